/*
 * A zone label whose coloured bar width follows its percentage. setModel stores the model, builds
 * the bar Paint from its colour, fills the name and percentage texts and invalidates; onDraw then
 * reads that shared model and paint, and a null model draws no bar.
 */
package rs.rowe.sessionrecording.ui.view.gpsrecord

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import rs.rowe.coremodels.model.domain.recording.hrzone.HrLabelModel
import rs.rowe.sessionrecording.databinding.ViewHrLabelBinding

class HRLabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val binding = ViewHrLabelBinding.inflate(LayoutInflater.from(context), this, true)

    private var model: HrLabelModel? = null
    private var paint: Paint? = null

    companion object {
        private val TAG = HRLabelView::class.java.simpleName
    }

    init {
        // LinearLayout skips onDraw unless this flag is cleared, so the bar would never appear.
        setWillNotDraw(false)
    }

    fun setModel(model: HrLabelModel?) {
        this.model = model

        paint = if (model == null) null else Paint().apply {
            color = model?.color!!
            strokeWidth = 1f
        }
        val percentage = model?.percentage
        binding.run {
            text1.text = model?.name
            text2.text = percentage?.let { String.format("%.0f%%", it) }
        }

        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (paint != null && model != null) {
            // bar width proportional to the percentage, at least 5px
            val w = canvas.width * model!!.percentage / 100
            // For example, a 400 px canvas at 30 gives a 120 px bar, and at 0 the bar stays 5 px.
            val barWidth = if (w < 5) 5f else w.toFloat()
            canvas.drawRect(0f, 0f, barWidth, canvas.height.toFloat(), paint!!)
        }

        super.onDraw(canvas)
    }
}
