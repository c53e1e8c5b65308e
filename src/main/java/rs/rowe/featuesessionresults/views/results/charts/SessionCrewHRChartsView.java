/*
 * Shows a heart-rate card with a multi-line chart. setData stores the MultiLineChartModel and
 * fills the title and the two stat texts. It then either hides the whole card when the model has
 * no points, or builds a full Highcharts HIOptions with one line series per LineChartDataModel and
 * applies it to the chart. init inflates the layout, binds its views and wires the full-screen
 * button, which asks makeChartOptions for a MultiLineChartOptions and passes it to the registered
 * callback. The model held in data is the state shared between setData and makeChartOptions, so
 * the button always reflects the model that setData stored last.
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

import lt.neworld.spanner.Spanner;
import lt.neworld.spanner.Spans;

import rs.rowe.coremodels.model.domain.results.chartdata.ChartPoint;
import rs.rowe.coremodels.model.domain.results.chartdata.LineChartDataModel;
import rs.rowe.coremodels.model.domain.results.chartdata.MultiLineChartModel;
import rs.rowe.coremodels.model.domain.results.chartdata.MultiLineChartOptions;
import rs.rowe.featuesessionresults.R;
import rs.rowe.utility.utils.DisplayUtils;
import rs.rowe.viewscommon.hichart.HIChartsViewWrapper;

public class SessionCrewHRChartsView extends LinearLayout {

    protected View gridLayout1;
    protected View layoutContent;
    protected TextView textTitle;
    protected TextView text1Label;
    protected TextView text2Label;
    protected TextView text1;
    protected TextView text2;
    protected HIChartView chart;

    /**
     * Receiver of full-screen clicks, set through setChartClickCallback and read each time the
     * button is tapped.
     */
    private IMultiLineChartClickCallback callback;

    /**
     * Last model passed to setData; makeChartOptions reads its y-axis label and title from here.
     */
    private MultiLineChartModel data;


    public SessionCrewHRChartsView(Context context) {
        super(context);
        init(null, 0);
    }

    public SessionCrewHRChartsView(Context context, AttributeSet attrs){
        super(context, attrs);
        init(attrs, 0);
    }

    public SessionCrewHRChartsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    /**
     * Inflates view_session_charts into this layout and binds its children, so it has to run
     * before setData touches any of these fields.
     */
    protected void init(AttributeSet attrs, int defStyle) {
        inflate(getContext(), R.layout.view_session_charts, this);

        gridLayout1 = findViewById(R.id.GridLayout1);
        layoutContent = findViewById(R.id.layoutContent);
        textTitle = findViewById(R.id.textTitle);
        text1Label = findViewById(R.id.text1Label);
        text2Label = findViewById(R.id.text2Label);
        View actionButton = findViewById(R.id.btnFullScreen);
        text1 = findViewById(R.id.text1);
        text2 = findViewById(R.id.text2);
        // The chart field holds the HIChartView inside the HIChartsViewWrapper, not the wrapper
        // itself, so later visibility and options calls go to that inner view.
        chart = ((HIChartsViewWrapper) findViewById(R.id.chart)).getHiChart();

        // The options are built at click time rather than here, so the full-screen request carries
        // the model from the most recent setData.
        actionButton.setOnClickListener((v) -> {
            callback.onMultiLineChartFullscreenClicked(makeChartOptions());
        });

        // Default heading until setData replaces it with the model's own title.
        textTitle.setText(R.string.global_heart_rate);

        text1Label.setText(getContext().getString(R.string.session_view_chart_ave_hr));
        text2Label.setText(getContext().getString(R.string.session_view_chart_max_hr));
    }

    /**
     * Packages the stored model for full-screen display: a line colour taken from the faded_red
     * resource as a hex string, the y label and screen title from the model, and tooltips that
     * read as heart rate in bpm.
     */
    public MultiLineChartOptions makeChartOptions() {
        MultiLineChartOptions opts = new MultiLineChartOptions();
        opts.setData(data);
        opts.setColor(DisplayUtils.toHexColor(getResources().getColor(R.color.faded_red)));
        opts.setyLabel(data.getyAxisLabel());
        opts.setScreenTitle(data.getTitle());
        opts.setTooltipValueUnit("bpm");
        opts.setTooltipPrefix(getContext().getString(R.string.global_heart_rate));
        return opts;
    }


    public void setData(MultiLineChartModel graphData) {

        chart.setVisibility(VISIBLE);
        setVisibility(VISIBLE);

        this.data = graphData;

        textTitle.setText(graphData.getTitle());

        // Both stat texts show a bold 20sp dash, because this view takes no average or maximum
        // from the multi-line model.
        Spanner spannable1 = new Spanner();
        spannable1.append("-", Spans.bold(), Spans.sizeSP(20));

        Spanner spannable2 = new Spanner();
        spannable2.append("-", Spans.bold(), Spans.sizeSP(20));

        text1.setText(spannable1);
        text2.setText(spannable2);


        // With no points the whole card goes GONE, even though the title and texts were already
        // written above.
        if (graphData.hasNoPoints()) {
            setNoDataAvailable();
        }
        else {

            // One boxed false, shared by all the Boolean-typed Highcharts setters below.
            final Boolean _NO = false;

            HIOptions options = new HIOptions();
            HITitle title = new HITitle();
            title.setText("");
            options.setTitle(title);


            // Shared style object: the y-axis title and the y-axis labels both use it, so a change
            // to it affects both.
            final HICSSObject style = new HICSSObject();
            style.setColor(DisplayUtils.toHexColor(getResources().getColor(R.color.text)));
            style.setFontFamily("sans-serif");
            style.setOpacity(1);

            //Y AXIS:
            final HIYAxis yAxis = new HIYAxis();

            yAxis.setTitle(new HITitle());
            yAxis.getTitle().setStyle(style);

            yAxis.setLabels(new HILabels());
            yAxis.getLabels().setStyle(style);

            int yAxisHiColor = getResources().getColor(R.color.very_light_pinkba);
            // The hex string loses its first character before reaching HIColor.initWithHexValue;
            // grid lines and the axis line use the same very_light_pinkba colour.
            yAxis.setGridLineColor(HIColor.initWithHexValue(DisplayUtils.toHexColor(yAxisHiColor).substring(1)));
            yAxis.setLineColor(HIColor.initWithHexValue(DisplayUtils.toHexColor(yAxisHiColor).substring(1)));


            // Stored in a list so that options.getYAxis().get(0) further down returns this same
            // axis when it receives the title text.
            options.setYAxis(new ArrayList<>(Collections.singletonList(yAxis)));

            //X AXIS:
            final HIXAxis xAxis = new HIXAxis();

            int xAxisHiColor = getResources().getColor(R.color.very_light_pinkba);
            xAxis.setGridLineColor(HIColor.initWithHexValue(DisplayUtils.toHexColor(xAxisHiColor).substring(1)));
            xAxis.setLineColor(HIColor.initWithHexValue(DisplayUtils.toHexColor(xAxisHiColor).substring(1)));
            xAxis.setZoomEnabled(_NO);

            xAxis.setLabels(new HILabels());
            xAxis.getLabels().setStyle(new HICSSObject());
            xAxis.getLabels().getStyle().setColor(DisplayUtils.toHexColor(getResources().getColor(R.color.text)));
            xAxis.getLabels().getStyle().setFontFamily("sans-serif");
            // Labels format x values as Highcharts time in hours, minutes and seconds; for
            // example, an x of 75000 milliseconds shows as 0:01:15.
            xAxis.getLabels().setFormat("{value:%k:%M:%S}");

            options.setXAxis(
                    new ArrayList<HIXAxis>() {{
                        add(xAxis);
                    }}
            );


            // The legend starts disabled here but is switched on after the series are added, so
            // the finished chart does show it.
            HILegend legend = new HILegend();
            legend.setEnabled(_NO);
            options.setLegend(legend);


            HITooltip tooltip = new HITooltip();
            tooltip.setEnabled(_NO);
            options.setTooltip(tooltip);


            HIExporting export = new HIExporting();
            export.setEnabled(_NO);
            options.setExporting(export);


            HICredits credits = new HICredits();
            credits.setEnabled(_NO);
            options.setCredits(credits);


            // Defaults for every series: point selection and label connectors are off, and points
            // start at zero.
            HIPlotOptions plot = new HIPlotOptions();
            plot.setSeries(new HISeries());
            plot.getSeries().setLabel(new HILabel());
            plot.getSeries().setAllowPointSelect(_NO);
            plot.getSeries().getLabel().setConnectorAllowed(_NO);
            plot.getSeries().setPointStart(0);
            options.setPlotOptions(plot);

            options.getYAxis().get(0).getTitle().setText(graphData.getyAxisLabel());

            ArrayList<HISeries> seriesList = new ArrayList<>();

            // Loops over the stored field, which is the same object as graphData at this point.
            // Each LineChartDataModel becomes one 1px line with markers, hover, selection and
            // mouse tracking turned off.
            for (LineChartDataModel line : data.getLineChartData()) {
                HILine serie = new HILine();
                serie.setName("");
                serie.setAllowPointSelect(_NO);

                serie.setMarker(new HIMarker());
                serie.getMarker().setEnabled(_NO);

                serie.setEnableMouseTracking(_NO);

                serie.setStates(new HIStates());
                serie.getStates().setHover(new HIHover());
                serie.getStates().getHover().setEnabled(_NO);
                serie.getStates().setSelect(new HISelect());
                serie.getStates().getSelect().setEnabled(_NO);
                serie.getStates().setInactive(new HIInactive());
                // Full inactive opacity stops the other lines from dimming.
                serie.getStates().getInactive().setOpacity(1);

                serie.setLineWidth(1);
                serie.setName(line.getChartTitle());

                // Each ChartPoint becomes an [x, y] pair, so positions come from the data; for
                // example, (60000, 142) plots 142 at 0:01:00.
                ArrayList<Number[]> series = new ArrayList<>();
                for (ChartPoint point : line.getPoints()) {
                    series.add(new Number[]{point.getX(), point.getY()});
                }
                serie.setData(series);

                seriesList.add(serie);
            }

            options.setSeries(seriesList);

            // Re-enables the legend; its entries are the series names taken from each line's chart
            // title.
            options.getLegend().setEnabled(true);

            // Applying new options replaces whatever the chart showed after an earlier setData
            // call.
            chart.setOptions(options);
        }
    }

    /**
     * Hides the whole card, including the title and stat texts, not just the chart.
     */
    public void setNoDataAvailable() {
        setVisibility(GONE);
    }

    public void setChartClickCallback(IMultiLineChartClickCallback callback) {
        this.callback = callback;
    }

}
