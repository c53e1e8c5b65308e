/*
 * Draws the first data set of a BarChartDataModel as a Highcharts column chart, with a y-axis
 * title from string resources and an axis starting at zero. When the fullscreen button is tapped,
 * it passes the stored model to a callback. setData keeps the model and builds a full HIOptions
 * object with one single-value series per point. makeChartOptions wraps that stored model with a
 * label and a screen title. The chart is left visible after init; setNoDataAvailable hides the
 * whole view and setData shows it again.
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

public class SessionSCExercisesBarChartsView extends LinearLayout {

    private HIChartView chart;
    private View btnFullscreen;
    /**
     * Set through setChartClickCallback; the fullscreen listener calls it without a null check.
     */
    private IBarChartClickCallback callback;
    private BarChartDataModel model;
    /**
     * Series palette; with one series per bar, colors are used in this order and wrap to the first
     * after the fourteenth.
     */
    private final String stringColors[] = {"#008dd5", "#00c98e", "#f99272", "#9c75d4", "#c23969", "#f3a712", "#e74545", "#6fbdec", "#28e8b0", "#fbbca8", "#c2a9e6", "#f89eb4", "#e78614", "#f98585"};

    public SessionSCExercisesBarChartsView(Context context) {
        super(context);
        init(null, 0);
    }

    public SessionSCExercisesBarChartsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public SessionSCExercisesBarChartsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        // Inflates the layout into this LinearLayout, so the views looked up below are its
        // children.
        inflate(getContext(), R.layout.view_session_sc_bar_charts, this);

        // The HIChartView comes from the wrapper view rather than being found directly by id.
        chart = ((HIChartsViewWrapper)findViewById(R.id.barChart)).getHiChart();
        btnFullscreen = findViewById(R.id.btnFullScreen);
        // Built on each tap from the model setData stored last; setData and setChartClickCallback
        // must both have run before a tap.
        btnFullscreen.setOnClickListener((v)-> {
            callback.onChartClicked(makeChartOptions());
        });
    }

    /**
     * Fills in only the label, title and data, with no axis minimum or y format.
     */
    private BarChartOptions makeChartOptions() {
        BarChartOptions result = new BarChartOptions();
        result.setyLabel(getContext().getString(R.string.view_results_exercises_bar_y_axis));
        result.setScreenTitle(getResources().getString(R.string.view_results_sc_bar_title_exercises));
        result.setData(model);

        return result;
    }

    /**
     * Rebuilds the whole configuration on every call and replaces the previous one through
     * setOptions; only the first set is drawn, so data must hold at least one set.
     */
    public void setData(BarChartDataModel data) {
        // Undoes setNoDataAvailable by showing both the view and the chart.
        setVisibility(View.VISIBLE);
        chart.setVisibility(View.VISIBLE);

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

            BarChartDataSet bars = data.getSets().get(0);

            for (BarChartPoint point : bars.getPoints()) {

                // Each point becomes its own series with a single value, named by the point title
                // and colored from the palette in turn.
                HIColumn column = new HIColumn();
                column.setName(point.getTitle());
                Number data1[] = {point.getY()};
                column.setData(new ArrayList<>(Arrays.asList(data1)));
                // Touch tracking, hover and select are off and inactive opacity stays at 1, so
                // bars neither react nor fade.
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

            // Double-brace initialization builds an anonymous ArrayList subclass, and hixaAxis is
            // final so the block can capture it.
            options.setXAxis(new ArrayList<HIXAxis>() {{
                add(hixaAxis);
            }});

            HIYAxis hiyAxis = new HIYAxis();
            // A fixed zero floor keeps bar heights proportional to their values; values 3 and 6
            // draw the second bar twice as tall.
            hiyAxis.setMin(0);
            hiyAxis.setTitle(new HITitle());
            // One style object colors both the axis title and its tick labels.
            HICSSObject yTitleStyle = new HICSSObject();
            yTitleStyle.setColor(DisplayUtils.toHexColor(getResources().getColor(R.color.text)));
            hiyAxis.getTitle().setStyle(yTitleStyle);
            // The title comes from a string resource, not from the data set's label.
            hiyAxis.getTitle().setText(getContext().getString(R.string.view_results_exercises_bar_y_axis));
            HILabels yLabelStyle = new HILabels();
            yLabelStyle.setStyle(yTitleStyle);
            hiyAxis.setLabels(yLabelStyle);
            hiyAxis.setGridLineColor(com.highsoft.highcharts.common.HIColor.initWithHexValue(DisplayUtils.toHexColor(getResources().getColor(R.color.very_light_pinkba)).substring(1)));
            options.setYAxis(new ArrayList<HIYAxis>() {{
                add(hiyAxis);
            }});

            HITooltip tooltip = new HITooltip();
            // The HTML table markup needs useHTML, and y is shown through a date pattern as
            // hours:minutes:seconds.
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

            chart.setOptions(options);
    }

    /**
     * Hides the whole view until the next setData.
     */
    public void setNoDataAvailable() {
        setVisibility(View.GONE);
    }

    public void setChartClickCallback(IBarChartClickCallback callback) {
        this.callback = callback;
    }
}
