/*
 * Shows one result card with a main value, a label and a unit over a background color, and lets
 * XML set the elevation and the main text size. The constructor reads the styled attributes once
 * and applies them to the inflated layout. After that, the setters or setModel overwrite the
 * texts, and setModel also sets the view's visibility.
 */
package rs.rowe.sessionrecording.ui.view.gpsrecord

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import rs.rowe.coremodels.model.domain.recording.cards.CardDataItem
import rs.rowe.sessionrecording.R
import rs.rowe.sessionrecording.databinding.ViewResultCardBinding

class ResultCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
): LinearLayout(context,attrs,defStyle) {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this LinearLayout.
     */
    private val binding = ViewResultCardBinding.inflate(LayoutInflater.from(context), this, true)
    private var resultCardElevation: Int = 0
    private var resultCardTextSize: Int = 0
    private var cardBackgroundColor: Int = 0
    private var mainText: String? = null
    private var label: String? = null
    private var unit: String? = null

    init {
        val typeArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.ResultCardView, defStyle, 0
        )
        // Read as a plain integer rather than a dimension, then applied as pixels to
        // cardElevation; a missing attribute gives 4.
        resultCardElevation = typeArray.getInt(R.styleable.ResultCardView_resultCardElevation, 4)
        // The default comes from the _20ssp dimension, truncated to whole pixels. It is applied
        // later with COMPLEX_UNIT_PX, so it is not scaled a second time.
        resultCardTextSize = typeArray.getDimensionPixelSize(
            R.styleable.ResultCardView_resultCardTextSize,
            resources.getDimension(R.dimen._20ssp).toInt()
        )
        cardBackgroundColor = typeArray.getColor(
            R.styleable.ResultCardView_resultCardBackgroundColor,
            resources.getColor(R.color.whiteTwo)
        )
        mainText =  typeArray.getString(R.styleable.ResultCardView_resultCardmainText)
        label =  typeArray.getString(R.styleable.ResultCardView_resultCardLabel)
        unit =  typeArray.getString(R.styleable.ResultCardView_resultCardUnit)

        // Returns the TypedArray for reuse, so every attribute read must come before this call.
        typeArray.recycle()

        binding.card.cardElevation = resultCardElevation.toFloat()
        binding.textView.text = mainText
        binding.labelView.text = label
        binding.textUnit.text = unit
        binding.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resultCardTextSize.toFloat())
        binding.rootView.setBackgroundColor(cardBackgroundColor)
    }

    fun setText(main: String?) {
        binding.textView.text = main ?: ""
    }

    fun setLabel(label: String?) {
        binding.labelView.text = label ?: ""
    }

    fun setUnit(unit: String?) {
        binding.textUnit.text = unit ?: ""
    }

    /**
     * A null text, label or unit clears the matching field. model.visibility goes straight to
     * setVisibility, so it is expected to be View.VISIBLE, INVISIBLE or GONE.
     */
    fun setModel(model: CardDataItem) {
        setText(model.text)
        setLabel(model.label)
        setUnit(model.unit)
        visibility = model.visibility
    }
}
