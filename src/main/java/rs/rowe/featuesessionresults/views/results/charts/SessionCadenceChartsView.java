/*
 * Cadence card that sets its title and labels from string resources in init. On setData it shows
 * the average and maximum rounded to whole numbers with the data's unit and plots the points as a
 * light_navy line. Unlike ErgstickBaseChartsView, setData updates the views immediately on the
 * calling thread, so it must be called on the UI thread.
 */
package rs.rowe.featuesessionresults.views.results.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.highsoft.highcharts.common.HIColor;
import com.highsoft.highcharts.common.hichartsclasses.HILine;
import com.highsoft.highcharts.common.hichartsclasses.HIOptions;
import com.highsoft.highcharts.common.hichartsclasses.HIYAxis;

import java.util.ArrayList;
import java.util.Locale;

import lt.neworld.spanner.Spanner;
import lt.neworld.spanner.Spans;

import rs.rowe.coremodels.model.domain.results.chartdata.ChartPoint;
import rs.rowe.coremodels.model.domain.results.chartdata.LineChartDataModel;
import rs.rowe.coremodels.model.domain.results.chartdata.LineChartOptions;
import rs.rowe.featuesessionresults.R;
import rs.rowe.utility.utils.DisplayUtils;

public class SessionCadenceChartsView extends BaseChartsView {
    /**
     * Set by setData and read by makeChartOptions; it is null until the first setData call.
     */
    private LineChartDataModel data;

    public SessionCadenceChartsView(Context context) {
        super(context);
    }

    public SessionCadenceChartsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SessionCadenceChartsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init(AttributeSet attrs, int defStyle) {
        super.init(attrs, defStyle);
        // Runs within the constructor, after super.init has bound the text views.
        textTitle.setText(getContext().getString(R.string.global_cadence));
        text1Label.setText(getContext().getString(R.string.session_view_cadence_chart_ave_cadence));
        text2Label.setText(getContext().getString(R.string.session_view_cadence_chart_max));
    }

    @Override
    public LineChartOptions makeChartOptions() {
        LineChartOptions opts = new LineChartOptions();
        opts.setData(data);
        // A fixed color matching the plotted line, not a color taken from the data.
        opts.setColor(DisplayUtils.toHexColor(getResources().getColor(R.color.light_navy)));
        opts.setyLabel(data.getyAxisLabel());
        opts.setScreenTitle(textTitle.getText().toString());
        opts.setTooltipValueUnit(data.getUnit());
        // The tooltip prefix is the cadence title string, not the y-axis label.
        opts.setTooltipPrefix(getContext().getString(R.string.global_cadence));
        return opts;
    }

    public void setData(final LineChartDataModel chartFile) {
        // Chart and card are made visible first, undoing an earlier setNoDataAvailable; they are
        // hidden again below if this data has no points.
        chart.setVisibility(View.VISIBLE);
        setVisibility(View.VISIBLE);
        data = chartFile;
        // "%.0f" rounds half up to whole numbers. For example, an average of 27.5 shows as "28" in
        // bold 20sp, followed by a space and the unit in 13sp.
        Spanner s1 = new Spanner().append(String.format(Locale.getDefault(), "%.0f", chartFile.getAve()), Spans.bold(), Spans.sizeSP(20))
                .append(" " + chartFile.getUnit(), Spans.sizeSP(13));

        Spanner s2 = new Spanner().append(String.format(Locale.getDefault(), "%.0f", chartFile.getMax()), Spans.bold(), Spans.sizeSP(20))
                .append(" " + chartFile.getUnit(), Spans.sizeSP(13));
        text1.setText(s1);
        text2.setText(s2);

        if (chartFile.hasNoPoints()) {
            setNoDataAvailable();
            return;
        }

        HIOptions options = buildOptions();
        ((HIYAxis) options.getYAxis().get(0)).getTitle().setText(chartFile.getyAxisLabel());

        HILine series1 = (HILine) options.getSeries().get(0);

        // Each point becomes an [x, y] pair; the base x-axis format shows x as hour:minute:second.
        ArrayList<Number[]> o1 = new ArrayList<>();
        for (ChartPoint s : chartFile.getPoints()) {
            o1.add(new Number[]{s.getX(), s.getY()});
        }

        series1.setColor(HIColor.initWithHexValue(DisplayUtils.toHexColor(
                getResources().getColor(R.color.light_navy)).substring(1)));
        series1.setData(o1);

        chart.setOptions(options);
    }

}
