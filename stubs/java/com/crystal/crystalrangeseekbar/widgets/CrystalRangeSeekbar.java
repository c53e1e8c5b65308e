// Stand-in for crystal rangeseekbar (com.crystal:crystalrangeseekbar, not served): a two-thumb
// seekbar selecting a range between its min and max value. The thumb nearer the touch is dragged;
// the left thumb never passes the right one. The change listener hears both values on each change.
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;

public class CrystalRangeSeekbar extends View {

    private float minValue;
    private float maxValue;
    private final float steps;
    private float minStartValue;
    private float maxStartValue;
    private float selectedMin;
    private float selectedMax;
    private int barColor;
    private int barHighlightColor;
    private int leftThumbColor;
    private int leftThumbHighlightColor;
    private int rightThumbColor;
    /** 0: none, 1: left thumb, 2: right thumb. */
    private int pressedThumb;
    private OnRangeSeekbarChangeListener changeListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    private final float barHeight;

    public CrystalRangeSeekbar(Context context) {
        this(context, null);
    }

    public CrystalRangeSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        SeekbarAttrs a = new SeekbarAttrs(context, attrs);
        minValue = a.getFloat("min_value", 0f);
        maxValue = a.getFloat("max_value", 100f);
        steps = a.getFloat("steps", 1f);
        minStartValue = a.getFloat("min_start_value", minValue);
        maxStartValue = a.getFloat("max_start_value", maxValue);
        barColor = a.getColor("bar_color", Color.LTGRAY);
        barHighlightColor = a.getColor("bar_highlight_color", Color.BLACK);
        leftThumbColor = a.getColor("left_thumb_color", Color.BLACK);
        // The left thumb's pressed colour starts as its normal colour and no attribute sets it,
        // and the right thumb has no pressed colour at all. The library reads both pressed colours
        // from XML.
        leftThumbHighlightColor = leftThumbColor;
        rightThumbColor = a.getColor("right_thumb_color", Color.BLACK);
        float density = getResources().getDisplayMetrics().density;
        thumbRadius = 12 * density;
        barHeight = 4 * density;
        selectedMin = snap(minStartValue);
        selectedMax = Math.max(selectedMin, snap(maxStartValue));
    }

    public CrystalRangeSeekbar setMinValue(float minValue) {
        this.minValue = minValue;
        return this;
    }

    public CrystalRangeSeekbar setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        return this;
    }

    public CrystalRangeSeekbar setMinStartValue(float minStartValue) {
        this.minStartValue = minStartValue;
        return this;
    }

    public CrystalRangeSeekbar setMaxStartValue(float maxStartValue) {
        this.maxStartValue = maxStartValue;
        return this;
    }

    public CrystalRangeSeekbar setBarHighlightColor(int barHighlightColor) {
        this.barHighlightColor = barHighlightColor;
        invalidate();
        return this;
    }

    public CrystalRangeSeekbar setLeftThumbColor(int leftThumbColor) {
        this.leftThumbColor = leftThumbColor;
        invalidate();
        return this;
    }

    public CrystalRangeSeekbar setLeftThumbHighlightColor(int leftThumbHighlightColor) {
        this.leftThumbHighlightColor = leftThumbHighlightColor;
        invalidate();
        return this;
    }

    public CrystalRangeSeekbar setRightThumbColor(int rightThumbColor) {
        this.rightThumbColor = rightThumbColor;
        invalidate();
        return this;
    }

    /** Takes the bounds and start values set before and moves both thumbs to the start values. */
    public void apply() {
        float min = snap(minStartValue);
        select(min, Math.max(min, snap(maxStartValue)));
    }

    public Number getSelectedMinValue() {
        return asNumber(selectedMin);
    }

    public Number getSelectedMaxValue() {
        return asNumber(selectedMax);
    }

    /** The listener is told the current values at once, then every change. */
    public void setOnRangeSeekbarChangeListener(OnRangeSeekbarChangeListener listener) {
        this.changeListener = listener;
        if (listener != null) {
            listener.valueChanged(getSelectedMinValue(), getSelectedMaxValue());
        }
    }

    private void select(float min, float max) {
        if (min != selectedMin || max != selectedMax) {
            selectedMin = min;
            selectedMax = max;
            invalidate();
            if (changeListener != null) {
                changeListener.valueChanged(getSelectedMinValue(), getSelectedMaxValue());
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

    private Number asNumber(float value) {
        // Here the Number type follows steps: a whole step gives Long and any other step gives
        // Float. The library takes this type from its data_type attribute instead.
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
        float f = barWidth() == 0 ? 0 : (event.getX() - barLeft()) / barWidth();
        float value = snap(minValue + f * (maxValue - minValue));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // In this stub any touch grabs the nearer thumb and the fall-through below jumps
                // it to the touched value. The library starts a drag only when the touch lands on
                // a thumb.
                pressedThumb = Math.abs(event.getX() - xOf(selectedMin)) <= Math.abs(event.getX() - xOf(selectedMax)) ? 1 : 2;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // fall through: the pressed thumb jumps to the touched place
            case MotionEvent.ACTION_MOVE:
                if (pressedThumb == 1) {
                    select(Math.min(value, selectedMax), selectedMax);
                } else if (pressedThumb == 2) {
                    select(selectedMin, Math.max(value, selectedMin));
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pressedThumb = 0;
                invalidate();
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
        float left = xOf(selectedMin);
        float right = xOf(selectedMax);
        paint.setColor(barColor);
        canvas.drawRect(barLeft(), cy - barHeight / 2, barLeft() + barWidth(), cy + barHeight / 2, paint);
        paint.setColor(barHighlightColor);
        canvas.drawRect(left, cy - barHeight / 2, right, cy + barHeight / 2, paint);
        paint.setColor(pressedThumb == 1 ? leftThumbHighlightColor : leftThumbColor);
        canvas.drawCircle(left, cy, thumbRadius, paint);
        paint.setColor(rightThumbColor);
        canvas.drawCircle(right, cy, thumbRadius, paint);
    }
}
