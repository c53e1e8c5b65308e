/*
 * A card that shows per-zone values as a stacked column chart, with loading, error and no-data
 * states. The caller drives it: showProgress(true) while loading, then showProgress(false)
 * followed by either setData or setError. setData keeps the model in the data field, which the
 * more-menu and the full-screen button read later. It also rebuilds the chart options through
 * makeBarChart and reloads the chart in a posted runnable. init wires the week/month menu, the
 * full-screen button and the error view's retry to the callback given in setCallback.
 */
package rs.rowe.featureprofile.ui.views;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.highsoft.highcharts.common.HIColor;
import com.highsoft.highcharts.common.hichartsclasses.HICSSObject;
import com.highsoft.highcharts.common.hichartsclasses.HIColumn;
import com.highsoft.highcharts.common.hichartsclasses.HICredits;
import com.highsoft.highcharts.common.hichartsclasses.HIExporting;
import com.highsoft.highcharts.common.hichartsclasses.HILabel;
import com.highsoft.highcharts.common.hichartsclasses.HILabels;
import com.highsoft.highcharts.common.hichartsclasses.HIOptions;
import com.highsoft.highcharts.common.hichartsclasses.HIPlotOptions;
import com.highsoft.highcharts.common.hichartsclasses.HISeries;
import com.highsoft.highcharts.common.hichartsclasses.HITitle;
import com.highsoft.highcharts.common.hichartsclasses.HITooltip;
import com.highsoft.highcharts.common.hichartsclasses.HIXAxis;
import com.highsoft.highcharts.common.hichartsclasses.HIYAxis;
import com.highsoft.highcharts.core.HIChartView;

import java.util.ArrayList;
import java.util.Collections;

import rs.rowe.core.utils.RequestError;
import rs.rowe.coremodels.model.domain.profile.hrdistribution.HrDistributionReportViewModel;
import rs.rowe.featureprofile.R;
import rs.rowe.utility.utils.DisplayUtils;
import rs.rowe.viewscommon.ViewFeedError;
import rs.rowe.viewscommon.hichart.HIChartsViewWrapper;

public class HrDistributionReportView extends LinearLayout {

    private final String TAG = HrDistributionReportView.class.getSimpleName();

    private View layoutContent;
    private View layoutNoData;
    private ViewFeedError viewFeedError;
    private ProgressBar progressBar;

    private TextView textChartTitle;
    private TextView textChartHeadline2;
    private ImageButton btnMore;
    private View btnFullScreen;

    private HIChartView chart;

    private IHRDistributionCallback callback;

    /**
     * Last model passed to setData, and null until then. While it is null, the more-button does
     * nothing. The full-screen button passes it to onFullScreenClicked as it stands.
     */
    private HrDistributionReportViewModel data;

    public HrDistributionReportView(Context context) {
        super(context);
        init(null, 0);
    }

    public HrDistributionReportView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public HrDistributionReportView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr);
    }

    public HrDistributionReportView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs, defStyleAttr);
    }

    /**
     * While loading, content, error view and buttons are INVISIBLE rather than GONE, so the card
     * keeps its size. Hiding progress makes the content and buttons visible again; only setError
     * shows the error view.
     */
    public void showProgress(boolean visible) {
        progressBar.setVisibility(visible ? VISIBLE : GONE);
        layoutContent.setVisibility(visible ? INVISIBLE : VISIBLE);
        // Only setError shows the error: hiding progress leaves it as the last load left it.
        if (visible) {
            viewFeedError.setVisibility(INVISIBLE);
        }
        btnMore.setVisibility(visible ? INVISIBLE : VISIBLE);
        btnFullScreen.setVisibility(visible ? INVISIBLE : VISIBLE);
    }

    /**
     * Every constructor ends here, so the children are looked up once, right after the layout is
     * inflated into this view. The attrs and defStyle arguments are not read.
     */
    private void init(AttributeSet attrs, int defStyle) {
        inflate(getContext(), R.layout.view_hr_distribution_profile_chart, this);
        layoutContent = findViewById(R.id.layoutContent);
        viewFeedError = findViewById(R.id.viewFeedError);
        progressBar = findViewById(R.id.progressBar);
        layoutNoData = findViewById(R.id.layoutNoData);

        textChartTitle = findViewById(R.id.textChartTitle);
        textChartHeadline2 = findViewById(R.id.textChartHeadline2);
        btnMore = findViewById(R.id.btnMore);
        btnFullScreen = findViewById(R.id.btnFullScreen);


        // A new popup is built on each tap, anchored to the tapped button, and the tap is ignored
        // until both a callback and a model are set.
        btnMore.setOnClickListener((anchor) -> {
            if (callback == null || data == null) {
                return;
            }

            PopupMenu menu = new PopupMenu(getContext(), anchor);
            menu.inflate(R.menu.profile_hr_distribution_menu);

            // Ids other than week and month fall through, and the listener still returns true, so
            // every item click counts as handled.
            menu.setOnMenuItemClickListener((item) -> {
                if (item.getItemId() == R.id.week) {
                    callback.onWeekClicked();
                } else if (item.getItemId() == R.id.month) {
                    callback.onMonthClicked();
                }

                return true;
            });
            menu.show();
        });

        btnFullScreen.setOnClickListener(view -> {
            callback.onFullScreenClicked(data);
        });

        // The error view's retry action is forwarded as a reload request to the callback.
        viewFeedError.setCallback(() -> callback.onReloadTrainingScoresClicked());

        // The layout holds a wrapper view, and the HIChartView it exposes is the one that
        // makeBarChart configures and setData reloads.
        chart = ((HIChartsViewWrapper) findViewById(R.id.chart)).getHiChart();
    }

    /**
     * An HTTP error shows its own message, and any other error shows the generic refresh string.
     * Call this after showProgress(false), because that call makes layoutContent visible again and
     * would leave it showing next to the error.
     */
    public void setError(RequestError error) {
        if (error.isHttpError()) {
            viewFeedError.setMessage(error.getMessage());
        } else {
            viewFeedError.setMessage(getResources().getString(R.string.feed_error_view_plese_refresh_your_data));
        }
        viewFeedError.setVisibility(VISIBLE);
        layoutContent.setVisibility(INVISIBLE);
    }

    /**
     * Replaces the stored model and shows the content in place of any earlier error. The chart is
     * only rebuilt when the period has data.
     */
    public void setData(HrDistributionReportViewModel data) {
        this.data = data;
        textChartTitle.setText(data.getChartTitle());
        textChartHeadline2.setText(data.getChartPeriodTitle());

        viewFeedError.setVisibility(GONE);
        layoutContent.setVisibility(VISIBLE);

        // When the report is empty for the period, the no-data layout replaces the chart, and the
        // chart's previous options are left as they were.
        if (data.isReportEmptyForPeriod()) {
            layoutNoData.setVisibility(VISIBLE);
            chart.setVisibility(GONE);
        } else {
            layoutNoData.setVisibility(GONE);
            makeBarChart(data);

            // The reload and the switch to visible run in a later message on this thread's looper,
            // after setData has returned, rather than inside it.
            new Handler().post(() -> {
                chart.reload();
                chart.setVisibility(VISIBLE);
            });
        }
    }

    /**
     * Builds a fresh HIOptions on every call, so nothing from an earlier model carries over. The
     * title is empty, and tooltip, exporting and credits are switched off.
     */
    private void makeBarChart(HrDistributionReportViewModel model) {
        HIOptions options = new HIOptions();

        HITitle title = new HITitle();
        title.setText("");
        options.setTitle(title);

        // tooltip
        HITooltip tooltip = new HITooltip();
        tooltip.setEnabled(false);
        options.setTooltip(tooltip);

        // exporting
        HIExporting exporting = new HIExporting();
        exporting.setEnabled(false);
        options.setExporting(exporting);

        // credits
        HICredits credits = new HICredits();
        credits.setEnabled(false);
        options.setCredits(credits);

        HICSSObject commonLabelStyle = new HICSSObject();
        // The colour resource is turned into a hex string so it can be used as a CSS colour, and
        // it is shared by the y-axis title and labels.
        commonLabelStyle.setColor(DisplayUtils.toHexColor(getResources().getColor(R.color.text)));
        commonLabelStyle.setFontFamily("sans-serif");
        commonLabelStyle.setOpacity(1);
        // y axis
        HIYAxis yAxis = new HIYAxis();
        HITitle yTitle = new HITitle();
        yTitle.setText("");
        yAxis.setTitle(yTitle);
        yAxis.getTitle().setStyle(commonLabelStyle);
        yAxis.setLabels(new HILabels());
        yAxis.getLabels().setStyle(commonLabelStyle);
        // The y axis always starts at zero, however small the stacked totals are.
        yAxis.setMin(0);
        // Highcharts formats each y value as a time in milliseconds, showing hours without a
        // leading zero, then minutes and seconds. For example, 3723000 is shown as 1:02:03.
        yAxis.getLabels().setFormat("{value:%k:%M:%S}");
        // substring(1) drops the first character of the hex string before it is passed to
        // initWithHexValue. The same colour is used for both the grid lines and the axis line.
        yAxis.setGridLineColor(HIColor.initWithHexValue(DisplayUtils.toHexColor(getResources().getColor(R.color.very_light_pinkba)).substring(1)));
        yAxis.setLineColor(HIColor.initWithHexValue(DisplayUtils.toHexColor(getResources().getColor(R.color.very_light_pinkba)).substring(1)));
        options.setYAxis(new ArrayList<>(Collections.singletonList(yAxis)));

        // x axis
        HIXAxis xAxis = new HIXAxis();
        xAxis.setLabels(new HILabels());
        // Category labels are drawn at -45 degrees.
        xAxis.getLabels().setRotation(-45);
        xAxis.getLabels().setStyle(new HICSSObject());
        xAxis.getLabels().getStyle().setColor(DisplayUtils.toHexColor(getResources().getColor(R.color.text)));
        xAxis.getLabels().getStyle().setFontFamily("sans-serif");
        // Each category is one x position. Every zone's value list is indexed by these same
        // positions, starting at 0 as set by pointStart.
        xAxis.setCategories(model.getCategories());
        options.setXAxis(new ArrayList<HIXAxis>() {{
            add(xAxis);
        }});

        // values
        HIPlotOptions plotOptions = new HIPlotOptions();

        plotOptions.setSeries(new HISeries());
        plotOptions.getSeries().setLabel(new HILabel());
        plotOptions.getSeries().setAllowPointSelect(false);
        plotOptions.getSeries().getLabel().setConnectorAllowed(false);
        // With normal stacking, all zones at one category sit in a single column, so its height is
        // the sum of that category's zone values.
        plotOptions.getSeries().setStacking("normal");
        plotOptions.getSeries().setPointStart(0);

        options.setPlotOptions(plotOptions);

        ArrayList<HISeries> dataArray = new ArrayList<>();


        // getAllZones, getLabels and getColors are parallel lists indexed by zone, so getLabels
        // and getColors must each have at least as many entries as getAllZones.
        for (int i = 0; i < model.getAllZones().size(); i++) {
            ArrayList<Number> zoneValues = model.getAllZones().get(i);

            HIColumn trainingLoad = new HIColumn();
            trainingLoad.setData(zoneValues);
            trainingLoad.setName(model.getLabels().get(i));
            trainingLoad.setColor(HIColor.initWithHexValue(model.getColors().get(i)));
            // Inserting at index 0 reverses the order. Zones 0, 1 and 2 end up as the series list
            // [2, 1, 0].
            dataArray.add(0, trainingLoad);
        }


        options.setSeries(dataArray);

        // This only sets the options. The chart is redrawn when setData's posted reload runs.
        chart.setOptions(options);
    }

    public void setCallback(IHRDistributionCallback callback) {
        this.callback = callback;
    }

    public interface IHRDistributionCallback {
        void onWeekClicked();

        void onMonthClicked();

        void onFullScreenClicked(HrDistributionReportViewModel data);

        void onReloadTrainingScoresClicked();
    }
}
