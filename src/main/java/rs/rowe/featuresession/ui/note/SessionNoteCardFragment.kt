/*
 * Shows a compact preview card for one session note: its text, creation time, up to three
 * attachment tiles and a "+N" badge for further files. Both view models come from the activity
 * scope, so the card shows the same note and agenda state that other fragments of that activity
 * hold. After the view exists, init subscribes to the note LiveData, whose emissions drive
 * setData, and wires the card tap and the overflow menu. Tap and edit navigate through the
 * injected router only once an agenda has loaded, while delete first asks for confirmation and
 * then hands the note id to the note model.
 */
package rs.rowe.featuresession.ui.note

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader

import dagger.hilt.android.AndroidEntryPoint

import java.text.DateFormat
import java.util.Locale

import javax.inject.Inject

import rs.rowe.core.ui.INavigationRouter
import rs.rowe.coremodels.dtos.notes.Note
import rs.rowe.coremodels.model.domain.note.NoteViewModel
import rs.rowe.coremodels.model.realm.club.ClubUser
import rs.rowe.featuresession.R
import rs.rowe.featuresession.databinding.FragmentNotePreviewCardBinding
import rs.rowe.featuresession.ui.SessionModel
import rs.rowe.featuresession.ui.SessionNoteModel
import rs.rowe.utility.utils.DisplayUtils
import rs.rowe.utility.utils.FileUtils
import rs.rowe.viewscommon.RowersAlertDialog
import rs.rowe.viewscommon.note.PlusItemsView

@AndroidEntryPoint
class SessionNoteCardFragment : Hilt_SessionNoteCardFragment() {

    @Inject
    lateinit var navigationRouter: INavigationRouter

    private lateinit var binding: FragmentNotePreviewCardBinding
    private lateinit var noteModel: SessionNoteModel
    private lateinit var mediumDateFormat: DateFormat
    private lateinit var timeFormat: DateFormat
    /**
     * Set in init to 32dp converted to pixels and used as both width and height of every
     * attachment tile; it stays 0 until init runs.
     */
    private var IMAGE_DIM = 0
    /**
     * Set in init to 4dp in pixels; insets the icon inside video and generic-file tiles.
     */
    private var VIDEO_ICON_PADDING = 0
    private lateinit var imageLoader: ImageLoader
    private lateinit var sessionModel: SessionModel
    override fun onNewSubscriptionInfo(clubUser: ClubUser?) {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The root is not attached here because the fragment manager adds the returned view to the
        // container itself.
        binding = FragmentNotePreviewCardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        init()
    }

    private fun init() {
        // Activity-scoped providers return the same instances to every fragment of that activity;
        // requireActivity throws if the fragment is not attached.
        noteModel = ViewModelProvider(requireActivity()).get(SessionNoteModel::class.java)
        sessionModel = ViewModelProvider(requireActivity()).get(SessionModel::class.java)
        // Bound to the view lifecycle, so updates stop once the view is destroyed; an emission
        // with null data is skipped and the card keeps its previous content.
        noteModel.note.observe(viewLifecycleOwner, Observer{
            it?.data?.let {
                setData(it)
            }
        })
        // The formats are assigned after observe is registered, which still works because LiveData
        // only delivers once the view lifecycle reaches started, after onViewCreated returns.
        mediumDateFormat = android.text.format.DateFormat.getMediumDateFormat(context)
        timeFormat = android.text.format.DateFormat.getTimeFormat(context)
        IMAGE_DIM = DisplayUtils.dpToPx(context, 32)
        VIDEO_ICON_PADDING = DisplayUtils.dpToPx(context, 4)
        imageLoader = ImageLoader.getInstance()
        // Taps on the card do nothing until the agenda has data; the note id may still be null
        // when passed.
        view?.setOnClickListener {
            sessionModel.agenda.value?.data?.let { agenda ->
                navigationRouter.goToNoteDetailsActivity(activity, noteModel.note.value?.data?.id, agenda.name, true)
            }
        }
        binding.btnNoteMore.setOnClickListener { view ->
            val popup = PopupMenu(context, view)
            popup.inflate(R.menu.session_notes_menu)
            // Returning true marks the edit or delete item as handled, and any other item falls
            // through as unhandled.
            popup.setOnMenuItemClickListener { menuItem ->
                if (menuItem.itemId == R.id.editNote) {
                    onEditClicked()
                    return@setOnMenuItemClickListener true
                }
                if (menuItem.itemId == R.id.deleteNote) {
                    onDeleteClicked()
                    return@setOnMenuItemClickListener true
                }
                false
            }
            popup.show()
        }
    }


    fun onEditClicked() {
        // Without a loaded agenda this returns silently; otherwise the current note snapshot is
        // converted and sent with the agenda name.
        sessionModel.agenda.value?.data?.let { agenda ->
            val note = noteModel.note.value?.data
            navigationRouter.goToEditNoteActivity(activity, NoteViewModel.createFromNote(note), agenda.name)
        }
    }

    fun onDeleteClicked() {
        // The note is captured when the dialog is built, so "yes" deletes that note's id even if
        // the LiveData changes while the dialog is open.
        noteModel.note.value?.data?.let{ note->
            RowersAlertDialog.Builder(activity)
                    .setMessage(R.string.note_delete_confirm_message)
                    .setPositiveButton(R.string.global_yes) { noteModel.deleteNote(note.id) }
                    .setNegativeButton(R.string.global_no, null).create()
                    .show()
        }
    }

    fun setData(note: Note) {
        // A null content clears the field so text from a previously shown note does not linger.
        if (note.content != null) {
            binding.textNoteContent.setText(note.content)
        } else {
            binding.textNoteContent.setText("")
        }
        if (note.createdAt != null) {
            binding.textEventDate.visibility = View.VISIBLE
            val timestamp = StringBuilder()
            // The result joins the locale medium date, a space and the locale time, both taken
            // from the same createdAt.
            timestamp.append(mediumDateFormat.format(note.createdAt)).append(" ")
            timestamp.append(timeFormat.format(note.createdAt))
            binding.textEventDate.text = timestamp.toString()
        } else {
            binding.textEventDate.visibility = View.GONE
        }
        // Clearing first keeps repeated emissions from stacking tiles; with a null or empty file
        // list the container just stays empty.
        binding.layoutPicturesContainer.removeAllViews()
        note.files?.let { fileList ->
            if (fileList.isEmpty()) return
            // Show at most three attachment thumbnails, then a "+N" badge for the rest
            for (file in fileList) {
                val imageView = ImageView(context)
                val params = LinearLayout.LayoutParams(IMAGE_DIM, IMAGE_DIM)
                params.setMargins(6, 6, 6, 6)
                // RGB_565 uses two bytes per pixel and no alpha, half the memory of ARGB_8888, and
                // the result is cached in memory and on disk.
                val options = DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565).build()
                // The mime type taken from the file path selects the tile type: "image" prefixes
                // load the picture, "video" gets a video icon, and anything else gets a generic
                // file icon.
                val mimeType = FileUtils.getMimeType(file.filePath)
                val isImage = mimeType.startsWith("image")
                val isVideo = mimeType.startsWith("video")
                if (isImage) {
                    imageLoader.displayImage(file.filePath, imageView, options)
                } else if (isVideo) {
                    imageView.setPadding(VIDEO_ICON_PADDING, VIDEO_ICON_PADDING, VIDEO_ICON_PADDING, VIDEO_ICON_PADDING)
                    imageView.setBackgroundColor(requireContext().resources.getColor(R.color.line))
                    imageView.setImageResource(R.drawable.ic_attached_video)
                } else {
                    imageView.setPadding(VIDEO_ICON_PADDING, VIDEO_ICON_PADDING, VIDEO_ICON_PADDING, VIDEO_ICON_PADDING)
                    imageView.setBackgroundColor(requireContext().resources.getColor(R.color.line))
                    imageView.setImageResource(R.drawable.ic_attached_file_white)
                }
                binding.layoutPicturesContainer.addView(imageView, params)
                // With five distinct files, the files at positions 0, 1 and 2 are added and the
                // loop stops after position 2.
                if (fileList.indexOf(file) >= 2) {
                    break
                }
            }

            // Continuing that example, 5 files give an itemsCount of 2 and a badge reading "+2",
            // the same size and margins as the tiles.
            if (fileList.size > 3) {
                val itemsCount = fileList.size - 3
                val plus = String.format(Locale.getDefault(), "+%d", itemsCount)
                val imageView = ImageView(context)
                val params = LinearLayout.LayoutParams(IMAGE_DIM, IMAGE_DIM)
                params.setMargins(6, 6, 6, 6)
                imageView.background = PlusItemsView(plus)
                binding.layoutPicturesContainer.addView(imageView, params)
            }
        }

    }
}
