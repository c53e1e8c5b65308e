package rs.rowe.viewscommon.trafficlight;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import rs.rowe.coremodels.dtos.monitoring.charts.TrafficLightStatusItem;
import rs.rowe.viewscommon.R;

/**
 * An image view that shows one of four trend drawables for a traffic-light status.
 */
public class TrafficLightDot extends AppCompatImageView {
    public TrafficLightDot(Context context) {
        super(context);
        init();
    }

    public TrafficLightDot(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TrafficLightDot(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Nothing to set up; each constructor still calls it.
     */
    void init() {
    }

    public void setStatus(TrafficLightStatusItem status) {
        // Ids 1 to 4 pick no change, up, yellow down and red down. Any other id leaves the current
        // image as it is, and a null status throws.
        switch(status.getId()) {
            case 1:
                setImageResource(R.drawable.ic_morning_monitoring_no_changes);
                break;
            case 2:
                setImageResource(R.drawable.ic_morning_monitoring_up);
                break;
            case 3:
                setImageResource(R.drawable.ic_morning_monitoring_down_yellow);
                break;
            case 4:
                setImageResource(R.drawable.ic_morning_monitoring_down_red);
                break;
        }
    }
}
