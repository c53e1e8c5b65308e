/*
 * Shows one labelled monitoring value with its traffic-light indicator, and can turn the whole row
 * into an add-value button. The title is read once from the monitoringStatisticTitle XML attribute
 * when the layout is inflated; the value text and the TrafficLightItem arrive later through
 * setData. The owner must call setCallback before any click, and must call setNoData only after
 * setData, because setData clears the click listener that setNoData installs.
 */
package rs.rowe.viewscommon.health;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import rs.rowe.coremodels.dtos.monitoring.charts.TrafficLightItem;
import rs.rowe.viewscommon.R;
import rs.rowe.viewscommon.trafficlight.TrafficLightReportView;

public class HealthMonitoringStatisticsView extends LinearLayout {

    private static final String TAG = "HealthMonitoringStatisticsView";

    private TextView textDescription;
    private TextView textValue;
    private TrafficLightItem trafficLightItem;
    private HealthTodayMonitoringCardView.IMonitoringClickedCardCallback callback;
    private TrafficLightReportView trafficLightReportView;

    public HealthMonitoringStatisticsView(Context context) {
        super(context);
        init(null, 0);
    }

    public HealthMonitoringStatisticsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public HealthMonitoringStatisticsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        inflate(getContext(), R.layout.vew_feed_monitoring_statistic, this);

        textDescription = findViewById(R.id.textDescription);
        textValue = findViewById(R.id.textValue);
        trafficLightReportView = findViewById(R.id.trafficLightReportView);

        // When attrs is null, as with the code-only constructor, the array holds no values, so
        // title is null and the description stays empty.
        final TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.HealthMonitoringStatisticsView, 0, 0);
        final String title = a.getString(R.styleable.HealthMonitoringStatisticsView_monitoringStatisticTitle);
        textDescription.setText(title);

        a.recycle();
    }

    public void setData(Spannable spn, TrafficLightItem trafficLightItem) {
        this.trafficLightItem = trafficLightItem;
        // The listener is cleared on every update so that a row which once lacked data stops
        // opening the add-value flow once a real value is shown.
        setOnClickListener(null);
        textValue.setText(spn);
        trafficLightReportView.setData(trafficLightItem);
    }

    public void setNoData() {
        // The lambda reads callback and trafficLightItem only at click time, so it passes the item
        // from the latest setData and needs setCallback to have run first.
        setOnClickListener(v -> callback.onAddValueClicked(trafficLightItem));
    }

    public void setCallback(HealthTodayMonitoringCardView.IMonitoringClickedCardCallback callback) {
        this.callback = callback;
    }
}
