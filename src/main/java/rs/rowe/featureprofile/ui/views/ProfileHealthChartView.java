/*
 * Shows one health chart card: it inflates a layout holding a title, a progress bar, an error
 * panel, a full-screen button and a Highcharts chart view, then draws one of two
 * bar-plus-two-lines chart setups from a HealthChartsViewModel. Each data setter rebuilds the full
 * HIOptions tree, stores the model in a shared field and reloads the chart on a later message. The
 * full-screen button hands that stored model back through the callback. setCallback must be called
 * before the user can tap the full-screen or reload controls, because both listeners dereference
 * the callback field when clicked.
 */
package rs.rowe.featureprofile.ui.views;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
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
import com.highsoft.highcharts.common.hichartsclasses.HILine;
import com.highsoft.highcharts.common.hichartsclasses.HIMarker;
import com.highsoft.highcharts.common.hichartsclasses.HIOptions;
import com.highsoft.highcharts.common.hichartsclasses.HIPlotOptions;
import com.highsoft.highcharts.common.hichartsclasses.HISelect;
import com.highsoft.highcharts.common.hichartsclasses.HISeries;
import com.highsoft.highcharts.common.hichartsclasses.HIStates;
import com.highsoft.highcharts.common.hichartsclasses.HITitle;
import com.highsoft.highcharts.common.hichartsclasses.HITooltip;
import com.highsoft.highcharts.common.hichartsclasses.HIXAxis;
import com.highsoft.highcharts.common.hichartsclasses.HIYAxis;
import com.highsoft.highcharts.core.HIChartView;

import java.util.ArrayList;
import java.util.Arrays;

import rs.rowe.core.utils.RequestError;
import rs.rowe.coremodels.model.domain.profile.healthchars.HealthChartsViewModel;
import rs.rowe.featureprofile.R;
import rs.rowe.utility.utils.DisplayUtils;
import rs.rowe.viewscommon.ViewFeedError;
import rs.rowe.viewscommon.hichart.HIChartsViewWrapper;

public class ProfileHealthChartView extends LinearLayout {

    /**
     * Log tag, used only by setShapeAndSleepData.
     */
    private final String TAG = ProfileHealthChartView.class.getSimpleName();

    /**
     * Taken out of the HIChartsViewWrapper in init; each data setter replaces its options and
     * reloads it.
     */
    private HIChartView chart;
    private TextView textChartTitle;
    private IProfileHealthChartCallback callback;
    private View progressBar;
    private View btnFullScreen;
    private ViewFeedError viewFeedError;

    /**
     * Model from the most recent data setter; null until one runs, and that null is what
     * onFullScreenClick receives if the button is tapped first.
     */
    private HealthChartsViewModel data;

    /**
     * Every constructor passes to the matching super constructor and then runs init, so all
     * inflation and view lookup happens in one place.
     */
    public ProfileHealthChartView(Context context) {
        super(context);
        init(null, 0);
    }

    public ProfileHealthChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public ProfileHealthChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    public ProfileHealthChartView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs, defStyleAttr);
    }

    /**
     * Inflating with this as the root attaches the layout's children to this LinearLayout, which
     * is why the findViewById calls below resolve against it.
     */
    private void init(AttributeSet attrs, int defStyleAttr) {
        inflate(getContext(), R.layout.view_profile_health_chart, this);
        viewFeedError = findViewById(R.id.viewFeedError);
        progressBar = findViewById(R.id.progressBar);
        // The view with id chart must be an HIChartsViewWrapper, or this cast fails; the view kept
        // is the HIChartView it wraps.
        chart = ((HIChartsViewWrapper) findViewById(R.id.chart)).getHiChart();
        textChartTitle = findViewById(R.id.textChartTitle);
        btnFullScreen = findViewById(R.id.btnFullScreen);

        // Both lambdas read callback and data at click time, not now, so a callback set later and
        // the latest model are the ones used.
        btnFullScreen.setOnClickListener(v -> callback.onFullScreenClick(data));
        viewFeedError.setCallback(() -> callback.onRealoadHealtChartClicked());
    }

    /**
     * Hiding the chart with INVISIBLE rather than GONE keeps its space in the layout while
     * loading. The error panel is hidden in both cases, so showProgress(false) after setError
     * clears the error and shows the chart.
     */
    public void showProgress(boolean visible) {
        progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
        chart.setVisibility(visible ? View.INVISIBLE : View.VISIBLE);
        viewFeedError.setVisibility(View.GONE);
    }

    /**
     * HTTP errors show their own message; any other error shows the generic refresh string. The
     * progress bar is left as it is, so the caller hides it separately.
     */
    public void setError(RequestError error) {
        if (error.isHttpError()) {
            viewFeedError.setMessage(error.getMessage());
        } else {
            viewFeedError.setMessage(getResources().getString(R.string.feed_error_view_plese_refresh_your_data));
        }
        viewFeedError.setVisibility(View.VISIBLE);
        chart.setVisibility(View.INVISIBLE);
    }

    /**
     * Builds a two-axis chart in which the bar series uses the right axis and its colour from the
     * model, and the right axis takes categories and range from the model.
     */
    public void setShapeAndSleepData(HealthChartsViewModel morningMonitorings) {
        Log.d(TAG, "setShapeAndSleepData: ");

        textChartTitle.setText(getResources().getString(rs.rowe.viewscommon.R.string.health_chart_spinner_sleep_and_shape));
        // Stays GONE until the posted block below makes it visible after reload.
        chart.setVisibility(View.GONE);

        data = morningMonitorings;

        // Empty title, with tooltip, exporting menu and credits turned off; both setters share
        // this base.
        HIOptions options = new HIOptions();
        HITitle title = new HITitle();
        title.setText("");
        options.setTitle(title);
        HITooltip tooltip = new HITooltip();
        tooltip.setEnabled(false);
        options.setTooltip(tooltip);
        HIExporting exporting = new HIExporting();
        exporting.setEnabled(false);
        options.setExporting(exporting);
        HICredits credits = new HICredits();
        credits.setEnabled(false);
        options.setCredits(credits);


        // Y-axis
        HICSSObject defaultYAxisTextStyle = new HICSSObject();
        // The text colour goes into the CSS style as the full string from toHexColor, whereas axis
        // colours below drop its first character before HIColor.initWithHexValue.
        defaultYAxisTextStyle.setColor(DisplayUtils.toHexColor(getResources().getColor(R.color.text)));
        defaultYAxisTextStyle.setFontFamily("sans-serif");
        defaultYAxisTextStyle.setOpacity(1);


        // Left axis (index 0), holding the lines by default; its grid lines are the only ones
        // drawn, because y2 sets grid width 0.
        HIYAxis y1 = new HIYAxis();
        y1.setTitle(new HITitle());
        y1.getTitle().setText("");
        y1.getTitle().setStyle(defaultYAxisTextStyle);
        y1.setLabels(new HILabels());
        y1.getLabels().setStyle(defaultYAxisTextStyle);
        y1.setGridLineColor(HIColor.initWithHexValue(DisplayUtils.toHexColor(getResources().getColor(R.color.very_light_pinkba)).substring(1)));
        y1.setLineColor(HIColor.initWithHexValue(DisplayUtils.toHexColor(getResources().getColor(R.color.very_light_pinkba)).substring(1)));
        y1.setMin(data.getY1Min());
        y1.setMax(data.getY1Max());

        // Right axis (index 1), drawn opposite y1 and used by the bar series via setYAxis(1).
        HIYAxis y2 = new HIYAxis();
        y2.setTitle(new HITitle());
        y2.getTitle().setText("");

        // Categories, bounds and label format for this axis come from the model, so the bar's
        // scale is set entirely by the data.
        y2.setCategories(data.getY2Categories());
        y2.getTitle().setStyle(defaultYAxisTextStyle);
        y2.setLabels(new HILabels());
        y2.getLabels().setFormat("");
        y2.setMin(data.getY2Min());
        y2.setMax(data.getY2Max());
        y2.setGridLineWidth(0);

        y2.setGridLineColor(HIColor.initWithHexValue(DisplayUtils.toHexColor(getResources().getColor(R.color.very_light_pinkba)).substring(1)));
        y2.setLineColor(HIColor.initWithHexValue(DisplayUtils.toHexColor(getResources().getColor(R.color.very_light_pinkba)).substring(1)));
        y2.setOpposite(true);

        // List order sets the axis indices: y1 is 0 and y2 is 1, so swapping them would move the
        // bar onto the left scale.
        options.setYAxis(new ArrayList<HIYAxis>(Arrays.asList(y1, y2)));

        // x axis
        final HIXAxis xAxis = new HIXAxis();
        xAxis.setLabels(new HILabels());
        // Date labels are tilted by -45 degrees.
        xAxis.getLabels().setRotation(-45);
        xAxis.getLabels().setStyle(new HICSSObject());

        xAxis.getLabels().getStyle().setColor(DisplayUtils.toHexColor(getResources().getColor(R.color.text)));
        xAxis.getLabels().getStyle().setFontFamily("sans-serif");
        // Highcharts date tokens: %e is day of month, %b the short month name and %Y the
        // four-digit year, so x values are read as times.
        xAxis.getLabels().setFormat("{value:%e %b, %Y}");
        // A double-brace anonymous ArrayList subclass holding just this one axis.
        options.setXAxis(new ArrayList<HIXAxis>() {{
            add(xAxis);
        }});

        HIPlotOptions plotOptions = new HIPlotOptions();
        plotOptions.setSeries(new HISeries());

        plotOptions.getSeries().setLabel(new HILabel());
        plotOptions.getSeries().setAllowPointSelect(false);
        plotOptions.getSeries().getLabel().setConnectorAllowed(false);
        // With pointStart 0, points given only as y values are numbered from x = 0.
        plotOptions.getSeries().setPointStart(0);

        // Normal stacking applies to every series, so series of the same type on the same axis add
        // their values on top of each other.
        plotOptions.getSeries().setStacking("normal");

        options.setPlotOptions(plotOptions);

        // Markers are drawn, but hover, select and mouse tracking are off, and the inactive
        // opacity of 1 keeps the line from fading when another series is active.
        HILine line1 = new HILine();
        line1.setName(data.getLine1Label());
        line1.setColor(HIColor.initWithHexValue(data.getLine1Color()));
        line1.setAllowPointSelect(false);
        line1.setMarker(new HIMarker());
        line1.getMarker().setEnabled(true);
        line1.setEnableMouseTracking(false);
        line1.setStates(new HIStates());
        line1.getStates().setHover(new HIHover());
        line1.getStates().getHover().setEnabled(false);
        line1.getStates().setSelect(new HISelect());
        line1.getStates().getSelect().setEnabled(false);
        line1.getStates().setInactive(new HIInactive());
        line1.getStates().getInactive().setOpacity(1);
        line1.setData(data.getLine1Data());
        line1.setLineWidth(1);


        // Same setup as line1, with its name, colour and data from the model's second line.
        HILine line2 = new HILine();
        line2.setName(data.getLine2Label());
        line2.setColor(HIColor.initWithHexValue(data.getLine2Color()));
        line2.setAllowPointSelect(false);
        line2.setMarker(new HIMarker());
        line2.getMarker().setEnabled(true);
        line2.setEnableMouseTracking(false);
        line2.setStates(new HIStates());
        line2.getStates().setHover(new HIHover());
        line2.getStates().getHover().setEnabled(false);
        line2.getStates().setSelect(new HISelect());
        line2.getStates().getSelect().setEnabled(false);
        line2.getStates().setInactive(new HIInactive());
        line2.getStates().getInactive().setOpacity(1);
        line2.setData(data.getLine2Data());
        line2.setLineWidth(1);


        // bar
        ArrayList<HISeries> series = new ArrayList<>();
        // Placed on axis index 1, so the column heights are measured on the right axis.
        HIColumn barMonitoring = new HIColumn();
        barMonitoring.setData(data.getBarData());
        barMonitoring.setName(data.getBarLabel());
        barMonitoring.setYAxis(1);
        barMonitoring.setColor(HIColor.initWithHexValue(data.getBarColor()));

        // The chart's series order is fixed as bar, first line, second line.
        series.add(barMonitoring);
        series.add(line1);
        series.add(line2);

        options.setSeries(series);

        // setOptions only stores the options; the reload and the visibility change are posted to
        // the Handler of the calling thread's Looper, so they run in a later pass of the message
        // loop, after this method and the earlier GONE change have taken effect.
        chart.setOptions(options);
        new Handler().post(() -> {
            chart.setVisibility(VISIBLE);
            chart.reload();
        });
    }

    /**
     * Builds the same kind of chart as setShapeAndSleepData, with these differences: both axes
     * take a label format from the model, y2 has no categories and starts at 0, y2 labels have no
     * style, and the bar colour comes from the app's main colour rather than from the model.
     */
    public void setHrAndWeightData(HealthChartsViewModel morningMonitorings) {
        textChartTitle.setText(getResources().getString(rs.rowe.viewscommon.R.string.health_chart_spinner_hr_and_weight));
        chart.setVisibility(View.GONE);

        data = morningMonitorings;
        HIOptions options = new HIOptions();
        HITitle title = new HITitle();
        title.setText("");
        options.setTitle(title);
        HITooltip tooltip = new HITooltip();
        tooltip.setEnabled(false);
        options.setTooltip(tooltip);
        HIExporting exporting = new HIExporting();
        exporting.setEnabled(false);
        options.setExporting(exporting);
        HICredits credits = new HICredits();
        credits.setEnabled(false);
        options.setCredits(credits);

        // y axis
        HICSSObject defaultYAxisTextStyle = new HICSSObject();
        defaultYAxisTextStyle.setColor(DisplayUtils.toHexColor(getResources().getColor(R.color.text)));
        defaultYAxisTextStyle.setFontFamily("sans-serif");
        defaultYAxisTextStyle.setOpacity(1);


        HIYAxis y1 = new HIYAxis();
        y1.setTitle(new HITitle());
        y1.getTitle().setText("");
        y1.getTitle().setStyle(defaultYAxisTextStyle);
        y1.setLabels(new HILabels());
        y1.getLabels().setStyle(defaultYAxisTextStyle);
        // The left axis label format comes from the model, so units or decimals are set by the
        // data.
        y1.getLabels().setFormat(data.getY1Format());
        y1.setGridLineColor(HIColor.initWithHexValue(DisplayUtils.toHexColor(getResources().getColor(R.color.very_light_pinkba)).substring(1)));
        y1.setLineColor(HIColor.initWithHexValue(DisplayUtils.toHexColor(getResources().getColor(R.color.very_light_pinkba)).substring(1)));
        y1.setMin(data.getY1Min());
        y1.setMax(data.getY1Max());

        HIYAxis y2 = new HIYAxis();
        y2.setTitle(new HITitle());
        y2.getTitle().setText("");
        y2.getTitle().setStyle(defaultYAxisTextStyle);
        y2.setLabels(new HILabels());
        y2.getLabels().setFormat(data.getY2Format());
        // The lower bound is fixed at 0, so the bars always start from the baseline; only the
        // upper bound comes from the model.
        y2.setMin(0);
        y2.setMax(data.getY2Max());
        y2.setGridLineWidth(0);

        y2.setGridLineColor(HIColor.initWithHexValue(DisplayUtils.toHexColor(getResources().getColor(R.color.very_light_pinkba)).substring(1)));
        y2.setLineColor(HIColor.initWithHexValue(DisplayUtils.toHexColor(getResources().getColor(R.color.very_light_pinkba)).substring(1)));
        y2.setOpposite(true);

        options.setYAxis(new ArrayList<HIYAxis>(Arrays.asList(y1, y2)));

        // x axis
        final HIXAxis xAxis = new HIXAxis();
        xAxis.setLabels(new HILabels());
        xAxis.getLabels().setRotation(-45);
        xAxis.getLabels().setStyle(new HICSSObject());

        xAxis.getLabels().getStyle().setColor(DisplayUtils.toHexColor(getResources().getColor(R.color.text)));
        xAxis.getLabels().getStyle().setFontFamily("sans-serif");
        xAxis.getLabels().setFormat("{value:%e %b, %Y}");
        options.setXAxis(new ArrayList<HIXAxis>() {{
            add(xAxis);
        }});

        HIPlotOptions plotOptions = new HIPlotOptions();
        plotOptions.setSeries(new HISeries());

        plotOptions.getSeries().setLabel(new HILabel());
        plotOptions.getSeries().setAllowPointSelect(false);
        plotOptions.getSeries().getLabel().setConnectorAllowed(false);
        plotOptions.getSeries().setPointStart(0);

        plotOptions.getSeries().setStacking("normal");

        options.setPlotOptions(plotOptions);


        // lines
        HILine line1 = new HILine();
        line1.setName(data.getLine1Label());
        line1.setColor(HIColor.initWithHexValue(data.getLine1Color()));
        line1.setAllowPointSelect(false);
        line1.setMarker(new HIMarker());
        line1.getMarker().setEnabled(true);
        line1.setEnableMouseTracking(false);
        line1.setStates(new HIStates());
        line1.getStates().setHover(new HIHover());
        line1.getStates().getHover().setEnabled(false);
        line1.getStates().setSelect(new HISelect());
        line1.getStates().getSelect().setEnabled(false);
        line1.getStates().setInactive(new HIInactive());
        line1.getStates().getInactive().setOpacity(1);
        line1.setData(data.getLine1Data());
        line1.setLineWidth(1);


        HILine line2 = new HILine();
        line2.setName(data.getLine2Label());
        line2.setColor(HIColor.initWithHexValue(data.getLine2Color()));
        line2.setAllowPointSelect(false);
        line2.setMarker(new HIMarker());
        line2.getMarker().setEnabled(true);
        line2.setEnableMouseTracking(false);
        line2.setStates(new HIStates());
        line2.getStates().setHover(new HIHover());
        line2.getStates().getHover().setEnabled(false);
        line2.getStates().setSelect(new HISelect());
        line2.getStates().getSelect().setEnabled(false);
        line2.getStates().setInactive(new HIInactive());
        line2.getStates().getInactive().setOpacity(1);
        line2.setData(data.getLine2Data());
        line2.setLineWidth(1);


        // bar
        ArrayList<HISeries> series = new ArrayList<>();
        HIColumn barMonitoring = new HIColumn();
        barMonitoring.setData(data.getBarData());
        barMonitoring.setName(data.getBarLabel());
        barMonitoring.setYAxis(1);
        // The colour comes from the main colour resource, with its first character dropped as for
        // the axis colours, and getBarColor is not used here.
        barMonitoring.setColor(HIColor.initWithHexValue(DisplayUtils.toHexColor(getResources().getColor(R.color.main)).substring(1)));

        series.add(barMonitoring);
        series.add(line1);
        series.add(line2);

        options.setSeries(series);

        // The same deferred reload as in setShapeAndSleepData: the chart is shown and redrawn only
        // when the posted block runs.
        chart.setOptions(options);
        new Handler().post(() -> {
            chart.setVisibility(VISIBLE);
            chart.reload();
        });
    }

    /**
     * Sets the receiver for both the full-screen and the reload events; until it is set, either
     * click fails on the null field.
     */
    public void setCallback(IProfileHealthChartCallback callback) {
        this.callback = callback;
    }


    /**
     * Events raised by this view: the full-screen button passes the stored model, and the error
     * panel's reload action passes nothing.
     */
    public interface IProfileHealthChartCallback {
        void onFullScreenClick(HealthChartsViewModel data);

        void onRealoadHealtChartClicked();
    }
}
