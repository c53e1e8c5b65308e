/*
 * Renders a training-load card: a chart and a totals panel for one of three scores chosen by a
 * spinner (positions 0, 1, 2), plus buttons that pass period, date and reload requests to a host
 * callback. The host registers with setCallback, then calls setData or setError after each load.
 * setData keeps its five arguments in lateinit fields so a later spinner change can redraw from
 * them. It then either shows the "no data" panel or calls setChartData, and it always calls
 * setTotalsData. Day periods get stacked per-sport bars with 7- and 28-day lines, while week and
 * month periods get one bar series for the selected score.
 */
package rs.rowe.featurefeed.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.format.DateFormat
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.PopupMenu

import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.StackedValueFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

import org.joda.time.Days
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

import rs.rowe.core.utils.RequestError
import rs.rowe.coremodels.model.domain.feed.ETrainingReportPeriod
import rs.rowe.coremodels.model.domain.feed.trainingscore.TrainingScoreReport
import rs.rowe.featurefeed.R
import rs.rowe.featurefeed.databinding.ViewTrainingScoreChartBinding
import rs.rowe.utility.utils.DateUtils
import rs.rowe.viewscommon.RowersAlertDialog
import rs.rowe.viewscommon.ViewFeedError
import rs.rowe.viewscommon.spinner.ColoredSpinnerAdapter

class TrainingScoresView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):
        LinearLayout(context, attrs, defStyleAttr) {

    /**
     * attachToRoot is true, so the layout's views become children of this LinearLayout. Property
     * initializers and init blocks run in declaration order, so binding exists before the init
     * block attaches listeners to it.
     */
    val binding = ViewTrainingScoreChartBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        init(attrs, defStyleAttr)
    }

    /**
     * Assigned only through setCallback. Reading it before that throws
     * UninitializedPropertyAccessException, so the host must register before any button or the
     * error view's reload can be tapped.
     */
    private lateinit var callback: ITrainingScoresCallback
    /**
     * Holds the report from the last setData call. The isInitialized checks on it keep the period
     * menu and the spinner redraw inactive until the first load succeeds.
     */
    private lateinit var report: TrainingScoreReport
    /**
     * This field, together with report, period, start and end, lets the spinner listener replay
     * setData with exactly the last arguments.
     */
    private lateinit var previousReport: TrainingScoreReport
    private lateinit var period: ETrainingReportPeriod
    private lateinit var start: LocalDate
    private lateinit var end: LocalDate

    /**
     * Progress and content are shown in turn, never together. Hidden controls use INVISIBLE so
     * they keep their space and the header does not jump, while the progress bar uses GONE.
     * Turning progress off makes both the content and the error view visible; the next setData or
     * setError hides whichever one does not apply.
     */
    fun showProgress(show: Boolean) {
        binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
        binding.layoutContent.visibility = if (show) View.INVISIBLE else View.VISIBLE
        binding.viewFeedError.visibility = if (show) View.INVISIBLE else View.VISIBLE
        binding.spinnerChart.visibility = if (show) View.INVISIBLE else View.VISIBLE
        binding.btnMore.visibility = if (show) View.INVISIBLE else View.VISIBLE
        binding.btnInfo.visibility = if (show) View.INVISIBLE else View.VISIBLE
        binding.btnSelectDate.visibility = if (show) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Wires every control once. All actions except the info dialog are handed to callback.
     */
    private fun init(attrs: AttributeSet?, defStyleAttr: Int) {
        binding.btnMore.setOnClickListener { view ->
            this.callback?.let {
                // The period menu only opens after a report has been shown.
                if (!::report.isInitialized) return@setOnClickListener
                val popup = PopupMenu(context, view)
                popup.inflate(R.menu.training_scores_menu)
                // Each of the three menu ids maps to one callback method. Returning true marks
                // every click as handled, including ids outside the three.
                popup.setOnMenuItemClickListener { item ->
                    when {
                        item.itemId == R.id.day -> {
                            callback.onDayClicked()
                        }
                        item.itemId == R.id.week -> {
                            callback.onWeekClicked()
                        }
                        item.itemId == R.id.month -> {
                            callback.onMonthClicked()
                        }
                    }
                    return@setOnMenuItemClickListener true
                }
                popup.show()
            }
        }
        // The error view's reload button goes straight to the host, which is expected to fetch
        // again and call setData or setError.
        binding.viewFeedError.setCallback(object: ViewFeedError.IErrorViewCallback {
            override fun onReloadClicked() {
                callback.onReloadTrainingScoresClicked()
            }
        })
        // The dialog's title, message and "read more" link follow the spinner position: 0 is ETS,
        // 1 is TRIMP and any other position is Foster.
        binding.btnInfo.setOnClickListener {
            val builder = RowersAlertDialog.Builder(context)
            var message: String
            var title: String
            var url: String
            if (binding.spinnerChart.selectedItemPosition == 0) {
                title = context.getString(R.string.feed_training_score_info_ets_title)
                message = context.getString(R.string.feed_training_score_info_ets_mesage)
                url = "https://journals.lww.com/nsca-jscr/fulltext/2014/04000/Development_and_Implementation_of_a_Novel_Measure.40.aspx"
            } else if (binding.spinnerChart.selectedItemPosition == 1) {
                title = context.getString(R.string.feed_training_score_info_trimp_title)
                message = context.getString(R.string.feed_training_score_info_trimp_message)
                url = "https://www.physiology.org/doi/10.1152/jappl.1990.69.3.1171"
            } else {
                title = context.getString(R.string.feed_training_score_info_foster_title)
                message = context.getString(R.string.feed_training_score_info_foster_message)
                url = "https://www.ncbi.nlm.nih.gov/pubmed/11708692"
            }
            builder.setMessage(message)
            builder.setTitle(title)
            // ACTION_VIEW with the chosen URL lets whichever installed app handles the link open
            // it.
            builder.setPositiveButton(R.string.feed_training_score_info_btn_read_more) {
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse(url)
                context.startActivity(i)
            }
            // With a null listener, the close button only dismisses the dialog.
            builder.setNegativeButton(R.string.global_close, null)
            builder.create().show()
        }
        binding.btnSelectDate.setOnClickListener {
            callback.onSetDateClicked()
        }
        // The order of these items defines the selected index used across this class: 0 for ETS, 1
        // for TRIMP and 2 for Foster. Report getters and sport values are queried with this same
        // index.
        val adapter = ColoredSpinnerAdapter<String>(context,
                arrayOf(resources.getString(R.string.feed_training_score_spinner_ets),
                        resources.getString(R.string.feed_training_score_spinner_trimp),
                        resources.getString(R.string.feed_training_score_spinner_foster)),
                R.color.black)
        binding.spinnerChart.adapter = adapter
        binding.spinnerChart.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            // Redraws the stored data for the newly selected metric. The selection event that the
            // spinner sends on its first layout, before setData has run, is ignored.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (::report.isInitialized) setData(report, previousReport, period, start, end)
            }
            override fun onNothingSelected(adapter: AdapterView<*>?) {
            }
        }
    }

    /**
     * HTTP errors show the message carried by the error, and all other errors show a generic
     * refresh prompt. The spinner is disabled while content is hidden so the score cannot change;
     * setData enables it again.
     */
    fun setError(error: RequestError) {
        if (error.isHttpError) {
            binding.viewFeedError.setMessage(error.message)
        } else {
            binding.viewFeedError.setMessage(resources.getString(R.string.feed_error_view_plese_refresh_your_data))
        }
        binding.viewFeedError.visibility = View.VISIBLE
        binding.layoutContent.visibility = View.GONE
        binding.spinnerChart.isEnabled = false
    }

    /**
     * All five arguments are stored before drawing so the spinner can redraw later. The empty
     * check reads the spinner's current position, so the same report can draw a chart for one
     * score and show "no data" for another.
     */
    fun setData(report: TrainingScoreReport, previousReport: TrainingScoreReport, period: ETrainingReportPeriod,
                start: LocalDate, end: LocalDate) {
        binding.spinnerChart.isEnabled = true
        binding.viewFeedError.visibility = View.GONE
        binding.layoutContent.visibility = View.VISIBLE
        this.report = report
        this.previousReport = previousReport
        this.period = period
        this.start = start
        this.end = end
        // The totals below are filled in both branches; any value that is missing is shown as "-".
        if (isReportEmptyForPeriod(report)) {
            binding.layoutNoData.visibility = View.VISIBLE
            binding.chart.visibility = View.INVISIBLE
        } else {
            setChartData(report, period)
        }

        setTotalsData(report, previousReport, period, start, end)
    }

    /**
     * Empty means the selected score has no total, no minimum and no maximum. A single non-null
     * value among the three is enough to draw the chart.
     */
    private fun isReportEmptyForPeriod(report: TrainingScoreReport): Boolean {
        val total = report.getTotalByIndex(binding.spinnerChart.selectedItemPosition)
        val minValue = report.getMinByIndex(binding.spinnerChart.selectedItemPosition)
        val maxValue = report.getMaxByIndex(binding.spinnerChart.selectedItemPosition)
        return total == null && minValue == null && maxValue == null
    }

    /**
     * When either report is null, the early return puts "-" in five fields and leaves
     * textTotalScoreValue2 and textTotalsInfo unchanged.
     */
    private fun setTotalsData(report: TrainingScoreReport?, prevReport: TrainingScoreReport?,
                              period: ETrainingReportPeriod, start: LocalDate,
                              end: LocalDate) {
        if (report == null || prevReport == null) {
            binding.textTotalScoreValue.text = "-"
            binding.textMinScoreValue.text = "-"
            binding.textMaxScoreValue.text = "-"
            binding.textMinScoreValue2.text = "-"
            binding.textMaxScoreValue2.text = "-"
            return
        }
        val total = report.getTotalByIndex(binding.spinnerChart.selectedItemPosition)
        val prevTotal = prevReport.getTotalByIndex(binding.spinnerChart.selectedItemPosition)
        val minValue = report.getMinByIndex(binding.spinnerChart.selectedItemPosition)
        val maxValue = report.getMaxByIndex(binding.spinnerChart.selectedItemPosition)
        val minDate = report.getMinDateByIndex(binding.spinnerChart.selectedItemPosition)
        val maxDate = report.getMaxDateByIndex(binding.spinnerChart.selectedItemPosition)
        // The percentage change needs both totals and a non-zero previous total, which prevents
        // division by zero. For example, total 120 against 100 gives (120−100)/100×100 = 20, shown
        // as "20.00%*" in the main colour. A total of 80 gives -20.00% in tomato.
        if (total != null && prevTotal != null && prevTotal.toDouble() != 0.0) {
            val result = (total - prevTotal) / prevTotal * 100
            binding.textTotalScoreValue2.text = String.format(Locale.getDefault(), "%.2f%%*", result)
            binding.textTotalScoreValue2.setTextColor(if(result < 0) resources.getColor(R.color.tomato) else resources.getColor(R.color.main))
            binding.textTotalsInfo.visibility = View.VISIBLE
            // The note receives the whole days from start to end. For example, the 1st to the 11th
            // of a month gives 10, because daysBetween does not count the end day.
            binding.textTotalsInfo.text = resources.getString(R.string.training_scores_compared_to_previous_10_days,
                    Days.daysBetween(start, end).days)
        } else {
            binding.textTotalScoreValue2.text = "-"
            binding.textTotalsInfo.visibility = View.INVISIBLE
        }

        // Each value is formatted with one decimal in the default locale, so the decimal separator
        // may be a comma.
        binding.textTotalScoreValue.text = if(total != null) String.format(Locale.getDefault(), "%.1f", total) else "-"
        binding.textMinScoreValue.text = if(minValue != null) String.format(Locale.getDefault(), "%.1f", minValue) else "-"
        binding.textMaxScoreValue.text = if(maxValue != null) String.format(Locale.getDefault(), "%.1f", maxValue) else "-"
        // The date of the highest value is formatted by period: a medium date for DAY, a week
        // number for WEEK, and month name with year otherwise. Using weekyear keeps a
        // late-December day that falls in week 1 labelled with the following year.
        if (maxDate != null) {
            if (period == ETrainingReportPeriod.DAY) {
                val formatter = DateTimeFormat.mediumDate()
                binding.textMaxScoreValue2.text = formatter.print(maxDate)
            } else if (period == ETrainingReportPeriod.WEEK) {
                binding.textMaxScoreValue2.text = context.getString(R.string.training_score_week_in_year,
                        maxDate.weekyear, maxDate.weekOfWeekyear)
            } else {
                val formatter = DateTimeFormat.forPattern("MMMM YYYY")
                binding.textMaxScoreValue2.text = formatter.print(maxDate)
            }
        } else {
            binding.textMaxScoreValue2.text = "-"
        }
        // The date of the lowest value follows the same three period rules as the highest.
        if (minDate != null) {
            if (period == ETrainingReportPeriod.DAY) {
                val formatter = DateTimeFormat.mediumDate()
                binding.textMinScoreValue2.text = formatter.print(minDate)
            } else if (period == ETrainingReportPeriod.WEEK) {
                binding.textMinScoreValue2.text = context.getString(R.string.training_score_week_in_year,
                        minDate.weekyear, minDate.weekOfWeekyear)
            } else {
                val formatter = DateTimeFormat.forPattern("MMMM YYYY")
                binding.textMinScoreValue2.text = formatter.print(minDate)
            }
        } else {
            binding.textMinScoreValue2.text = "-"
        }
    }

    /**
     * A null report returns at once and leaves the chart as it was. Otherwise the data is built
     * for the period, and all axis and legend styling is applied again on every call. DAY always
     * uses the per-sport stacked chart; other periods pick a series by spinner position, and
     * position 0 or any unmatched position falls to ETS.
     */
    private fun setChartData(report: TrainingScoreReport?, period: ETrainingReportPeriod) {
        if (report == null) return
        binding.layoutNoData.visibility = View.GONE
        binding.chart.visibility = View.VISIBLE
        var data: CombinedData
        if (period == ETrainingReportPeriod.DAY) {
            data = generaterDayData(report)
        } else {
            data = CombinedData()
            if (binding.spinnerChart.selectedItemPosition == 1) {
                data.setData(generateTRIMPBarData(report))
            } else if (binding.spinnerChart.selectedItemPosition == 2) {
                data.setData(generateFosterBarData(report))
            } else {
                data.setData(generateETSBarData(report))
            }
        }
        // The left axis starts at 0, and its maximum is reset to automatic so a taller earlier
        // dataset does not cap the new one.
        binding.chart.axisLeft.axisMinimum = 0f
        binding.chart.axisLeft.resetAxisMaximum()
        binding.chart.axisLeft.setDrawAxisLine(false)
        binding.chart.axisRight.axisMinimum = 0f
        binding.chart.axisRight.isEnabled = false
        binding.chart.xAxis.axisMinimum = 0f
        // The generators place items from x = 1, so a range of 0 to count+1 leaves a free slot at
        // both ends. For example, 7 items put bars at 1 to 7 on an axis from 0 to 8.
        binding.chart.xAxis.axisMaximum = (report.totalItemsCount + 1).toFloat()
        binding.chart.xAxis.setDrawGridLines(false)
        // A granularity of 1 keeps labels at whole positions only, which matches the integer item
        // indexes that the formatter looks up.
        binding.chart.xAxis.granularity = 1f
        binding.chart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        binding.chart.xAxis.spaceMin = 0.5f
        binding.chart.xAxis.spaceMax = 0.5f
        binding.chart.xAxis.labelRotationAngle = 315f
        // Each x value is truncated to Int and passed to getTrainingItemByIndex and
        // getYearByIndex. Position 0, and any index with no item, gets an empty label.
        binding.chart.xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                if (period == ETrainingReportPeriod.WEEK) {
                    if (value > 0) {
                        val item = report.getTrainingItemByIndex(value.toInt())
                        if (item != null) {
                            return context.getString(R.string.training_score_week_in_year,
                                    report.getYearByIndex(value.toInt()), item.itemNumber)
                        }
                    }
                } else if (period == ETrainingReportPeriod.MONTH) {
                    if (value > 0) {
                        val item = report.getTrainingItemByIndex(value.toInt())
                        val year = report.getYearByIndex(value.toInt())
                        if (item != null) {
                            // Month labels use the pattern "%s-%d": the result of
                            // DateUtils.getMonth for itemNumber, a hyphen, then the year.
                            return String.format(Locale.getDefault(), "%s-%d",
                                    DateUtils.getMonth(item.itemNumber), year)
                        }
                    }
                } else {
                    if (value > 0) {
                        val item = report.getTrainingItemByIndex(value.toInt())
                        if (item != null) {
                            // itemNumber is treated as the day of the year within the item's year.
                            // The current date only seeds the LocalDate before both fields are
                            // replaced, and the label uses the device's medium date format.
                            val date = LocalDate().withYear(report.getYearByIndex(value.toInt()))
                                    .withDayOfYear(item.itemNumber)
                            return DateFormat.getMediumDateFormat(context).format(date.toDate())
                        }
                    }
                }
                return ""
            }
        }
        binding.chart.setDrawBorders(false)
        binding.chart.description.isEnabled = false
        val legend = binding.chart.legend
        legend.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        legend.textSize = 13f
        legend.formSize = 15f
        legend.isWordWrapEnabled = true
        legend.orientation = Legend.LegendOrientation.HORIZONTAL
        legend.form = Legend.LegendForm.CIRCLE
        legend.textColor = resources.getColor(R.color.warm_grey)
        // The legend appears only on the DAY chart, whose stacked sports and two lines need keys;
        // the other periods draw a single series.
        legend.isEnabled = period == ETrainingReportPeriod.DAY
        // Assigning the data, then invalidating, redraws the chart, and animateY(200) grows the
        // bars vertically over 200 ms.
        binding.chart.data = data
        binding.chart.setDrawValueAboveBar(false)
        binding.chart.invalidate()
        binding.chart.animateY(200)
    }

    /**
     * Every container, across all trainingLoadScores groups, takes the next x position starting at
     * 1, even when it holds no data. This keeps x aligned with the label formatter. Sport values
     * are summed per sport id into one stacked bar, and the 7- and 28-day values become line
     * points at the same x.
     */
    private fun generaterDayData(report: TrainingScoreReport): CombinedData {
        val selectedIndex = binding.spinnerChart.selectedItemPosition
        var i = 1
        val yVals = ArrayList<BarEntry>()
        val d7Values = ArrayList<Entry>()
        val d28Values = ArrayList<Entry>()
        for(item in report.trainingLoadScores) {
            item.items.forEach { itemContainer ->
                if (itemContainer.item?.sessionSports != null) {
                    // Example: sport ids 1, 1 and 4 with values 10, 5 and 3 give the map {1:15,
                    // 4:3}, which becomes a two-segment stack of 15 and 3. Removing and then
                    // putting a key has the same effect as overwriting it.
                    val map = HashMap<Int, Float>()
                    itemContainer.item?.sessionSports?.forEach { sportValue ->
                        val sportId = sportValue.sport.id
                        val chartValue = sportValue.getValueByIndex(selectedIndex)
                        if (map.containsKey(sportId)) {
                            var lastValue = map[sportId] ?: 0f
                            map.remove(sportId)
                            lastValue += chartValue
                            map[sportId] = lastValue
                        } else {
                            map[sportId] = chartValue
                        }
                    }
                    // The stack has one segment per distinct sport in the container. Segments are
                    // filled in the HashMap's key iteration order.
                    val chartValues = FloatArray(map.size)
                    val sports = map.keys.iterator()
                    var index = 0
                    while (sports.hasNext()) {
                        chartValues[index] = map[sports.next()] ?: 0f
                        index++
                    }
                    yVals.add(BarEntry(i.toFloat(), chartValues))
                }
                //fitness
                if (itemContainer.item?.itemChronicAcute != null) {
                    // A missing 7-day or 28-day value adds no point, so that line just skips this
                    // x position.
                    val d7Value = itemContainer.item!!.itemChronicAcute!!.get7DaysByIndex(selectedIndex)
                    if (d7Value != null) {
                        d7Values.add(Entry(i.toFloat(), d7Value.toFloat()))
                    }
                    val d28Value = itemContainer.item!!.itemChronicAcute!!.get28DaysByIndex(selectedIndex)
                    if (d28Value != null) {
                        d28Values.add(Entry(i.toFloat(), d28Value.toFloat()))
                    }
                }
                // The counter advances once per container, whatever the container holds, so bars
                // and line points share the same x values.
                i++
            }
        }

        val data = CombinedData()
        // The empty label and the single colour passed here are replaced below by stackLabels and
        // setColors.
        val set = createDayBarDataSet(yVals, "", resources.getColor(R.color.trainig_chart_rowing))
        set.setDrawIcons(false)
        // stackLabels names the legend entries by segment position within the stack.
        set.stackLabels = arrayOf(
                context.getString(R.string.training_scores_chart_01_rowing),
                context.getString(R.string.training_scores_chart_02_indoor_rowing),
                context.getString(R.string.training_scores_chart_03_road_bike),
                context.getString(R.string.training_scores_chart_04_run),
                context.getString(R.string.training_scores_chart_05_open_water_swimming),
                context.getString(R.string.training_scores_chart_07_s_c),
                context.getString(R.string.training_scores_chart_08_other),
                context.getString(R.string.training_scores_chart_09_off),
                context.getString(R.string.training_scores_chart_10_canoe_kayak),
                context.getString(R.string.training_scores_chart_11_indoor_canoe_kayak),
                context.getString(R.string.training_scores_chart_12_indoor_cycling),
                context.getString(R.string.training_scores_chart_13_indoor_skiing),
                context.getString(R.string.training_scores_chart_14_indoor_running),
                context.getString(R.string.training_scores_chart_15_mountain_biking),
                context.getString(R.string.training_scores_chart_16_track_field_running),
                context.getString(R.string.training_scores_chart_17_lap_swimming),
                context.getString(R.string.training_scores_chart_19_circuit),
                context.getString(R.string.training_scores_chart_20_flexibility),
                context.getString(R.string.training_scores_chart_21_alpine_skiing),
                context.getString(R.string.training_scores_chart_22_crosscountry_skiing),
                context.getString(R.string.training_scores_chart_23_basketball),
                context.getString(R.string.training_scores_chart_24_camogie),
                context.getString(R.string.training_scores_chart_25_crossfit),
                context.getString(R.string.training_scores_chart_26_cross_trainer),
                context.getString(R.string.training_scores_chart_27_elliptical),
                context.getString(R.string.training_scores_chart_28_field_hockey),
                context.getString(R.string.training_scores_chart_29_football),
                context.getString(R.string.training_scores_chart_30_gaelic_football),
                context.getString(R.string.training_scores_chart_31_hand_cycling),
                context.getString(R.string.training_scores_chart_32_handball),
                context.getString(R.string.training_scores_chart_33_hiking),
                context.getString(R.string.training_scores_chart_34_hurling),
                context.getString(R.string.training_scores_chart_35_ice_hockey),
                context.getString(R.string.training_scores_chart_36_lacrosse),
                context.getString(R.string.training_scores_chart_37_netball),
                context.getString(R.string.training_scores_chart_38_racquetball),
                context.getString(R.string.training_scores_chart_40_rugby),
                context.getString(R.string.training_scores_chart_41_spinning),
                context.getString(R.string.training_scores_chart_42_squash),
                context.getString(R.string.training_scores_chart_43_stand_up_paddle),
                context.getString(R.string.training_scores_chart_44_tennis),
                context.getString(R.string.training_scores_chart_45_virtual_ride),
                context.getString(R.string.training_scores_chart_46_walking),
                context.getString(R.string.training_scores_chart_47_wheelchair_racing))

        // MPAndroidChart picks colours by index modulo the colour count, so with 8 colours, stack
        // segment 8 reuses the first colour.
        set.setColors(
                resources.getColor(R.color.trainig_chart_rowing),
                resources.getColor(R.color.trainig_chart_ergo),
                resources.getColor(R.color.trainig_chart_bike),
                resources.getColor(R.color.trainig_chart_run),
                resources.getColor(R.color.trainig_chart_swim),
                resources.getColor(R.color.trainig_chart_sc),
                resources.getColor(R.color.trainig_chart_other),
                resources.getColor(R.color.trainig_chart_canoe))
        val barData = BarData(set)
        // A width of 1 makes adjacent day bars touch, while the other periods use 0.85.
        barData.barWidth = 1f
        barData.setHighlightEnabled(false)
        barData.setDrawValues(true)
        // StackedValueFormatter(true, "", 1) labels every stack segment with one decimal and no
        // suffix. BarData.setDrawValues(true) above applies to all its sets, so it turns back on
        // the values that createDayBarDataSet switched off.
        barData.setValueFormatter(StackedValueFormatter(true, "", 1))
        barData.setValueTextColor(Color.WHITE)
        data.setData(barData)

        val set7d = createDayLineDataSet(d7Values, context.getString(R.string.training_scores_chart_7_days),
                resources.getColor(R.color.trainig_chart_7_days))
        val set28d = createDayLineDataSet(d28Values, context.getString(R.string.training_scores_chart_28_days),
                resources.getColor(R.color.trainig_chart_28_days))

        set7d.setDrawCircles(false)
        set28d.setDrawCircles(false)

        val dataSets = ArrayList<ILineDataSet>()
        // Line sets without points are left out, so the legend lists only lines that are actually
        // drawn.
        if (set7d.entryCount > 0) dataSets.add(set7d)
        if (set28d.entryCount > 0) dataSets.add(set28d)

        val lineData = LineData(dataSets)
        lineData.setHighlightEnabled(false)

        // CombinedData keeps bar data and line data separately; setData is overloaded by type, so
        // this call does not replace the bars.
        data.setData(lineData)
        return data
    }

    /**
     * Values and highlighting are turned off on each set created here; the DAY caller switches
     * values back on at the BarData level.
     */
    private fun createDayBarDataSet(barEntries: List<BarEntry>, label: String, color: Int): BarDataSet {
        val set = BarDataSet(barEntries, label)
        set.color = color
        set.axisDependency = YAxis.AxisDependency.LEFT
        set.setDrawValues(false)
        set.setHighlightEnabled(false)
        return set
    }

    /**
     * Points are joined with straight segments. The circle colours are set, but generaterDayData
     * turns circle drawing off.
     */
    private fun createDayLineDataSet(lineEntries: List<Entry>, label: String, color: Int): LineDataSet {
        val set = LineDataSet(lineEntries, label)
        set.color = color
        set.lineWidth = 1f
        set.setCircleColor(color)
        set.setCircleHoleColor(color)
        set.mode = LineDataSet.Mode.LINEAR
        set.setDrawValues(false)
        set.axisDependency = YAxis.AxisDependency.LEFT
        return set
    }

    /**
     * Adds one bar for each container that has a fosterScore. The x counter advances for every
     * container, so days without a score leave a gap and stay aligned with the labels. Each entry
     * carries its container as data.
     */
    private fun generateFosterBarData(report: TrainingScoreReport): BarData {
        val values = ArrayList<BarEntry>()
        var i = 1f
        for (item in report.trainingLoadScores) {
            val items = item.items
            for (j in 0 until items.size) {
                val item = item.items[j]
                if (item.item != null && item.item?.fosterScore != null) {
                    values.add(BarEntry(i, item.item!!.fosterScore!!, item))
                }
                i++
            }
        }

        val set1 = BarDataSet(values, "TRIMP Score")
        set1.setColor(resources.getColor(R.color.main))
        set1.axisDependency = YAxis.AxisDependency.LEFT
        set1.setDrawValues(false)
        set1.setHighlightEnabled(false)
        val dataSets = ArrayList<IBarDataSet>()
        dataSets.add(set1)

        val data = BarData(dataSets as List<IBarDataSet>?)
        // A width of 0.85 leaves a small gap between neighbouring bars.
        data.barWidth = 0.85f
        data.setHighlightEnabled(false)

        return data
    }

    /**
     * Built the same way as the Foster series, but reads trimpScore; it is used when the spinner
     * is at position 1.
     */
    private fun generateTRIMPBarData(report: TrainingScoreReport): BarData {
        val values = ArrayList<BarEntry>()
        var i = 1f
        for (item in report.trainingLoadScores) {
            val items = item.items
            for (j in 0 until items.size) {
                val item = item.items[j]
                if (item.item != null && item.item?.trimpScore != null) {
                    values.add(BarEntry(i, item.item!!.trimpScore!!, item))
                }
                i++
            }
        }

        val set1 = BarDataSet(values, "TRIMP Score")
        set1.setColor(resources.getColor(R.color.main))
        set1.axisDependency = YAxis.AxisDependency.LEFT
        set1.setDrawValues(false)
        set1.setHighlightEnabled(false)
        val dataSets = ArrayList<IBarDataSet>()
        dataSets.add(set1)

        val data = BarData(dataSets as List<IBarDataSet>?)
        data.barWidth = 0.85f
        data.setHighlightEnabled(false)

        return data
    }

    /**
     * Built the same way as the other bar series, but reads etsScore; it is used for position 0
     * and for any position other than 1 or 2.
     */
    private fun generateETSBarData(report: TrainingScoreReport): BarData {
        val values = ArrayList<BarEntry>()
        var i = 1f

        for (item in report.trainingLoadScores) {
            val items = item.items
            for (j in 0 until items.size) {
                val item = item.items[j]
                if (item.item != null && item.item?.etsScore != null) {
                    values.add(BarEntry(i, item.item!!.etsScore!!, item))
                }
                i++
            }
        }

        val set1 = BarDataSet(values, "ETS Score")
        set1.setColor(resources.getColor(R.color.main))
        set1.axisDependency = YAxis.AxisDependency.LEFT
        set1.setDrawValues(false)
        set1.setHighlightEnabled(false)
        val dataSets = ArrayList<IBarDataSet>()
        dataSets.add(set1)

        val data = BarData(dataSets as List<IBarDataSet>?)
        data.barWidth = 0.85f
        data.setHighlightEnabled(false)

        return data
    }

    /**
     * Must run before any control that reads callback is tapped, since the field is lateinit.
     */
    fun setCallback(callback: ITrainingScoresCallback) {
        this.callback = callback
    }

    /**
     * Receives the clicks that the view forwards. The view makes no requests itself; it changes
     * only when the host calls showProgress, setData or setError.
     */
    interface ITrainingScoresCallback {
        fun onSetDateClicked()
        fun onDayClicked()
        fun onWeekClicked()
        fun onMonthClicked()
        fun onReloadTrainingScoresClicked()
    }
}
