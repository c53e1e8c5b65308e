/*
 * Shows the end-of-workout summary for a rowing recording, where the user can name the session,
 * add a comment, rate effort, choose who can see it, attach a camera photo, and then save or
 * discard. The fragment shares the activity-scoped RowViewModel: input listeners write straight
 * into the mutable recordingOverview object, and uploadStatus switches between the content,
 * progress and error layouts. The model is only assigned in onViewCreated, so any callback that
 * touches it must fire after that. The photo path is kept in the fragment and in saved state so it
 * survives the camera round trip, and onActivityResult copies it into the overview.
 */
package rs.rowe.sessionrecording.ui.row

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.drawable.ScalingUtils
import com.google.android.material.snackbar.Snackbar
import com.stfalcon.frescoimageviewer.ImageViewer
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.IOException
import java.util.Locale
import javax.inject.Inject
import rs.rowe.core.ui.INavigationRouter
import rs.rowe.core.utils.ServiceStatus
import rs.rowe.coremodels.model.realm.club.ClubUser
import rs.rowe.sessionrecording.R
import rs.rowe.sessionrecording.databinding.FragmentRowingSummaryBinding
import rs.rowe.utility.utils.FileUtils
import rs.rowe.utility.utils.TimeUtils
import rs.rowe.viewscommon.RowersAlertDialog
import rs.rowe.viewscommon.inputs.edittext.BoxInputField
import rs.rowe.viewscommon.labeledspinner.LabeledSpinner
import rs.rowe.viewscommon.labeledspinner.LabeledSpinnerArrayAdapter
import rs.rowe.viewscommon.session.AthleteRatingView

@AndroidEntryPoint
class RowingSummaryFragment : Hilt_RowingSummaryFragment() {

    @Inject
    lateinit var navigationRouter: INavigationRouter

    private lateinit var binding: FragmentRowingSummaryBinding
    lateinit var model: RowViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the path of a photo taken before recreation; on a fresh start the field stays
        // null.
        mCurrentPhotoPath = savedInstanceState?.getString("mCurrentPhotoPath") ?: mCurrentPhotoPath

        // Sends an implicit broadcast each time the fragment is created, including recreation
        // after a configuration change.
        val intent = Intent("ACTION_DISCONNECT")
        requireActivity().sendBroadcast(intent)

        // Enabled from the start, so Back never leaves directly: Yes discards the recording and
        // finishes the activity, No only closes the dialog.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                RowersAlertDialog.Builder(context).apply {
                    setTitle(R.string.ergo_recording_discard_dialog_title)
                    setMessage(R.string.ergo_recording_discard_dialog_message)
                    setPositiveButton(R.string.global_yes) {
                        model.discardFromSummaryRecording()
                        requireActivity().finish()
                    }
                    setNegativeButton(R.string.global_no, null)
                }.create().show()
            }
        }
        // Tied to this fragment's lifecycle, so the callback is removed when the fragment is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so this is the same model instance used by the other recording
        // screens.
        model = ViewModelProvider(requireActivity()).get(RowViewModel::class.java)
        // Fires whenever a new overview value is posted, including the repost from
        // onActivityResult, and redraws the photo section.
        model.recordingOverview.observe(viewLifecycleOwner) {
            showPhotoSection(it.userImagePath)
        }

        // Statuses other than these three leave the current layout unchanged.
        model.uploadStatus.observe(viewLifecycleOwner) { status ->
            when (status) {
                ServiceStatus.FINISHED_AND_CLOSE -> {
                    requireActivity().finish()
                }
                ServiceStatus.LOADING -> {
                    showUploadProgress()
                }
                ServiceStatus.ERROR -> {
                    showUploadError()
                }
                else -> {}
            }
        }

        if (model.isFromSession) {
            // hide edit session name
            binding.editSessionName.setVisibility(View.GONE)
        }

        // Set up the who can see your data
        val whoCan = ArrayList<String>()
        // List order sets the index stored as whoCanSeePhoto: option 1 is 0 and option 2 is 1.
        whoCan.add(getString(R.string.recording_summary_share_option_1))
        whoCan.add(getString(R.string.recording_summary_share_option_2))



        val adapter = LabeledSpinnerArrayAdapter(
                context,
                whoCan
        )
        binding.spinnerWhoCanSee.setAdapter(adapter)


        // show ui
        val workoutEndEvent = model.rowingUIState.value!!.workoutEndEvent!!
        // "%.0f" rounds to whole meters, e.g. 2000.6 becomes "2001m".
        binding.textDistance.setText(String.format(Locale.getDefault(), "%.0fm", workoutEndEvent.eowDistance))
        binding.textAveSpeed.setText(TimeUtils.secondsToMMSSmsec(workoutEndEvent.eowAvgPace))
        binding.textTime.setText(TimeUtils.secondsToHHMMSSmsecAdaptive(workoutEndEvent.eowElapsedTime))

        binding.spinnerWhoCanSee.setCallback(object : LabeledSpinner.ISpinnerSelectedCallback {
            override fun onSpinnerPositionChanged(selectedIndex: Int) {
                // Mutates the overview in place without reposting it, so observers are not
                // notified; the value must already be non-null.
                val overView = model.recordingOverview.value!!
                overView.whoCanSeePhoto = selectedIndex
            }
        })

        binding.athleteRatingView.setIRPEBarCallbackCallback(object : AthleteRatingView.IRPEBarCallback {
            override fun onRatingChanged(value: Float) {
                val overView = model.recordingOverview.value!!
                // toInt truncates, e.g. a rating of 6.8 is stored as 6.
                overView.rpeRating = value.toInt()
            }

        });

        binding.editSessionName.addTextChangedListener(object : BoxInputField.DefaultTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                val overView = model.recordingOverview.value!!
                overView.sessionName = s.toString()
            }
        })
        binding.editComment.addTextChangedListener(object : BoxInputField.DefaultTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                val overView = model.recordingOverview.value!!
                overView.comment = s.toString()
            }
        })

        binding.btnSave.setOnClickListener {
            // finishRecording runs before saveWorkout.
            model.finishRecording()
            model.saveWorkout()
        }

        binding.btnRetry.setOnClickListener {
            model.retrySaveWorkout()
        }



        // Runs before the observer's first delivery, which waits until the view lifecycle is
        // started, so a stored photo path later replaces this empty state.
        showPhotoSection(null)
    }

    /**
     * Nothing in this fragment switches back to the content layout once progress or error is
     * shown.
     */
    private fun showUploadProgress(){
        binding.layoutProgress.setVisibility(View.VISIBLE)
        binding.layoutContent.setVisibility(View.GONE)
        binding.layoutError.setVisibility(View.GONE)
    }
    private fun showUploadError(){
        binding.layoutProgress.setVisibility(View.GONE)
        binding.layoutContent.setVisibility(View.GONE)
        binding.layoutError.setVisibility(View.VISIBLE)
    }

    /**
     * A null path hides the image and shows the "add" label. Otherwise the file is shown
     * fit-centered on black, and tapping it opens a full-screen viewer with that single image.
     */
    private fun showPhotoSection(path: String?) {
        binding.userImage.setVisibility(if (path == null) View.GONE else View.VISIBLE)
        if (path == null) {
            binding.btnChangeImage.setButtonText(getString(R.string.session_summary_add_image1))
        } else {

            binding.btnChangeImage.setButtonText(getString(R.string.session_summary_add_image2))

            val hierarchy = binding.userImage.getHierarchy()
            hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
            binding.userImage.setBackgroundColor(resources.getColor(rs.rowe.core.R.color.black))
            val controller = Fresco.newDraweeControllerBuilder()
                    .setUri(Uri.fromFile(File(path)))
                    .setAutoPlayAnimations(true)
                    .build()
            binding.userImage.setController(controller)

            binding.userImage.setOnClickListener {
                val uris = arrayOf(
                        Uri.fromFile(File(path)))

                ImageViewer.Builder(context, uris)
                        .setStartPosition(0)
                        .show()
            }
        }

    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Passing false leaves attaching the view to the container to the fragment manager.
        binding = FragmentRowingSummaryBinding.inflate(inflater, container, false)


        // These buttons are wired before the model exists. The discard dialog reads the model only
        // when Yes is pressed, which is after onViewCreated.
        binding.btnChangeImage.setOnClickListener {
            onTakeImage()
        }
        binding.btnDiscard.setOnClickListener { checkDiscard() }


        return binding.root
    }

    /**
     * Same discard flow as the Back handler, but with the review-session strings.
     */
    private fun checkDiscard() {

        val dialog = RowersAlertDialog.Builder(activity).apply {
            setTitle(R.string.review_session_discrad_title)
            setMessage(R.string.review_session_discrad_message)
            setPositiveButton(R.string.global_yes) {
                model.discardFromSummaryRecording()
                requireActivity().finish()
            }
            setNegativeButton(R.string.global_no, null)
        }
        dialog.create().show()
    }

    /**
     * Set before the camera launches, so it also holds a path when the capture is cancelled. It is
     * only copied into the overview on RESULT_OK.
     */
    private var mCurrentPhotoPath: String? = null

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("mCurrentPhotoPath", mCurrentPhotoPath)
    }

    /**
     * Does nothing unless the device has a camera and some activity can handle the capture intent.
     */
    fun onTakeImage() {
        if (requireActivity().packageManager.hasSystemFeature(
                        PackageManager.FEATURE_CAMERA_ANY
                )) {
            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // Ensure that there's a camera activity to handle the intent
            if (takePictureIntent.resolveActivity(requireActivity().getPackageManager()) != null) {
                // Create the File where the photo should go
                var photoFile: File? = null
                // On IOException, a 5-second snackbar is shown and photoFile stays null, so the
                // camera is not launched.
                try {
                    photoFile = FileUtils.createImageFile(requireActivity())
                    mCurrentPhotoPath = photoFile.getAbsolutePath()
                } catch (ex: IOException) {
                    Snackbar.make(requireView(), resources.getString(R.string.profile_create_file_no_physical_space_image), 5000).show()
                }

                // Continue only if the File was successfully created
                if (photoFile != null) {
                    // The authority must match a FileProvider declared under this name, or
                    // getUriForFile throws.
                    val photoURI = FileProvider.getUriForFile(requireContext(),
                            "rs.rowe.android.FileProvider",
                            photoFile)
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    // The camera writes the full image to photoURI, and the result returns to this
                    // fragment's onActivityResult with REQUEST_IMAGE_CAPTURE.
                    startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE)
                }
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled captures and other request codes are ignored, so the overview keeps its
        // previous image.
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK) {
            val overView = model.recordingOverview.value!!
            overView.userImagePath = mCurrentPhotoPath
            // Reassigning the same object still notifies observers, which calls showPhotoSection
            // with the new path.
            model.recordingOverview.value = overView
        }
    }


    override fun onNewSubscriptionInfo(clubUser: ClubUser?) {
    }

    companion object {
        private val TAG = RowingSummaryFragment::class.java.getSimpleName()
        /**
         * Matched in onActivityResult to recognize the camera result.
         */
        private const val REQUEST_IMAGE_CAPTURE = 4576

        @JvmStatic
        fun newInstance(): RowingSummaryFragment {
            return RowingSummaryFragment()
        }
    }
}
