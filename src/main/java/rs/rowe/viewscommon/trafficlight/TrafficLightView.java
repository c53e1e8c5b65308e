/*
 * A labelled traffic-light row. The label comes from the description XML attribute. setData sets
 * the dot's status and, when the item has a non-empty message, attaches a click listener that
 * opens an alert with it. SemaphoreView holds seven of these and feeds them from a Semaphore.
 */
package rs.rowe.viewscommon.trafficlight;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.RelativeLayout;
import android.widget.TextView;

import rs.rowe.coremodels.dtos.monitoring.charts.TrafficLightItem;
import rs.rowe.viewscommon.R;
import rs.rowe.viewscommon.RowersAlertDialog;

public class TrafficLightView extends RelativeLayout {

    private static final String TAG = "TrafficLightView";
    private TextView trafficText;
    private TrafficLightDot trafficLightDot;

    public TrafficLightView(Context context) {
        super(context);
        init(null, 0);
    }

    public TrafficLightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public TrafficLightView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    public TrafficLightView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs, defStyleAttr);
    }

    void init(AttributeSet attrs, int defStyle) {
        inflate(getContext(), R.layout.view_traffic_light, this);

        trafficText = (TextView) findViewById(R.id.trafficText);
        trafficLightDot = (TrafficLightDot) findViewById(R.id.trafficLightDot);

        // Load attributes
        if(attrs != null) {
            final TypedArray a = getContext().obtainStyledAttributes(
                    attrs, R.styleable.TrafficLightView, defStyle, 0);
            String text = a.getString(R.styleable.TrafficLightView_description);
            trafficText.setText(text);
            a.recycle();
        }
    }

    public void setData(TrafficLightItem data) {
        // data must be non-null. Here any status id can show the dialog, as long as the message is
        // non-empty.
        trafficLightDot.setStatus(data.getStatus());

        if(data.getMessage() != null && !data.getMessage().equals("")) {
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
