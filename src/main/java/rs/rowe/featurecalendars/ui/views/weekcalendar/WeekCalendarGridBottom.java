/*
 * Draws the hourly part of the week view and positions one WeekBox per timed event over it.
 * setMockData turns the dates and events into EventPainter objects through WeekViewModel and
 * replaces all children. onMeasure makes the view one and a half times the offered height.
 * onLayout places each box by the painter's day column, sibling slice and start and end values.
 * dispatchDraw paints the background, weekend band, column lines and hour lines with labels before
 * the boxes. Column 0 holds the hour labels and columns 1 to 7 the days.
 */
package rs.rowe.featurecalendars.ui.views.weekcalendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;

import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;

import rs.rowe.coremodels.model.realm.session.Agenda;
import rs.rowe.featurecalendars.R;
import rs.rowe.featurecalendars.ui.views.daycalendar.IDayClickedListener;
import rs.rowe.featurecalendars.ui.views.weekcalendar.viewmodel.WeekViewModel;
import rs.rowe.featurecalendars.ui.views.weekcalendar.viewmodel.painter.EventPainter;

public class WeekCalendarGridBottom extends ViewGroup {

    private final static String TAG = "WeekCalendarGridBottom";


    /**
     * The text size for hour labels
     */
    private static final float TEXT_SIZE = 24;

    /**
     * The text bounds for the hours labels
     */
    private Rect textBounds;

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
     * Copy of the view height from onSizeChanged; the hour lines in dispatchDraw are spaced at
     * availableHeight / 24.
     */
    private int availableHeight;
    private WeekViewModel weekViewModel;
    private IDayClickedListener dayClickedListener;


    public WeekCalendarGridBottom(Context context) {
        super(context);
        init(null, 0);
    }

    public WeekCalendarGridBottom(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public WeekCalendarGridBottom(Context context, AttributeSet attrs, int defStyle) {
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

        textBounds = new Rect();
        // Init hour label paint instance
        mGridTextPaint = new Paint();
        mGridTextPaint.setTextSize(TEXT_SIZE);
        // Only the vertical extent of these bounds is used later, for label placement.
        mGridTextPaint.getTextBounds("00:00", 0, 4, textBounds);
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

        // Requests 1.5 times the offered height regardless of mode, e.g. 1600 px becomes 2400,
        // making the grid taller than the offered space; the width is taken as offered.
        int height = (int) (heightSize * 1.5);

        setMeasuredDimension(widthSize, height);
    }

    @Override
    protected void onLayout(boolean b, int left, int top, int right, int bottom) {
        // Column width, with column 0 reserved for hour labels; e.g. 800 px gives 100.
        int width = (right - left) / 8;

        int availableHeight = bottom - top;
        int oneHour = availableHeight / 24;

        for (int i = 0; i < getChildCount(); i++) {
            // Every child is assumed to be a WeekBox, which holds while children are added only
            // through setMockData.
            WeekBox child = (WeekBox) getChildAt(i);
            EventPainter painter = child.getPainter();

            // One slice of a day column shared by overlapping events: the column split into
            // totalSiblings + 1 parts.
            float widthPerMinute = width / (1f + painter.getTotalSiblings());
            // Pixels per minute of a 24-hour day, e.g. 2400 px / 1440 ≈ 1.667.
            float perMinute = availableHeight / (24f * 60f);

            // Skips the label column and startXPos day columns, then leftSiblings slices; e.g.
            // width 100, totalSiblings 1, leftSiblings 1 and startXPos 2 give 50 + 300 = 350, and
            // right = 400.
            int leftPos = (int) (painter.getLeftSiblings() * widthPerMinute) + (1 + painter.getStartXPos()) * width;

            int rightPos = leftPos + (int) (width / (1f + painter.getTotalSiblings()));
            int startValue = painter.getStartYPos();
            int endValue = painter.getEndYPos();

            // The start and end Y values are scaled as minutes from midnight; e.g. 540 at 1.667 px
            // per minute gives a top of 900.
            int topPos = (int) (startValue * perMinute);
            int bottomPos = (int) (endValue * perMinute);

            child.setPadding(3, 1, 1, 3);
            child.layout(leftPos, topPos, rightPos, bottomPos);
        }
    }


    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Draw background
        canvas.drawRect(0, 0, canvas.getWidth(), canvas.getHeight(), mBackground);

        // Draw weekends background
        canvas.drawRect(6 * gridWidth, 0, width, canvas.getHeight(), mWeekendsBackground);

        // Draw vertical lines
        for (int i = 0; i < 8; i++) {
            // Translate to "horizontal" position
            canvas.save();
            canvas.translate(gridWidth * i, 0);

            // Draw a line
            canvas.drawLine(0, 0, 0, canvas.getHeight(), mGridPaint);

            // Restore previous state
            canvas.restore();
        }


        canvas.save();

        canvas.drawLine(0, 0, canvas.getWidth(), 0, mGridPaint);
        // Draw horizontal lines
        for (int i = 1; i <= 24; i++) {
            // Translate to "vertical" position
            canvas.save();
            // Line i sits i hours down; float division keeps the rows from drifting, and i = 24 is
            // the bottom edge.
            canvas.translate(0, (availableHeight / 24f) * i);

            // Draw a line
            //for TIME text space
            float offset = mGridTextPaint.measureText(" 00:00 ");
            canvas.drawLine(offset, 0, canvas.getWidth(), 0, mGridPaint);

            if (i < 24) {
                // A baseline at -centerY puts the vertical middle of the text on the hour line.
                canvas.drawText(String.format(Locale.getDefault(), " %02d:00", i), 0, -textBounds.centerY(), mGridTextPaint);
            }
            // Restore previous state
            canvas.restore();
        }

        // Children are drawn after the grid, so event boxes cover the lines.
        super.dispatchDraw(canvas);
    }

    public void setDayClickedListener(IDayClickedListener dayClickedListener) {
        this.dayClickedListener = dayClickedListener;
    }

    public void setMockData(List<DateTime> dates, List<Agenda> fakeEvents) {
        // Each call builds a new model; the previous model and all previous boxes are dropped.
        WeekViewModel weekViewModel1 = new WeekViewModel(dates, fakeEvents);
        for (EventPainter p : weekViewModel1.getPainters()) {
            Log.d(TAG, "setSessions: " + p.getTitle() + " " + p.getLeftSiblings() + " " + p.getRightSiblings() + " " + p.getStartXPos() + " " );
        }
        this.weekViewModel = weekViewModel1;

        // Children are replaced rather than updated, so click state set by enableClick or
        // disableClick is lost and must be applied again.
        removeAllViews();
        for(EventPainter painter : weekViewModel1.getPainters()){
            WeekBox weekBox = new WeekBox(getContext());
            weekBox.setPainter(painter);
            // Passes the listener stored at this moment; a later setDayClickedListener does not
            // reach boxes already built.
            weekBox.setDayClickedListener(dayClickedListener);
            addView(weekBox);
        }

        invalidate();
    }

    public void enableClick(){
        for(int i = 0; i < getChildCount(); i++){
            ((WeekBox) getChildAt(i)).enableClick();
        }
    }

    public void disableClick(){
        for(int i = 0; i < getChildCount(); i++){
            ((WeekBox) getChildAt(i)).disableClick();
        }
    }
}
