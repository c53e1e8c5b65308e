/*
 * Shows one day's summary on a RelativeLayout page: four header counters, a pie chart of per-sport
 * counts and four mini cards of completion totals, or a dated no-data message in place of the
 * chart and cards. setModel fills the headers and then either shows the no-data layout or builds
 * the chart through setHiCharts and fills the mini cards. The chart options are built fresh on
 * each call but applied later in a posted runnable. setCallback has to run before any header or
 * error-view click, because those click lambdas read a lateinit property. showProgress swaps the
 * content for a progress bar and resets the headers to dashes.
 */
package rs.rowe.featurefeed.view.dailysummary

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Handler
import android.text.format.DateFormat
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import com.highsoft.highcharts.common.hichartsclasses.HIAnimationOptionsObject
import com.highsoft.highcharts.common.hichartsclasses.HIChart
import com.highsoft.highcharts.common.hichartsclasses.HICredits
import com.highsoft.highcharts.common.hichartsclasses.HIDataLabels
import com.highsoft.highcharts.common.hichartsclasses.HIExporting
import com.highsoft.highcharts.common.hichartsclasses.HIHover
import com.highsoft.highcharts.common.hichartsclasses.HIInactive
import com.highsoft.highcharts.common.hichartsclasses.HILegend
import com.highsoft.highcharts.common.hichartsclasses.HIOptions
import com.highsoft.highcharts.common.hichartsclasses.HIPie
import com.highsoft.highcharts.common.hichartsclasses.HIPlotOptions
import com.highsoft.highcharts.common.hichartsclasses.HISelect
import com.highsoft.highcharts.common.hichartsclasses.HIStates
import com.highsoft.highcharts.common.hichartsclasses.HITitle
import com.highsoft.highcharts.common.hichartsclasses.HITooltip

import java.io.Serializable
import java.util.Arrays

import lt.neworld.spanner.Spanner
import lt.neworld.spanner.Spans

import org.joda.time.DateTime

import rs.rowe.coremodels.model.domain.feed.dailysummary.DailySummaryModel
import rs.rowe.coremodels.model.domain.feed.dailysummary.DailySummarySport
import rs.rowe.featurefeed.R
import rs.rowe.featurefeed.databinding.ViewDailySummaryFlipperPageBinding

class DailySummaryFlipperPage @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {
    private val binding: ViewDailySummaryFlipperPageBinding
    /**
     * Read only inside the click lambdas set up in init, so it may stay unset until the first
     * click, but accessing it before setCallback throws UninitializedPropertyAccessException.
     */
    private lateinit var callback: DailySummaryView.IDailySummaryCallback

    init {
        val layoutInflater = LayoutInflater.from(getContext())
        binding = ViewDailySummaryFlipperPageBinding.inflate(layoutInflater, this, true)

        // Only header items 3 and 4 and the error view get click handlers; each lambda reads
        // callback when clicked, not when it is registered.
        binding.dailySummaryHeaderItem3.setCallback { callback.onIllClicked() }
        binding.dailySummaryHeaderItem4.setCallback { callback.onInjuredClicked() }
        binding.viewFeedError.setCallback { callback.onReloadDailySummaryClicked() }
    }

    @SuppressLint("SetTextI18n")
    fun setModel(model: DailySummaryModel, date: DateTime) {
        val resources: Resources = getResources()
        // The dash appears only when both counts are zero; sessionCount 0 with sessionsPassed 2
        // still shows "0/2". For 3 and 5 the text is a bold-default "3" followed by "/5" in normal
        // weight, warm grey, 14dp.
        if (model.sessionCount == 0 && model.sessionsPassed == 0) {
            binding.dailySummaryHeaderItem1.setData(Spanner().append("-"))
        } else {
            binding.dailySummaryHeaderItem1.setData(Spanner()
                    .append("" + model.sessionCount)
                    .append("/" + model.sessionsPassed, Spans.custom { StyleSpan(Typeface.NORMAL) }, Spans.foreground(resources.getColor(R.color.warm_grey)), Spans.sizeDP(14)))
        }
        // Zero totals in this and the next two headers show "-" instead of "0".
        if (model.totalAthletes == 0) {
            binding.dailySummaryHeaderItem2.setData(Spanner().append("-"))
        } else {
            binding.dailySummaryHeaderItem2.setData(Spanner().append("" + model.totalAthletes))
        }
        if (model.totalIll == 0) {
            binding.dailySummaryHeaderItem3.setData(Spanner().append("-"))
        } else {
            binding.dailySummaryHeaderItem3.setData(Spanner().append("" + model.totalIll))
        }
        if (model.totalInj == 0) {
            binding.dailySummaryHeaderItem4.setData(Spanner().append("-"))
        } else {
            binding.dailySummaryHeaderItem4.setData(Spanner().append("" + model.totalInj))
        }
        // Null or empty pie data counts as no data. The chart border and totals become INVISIBLE
        // rather than GONE, so they keep their layout space under the message. The message formats
        // the given date with the device's long date format.
        if (model.pieData == null || model.pieData!!.size == 0) {
            binding.layoutNoData.visibility = VISIBLE
            binding.chartBorder.visibility = INVISIBLE
            binding.layoutCompletedTotals.visibility = INVISIBLE
            binding.textNoData.text = resources.getString(R.string.feed_daily_summary_no_data, DateFormat.getLongDateFormat(context).format(date.toDate()))
        } else {
            // The mini cards are updated only in this branch, so after a no-data day they keep
            // their earlier values while hidden.
            binding.layoutNoData.visibility = GONE
            binding.chartBorder.visibility = VISIBLE
            binding.layoutCompletedTotals.visibility = VISIBLE
            setHiCharts(model.pieData!!)
            binding.miniCard0.setDailySummaryCompletedModel(model.completed0)
            binding.miniCard1.setDailySummaryCompletedModel(model.completed1)
            binding.miniCard2.setDailySummaryCompletedModel(model.completed2)
            binding.miniCard3Plus.setDailySummaryCompletedModel(model.completed3Plus)
        }
    }

    /**
     * Hides the chart at once; it reappears only when the posted runnable below has applied the
     * options. On an empty list it returns early and the chart stays hidden.
     */
    private fun setHiCharts(sports: List<DailySummarySport>) {
        binding.chart.hiChart.visibility = GONE
        if (sports.isEmpty()) {
            return
        }

        val options = HIOptions()
        run {
            val chart = HIChart()
            chart.type = "pie"
            chart.animation = null
            chart.backgroundColor = null
            chart.plotBorderWidth = null
            chart.plotShadow = false
            options.chart = chart
        }
        run {
            val title = HITitle()
            title.text = ""
            options.title = title
        }
        run {
            val tooltip = HITooltip()
            tooltip.enabled = false
            options.tooltip = tooltip
        }
        run {
            val plotOptions = HIPlotOptions()
            plotOptions.pie = HIPie()
            val dataLabels = HIDataLabels()
            dataLabels.enabled = false
            // Data labels are turned off here in plotOptions, and on later updates this list is
            // copied onto the existing chart.
            plotOptions.pie.dataLabels = ArrayList(Arrays.asList(dataLabels))
            plotOptions.pie.allowPointSelect = false
            plotOptions.pie.showCheckbox = false
            plotOptions.pie.showInLegend = true
            plotOptions.pie.borderWidth = 0
            options.plotOptions = plotOptions
        }
        run {
            val pie = HIPie()
            pie.allowPointSelect = false
            pie.animation = HIAnimationOptionsObject()
            pie.animation.duration = 0
            pie.enableMouseTracking = false
            pie.states = HIStates()
            pie.states.hover = HIHover()
            pie.states.hover.enabled = false
            pie.states.select = HISelect()
            pie.states.select.enabled = false
            pie.states.inactive = HIInactive()
            // Opacity 1 keeps the other slices from dimming when one slice is inactive.
            pie.states.inactive.opacity = 1
            pie.name = "Sports"
            val data = ArrayList<Serializable>()
            val colors = ArrayList<String?>()
            // Each sport becomes one point map. For example, name "Run" with count 4 gives the
            // label "Run(4)" and y = 4. Colors are collected in the same order as the points, so
            // the nth color goes with the nth sport.
            for (sport in sports) {
                data.add(HashMap<String, Any?>().apply {
                    this["name"] = sport.name + "(" + sport.count + ")"
                    this["y"] = sport.count
                })
                colors.add(sport.color)
            }
            pie.setColors(colors)
            pie.data = data
            options.setSeries(ArrayList(Arrays.asList(pie)))
        }
        run {
            val legend = HILegend()
            legend.layout = "horizontal"
            options.legend = legend
        }
        run {
            val exporting = HIExporting()
            exporting.enabled = false
            options.exporting = exporting
        }
        run {
            val credits = HICredits()
            credits.enabled = false
            options.setCredits(credits)
        }

        // First time the options are set; afterwards only series and data labels are swapped and the chart reloaded
        Handler().post {
            if (binding.chart.hiChart.options == null) {
                binding.chart.hiChart.options = options
            } else {
                // Only series and pie data labels reach an already configured chart, so changes to
                // other options made here (legend, chart type, credits) take effect only on the
                // first call.
                binding.chart.hiChart.options.series = options.series
                binding.chart.hiChart.options.plotOptions.pie.dataLabels = options.plotOptions.pie.dataLabels
                binding.chart.hiChart.reload()
            }
            binding.chart.hiChart.visibility = VISIBLE
        }
    }

    /**
     * Stores the listener that header items 3 and 4 and the error view's reload use.
     */
    fun setCallback(callback: DailySummaryView.IDailySummaryCallback) {
        this.callback = callback
    }

    /**
     * All four mini cards share this one listener.
     */
    fun setCallback2(callback2: DailySummarySessionsMiniCardView.IDailySummaryCompletedCallback) {
        binding.miniCard0.setCallback(callback2)
        binding.miniCard1.setCallback(callback2)
        binding.miniCard2.setCallback(callback2)
        binding.miniCard3Plus.setCallback(callback2)
    }

    /**
     * true hides the content but keeps its space and resets every header to "-". false shows the
     * content and removes the progress bar but leaves the headers as they are, so setModel has to
     * refill them.
     */
    fun showProgress(show: Boolean) {
        binding.layoutContent.visibility = if (show) INVISIBLE else VISIBLE
        binding.progressBar.visibility = if (show) VISIBLE else GONE
        if (show) {
            binding.dailySummaryHeaderItem1.setData(Spanner().append("-"))
            binding.dailySummaryHeaderItem2.setData(Spanner().append("-"))
            binding.dailySummaryHeaderItem3.setData(Spanner().append("-"))
            binding.dailySummaryHeaderItem4.setData(Spanner().append("-"))
        }
    }
}
