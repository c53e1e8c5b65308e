/*
 * Hosts the week calendar. It inflates a layout that holds an all-day strip and an hourly grid
 * inside a scroll view, and it keeps the seven dates, Monday to Sunday, that both halves share.
 * The dates start as the current week and are replaced by intitWeek. setSessions then splits
 * agenda items by their all-day flag and hands each half the same date list, so intitWeek must run
 * before setSessions for events to land in the shown week. Listener and click-enable calls are
 * forwarded to both halves.
 */
package rs.rowe.featurecalendars.ui.views.weekcalendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeConstants;
import org.joda.time.IllegalFieldValueException;

import rs.rowe.coremodels.model.realm.session.Agenda;
import rs.rowe.featurecalendars.R;
import rs.rowe.featurecalendars.ui.views.daycalendar.IDayClickedListener;

public class WeekCalendarGrid extends LinearLayout {

    private final static String TAG = "WeekCalendarGrid";
    private static final float DATES_TEXT_SIZE = 24;

    /**
     * Paint instance for drawing the weekends background
     */
    private Paint mWeekendsBackground;

    /**
     * Paint instance used for drawing the week grid
     */
    private Paint mGridPaint;
    private Paint mGridTextPaint;

    /**
     * Paint instance used for drawing the background
     */
    private Paint mBackground;

    /**
     * The average width of the grid cells
     */
    private int gridWidth;

    /**
     * The width of the calendar
     */
    private int width;

    /**
     * The height of the calendar
     */
    private int height;

    /**
     * A tenth of the view height, computed in onSizeChanged; availableHeight is the height left
     * below it.
     */
    private int allDayY;
    private int availableHeight;
    /**
     * The seven consecutive days of the shown week, Monday first. Both initViews and intitWeek
     * fill exactly seven entries, and getMinDate and getMaxDate index into it on that basis.
     */
    private List<DateTime> dates;

    private WeekCalendarGridTop weekGridTop;
    private WeekCalendarGridBottom weekGridBottom;


    public WeekCalendarGrid(Context context) {
        super(context);
        init(null, 0);
    }

    public WeekCalendarGrid(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public WeekCalendarGrid(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private NestedScrollView weekCalScroll;

    private void init(AttributeSet attrs, int defStyle) {
        // The three lookups below need these ids in the inflated layout; the forwarding methods
        // use the results without null checks.
        inflate(getContext(), R.layout.view_week_cal_grid, this);
        weekGridTop = findViewById(R.id.weekGridTop);
        weekGridBottom = findViewById(R.id.weekGridBottom);
        weekCalScroll = findViewById(R.id.weekCalScroll);


        initViews();

        // Init grid paint instance
        mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mGridPaint.setColor(getContext().getResources().getColor(R.color.paleGrey));
        mGridPaint.setStrokeWidth(1f);

        // Init weekends background paint instance
        mWeekendsBackground = new Paint();
        mWeekendsBackground.setStyle(Paint.Style.FILL);
        mWeekendsBackground.setColor(getContext().getResources().getColor(R.color.silver));
        mWeekendsBackground.setAlpha(0x33);

        // Init background color
        mBackground = new Paint();
        mBackground.setStyle(Paint.Style.FILL);
        mBackground.setColor(getContext().getResources().getColor(android.R.color.white));

        // Init grid text paint instance
        mGridTextPaint = new Paint();
        mGridTextPaint.setTextSize(DATES_TEXT_SIZE);
    }

    private void initViews() {
        dates = new ArrayList<>();
        // withDayOfWeek keeps the time of day, so every date here carries the current clock time;
        // getMinDate and getMaxDate overwrite it when bounds are needed.
        DateTime date = DateTime.now().withDayOfWeek(DateTimeConstants.MONDAY);
        dates.add(date);

        for (int i = 1 ; i < 7 ; i++){
            DateTime next = date.plusDays(i);
            dates.add(next);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Hold the width and height values
        width = w;
        height = h;
        allDayY = (int) (0.1 * h);

        availableHeight = getHeight() - allDayY;

        // Calculate the approximate grid cell width
        gridWidth = w / 8;

        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    public void intitWeek(DateTime currentWeek){
        dates = new ArrayList<>();

        DateTime monday;
        try {
            // Moves to the Monday of the same week-based week, which may fall in the previous
            // month or year.
            monday = currentWeek.withDayOfWeek(DateTimeConstants.MONDAY);
        } catch (IllegalFieldValueException e){
            // This path uses the current clock rather than currentWeek, so its result does not
            // depend on the requested week.
            DateTime lastYear = DateTime.now().minusYears(1);

            // Fall back to the Monday of last year's final week
            monday = lastYear.withWeekOfWeekyear(new DateTime(lastYear).weekOfWeekyear().getMaximumValue()).withDayOfWeek(DateTimeConstants.MONDAY);
        }
        dates.add(monday);

        // Monday plus six more days gives Monday to Sunday; plusDays crosses month and year
        // boundaries.
        for (int i = 1 ; i < 7 ; i++){
            DateTime next = monday.plusDays(i);
            dates.add(next);
        }
    }


    public void setSessions(List<Agenda> fakeEvents) {
        List<Agenda> alldayEvents = new ArrayList<>();
        List<Agenda> nonAlldayEvents = new ArrayList<>();

        // Each item goes to exactly one half by isAllDayEvent; an empty list leaves both halves
        // with no event boxes.
        for(Agenda event : fakeEvents){
            if(event.isAllDayEvent()){
                alldayEvents.add(event);
            } else {
                nonAlldayEvents.add(event);
            }
        }

        weekGridBottom.setMockData(dates, nonAlldayEvents);
        weekGridTop.setMockData(dates, alldayEvents);

        invalidate();
    }

    public void scrollBottomViewDown(){
        // Posting, even with zero delay, defers the scroll to a later message on this thread's
        // looper, so the height is read after the current call chain instead of during it.
        new Handler().postDelayed(() -> {
            // Scrolls to the 06:00 row; one hour row is height / 24, truncated before multiplying,
            // e.g. 2410 px gives 100 * 6 = 600.
            int scroll = (weekGridBottom.getHeight() / 24) * 6;
            weekCalScroll.scrollTo(0, scroll);
            }, 0);

    }

    public DateTime getMinDate(){
        // Monday at 00:00:00.000, the inclusive lower bound of the shown week.
        return dates.get(0).withTime(0,0,0,0);
    }

    public DateTime getMaxDate(){
        // Sunday to the last millisecond, so an inclusive range test covers the whole final day.
        return dates.get(dates.size() - 1).withTime(23,59,59,999);
    }

    public void setDayClickedListener(IDayClickedListener dayClickedListener) {
        // Both halves only store the listener for boxes they create later, so it must be set
        // before setSessions to reach the event boxes.
        weekGridBottom.setDayClickedListener(dayClickedListener);
        weekGridTop.setDayClickedListener(dayClickedListener);
    }

    public void enableCLick(){
        // Acts only on event boxes that exist now; boxes built by a later setSessions are not
        // affected by this call.
        weekGridBottom.enableClick();
        weekGridTop.enableClick();
    }

    public void preventCLick(){
        weekGridBottom.disableClick();
        weekGridTop.disableClick();
    }
}
