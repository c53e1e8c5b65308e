/*
 * Builds a row of status items from a list, giving each item an equal share of the row and the
 * same click callback.
 */
package rs.rowe.sessionrecording.ui.view.gpsrecord

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import rs.rowe.coremodels.model.domain.recording.status.StatusItemModel
import rs.rowe.sessionrecording.databinding.ViewStatusBarBinding

class StatusBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
): LinearLayout(context,attrs,defStyle) {
    private val binding = ViewStatusBarBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Must be set through setStatusItemCallback before setModel runs, because setModel reads it
     * for every item; setting it later does not reach items already added.
     */
    private lateinit var callback: StatusItemView.StatusItemCallback
    fun setStatusItemCallback(callback: StatusItemView.StatusItemCallback) {
        this.callback = callback
    }

    fun setModel(data: List<StatusItemModel>) {
        // Old items are removed first, so each call rebuilds the row. With weightSum equal to the
        // item count and weight 1 per item, three items get a third each, and an empty list leaves
        // the row empty.
        binding.layoutStatusItemes.removeAllViews()
        binding.layoutStatusItemes.weightSum = data.size.toFloat()
        data.forEach { model ->
            binding.layoutStatusItemes.addView(
                StatusItemView(context)
                    .also {
                        it.setModel(model)
                        it.setStatusItemCallback(callback) },
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                    .also {
                        it.weight = 1f
                    }
            )
        }
    }
}
