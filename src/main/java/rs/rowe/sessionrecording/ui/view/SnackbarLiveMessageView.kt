package rs.rowe.sessionrecording.ui.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.ContentViewCallback
import rs.rowe.sessionrecording.databinding.ViewSnackbarLiveMessageBinding

/**
 * Snackbar that shows a live message from the coach: the text and who sent it when. The clear
 * icon dismisses it.
 */
class SnackbarLiveMessageView private constructor(
    parent: ViewGroup,
    private val binding: ViewSnackbarLiveMessageBinding
) : BaseTransientBottomBar<SnackbarLiveMessageView>(parent, binding.root, NoAnimationCallback) {

    init {
        binding.imgClear.setOnClickListener { dismiss() }
    }

    fun setText(text: String?): SnackbarLiveMessageView {
        binding.textContent.text = text
        return this
    }

    fun setFrom(from: String?): SnackbarLiveMessageView {
        binding.textFrom.text = from
        return this
    }

    companion object {
        @JvmStatic
        fun make(view: View, duration: Int): SnackbarLiveMessageView {
            val parent = findSuitableParent(view)
                ?: throw IllegalArgumentException("No suitable parent found from the given view.")
            val binding = ViewSnackbarLiveMessageBinding.inflate(LayoutInflater.from(view.context), parent, false)
            return SnackbarLiveMessageView(parent, binding).setDuration(duration)
        }
    }
}

/**
 * The content shows at once; the bar itself slides in and out.
 */
internal object NoAnimationCallback : ContentViewCallback {
    override fun animateContentIn(delay: Int, duration: Int) {}
    override fun animateContentOut(delay: Int, duration: Int) {}
}

/**
 * Like Snackbar: the nearest CoordinatorLayout above the view, else the window's content frame,
 * else the outermost frame found.
 */
internal fun findSuitableParent(view: View?): ViewGroup? {
    var current = view
    var fallback: ViewGroup? = null
    while (current != null) {
        if (current is CoordinatorLayout) {
            return current
        }
        if (current is FrameLayout) {
            if (current.id == android.R.id.content) {
                return current
            }
            fallback = current
        }
        current = current.parent as? View
    }
    return fallback
}
