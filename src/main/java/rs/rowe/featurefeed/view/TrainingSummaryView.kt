/*
 * Renders a feed card that compares two training summaries: three stat rows with a delta, a pie
 * chart of sport shares and an intensity bar. The host calls setCallback first, then showProgress,
 * setError, setNoData or setData to switch between loading, error, empty and filled states, each
 * of which sets visibility on the same views from the binding. setData fills content but changes
 * no card visibility, so showProgress(false) is what reveals the cards again after an error or
 * loading state. User taps on reload and on the popup menu go back to the host through
 * TrainingSummaryCallback.
 */
package rs.rowe.featurefeed.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupMenu
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import java.util.Locale
import rs.rowe.core.utils.RequestError
import rs.rowe.coremodels.model.domain.createsession.intensity.IntensityViewModel
import rs.rowe.coremodels.model.domain.feed.ESummaryPeriod
import rs.rowe.coremodels.model.domain.feed.TrainingSummary
import rs.rowe.featurefeed.R
import rs.rowe.featurefeed.databinding.ViewTrainingSummaryBinding
import rs.rowe.utility.utils.DisplayUtils
import rs.rowe.utility.utils.TimeUtils
import rs.rowe.viewscommon.ViewFeedError

class TrainingSummaryView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ViewTrainingSummaryBinding = ViewTrainingSummaryBinding.inflate(
            LayoutInflater.from(context), this, true
    )

    /**
     * Set only by setCallback; a reload or menu tap before that call throws
     * UninitializedPropertyAccessException, because both listeners read this field directly.
     */
    private lateinit var callback: TrainingSummaryCallback

    init {
       // The error view's reload button is forwarded unchanged, so the host decides how to refetch
       // and which state to show next.
       binding.viewFeedError.setCallback(object : ViewFeedError.IErrorViewCallback {
            override fun onReloadClicked() {
                callback.onReloadTrainigSummaryClicked()
            }
        })
        binding.btnSummaryMenu.setOnClickListener {
            // A new PopupMenu is built on each tap and anchored to the tapped button, so no menu
            // state carries over between taps.
            val popupMenu = PopupMenu(context, it)
            popupMenu.inflate(R.menu.feed_summary_menu)
            popupMenu.setOnMenuItemClickListener { item ->
                callback.onSummaryMenuClicked(item.itemId)
                // Returning true marks the item as handled; the chosen id reaches the host only as
                // a raw menu item id.
                true
            }
            popupMenu.show()
        }
    }

    /**
     * Requires at least two summaries: index 0 is read as current and index 1 as previous, and
     * fewer elements throw IndexOutOfBoundsException. The values shown are those of index 1, and
     * every delta is index 1 minus index 0.
     */
    fun setData(data: List<TrainingSummary>, period: ESummaryPeriod?) {
        // For WEEK, MONTH or YEAR this sets the three header texts and yields the comparison
        // caption; for null it yields an empty caption and leaves the headers as they were.
        val comparedTo =
        when (period) {
            ESummaryPeriod.WEEK -> {
                binding.textTrainingType.text = context.getString(R.string.feed_training_summary_per_week)
                binding.textTrainingIntensity.text = context.getString(R.string.feed_training_summary_per_week)
                binding.textNoIntensities.text = context.getString(R.string.feed_training_summary_no_intensity_week)
                resources.getString(R.string.feed_training_summary_vs_last_week)
            }
            ESummaryPeriod.MONTH -> {
                binding.textTrainingType.text = context.getString(R.string.feed_training_summary_per_month)
                binding.textTrainingIntensity.text = context.getString(R.string.feed_training_summary_per_month)
                binding.textNoIntensities.text = context.getString(R.string.feed_training_summary_no_intensity_month)
                resources.getString(R.string.feed_training_summary_vs_last_month)
            }
            ESummaryPeriod.YEAR -> {
                binding.textTrainingType.text = context.getString(R.string.feed_training_summary_per_year)
                binding.textTrainingIntensity.text = context.getString(R.string.feed_training_summary_per_year)
                binding.textNoIntensities.text = context.getString(R.string.feed_training_summary_no_intensity_year)
                resources.getString(R.string.feed_training_summary_vs_last_year)
            }
            else -> {
                ""
            }
        }

        val current: TrainingSummary = data[0]
        val previous: TrainingSummary = data[1]
        // A plain count difference, not a ratio: 5 sessions at index 1 and 3 at index 0 give 2,
        // shown as "+2"; 3 and 5 give -2, shown as "-2".
        val sessionsDeltaPercentage = previous.sessionCount - current.sessionCount
        // Relative change against index 0's distance: 12000 at index 1 and 10000 at index 0 give
        // (2000 / 10000) * 100 = 20, shown as "20.00%". The same formula applies to time on the
        // next line.
        val distanceDeltaPercentage = ((previous.totalDistance - current.totalDistance)/current.totalDistance) *100f
        val timeDeltaPercentage = ((previous.totalTime - current.totalTime)/current.totalTime) *100f

        binding.sessionsItem.setData(
                "" + previous.sessionCount,
                if (sessionsDeltaPercentage >= 0) String.format(Locale.getDefault(), "+%d", sessionsDeltaPercentage) else  String.format(Locale.getDefault(), "%d", sessionsDeltaPercentage),
                comparedTo, sessionsDeltaPercentage.toFloat()
        )

        // The distance uses a grouped, zero-decimal format in the default locale, such as "12,000
        // m" in English.
        binding.distanceItem.setData(
                "" + String.format(Locale.getDefault(), "%,.0f m", previous.totalDistance),
                String.format(Locale.getDefault(), "%.2f%%", distanceDeltaPercentage ),
                comparedTo,  distanceDeltaPercentage
        )
        // The time is passed as whole seconds to TimeUtils for display, while its delta reuses the
        // two-decimal percent format.
        binding.timeItem.setData(
                TimeUtils.secondsToHHMMPrettyPrint(previous.totalTime.toLong()),
                String.format(Locale.getDefault(), "%.2f%%", timeDeltaPercentage), comparedTo, timeDeltaPercentage
        )

        // Sport Chart
        binding.pieChart.legend.apply {
            verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
            horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
            textSize = 13f
            formSize = 15f
            isWordWrapEnabled = true
            orientation = Legend.LegendOrientation.HORIZONTAL
            form = Legend.LegendForm.CIRCLE
            textColor = resources.getColor(R.color.text_light)
        }
        // Setting the description to null removes the chart's description text, and turning off
        // the hole and rotation gives a plain, fixed pie.
        binding.pieChart.description = null
        binding.pieChart.isDrawHoleEnabled = false
        binding.pieChart.isRotationEnabled = false

        val entries = ArrayList<PieEntry>()
        // The total of all sport counts at index 1 serves as the denominator, so the slice values
        // below always sum to 100.
        var sumCount = 0F
        for (sport in previous.sports) {
            sumCount +=sport.count.toFloat()
        }
        for (sport in previous.sports) {
            // Each slice value is its share in percent: counts 3 and 1 give 75 and 25, labelled
            // "Run (75.0%)" and "Row (25.0%)" when those are the sport names.
            entries.add(PieEntry(sport.count*100/sumCount, sport.name + " ("+String.format(Locale.getDefault(), "%.1f%%", sport.count*100/sumCount)+")" ))
        }

        val dataSet = PieDataSet(entries, "")
        // Thirty-two colors are given in order; MPAndroidChart reuses them from the start when
        // there are more slices than colors.
        val colors = mutableListOf<Int>()
        colors.add(resources.getColor(R.color.pie_chart_01))
        colors.add(resources.getColor(R.color.pie_chart_02))
        colors.add(resources.getColor(R.color.pie_chart_03))
        colors.add(resources.getColor(R.color.pie_chart_04))
        colors.add(resources.getColor(R.color.pie_chart_05))
        colors.add(resources.getColor(R.color.pie_chart_06))
        colors.add(resources.getColor(R.color.pie_chart_07))
        colors.add(resources.getColor(R.color.pie_chart_08))
        colors.add(resources.getColor(R.color.pie_chart_09))
        colors.add(resources.getColor(R.color.pie_chart_10))
        colors.add(resources.getColor(R.color.pie_chart_11))
        colors.add(resources.getColor(R.color.pie_chart_12))
        colors.add(resources.getColor(R.color.pie_chart_13))
        colors.add(resources.getColor(R.color.pie_chart_14))
        colors.add(resources.getColor(R.color.pie_chart_15))
        colors.add(resources.getColor(R.color.pie_chart_16))
        colors.add(resources.getColor(R.color.pie_chart_17))
        colors.add(resources.getColor(R.color.pie_chart_18))
        colors.add(resources.getColor(R.color.pie_chart_19))
        colors.add(resources.getColor(R.color.pie_chart_20))
        colors.add(resources.getColor(R.color.pie_chart_21))
        colors.add(resources.getColor(R.color.pie_chart_22))
        colors.add(resources.getColor(R.color.pie_chart_23))
        colors.add(resources.getColor(R.color.pie_chart_24))
        colors.add(resources.getColor(R.color.pie_chart_25))
        colors.add(resources.getColor(R.color.pie_chart_26))
        colors.add(resources.getColor(R.color.pie_chart_27))
        colors.add(resources.getColor(R.color.pie_chart_28))
        colors.add(resources.getColor(R.color.pie_chart_29))
        colors.add(resources.getColor(R.color.pie_chart_30))
        colors.add(resources.getColor(R.color.pie_chart_31))
        colors.add(resources.getColor(R.color.pie_chart_32))
        dataSet.colors = colors
        dataSet.setDrawValues(true)
        dataSet.isHighlightEnabled = true
        val data = PieData(dataSet)
        data.setValueTextSize(14f)
        data.setValueTextColor(Color.WHITE)
        // The values already hold percentages, and PercentFormatter only appends a percent sign to
        // them because it is given no chart.
        data.setValueFormatter(PercentFormatter())
        binding.pieChart.data = data
        // Slice labels are hidden, so the names and percentages appear only in the legend set up
        // above.
        binding.pieChart.setDrawEntryLabels(false)
        data.isHighlightEnabled = true
        dataSet.xValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
        binding.pieChart.setTouchEnabled(true)
        binding.pieChart.invalidate()
        // Data is set and invalidated before the animation starts, so the chart animates the new
        // slices.
        binding.pieChart.animateY(1400, Easing.EaseInOutQuad)

        // The bar is shown only when index 1 has at least one intensity; otherwise the period's
        // no-intensity text set earlier is shown instead.
        if (previous.intensities != null && previous.intensities.size > 0   ) {
            val intensities = arrayListOf<IntensityViewModel>()
            for (intensity in previous.intensities) {
                val intensityVM = IntensityViewModel()
                intensityVM.id = intensity.id
                // Fractions become whole percents, truncated: 0.456 becomes 45.
                intensityVM.percentage = (intensity.percentage*100f).toInt()
                intensityVM.name = intensity.name
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // which ends setData at this point.
                intensityVM.color = Color.parseColor(intensity.color)
                intensities.add(intensityVM)
            }

            binding.intensityBarView.setIntensities(intensities, false)
            binding.intensityBarView.setBarHeight(DisplayUtils.dpToPx(context, 50))
            binding.intensityBarView.showLegend(true)

            binding.textNoIntensities.visibility = View.GONE
            binding.intensityBarView.visibility = View.VISIBLE
        }  else {
            binding.textNoIntensities.visibility = View.VISIBLE
            binding.intensityBarView.visibility = View.GONE
        }
    }

    /**
     * HTTP errors show the server's message, and any other error shows a generic refresh prompt.
     * The no-data layout and the progress bar are left as they are.
     */
    fun setError(error: RequestError) {
        if (error.isHttpError)
            binding.viewFeedError.setMessage(error.message)
        else
            binding.viewFeedError.setMessage(resources.getString(R.string.feed_error_view_plese_refresh_your_data))

        binding.viewFeedError.visibility = View.VISIBLE

        binding.layoutContent2.visibility = View.GONE
        binding.cardContent1.visibility = View.GONE
        binding.cardContent3.visibility = View.GONE
    }

    /**
     * The error view is hidden here, so a later no-data result replaces an earlier error.
     */
    fun setNoData() {
        binding.layoutNoData.visibility = View.VISIBLE

        binding.viewFeedError.visibility = View.GONE
        binding.layoutContent2.visibility = View.GONE
        binding.cardContent1.visibility = View.GONE
        binding.cardContent3.visibility = View.GONE
    }

    /**
     * Hides both the error and no-data views in either state, so calling this with false after
     * setError or setNoData brings back the content cards.
     */
    fun showProgress(show: Boolean) {
        binding.progressBar.visibility = if(show) View.VISIBLE else View.GONE
        // INVISIBLE keeps the space of the middle layout and the menu button while loading, while
        // the two cards are removed from the layout entirely with GONE.
        binding.layoutContent2.visibility =  if(show) View.INVISIBLE else View.VISIBLE
        binding.btnSummaryMenu.visibility =  if(show) View.INVISIBLE else View.VISIBLE
        binding.cardContent1.visibility = if(show) View.GONE else View.VISIBLE
        binding.cardContent3.visibility = if(show) View.GONE else View.VISIBLE

        binding.viewFeedError.visibility = View.GONE
        binding.layoutNoData.visibility = View.GONE
    }

    fun setCallback(callback: TrainingSummaryCallback) {
        this.callback = callback
    }

    /**
     * The host implements this to handle reload taps and menu selections; the menu id comes from
     * the feed summary menu resource.
     */
    interface TrainingSummaryCallback {
        fun onReloadTrainigSummaryClicked()
        fun onSummaryMenuClicked(menuItem: Int)
    }

    companion object {
        private val TAG = TrainingSummaryView::class.java.simpleName
    }
}
