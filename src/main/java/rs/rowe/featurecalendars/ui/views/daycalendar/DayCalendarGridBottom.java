/*
 * Renders the timed part of a day. It paints a white background, a shaded hour gutter in the left
 * eighth and 24 hour lines with labels, then lays out one DayBox per DayPainter from the
 * DayViewModel built in setSession. A box's vertical span comes from the painter's start and end
 * values scaled onto the view height. Its horizontal slot comes from sibling counts that share the
 * remaining seven eighths of the width. The view asks for 1.5 times the offered height, so the day
 * runs taller than the space offered.
 */
package rs.rowe.featurecalendars.ui.views.daycalendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;

import rs.rowe.coremodels.model.realm.session.Agenda;
import rs.rowe.featurecalendars.R;
import rs.rowe.featurecalendars.ui.views.daycalendar.viewmodel.DayViewModel;
import rs.rowe.featurecalendars.ui.views.daycalendar.viewmodel.painter.DayPainter;

public class DayCalendarGridBottom extends ViewGroup {

    private static final String TAG = "DayCalendarGridBottom";

    private static final float TEXT_SIZE = 24;


    private Paint mGridPaint;
    private Paint mGridTextPaint;
    private Paint mWeekendsBackground;
    private Paint mBackground;

    private Rect textBounds;

    private int height;
    private int width;
    private int availableHeight;

    private int gridHeight;


    private DayViewModel dayViewModel;
    private IDayClickedListener dayClickedListener;




    public DayCalendarGridBottom(Context context) {
        super(context);
        init(null, 0);
    }

    public DayCalendarGridBottom(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public DayCalendarGridBottom(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mGridPaint.setColor(getContext().getResources().getColor(R.color.paleGrey));
        mGridPaint.setStrokeWidth(1);

        mWeekendsBackground = new Paint();
        mWeekendsBackground.setStyle(Paint.Style.FILL);
        mWeekendsBackground.setColor(getContext().getResources().getColor(R.color.silver));
        // An alpha of 51 out of 255, about 20% opacity, for the gutter fill.
        mWeekendsBackground.setAlpha(51);


        mBackground = new Paint();
        mBackground.setStyle(Paint.Style.FILL);
        mBackground.setColor(getContext().getResources().getColor(android.R.color.white));

        //text for hour labels

        textBounds = new Rect();
        mGridTextPaint = new Paint();
        mGridTextPaint.setTextSize(TEXT_SIZE);
        // Bounds of the first four characters of the sample; only centerY is used, to center the
        // hour labels vertically on their lines.
        mGridTextPaint.getTextBounds("00:00", 0, 4, textBounds);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        width = w;
        height = h;

        // availableHeight sets the hour-line spacing in dispatchDraw.
        availableHeight = getHeight();
        gridHeight = height / 24;


        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
        // Ignores the spec modes and always asks for the offered width and 1.5 times the offered
        // height. For example, 1600 px offered gives 2400 px, which is 100 px per hour.
        setMeasuredDimension(widthSize, (int)(heightSize*1.5));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int w = r-l;
        int gridAndTopInfoWidth = w/8;
        // The left eighth is the hour-label gutter; the event boxes share the rest.
        int realAvailWidth = w - gridAndTopInfoWidth;
        int h = b-t;
        int gridHeight = h/24;

        for(int x = 0; x < getChildCount(); x++) {
            DayBox dayBoxNew = (DayBox) getChildAt(x);
            DayPainter painter = dayBoxNew.getPainter();
            // Example for w = 800: the gutter is 100 and realAvailWidth is 700. A painter with one
            // sibling in total and one to its left gets a width of 700 / 2 = 350 and x = 1 × 350 +
            // 100 = 450.
            float widthforEv = realAvailWidth / (painter.getTotalSiblings() + 1f);
            int startPosx = (int) (painter.getLeftSiblings() * widthforEv) + gridAndTopInfoWidth;
            // Maps minutes of the day (0..1440) onto the view height
            float scale = h / 1440f;
            // With h = 2400 the scale is about 1.667, so a start value of 540 maps to y 900 and an
            // end value of 600 maps to y 1000.
            int startPosy = (int) (painter.getStartYPos() * scale);
            int endPosY = (int) (painter.getEndYPos() * scale);
            // Padding is set here, so DayBox's card inset, title offset and stripe position all
            // follow these values.
            dayBoxNew.setPadding(10, 1, 10, 3);
            dayBoxNew.layout(startPosx, startPosy, (int) (startPosx + widthforEv), endPosY);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Painting before super.dispatchDraw puts the background, gutter and grid under the event
        // boxes. dispatchDraw is used because it runs even when a ViewGroup skips onDraw.
        canvas.drawRect(0, 0, canvas.getWidth(), canvas.getHeight(), mBackground);
        canvas.drawRect(0, 0, width / 8, canvas.getHeight(), mWeekendsBackground);
        // Line i sits at i × lineStep. At 2400 px the lines are 100 px apart, and the 24th lies on
        // the bottom edge.
        float lineStep = (availableHeight / (float) 24);
        for (int i = 1; i <= 24; i++) {
            canvas.save();
            canvas.translate(0, lineStep * i);
            // Lines start after the width of " 00:00 " so they do not run through the labels.
            canvas.drawLine(mGridTextPaint.measureText(" 00:00 "), 0, canvas.getWidth(), 0, mGridPaint);
            // Labels run from " 01:00" to " 23:00"; the 24th line gets none. The baseline is
            // −centerY, which is positive because text bounds sit above the baseline, so each
            // label is centered on its line.
            if (i < 24) {
                String text = String.format(Locale.getDefault(), " %02d:00", i);
                canvas.drawText(text, 0, -1 * textBounds.centerY(), mGridTextPaint);
            }
            canvas.restore();
        }
        super.dispatchDraw(canvas);
    }
    public void setDayClickedListener(IDayClickedListener dayClickedListener) {
        this.dayClickedListener = dayClickedListener;
    }

    public void setSession(DateTime currentDay,List<Agenda> fakeEvents) {
        // Rebuilds every child on each call: old boxes are removed and one DayBox per painter is
        // added with the listener held at that moment. A listener set later reaches only boxes
        // from later calls.
        dayViewModel = new DayViewModel(currentDay, fakeEvents);
        removeAllViews();

        for(DayPainter dp : dayViewModel.getPainters()) {
            DayBox dayBoxNew = new DayBox(getContext());
            dayBoxNew.setPainter(dp);
            dayBoxNew.setDayClickedListener(dayClickedListener);
            addView(dayBoxNew);
        }
        invalidate();
    }

    /**
     * Casts each child to DayBox, which holds while setSession is the only source of children.
     */
    public void disableClick() {
        for(int i = 0; i < getChildCount(); i++) {
            ((DayBox)getChildAt(i)).disableClick();
        }
    }
    public void enableClick() {
        for(int i = 0; i < getChildCount(); i++) {
            ((DayBox)getChildAt(i)).enableClick();
        }
    }
}
