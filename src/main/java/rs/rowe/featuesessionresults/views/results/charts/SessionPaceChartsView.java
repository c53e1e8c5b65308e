/*
 * Pace card: it fills the shared chart view with a line of pace over the session and with the
 * average and best pace texts. setData writes the summary texts first and then bails out to the
 * no-data state when there are no points. Otherwise it adjusts the base class's options and plots
 * x/y pairs. makeChartOptions packs the stored data and pace-specific formatting for a full-screen
 * chart, so it relies on setData having stored data first.
 */
package rs.rowe.featuesessionresults.views.results.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.highsoft.highcharts.common.HIColor;
import com.highsoft.highcharts.common.hichartsclasses.HILine;
import com.highsoft.highcharts.common.hichartsclasses.HIMarker;
import com.highsoft.highcharts.common.hichartsclasses.HIOptions;
import com.highsoft.highcharts.common.hichartsclasses.HIXAxis;
import com.highsoft.highcharts.common.hichartsclasses.HIYAxis;

import java.util.ArrayList;

import lt.neworld.spanner.Spanner;
import lt.neworld.spanner.Spans;

import rs.rowe.coremodels.model.domain.results.chartdata.ChartPoint;
import rs.rowe.coremodels.model.domain.results.chartdata.LineChartDataModel;
import rs.rowe.coremodels.model.domain.results.chartdata.LineChartOptions;
import rs.rowe.featuesessionresults.R;
import rs.rowe.utility.utils.DisplayUtils;
import rs.rowe.utility.utils.TimeUtils;

public class SessionPaceChartsView extends BaseChartsView {
    private final String TAG = SessionPaceChartsView.class.getSimpleName();
    /**
     * Kept from the last setData so makeChartOptions can rebuild the same chart.
     */
    private LineChartDataModel data;

    public SessionPaceChartsView(Context context) {
        super(context);
    }

    public SessionPaceChartsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SessionPaceChartsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init(AttributeSet attrs, int defStyle) {
        super.init(attrs, defStyle);

        textTitle.setText(R.string.global_pace);
        text1Label.setText(R.string.session_view_speed_chart_ave_pace);
        text2Label.setText(R.string.session_view_speed_chart_max_pace);
    }

    @Override
    public LineChartOptions makeChartOptions() {
        LineChartOptions options = new LineChartOptions();
        options.setData(data);
        // The plain hex string goes into these options, while the inline line color below drops
        // its first character for HIColor.
        options.setColor(DisplayUtils.toHexColor(getResources().getColor(R.color.dark_mint)));
        options.setyLabel(data.getyAxisLabel());
        options.setScreenTitle(textTitle.getText().toString());

        // Treats y values as times and shows them as hours, minutes and seconds, matching the
        // y-axis label format set in setData.
        options.setyFormat("{value:%k:%M:%S}");
        options.setTooltipValueUnit("/500m");
        options.setTooltipPrefix(getContext().getString(R.string.global_pace));

        return options;
    }

    /**
     * The summary texts are updated even when the data has no points, so the average and maximum
     * still show while the chart is switched to the no-data state.
     */
    public void setData(LineChartDataModel data) {
        chart.setVisibility(VISIBLE);
        setVisibility(VISIBLE);

        this.data = data;

        Spanner text1Span = new Spanner()
            .append(TimeUtils.secondsToHHMMSSmsecAdaptive(data.getAve()), Spans.bold(), Spans.sizeSP(19))
            .append(" " + data.getUnit(), Spans.sizeSP(13));

        Spanner text2Span = new Spanner()
            .append(data.getMax() != Float.MAX_VALUE ? TimeUtils.secondsToHHMMSSmsecAdaptive(data.getMax()) : "-", Spans.bold(), Spans.sizeSP(20))
            .append(" " + data.getUnit(), Spans.sizeSP(13));

        text1.setText(text1Span);
        text2.setText(text2Span);

        if (data.hasNoPoints()) {
            setNoDataAvailable();
            return;
        }

        // Series 0 and the first x and y axes come from the base options. Only their formats,
        // title and styling are changed here.
        HIOptions options = buildOptions();

        ((HIYAxis)options.getYAxis().get(0)).getTitle().setText(data.getyAxisLabel());
        ((HIYAxis)options.getYAxis().get(0)).getLabels().setFormat("{value:%k:%M:%S}");
        ((HIXAxis)options.getXAxis().get(0)).getLabels().setFormat("{value}");

        HILine line = (HILine)options.getSeries().get(0);
        ArrayList<Number[]> points = new ArrayList<>();

        // Each point becomes an [x, y] pair, so Highcharts places points by their own x values,
        // not by index.
        for (ChartPoint point : data.getPoints()) {
            points.add(new Number[] {
                point.getX(),
                point.getY()
            });
        }

        line.setColor(HIColor.initWithHexValue(DisplayUtils.toHexColor(getResources().getColor(R.color.dark_mint)).substring(1)));
        line.setLineWidth(2);

        line.setMarker(new HIMarker());
        line.getMarker().setEnabled(true);
        line.getMarker().setRadius(4);
        line.getMarker().setSymbol("circle");
        line.getMarker().setFillColor(HIColor.initWithHexValue(DisplayUtils.toHexColor(getResources().getColor(R.color.dark_mint)).substring(1)));

        line.setData(points);

        chart.setOptions(options);
    }
}
