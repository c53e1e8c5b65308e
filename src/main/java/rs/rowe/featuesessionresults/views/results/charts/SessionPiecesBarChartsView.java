/*
 * Draws the first data set of a BarChartDataModel as a Highcharts column chart inside a card, and
 * gives that data and its axis settings to a callback when the fullscreen button is tapped.
 * setData stores the model and builds a complete HIOptions object in which each point becomes a
 * separate one-value series. makeChartOptions later reads the stored model to build the
 * BarChartOptions the button sends. The chart is hidden from inflation until setData runs, and
 * setNoDataAvailable hides the whole card.
 */
package rs.rowe.featuesessionresults.views.results.charts;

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
import rs.rowe.utility.utils.DisplayUtils;
import rs.rowe.viewscommon.hichart.HIChartsViewWrapper;

public class SessionPiecesBarChartsView extends LinearLayout {

    private HIChartView chartView;
    private View btnFullscreen;
    /**
     * Set through setChartClickCallback; the fullscreen listener calls it without a null check, so
     * it must be set before the button can be tapped.
     */
    private IBarChartClickCallback callback;
    /**
     * Last model given to setData; makeChartOptions reads it again when the button is tapped.
     */
    private BarChartDataModel model;
    /**
     * Series palette for Highcharts; since every point is its own series, bars take these colors
     * in order and the 15th bar starts again from the first.
     */
    private final String stringColors[] = {"#008dd5", "#00c98e", "#f99272", "#9c75d4", "#c23969", "#f3a712", "#e74545", "#6fbdec", "#28e8b0", "#fbbca8", "#c2a9e6", "#f89eb4", "#e78614", "#f98585"};

    public SessionPiecesBarChartsView(Context context) {
        super(context);
        init(null, 0);
    }

    public SessionPiecesBarChartsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public SessionPiecesBarChartsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        // Inflates the card layout into this LinearLayout, so the wrapper and button found below
        // are its children.
        inflate(getContext(), R.layout.session_pieces_bar_chart_card, this);

        // The HIChartView comes from the wrapper view rather than being found directly by id.
        chartView = ((HIChartsViewWrapper)findViewById(R.id.barChart)).getHiChart();
        btnFullscreen = findViewById(R.id.btnFullScreen);
        // Options are built on each tap, so they reflect the model setData stored last; setData
        // and setChartClickCallback must both have run before a tap.
        btnFullscreen.setOnClickListener((v)->{
            callback.onChartClicked(makeChartOptions());
        });
        // Stays hidden until setData supplies data.
        chartView.setVisibility(View.GONE);
    }

    /**
     * Repeats the axis floor from setData, 90 percent of the smallest y in the first set; points
     * 120, 150 and 200 give a minimum of 120 and a floor of 108.
     */
    private BarChartOptions makeChartOptions() {
        float minValue = Float.MAX_VALUE;
        for (BarChartPoint point : model.getSets().get(0).getPoints()) {
            minValue = Math.min(minValue, point.getY());
        }
        BarChartOptions result = new BarChartOptions();
        result.setyLabel(model.getSets().get(0).getLabel());
        result.setScreenTitle(getResources().getString(R.string.global_pieces));
        // The format pattern is copied only when present and left unset otherwise.
        if (model.getSets().get(0).getyFormatPattern() != null) {
            result.setyFormat(model.getSets().get(0).getyFormatPattern());
        }
        result.setData(model);
        result.setyAxisMin(minValue * 0.9f);

        return result;
    }

    /**
     * Rebuilds the whole configuration on every call and replaces the previous one through
     * setOptions at the end; only the first set is drawn, so data must hold at least one set.
     */
    public void setData(BarChartDataModel data) {
        // Shows both the card and the chart, undoing setNoDataAvailable and the hiding done in
        // init.
        setVisibility(View.VISIBLE);
        chartView.setVisibility(View.VISIBLE);
        model = data;

        HIOptions options = new HIOptions();
        HIChart hiChart = new HIChart();
        hiChart.setType("column");
        options.setChart(hiChart);

        HITitle hiTitle = new HITitle();
        // An empty string stops Highcharts from drawing its default heading.
        hiTitle.setText("");
        options.setTitle(hiTitle);

        final HIXAxis hixaAxis = new HIXAxis();
        // initWithHexValue receives the DisplayUtils hex string without its first character.
        hixaAxis.setGridLineColor(com.highsoft.highcharts.common.HIColor.initWithHexValue(DisplayUtils.toHexColor(getResources().getColor(R.color.very_light_pinkba)).substring(1)));
        hixaAxis.setLineColor(com.highsoft.highcharts.common.HIColor.initWithHexValue(DisplayUtils.toHexColor(getResources().getColor(R.color.very_light_pinkba)).substring(1)));

        ArrayList<HISeries> seriesData = new ArrayList<>();

        BarChartDataSet bars =  data.getSets().get(0);

        // minValue gathered in this loop becomes the y-axis floor below.
        float minValue = Float.MAX_VALUE;
        float maxValue = 0;
        for (BarChartPoint point : bars.getPoints()) {
            minValue = Math.min(minValue, point.getY());
            maxValue = Math.max(maxValue, point.getY());

            // Each point becomes its own series with a single value, so every bar is named by its
            // point title and takes its own palette color.
            HIColumn column = new HIColumn();
            column.setName(point.getTitle());
            Number data1[] = {point.getY()};
            column.setData(new ArrayList<>(Arrays.asList(data1)));
            // Mouse tracking, hover and select are turned off and inactive opacity stays at 1, so
            // no bar reacts to touch or fades while another is highlighted.
            column.setEnableMouseTracking(false);
            column.setStates(new HIStates());
            column.getStates().setHover(new HIHover());
            column.getStates().getHover().setEnabled(false);

            column.getStates().setSelect(new HISelect());
            column.getStates().getSelect().setEnabled(false);

            column.getStates().setInactive(new HIInactive());
            column.getStates().getInactive().setOpacity(1);


            seriesData.add(column);
        }

        options.setSeries(seriesData);

        // Double-brace initialization makes an anonymous ArrayList subclass, and hixaAxis is final
        // so the initializer block can capture it.
        options.setXAxis(new ArrayList<HIXAxis>() {{
            add(hixaAxis);
        }});

        HIYAxis hiyAxis = new HIYAxis();
        // Same 90 percent floor as makeChartOptions, so the value passed on for fullscreen matches
        // this one; with points 120 and 200 the axis starts at 108.
        hiyAxis.setMin(minValue * 0.9);
        hiyAxis.setTitle(new HITitle());
        // One style object colors both the axis title and its tick labels.
        HICSSObject yTitleStyle = new HICSSObject();
        yTitleStyle.setColor(DisplayUtils.toHexColor(getResources().getColor(R.color.text)));
        hiyAxis.getTitle().setStyle(yTitleStyle);
        hiyAxis.getTitle().setText(bars.getLabel());
        HILabels yLabelStyle = new HILabels();
        yLabelStyle.setStyle(yTitleStyle);

        // Without a pattern the labels keep the Highcharts default formatting.
        if (bars.getyFormatPattern() != null) {
            yLabelStyle.setFormat(bars.getyFormatPattern());
        }

        hiyAxis.setLabels(yLabelStyle);
        hiyAxis.setGridLineColor(com.highsoft.highcharts.common.HIColor.initWithHexValue(DisplayUtils.toHexColor(getResources().getColor(R.color.very_light_pinkba)).substring(1)));
        options.setYAxis(new ArrayList<HIYAxis>() {{
            add(hiyAxis);
        }});

        HITooltip tooltip = new HITooltip();
        // The tooltip is an HTML table that needs useHTML, and its point format shows y through a
        // date pattern as hours:minutes:seconds, so y is read as milliseconds.
        tooltip.setHeaderFormat("<span style=\"font-size:10px\">{point.key}</span><table>");
        tooltip.setPointFormat("<tr><td style=\"color:{series.color};padding:0\">{series.name}: </td>" +
                "<td style=\"padding:0\"><b>{point.y:%k:%M:%S}</b></td></tr>");
        tooltip.setFooterFormat("</table>");
        tooltip.setShared(true);
        tooltip.setUseHTML(true);
        options.setTooltip(tooltip);


        HIPlotOptions plotOptions = new HIPlotOptions();
        plotOptions.setColumn(new HIColumn());
        // Adds spacing between bars and draws no border around them.
        plotOptions.getColumn().setPointPadding(0.2);
        plotOptions.getColumn().setBorderWidth(0);

        options.setPlotOptions(plotOptions);

        HIExporting hiExporting = new HIExporting();
        // Both the export menu and the credits label are turned off.
        hiExporting.setEnabled(false);
        options.setExporting(hiExporting);

        HICredits hiCredits = new HICredits();
        hiCredits.setEnabled(false);
        options.setCredits(hiCredits);

        options.setColors(new ArrayList<>(Arrays.asList(stringColors)));

        chartView.setOptions(options);
    }

    public void setChartClickCallback(IBarChartClickCallback callback) {
        this.callback = callback;
    }

    /**
     * Hides the whole card; a later setData call shows it again.
     */
    public void setNoDataAvailable() {
        setVisibility(View.GONE);
    }
}
