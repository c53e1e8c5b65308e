/*
 * A monitoring summary panel: it inflates view_semaphore and shows seven TrafficLightView rows
 * filled from one Semaphore, a date caption, and previous, next and add-monitoring buttons. Clicks
 * are forwarded to the ISemaphoreControlls given to setCallback and are ignored while none is set.
 * showProgress swaps the grid for a spinner and locks navigation. setDate picks the caption, and
 * setData pushes each Semaphore value into its row.
 */
package rs.rowe.viewscommon.trafficlight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.DateFormat;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

import rs.rowe.coremodels.dtos.monitoring.charts.Semaphore;
import rs.rowe.viewscommon.R;

public class SemaphoreView extends RelativeLayout {

    /**
     * Request code sent with every add-monitoring click.
     */
    public static final int MM_REQUEST = 7796;
    private ProgressBar semaphoreProgress;
    private GridLayout layoutSemaphore;
    private TrafficLightView trafficChangeHR;
    private TrafficLightView trafficChangeHR5Day;
    private TrafficLightView trafficDiffInWakingAndStanding;
    private TrafficLightView trafficChangeInBodyMass;
    private TrafficLightView trafficTrainingQuality;
    private TrafficLightView trafficChangeInPercivedShape;
    private TrafficLightView trafficHydrationLevel;
    private View layoutControls;
    private ImageButton btnPrev;
    private ImageButton btnNext;
    private TextView textDate;
    private ISemaphoreControlls callback;
    private Button btnAddMonitoring;

    /**
     * Implemented by the host to react to the previous and next buttons and to the add-monitoring
     * button; onAddMonitoringClicked receives three time-of-day flags and a request code.
     */
    public interface ISemaphoreControlls {
        public void onPrev();
        public void onNext();
        public void onAddMonitoringClicked(boolean isMorning, boolean isAfternoon, boolean isEvening, int requestCode);
    }

    public SemaphoreView(Context context) {
        super(context);
        init(null, 0);
    }

    public SemaphoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public SemaphoreView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    /**
     * The four-argument RelativeLayout constructor exists only from API level 21.
     */
    public SemaphoreView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs, defStyleAttr);
    }

    void init(AttributeSet attrs, int defStyle) {
        inflate(getContext(), R.layout.view_semaphore, this);

        semaphoreProgress = (ProgressBar) findViewById(R.id.semaphoreProgress);
        layoutSemaphore = (GridLayout) findViewById(R.id.layoutSemaphore);
        trafficChangeHR = (TrafficLightView) findViewById(R.id.trafficChangeHR);
        trafficChangeHR5Day = (TrafficLightView) findViewById(R.id.trafficChangeHR5Day);
        trafficDiffInWakingAndStanding = (TrafficLightView) findViewById(R.id.trafficDiffInWakingAndStanding);
        trafficChangeInBodyMass = (TrafficLightView) findViewById(R.id.trafficChangeInBodyMass);
        trafficChangeInPercivedShape = (TrafficLightView) findViewById(R.id.trafficChangeInPercivedShape);
        trafficHydrationLevel = (TrafficLightView) findViewById(R.id.trafficHydrationLevel);
        trafficTrainingQuality = (TrafficLightView) findViewById(R.id.trafficTrainingQuality);
        layoutControls = findViewById(R.id.layoutControls);
        btnPrev = (ImageButton) findViewById(R.id.btnPrev);
        btnNext = (ImageButton) findViewById(R.id.btnNext);
        textDate = (TextView) findViewById(R.id.textDate);
        btnAddMonitoring = (Button) findViewById(R.id.btnAddMonitoring);

        btnAddMonitoring.setOnClickListener(v -> {
            // All three flags are false here, so the receiver gets no time of day, only
            // MM_REQUEST.
            if(callback != null)
                callback.onAddMonitoringClicked(false, false, false, MM_REQUEST);
        });

        btnPrev.setOnClickListener(v -> {
            if(callback != null)
                callback.onPrev();
        });

        btnNext.setOnClickListener(v -> {
            if(callback != null)
                callback.onNext();
        });
    }

    public void showProgress(boolean show) {
        // While loading, the grid becomes INVISIBLE rather than GONE, so it keeps its space and
        // the panel does not change size. Prev and next are disabled, so their callbacks cannot
        // fire until showProgress(false) is called.
        if(show) {
            semaphoreProgress.setVisibility(VISIBLE);
            layoutSemaphore.setVisibility(INVISIBLE);
            btnNext.setEnabled(false);
            btnPrev.setEnabled(false);
        } else {
            semaphoreProgress.setVisibility(INVISIBLE);
            layoutSemaphore.setVisibility(VISIBLE);
            btnNext.setEnabled(true);
            btnPrev.setEnabled(true);
        }
    }

    public void setDate(DateTime dateTime) {
        // Compares only the calendar day in the default time zone. Any time today shows the today
        // caption; other days use the device's long date format for the current locale.
        if (dateTime.toLocalDate().equals(new LocalDate()))
            textDate.setText(R.string.traffic_lights_todays_monitoring);
        else {
            DateFormat df = android.text.format.DateFormat.getLongDateFormat(getContext());
            String s = df.format(dateTime.toDate());
            textDate.setText(s);
        }
    }

    /**
     * semaphore and each value it returns must be non-null, because TrafficLightView.setData reads
     * its item's status without a check.
     */
    public void setData(Semaphore semaphore) {
        trafficChangeHR.setData(semaphore.getWakingHr());
        trafficChangeHR5Day.setData(semaphore.getWakingHrAverage5Days());
        trafficDiffInWakingAndStanding.setData(semaphore.getStandingHrBetweenWakingHr());
        trafficChangeInBodyMass.setData(semaphore.getWeight());
        trafficTrainingQuality.setData(semaphore.getTodayTraining());
        trafficChangeInPercivedShape.setData(semaphore.getPercivedShape());
        trafficHydrationLevel.setData(semaphore.getHydration());
    }

    public ISemaphoreControlls getCallback() {
        return callback;
    }

    public void setCallback(ISemaphoreControlls callback) {
        this.callback = callback;
    }
}
