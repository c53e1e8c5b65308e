/*
 * Draws one line of points against a y axis with colored horizontal bands, and switches between a
 * progress bar and the content area. init inflates the layout and gives the chart empty options.
 * setStatus moves between the loading, finished and error states. setData replaces the options
 * using a SpeedGmtChartDataModel. A tap on the fullscreen button passes the stored model, through
 * makeOptions, to the callback set by setChartClickCallback.
 */
package rs.rowe.featuesessionresults.views.results.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.highsoft.highcharts.common.HIColor;
import com.highsoft.highcharts.common.hichartsclasses.HICSSObject;
import com.highsoft.highcharts.common.hichartsclasses.HICredits;
import com.highsoft.highcharts.common.hichartsclasses.HIExporting;
import com.highsoft.highcharts.common.hichartsclasses.HIHover;
import com.highsoft.highcharts.common.hichartsclasses.HILabel;
import com.highsoft.highcharts.common.hichartsclasses.HILabels;
import com.highsoft.highcharts.common.hichartsclasses.HILegend;
import com.highsoft.highcharts.common.hichartsclasses.HIMarker;
import com.highsoft.highcharts.common.hichartsclasses.HIOptions;
import com.highsoft.highcharts.common.hichartsclasses.HIPlotBands;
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
import java.util.Collections;

import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.coremodels.model.domain.results.chartdata.ChartPoint;
import rs.rowe.coremodels.model.domain.results.chartdata.PlotBandModel;
import rs.rowe.coremodels.model.domain.results.chartdata.SpeedAndGmtChartOptions;
import rs.rowe.coremodels.model.domain.results.chartdata.SpeedGmtChartDataModel;
import rs.rowe.featuesessionresults.R;
import rs.rowe.viewscommon.hichart.HIChartsViewWrapper;

public class SessionSpeedAndGMTChartsView extends LinearLayout {

    /**
     * Set only by setData, and read by makeOptions when the fullscreen button is tapped. It is
     * null until setData runs.
     */
    private SpeedGmtChartDataModel model;

    private HIChartView chart;

    private View layoutContent;
    private View btnFullScreen;

    private ISpeedAndGmtChartClickCallback callback;

    private ProgressBar progressBar;

    public SessionSpeedAndGMTChartsView(Context context) {
        super(context);
        init(null, 0);
    }

    public SessionSpeedAndGMTChartsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public SessionSpeedAndGMTChartsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        inflate(getContext(), R.layout.view_session_speed_gmt_bar_charts, this);

        layoutContent = findViewById(R.id.layoutContent);

        // The chart sits inside an HIChartsViewWrapper. The layout must provide the ids
        // hIChartView, btnFullScreen, progressBar and layoutContent.
        chart = ((HIChartsViewWrapper) findViewById(R.id.hIChartView)).getHiChart();
        btnFullScreen = findViewById(R.id.btnFullScreen);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);

        // Gives the chart an empty option set so it has options before any data arrives. setData
        // replaces it.
        HIOptions options = new HIOptions();

        chart.setOptions(options);
        chart.setVisibility(VISIBLE);

        // callback and model are dereferenced at tap time, so setChartClickCallback and setData
        // must both have run before the button is used.
        btnFullScreen.setOnClickListener(v -> callback.onSpeedAndGmtChartClicked(makeOptions()));
    }

    /**
     * The y label and screen title come from string resources, not from the model. Only the data
     * comes from the model.
     */
    private SpeedAndGmtChartOptions makeOptions() {
        SpeedAndGmtChartOptions options = new SpeedAndGmtChartOptions();

        options.setyLabel(getContext().getString(R.string.view_session_speed_gmt_y_axis));
        options.setScreenTitle(getContext().getString(R.string.session_results_speed_and_gmt));
        options.setData(model);

        return options;
    }

    public void setNoDataAvailable() {
        setVisibility(GONE);
    }

    /**
     * LOADING shows the view with only the spinner. FINISHED shows the content and hides the
     * spinner. ERROR hides the whole view. Each comparison calls equals on a constant, so a null
     * status, or any other value, matches no branch and leaves visibility unchanged.
     */
    public void setStatus(ServiceStatus serviceStatus) {
        if (ServiceStatus.LOADING.equals(serviceStatus)) {
            setVisibility(VISIBLE);
            layoutContent.setVisibility(GONE);
            progressBar.setVisibility(VISIBLE);
        }
        else if (ServiceStatus.FINISHED.equals(serviceStatus)) {
            setVisibility(VISIBLE);
            layoutContent.setVisibility(VISIBLE);
            progressBar.setVisibility(GONE);
        }
        else if (ServiceStatus.ERROR.equals(serviceStatus)) {
            setVisibility(GONE);
        }
    }

    public void setChartClickCallback(ISpeedAndGmtChartClickCallback iSpeedAndGmtChartClickCallback) {
        this.callback = iSpeedAndGmtChartClickCallback;
    }

    /**
     * The chart and the outer view are made visible here, but layoutContent and progressBar are
     * left alone. Whether the chart area is actually visible still depends on the last setStatus
     * call.
     */
    public void setData(SpeedGmtChartDataModel model) {
        chart.setVisibility(VISIBLE);
        setVisibility(VISIBLE);

        this.model = model;

        // Enables the series-label plugin, which the label settings under plotOptions below
        // configure.
        this.chart.plugins=new ArrayList(Arrays.asList("series-label"));

        HIOptions options = new HIOptions();

        options.setTitle(new HITitle());
        options.getTitle().setText("");

        final HIXAxis xAxis = new HIXAxis();
        xAxis.setType("linear");
        xAxis.setLabels(new HILabels());
        xAxis.getLabels().setOverflow("justify");
        // Highcharts date format: x values are read as millisecond timestamps and shown as
        // hours:minutes:seconds. For example, 3723000 (3723 s) is shown as 1:02:03.
        xAxis.getLabels().setFormat("{value:%k:%M:%S}");

        options.setXAxis(new ArrayList<HIXAxis>(){{ add(xAxis); }});

        final HIYAxis yAxis = new HIYAxis();
        yAxis.setTitle(new HITitle());
        yAxis.getTitle().setText(getContext().getString(R.string.view_session_speed_gmt_y_axis));
        yAxis.setMinorGridLineWidth(0);
        yAxis.setGridLineWidth(1);
        yAxis.setAlternateGridColor(null);

        yAxis.setLineColor(HIColor.initWithRGB(15, 54, 122));
        // A minimum of 0 anchors the y axis at zero whatever the smallest data value is.
        yAxis.setMin(0);

        ArrayList<HIPlotBands> bands = new ArrayList<>();

        // Each PlotBandModel becomes a band on the y axis from getStart to getEnd. Its color
        // string loses its first character before parsing, and its label text is drawn in white.
        for (PlotBandModel band : model.getPlotBands()) {
            HIPlotBands hiBand = new HIPlotBands();

            hiBand.setFrom(band.getStart());
            hiBand.setTo(band.getEnd());
            hiBand.setColor(HIColor.initWithHexValue(band.getColor().substring(1)));
            hiBand.setLabel(new HILabel());
            hiBand.getLabel().setText(band.getLabel());
            hiBand.getLabel().setStyle(new HICSSObject());
            hiBand.getLabel().getStyle().setColor("#ffffff");

            bands.add(hiBand);
        }

        yAxis.setPlotBands(bands);

        options.setYAxis(new ArrayList<HIYAxis>(){{ add(yAxis); }});

        HITooltip tooltip = new HITooltip();
        tooltip.setValueSuffix(" %GMT");
        tooltip.setEnabled(false);
        options.setTooltip(tooltip);

        HIPlotOptions plotOptions = new HIPlotOptions();

        plotOptions.setSeries(new HISeries());
        plotOptions.getSeries().setLineWidth(1);
        plotOptions.getSeries().setStates(new HIStates());
        plotOptions.getSeries().getStates().setHover(new HIHover());
        plotOptions.getSeries().getStates().setSelect(new HISelect());
        plotOptions.getSeries().getStates().getSelect().setEnabled(false);
        plotOptions.getSeries().getStates().getHover().setLineWidth(1);
        plotOptions.getSeries().setMarker(new HIMarker());
        plotOptions.getSeries().getMarker().setEnabled(false);
        plotOptions.getSeries().setAllowPointSelect(false);
        plotOptions.getSeries().setLabel(new HILabel());
        plotOptions.getSeries().getLabel().setConnectorAllowed(false);
        plotOptions.getSeries().setPointStart(0);
        // The size check keeps get(0) from throwing on an empty point list. With no points,
        // pointStart stays 0.
        if (model.getPoints().size() > 0) {
            plotOptions.getSeries().setPointStart(model.getPoints().get(0).getX());
        }

        options.setPlotOptions(plotOptions);
        options.setLegend(new HILegend());
        options.getLegend().setEnabled(false);

        HISeries lineSeries = new HISeries();
        lineSeries.setName("");

        lineSeries.setEnableMouseTracking(false);

        lineSeries.setColor(HIColor.initWithRGB(15, 54, 122));

        ArrayList<Object[]> data = new ArrayList<>();

        // Each point becomes an [x, y] Object pair inside the single series, which is drawn in the
        // same RGB color as the y-axis line.
        for (ChartPoint p: model.getPoints()) {
            data.add(new Object[]{p.getX(), p.getY()});
        }

        lineSeries.setData(data);

        options.setSeries(new ArrayList<HISeries>(Collections.singletonList(lineSeries)));

        options.setCredits(new HICredits());
        options.getCredits().setEnabled(false);
        options.setExporting(new HIExporting());
        options.getExporting().setEnabled(false);

        // The new option set replaces the one from init or from an earlier setData call.
        chart.setOptions(options);
    }
}
