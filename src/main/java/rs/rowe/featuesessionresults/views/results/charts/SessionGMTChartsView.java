/*
 * Draws a percent-stacked column chart of crew GMT levels from the first data set of a
 * BarChartDataModel. setData stores the model and builds HIOptions in which every BarChartPoint
 * becomes its own single-value column series. It then applies those options to the HIChartView
 * taken from the wrapper in init. Because stacking is by percent, those series pile into one
 * column, and each point's share of the total sets its height. On each tap, the full-screen button
 * calls makeOptions, which wraps the stored model with GMT labels and passes the result to the
 * callback set through setCallback.
 */
package rs.rowe.featuesessionresults.views.results.charts;

import android.content.Context;
import android.util.AttributeSet;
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
import com.highsoft.highcharts.common.hichartsclasses.HILegend;
import com.highsoft.highcharts.common.hichartsclasses.HIOptions;
import com.highsoft.highcharts.common.hichartsclasses.HIPlotOptions;
import com.highsoft.highcharts.common.hichartsclasses.HISelect;
import com.highsoft.highcharts.common.hichartsclasses.HIStates;
import com.highsoft.highcharts.common.hichartsclasses.HITitle;
import com.highsoft.highcharts.common.hichartsclasses.HITooltip;
import com.highsoft.highcharts.common.hichartsclasses.HIXAxis;
import com.highsoft.highcharts.common.hichartsclasses.HIYAxis;
import com.highsoft.highcharts.core.HIChartView;

import java.util.ArrayList;

import rs.rowe.coremodels.model.domain.results.chartdata.BarChartDataModel;
import rs.rowe.coremodels.model.domain.results.chartdata.BarChartDataSet;
import rs.rowe.coremodels.model.domain.results.chartdata.BarChartOptions;
import rs.rowe.coremodels.model.domain.results.chartdata.BarChartPoint;
import rs.rowe.featuesessionresults.R;
import rs.rowe.utility.utils.DisplayUtils;
import rs.rowe.viewscommon.hichart.HIChartsViewWrapper;

public class SessionGMTChartsView extends LinearLayout {

    private HIChartView chart;
    /**
     * Last model given to setData; makeOptions reads it when full screen is requested.
     */
    private BarChartDataModel model;
    private IGMTChartsChartClickCallback callback;

    public SessionGMTChartsView(Context context) {
        super(context);
        init(null, 0);
    }

    public SessionGMTChartsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public SessionGMTChartsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    /**
     * Inflates the horizontal bar layout and keeps the HIChartView from inside its wrapper as the
     * chart that setData fills.
     */
    private void init(AttributeSet attrs, int defStyle) {
        inflate(getContext(), R.layout.view_session_horizontal_bar_charts, this);

        HIChartsViewWrapper hiView = ((HIChartsViewWrapper)findViewById(R.id.hIChartView));

        this.chart = hiView.getHiChart();

        findViewById(R.id.btnFullScreen).setOnClickListener((v) -> {
            callback.onPercentGMTChartClicked(makeOptions());
        });

        setVisibility(VISIBLE);
    }

    /**
     * Full-screen options carry the stored model plus the GMT y label and screen title from string
     * resources.
     */
    private BarChartOptions makeOptions() {
        BarChartOptions options = new BarChartOptions();
        options.setyLabel(getContext().getString(R.string.session_results_crew_gmt_level));
        options.setScreenTitle(getResources().getString(R.string.session_view_crew_gmt_levels));
        options.setData(model);
        return options;
    }

    public void setNoDataAvailable() {
        setVisibility(GONE);
    }

    public void setData(BarChartDataModel barChartData) {

        model = barChartData;

        chart.setVisibility(VISIBLE);
        setVisibility(VISIBLE);

        // Only the first set is charted, so getSets() must hold at least one element or get(0)
        // throws. That set's label becomes the y-axis title.
        final BarChartDataSet data = barChartData.getSets().get(0);

        final Boolean _NO = false;
        final Boolean _YES = true;

        HIOptions options = new HIOptions();

        // This local HIChart shadows the chart field, so the view is reached further down through
        // this.chart.
        HIChart chart = new HIChart();
        chart.setType("column");
        options.setChart(chart);

        HITitle title = new HITitle();
        title.setText("");
        options.setTitle(title);

        //X AXIS:
        final HIXAxis xAxis = new HIXAxis();
        // The colour string is derived twice from the same resource, and each time its first
        // character is dropped before HIColor.initWithHexValue.
        String hexColor = DisplayUtils.toHexColor(getResources().getColor(R.color.very_light_pinkba));
        xAxis.setGridLineColor(HIColor.initWithHexValue(hexColor.substring(1)));
        hexColor = DisplayUtils.toHexColor(getResources().getColor(R.color.very_light_pinkba));
        xAxis.setLineColor(HIColor.initWithHexValue(hexColor.substring(1)));

        options.setXAxis(
                new ArrayList<HIXAxis>() {{
                    add(xAxis);
                }}
        );

        //Y AXIS:
        final HIYAxis yAxis = new HIYAxis();
        // Percent stacking puts values on a 0 to 100 scale, and this minimum keeps the axis
        // starting at zero.
        yAxis.setMin(0);
        yAxis.setTitle(new HITitle());
        yAxis.getTitle().setText(data.getLabel());
        // One style object gives the y-axis title and the y-axis labels the same text colour.
        HICSSObject style = new HICSSObject();
        style.setColor(DisplayUtils.toHexColor(getResources().getColor(R.color.text)));
        yAxis.getTitle().setStyle(style);
        HILabels labels = new HILabels();
        labels.setStyle(style);
        yAxis.setLabels(labels);
        int yAxisColor = getResources().getColor(R.color.very_light_pinkba);
        yAxis.setGridLineColor(HIColor.initWithHexValue(DisplayUtils.toHexColor(yAxisColor).substring(1)));

        ArrayList<HIYAxis> yAxes = new ArrayList<HIYAxis>();
        yAxes.add(yAxis);

        options.setYAxis(yAxes);

        //Tooltip
        HITooltip tooltip = new HITooltip();
        tooltip.setPointFormat("<span style=\"color:{series.color}\">{series.name}</span>: <b>{point.y}</b> ({point.percentage:.0f}%)<br/>");
        // The tooltip is configured as shared, but it is switched off, so no tooltip appears.
        tooltip.setShared(_YES);
        tooltip.setEnabled(_NO);
        options.setTooltip(tooltip);

        //Series
        HIPlotOptions plotOptions=new HIPlotOptions();
        plotOptions.setColumn(new HIColumn());
        // With percent stacking, points of 30 and 10 split the single column into 75% and 25%.
        plotOptions.getColumn().setStacking("percent");
        options.setPlotOptions(plotOptions);



        ArrayList<HIColumn> series = new ArrayList<HIColumn>();

        // Each point is its own series whose data list holds just its y value, so every point gets
        // its own legend entry and its own colour.
        for (BarChartPoint point : data.getPoints()) {

            HIColumn serie = new HIColumn();

            serie.setEnableMouseTracking(_NO);

            serie.setStates(new HIStates());
            serie.getStates().setHover(new HIHover());
            serie.getStates().getHover().setEnabled(_NO);
            serie.getStates().setSelect(new HISelect());
            serie.getStates().getSelect().setEnabled(_NO);
            serie.getStates().setInactive(new HIInactive());
            serie.getStates().getInactive().setOpacity(1);

            serie.setName(point.getTitle());

            ArrayList<Number> arr = new ArrayList<Number>();
            arr.add(point.getY());
            serie.setData(arr);

            // Fixed column width of 60 pixels, independent of the chart width.
            serie.setPointWidth(60);

            series.add(serie);

        }

        options.setSeries(
                new ArrayList<>(series)
        );

        HIExporting export = new HIExporting();
        export.setEnabled(_NO);
        options.setExporting(export);

        HICredits credits = new HICredits();
        credits.setEnabled(_NO);
        options.setCredits(credits);

        options.setLegend(new HILegend());
        // Lists the legend entries in reverse series order.
        options.getLegend().setReversed(_YES);

        // Highcharts hands these colours to the series in order, so the nth point's series gets
        // the model's nth colour.
        options.setColors(new ArrayList<String>(barChartData.getColors()));

        // Goes through this.chart because the local HIChart above shadows the field.
        this.chart.setOptions(options);
    }

    public void setCallback(IGMTChartsChartClickCallback callback) {
        this.callback = callback;
    }

}
