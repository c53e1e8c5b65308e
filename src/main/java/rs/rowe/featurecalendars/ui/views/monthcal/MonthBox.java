/*
 * A single day cell of the month grid. setDay stores the date and picks the fill and text colors.
 * onSizeChanged places the day number near the top right. onDraw paints the fill, then the number,
 * then an outline when the date is today. Taps go to the day-click listener with the stored date
 * unless preventClick has turned them off. The colors live in three Paint objects that setDay
 * mutates and onDraw reads.
 */
package rs.rowe.featurecalendars.ui.views.monthcal;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import org.joda.time.DateTime;

import rs.rowe.featurecalendars.R;
import rs.rowe.utility.utils.DateUtils;
import rs.rowe.utility.utils.DisplayUtils;

public class MonthBox extends View {

    private Paint mTextPaint;
    private Paint mTodayPaint;
    private Paint mFillPaint;

    /**
     * Text size in pixels, converted from 10 dp. It also drives the number's position in
     * onSizeChanged.
     */
    public int TEXT_SIZE;
    private int mTextX;
    private int mTextY;

    private int dayOfMonth;

    private IDayOnMonthClickedListener dayOnMonthClickedListener;
    private DateTime day;

    private boolean enableClick = true;
    TextView textView;
    private boolean isToday = false;

    public MonthBox(Context context) {
        super(context);
        init(null, 0);
    }

    public MonthBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public MonthBox(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        setRippleBackground();

        setClickable(true);

        if (attrs != null) {
            final TypedArray a = getContext().obtainStyledAttributes(
                    attrs, R.styleable.MonthBox, defStyle, 0);
            a.recycle();
        }

        TEXT_SIZE = DisplayUtils.dpToPx(getContext(), 10);

        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setColor(getContext().getResources().getColor(android.R.color.black));
        mTextPaint.setTextSize(TEXT_SIZE);

        mTodayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTodayPaint.setColor(getContext().getResources().getColor(R.color.main));
        mTodayPaint.setStyle(Paint.Style.STROKE);
        mTodayPaint.setStrokeWidth(DisplayUtils.dpToPx(getContext(), 2));

        mFillPaint = new Paint();
        mFillPaint.setStyle(Paint.Style.FILL);

        // If setDay was never called, day is still null and the listener receives null.
        setOnClickListener(v -> {
            if (dayOnMonthClickedListener != null && enableClick) {
                dayOnMonthClickedListener.onDayClicked(day);
            }
        });
    }

    /**
     * Resolves the theme's selectableItemBackground to a resource id. getResourceId falls back to
     * 0 when the attribute is unresolved, and setBackgroundResource(0) leaves the view with no
     * background.
     */
    private void setRippleBackground() {
        int[] attrs = new int[]{R.attr.selectableItemBackground};
        TypedArray ta = getContext().obtainStyledAttributes(attrs);
        setBackgroundResource(ta.getResourceId(0, 0));
        ta.recycle();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // With TEXT_SIZE at 20 px and a width of 100, the number starts at x 60 and its baseline
        // sits at y 24.
        mTextX = w - (2 * TEXT_SIZE);
        mTextY = (int) (1.2 * TEXT_SIZE);

        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Both rectangles are inset by 1 px. The today outline is drawn last, so it sits over the
        // fill and the number.
        canvas.drawRect(1, 1, canvas.getWidth() - 1, canvas.getHeight() - 1, mFillPaint);
        canvas.drawText("" + dayOfMonth, mTextX, mTextY, mTextPaint);

        if(isToday){
            canvas.drawRect(1, 1, canvas.getWidth() - 1, canvas.getHeight() - 1, mTodayPaint);
        }
    }

    public void setDayOnMonthClickedListener(IDayOnMonthClickedListener dayOnMonthClickedListener) {
        this.dayOnMonthClickedListener = dayOnMonthClickedListener;
    }

    /**
     * Only the paints and fields change here. The month-based text color is replaced by the accent
     * color when the date is today, so the today check takes precedence.
     */
    public void setDay(DateTime day, DateTime.Property currentMonth) {
        this.day = day;

        this.dayOfMonth = day.getDayOfMonth();
        if(DateUtils.isWeekend(day)){
            mFillPaint.setColor(getContext().getResources().getColor(R.color.monthcalWeekend));
        } else {
            mFillPaint.setColor(getContext().getResources().getColor(R.color.whiteTwo));
        }

        // currentMonth is a month-of-year property, so any day whose month differs from its value
        // gets the pinkishGray text.
        if (day.getMonthOfYear() == currentMonth.get()) {
            mTextPaint.setColor(getContext().getResources().getColor(R.color.greyish_brown));
        } else {
            mTextPaint.setColor(getContext().getResources().getColor(R.color.pinkishGray));
        }

        if(DateUtils.isToday(day)){
            mTextPaint.setColor(getContext().getResources().getColor(R.color.colorAccent));
            isToday = true;
        } else {
            isToday = false;
        }
    }

    public void preventClick(){
        this.enableClick = false;
    }

    public void enableClick(){
        this.enableClick = true;
    }
}
