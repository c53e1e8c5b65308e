/*
 * make finds a host through findSuitableParent, inflates the layout against it without attaching,
 * and sets the duration. setImage, setText and setAction then each return the same bar, so calls
 * chain up to show.
 */
package rs.rowe.sessionrecording.ui.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.snackbar.BaseTransientBottomBar
import rs.rowe.sessionrecording.databinding.ViewCustomSnackbarBinding

/**
 * Snackbar of a status bar item: its icon, its status text and one action, which also dismisses
 * the bar.
 */
class CustomSnackbarView private constructor(
    parent: ViewGroup,
    private val binding: ViewCustomSnackbarBinding
) : BaseTransientBottomBar<CustomSnackbarView>(parent, binding.root, NoAnimationCallback) {

    fun setImage(resId: Int): CustomSnackbarView {
        binding.imageView.setImageResource(resId)
        return this
    }

    fun setText(text: String?): CustomSnackbarView {
        binding.snackbarText.text = text
        return this
    }

    fun setAction(text: String?, listener: (View) -> Unit): CustomSnackbarView {
        binding.snackbarAction.text = text
        // A null or empty label hides the button, but its click listener is set either way.
        binding.snackbarAction.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.snackbarAction.setOnClickListener {
            // The caller's listener runs before the bar is dismissed.
            listener(it)
            dismiss()
        }
        return this
    }

    companion object {
        @JvmStatic
        fun make(view: View, duration: Int): CustomSnackbarView {
            val parent = findSuitableParent(view)
                ?: throw IllegalArgumentException("No suitable parent found from the given view.")
            val binding = ViewCustomSnackbarBinding.inflate(LayoutInflater.from(view.context), parent, false)
            return CustomSnackbarView(parent, binding).setDuration(duration)
        }
    }
}
