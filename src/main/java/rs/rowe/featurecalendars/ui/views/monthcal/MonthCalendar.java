/*
 * Month calendar that keeps two MonthCalendarGrid views in a ViewFlipper and flips between them.
 * onInterceptTouchEvent measures horizontal travel between finger down and finger up. A swipe
 * longer than MIN_DISTANCE moves currentMonth by one month, refills one grid with that month,
 * flips to it with a slide animation and reports the new month to the swipe listener. Day clicks
 * on both grids are blocked for the flip and restored 300 ms later. getStartDate, getEndDate,
 * setCurrentMonth and setSessions act on whichever grid is displayed.
 */
package rs.rowe.featurecalendars.ui.views.monthcal;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import java.util.List;

import org.joda.time.DateTime;

import rs.rowe.coremodels.model.realm.session.Agenda;
import rs.rowe.featurecalendars.R;

public class MonthCalendar extends LinearLayout {

    private static final String TAG = "MonthCalendar";

    /**
     * Minimum horizontal travel, in the touch event's pixel units, for an up event to count as a
     * swipe.
     */
    static final int MIN_DISTANCE = 100;

    private ViewFlipper viewFlipper;

    /**
     * The down coordinates are saved on ACTION_DOWN and read on the next ACTION_UP.
     */
    private float downX, upX;
    private float downY, upY;

    private MonthCalendarGrid calendar;
    private MonthCalendarGrid calendar2;
    private ICalSwipeListener listener;
    private IDayOnMonthClickedListener dayOnMonthClickedListener;
    private DateTime currentMonth;
    private List<Agenda> sessions;

    public MonthCalendar(Context context) {
        super(context);
        init(null, 0);
    }

    public MonthCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public MonthCalendar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    public void onRightToLeftSwipe() {
        Log.i(TAG, "RightToLeftSwipe!");
        viewFlipper.setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_right_left));
        viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_right_left));

        calendar.preventCLick();
        calendar2.preventCLick();


        // When child 0 is shown, calendar2 is refilled and the flipper shows the next child.
        // Otherwise calendar is refilled and the flipper shows the previous one, so the displayed
        // child alternates between 0 and 1.
        if (viewFlipper.getDisplayedChild() == 0) {
            currentMonth = currentMonth.plusMonths(1);
            initCalendar(calendar2);
            viewFlipper.showNext();
        } else {
            currentMonth = currentMonth.plusMonths(1);
            initCalendar(calendar);
            viewFlipper.showPrevious();
        }
        if (listener != null) {
            listener.onSwipeLeft(currentMonth);
        }

        restoreClickOnFinish();
    }

    /**
     * Re-enables clicks on both grids 300 ms after a flip, so taps in that window arrive while
     * clicks are disabled.
     */
    private void restoreClickOnFinish() {
        postDelayed(() -> {
            calendar.enableCLick();
            calendar2.enableCLick();
        }, 300);
    }

    public void onLeftToRightSwipe() {
        Log.i(TAG, "LeftToRightSwipe!");
        viewFlipper.setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_left_right));
        viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_left_right));

        calendar.preventCLick();
        calendar2.preventCLick();

        if (viewFlipper.getDisplayedChild() == 0) {
            currentMonth = currentMonth.minusMonths(1);
            initCalendar(calendar2);
            viewFlipper.showNext();

        } else {
            currentMonth = currentMonth.minusMonths(1);
            initCalendar(calendar);
            viewFlipper.showPrevious();
        }
        if (listener != null) {
            listener.onSwipeRight(currentMonth);
        }
        restoreClickOnFinish();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Only down and up are handled. Move events return false, so the children keep receiving
        // them.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                downX = event.getX();
                downY = event.getY();
                return false;
            }
            case MotionEvent.ACTION_UP: {
                upX = event.getX();
                upY = event.getY();

                // A positive deltaX means the finger moved left. Down at 300 and up at 150 gives
                // 150, which passes MIN_DISTANCE and shows the next month. Up at 450 gives -150
                // and shows the previous month.
                float deltaX = downX - upX;


                if (Math.abs(deltaX) > MIN_DISTANCE) {
                    // left or right
                    if (deltaX > 0) {
                        this.onRightToLeftSwipe();
                        // Returning true takes the gesture from the children, so the cell under
                        // the finger gets a cancel instead of the up and no tap fires.
                        return true;
                    }
                    if (deltaX < 0) {
                        this.onLeftToRightSwipe();
                        return true;
                    }

                } else {
                    Log.i(TAG, "Swipe was only " + Math.abs(deltaX) + " long vertically, need at least " + MIN_DISTANCE);
                    return false; // We don't consume the event
                }
                return false;
            }
        }
        return false;
    }

    private void init(AttributeSet attrs, int defStyle) {
        // Starts on the month of the current time. Only the first grid is filled here; the second
        // is filled on the first swipe.
        currentMonth = new DateTime();

        inflate(getContext(), R.layout.view_month_cal, this);
        calendar = (MonthCalendarGrid) findViewById(R.id.calendarContainer);
        calendar2 = (MonthCalendarGrid) findViewById(R.id.calendarContainer2);
        viewFlipper = (ViewFlipper) findViewById(R.id.view_flipper);

        initCalendar(calendar);
    }

    private void initCalendar(MonthCalendarGrid calendar) {
        calendar.intitMonth(this.currentMonth.year(), this.currentMonth.monthOfYear());
    }

    /**
     * Both range getters cast the displayed child, so they report the grid currently shown.
     */
    public DateTime getStartDate() {
        return ((MonthCalendarGrid) viewFlipper.getCurrentView()).getMinDate();
    }

    public DateTime getEndDate() {
        return ((MonthCalendarGrid) viewFlipper.getCurrentView()).getMaxDate();
    }

    public void setMonthSwipeListener(ICalSwipeListener listener) {
        this.listener = listener;
    }

    public DateTime getCurrentMonth() {
        return currentMonth;
    }

    public void setCurrentMonth(DateTime currentMonth) {
        this.currentMonth = currentMonth;

        // Refills the displayed grid in place, with no animation and no swipe-listener call.
        initCalendar((MonthCalendarGrid) viewFlipper.getCurrentView());
    }

    /**
     * The same month and year returns early. Otherwise currentMonth is set one month beside the
     * target and the swipe moves it back. Going from March to June sets May, and the right-to-left
     * swipe then advances to June and fills the other grid with it.
     */
    public void setCurrentMonthAnimate(DateTime mothToSet) {
        if (currentMonth.getMonthOfYear() == mothToSet.getMonthOfYear()
                && currentMonth.getYear() == mothToSet.getYear()) {
            return;
        }

        if (currentMonth.isBefore(mothToSet)) {
            currentMonth = mothToSet.minusMonths(1);
            onRightToLeftSwipe();

        } else {
            currentMonth = mothToSet.plusMonths(1);
            onLeftToRightSwipe();

        }
    }

    /**
     * Set on both grids so that whichever grid is flipped in forwards taps.
     */
    public void setDayOnMonthClickedListener(IDayOnMonthClickedListener dayOnMonthClickedListener){
        this.dayOnMonthClickedListener = dayOnMonthClickedListener;
        calendar.setDayOnMonthClickedListener(dayOnMonthClickedListener);
        calendar2.setDayOnMonthClickedListener(dayOnMonthClickedListener);
    }

    public void setSessions(List<Agenda> sessions) {
        // The list is stored and passed only to the grid displayed at this moment.
        this.sessions = sessions;
        ((MonthCalendarGrid) viewFlipper.getCurrentView()).setSessions(this.sessions);
    }
}
