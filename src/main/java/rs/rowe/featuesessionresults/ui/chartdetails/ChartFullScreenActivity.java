/*
 * Renders one chart full screen by turning option objects from ChartFullScreenModel into
 * Highcharts options. onCreate reads the chart kind from the "type" extra and attaches a renderer
 * to each of the model's option LiveData. It then asks the model to load that kind, and whichever
 * LiveData the model fills drives showLine, showMultiLine, showSpeedAndGmt or showBar. Each
 * renderer builds its series and takes a common skeleton from options(...). That skeleton has one
 * time-formatted x axis, one y axis, a tooltip, and legend, credits and exporting switched off.
 * The renderer adjusts the skeleton for its kind and passes the title and options to show().
 */
package rs.rowe.featuesessionresults.ui.chartdetails;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.highsoft.highcharts.common.HIColor;
import com.highsoft.highcharts.common.hichartsclasses.HIChart;
import com.highsoft.highcharts.common.hichartsclasses.HIColumn;
import com.highsoft.highcharts.common.hichartsclasses.HICredits;
import com.highsoft.highcharts.common.hichartsclasses.HIExporting;
import com.highsoft.highcharts.common.hichartsclasses.HILabel;
import com.highsoft.highcharts.common.hichartsclasses.HILabels;
import com.highsoft.highcharts.common.hichartsclasses.HILegend;
import com.highsoft.highcharts.common.hichartsclasses.HILine;
import com.highsoft.highcharts.common.hichartsclasses.HIMarker;
import com.highsoft.highcharts.common.hichartsclasses.HIOptions;
import com.highsoft.highcharts.common.hichartsclasses.HIPlotBands;
import com.highsoft.highcharts.common.hichartsclasses.HIPlotOptions;
import com.highsoft.highcharts.common.hichartsclasses.HISeries;
import com.highsoft.highcharts.common.hichartsclasses.HITitle;
import com.highsoft.highcharts.common.hichartsclasses.HITooltip;
import com.highsoft.highcharts.common.hichartsclasses.HIXAxis;
import com.highsoft.highcharts.common.hichartsclasses.HIYAxis;
import com.highsoft.highcharts.core.HIChartView;

import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;
import rs.rowe.coremodels.model.domain.results.chartdata.BarChartDataSet;
import rs.rowe.coremodels.model.domain.results.chartdata.BarChartOptions;
import rs.rowe.coremodels.model.domain.results.chartdata.BarChartPoint;
import rs.rowe.coremodels.model.domain.results.chartdata.ChartPoint;
import rs.rowe.coremodels.model.domain.results.chartdata.EChartType;
import rs.rowe.coremodels.model.domain.results.chartdata.LineChartDataModel;
import rs.rowe.coremodels.model.domain.results.chartdata.LineChartOptions;
import rs.rowe.coremodels.model.domain.results.chartdata.MultiLineChartOptions;
import rs.rowe.coremodels.model.domain.results.chartdata.PlotBandModel;
import rs.rowe.coremodels.model.domain.results.chartdata.SpeedAndGmtChartOptions;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.featuesessionresults.R;
import rs.rowe.viewscommon.hichart.HIChartsViewWrapper;

/**
 * Shows one results chart full screen. The results screen writes the chart's options to a cache
 * file and opens this screen with the chart kind under "type"; the model reads the file back.
 */
@AndroidEntryPoint
public class ChartFullScreenActivity extends Hilt_ChartFullScreenActivity {

    private ChartFullScreenModel model;
    private TextView textTitle;
    private HIChartView chart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chart_full_screen);

        Toolbar toolbar = findViewById(R.id.toolbar);
        textTitle = findViewById(R.id.textTitle);
        // The layout holds a wrapper view, and the chart that receives options is the HIChartView
        // it exposes.
        chart = ((HIChartsViewWrapper) findViewById(R.id.chart)).getHiChart();

        setSupportActionBar(toolbar);
        // The action bar title is hidden because the title goes into textTitle instead.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The up arrow simply finishes this screen.
        toolbar.setNavigationOnClickListener(v -> finish());

        // The result is null when the extra is missing, and then nothing is loaded and no chart is
        // drawn.
        EChartType type = (EChartType) getIntent().getSerializableExtra("type");
        model = new ViewModelProvider(this).get(ChartFullScreenModel.class);

        // Every option LiveData gets an observer, so whichever one loadFile fills is rendered; the
        // four bar variants share showBar, and only HR zones are drawn stacked.
        model.getLineChartOptions().observe(this, this::showLine);
        model.getMultiLineChartOptions().observe(this, this::showMultiLine);
        model.getSpeedAndGmtChartOptions().observe(this, this::showSpeedAndGmt);
        model.getBarChartOptions().observe(this, o -> showBar(o, false));
        model.getWpBarChartOptions().observe(this, o -> showBar(o, false));
        model.getPercentGmtBarChartOptions().observe(this, o -> showBar(o, false));
        model.getHrZonesBarChartOptions().observe(this, o -> showBar(o, true));

        if (type != null) {
            model.loadFile(type);
        }
    }

    @Override
    protected void onNewSubscriptionInfo(ClubUser clubUser) { }

    /**
     * The main data is added first, then each comparable option in list order, so the main line
     * takes the first series slot; chartType null keeps Highcharts' default line type.
     */
    private void showLine(LineChartOptions o) {
        List<HISeries> series = new ArrayList<>();
        series.add(line(o.getData(), o.getColor()));
        for (LineChartOptions compared : o.getComparableOptions()) {
            series.add(line(compared.getData(), compared.getColor()));
        }
        show(o.getScreenTitle(), options(null, o.getyLabel(), o.getyFormat(), series, o.getTooltipPrefix(), o.getTooltipValueUnit()));
    }

    private void showMultiLine(MultiLineChartOptions o) {
        List<HISeries> series = new ArrayList<>();
        for (LineChartDataModel data : o.getData().getLineChartData()) {
            series.add(line(data, data.getColor()));
        }
        // The options' own y format wins, and the data's y-axis format is only a fallback when it
        // is null.
        HIOptions options = options(null, o.getyLabel(), o.getyFormat() != null ? o.getyFormat() : o.getData().getyAxisFormat(),
                series, o.getTooltipPrefix(), o.getTooltipValueUnit());
        if (o.getData().getxAxisFormat() != null) {
            // The time label format set by options() is replaced only when the data supplies its
            // own x format.
            options.getXAxis().get(0).getLabels().setFormat(o.getData().getxAxisFormat());
        }
        // A legend is switched on here because several lines need telling apart, unlike the
        // single-series charts.
        options.getLegend().setEnabled(true);
        show(o.getScreenTitle(), options);
    }

    private void showSpeedAndGmt(SpeedAndGmtChartOptions o) {
        List<HISeries> series = new ArrayList<>();
        // A single series named after the y label, with no custom colour, so it takes the
        // palette's first colour.
        HILine line = new HILine();
        line.setName(o.getyLabel());
        line.setData(points(o.getData().getPoints()));
        series.add(line);
        HIOptions options = options(null, o.getyLabel(), o.getyFormat(), series, o.getTooltipPrefix(), o.getTooltipValueUnit());
        HIYAxis yAxis = options.getYAxis().get(0);
        // The y axis is pinned to start at 0.
        yAxis.setMin(0);
        ArrayList<HIPlotBands> bands = new ArrayList<>();
        // Each band becomes a coloured, labelled strip on the y axis from its start to its end
        // value.
        for (PlotBandModel band : o.getData().getPlotBands()) {
            HIPlotBands hiBand = new HIPlotBands();
            hiBand.setFrom(band.getStart());
            hiBand.setTo(band.getEnd());
            hiBand.setColor(color(band.getColor()));
            hiBand.setLabel(new HILabel());
            hiBand.getLabel().setText(band.getLabel());
            bands.add(hiBand);
        }
        yAxis.setPlotBands(bands);
        show(o.getScreenTitle(), options);
    }

    /**
     * Bars: one column series per data set over the data's categories. HR zones are drawn as on
     * the results card: one series per zone (the n-th point of every set), stacked to 100%.
     */
    private void showBar(BarChartOptions o, boolean zonesStacked) {
        List<HISeries> series = new ArrayList<>();
        // The category list is copied, so clearing it for zones or adding point titles leaves the
        // data's own list untouched.
        ArrayList<String> categories = new ArrayList<>(o.getData().getCategoryList());
        List<BarChartDataSet> sets = o.getData().getSets();
        if (zonesStacked) {
            categories.clear();
            // The zone count comes from the first set, and get(j) requires every other set to have
            // at least that many points. For example, sets A=[10,90] and B=[30,70] give series
            // zone1=[10,30] and zone2=[90,70] over categories [A,B].
            int zones = sets.isEmpty() ? 0 : sets.get(0).getPoints().size();
            for (int j = 0; j < zones; j++) {
                HIColumn column = new HIColumn();
                ArrayList<Float> values = new ArrayList<>();
                for (BarChartDataSet set : sets) {
                    // The name is overwritten for each set, so the series keeps the title of the
                    // last set's j-th point.
                    column.setName(set.getPoints().get(j).getTitle());
                    values.add(set.getPoints().get(j).getY());
                }
                column.setData(values);
                series.add(column);
            }
            for (BarChartDataSet set : sets) {
                categories.add(set.getLabel());
            }
        } else {
            for (BarChartDataSet set : sets) {
                HIColumn column = new HIColumn();
                column.setName(set.getLabel());
                ArrayList<Float> values = new ArrayList<>();
                for (BarChartPoint point : set.getPoints()) {
                    values.add(point.getY());
                    // Point titles become categories only when the data has no categories and
                    // there is exactly one set; with several sets the categories stay as given,
                    // even if empty.
                    if (o.getData().getCategoryList().isEmpty() && sets.size() == 1) {
                        categories.add(point.getTitle());
                    }
                }
                column.setData(values);
                series.add(column);
            }
        }
        // An explicit y format on the options wins over the data's y label format.
        HIOptions options = options("column", o.getyLabel(), o.hasYFormat() ? o.getyFormat() : o.getData().getyLabelFormat(),
                series, o.getTooltipPrefix(), o.getTooltipValueUnit());
        options.getXAxis().get(0).setCategories(categories);
        // This clears the time format set by options() so the category names show as the x labels.
        options.getXAxis().get(0).getLabels().setFormat(null);
        // Stacked zones start at 0, and other bars use the options' own y minimum.
        options.getYAxis().get(0).setMin(zonesStacked ? 0 : o.getyAxisMin());
        if (zonesStacked) {
            options.getPlotOptions().setColumn(new HIColumn());
            // Percent stacking draws the columns of each category as shares of their sum, so each
            // bar totals 100%.
            options.getPlotOptions().getColumn().setStacking("percent");
        }
        if (!o.getData().getColors().isEmpty()) {
            // Custom colours replace the palette and are assigned to series in order.
            options.setColors(new ArrayList<>(o.getData().getColors()));
        }
        // A legend appears only when there is more than one series, as with stacked zones or
        // several data sets.
        options.getLegend().setEnabled(series.size() > 1);
        show(o.getScreenTitle(), options);
    }

    private void show(String title, HIOptions options) {
        textTitle.setText(title);
        // The chart view is made visible before the options are applied.
        chart.setVisibility(android.view.View.VISIBLE);
        chart.setOptions(options);
    }

    private HIOptions options(String chartType, String yLabel, String yFormat, List<HISeries> series,
                              String tooltipPrefix, String tooltipUnit) {
        HIOptions options = new HIOptions();
        // A null chartType leaves the chart block unset, so the library's default chart type
        // applies.
        if (chartType != null) {
            HIChart hiChart = new HIChart();
            hiChart.setType(chartType);
            options.setChart(hiChart);
        }
        options.setTitle(new HITitle());
        // The chart's own title is blank because the screen title is shown in textTitle.
        options.getTitle().setText("");

        HIXAxis xAxis = new HIXAxis();
        xAxis.setLabels(new HILabels());
        // x values are milliseconds from the start, as on the results cards.
        xAxis.getLabels().setFormat("{value:%k:%M:%S}");
        ArrayList<HIXAxis> xAxes = new ArrayList<>();
        xAxes.add(xAxis);
        options.setXAxis(xAxes);

        HIYAxis yAxis = new HIYAxis();
        yAxis.setTitle(new HITitle());
        yAxis.getTitle().setText(yLabel);
        yAxis.setLabels(new HILabels());
        if (yFormat != null) {
            yAxis.getLabels().setFormat(yFormat);
        }
        ArrayList<HIYAxis> yAxes = new ArrayList<>();
        yAxes.add(yAxis);
        options.setYAxis(yAxes);

        HITooltip tooltip = new HITooltip();
        // Null prefix and unit become empty strings, and the unit gets a leading space, so a unit
        // of "m" gives values such as "250 m".
        tooltip.setHeaderFormat(tooltipPrefix != null ? tooltipPrefix : "");
        tooltip.setValueSuffix(tooltipUnit != null ? " " + tooltipUnit : "");
        options.setTooltip(tooltip);

        options.setPlotOptions(new HIPlotOptions());
        options.setLegend(new HILegend());
        options.getLegend().setEnabled(false);
        options.setCredits(new HICredits());
        options.getCredits().setEnabled(false);
        options.setExporting(new HIExporting());
        options.getExporting().setEnabled(false);
        // The series list is copied into the ArrayList the options take.
        options.setSeries(new ArrayList<>(series));
        return options;
    }

    private HILine line(LineChartDataModel data, String hexColor) {
        HILine line = new HILine();
        line.setName(data.getChartTitle() != null ? data.getChartTitle() : "");
        // A two-pixel line without point markers.
        line.setLineWidth(2);
        line.setMarker(new HIMarker());
        line.getMarker().setEnabled(false);
        // A null or empty colour leaves the line on the palette colour.
        if (hexColor != null && !hexColor.isEmpty()) {
            line.setColor(color(hexColor));
        }
        line.setData(points(data.getPoints()));
        return line;
    }

    /**
     * Each point becomes an [x, y] pair, the array form Highcharts accepts as series data.
     */
    private static ArrayList<Number[]> points(List<ChartPoint> chartPoints) {
        ArrayList<Number[]> points = new ArrayList<>();
        for (ChartPoint point : chartPoints) {
            points.add(new Number[]{point.getX(), point.getY()});
        }
        return points;
    }

    private static HIColor color(String hex) {
        // A leading '#' is stripped, so "#FF0000" and "FF0000" both pass "FF0000".
        return HIColor.initWithHexValue(hex.startsWith("#") ? hex.substring(1) : hex);
    }
}
