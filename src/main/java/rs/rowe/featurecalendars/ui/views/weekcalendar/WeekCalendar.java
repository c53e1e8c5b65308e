/*
 * Shows one week at a time by alternating two WeekCalendarGrid pages in a ViewFlipper. A swipe
 * moves currentWeek by one week, fills the hidden page with that week, then flips to it with a
 * slide animation. Loading sessions, scrolling and reading the date range always act on the page
 * shown at that moment, so after a flip they reach the new page. The ICalSwipeListener is told the
 * new week after the flip.
 */
package rs.rowe.featurecalendars.ui.views.weekcalendar;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import java.util.List;

import org.joda.time.DateTime;

import rs.rowe.coremodels.model.realm.session.Agenda;
import rs.rowe.featurecalendars.R;
import rs.rowe.featurecalendars.ui.views.daycalendar.IDayClickedListener;
import rs.rowe.featurecalendars.ui.views.monthcal.ICalSwipeListener;
import rs.rowe.viewscommon.OnSwipeTouchListener;

public class WeekCalendar extends LinearLayout {
    private static final String TAG = "WeekCalendar";

    private ViewFlipper viewFlipper;
    private WeekCalendarGrid calendar;
    private WeekCalendarGrid calendar2;
    private ICalSwipeListener listener;
    /**
     * Any instant inside the week on display; it starts as now and moves in whole weeks.
     */
    private DateTime currentWeek;
    private GestureDetector gestureDetector;

    public WeekCalendar(Context context) {
        super(context);
        init(null, 0);
    }

    public WeekCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);

    }

    public WeekCalendar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);

    }

    /**
     * Clicks on both pages are blocked before the flip and restored 300 ms later, so touches
     * during the swipe and its animation are not taken as event clicks. The hidden page gets the
     * new week: from child 0 it fills calendar2 and shows next, and from child 1 it fills calendar
     * and shows previous.
     */
    public void onRightToLeftSwipe() {
        Log.i(TAG, "RightToLeftSwipe!");
        viewFlipper.setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_right_left));
        viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_right_left));
        calendar.preventCLick();
        calendar2.preventCLick();
        if (viewFlipper.getDisplayedChild() == 0) {
            currentWeek = currentWeek.plusWeeks(1);
            initCalendar(calendar2);
            viewFlipper.showNext();
        } else {
            currentWeek = currentWeek.plusWeeks(1);
            initCalendar(calendar);
            viewFlipper.showPrevious();
        }
        if (listener != null) {
            listener.onSwipeLeft(currentWeek);
        }
        restoreClickOnFinish();
    }

    /**
     * Mirror of onRightToLeftSwipe: it moves one week back and reports onSwipeRight.
     */
    public void onLeftToRightSwipe() {
        viewFlipper.setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_left_right));
        viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_left_right));
        calendar.preventCLick();
        calendar2.preventCLick();
        if (viewFlipper.getDisplayedChild() == 0) {
            currentWeek = currentWeek.minusWeeks(1);
            initCalendar(calendar2);
            viewFlipper.showNext();
        } else {
            currentWeek = currentWeek.minusWeeks(1);
            initCalendar(calendar);
            viewFlipper.showPrevious();
        }
        if (listener != null) {
            listener.onSwipeRight(currentWeek);
        }
        restoreClickOnFinish();
    }

    /**
     * Posted to the view's message queue for 300 ms later, whether or not the flip animation has
     * ended.
     */
    private void restoreClickOnFinish() {
        postDelayed(() -> {
            calendar.enableCLick();
            calendar2.enableCLick();
        }, 300);
    }

    /**
     * The layout must be inflated before the pages are looked up. Only the first page, which is
     * shown at start, gets a week here; the second is filled on the first swipe.
     */
    private void init(AttributeSet attrs, int defStyle) {
        currentWeek = new DateTime();
        inflate(getContext(), R.layout.view_week_cal, this);
        setClickable(true);
        setFocusableInTouchMode(true);
        calendar = findViewById(R.id.calendarContainer);
        calendar2 = findViewById(R.id.calendarContainer2);
        viewFlipper = findViewById(R.id.view_flipper);
        initCalendar(calendar);
        initSwipeListener();
    }


    private void initSwipeListener() {
        OnSwipeTouchListener swipeTouchListener = new OnSwipeTouchListener(getContext()) {
            @Override
            public void onSwipeLeft() {
                WeekCalendar.this.onRightToLeftSwipe();
            }

            @Override
            public void onSwipeRight() {
                WeekCalendar.this.onLeftToRightSwipe();
            }
        };
        gestureDetector = swipeTouchListener.getGestureDetector();
        setOnTouchListener(swipeTouchListener);
    }

    /**
     * Children get each event through super first, but every event is also fed to the swipe
     * detector and its result is returned, so swipes are seen even when a child page consumes the
     * touch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        super.dispatchTouchEvent(ev);
        return gestureDetector.onTouchEvent(ev);
    }

    private void initCalendar(WeekCalendarGrid calendar) {
        calendar.intitWeek(currentWeek);
    }

    public void setMonthSwipeListener(ICalSwipeListener listener) {
        this.listener = listener;
    }

    public DateTime getCurrentWeek() {
        return currentWeek;
    }

    /**
     * Only the page on display is refreshed; the hidden one is filled again on the next swipe
     * anyway.
     */
    public void setCurrentWeek(DateTime currentWeek) {
        this.currentWeek = currentWeek;
        initCalendar((WeekCalendarGrid) viewFlipper.getCurrentView());
    }

    public void setSessions(List<Agenda> sessions) {
        ((WeekCalendarGrid) viewFlipper.getCurrentView()).setSessions(sessions);
    }

    public void scrollBottomViewDown() {
        ((WeekCalendarGrid) viewFlipper.getCurrentView()).scrollBottomViewDown();
    }

    public DateTime getStartDate() {
        return ((WeekCalendarGrid) viewFlipper.getCurrentView()).getMinDate();
    }

    public DateTime getEndDate() {
        return ((WeekCalendarGrid) viewFlipper.getCurrentView()).getMaxDate();
    }

    /**
     * Set on both pages so the listener keeps working after flips.
     */
    public void setDayClickedListener(IDayClickedListener dayClickedListener) {
        calendar.setDayClickedListener(dayClickedListener);
        calendar2.setDayClickedListener(dayClickedListener);
    }

    /**
     * Moves to day's week with an animation by first putting currentWeek one week on the far side
     * of day and then running a one-week swipe. Example: showing week 10 with day in week 13,
     * currentWeek becomes day minus one week, and the swipe adds that week back. Weeks are
     * compared by week-based year and week number, so a day in the shown week does nothing.
     */
    public void setCurrentWeekAnimated(DateTime day) {
        if (currentWeek.getWeekyear() == day.getWeekyear() && currentWeek.getWeekOfWeekyear() == day.getWeekOfWeekyear()) {
            return;// we are on the same week so we dont need to anyhting
        }
        if (currentWeek.isBefore(day)) {
            currentWeek = day.minusWeeks(1);
            onRightToLeftSwipe();
        } else {
            currentWeek = day.plusWeeks(1);
            onLeftToRightSwipe();
        }
    }
}
