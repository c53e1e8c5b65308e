/*
 * Renders one LinePagerModel as a Highcharts line chart, with one line per LineChartDataModel,
 * inside an inflated layout that also has a title text. init inflates the layout and takes the
 * HIChartView out of its HIChartsViewWrapper. setData then builds a complete HIOptions object
 * (axes, legend, plot options, series and palette) and hands it to the chart in one setOptions
 * call, so each call replaces the previous configuration. Tooltips, hover, selection, exporting
 * and credits are switched off, giving a static display whose legend names the lines.
 */
package rs.rowe.featuesessionresults.views.results.water.waterpieces.pacechart;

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
import java.util.Arrays;
import java.util.Collections;

import rs.rowe.coremodels.model.domain.results.chartdata.ChartPoint;
import rs.rowe.coremodels.model.domain.results.chartdata.LineChartDataModel;
import rs.rowe.coremodels.model.domain.results.chartdata.LinePagerModel;
import rs.rowe.featuesessionresults.R;
import rs.rowe.utility.utils.DisplayUtils;
import rs.rowe.viewscommon.hichart.HIChartsViewWrapper;

public class PiecePaceChart extends LinearLayout {
    /**
     * Hex palette handed to Highcharts. Series take colours in order, so with 14 entries the 15th
     * line reuses the first colour.
     */
    private final String[] colors = new String[]{"#008dd5", "#00c98e", "#f99272", "#9c75d4",
            "#c23969", "#f3a712", "#e74545",
            "#6fbdec", "#28e8b0", "#fbbca8",
            "#c2a9e6", "#f89eb4", "#e78614",
            "#f98585"};
    //UI Variables
    protected View layoutContent;
    protected TextView textTitle;
    protected HIChartView chart;


    public PiecePaceChart(Context context) {
        super(context);
        init(null, 0);
    }

    public PiecePaceChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public PiecePaceChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    protected void init(AttributeSet attrs, int defStyle) {
        inflate(getContext(), R.layout.view_piece_speed_chart, this);
        layoutContent = findViewById(R.id.layoutContent);
        textTitle = findViewById(R.id.textTitle);
        // The layout holds a wrapper view, and the chart itself is obtained from it with
        // getHiChart.
        chart = ((HIChartsViewWrapper) findViewById(R.id.chart)).getHiChart();
    }

    public void setTitle(String title) {
        textTitle.setText(title);
    }

    /**
     * An empty model returns before any options are built, leaving whatever the chart showed
     * before.
     */
    public void setData(LinePagerModel lineChartData) {
        if(lineChartData.getData().size()==0) return;

        HIOptions options = new HIOptions();

        HITitle title = new HITitle();
        // The chart draws no title of its own.
        title.setText("");
        options.setTitle(title);

        // Shared style for the y-axis title and labels: the app's text colour as a CSS hex string,
        // fully opaque.
        HICSSObject style = new HICSSObject();
        style.setColor(DisplayUtils.toHexColor(getResources().getColor(R.color.text)));
        style.setFontFamily("sans-serif");
        style.setOpacity(1);

        HIYAxis yAxis = new HIYAxis();
        yAxis.setTitle(new HITitle());
        yAxis.getTitle().setStyle(style);
        yAxis.getTitle().setText(lineChartData.getyAxisLabel());
        yAxis.setLabels(new HILabels());
        yAxis.getLabels().setStyle(style);
        // Grid and axis lines use the very_light_pinkba colour. substring(1) drops the first
        // character of toHexColor's result before it goes to initWithHexValue, whereas the CSS
        // style colours above take the full string.
        yAxis.setGridLineColor(HIColor.initWithHexValue(DisplayUtils.toHexColor(getResources().getColor(R.color.very_light_pinkba)).substring(1)));
        yAxis.setLineColor(HIColor.initWithHexValue(DisplayUtils.toHexColor(getResources().getColor(R.color.very_light_pinkba)).substring(1)));

        // Label formats are optional; when one is null, Highcharts keeps its default label
        // formatting.
        if (lineChartData.getyAxisFormat() != null) {
            yAxis.getLabels().setFormat(lineChartData.getyAxisFormat());
        }

        // Highcharts options take axes as lists, so the single y axis is wrapped in a one-element
        // list.
        options.setYAxis(new ArrayList<HIYAxis>(Collections.singletonList(yAxis)));

        HIXAxis xAxis = new HIXAxis();
        xAxis.setGridLineColor(HIColor.initWithHexValue(DisplayUtils.toHexColor(getResources().getColor(R.color.very_light_pinkba)).substring(1)));
        xAxis.setLineColor(HIColor.initWithHexValue(DisplayUtils.toHexColor(getResources().getColor(R.color.very_light_pinkba)).substring(1)));
        xAxis.setZoomEnabled(false);
        xAxis.setLabels(new HILabels());
        // The x-axis labels get their own style object with the same colour and font as the y
        // axis, but without the opacity setting.
        xAxis.getLabels().setStyle(new HICSSObject());
        xAxis.getLabels().getStyle().setColor(DisplayUtils.toHexColor(getResources().getColor(R.color.text)));
        xAxis.getLabels().getStyle().setFontFamily("sans-serif");
        if (lineChartData.getxAxisFormat() != null) {
            xAxis.getLabels().setFormat(lineChartData.getxAxisFormat());
        }

        options.setXAxis(new ArrayList<HIXAxis>() {{
            add(xAxis);
        }});

        HILegend legend = new HILegend();
        // The legend carries the series names (each model's yAxisLabel), because tooltips are
        // disabled below.
        legend.setEnabled(true);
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

        // Series-level defaults: no point selection and no connector for series labels. Each
        // HILine below also sets its own states.
        HIPlotOptions plotOptions = new HIPlotOptions();
        plotOptions.setSeries(new HISeries());
        plotOptions.getSeries().setLabel(new HILabel());
        plotOptions.getSeries().setAllowPointSelect(false);
        plotOptions.getSeries().getLabel().setConnectorAllowed(false);
        plotOptions.getSeries().setPointStart(0);
        options.setPlotOptions(plotOptions);

        ArrayList<HISeries> seriesList = new ArrayList<>();

        // Each LineChartDataModel becomes one line named by its yAxisLabel. Mouse tracking, hover
        // and select are disabled and inactive opacity is held at 1, so no line fades or
        // highlights when another is touched.
        for (LineChartDataModel data : lineChartData.getData()) {
            HILine series = new HILine();
            series.setName(data.getyAxisLabel());
            series.setAllowPointSelect(false);
            series.setMarker(new HIMarker());
            series.getMarker().setRadius(4);
            series.getMarker().setSymbol("circle");
            series.setEnableMouseTracking(false);

            series.setStates(new HIStates());
            series.getStates().setHover(new HIHover());
            series.getStates().getHover().setEnabled(false);
            series.getStates().setSelect(new HISelect());
            series.getStates().getSelect().setEnabled(false);
            series.getStates().setInactive(new HIInactive());
            series.getStates().getInactive().setOpacity(1);
            series.setLineWidth(2);

            // Points are passed as [x, y] pairs, so x comes from the model rather than from the
            // point's index; a model with 3 points yields three pairs.
            ArrayList<Number[]> pointsLine = new ArrayList<Number[]>();
            for (ChartPoint point : data.getPoints()) {
                pointsLine.add(new Number[]{point.getX(), point.getY()});
            }
            series.setData(pointsLine);

            seriesList.add(series);
        }

        // Colours and series are set last, then setOptions pushes the whole configuration to the
        // chart view.
        options.setColors(new ArrayList<String>(Arrays.asList(colors)));
        options.setSeries(seriesList);
        chart.setOptions(options);
    }


}
