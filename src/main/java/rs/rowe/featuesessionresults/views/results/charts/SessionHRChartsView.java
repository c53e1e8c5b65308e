/*
 * Shows a single heart-rate line chart on top of BaseChartsView, reusing that class's views, chart
 * and buildOptions. init labels the card and its stat captions. setData stores a
 * LineChartDataModel and writes its rounded average and maximum in BPM. It then either hides the
 * card when there are no points, or fills the first series of the base options with the points and
 * colours it faded red. makeChartOptions turns the stored model and the on-screen title into
 * LineChartOptions.
 */
package rs.rowe.featuesessionresults.views.results.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.highsoft.highcharts.common.HIColor;
import com.highsoft.highcharts.common.hichartsclasses.HILine;
import com.highsoft.highcharts.common.hichartsclasses.HIOptions;

import java.util.ArrayList;
import java.util.Locale;

import lt.neworld.spanner.Spanner;
import lt.neworld.spanner.Spans;

import rs.rowe.coremodels.model.domain.results.chartdata.ChartPoint;
import rs.rowe.coremodels.model.domain.results.chartdata.LineChartDataModel;
import rs.rowe.coremodels.model.domain.results.chartdata.LineChartOptions;
import rs.rowe.featuesessionresults.R;
import rs.rowe.utility.utils.DisplayUtils;

public class SessionHRChartsView extends BaseChartsView {

    private LineChartDataModel data;

    public SessionHRChartsView(Context context) {
        super(context);
    }

    public SessionHRChartsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SessionHRChartsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init(AttributeSet attrs, int defStyle) {
        // The base set-up runs first; the text views labelled here are fields inherited from
        // BaseChartsView.
        super.init(attrs, defStyle);

        textTitle.setText(R.string.global_heart_rate);

        text1Label.setText(getContext().getString(R.string.session_view_chart_ave_hr));
        text2Label.setText(getContext().getString(R.string.session_view_chart_max_hr));
    }

    @Override
    public LineChartOptions makeChartOptions() {
        LineChartOptions opts = new LineChartOptions();
        opts.setData(data);
        opts.setColor(DisplayUtils.toHexColor(getResources().getColor(R.color.faded_red)));
        opts.setyLabel(data.getyAxisLabel());
        // Uses the title shown on screen, which setData sets to the model's chart title.
        opts.setScreenTitle(textTitle.getText().toString());
        opts.setTooltipValueUnit("bpm");
        opts.setTooltipPrefix(getContext().getString(R.string.global_heart_rate));
        return opts;
    }


    public void setData(LineChartDataModel graphData) {

        chart.setVisibility(VISIBLE);
        setVisibility(VISIBLE);

        this.data = graphData;

        textTitle.setText(data.getChartTitle());

        Spanner spannable1 = new Spanner();
        // The %.0f format rounds, so an average of 142.6 shows as a bold 20sp 143 followed by a
        // 13sp BPM.
        spannable1.append(String.format(Locale.getDefault(), "%.0f", graphData.getAve()), Spans.bold(), Spans.sizeSP(20));
        spannable1.append(" BPM", Spans.sizeSP(13));

        Spanner spannable2 = new Spanner();
        spannable2.append(String.format(Locale.getDefault(), "%.0f", graphData.getMax()), Spans.bold(), Spans.sizeSP(20));
        spannable2.append(" BPM", Spans.sizeSP(13));

        text1.setText(spannable1);
        text2.setText(spannable2);


        // With no points the whole card goes GONE, even though the stat texts were already filled
        // in.
        if (graphData.hasNoPoints()) {
            setNoDataAvailable();
        }
        else {
            HIOptions options = buildOptions();

            options.getYAxis().get(0).getTitle().setText(graphData.getyAxisLabel());

            // Expects the first series from buildOptions to be an HILine, since the cast throws
            // ClassCastException otherwise. Only that series receives data.
            HILine serie = (HILine) options.getSeries().get(0);

            ArrayList<Number[]> series = new ArrayList<>();
            for (ChartPoint point : graphData.getPoints()) {
                series.add(new Number[]{point.getX(), point.getY()});
            }
            // The hex colour drops its first character before HIColor.initWithHexValue and matches
            // the faded_red used in makeChartOptions.
            serie.setColor(HIColor.initWithHexValue(DisplayUtils.toHexColor(getResources().getColor(R.color.faded_red)).substring(1)));
            serie.setData(series);

            chart.setOptions(options);
        }
    }

}
