/*
 * Holds a value clamped to 0..max and turns it into a clockwise sweep from twelve o'clock.
 * onSizeChanged fits the ring into the centred square of the view. onDraw paints the two arcs, the
 * pointer with its halo, and the number. onTouchEvent turns a touch angle back into a value
 * through setValue. Each setter calls invalidate so the next draw shows the change. Every
 * constructor runs init, which sets the density-based stroke and pointer sizes and the default
 * colours.
 */
package rs.rowe.viewscommon.circleseekbar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Locale;

import rs.rowe.viewscommon.R;

/**
 * Circular picker of a whole number from 0 to max. The ring is drawn clockwise from the top: the
 * picked share in the active colour, the rest in the inactive colour, with a pointer at the value
 * and the value in the middle. Dragging the pointer around the ring changes the value.
 */
public class HoloCircleSeekBar extends View {

    /**
     * setMax keeps this at 1 or more, so the division in onDraw never has a zero divisor.
     */
    private int max = 100;
    private int value;

    private final Paint activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint inactivePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointerHaloPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ringBounds = new RectF();
    private float strokeWidth;
    private float pointerRadius;

    public HoloCircleSeekBar(Context context) {
        super(context);
        init();
    }

    public HoloCircleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HoloCircleSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        float density = getResources().getDisplayMetrics().density;
        strokeWidth = 12 * density;
        pointerRadius = 10 * density;
        activePaint.setStyle(Paint.Style.STROKE);
        activePaint.setStrokeWidth(strokeWidth);
        int main = getResources().getColor(R.color.main);
        int silver = getResources().getColor(R.color.silver);
        activePaint.setColor(main);
        inactivePaint.setStyle(Paint.Style.STROKE);
        inactivePaint.setStrokeWidth(strokeWidth);
        inactivePaint.setColor(silver);
        pointerPaint.setColor(main);
        pointerHaloPaint.setColor(silver);
        // Alpha 160 of 255 lets the halo show partly through; setPointerHaloColor sets it again
        // because setColor replaces the alpha.
        pointerHaloPaint.setAlpha(160);
        textPaint.setColor(getResources().getColor(R.color.slate));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(32 * density);
    }

    public void setMax(int max) {
        // A max of 0 or less becomes 1, and the current value is then clamped again; for example,
        // value 80 under a new max of 50 becomes 50.
        this.max = Math.max(1, max);
        setValue(value);
    }

    public int getMaxValue() {
        return max;
    }

    /**
     * Kept within 0..max.
     */
    public void setValue(int value) {
        this.value = Math.max(0, Math.min(max, value));
        invalidate();
    }

    public int getValue() {
        return value;
    }

    public void setActiveColor(int color) {
        activePaint.setColor(color);
        invalidate();
    }

    public void setUnactiveColor(int color) {
        inactivePaint.setColor(color);
        invalidate();
    }

    public void setPointerColor(int color) {
        pointerPaint.setColor(color);
        invalidate();
    }

    public void setPointerHaloColor(int color) {
        pointerHaloPaint.setColor(color);
        pointerHaloPaint.setAlpha(160);
        invalidate();
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The ring is inset by half the wider of the stroke and the pointer diameter, plus 2 px,
        // so neither is clipped at the edge; on density 2 the stroke is 24 and the diameter 40,
        // giving an inset of 22.
        float inset = Math.max(strokeWidth, 2 * pointerRadius) / 2 + 2;
        float size = Math.min(w, h);
        float left = (w - size) / 2 + inset;
        float top = (h - size) / 2 + inset;
        ringBounds.set(left, top, left + size - 2 * inset, top + size - 2 * inset);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The value as a share of the full circle: 25 of max 100 gives a 90° sweep.
        float sweep = 360f * value / max;
        // Canvas angles run clockwise from three o'clock, so −90 is the top; the inactive arc
        // covers the rest of the circle, starting where the active one ends.
        canvas.drawArc(ringBounds, -90 + sweep, 360 - sweep, false, inactivePaint);
        canvas.drawArc(ringBounds, -90, sweep, false, activePaint);
        // The pointer sits at the end of the active arc on the ring's centre line; a 90° sweep
        // gives an angle of 0 rad, the three o'clock point.
        double angle = Math.toRadians(sweep - 90);
        float radius = ringBounds.width() / 2;
        float x = (float) (ringBounds.centerX() + radius * Math.cos(angle));
        float y = (float) (ringBounds.centerY() + radius * Math.sin(angle));
        canvas.drawCircle(x, y, pointerRadius * 1.5f, pointerHaloPaint);
        canvas.drawCircle(x, y, pointerRadius, pointerPaint);
        // ascent is negative, so subtracting half of descent plus ascent lowers the baseline until
        // the digits are vertically centred in the ring.
        float textY = ringBounds.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(String.format(Locale.getDefault(), "%d", value), ringBounds.centerX(), textY, textPaint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Stops a scrolling parent from taking over the drag while the pointer moves; up
                // and cancel hand control back.
                getParent().requestDisallowInterceptTouchEvent(true);
                // Angle clockwise from the top, 0..360.
                double degrees = Math.toDegrees(Math.atan2(
                        event.getX() - ringBounds.centerX(), ringBounds.centerY() - event.getY()));
                // atan2 yields −180..180, so adding 360 maps the left half of the ring onto
                // 180..360.
                if (degrees < 0) {
                    degrees += 360;
                }
                // For example, a touch at nine o'clock gives 270° and, with max 100, value 75;
                // near the top, 359° rounds up to max itself.
                setValue((int) Math.round(degrees / 360 * max));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
