/*
 * A report row holding one TrafficLightDot. setData shows the item's status; when the status id is
 * above 1 and a message is present, it makes the row clickable so that it opens an alert with that
 * message. Unlike TrafficLightView, it ignores a null item, and a status id of 1 never gets a
 * dialog.
 */
package rs.rowe.viewscommon.trafficlight;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.RelativeLayout;

import rs.rowe.coremodels.dtos.monitoring.charts.TrafficLightItem;
import rs.rowe.viewscommon.R;
import rs.rowe.viewscommon.RowersAlertDialog;

public class TrafficLightReportView extends RelativeLayout {

    private TrafficLightDot trafficLightDot;
    private static final String TAG = "TrafficLightReportView";

    public TrafficLightReportView(Context context) {
        super(context);
        init(null, 0);
    }

    public TrafficLightReportView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public TrafficLightReportView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    public TrafficLightReportView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs, defStyleAttr);
    }

    void init(AttributeSet attrs, int defStyle) {
        inflate(getContext(), R.layout.view_traffic_light_report, this);

        trafficLightDot = (TrafficLightDot) findViewById(R.id.trafficLightDot);
    }

    public void setData(TrafficLightItem data) {
        // A null item leaves the dot and any earlier click listener as they were.
        if(data == null)
            return;

        trafficLightDot.setStatus(data.getStatus());

        // Only statuses other than "no change" show a message on click
        if(data.getStatus().getId() > 1
                && data.getMessage() != null
                && !data.getMessage().equals("")) {
            // The lambda captures data, so the dialog shows the message of the item passed in this
            // call; a later call that has a message replaces this listener.
            setOnClickListener(v -> {
                Log.d(TAG, "setData: setOnClickListener");

                RowersAlertDialog.Builder builder = new RowersAlertDialog.Builder(getContext());
                builder.setTitle(R.string.traffic_lights_alert_title);
                builder.setMessage(data.getMessage());
                builder.setPositiveButton(R.string.global_ok, null);
                builder.create().show();
            });
        }
    }
}
