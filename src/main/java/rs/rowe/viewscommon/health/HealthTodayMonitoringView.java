/*
 * Wraps the today-monitoring card and chooses between it and an empty state, depending on whether
 * the athlete has entered any monitoring. setData routes ChartStats to the card only when
 * monitoring exists; progress and error calls pass straight through to the card. This view has two
 * callbacks: its own for the empty-state add button, and the card's, which setCardCallback
 * forwards.
 */
package rs.rowe.viewscommon.health;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import rs.rowe.core.utils.RequestError;
import rs.rowe.coremodels.dtos.monitoring.charts.ChartStats;
import rs.rowe.viewscommon.R;

public class HealthTodayMonitoringView extends LinearLayout {

    private RelativeLayout layoutNoMonitoring;
    private RelativeLayout layoutHasMonitoring;
    private RelativeLayout btnAddMonitoringWhenNoData;
    private HealthTodayMonitoringCardView healthTodayMonitoringCardView;

    /**
     * Used only by the empty-state add button; the card's actions go through the separate card
     * callback.
     */
    private IMonitoringClickedCallback callback;

    public HealthTodayMonitoringView(Context context) {
        super(context);
        init(null, 0);
    }

    public HealthTodayMonitoringView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public HealthTodayMonitoringView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr);
    }

    public HealthTodayMonitoringView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs, defStyleAttr);
    }

    private void init(AttributeSet attrs, int defStyle) {
        inflate(getContext(), R.layout.view_feed_today_monitoring, this);

        layoutNoMonitoring = findViewById(R.id.layoutNoMonitoring);
        layoutHasMonitoring = findViewById(R.id.layoutHasMonitoring);
        healthTodayMonitoringCardView = findViewById(R.id.feedTodayMonitoringCardView);
        btnAddMonitoringWhenNoData = findViewById(R.id.btnAddMonitoringWhenNoData);
        // The callback is read at click time, so setCallback must run before the empty-state
        // button can be tapped.
        btnAddMonitoringWhenNoData.setOnClickListener(v -> callback.onAddMonitoringClicked());
    }

    public void setError(RequestError requestError) {
        healthTodayMonitoringCardView.setError(requestError);
    }

    /**
     * The empty state is hidden while loading, but layoutHasMonitoring is left as it was, so the
     * card shows progress only if that layout is already visible.
     */
    public void showProgress(boolean visible) {
        layoutNoMonitoring.setVisibility(View.GONE);
        healthTodayMonitoringCardView.showProgress(visible);
    }

    public void setData(ChartStats chartStats) {
        // When no monitoring has been entered, the card is not updated and keeps any earlier data
        // behind the hidden layout.
        if(chartStats.isAthleteEnteredMonitoring()) {
            layoutNoMonitoring.setVisibility(View.GONE);
            layoutHasMonitoring.setVisibility(View.VISIBLE);
            healthTodayMonitoringCardView.setData(chartStats);
        } else {
            layoutNoMonitoring.setVisibility(View.VISIBLE);
            layoutHasMonitoring.setVisibility(View.GONE);
        }
    }

    public void canShowMore(boolean visible) {
        healthTodayMonitoringCardView.canShowMore(visible);
    }

    public void setCallback(IMonitoringClickedCallback callback) {
        this.callback = callback;
    }

    public void setCardCallback(HealthTodayMonitoringCardView.IMonitoringClickedCardCallback callback) {
        healthTodayMonitoringCardView.setCallback(callback);
    }

    public interface IMonitoringClickedCallback {
        void onAddMonitoringClicked();
    }
}
