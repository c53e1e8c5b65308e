/*
 * Shows heart-rate zone time as a percent-stacked column chart, one column per data set and one
 * stacked series per zone. setData keeps the model and turns it into Highcharts options: x-axis
 * categories come from the set labels, and series j collects point j from every set. The
 * full-screen button sends a BarChartOptions built from that same stored model to the registered
 * callback. So setCallback and setData must both have run before the button is tapped.
 * setNoDataAvailable hides the whole view.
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
import com.highsoft.highcharts.common.hichartsclasses.HISeries;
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

/**
 * Compound view that inflates its own layout and takes the HIChartView from the wrapper inside it.
 */
public class SessionHRZonesBarChartsView extends LinearLayout {
    private final static String TAG = SessionHRZonesBarChartsView.class.getSimpleName();

    /**
     * Shared by setData, which renders into it, and by the layout lookup in init.
     */
    private HIChartView chart;
    /**
     * Last data passed to setData, which makeOptions reuses for the full-screen chart.
     */
    private BarChartDataModel model;
    private IHRZonesChartClickCallback callback;

    public SessionHRZonesBarChartsView(Context context) {
        super(context);
        init(null, 0);
    }

    public SessionHRZonesBarChartsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public SessionHRZonesBarChartsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    /**
     * Every constructor ends here, so each inflation path wires the chart and the button the same
     * way.
     */
    private void init(AttributeSet attrs, int defStyle) {
        inflate(getContext(), R.layout.view_session_hr_zones_charts, this);

        chart = ((HIChartsViewWrapper)findViewById(R.id.hIChartView)).getHiChart();

        // The listener dereferences the callback and, through makeOptions, the stored model, so
        // both must be set before the first tap.
        findViewById(R.id.btnFullScreen).setOnClickListener((view) -> {
            callback.onHrZonesChartClicked(makeOptions());
        });
    }

    /**
     * Packs the stored model with the localized y label and screen title, so a receiver can redraw
     * the same chart elsewhere.
     */
    private BarChartOptions makeOptions() {
        BarChartOptions options = new BarChartOptions();
        options.setyLabel(getContext().getString(R.string.session_results_hr_zones_y_label_alt));
        options.setScreenTitle(getResources().getString(R.string.session_view_hr_zones));
        options.setData(model);

        return options;
    }

    public void setNoDataAvailable() {
        setVisibility(GONE);
    }

    /**
     * Rebuilds the whole option tree on each call and replaces the chart's options, so calls do
     * not add to each other.
     */
    public void setData(BarChartDataModel data) {
        // The local HIChart declared below does not exist yet, so this still reaches the field.
        chart.setVisibility(VISIBLE);
        setVisibility(VISIBLE);

        model = data;

        HIOptions options = new HIOptions();
        // Shadows the field for the rest of the method, which is why the final setOptions goes
        // through this.chart.
        HIChart chart = new HIChart();
        chart.setType("column");

        options.setChart(chart);

        HITitle title = new HITitle();
        title.setText("");
        options.setTitle(title);

        HIXAxis xAxis = new HIXAxis();
        // The first character of toHexColor's result is cut off before the value reaches
        // initWithHexValue, while the CSS style objects below take the string whole.
        xAxis.setGridLineColor(HIColor.initWithHexValue(DisplayUtils.toHexColor(getResources().getColor(R.color.very_light_pinkba)).substring(1)));
        xAxis.setLineColor(HIColor.initWithHexValue(DisplayUtils.toHexColor(getResources().getColor(R.color.very_light_pinkba)).substring(1)));

        // Category labels and the -45° rotation are set only when there are several columns to
        // tell apart. With a single set, the x-axis is never attached to the options.
        if (data.getSets().size() > 1) {
            ArrayList<String> categories = new ArrayList<>();
            for (BarChartDataSet set: data.getSets()) {
                categories.add(set.getLabel());
            }
            xAxis.setCategories(categories);

            xAxis.setLabels(new HILabels());
            xAxis.getLabels().setRotation(-45);
            options.setXAxis(new ArrayList<HIXAxis>(){{add(xAxis);}});
        }

        HIYAxis yAxis = new HIYAxis();
        // The axis is pinned at zero because percent stacking only yields values from 0 to 100.
        yAxis.setMin(0);

        yAxis.setTitle(new HITitle());
        yAxis.getTitle().setText("");
        HICSSObject yAxisStyle = new HICSSObject();
        yAxisStyle.setColor(DisplayUtils.toHexColor(getResources().getColor(R.color.text)));
        yAxis.getTitle().setStyle(yAxisStyle);

        HILabels labels = new HILabels();
        labels.setStyle(yAxisStyle);
        yAxis.setLabels(labels);

        yAxis.setGridLineColor(HIColor.initWithHexValue(DisplayUtils.toHexColor(getResources().getColor(R.color.very_light_pinkba)).substring(1)));

        ArrayList<HIYAxis> yAxes = new ArrayList<>();
        yAxes.add(yAxis);
        options.setYAxis(yAxes);

        HITooltip tooltip = new HITooltip();
        tooltip.setPointFormat("<span style=\"color:{series.color}\">{series.name}</span>: <b>{point.y}</b> ({point.percentage:.0f}%)<br/>");
        tooltip.setShared(true);
        // The tooltip format is filled in but switched off, and mouse tracking on each series is
        // off too, so nothing pops up on touch.
        tooltip.setEnabled(false);
        options.setTooltip(tooltip);

        HIPlotOptions plotOptions = new HIPlotOptions();
        plotOptions.setColumn(new HIColumn());
        // Each column is scaled to 100%. For example, zone values 10, 20, 30, 40, 0, 0 fill 10%,
        // 20%, 30% and 40% of the bar, whatever the total time.
        plotOptions.getColumn().setStacking("percent");
        options.setPlotOptions(plotOptions);

        ArrayList<HISeries> series = new ArrayList<>();
        // The count of six is fixed, so every set must hold at least six points, or get(j) throws.
        // Each pass builds the series for one zone across all sets.
        for (int j = 0; j < 6; j++) {
            HIColumn pointSerie = new HIColumn();
            pointSerie.setEnableMouseTracking(false);
            pointSerie.setStates(new HIStates());
            pointSerie.getStates().setHover(new HIHover());
            pointSerie.getStates().getHover().setEnabled(false);
            pointSerie.getStates().setSelect(new HISelect());
            pointSerie.getStates().getSelect().setEnabled(false);
            // Keeps other series at full opacity instead of dimming them when one is active.
            pointSerie.getStates().setInactive(new HIInactive());
            pointSerie.getStates().getInactive().setOpacity(1);

            if (data.getSets().size() == 1) {
                // With only one column, a fixed 60-pixel width keeps the bar from stretching
                // across the plot.
                pointSerie.setPointWidth(60);
            }

            ArrayList<Float> seriesData = new ArrayList<>();

            for (BarChartDataSet set : data.getSets()) {
                BarChartPoint point = set.getPoints().get(j);

                // Set on every pass, so the series name ends up as the title of point j in the
                // last set.
                pointSerie.setName(point.getTitle());
                seriesData.add(point.getY());
            }

            pointSerie.setData(seriesData);
            series.add(pointSerie);
        }
        options.setSeries(series);

        HIExporting exporting = new HIExporting();
        exporting.setEnabled(false);
        options.setExporting(exporting);

        HICredits credits = new HICredits();
        credits.setEnabled(false);
        options.setCredits(credits);

        options.setLegend(new HILegend());
        // The legend lists the series in the reverse of their order in the series list.
        options.getLegend().setReversed(true);

        // The model's colors are copied into a new list and applied in series order, one per zone.
        options.setColors(new ArrayList<>(data.getColors()));

        this.chart.setOptions(options);
    }

    public void setCallback(IHRZonesChartClickCallback callback) {
        this.callback = callback;
    }
}
