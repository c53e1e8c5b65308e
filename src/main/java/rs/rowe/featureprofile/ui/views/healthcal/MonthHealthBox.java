/*
 * Draws one calendar day as a filled circle with an optional day number, coloured by the illness
 * and injury flags of a morning monitoring record. MonthHealthGrid sets the date and whether it
 * belongs to the shown month, then passes in a record. Circle and text geometry are computed in
 * onSizeChanged and used in onDraw.
 */
package rs.rowe.featureprofile.ui.views.healthcal;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import org.joda.time.DateTime;

import rs.rowe.coremodels.dtos.monitoring.MorningMonitoring;
import rs.rowe.featureprofile.R;

public class MonthHealthBox extends View {

    private static final String TAG = "MonthHealthBox";
    private DateTime date;
    private Paint paint;
    private Paint textPaint;
    private float radius;
    private int xPos;
    private int yPos;
    private boolean showDays;
    private int centerX;
    private int centerY;

    private boolean shouldShow;
    private MorningMonitoring mm;


    public MonthHealthBox(Context context) {
        super(context);
        init(null, 0);
    }

    public MonthHealthBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public MonthHealthBox(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        // These defaults match the "neither ill nor injured" colours in setData, so a box with no
        // record looks like a healthy day.
        paint = new Paint();
        paint.setColor(getResources().getColor(R.color.white_seven));

        textPaint = new Paint();
        textPaint.setColor(getResources().getColor(R.color.black));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTypeface(Typeface.SANS_SERIF);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Text height is a third of the box height, so a 36 px box gets 12 px text.
        textPaint.setTextSize(h / 3);

        // Math.min(w, h) / 2 is integer division, then a quarter is taken off. For a 41 x 50 box,
        // 41 / 2 = 20, so radius = 20 - 5 = 15, about three eighths of the shorter side.
        radius = Math.min(w, h) / 2;
        radius = radius - radius / 4;
        xPos = w / 2;
        // ascent is negative, so subtracting the mean of descent and ascent moves the baseline
        // down until the glyphs sit centred on h / 2.
        yPos = (int) ((h / 2) - ((textPaint.descent() + textPaint.ascent()) / 2));
        centerX = w / 2;
        centerY = h / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Boxes outside the shown month draw nothing. The day number also needs showDays and a
        // date from setDate.
        if (shouldShow) {
            canvas.drawCircle(centerX, centerY, radius, paint);
            if (showDays){
                canvas.drawText("" + date.dayOfMonth().get(), xPos, yPos, textPaint);
            }
        }
    }

    /**
     * Does not invalidate, so the change appears on the next draw.
     */
    public void setDate(DateTime date, boolean shouldShow) {
        this.date = date;
        this.shouldShow = shouldShow;
    }

    public void showDays(boolean show) {
        showDays = show;
    }

    public DateTime getDate() {
        return date;
    }

    public void setData(MorningMonitoring monitoring) {

        mm = monitoring;

        // Both flags together take priority over either one alone. White text goes with the three
        // coloured fills and black text with the plain fill. The colours change the box's own
        // paints without a redraw, so the caller must invalidate, as MonthHealthGrid.setData does.
        if (mm.isIll() && mm.isInjured()) {
            paint.setColor(getResources().getColor(R.color.squash));
            textPaint.setColor(getResources().getColor(R.color.whiteTwo));
        } else if (mm.isIll()) {
            paint.setColor(getResources().getColor(R.color.main_dark));
            textPaint.setColor(getResources().getColor(R.color.whiteTwo));
        } else if (mm.isInjured()) {
            paint.setColor(getResources().getColor(R.color.main));
            textPaint.setColor(getResources().getColor(R.color.whiteTwo));
        } else {
            paint.setColor(getResources().getColor(R.color.white_seven));
            textPaint.setColor(getResources().getColor(R.color.black));
        }
    }
}
