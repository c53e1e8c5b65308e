/*
 * Lays out the all-day event boxes as stacked 40 px rows, one AllWeekBox per painter, below a
 * first row left free for the date numbers the parent strip draws. Both the height and which rows
 * are visible follow isExpanded. When collapsed, only the first three rows are measured and laid
 * out and the rest are set GONE; when expanded, every row is. The parent sets the flag through
 * setExpanded and must request a layout for it to take effect.
 */
package rs.rowe.featurecalendars.ui.views.weekcalendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import rs.rowe.featurecalendars.R;
import rs.rowe.featurecalendars.ui.views.daycalendar.IDayClickedListener;
import rs.rowe.featurecalendars.ui.views.weekcalendar.viewmodel.WeekViewAllDayModel;
import rs.rowe.featurecalendars.ui.views.weekcalendar.viewmodel.painter.AllDayEventPainter;

public class WeekCalendarGridTopEvents extends ViewGroup {

    private final static String TAG = "WeekCalendarGridTopEvents";
    private static final float DATES_TEXT_SIZE = 24;

    /**
     * Paint instance used for drawing the week grid
     */
    private Paint mGridPaint;
    private Paint mGridTextPaint;

    /**
     * Paint instance for drawing the weekends background
     */
    private Paint mWeekendsBackground;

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
    private int availableHeight;
    /**
     * Stored for boxes made in setMockData; changing it later does not update existing boxes.
     */
    private IDayClickedListener dayClickedListener;
    /**
     * Read by both onMeasure and onLayout, which apply the same three-row limit, so the two must
     * change together.
     */
    private boolean isExpanded;
    private static final int ALL_DAY_EVENT_HEIGHT = 40;


    public WeekCalendarGridTopEvents(Context context) {
        super(context);
        init(null, 0);
    }

    public WeekCalendarGridTopEvents(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public WeekCalendarGridTopEvents(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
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


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Hold the width and height values
        width = w;
        height = h;

        availableHeight = getHeight();

        // Calculate the approximate grid cell width
        gridWidth = w / 8;

        super.onSizeChanged(w, h, oldw, oldh);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);


        final int childCount = getChildCount();
        int ch = 0;
        // Adds 40 px per child but stops after the third when collapsed; the break at i = 2 comes
        // after that row has been counted.
        for (int i = 0; i < childCount; i++) {
            ch += ALL_DAY_EVENT_HEIGHT;
            if (!isExpanded && i >= 2) {
                break;
            }
        }
        // E.g. 5 events give 3 * 40 + 40 = 160 px collapsed and 5 * 40 + 40 = 240 px expanded; no
        // events give 40 px.
        ch += ALL_DAY_EVENT_HEIGHT; // For the date cell..

        // The width comes from the spec as given, and the height spec is not consulted.
        setMeasuredDimension(widthSize, ch);
    }

    @Override
    protected void onLayout(boolean b, int left, int top, int right, int bottom) {
        // One eighth of the width per column; unlike the hourly grid, no extra column offset is
        // added here, so startXPos maps straight to a column index.
        int width = (right - left) / 8;

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The cast assumes all children were added by setMockData.
            AllDayEventPainter painter = ((AllWeekBox) child).getPainter();

            int leftPos;
            int rightPos;
            int startValue = painter.getStartXPos();
            int endValue = painter.getEndXPos();
            leftPos = painter.getStartXPos() * width;
            // The end column is inclusive: startXPos 1 and endXPos 3 with 100 px columns give 100
            // to 400.
            rightPos = (painter.getEndXPos() + 1) * width;
            // Row i sits below the first 40 px row, e.g. i = 0 spans 40 to 80.
            int topPos = (1 + i) * ALL_DAY_EVENT_HEIGHT;
            int bottomPos = topPos + ALL_DAY_EVENT_HEIGHT;
            child.setPadding(3, 1, 1, 3);


            // Same limit as onMeasure, rows 0 to 2 when collapsed; hidden rows are set GONE and
            // skip the layout call.
            if (isExpanded || i <= 2) {
                child.setVisibility(VISIBLE);
                child.layout(leftPos, topPos, rightPos, bottomPos);
            } else {
                child.setVisibility(GONE);
            }

        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    public void setMockData(WeekViewAllDayModel weekViewModel) {
        // Rebuilds every box from the model, dropping click state set by earlier enableClick or
        // disableClick calls.
        removeAllViews();
        for (AllDayEventPainter painter : weekViewModel.getPainters()) {
            AllWeekBox eventBox = new AllWeekBox(getContext());
            eventBox.setPainter(painter);
            eventBox.setDayClickedListener(dayClickedListener);
            addView(eventBox);
        }
    }

    public void setDayClickedListener(IDayClickedListener dayClickedListener) {
        this.dayClickedListener = dayClickedListener;
    }

    public void setExpanded(boolean expanded) {
        // Takes effect only at the next measure and layout pass.
        isExpanded = expanded;
    }

    public void enableClick() {
        for (int i = 0; i < getChildCount(); i++) {
            ((AllWeekBox) getChildAt(i)).enableClick();
        }
    }

    public void disableClick() {
        for (int i = 0; i < getChildCount(); i++) {
            ((AllWeekBox) getChildAt(i)).disableClick();
        }
    }
}
