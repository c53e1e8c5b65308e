/*
 * Shows bar-chart data as a Highcharts column chart inside a card, with a full-screen button.
 * setData keeps the model, makes the view visible and builds a complete HIOptions set. That set
 * has one column series per data set, categories on the x axis and a zero-based y axis, with
 * tooltips, exporting, credits and hover effects turned off. The full-screen button builds
 * BarChartOptions from the kept model at tap time and hands them to IWaterPieceBarChartCallback,
 * so setData and setChartClickCallback must both have run before the button is tapped.
 */
package rs.rowe.featuesessionresults.views.results.water.waterpieces;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.highsoft.highcharts.common.HIColor;
import com.highsoft.highcharts.common.hichartsclasses.HICSSObject;
import com.highsoft.highcharts.common.hichartsclasses.HIChart;
import com.highsoft.highcharts.common.hichartsclasses.HIColumn;
import com.highsoft.highcharts.common.hichartsclasses.HICredits;
import com.highsoft.highcharts.common.hichartsclasses.HIExporting;
import com.highsoft.highcharts.common.hichartsclasses.HIHover;
import com.highsoft.highcharts.common.hichartsclasses.HIInactive;
import com.highsoft.highcharts.common.hichartsclasses.HILabels;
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

import rs.rowe.coremodels.model.domain.results.chartdata.BarChartDataModel;
import rs.rowe.coremodels.model.domain.results.chartdata.BarChartDataSet;
import rs.rowe.coremodels.model.domain.results.chartdata.BarChartOptions;
import rs.rowe.coremodels.model.domain.results.chartdata.BarChartPoint;
import rs.rowe.featuesessionresults.R;
import rs.rowe.featuesessionresults.views.results.charts.IWaterPieceBarChartCallback;
import rs.rowe.utility.utils.DisplayUtils;
import rs.rowe.viewscommon.hichart.HIChartsViewWrapper;

public class SessionWaterPiecesBarChartsView extends LinearLayout {
    /**
     * Chart view taken from the wrapper in init; setData pushes new options into it.
     */
    private IWaterPieceBarChartCallback callback;
    private HIChartView chart;
    /**
     * Last data passed to setData, reused when the full-screen options are built.
     */
    private BarChartDataModel model;

    /**
     * Series palette handed to Highcharts, which colours series from this list in order and starts
     * over after the fourteenth entry.
     */
    private final String[] stringColors = new String[]{"#008dd5", "#00c98e", "#f99272", "#9c75d4", "#c23969", "#f3a712", "#e74545", "#6fbdec", "#28e8b0", "#fbbca8", "#c2a9e6", "#f89eb4", "#e78614", "#f98585"};

    public SessionWaterPiecesBarChartsView(Context context) {
        super(context);
        init(null, 0);
    }

    public SessionWaterPiecesBarChartsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public SessionWaterPiecesBarChartsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        inflate(getContext(), R.layout.session_water_pieces_bar_chart_card, this);
        // The options are built on each tap, so they reflect the model that setData stored last
        // rather than anything known at init time.
        findViewById(R.id.btnFullScreen).setOnClickListener(view -> callback.onWPPieceClickChartClicked(makeChartOptions()));
        chart = ((HIChartsViewWrapper) findViewById(R.id.chart)).getHiChart();
    }

    /**
     * The full-screen settings come from the first data set: its label becomes the y label, and
     * its format pattern is copied only when non-null. The model needs at least one set, since
     * get(0) throws on an empty list. The y axis is pinned to start at zero, matching the inline
     * chart.
     */
    private BarChartOptions makeChartOptions() {
        float min = Float.MAX_VALUE;
        for(BarChartPoint point : model.getSets().get(0).getPoints()) {
            min = Math.min(min, point.getY());
        }
        BarChartOptions options = new BarChartOptions();
        options.setyLabel(model.getSets().get(0).getLabel());
        options.setScreenTitle(getResources().getString(R.string.global_pieces));
        if(model.getSets().get(0).getyFormatPattern() != null) options.setyFormat(model.getSets().get(0).getyFormatPattern());
        options.setData(model);
        options.setyAxisMin(0f);
        return options;
    }

    /**
     * Every call builds fresh options and replaces the previous ones, so nothing from an earlier
     * dataset carries over.
     */
    public void setData(BarChartDataModel chartData) {
        this.model = chartData;
        setVisibility(View.VISIBLE);
        chart.setVisibility(View.VISIBLE);

        final HIOptions options = new HIOptions();
        // This local HIChart shadows the chart field; the method reaches the field as this.chart
        // at its end.
        final HIChart chart = new HIChart();
        chart.setType("column");
        options.setChart(chart);

        final HITitle title = new HITitle();
        // An empty title keeps Highcharts from drawing its default chart title.
        title.setText("");
        options.setTitle(title);

        final HIXAxis xaxis = new HIXAxis();
        // HIColor.initWithHexValue takes hex digits without the leading '#', so the first
        // character of the hex string is cut off.
        xaxis.setGridLineColor(HIColor.initWithHexValue(DisplayUtils.toHexColor(getResources().getColor(R.color.very_light_pinkba)).substring(1)));
        xaxis.setLineColor(HIColor.initWithHexValue(DisplayUtils.toHexColor(getResources().getColor(R.color.very_light_pinkba)).substring(1)));
        ArrayList<HISeries> seriesList = new ArrayList<>();
        // Each data set becomes one column series. Only the y values are passed, so each point's x
        // position is its index in the list, matched to the category at that index.
        for (BarChartDataSet set : chartData.getSets()) {
            HIColumn line = new HIColumn();
            line.setName(set.getLabel());
            ArrayList<Float> y = new ArrayList<>();
            for (BarChartPoint p : set.getPoints()) {
                y.add(p.getY());
            }
            // Hover and select states are disabled and the inactive opacity is 1, so touching the
            // chart neither highlights one series nor fades the others.
            line.setEnableMouseTracking(false);
            line.setStates(new HIStates());
            line.getStates().setHover(new HIHover());
            line.getStates().getHover().setEnabled(false);
            line.getStates().setSelect(new HISelect());
            line.getStates().getSelect().setEnabled(false);
            line.getStates().setInactive(new HIInactive());
            line.getStates().getInactive().setOpacity(1);
            line.setData(y);

            seriesList.add(line);
        }
        // Category i labels the bars at point index i of every series. For example, sets with 3
        // points each are drawn as 3 groups under categories 0, 1 and 2.
        xaxis.setCategories((ArrayList) chartData.getCategoryList());
        xaxis.setZoomEnabled(false);
        xaxis.setLabels(new HILabels());
        // Labels are slanted by -45 degrees so that long category names don't overlap.
        xaxis.getLabels().setRotation(-45);
        xaxis.getLabels().setStyle(new HICSSObject());
        xaxis.getLabels().getStyle().setColor(DisplayUtils.toHexColor(getResources().getColor(R.color.text)));
        xaxis.getLabels().getStyle().setFontFamily("sans-serif");
        options.setXAxis(new ArrayList<HIXAxis>() {{
            add(xaxis);
        }});

        options.setSeries(seriesList);

        final HIYAxis yaxis = new HIYAxis();
        // The axis always starts at zero so bar heights stay proportional to their values.
        yaxis.setMin(0);
        yaxis.setTitle(new HITitle());
        HICSSObject style = new HICSSObject();
        style.setColor(DisplayUtils.toHexColor(getResources().getColor(R.color.text)));
        yaxis.getTitle().setStyle(style);
        yaxis.getTitle().setText(chartData.getTitle());
        HILabels labels = new HILabels();
        labels.setStyle(style);
        // A custom label format from the model is applied only when present; otherwise Highcharts
        // uses its default number labels.
        if(chartData.getyLabelFormat() != null) labels.setFormat(chartData.getyLabelFormat());
        yaxis.setLabels(labels);
        yaxis.setGridLineColor(HIColor.initWithHexValue(DisplayUtils.toHexColor(getResources().getColor(R.color.very_light_pinkba)).substring(1)));
        options.setYAxis(new ArrayList<HIYAxis>() {{
            add(yaxis);
        }});

        // The tooltip formats render the point key and each series value as an HTML table, with y
        // shown through a time pattern. setEnabled(false) below keeps the tooltip hidden.
        final HITooltip tooltip = new HITooltip();
        tooltip.setHeaderFormat("<span style=\"font-size:10px\">{point.key}</span><table>");
        tooltip.setPointFormat("<tr><td style=\"color:{series.color};padding:0\">{series.name}: </td>" +
                "<td style=\"padding:0\"><b>{point.y:%k:%M:%S}</b></td></tr>");
        tooltip.setFooterFormat("</table>");
        tooltip.setShared(true);
        tooltip.setUseHTML(true);
        tooltip.setEnabled(false);
        options.setTooltip(tooltip);

        final HIPlotOptions plotOptions = new HIPlotOptions();
        plotOptions.setColumn(new HIColumn());
        // Point padding of 0.2 leaves a gap between neighbouring bars in a category, and the bar
        // borders are removed.
        plotOptions.getColumn().setPointPadding(0.2);
        plotOptions.getColumn().setBorderWidth(0);
        options.setPlotOptions(plotOptions);

        final HIExporting exporting = new HIExporting();
        // The exporting menu and the credits text are both switched off, so the chart shows no
        // extra controls.
        exporting.setEnabled(false);
        options.setExporting(exporting);


        final HICredits credits = new HICredits();
        credits.setEnabled(false);
        options.setCredits(credits);

        options.setColors(new ArrayList<>(Arrays.asList(stringColors)));
        // Assigning the options to the view redraws the chart with the new configuration.
        this.chart.setOptions(options);
    }

    public void setChartClickCallback(IWaterPieceBarChartCallback callback) {
        this.callback = callback;
    }
}
