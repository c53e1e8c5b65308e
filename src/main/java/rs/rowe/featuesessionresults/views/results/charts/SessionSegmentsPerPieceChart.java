/*
 * Renders a multi-line chart in a LinearLayout, drawing one Highcharts line for each
 * LineChartDataModel in a MultiLineChartModel. The layout also holds a title and a fullscreen
 * button. setData keeps the model and builds a new HIOptions on every call. The fullscreen tap
 * later hands that same model, wrapped by makeChartOptions, to the click callback. So
 * setChartClickCallback and setData must both have been called before the button is tapped.
 * setNoDataAvailable hides the whole view, and a later setData with points shows it again.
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
import java.util.Arrays;
import java.util.Collections;

import rs.rowe.coremodels.model.domain.results.chartdata.ChartPoint;
import rs.rowe.coremodels.model.domain.results.chartdata.LineChartDataModel;
import rs.rowe.coremodels.model.domain.results.chartdata.MultiLineChartModel;
import rs.rowe.coremodels.model.domain.results.chartdata.MultiLineChartOptions;
import rs.rowe.featuesessionresults.R;
import rs.rowe.utility.utils.DisplayUtils;
import rs.rowe.viewscommon.hichart.HIChartsViewWrapper;

public class SessionSegmentsPerPieceChart extends LinearLayout {
    protected HIChartView chart;
    protected View layoutContent;
    protected TextView textTitle;

    private MultiLineChartModel data;
    private IMultiLineChartClickCallback callback;

    /**
     * Palette passed to options.setColors. Highcharts gives series their colors in list order, so
     * the first line gets the first of these 14 entries, the second line the next, and so on.
     */
    private final String[] colors = {"#008dd5", "#00c98e", "#f99272", "#9c75d4", "#c23969", "#f3a712", "#e74545", "#6fbdec", "#28e8b0", "#fbbca8", "#c2a9e6", "#f89eb4", "#e78614", "#f98585"};

    public SessionSegmentsPerPieceChart(Context context) {
        super(context);
        init(null, 0);
    }

    public SessionSegmentsPerPieceChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public SessionSegmentsPerPieceChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    /**
     * Runs from every constructor right after the superclass constructor. The inflated layout must
     * supply textTitle and btnFullScreen, and an HIChartsViewWrapper under the id chart, or the
     * lookups and casts below fail. attrs and defStyle are accepted but not read.
     */
    protected void init(AttributeSet attrs, int defStyle) {
        inflate(getContext(), R.layout.view_segments_per_piece, this);

        layoutContent = findViewById(R.id.layoutContent);

        textTitle = (TextView)findViewById(R.id.textTitle);

        chart = ((HIChartsViewWrapper) findViewById(R.id.chart)).getHiChart();

        View fullscreenBtn = findViewById(R.id.btnFullScreen);

        // The lambda reads callback and data only when the button is tapped. At that point both
        // must be non-null, because the listener calls the callback and makeChartOptions
        // dereferences data.
        fullscreenBtn.setOnClickListener(v -> callback.onMultiLineChartFullscreenClicked(makeChartOptions()));
    }

    /**
     * Packs the stored model together with fixed display settings for the fullscreen screen. The
     * color is faded_red, the tooltip unit is empty and the tooltip prefix comes from a string
     * resource. The axis label and screen title come from the model itself.
     */
    private MultiLineChartOptions makeChartOptions() {
        MultiLineChartOptions options = new MultiLineChartOptions();
        options.setData(data);

        options.setColor(DisplayUtils.toHexColor(getResources().getColor(R.color.faded_red)));
        options.setyLabel(data.getyAxisLabel());
        options.setScreenTitle(data.getTitle());
        options.setTooltipValueUnit("");
        options.setTooltipPrefix(getContext().getString(R.string.view_results_piece_per_segment_tooltip_prefix));

        return options;
    }

    public void setTitle(String title) {
        textTitle.setText(title);
    }

    /**
     * The model is stored before the empty check, so a fullscreen tap still receives an empty
     * model. When there are no points the method returns without touching visibility or the chart,
     * and the previous chart stays as it was.
     */
    public void setData(MultiLineChartModel mData) {
        data = mData;

        if (mData.hasNoPoints()) {
            return;
        } else {
            setVisibility(VISIBLE);
        }

        chart.setVisibility(VISIBLE);

        HIOptions options = new HIOptions();

        HITitle title = new HITitle();
        title.setText("");
        options.setTitle(title);

        // One style object is shared by the y-axis title and the y-axis labels. Opacity 1 keeps
        // both fully opaque.
        HICSSObject labelStyle = new HICSSObject();
        labelStyle.setColor(DisplayUtils.toHexColor(getResources().getColor(R.color.text)));
        labelStyle.setFontFamily("sans-serif");
        labelStyle.setOpacity(1);

        HIYAxis yAxis = new HIYAxis();
        yAxis.setTitle(new HITitle());
        yAxis.getTitle().setStyle(labelStyle);
        yAxis.getTitle().setText(mData.getyAxisLabel());
        yAxis.setLabels(new HILabels());
        yAxis.getLabels().setStyle(labelStyle);
        // substring(1) drops the first character of the formatted color string before it is passed
        // to HIColor.initWithHexValue. The same conversion is repeated for the y line and both
        // x-axis colors.
        yAxis.setGridLineColor(HIColor.initWithHexValue(DisplayUtils.toHexColor(getResources().getColor(R.color.very_light_pinkba)).substring(1)));
        yAxis.setLineColor(HIColor.initWithHexValue(DisplayUtils.toHexColor(getResources().getColor(R.color.very_light_pinkba)).substring(1)));
        // A null format leaves the Highcharts default label format in place.
        if (mData.getyAxisFormat() != null) {
            yAxis.getLabels().setFormat(mData.getyAxisFormat());
        }

        // setYAxis takes an ArrayList, so the single axis is wrapped in a mutable list.
        options.setYAxis(new ArrayList<HIYAxis>(Collections.singletonList(yAxis)));

        final HIXAxis xAxis = new HIXAxis();
        xAxis.setGridLineColor(HIColor.initWithHexValue(DisplayUtils.toHexColor(getResources().getColor(R.color.very_light_pinkba)).substring(1)));
        xAxis.setLineColor(HIColor.initWithHexValue(DisplayUtils.toHexColor(getResources().getColor(R.color.very_light_pinkba)).substring(1)));
        xAxis.setZoomEnabled(false);
        xAxis.setLabels(new HILabels());
        xAxis.getLabels().setStyle(new HICSSObject());
        xAxis.getLabels().getStyle().setColor(DisplayUtils.toHexColor(getResources().getColor(R.color.text)));
        xAxis.getLabels().getStyle().setFontFamily("sans-serif");
        if (mData.getxAxisFormat() != null) {
            xAxis.getLabels().setFormat(mData.getxAxisFormat());
        }

        // Double-brace initialisation builds a one-element ArrayList through an anonymous
        // subclass.
        options.setXAxis(new ArrayList<HIXAxis>(){{ add(xAxis); }});

        // The legend stays on because it is the only place the line names, taken from each series'
        // yAxisLabel, are shown.
        HILegend legend = new HILegend();
        legend.setEnabled(true);
        options.setLegend(legend);

        // Tooltips are off, and each series also turns off mouse tracking below, so touches on the
        // embedded chart produce no popups.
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
        // pointStart only affects points given without an x value. Every point built below carries
        // an explicit x.
        plotOptions.getSeries().setPointStart(0);

        options.setPlotOptions(plotOptions);

        ArrayList<HISeries> series = new ArrayList<>();

        // Each LineChartDataModel becomes one HILine, in the model's order, which also sets the
        // color order taken from the palette.
        for (LineChartDataModel s : mData.getLineChartData()) {
            HILine lineSeries = new HILine();
            lineSeries.setName(s.getyAxisLabel());

            lineSeries.setAllowPointSelect(false);
            lineSeries.setMarker(new HIMarker());
            lineSeries.getMarker().setRadius(4);
            lineSeries.getMarker().setSymbol("circle");
            lineSeries.setEnableMouseTracking(false);

            lineSeries.setStates(new HIStates());
            lineSeries.getStates().setHover(new HIHover());
            lineSeries.getStates().getHover().setEnabled(false);
            lineSeries.getStates().setSelect(new HISelect());
            lineSeries.getStates().getSelect().setEnabled(false);
            // Inactive opacity 1 stops the other lines from fading when one series is emphasised.
            lineSeries.getStates().setInactive(new HIInactive());
            lineSeries.getStates().getInactive().setOpacity(1);

            lineSeries.setLineWidth(2);

            // This local list shadows the field data. Each ChartPoint becomes an [x, y] pair, so a
            // point with x 3 and y 12.5 becomes [3, 12.5].
            ArrayList<Number[]> data = new ArrayList<>();

            for (ChartPoint p: s.getPoints()) {
                data.add(new Number[]{p.getX(), p.getY()});
            }

            lineSeries.setData(data);
            series.add(lineSeries);
        }

        options.setColors(new ArrayList<String>(Arrays.asList(colors)));
        options.setSeries(series);

        // The whole option set is replaced, so nothing from an earlier setData call survives.
        chart.setOptions(options);
    }

    public void setNoDataAvailable() {
        setVisibility(GONE);
    }

    public void setChartClickCallback(IMultiLineChartClickCallback callback) {
        this.callback = callback;
    }
}
