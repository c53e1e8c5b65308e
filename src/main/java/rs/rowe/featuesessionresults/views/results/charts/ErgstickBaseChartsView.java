/*
 * Shared base for charts whose titles come from subclasses through printTitles and whose values
 * use a configurable format pattern. The chart view stays hidden from init until data arrives.
 * setData defers the work through a Handler; the deferred step fills the average and maximum
 * texts, hides the card when there are no points, and otherwise plots the points in the data's own
 * color. makeChartOptions reuses the stored data for the full-screen view.
 */
package rs.rowe.featuesessionresults.views.results.charts;

import android.content.Context;
import android.os.Handler;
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

public abstract class ErgstickBaseChartsView extends BaseChartsView {
    private final String TAG = ErgstickBaseChartsView.class.getSimpleName();
    private LineChartDataModel data;
    /**
     * Pattern applied to both the average and the maximum; the default "%.0f" turns 123.6 into
     * "124".
     */
    private String format = "%.0f";

    public ErgstickBaseChartsView(Context context) {
        super(context);
    }

    public ErgstickBaseChartsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ErgstickBaseChartsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init(AttributeSet attrs, int defStyle) {
        super.init(attrs, defStyle);
        chart.setVisibility(GONE);
        // This is called during the superclass constructor, so printTitles implementations run
        // before any field initializer of this class or its subclasses. At that point format and
        // data are still null.
        printTitles();
    }

    abstract void printTitles();

    /**
     * Takes effect on the next data update. The pattern must accept a single number and is applied
     * with the default locale, so decimal separators follow device settings.
     */
    public void setFormat(final String format) {
        this.format = format;
    }

    @Override
    public LineChartOptions makeChartOptions() {
        LineChartOptions opts = new LineChartOptions();
        opts.setData(data);
        opts.setColor(data.getColor());
        opts.setyLabel(data.getyAxisLabel());
        opts.setScreenTitle(textTitle.getText().toString());
        opts.setTooltipValueUnit(data.getUnit());
        opts.setTooltipPrefix(data.getyAxisLabel());
        return opts;
    }

    public void setData(final LineChartDataModel file) {
        // new Handler() binds to the calling thread's Looper, so the update runs on a later pass
        // of its queue. Data, texts and chart change only after this returns, and a
        // makeChartOptions call in between still sees the previous data.
        new Handler().post(() -> setDataHandlder(file));
    }

    private void setDataHandlder(final LineChartDataModel chartFile) {
        chart.setVisibility(View.VISIBLE);
        setVisibility(View.VISIBLE);
        data = chartFile;
        chart.setVisibility(View.VISIBLE);

        Spanner s1 = new Spanner().append(String.format(Locale.getDefault(), format, chartFile.getAve()), Spans.bold(), Spans.sizeSP(20))
                .append(" " + data.getUnit(), Spans.sizeSP(13));

        Spanner s2 = new Spanner().append(String.format(Locale.getDefault(), format, chartFile.getMax()), Spans.bold(), Spans.sizeSP(20))
                .append(" " + data.getUnit(), Spans.sizeSP(13));
        text1.setText(s1);
        text2.setText(s2);

        // Checked after the texts are written, so they hold the new values even though the card is
        // then hidden.
        if (chartFile.hasNoPoints()) {
            setNoDataAvailable();
            return;
        }

        final HIOptions options = buildOptions();


        ((HIYAxis) options.getYAxis().get(0)).getTitle().setText(chartFile.getyAxisLabel());

        HILine series1 = (HILine) options.getSeries().get(0);

        ArrayList<Number[]> o1 = new ArrayList<>();
        for (ChartPoint s : chartFile.getPoints()) {
            o1.add(new Number[]{s.getX(), s.getY()});
        }

        // substring(1) drops the first character of the data's color string before
        // initWithHexValue parses it.
        series1.setColor(HIColor.initWithHexValue(chartFile.getColor().substring(1)));
        series1.setData(o1);

        chart.setOptions(options);
    }
}
