/*
 * A stat row that inflates its own views, sets its heading once from an XML attribute, then
 * through setData shows a value and an offset coloured by the offset's sign.
 */
package rs.rowe.featurefeed.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import rs.rowe.featurefeed.R
import rs.rowe.featurefeed.databinding.ViewTrainingSummaryStatItemBinding

class TrainingSummaryStatItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    companion object {
        private val TAG = TrainingSummaryStatItem::class.java.simpleName
    }

    /**
     * Declared before init so the heading can be written there; true attaches the inflated views
     * to this layout.
     */
    private val binding: ViewTrainingSummaryStatItemBinding =
        ViewTrainingSummaryStatItemBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )


    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.TrainingSummaryStatItem, defStyleAttr, 0)
        attributes.getString(R.styleable.TrainingSummaryStatItem_summaryTitle).also {
            binding.textHeading.text = it
        }.also {
            // Recycled only after the heading has been read.
            attributes.recycle()
        }
    }

    fun setData(value: String, offset: String, offsetDescription: String, offsetValue: Float) {
        binding.textValue.text = value
        binding.textValueOffset.text = offset
        binding.textOffsetDescription.text = offsetDescription

        // A non-finite offset overrides the caller's offset text with a dash.
        if (offsetValue.isNaN() || offsetValue.isInfinite())
            binding.textValueOffset.text = "-"


        // NaN fails this test and gets the main colour; negative infinity shows "-" in tomato.
        if (offsetValue < 0) {
            binding.textValueOffset.setTextColor(
                resources.getColor(R.color.tomato)
            )
        } else {
            binding.textValueOffset.setTextColor(
                resources.getColor(R.color.main)
            )
        }
    }

}
