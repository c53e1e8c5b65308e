/*
 * Shows a training-score card: a chart plus total, maximum and average figures, with a loading
 * state and an error state. A host calls setCallback, then showProgress(true) while loading, then
 * either setData with a TrainingScoreViewModel or setError with a RequestError. setData keeps the
 * model in the data field, which the more, info and full-screen buttons read later. It then shows
 * either the no-data panel or calls setChartData, which builds day-period options in
 * generateDayHiChart or week and month options in makeBarChart, and reloads the chart on a posted
 * task. Period choices and reload requests go back to the host through
 * IProfileTrainingScoresCallback; this view never fetches data itself.
 */
package rs.rowe.featureprofile.ui.views;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.highsoft.highcharts.common.HIColor;
import com.highsoft.highcharts.common.hichartsclasses.HICSSObject;
import com.highsoft.highcharts.common.hichartsclasses.HIColumn;
import com.highsoft.highcharts.common.hichartsclasses.HICredits;
import com.highsoft.highcharts.common.hichartsclasses.HIExporting;
import com.highsoft.highcharts.common.hichartsclasses.HIHover;
import com.highsoft.highcharts.common.hichartsclasses.HIInactive;
import com.highsoft.highcharts.common.hichartsclasses.HILabel;
import com.highsoft.highcharts.common.hichartsclasses.HILabels;
import com.highsoft.highcharts.common.hichartsclasses.HILegend;
import com.highsoft.highcharts.common.hichartsclasses.HIMarker;
import com.highsoft.highcharts.common.hichartsclasses.HIOptions;
import com.highsoft.highcharts.common.hichartsclasses.HIPlotOptions;
import com.highsoft.highcharts.common.hichartsclasses.HISelect;
import com.highsoft.highcharts.common.hichartsclasses.HISeries;
import com.highsoft.highcharts.common.hichartsclasses.HISpline;
import com.highsoft.highcharts.common.hichartsclasses.HIStates;
import com.highsoft.highcharts.common.hichartsclasses.HITitle;
import com.highsoft.highcharts.common.hichartsclasses.HITooltip;
import com.highsoft.highcharts.common.hichartsclasses.HIXAxis;
import com.highsoft.highcharts.common.hichartsclasses.HIYAxis;
import com.highsoft.highcharts.core.HIChartView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import org.joda.time.Days;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import rs.rowe.core.utils.RequestError;
import rs.rowe.coremodels.model.domain.feed.ETrainingReportPeriod;
import rs.rowe.coremodels.model.domain.profile.trainingscore.ChartType;
import rs.rowe.coremodels.model.domain.profile.trainingscore.TrainingScoreViewModel;
import rs.rowe.featureprofile.R;
import rs.rowe.utility.utils.DisplayUtils;
import rs.rowe.viewscommon.RowersAlertDialog;
import rs.rowe.viewscommon.ViewFeedError;
import rs.rowe.viewscommon.hichart.HIChartsViewWrapper;

/**
 * Every constructor ends in init, so each way of creating the view inflates the same layout and
 * wires the same listeners.
 */
public class ProfileTrainingScoresView extends LinearLayout {
    private final String TAG = ProfileTrainingScoresView.class.getSimpleName();

    /**
     * Receives menu choices, reload and full-screen taps. The more button checks it for null, but
     * the error view's reload and the full-screen button call it directly, so it must be set
     * before those can be tapped.
     */
    private IProfileTrainingScoresCallback callback;

    private ImageButton btnMore;
    private View btnInfo;
    private View btnFullScreen;
    private View layoutContent;
    private ProgressBar progressBar;
    private ViewFeedError viewFeedError;

    private View layoutNoData;

    private TextView textTotalScoreValue;
    private TextView textMaxScoreValue;
    private TextView textMinScoreValue;

    /**
     * Second-line texts under each figure: the percentage change for the total, the period of the
     * maximum, and a dash for the third.
     */
    private TextView textTotalScoreValue2;
    private TextView textMaxScoreValue2;
    private TextView textMinScoreValue2;

    private TextView textTotalsInfo;
    private TextView textChartTitle;
    private TextView textChartHeadline2;
    private HIChartView chart;
    /**
     * Last model passed to setData. It is null until then, and the more and info buttons do
     * nothing while it is null.
     */
    private TrainingScoreViewModel data;

    /**
     * Swaps the spinner with the content and buttons. Content uses INVISIBLE rather than GONE, so
     * the card keeps its laid-out size while loading.
     */
    public void showProgress(boolean visible) {
        progressBar.setVisibility(visible ? VISIBLE : GONE);
        layoutContent.setVisibility(visible ? INVISIBLE : VISIBLE);
        // Only setError shows the error: hiding progress leaves it as the last load left it.
        if (visible) {
            viewFeedError.setVisibility(INVISIBLE);
        }
        btnMore.setVisibility(visible ? INVISIBLE : VISIBLE);
        btnInfo.setVisibility(visible ? INVISIBLE : VISIBLE);
        btnFullScreen.setVisibility(visible ? INVISIBLE : VISIBLE);
    }

    public ProfileTrainingScoresView(Context context) {
        super(context);
        init(null, 0);
    }

    public ProfileTrainingScoresView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public ProfileTrainingScoresView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    public ProfileTrainingScoresView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        init(attrs, defStyle);
    }

    /**
     * Inflates the layout into this view and caches its children; attrs and defStyle are not read.
     * The chart field is taken from the HIChartsViewWrapper in the layout, so every chart call
     * elsewhere depends on init having run.
     */
    private void init(AttributeSet attrs, int defStyle) {
        // Inflate the layout from the XML
        inflate(getContext(), R.layout.view_training_score_item_chart, this);

        layoutContent = findViewById(R.id.layoutContent);
        viewFeedError = findViewById(R.id.viewFeedError);
        progressBar = findViewById(R.id.progressBar);
        textTotalScoreValue = findViewById(R.id.textTotalScoreValue);
        textTotalScoreValue2 = findViewById(R.id.textTotalScoreValue2);

        textMaxScoreValue = findViewById(R.id.textMaxScoreValue);
        textMaxScoreValue2 = findViewById(R.id.textMaxScoreValue2);

        textMinScoreValue = findViewById(R.id.textMinScoreValue);
        textMinScoreValue2 = findViewById(R.id.textMinScoreValue2);

        textTotalsInfo = findViewById(R.id.textTotalsInfo);

        layoutNoData = findViewById(R.id.layoutNoData);
        textChartTitle = findViewById(R.id.textChartTitle);
        textChartHeadline2 = findViewById(R.id.textChartHeadline2);

        btnMore = findViewById(R.id.btnMore);
        btnFullScreen = findViewById(R.id.btnFullScreen);

        // Opens the period menu only once both a callback and data exist. The choice is forwarded
        // as day, week or month, and the host is expected to load again and call setData.
        btnMore.setOnClickListener(view -> {
            if (callback == null || this.data == null)
                return;

            PopupMenu popupMenu = new PopupMenu(getContext(), view);
            popupMenu.inflate(R.menu.profile_training_scores_menu);
            popupMenu.setOnMenuItemClickListener(menuItem -> {
                if (menuItem.getItemId() == R.id.day) {
                    callback.onDayClicked();
                } else if (menuItem.getItemId() == R.id.week) {
                    callback.onWeekClicked();
                } else if (menuItem.getItemId() == R.id.month) {
                    callback.onMonthClicked();
                }
                return true;
            });
            popupMenu.show();
        });

        // The error view's retry is passed straight to the host, which should answer with
        // showProgress and then setData or setError.
        viewFeedError.setCallback(() -> callback.onReloadTrainingScoresClicked());

        btnInfo = findViewById(R.id.btnInfo);
        btnInfo.setOnClickListener(view -> {
            if (data == null)
                return;
            RowersAlertDialog.Builder builder = new RowersAlertDialog.Builder(getContext());
            String title;
            String message;
            String url;
            // The info text depends on the chart type. ETS and TRIMP each get their own strings,
            // and any other type, including a null one, falls to the third set.
            if (ChartType.ETS.equals(data.getChartType())) {
                title = getContext().getString(R.string.feed_training_score_info_ets_title);
                message = getContext().getString(R.string.feed_training_score_info_ets_mesage);
                url = "https://journals.lww.com/nsca-jscr/fulltext/2014/04000/Development_and_Implementation_of_a_Novel_Measure.40.aspx";
            } else if (ChartType.TRIMP.equals(data.getChartType())) {
                title = getContext().getString(R.string.feed_training_score_info_trimp_title);
                message = getContext().getString(R.string.feed_training_score_info_trimp_message);
                url = "https://www.physiology.org/doi/10.1152/jappl.1990.69.3.1171";
            } else {
                title = getContext().getString(R.string.feed_training_score_info_foster_title);
                message = getContext().getString(R.string.feed_training_score_info_foster_message);
                url = "https://www.ncbi.nlm.nih.gov/pubmed/11708692";
            }

            builder.setMessage(message);
            builder.setTitle(title);

            final String infoUrl = url;
            // The read-more button opens the reference page for the chosen type in whatever app
            // handles ACTION_VIEW for that URI.
            builder.setPositiveButton(R.string.feed_training_score_info_btn_read_more, v -> {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(infoUrl));
                getContext().startActivity(i);
            });

            builder.setNegativeButton(R.string.global_close, null);
            builder.create().show();
        });

        // Hands the current model to the host, which is still null if setData has not run yet.
        btnFullScreen.setOnClickListener(view -> {
            callback.OnFullScreenClicked(data);
        });

        HIChartsViewWrapper wrapper = findViewById(R.id.chart);
        chart = wrapper.getHiChart();
    }

    /**
     * Shows the error panel and hides the content. HTTP errors show their own message, and any
     * other error shows a generic refresh prompt. The spinner and buttons are left as they are, so
     * they are managed by showProgress.
     */
    public void setError(RequestError error) {
        if (error.isHttpError())
            viewFeedError.setMessage(error.getMessage());
        else
            viewFeedError.setMessage(getResources().getString(R.string.feed_error_view_plese_refresh_your_data));

        viewFeedError.setVisibility(VISIBLE);
        layoutContent.setVisibility(INVISIBLE);
    }

    /**
     * Expects a non-null model. It stores the model, sets both titles, hides the error and shows
     * the content. An empty period shows the no-data panel and hides the chart; otherwise
     * setChartData rebuilds the chart. Totals are filled in either case.
     */
    public void setData(TrainingScoreViewModel data) {
        this.data = data;

        this.textChartTitle.setText(data.getChartTitle());
        this.textChartHeadline2.setText(data.getChartHeadline());

        viewFeedError.setVisibility(GONE);
        layoutContent.setVisibility(VISIBLE);

        if (data.isReportEmptyForPeriod()) {
            layoutNoData.setVisibility(VISIBLE);
            chart.setVisibility(INVISIBLE);
        } else {
            setChartData(data);
        }
        setTotalsData(data);
    }

    /**
     * The chart is hidden first and made visible again only after reload runs in a Handler post.
     * That post runs on the current looper after this call returns, so the chart reappears only
     * once the new options are in place.
     */
    private void setChartData(TrainingScoreViewModel data) {
        layoutNoData.setVisibility(GONE);
        chart.setVisibility(GONE);

        // The DAY period gets the stacked columns with two lines. Every other period gets the
        // single bar series.
        if (data.getPeriod().equals(ETrainingReportPeriod.DAY)) {
            generateDayHiChart();
        } else {
            makeBarChart(data);
        }

        new Handler().post(() -> {
            // Redraw the chart with the new options and show it
            chart.reload();
            chart.setVisibility(VISIBLE);
        });
    }

    private void setTotalsData(TrainingScoreViewModel data) {
        // Compare aggregated total score
        if (data.getTotalScore() == null || data.getPrevTotalScore() == null) {
            this.textTotalScoreValue2.setText("-");
            textTotalsInfo.setVisibility(INVISIBLE);
        } else {
            // Relative change against the previous period. A total of 120 against 100 gives (20 /
            // 100) * 100 = 20, shown as "20.00%*" in the main colour, while 80 against 100 gives
            // -20 in the tomato colour. A previous total of 0 yields an infinite value, or NaN
            // when both are 0, which the next check turns into a dash.
            float percentDifference = ((data.getTotalScore() - data.getPrevTotalScore()) / data.getPrevTotalScore()) * 100;
            if (Float.isInfinite(percentDifference) || Float.isNaN(percentDifference)) {
                this.textTotalScoreValue2.setText("-");
            } else {
                this.textTotalScoreValue2.setText(String.format(Locale.getDefault(),
                        "%.2f%%*", percentDifference));
                // The colour is only set on this branch, so the dash branch keeps whatever text
                // colour was set before.
                this.textTotalScoreValue2.setTextColor(percentDifference < 0 ? getResources().getColor(R.color.tomato) : getResources().getColor(R.color.main));
            }
            textTotalsInfo.setVisibility(VISIBLE);
            // The day count comes from Days.daysBetween(start, end): for example, a start on the
            // 1st and an end on the 11th of the same month gives 10. That count fills the string's
            // format argument.
            textTotalsInfo.setText(getResources().getString(R.string.training_scores_compared_to_previous_10_days, Days.daysBetween(data.getStart(), data.getEnd()).getDays()));
        }
        // Set total score
        textTotalScoreValue.setText(data.getTotalScore() != null ? String.format(Locale.getDefault(), "%.1f", data.getTotalScore()) : "-");

        // Set average score
        textMinScoreValue.setText(data.getAvgScore() != null ? String.format(Locale.getDefault(), "%.1f", data.getAvgScore()) : "-");

        // Set max training score in date range
        textMaxScoreValue.setText(data.getMaxScore() != null ? String.format(Locale.getDefault(), "%.1f", data.getMaxScore()) : "-");
        // The date of the maximum is shown at the period's granularity. DAY uses a medium date,
        // WEEK uses the week-year and week-of-week-year in a format string, and any other period
        // uses the full month name and year.
        if (data.getMaxScoreDate() != null) {
            if (data.getPeriod().equals(ETrainingReportPeriod.DAY)) {
                DateTimeFormatter formatter = DateTimeFormat.mediumDate();
                this.textMaxScoreValue2.setText(formatter.print(data.getMaxScoreDate()));
            } else if (data.getPeriod().equals(ETrainingReportPeriod.WEEK)) {
                this.textMaxScoreValue2.setText(getContext().getString(R.string.training_score_week_in_year, data.getMaxScoreDate().getWeekyear(), data.getMaxScoreDate().getWeekOfWeekyear()));
            } else {
                DateTimeFormatter formatter = DateTimeFormat.forPattern("MMMM YYYY");
                this.textMaxScoreValue2.setText(formatter.print(data.getMaxScoreDate()));
            }
        } else {
            this.textMaxScoreValue2.setText("-");
        }

        // The third figure has no second value, so it always shows a dash.
        textMinScoreValue2.setText("-");
    }

    /**
     * Builds the options for week and month periods: one column series with its categories as x
     * labels, and no legend, tooltip, export menu or credits. The options are only stored in the
     * chart here; the reload posted by setChartData draws them.
     */
    private void makeBarChart(TrainingScoreViewModel data) {
        HIOptions options = new HIOptions();
        HITitle title = new HITitle();
        title.setText("");
        options.setTitle(title);
        HILegend legend = new HILegend();
        legend.setEnabled(false);
        options.setLegend(legend);
        HITooltip tooltip = new HITooltip();
        tooltip.setEnabled(false);
        options.setTooltip(tooltip);
        HIExporting hiExporting = new HIExporting();
        hiExporting.setEnabled(false);
        options.setExporting(hiExporting);
        HICredits hiCredits = new HICredits();
        hiCredits.setEnabled(false);
        options.setCredits(hiCredits);

        HICSSObject style = new HICSSObject();
        style.setColor(DisplayUtils.toHexColor(getResources().getColor(R.color.text)));
        style.setFontFamily("sans-serif");
        style.setOpacity(1);

        HIYAxis yAxis = new HIYAxis();
        HITitle yAxisTitle = new HITitle();
        yAxisTitle.setText("");
        yAxis.setTitle(yAxisTitle);
        yAxis.getTitle().setStyle(style);
        yAxis.setLabels(new HILabels());
        yAxis.getLabels().setStyle(style);
        // The colour resource is turned into a hex string with its first character dropped before
        // HIColor takes it. The same colour serves for the grid lines and the axis line.
        yAxis.setGridLineColor(HIColor.initWithHexValue(DisplayUtils.toHexColor(getResources().getColor(R.color.very_light_pinkba)).substring(1)));
        yAxis.setLineColor(HIColor.initWithHexValue(DisplayUtils.toHexColor(getResources().getColor(R.color.very_light_pinkba)).substring(1)));
        options.setYAxis(new ArrayList<>(Collections.singletonList(yAxis)));

        final HIXAxis xAxis = new HIXAxis();
        xAxis.setLabels(new HILabels());
        // Tilts the category labels so long names fit under narrow bars.
        xAxis.getLabels().setRotation(-45);
        xAxis.getLabels().setStyle(new HICSSObject());
        xAxis.getLabels().getStyle().setColor(DisplayUtils.toHexColor(getResources().getColor(R.color.text)));
        xAxis.getLabels().getStyle().setFontFamily("sans-serif");
        xAxis.setCategories(data.getMonthOrWeekBar().getCategories());
        // An anonymous ArrayList subclass with an instance initializer. Like the y-axis list
        // above, it yields a one-element list.
        options.setXAxis(new ArrayList<HIXAxis>() {{
            add(xAxis);
        }});

        HIPlotOptions plotOptions = new HIPlotOptions();
        plotOptions.setSeries(new HISeries());
        plotOptions.getSeries().setLabel(new HILabel());
        plotOptions.getSeries().setAllowPointSelect(false);
        plotOptions.getSeries().getLabel().setConnectorAllowed(false);
        // Normal stacking is set on the series defaults, but with one column series the bars do
        // not stack on anything.
        plotOptions.getSeries().setStacking("normal");
        options.setPlotOptions(plotOptions);

        HIColumn column = new HIColumn();
        column.setData(data.getMonthOrWeekBar().getNumbers());
        // The bar colour string is passed to HIColor as given, unlike the axis colours, which are
        // trimmed first.
        column.setColor(HIColor.initWithHexValue(data.getMonthOrWeekBar().getBarColor()));

        ArrayList<HISeries> hiSeriesArray = new ArrayList<>();
        hiSeriesArray.add(column);

        options.setSeries(hiSeriesArray);

        chart.setOptions(options);
    }

    /**
     * Builds the day-period options: one stacked column series per bar group that has data,
     * followed by two smoothed lines from the seven-day and twenty-eight-day entries. It reads the
     * data field rather than a parameter, so setData must store the model first. The legend keeps
     * the library default here, and the x labels are formatted as dates rather than categories.
     */
    private void generateDayHiChart() {
        HIOptions options = new HIOptions();
        HITitle title = new HITitle();
        title.setText("");
        options.setTitle(title);

        HITooltip tooltip = new HITooltip();
        tooltip.setEnabled(false);
        options.setTooltip(tooltip);

        HIExporting hiExporting = new HIExporting();
        hiExporting.setEnabled(false);
        options.setExporting(hiExporting);

        HICredits hiCredits = new HICredits();
        hiCredits.setEnabled(false);
        options.setCredits(hiCredits);

        HICSSObject style = new HICSSObject();
        style.setColor(DisplayUtils.toHexColor(getResources().getColor(R.color.text)));
        style.setFontFamily("sans-serif");
        style.setOpacity(1);

        HIYAxis yAxis = new HIYAxis();
        HITitle yAxisTitle = new HITitle();
        yAxisTitle.setText("");
        yAxis.setTitle(yAxisTitle);
        yAxis.getTitle().setStyle(style);
        yAxis.setLabels(new HILabels());
        yAxis.getLabels().setStyle(style);
        yAxis.setGridLineColor(HIColor.initWithHexValue(DisplayUtils.toHexColor(getResources().getColor(R.color.very_light_pinkba)).substring(1)));
        yAxis.setLineColor(HIColor.initWithHexValue(DisplayUtils.toHexColor(getResources().getColor(R.color.very_light_pinkba)).substring(1)));
        options.setYAxis(new ArrayList<>(Collections.singletonList(yAxis)));

        final HIXAxis xAxis = new HIXAxis();
        xAxis.setLabels(new HILabels());
        xAxis.getLabels().setRotation(-45);
        xAxis.getLabels().setStyle(new HICSSObject());
        xAxis.getLabels().getStyle().setColor(DisplayUtils.toHexColor(getResources().getColor(R.color.text)));
        xAxis.getLabels().getStyle().setFontFamily("sans-serif");
        // A date format for the axis values: the day of the month, the short month name, a comma
        // and the year.
        xAxis.getLabels().setFormat("{value:%e %b, %Y}");
        options.setXAxis(new ArrayList<HIXAxis>() {{
            add(xAxis);
        }});

        HIPlotOptions plotOptions = new HIPlotOptions();
        plotOptions.setSeries(new HISeries());
        plotOptions.getSeries().setLabel(new HILabel());
        plotOptions.getSeries().setAllowPointSelect(false);
        plotOptions.getSeries().getLabel().setConnectorAllowed(false);
        // Points without their own x value are numbered from 0.
        plotOptions.getSeries().setPointStart(0);
        options.setPlotOptions(plotOptions);

        // Both lines turn off mouse tracking, hover and select states and keep full opacity when
        // inactive, so they stay fixed overlays. Only their name, colour and data differ, and the
        // second line's name comes from a string resource rather than the model.
        HISpline line1 = new HISpline();
        line1.setName(data.getDayChart().getLine1Title());
        line1.setColor(HIColor.initWithHexValue(data.getDayChart().getLine1Color()));
        line1.setAllowPointSelect(false);
        line1.setMarker(new HIMarker());
        line1.getMarker().setRadius(2);
        line1.getMarker().setEnabled(true);
        line1.setEnableMouseTracking(false);
        line1.setStates(new HIStates());
        line1.getStates().setHover(new HIHover());
        line1.getStates().getHover().setEnabled(false);
        line1.getStates().setSelect(new HISelect());
        line1.getStates().getSelect().setEnabled(false);
        line1.getStates().setInactive(new HIInactive());
        line1.getStates().getInactive().setOpacity(1);
        line1.setData(data.getDayChart().getSevenDaysEntries());
        line1.setLineWidth(1);

        HISpline line2 = new HISpline();
        line2.setName(getContext().getString(R.string.training_scores_chart_28_days));
        line2.setColor(HIColor.initWithHexValue(data.getDayChart().getLine2Color()));
        line2.setAllowPointSelect(false);
        line2.setMarker(new HIMarker());
        line2.getMarker().setRadius(2);
        line2.getMarker().setEnabled(true);
        line2.setEnableMouseTracking(false);
        line2.setStates(new HIStates());
        line2.getStates().setHover(new HIHover());
        line2.getStates().getHover().setEnabled(false);
        line2.getStates().setSelect(new HISelect());
        line2.getStates().getSelect().setEnabled(false);
        line2.getStates().setInactive(new HIInactive());
        line2.getStates().getInactive().setOpacity(1);
        line2.setData(data.getDayChart().getTwentyEightDdaysEntries());
        line2.setLineWidth(1);

        ArrayList<HISeries> hiSeriesArray = new ArrayList<>();

        // getHiBars, getHiBarsHaveData, getLabels and getColors are read at the same index, so
        // each must be at least as long as getHiBars. Groups flagged as having no data are skipped
        // entirely: flags of true, false, true give two column series, then the lines.
        for (int i = 0; i < data.getDayChart().getHiBars().size(); i++) {
            HIColumn hiColumn = new HIColumn();
            ArrayList<Number[]> barData = data.getDayChart().getHiBars().get(i);
            if (data.getDayChart().getHiBarsHaveData().get(i)) {
                hiColumn.setData(barData);
                hiColumn.setName(data.getDayChart().getLabels()[i]);
                hiColumn.setColor(HIColor.initWithHexValue(data.getDayChart().getColors()[i]));
                hiColumn.setStacking("normal");
                hiSeriesArray.add(hiColumn);
            }
        }

        // The lines are added after the columns, so they come last in the series list.
        hiSeriesArray.add(line1);
        hiSeriesArray.add(line2);

        options.setSeries(hiSeriesArray);
        chart.setOptions(options);
    }

    /**
     * The listeners read this field when tapped, not when they are registered, so it can be set or
     * replaced after init.
     */
    public void setCallback(IProfileTrainingScoresCallback callback) {
        this.callback = callback;
    }

    /**
     * Host-side handlers. Each one is how a tap becomes a new load, which the host reports back
     * through setData or setError.
     */
    public interface IProfileTrainingScoresCallback {
        void onReloadTrainingScoresClicked();

        void onMonthClicked();

        void onWeekClicked();

        void onDayClicked();

        void OnFullScreenClicked(TrainingScoreViewModel data);
    }
}
