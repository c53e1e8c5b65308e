// Stand-in for crystal rangeseekbar (com.crystal:crystalrangeseekbar, not served): a one-thumb
// seekbar between min_value and max_value (layout attributes, see SeekbarAttrs). The thumb is
// dragged by touch; the change listener hears every new value, the final-value listener hears
// the value when the thumb is let go.
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.crystal.crystalrangeseekbar.interfaces.OnSeekbarChangeListener;
import com.crystal.crystalrangeseekbar.interfaces.OnSeekbarFinalValueListener;

public class CrystalSeekbar extends View {

    private final float minValue;
    private final float maxValue;
    private final float steps;
    private float minStartValue;
    private float selected;
    private int barColor;
    private int barHighlightColor;
    private int leftThumbColor;
    private int leftThumbHighlightColor;
    private boolean thumbPressed;
    private OnSeekbarChangeListener changeListener;
    private OnSeekbarFinalValueListener finalValueListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    private final float barHeight;

    public CrystalSeekbar(Context context) {
        this(context, null);
    }

    public CrystalSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        SeekbarAttrs a = new SeekbarAttrs(context, attrs);
        minValue = a.getFloat("min_value", 0f);
        maxValue = a.getFloat("max_value", 100f);
        steps = a.getFloat("steps", 1f);
        minStartValue = a.getFloat("min_start_value", minValue);
        barColor = a.getColor("bar_color", Color.LTGRAY);
        barHighlightColor = a.getColor("bar_highlight_color", Color.BLACK);
        leftThumbColor = a.getColor("left_thumb_color", Color.BLACK);
        // The pressed colour starts equal to the normal colour and changes only through
        // setLeftThumbHighlightColor, while the library also takes a pressed thumb colour from
        // layout.
        leftThumbHighlightColor = leftThumbColor;
        float density = getResources().getDisplayMetrics().density;
        thumbRadius = 12 * density;
        barHeight = 4 * density;
        // Only the attributes read above take effect; other library attributes, such as thumb
        // images or corner radius, are ignored by this stub.
        selected = snap(minStartValue);
    }

    public CrystalSeekbar setMinStartValue(float minStartValue) {
        this.minStartValue = minStartValue;
        return this;
    }

    public CrystalSeekbar setBarColor(int barColor) {
        this.barColor = barColor;
        invalidate();
        return this;
    }

    public CrystalSeekbar setBarHighlightColor(int barHighlightColor) {
        this.barHighlightColor = barHighlightColor;
        invalidate();
        return this;
    }

    public CrystalSeekbar setLeftThumbColor(int leftThumbColor) {
        this.leftThumbColor = leftThumbColor;
        invalidate();
        return this;
    }

    public CrystalSeekbar setLeftThumbHighlightColor(int leftThumbHighlightColor) {
        this.leftThumbHighlightColor = leftThumbHighlightColor;
        invalidate();
        return this;
    }

    /** Moves the thumb to the start value set before. */
    public void apply() {
        select(minStartValue);
    }

    public Number getSelectedMinValue() {
        return asNumber(selected);
    }

    /** The listener is told the current value at once, then every change. */
    public void setOnSeekbarChangeListener(OnSeekbarChangeListener listener) {
        this.changeListener = listener;
        if (listener != null) {
            listener.valueChanged(getSelectedMinValue());
        }
    }

    public void setOnSeekbarFinalValueListener(OnSeekbarFinalValueListener listener) {
        this.finalValueListener = listener;
    }

    private void select(float value) {
        float v = snap(value);
        if (v != selected) {
            selected = v;
            invalidate();
            if (changeListener != null) {
                changeListener.valueChanged(getSelectedMinValue());
            }
        }
    }

    private float snap(float value) {
        float v = Math.max(minValue, Math.min(maxValue, value));
        if (steps > 0) {
            v = Math.min(maxValue, minValue + Math.round((v - minValue) / steps) * steps);
        }
        return v;
    }

    /**
     * Long or Float is chosen by whether steps is whole, so steps 0.5 gives Float; the library
     * instead chooses by its data_type attribute, which this stub never reads.
     */
    private Number asNumber(float value) {
        return steps % 1 == 0 ? (Number) Long.valueOf(Math.round(value)) : (Number) Float.valueOf(value);
    }

    private float barLeft() {
        return getPaddingLeft() + thumbRadius;
    }

    private float barWidth() {
        return Math.max(0f, getWidth() - getPaddingRight() - thumbRadius - barLeft());
    }

    private float xOf(float value) {
        float range = maxValue - minValue;
        return barLeft() + (range == 0 ? 0 : (value - minValue) / range) * barWidth();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                thumbPressed = true;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // fall through: the thumb jumps to the touched place
            case MotionEvent.ACTION_MOVE:
                float f = barWidth() == 0 ? 0 : (event.getX() - barLeft()) / barWidth();
                select(minValue + f * (maxValue - minValue));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                thumbPressed = false;
                invalidate();
                if (finalValueListener != null) {
                    finalValueListener.finalValue(getSelectedMinValue());
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (2 * thumbRadius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float thumbX = xOf(selected);
        paint.setColor(barColor);
        canvas.drawRect(barLeft(), cy - barHeight / 2, barLeft() + barWidth(), cy + barHeight / 2, paint);
        paint.setColor(barHighlightColor);
        canvas.drawRect(barLeft(), cy - barHeight / 2, thumbX, cy + barHeight / 2, paint);
        paint.setColor(thumbPressed ? leftThumbHighlightColor : leftThumbColor);
        canvas.drawCircle(thumbX, cy, thumbRadius, paint);
    }
}
