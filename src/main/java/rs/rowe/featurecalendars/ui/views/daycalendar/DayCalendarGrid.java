/*
 * Holds one page of the day view: a top grid for all-day events and a bottom grid for timed events
 * inside a NestedScrollView, inflated from view_day_cal_grid. The page keeps its own day, which
 * initDay replaces and setSessions passes on. setSessions splits the agendas by isAllDayEvent and
 * gives each grid its share together with that day. Call initDay before setSessions, because the
 * day is read only when sessions are set. Click enabling and the click listener are forwarded to
 * both grids.
 */
package rs.rowe.featurecalendars.ui.views.daycalendar;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

import rs.rowe.coremodels.model.realm.session.Agenda;
import rs.rowe.featurecalendars.R;

public class DayCalendarGrid extends LinearLayout {

    private static final String TAG = "DayCalendarGrid";

    private DateTime curentDay;
    private DayCalendarGridTop dayGridTop;
    private DayCalendarGridBottom dayGridBottom;

    private NestedScrollView dayCalScroll;
    public DayCalendarGrid(Context context) {
        super(context);
        init(null, 0);
    }

    public DayCalendarGrid(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public DayCalendarGrid(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        inflate(getContext(), R.layout.view_day_cal_grid, this);

        dayGridTop = findViewById(R.id.weekGridTop);
        dayGridBottom = findViewById(R.id.weekGridBottom);
        dayCalScroll = findViewById(R.id.weekCalScroll);

        initViews();
    }


    private void initViews() {
        curentDay = DateTime.now();
    }


    public void initDay(DateTime day) {
        // Only stores the day; nothing is redrawn until setSessions hands it to the two grids.
        curentDay = day;
    }

    public void setSessions(List<Agenda> fakeEvents) {
        List<Agenda> fullDayEvents = new ArrayList<>();
        List<Agenda> normalEvents = new ArrayList<>();
        // Each agenda goes into exactly one list according to isAllDayEvent, and both lists reach
        // their grids even when empty.
        for (Agenda agenda : fakeEvents) {
            if (agenda.isAllDayEvent()) {
                fullDayEvents.add(agenda);
            } else {
                normalEvents.add(agenda);
            }
        }
        dayGridBottom.setSession(curentDay, normalEvents);
        dayGridTop.setSession(curentDay, fullDayEvents);
        invalidate();
    }

    public void scrollBottomViewDown() {

        // Posting, even with a 0 delay, runs after the current message, so a pending layout can
        // finish before the height is read. Integer steps: a height of 2400 gives 2400 / 24 × 6 =
        // 600 px, the 06:00 line, while a height of 0 gives 0.
        new Handler().postDelayed(() -> {
            int height = dayGridBottom.getHeight();
            int moveTo = (height/24) * 6;
            dayCalScroll.scrollTo(0, (moveTo));
        }, 0);



    }

    public void setDayClickedListener(IDayClickedListener dayClickedListener) {
        dayGridBottom.setDayClickedListener(dayClickedListener);
        dayGridTop.setDayClickedListener(dayClickedListener);
    }

    public DateTime getMinDate() {
        // Same day range as DayCalendar's dates, but for this page's own day, which is stale while
        // the page is hidden.
        return curentDay.withTime(0,0,0,0);
    }
    public DateTime getMaxDate() {
        return curentDay.withTime(23,59,59,999);
    }

    public void preventClick() {
        dayGridTop.disableClick();
        dayGridBottom.disableClick();
    }
    public void enableCLick() {
        dayGridTop.enableClick();
        dayGridBottom.enableClick();
    }
}
