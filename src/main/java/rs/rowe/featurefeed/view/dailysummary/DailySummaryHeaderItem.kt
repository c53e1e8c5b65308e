/*
 * A header cell for the daily summary that reads its title, clickability and right-border flag
 * from XML attributes when it is built, and later gets a second, styled text line through setData.
 * A header marked clickable shows an arrow, takes the theme's selectable ripple background and
 * passes taps on its border frame to the callback given to setCallback.
 */
package rs.rowe.featurefeed.view.dailysummary

import android.content.Context
import android.text.Spannable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import rs.rowe.featurefeed.R
import rs.rowe.featurefeed.databinding.ViewDailySummaryHeaderItemBinding

class DailySummaryHeaderItem : LinearLayout {

    private val binding: ViewDailySummaryHeaderItemBinding = ViewDailySummaryHeaderItemBinding
            .inflate(LayoutInflater.from(context), this, true)
    /**
     * Must be set through setCallback before a clickable header is tapped, because the click
     * listener reads it directly and an unset lateinit property throws.
     */
    private lateinit var callback: IDailySummaryHeaderCallback

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val typedArray = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.DailySummaryHeaderItem, 0, 0)
        val isClickable = typedArray.getBoolean(R.styleable.DailySummaryHeaderItem_isHeaderClickable, false)
        // The defaults differ: without these attributes a header is not clickable but does keep
        // its right border.
        val headerHasRightBorder = typedArray.getBoolean(R.styleable.DailySummaryHeaderItem_headerHasRightBorder, true)
        val dailyHeaderText = typedArray.getString(R.styleable.DailySummaryHeaderItem_dailyHeaderText)
        binding.text1.text = dailyHeaderText
        binding.imgArrow.setVisibility(if (isClickable) View.VISIBLE else View.GONE)
        if (isClickable) {
            // set background to look like button with ripple
            val outValue = TypedValue()
            // With resolveRefs set to true, outValue.resourceId holds the drawable behind the
            // theme's selectableItemBackground, which gives the press ripple.
            context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
            binding.dailyHeaderClickableLayout.setBackgroundResource(outValue.resourceId)

            binding.borderFrame.setOnClickListener { v -> callback.onDailySummaryHeaderCallback() }
        }

        if (!headerHasRightBorder) {
            binding.border.visibility = View.GONE
        }
    }

    /**
     * Fills only the second text line, because the first is fixed from the dailyHeaderText
     * attribute.
     */
    fun setData(text: Spannable) {
        binding.text2.text = text
    }

    fun setCallback(callback: IDailySummaryHeaderCallback) {
        this.callback = callback
    }

    fun interface IDailySummaryHeaderCallback {
        fun onDailySummaryHeaderCallback()
    }
}
