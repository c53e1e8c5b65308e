/*
 * Shows a single-line speed chart with average and maximum readouts, on top of the layout and
 * option builder inherited from BaseChartsView. setData first writes the titles and readouts. If
 * there are points, it then edits the options from buildOptions by filling the first y axis and
 * the first series, which is an HILine. makeChartOptions bundles the stored model, the colors and
 * the current title text for the fullscreen view.
 */
package rs.rowe.featuesessionresults.views.results.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.highsoft.highcharts.common.HIColor;
import com.highsoft.highcharts.common.hichartsclasses.HILine;
import com.highsoft.highcharts.common.hichartsclasses.HIOptions;
import com.highsoft.highcharts.common.hichartsclasses.HIYAxis;

import java.util.ArrayList;
import java.util.Locale;

import lt.neworld.spanner.Span;
import lt.neworld.spanner.Spanner;
import lt.neworld.spanner.Spans;

import rs.rowe.coremodels.model.domain.results.chartdata.ChartPoint;
import rs.rowe.coremodels.model.domain.results.chartdata.LineChartDataModel;
import rs.rowe.coremodels.model.domain.results.chartdata.LineChartOptions;
import rs.rowe.featuesessionresults.R;
import rs.rowe.utility.utils.DisplayUtils;
import rs.rowe.utility.utils.TimeUtils;

public class SessionSpeedChartsView extends BaseChartsView {
    private final String TAG = SessionSpeedChartsView.class.getSimpleName();
    private LineChartDataModel data;

    public SessionSpeedChartsView(Context context) {
        super(context);
    }

    public SessionSpeedChartsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SessionSpeedChartsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init(AttributeSet attrs, int defStyle) {
        super.init(attrs, defStyle);
    }

    @Override
    public LineChartOptions makeChartOptions() {
        LineChartOptions options = new LineChartOptions();
        options.setData(data);

        options.setColor(DisplayUtils.toHexColor(getResources().getColor(R.color.dark_mint)));
        options.setyLabel(data.getyAxisLabel());
        options.setScreenTitle(textTitle.getText().toString());
        options.setyFormat(data.getyLabelFormat());
        options.setTooltipValueUnit(data.getUnit());
        options.setTooltipPrefix(getContext().getString(R.string.session_view_speed_chart_title));

        return options;
    }

    /**
     * The labels and readouts are filled before the empty check, so they are written even when the
     * method ends in setNoDataAvailable.
     */
    public void setData(LineChartDataModel chartFile) {
        chart.setVisibility(VISIBLE);
        setVisibility(VISIBLE);

        data = chartFile;

        textTitle.setText(chartFile.getBoxLabel());
        text1Label.setText(chartFile.getAveLabel());
        text2Label.setText(chartFile.getMaxLabel());

        Spanner valueText1 = new Spanner();

        // Time-formatted data with the unit "/km" treats the average as minutes, and any other
        // time unit treats it as seconds. Data that is not time-formatted is shown with one
        // decimal in the default locale, so 12.34 becomes "12.3". getUnit must be non-null in the
        // time branch.
        if (chartFile.isTimeFormat()) {
            if (chartFile.getUnit().equals("/km")) {
                valueText1.append(TimeUtils.minutesToHHMMSSmsecAdaptive(chartFile.getAve()), Spans.bold(), Spans.sizeSP(20));
            }
            else {
                valueText1.append(TimeUtils.secondsToHHMMSSmsecAdaptive(chartFile.getAve()), Spans.bold(), Spans.sizeSP(20));
            }
        }
        else {
            valueText1.append(String.format(Locale.getDefault(), "%.1f", chartFile.getAve()), Spans.bold(), Spans.sizeSP(20));
        }

        // The unit follows the bold number after a space, in a smaller 13sp span.
        valueText1.append(" " + chartFile.getUnit(), Spans.sizeSP(13));

        Spanner valueText2 = new Spanner();

        // The maximum uses the same branch rules as the average above.
        if (chartFile.isTimeFormat()) {
            if (chartFile.getUnit().equals("/km")) {
                valueText2.append(TimeUtils.minutesToHHMMSSmsecAdaptive(chartFile.getMax()), Spans.bold(), Spans.sizeSP(20));
            }
            else {
                valueText2.append(TimeUtils.secondsToHHMMSSmsecAdaptive(chartFile.getMax()), Spans.bold(), Spans.sizeSP(20));
            }
        }
        else {
            valueText2.append(String.format(Locale.getDefault(), "%.1f", chartFile.getMax()), Spans.bold(), Spans.sizeSP(20));
        }

        valueText2.append(" " + chartFile.getUnit(), Spans.sizeSP(13));

        text1.setText(valueText1);
        text2.setText(valueText2);

        if (data.hasNoPoints()) {
            setNoDataAvailable();
            return;
        }

        HIOptions options = buildOptions();

        // The casts rely on buildOptions putting an HIYAxis first among the axes and an HILine
        // first among the series.
        HIYAxis yAxis = (HIYAxis) options.getYAxis().get(0);

        yAxis.getTitle().setText(chartFile.getyAxisLabel());
        if (chartFile.getyLabelFormat() != null) {
            yAxis.getLabels().setFormat(chartFile.getyLabelFormat());
        }

        HILine lineSeries = (HILine) options.getSeries().get(0);

        // This local list shadows the field data, which still holds the model. Each point becomes
        // an [x, y] pair.
        ArrayList<Number[]> data = new ArrayList<>();

        for (ChartPoint p: chartFile.getPoints()) {
            data.add(new Number[]{p.getX(), p.getY()});
        }

        // The series color matches the dark_mint color that makeChartOptions passes to the
        // fullscreen view.
        lineSeries.setColor(HIColor.initWithHexValue(DisplayUtils.toHexColor(getResources().getColor(R.color.dark_mint)).substring(1)));
        lineSeries.setData(data);

        chart.setOptions(options);
    }
}
