/*
 * Shows one status icon with an optional divider and a background color. Tapping the item opens a
 * CustomSnackbarView anchored to its snackAnchor, and the snackbar's action passes the item's
 * model to the StatusItemCallback.
 */
package rs.rowe.sessionrecording.ui.view.gpsrecord

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import rs.rowe.coremodels.model.domain.recording.status.StatusItemModel
import rs.rowe.sessionrecording.databinding.ViewStatusItemBinding
import rs.rowe.sessionrecording.ui.view.CustomSnackbarView

class StatusItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
): LinearLayout(context,attrs,defStyle) {

    private val binding = ViewStatusItemBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Read only when the snackbar action is tapped, so it must be set before then.
     */
    private lateinit var callback: StatusItemCallback

    /**
     * Each call replaces the click listener, so the snackbar shows the latest model. The snackbar
     * image is statusIcon when it is positive and falls back to icon otherwise; for example, a
     * statusIcon of 0 shows the regular icon.
     */
    fun setModel(model: StatusItemModel) = with (binding) {
        showDivider(model.isShowDivider)
        setIcon(model.icon)
        setItemBackgroundColor(model.bgColor)
        this@StatusItemView.setOnClickListener {
            CustomSnackbarView.make(snackAnchor, 0)
                .setImage(if(model.statusIcon > 0) model.statusIcon else model.icon)
                .setText(model.statusText)
                .setAction(model.actionText) { callback.onItemClicked(model) }
                .also{ it.setAnchorView(binding.snackAnchor) }
                .show()
        }
    }

    private fun showDivider(show: Boolean) {
        // INVISIBLE rather than GONE keeps the divider's space, so the item's layout stays the
        // same whether or not the divider shows.
        binding.divider.visibility = (if (show) View.VISIBLE else View.INVISIBLE)
    }

    private fun setIcon(icon: Int) {
        binding.imgIcon.setImageResource(icon)
    }

    private fun setItemBackgroundColor(color: Int) {
        binding.layoutBackground.setBackgroundColor(color)
    }

    fun setStatusItemCallback(callback: StatusItemCallback) {
        this.callback = callback
    }

    interface StatusItemCallback {
        fun onItemClicked(model: StatusItemModel)
    }

    companion object {
        private val TAG = StatusItemView::class.java.simpleName
    }

}
