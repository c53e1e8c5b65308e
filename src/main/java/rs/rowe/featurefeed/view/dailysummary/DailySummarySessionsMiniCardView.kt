/*
 * A small tappable card that shows how many sessions a group of athletes completed and how many
 * athletes that is, taken from a DailyAthletesCompletedModel. setDailySummaryCompletedModel both
 * draws the card and keeps the model, and the click listener set up in the constructor hands that
 * model back through the callback.
 */
package rs.rowe.featurefeed.view.dailysummary

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import rs.rowe.coremodels.model.domain.feed.dailysummary.DailyAthletesCompletedModel
import rs.rowe.featurefeed.R
import rs.rowe.featurefeed.databinding.ViewDailySummaryMiniCardBinding

class DailySummarySessionsMiniCardView : LinearLayout {

    private val binding = ViewDailySummaryMiniCardBinding
            .inflate(LayoutInflater.from(context), this, true)

    /**
     * Both this field and callback are lateinit, so setDailySummaryCompletedModel and setCallback
     * must run before the first tap, or the listener throws.
     */
    private lateinit var model: DailyAthletesCompletedModel
    private lateinit var callback: IDailySummaryCompletedCallback

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding.miniCardClickableLayout.setOnClickListener({ callback.onDailySummaryCompletedClick(this.model) })
    }

    fun setDailySummaryCompletedModel(model: DailyAthletesCompletedModel) {
        this.model = model
        // Counts below 3 are shown as they are, and from 3 on a plus sign is added, so 2 shows "2"
        // and 4 shows "4+".
        binding.text1.text = if (model.completedSessions < 3)
            model.completedSessions.toString() + ""
        else
            model.completedSessions.toString() + "+"

        if (model.count == 0) { // no athletes completed, show symbol "-"
            binding.text3.text = "-"
        } else {
            // getQuantityString picks the plural form by model.count and also puts the number into
            // the text, so 1 and 5 can get different wording.
            binding.text3.text = resources.getQuantityString(
                    R.plurals.feed_daily_summary_athletes_completed,
                    model.count, model.count)
        }
    }

    fun setCallback(callback: IDailySummaryCompletedCallback) {
        this.callback = callback
    }

    interface IDailySummaryCompletedCallback {
        fun onDailySummaryCompletedClick(model: DailyAthletesCompletedModel)
    }
}
