/*
 * Builds the card that shows today's monitoring values: nine statistic rows, a view-more button,
 * an overflow menu, a progress indicator and an error panel. setData reads ChartStats, turns each
 * present field of today's DailyData into bold styled text, and hands that text to its row
 * together with the matching traffic-light item. A missing field shows a placeholder and puts the
 * row into add-value mode. showProgress, setError and setData switch which of the progress, error
 * and content areas are visible. One IMonitoringClickedCardCallback, set through setCallback,
 * serves the card's buttons and is passed down to every row.
 */
package rs.rowe.viewscommon.health;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

import java.util.Locale;

import lt.neworld.spanner.Span;
import lt.neworld.spanner.Spanner;
import lt.neworld.spanner.Spans;

import rs.rowe.core.utils.RequestError;
import rs.rowe.coremodels.dtos.monitoring.charts.ChartStats;
import rs.rowe.coremodels.dtos.monitoring.charts.DailyData;
import rs.rowe.coremodels.dtos.monitoring.charts.Semaphore;
import rs.rowe.coremodels.dtos.monitoring.charts.TrafficLightItem;
import rs.rowe.utility.utils.TimeUtils;
import rs.rowe.viewscommon.R;
import rs.rowe.viewscommon.ViewFeedError;

public class HealthTodayMonitoringCardView extends LinearLayout {

    /**
     * Shared by the card's own buttons and, through setCallback, all nine rows; reload and
     * view-more taps read it without a null check, so it must be set before those buttons are
     * used.
     */
    private IMonitoringClickedCardCallback callback;

    private HealthMonitoringStatisticsView monitoringStatWhr;
    private HealthMonitoringStatisticsView monitoringStatShr;
    private HealthMonitoringStatisticsView monitoringStatWeight;
    private HealthMonitoringStatisticsView monitoringStatSleep;
    private HealthMonitoringStatisticsView monitoringStatHoursOfSleep;
    private HealthMonitoringStatisticsView monitoringStatShape;
    private HealthMonitoringStatisticsView monitoringStatHydration;
    private HealthMonitoringStatisticsView monitoringStatYeasterdaysTraining;
    private HealthMonitoringStatisticsView monitoringStatTemperature;
    private Button btnViewMoreMonitoring;
    private View todayMonitoringProgress;
    private ViewFeedError viewFeedError;
    private View layoutContent;
    private ImageButton btnMore;

    public HealthTodayMonitoringCardView(Context context) {
        super(context);
        init(null, 0);
    }

    public HealthTodayMonitoringCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public HealthTodayMonitoringCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr);
    }

    public HealthTodayMonitoringCardView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs, defStyleAttr);
    }

    private void init(AttributeSet attrs, int defStyle) {
        inflate(getContext(), R.layout.view_feed_today_monitoring_card, this);

        final TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.HealthTodayMonitoringCardView, 0, 0);
        // Defaults to true, so the view-more button is shown unless the layout sets showViewMore
        // to false; canShowMore can change this later.
        final boolean showViewMore = a.getBoolean(R.styleable.HealthTodayMonitoringCardView_showViewMore, true);
        a.recycle();

        monitoringStatWhr = findViewById(R.id.monitoringStatWhr);
        monitoringStatShr = findViewById(R.id.monitoringStatShr);
        monitoringStatWeight = findViewById(R.id.monitoringStatWeight);
        monitoringStatSleep = findViewById(R.id.monitoringStatSleep);
        monitoringStatHoursOfSleep = findViewById(R.id.monitoringStatHoursOfSleep);
        monitoringStatShape = findViewById(R.id.monitoringStatShape);
        monitoringStatHydration = findViewById(R.id.monitoringStatHydration);
        monitoringStatYeasterdaysTraining = findViewById(R.id.monitoringStatYeasterdaysTraining);
        monitoringStatTemperature = findViewById(R.id.monitoringStatTemperature);
        viewFeedError = findViewById(R.id.viewFeedError);
        todayMonitoringProgress = findViewById(R.id.todayMonitoringProgress);
        layoutContent = findViewById(R.id.layoutContent);

        btnViewMoreMonitoring = findViewById(R.id.btnViewMoreMonitoring);
        btnViewMoreMonitoring.setVisibility(showViewMore ? View.VISIBLE : View.GONE);

        viewFeedError.setCallback(() -> callback.onReloadMMClicked());

        btnViewMoreMonitoring.setOnClickListener(v -> callback.onSeeMoreClicked());
        btnMore = findViewById(R.id.btnMore);

        // The popup is built only while a callback exists, so tapping the overflow button before
        // setCallback does nothing.
        btnMore.setOnClickListener(v -> {
            if(callback != null) {
                PopupMenu popup = new PopupMenu(getContext(), v);
                popup.inflate(R.menu.feed_monitoring_popup);
                popup.setOnMenuItemClickListener(item -> {
                    if (item.getItemId() == R.id.addMonitoring) {
                        callback.onAddMonitoringClicked();
                    }
                    // Every menu item counts as handled, even one other than addMonitoring, which
                    // then triggers nothing.
                    return true;
                });
                popup.show();
            }
        });
    }

    /**
     * Overrides the showViewMore value read from XML in init.
     */
    public void canShowMore(boolean visible) {
        btnViewMoreMonitoring.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * An HTTP error shows the server's own message; any other failure shows a generic refresh
     * prompt. The content is set to GONE so the error panel takes its place.
     */
    public void setError(RequestError requestError) {
        if(requestError.isHttpError()) {
            viewFeedError.setMessage(requestError.getMessage());
        } else {
            viewFeedError.setMessage(getResources().getString(R.string.feed_error_view_plese_refresh_your_data));
        }
        viewFeedError.setVisibility(View.VISIBLE);
        layoutContent.setVisibility(View.GONE);
    }

    public void setCanAddMonitoring(boolean canAdd) {
        // INVISIBLE rather than GONE keeps the button's space, so the header layout does not move
        // when adding is switched off.
        btnMore.setVisibility(canAdd ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Content is shown even when today's DailyData is null; in that case no row is touched and
     * each keeps its earlier text and click state.
     */
    public void setData(ChartStats chartStats) {
        layoutContent.setVisibility(View.VISIBLE);

        Semaphore trafficLights = chartStats.getTrafficLights();

        DailyData todaysDaily = chartStats.getTodaysDaily();

        if(todaysDaily != null) {
            // A single bold span instance serves the two heart-rate rows, applied across the whole
            // number in each.
            StyleSpan font = new StyleSpan(Typeface.BOLD);
            Spannable spn;
            if(todaysDaily.getWakingHr() != null) {
                spn = new SpannableString("" + todaysDaily.getWakingHr());
                spn.setSpan(font, 0, spn.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                monitoringStatWhr.setData(spn, trafficLights.getWakingHr());
            } else {
                // With no value, the row shows "-" but still gets its traffic-light item, and
                // setNoData then makes the row open add-value for that item.
                monitoringStatWhr.setData(new SpannableString("-"), trafficLights.getWakingHr());
                monitoringStatWhr.setNoData();
            }

            if(todaysDaily.getStandingHr() != null) {
                spn = new SpannableString("" + todaysDaily.getStandingHr());
                spn.setSpan(font, 0, spn.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                monitoringStatShr.setData(spn, trafficLights.getStandingHrBetweenWakingHr());
            } else {
                monitoringStatShr.setData(new SpannableString("-"), trafficLights.getStandingHrBetweenWakingHr());
                monitoringStatShr.setNoData();
            }

            if(todaysDaily.getWeight() != null) {
                // The weight gets one decimal in the default locale, for example 72.46 becomes
                // "72.5", or "72,5" in a locale that uses a decimal comma.
                spn = new Spanner()
                        .append(String.format(Locale.getDefault(), "%.1f",todaysDaily.getWeight()), Spans.bold());

                monitoringStatWeight.setData(spn, trafficLights.getWeight());
            } else {
                // The dash is given an explicitly normal style so that it does not pick up bold
                // from the row's styling.
                spn = new Spanner().append("-", new Span(() -> new StyleSpan(Typeface.NORMAL)));

                monitoringStatWeight.setData(spn, trafficLights.getWeight());
                monitoringStatWeight.setNoData();
            }

            if(todaysDaily.getSleepQuality() != null) {
                // The score is bold and the "/10" suffix is normal at 17sp; for example 7 renders
                // as "7/10".
                spn = new Spanner()
                        .append("" + todaysDaily.getSleepQuality(),Spans.bold())
                        .append("/10",Spans.sizeSP(17), new Span(() -> new StyleSpan(Typeface.NORMAL)));

                // The sleep rows pass no traffic-light item, so their indicators get null and a
                // tap in add-value mode also sends null to onAddValueClicked.
                monitoringStatSleep.setData(spn, null);
            } else {
                monitoringStatSleep.setData(new SpannableString("-"), null);
                monitoringStatSleep.setNoData();
            }

            if(todaysDaily.getSleepTime() != null) {
                // The sleep time is narrowed with intValue() before being formatted by
                // TimeUtils.secondsToHMM.
                spn = new Spanner()
                        .append(TimeUtils.secondsToHMM(todaysDaily.getSleepTime().intValue()),Spans.bold());
                monitoringStatHoursOfSleep.setData(spn, null);
            } else {
                spn = new Spanner()
                        .append("-:--");
                monitoringStatHoursOfSleep.setData(spn, null);
                monitoringStatHoursOfSleep.setNoData();
            }

            if(todaysDaily.getPercivedShape() != null) {
                spn = new Spanner()
                        .append(String.format( Locale.getDefault(), "%d",todaysDaily.getPercivedShape()),Spans.bold())
                        .append("/10",Spans.sizeSP(17),  new Span(() -> new StyleSpan(Typeface.NORMAL)));

                monitoringStatShape.setData(spn, trafficLights.getPercivedShape());
            } else {
                spn = new Spanner()
                        .append("-");
                monitoringStatShape.setData(spn, trafficLights.getPercivedShape());
                monitoringStatShape.setNoData();
            }

            if(todaysDaily.getHydration() != null) {
                // The shown value counts down from the hydration id: an id of 1 gives "7/7" and an
                // id of 3 gives "5/7", always out of 7.
                int value = 8 - todaysDaily.getHydration().getId();
                spn = new Spanner()
                        .append(String.format( Locale.getDefault(), "%d", value),Spans.bold())
                        .append("/7",Spans.sizeSP(17), new Span(() -> new StyleSpan(Typeface.NORMAL)));

                monitoringStatHydration.setData(spn, trafficLights.getHydration());
            } else {
                spn = new Spanner()
                        .append("-");

                monitoringStatHydration.setData(spn, trafficLights.getHydration());
                monitoringStatHydration.setNoData();
            }

            if(todaysDaily.getYesterdayTraining() != null) {
                spn = new Spanner()
                        .append(String.format( Locale.getDefault(), "%d",todaysDaily.getYesterdayTraining()),Spans.bold())
                        .append("/10",Spans.sizeSP(17), new Span(() -> new StyleSpan(Typeface.NORMAL)));

                monitoringStatYeasterdaysTraining.setData(spn, trafficLights.getTodayTraining());
            } else {
                spn = new Spanner()
                        .append("-");

                monitoringStatYeasterdaysTraining.setData(spn, trafficLights.getTodayTraining());
                monitoringStatYeasterdaysTraining.setNoData();
            }

            if(todaysDaily.getTemperature() != null) {
                // The temperature is shown with one decimal in the default locale, in the same way
                // as the weight.
                spn = new Spanner()
                        .append(String.format( Locale.getDefault(), "%.1f",todaysDaily.getTemperature()),Spans.bold());

                monitoringStatTemperature.setData(spn, trafficLights.getTemperature());
            } else {
                spn = new Spanner()
                        .append("-");

                monitoringStatTemperature.setData(spn, trafficLights.getTemperature());
                monitoringStatTemperature.setNoData();
            }
        }
    }

    /**
     * The rows keep their own reference, so calling this again updates every row; it must run
     * before a row in add-value mode is tapped.
     */
    public void setCallback(IMonitoringClickedCardCallback callback) {
        this.callback = callback;

        monitoringStatWhr.setCallback(callback);
        monitoringStatShr.setCallback(callback);
        monitoringStatWeight.setCallback(callback);
        monitoringStatSleep.setCallback(callback);
        monitoringStatHoursOfSleep.setCallback(callback);
        monitoringStatShape.setCallback(callback);
        monitoringStatHydration.setCallback(callback);
        monitoringStatYeasterdaysTraining.setCallback(callback);
        monitoringStatTemperature.setCallback(callback);
    }

    /**
     * The error panel is hidden in both cases. While loading, the content goes INVISIBLE rather
     * than GONE, so the card keeps its size under the progress indicator.
     */
    public void showProgress(boolean visible) {
        todayMonitoringProgress.setVisibility(visible ? View.VISIBLE : View.GONE);
        viewFeedError.setVisibility(View.GONE);
        layoutContent.setVisibility(visible ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * The card's buttons and rows report user actions through this interface: onAddValueClicked
     * comes from a row in add-value mode, onAddMonitoringClicked from the overflow menu,
     * onSeeMoreClicked from the view-more button, and onReloadMMClicked from the error panel.
     */
    public interface IMonitoringClickedCardCallback {
        void onAddValueClicked(TrafficLightItem trafficLightItem);

        void onAddMonitoringClicked();

        void onSeeMoreClicked();

        void onReloadMMClicked();
    }
}
