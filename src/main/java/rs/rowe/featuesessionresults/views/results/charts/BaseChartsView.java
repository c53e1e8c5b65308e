/*
 * A LinearLayout that inflates a shared chart card and gives subclasses a static line-chart
 * template. The card holds a title, two labelled value fields, a full-screen button and a
 * Highcharts view. Every constructor goes through init, which subclasses override to fill in
 * titles once the child views are bound. Subclasses take a fresh template from buildOptions, add
 * their points to its single series and hand it to the chart, or hide the card with
 * setNoDataAvailable. The full-screen button asks the subclass for LineChartOptions through
 * makeChartOptions and passes them to the registered ILineChartClickCallback.
 */
package rs.rowe.featuesessionresults.views.results.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.highsoft.highcharts.common.HIColor;
import com.highsoft.highcharts.common.hichartsclasses.HICSSObject;
import com.highsoft.highcharts.common.hichartsclasses.HICredits;
import com.highsoft.highcharts.common.hichartsclasses.HIExporting;
import com.highsoft.highcharts.common.hichartsclasses.HIHover;
import com.highsoft.highcharts.common.hichartsclasses.HIInactive;
import com.highsoft.highcharts.common.hichartsclasses.HILabel;
import com.highsoft.highcharts.common.hichartsclasses.HILabels;
import com.highsoft.highcharts.common.hichartsclasses.HILegend;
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
import java.util.Collections;

import rs.rowe.coremodels.model.domain.results.chartdata.LineChartOptions;
import rs.rowe.featuesessionresults.R;
import rs.rowe.utility.utils.DisplayUtils;
import rs.rowe.viewscommon.hichart.HIChartsViewWrapper;

public abstract class BaseChartsView extends LinearLayout {
    protected View gridLayout1;
    protected View layoutContent;
    protected TextView textTitle;
    protected TextView text1Label;
    protected TextView text2Label;
    protected TextView text1;
    protected TextView text2;
    protected HIChartView chart;
    /**
     * Receives full-screen requests. It must be set through setChartClickCallback before the
     * button is pressed, because the click handler dereferences it directly.
     */
    protected ILineChartClickCallback callback;

    public BaseChartsView(Context context) {
        super(context);
        init(null, 0);
    }

    public BaseChartsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public BaseChartsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    /**
     * Runs inside every constructor, so a subclass override executes before that subclass's own
     * field initializers. Overrides should call super first, since the view fields are bound here.
     */
    protected void init(AttributeSet attrs, int defStyle) {
        inflate(getContext(), R.layout.view_session_charts, this);

        gridLayout1 = findViewById(R.id.GridLayout1);
        layoutContent = findViewById(R.id.layoutContent);
        textTitle = findViewById(R.id.textTitle);
        text1Label = findViewById(R.id.text1Label);
        text2Label = findViewById(R.id.text2Label);
        View btnFullScreen = findViewById(R.id.btnFullScreen);
        text1 = findViewById(R.id.text1);
        text2 = findViewById(R.id.text2);
        HIChartsViewWrapper wrapper = findViewById(R.id.chart);
        chart = wrapper.getHiChart();
        // makeChartOptions is evaluated on each click, so the options reflect the data the
        // subclass holds at that moment, not when the listener was attached.
        btnFullScreen.setOnClickListener(v -> callback.onLineChartFullscreenClicked(makeChartOptions()));


    }

    /**
     * Builds a new options object with no data on every call: one y-axis, one x-axis and one line
     * series, with legend, tooltip, exporting, credits and point interaction turned off. Callers
     * cast getYAxis().get(0) to HIYAxis and getSeries().get(0) to HILine, so adding axes or series
     * ahead of these would change what those callers modify.
     */
    protected HIOptions buildOptions() {
        final HIOptions options = new HIOptions();

        HITitle title = new HITitle();
        title.setText("");
        options.setTitle(title);

        HICSSObject labelFont = new HICSSObject();
        // Shared by the y-axis title and labels; the x-axis labels get their own style object
        // below with the same color and font.
        labelFont.setColor(DisplayUtils.toHexColor(getResources().getColor(R.color.text)));
        labelFont.setFontFamily("sans-serif");
        labelFont.setOpacity(1);

        final HIYAxis yAxis = new HIYAxis();
        // The title text is left unset here; the subclasses shown set it to the data's y-axis
        // label.
        yAxis.setTitle(new HITitle());
        yAxis.getTitle().setStyle(labelFont);
        yAxis.setLabels(new HILabels());
        yAxis.getLabels().setStyle(labelFont);
        // substring(1) drops the first character of the string toHexColor returns before
        // initWithHexValue parses it. The same pale color is used for grid and axis lines on both
        // axes.
        yAxis.setGridLineColor(HIColor.initWithHexValue(
                DisplayUtils.toHexColor(getResources().getColor(R.color.very_light_pinkba)).substring(1)));
        yAxis.setLineColor(HIColor.initWithHexValue(
                DisplayUtils.toHexColor(getResources().getColor(R.color.very_light_pinkba)).substring(1)));

        options.setYAxis(new ArrayList<>(Collections.singletonList(yAxis)));

        final HIXAxis xAxis = new HIXAxis();
        xAxis.setGridLineColor(HIColor.initWithHexValue(
                DisplayUtils.toHexColor(getResources().getColor(R.color.very_light_pinkba)).substring(1)));
        xAxis.setLineColor(HIColor.initWithHexValue(
                DisplayUtils.toHexColor(getResources().getColor(R.color.very_light_pinkba)).substring(1)));
        // Zoom along x is off, so the chart stays a fixed view of the whole series.
        xAxis.setZoomEnabled(false);

        xAxis.setLabels(new HILabels());
        xAxis.getLabels().setStyle(new HICSSObject());
        xAxis.getLabels().getStyle().setColor(
                DisplayUtils.toHexColor(getResources().getColor(R.color.text)));
        xAxis.getLabels().getStyle().setFontFamily("sans-serif");
        // This is a Highcharts date format, so x values are read as milliseconds and shown as
        // hour, minute and second. For example, x = 3,725,000 appears as 1:02:05.
        xAxis.getLabels().setFormat("{value:%k:%M:%S}");

        options.setXAxis(new ArrayList<HIXAxis>() {{
            add(xAxis);
        }});

        // Legend, tooltip, export menu and credits are all disabled, leaving only the plotted line
        // and the axes.
        HILegend legend = new HILegend();
        legend.setEnabled(false);
        options.setLegend(legend);

        HITooltip tooltip = new HITooltip();
        tooltip.setEnabled(false);
        options.setTooltip(tooltip);

        HIExporting exporting = new HIExporting();
        exporting.setEnabled(false);
        options.setExporting(exporting);

        HICredits credits = new HICredits();
        credits.setEnabled(false);
        options.setCredits(credits);

        HIPlotOptions plotOptions = new HIPlotOptions();
        plotOptions.setSeries(new HISeries());
        plotOptions.getSeries().setLabel(new HILabel());
        plotOptions.getSeries().setAllowPointSelect(false);
        plotOptions.getSeries().getLabel().setConnectorAllowed(false);
        // This only matters for points given as bare y values; the subclasses shown pass explicit
        // [x, y] pairs.
        plotOptions.getSeries().setPointStart(0);
        options.setPlotOptions(plotOptions);

        // The single series the subclasses fill; its empty name is never displayed because the
        // legend is off.
        HILine series1 = new HILine();
        series1.setName("");
        series1.setAllowPointSelect(false);
        series1.setMarker(new HIMarker());
        series1.getMarker().setEnabled(false);
        // With mouse tracking, hover and select all off, touching the chart does not highlight or
        // select anything. The inactive opacity of 1 keeps the line fully opaque instead of fading
        // it.
        series1.setEnableMouseTracking(false);
        series1.setStates(new HIStates());
        series1.getStates().setHover(new HIHover());
        series1.getStates().getHover().setEnabled(false);
        series1.getStates().setSelect(new HISelect());
        series1.getStates().getSelect().setEnabled(false);
        series1.getStates().setInactive(new HIInactive());
        series1.getStates().getInactive().setOpacity(1);
        series1.setLineWidth(1);
        options.setSeries(new ArrayList<>(Collections.singletonList(series1)));

        return options;
    }

    /**
     * Hides the whole card, not just the chart; the setData paths shown set it VISIBLE again on
     * their next call.
     */
    public void setNoDataAvailable() {
        setVisibility(GONE);
    }

    /**
     * Builds the options handed to the full-screen callback from the subclass's current data.
     */
    public abstract LineChartOptions makeChartOptions();

    public void setChartClickCallback(ILineChartClickCallback callback) {
        this.callback = callback;
    }
}
