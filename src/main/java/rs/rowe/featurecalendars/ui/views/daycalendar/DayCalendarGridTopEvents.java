/*
 * Lays out the all-day event boxes of one day, with one AllDayBox per painter, in fixed 40-pixel
 * rows placed below an empty first row and starting after the left eighth of the width. When
 * collapsed, only the first three children add to the measured height and get a position, and the
 * rest are set GONE. setExpanded only stores the flag, so the caller must request a layout to see
 * the change. setMockData replaces all children from a model and gives each new box the listener
 * that is current at that time.
 */
package rs.rowe.featurecalendars.ui.views.daycalendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import rs.rowe.featurecalendars.ui.views.daycalendar.viewmodel.DayViewAllDayModel;
import rs.rowe.featurecalendars.ui.views.daycalendar.viewmodel.painter.AllDayEventPainter;

public class DayCalendarGridTopEvents extends ViewGroup{

    private static final String TAG = DayCalendarGridTopEvents.class.getSimpleName();

    private static final float DATES_TEXT_SIZE = 8 * 3;
    private static final int ALL_DAY_EVENT_HEIGHT = 40;
    private boolean isExpanded;
    private IDayClickedListener dayClickedListener;

    public DayCalendarGridTopEvents(Context context) {
        super(context);

    }

    public DayCalendarGridTopEvents(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DayCalendarGridTopEvents(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int childCount = getChildCount();
        int eventHeight = 0;
        // Each row adds 40, and when collapsed the loop stops after i = 2; for example, five
        // children give 120 collapsed and 200 expanded.
        for(int i = 0; i < childCount; i++){
            eventHeight += ALL_DAY_EVENT_HEIGHT;
            if(!isExpanded && i >= 2){
                break;
            }
        }

        // The extra 40 is the free title row, so an empty container still measures 40 high. The
        // width takes the spec size whatever its mode.
        int newHeight = ALL_DAY_EVENT_HEIGHT + eventHeight;
         setMeasuredDimension(widthSize, newHeight);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for(int i = 0; i < getChildCount(); i++){
            // The cast holds because setMockData adds only AllDayBox children.
            AllDayBox child = (AllDayBox) getChildAt(i);
            AllDayEventPainter painter = child.getPainter();

            int width = right - left;

            // events start after the title column
            int eventLeft = width / 8;
            int eventRight = width;

            // first row is left free for the title
            int eventTop = (i + 1) * ALL_DAY_EVENT_HEIGHT;
            int eventBottom = eventTop + ALL_DAY_EVENT_HEIGHT;

            child.setPadding(3, 1, 1, 3);
            // The i <= 2 test matches the three-row cap in onMeasure, so with five collapsed
            // children, children 3 and 4 become GONE.
            if(isExpanded || i <= 2) {
                child.setVisibility(VISIBLE);
                child.layout(eventLeft, eventTop, eventRight, eventBottom);
            }
            else{
                child.setVisibility(GONE);
            }
        }

    }

    public void setMockData(DayViewAllDayModel weekViewModel) {
        // Clearing first makes a repeated call replace the boxes instead of appending to them.
        removeAllViews();
        for(AllDayEventPainter painter : weekViewModel.getPainters()){
            AllDayBox box = new AllDayBox(getContext());
            box.setPainter(painter);
            // The listener is read once, when the box is created, so a later setDayClickedListener
            // does not reach boxes that already exist.
            box.setDayClickedListener(dayClickedListener);
            addView(box);
        }

    }

    public void setDayClickedListener(IDayClickedListener dayClickedListener) {
        this.dayClickedListener = dayClickedListener;
    }

    public void setExpanded(boolean expanded) {
        this.isExpanded = expanded;
    }

    public void disableClick() {
        // This affects only the current children, and boxes created by a later setMockData are not
        // disabled.
        for (int i = 0; i < getChildCount(); i++){
            AllDayBox adb = (AllDayBox)getChildAt(i);
            adb.disableClick();
        }
    }

    public void enableClick() {
        for (int i = 0; i < getChildCount(); i++){
            AllDayBox adb = (AllDayBox)getChildAt(i);
            adb.enableClick();
        }
    }
}
