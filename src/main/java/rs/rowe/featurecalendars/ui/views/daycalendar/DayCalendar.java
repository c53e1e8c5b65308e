/*
 * Shows one day at a time and moves between days by horizontal swipes. Two DayCalendarGrid pages
 * in a ViewFlipper take turns: each swipe moves currentDay by one day, hands that day to the
 * hidden page, flips to it with a slide animation, then reports the new day to the
 * ICalSwipeListener. Every touch is also fed to an OnSwipeTouchListener's gesture detector, which
 * triggers the swipes. Sessions, scrolling and setCurrentDay act on the page now displayed. Event
 * clicks are blocked on both pages when a flip starts and restored 300 ms later.
 */
package rs.rowe.featurecalendars.ui.views.daycalendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import java.util.List;

import org.joda.time.DateTime;

import rs.rowe.coremodels.model.realm.session.Agenda;
import rs.rowe.featurecalendars.R;
import rs.rowe.featurecalendars.ui.views.monthcal.ICalSwipeListener;
import rs.rowe.viewscommon.OnSwipeTouchListener;

public class DayCalendar extends LinearLayout {


    private static final String TAG = "DayCalendar";
    private ICalSwipeListener listener;

    private GestureDetector gestureDetector;
    /**
     * Starts as the current moment and is handed to a page through initCalendar each time that
     * page is shown.
     */
    private DateTime currentDay;
    private ViewFlipper viewFlipper;

    private DayCalendarGrid calendar;
    private DayCalendarGrid calendar2;

    public DayCalendar(Context context) {
        super(context);
        init(null, 0);
    }

    public DayCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public DayCalendar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }


    /**
     * Moves forward one day. Whichever page is hidden (child 1 when child 0 is shown, else child
     * 0) gets the new day, so the page leaving the screen keeps its day during the animation. The
     * flip runs before the listener call, so a setSessions call made from the listener reaches the
     * page just shown.
     */
    public void onRightToLeftSwipe() {
        viewFlipper.setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_right_left));
        viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_right_left));
        calendar.preventClick();
        calendar2.preventClick();
        if (viewFlipper.getDisplayedChild() == 0) {
            currentDay = currentDay.plusDays(1);
            initCalendar(calendar2);
            viewFlipper.showNext();
            if (listener != null) {
                listener.onSwipeLeft(currentDay);
            }
        } else {
            currentDay = currentDay.plusDays(1);
            initCalendar(calendar);
            viewFlipper.showPrevious();
            if (listener != null) {
                listener.onSwipeLeft(currentDay);
            }
        }
        restoreClickOnFinish();
    }

    /**
     * Mirror of onRightToLeftSwipe: it goes back one day, uses left-to-right slide animations and
     * reports through onSwipeRight.
     */
    public void onLeftToRightSwipe() {


        viewFlipper.setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_left_right));
        viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_left_right));

        calendar.preventClick();
        calendar2.preventClick();
        if (viewFlipper.getDisplayedChild() == 0) {
            currentDay = currentDay.minusDays(1);
            initCalendar(calendar2);
            viewFlipper.showNext();
            if (listener != null) {
                listener.onSwipeRight(currentDay);
            }
        } else {
            currentDay = currentDay.minusDays(1);
            initCalendar(calendar);
            viewFlipper.showPrevious();
            if (listener != null) {
                listener.onSwipeRight(currentDay);
            }
        }
        restoreClickOnFinish();
    }

    private void restoreClickOnFinish() {
        // 300 ms after the flip starts, event boxes on both pages accept clicks again, so the
        // touch that ends a swipe does not open an event.
        postDelayed(() -> {
            calendar.enableCLick();
            calendar2.enableCLick();
        }, 300);
    }


    private void init(AttributeSet attrs, int defStyle) {
        currentDay = new DateTime();
        inflate(getContext(), R.layout.view_day_cal, this);
        setClickable(true);
        setFocusableInTouchMode(true);

        // Both pages come from the view_day_cal layout. Only the first gets the current day now;
        // the second gets a day when a swipe first shows it.
        calendar = findViewById(R.id.calendarContainer);
        calendar2 = findViewById(R.id.calendarContainer2);

        viewFlipper = findViewById(R.id.view_flipper);

        initCalendar(calendar);


        initSwipeListener();
    }

    private void initSwipeListener() {
        OnSwipeTouchListener listener2 = new OnSwipeTouchListener(getContext()) {

            @Override
            public void onSwipeLeft() {
                DayCalendar.this.onRightToLeftSwipe();
            }

            @Override
            public void onSwipeRight() {
                DayCalendar.this.onLeftToRightSwipe();
            }
        };

        // Kept so dispatchTouchEvent can feed every event to the detector, whether or not a child
        // consumes it.
        gestureDetector = listener2.getGestureDetector();

        setOnTouchListener(listener2);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Children still receive every event through super. The value returned, however, comes
        // only from the gesture detector, whatever the children did with the event.
        super.dispatchTouchEvent(ev);
        return gestureDetector.onTouchEvent(ev);
    }

    private void initCalendar(DayCalendarGrid calendar) {
        calendar.initDay(currentDay);
    }

    public void setMonthSwipeListener(ICalSwipeListener listener) {
        this.listener = listener;
    }

    public DateTime getCurrentDay() {
        return currentDay;
    }
    public void setCurrentDay(DateTime day) {
        currentDay = day;
        // Only the displayed page gets the new day, with no animation and no listener call; its
        // sessions are not changed here.
        initCalendar((DayCalendarGrid) viewFlipper.getCurrentView());
    }

    public void setCurrentDayAnimated(DateTime currentSelectedDateTime) {
        // The early return compares local dates only. Otherwise currentDay is set one day short of
        // the target so that the one-day swipe lands on it. For example, from the 10th with a
        // target of the 15th, currentDay becomes the 14th and onRightToLeftSwipe moves it to the
        // 15th. An earlier target takes the plus-one path with a left-to-right swipe.
        if (currentDay.toLocalDate().isEqual(currentSelectedDateTime.toLocalDate())) {
            return;
        } else if (currentDay.isBefore(currentSelectedDateTime)) {
            currentDay = currentSelectedDateTime.minusDays(1);
            onRightToLeftSwipe();
        } else {
            currentDay = currentSelectedDateTime.plusDays(1);
            onLeftToRightSwipe();

        }
    }

    public void setSessions(List<Agenda> fakeEvents) {
        // Reaches the displayed page only; the hidden page keeps its old sessions until it is
        // shown and given new ones.
        DayCalendarGrid dayCalendarGrid = ((DayCalendarGrid) viewFlipper.getCurrentView());
        dayCalendarGrid.setSessions(fakeEvents);
    }

    public void scrollBottomViewDown() {
        DayCalendarGrid dayCalendarGrid = ((DayCalendarGrid) viewFlipper.getCurrentView());
        dayCalendarGrid.scrollBottomViewDown();
    }

    /**
     * Set on both pages so the listener survives flips. The bottom grid passes it only to event
     * boxes it builds afterwards, so call this before setSessions.
     */
    public void setDayClickedListener(IDayClickedListener dayClickedListener) {
        calendar.setDayClickedListener(dayClickedListener);
        calendar2.setDayClickedListener(dayClickedListener);
    }

    public DateTime getStartDate() {
        // Start of currentDay at midnight, in the DateTime's own time zone.
        return currentDay.withTime(0,0,0,0);    
    }
    public DateTime getEndDate() {
        // The millisecond field is 999, so the range ends at 23:59:59.999.
        return currentDay.withTime(23,59,59,999);
    }
    
}
