/*
 * Draws one segment's caption, its name optionally preceded by its share and a percent sign,
 * centred in the view over the theme's selectable-item background. The text colour and the
 * percentage and text flags are set from outside. The model must be set before any draw while text
 * drawing is on.
 */
package rs.rowe.viewscommon.createsession.intensity;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import java.util.Locale;

import rs.rowe.coremodels.model.domain.createsession.intensity.IntensityViewModel;
import rs.rowe.utility.utils.DisplayUtils;
import rs.rowe.viewscommon.R;

public class IntensityBarItem extends View {

    /**
     * Text is drawn by default; when false, onDraw paints only the background.
     */
    private boolean drawText = true;

    private Paint mTextPaint;
    private Paint mBackgroundPaint;

    private IntensityViewModel intensity;
    private boolean drawPercerntage;


    public IntensityBarItem(Context context) {
        super(context);
        init(null, 0);
    }

    public IntensityBarItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public IntensityBarItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        setRippleBackground();
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setColor(getContext().getResources().getColor(R.color.black));
        // The text starts black at 12dp; setTextColor can recolour it later.
        mTextPaint.setTextSize(DisplayUtils.dpToPx(getContext(), 12));

        mBackgroundPaint = new Paint();
        mBackgroundPaint.setStrokeWidth(1.0f);
    }

    private void setRippleBackground() {
        // Resolves the theme's selectableItemBackground to a resource id (0 if it is unresolved)
        // and uses it as the background for touch feedback; the TypedArray is recycled after the
        // read.
        int[] attr = {R.attr.selectableItemBackground /* index 0 */};
        TypedArray ta = getContext().obtainStyledAttributes(attr);
        setBackgroundResource(ta.getResourceId(0, 0));
        ta.recycle();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // TODO: consider storing these as member variables to reduce
        // allocations per draw cycle.
        int center_x = canvas.getWidth();
        int center_y = canvas.getHeight();
        // Despite their names these hold the full canvas width and height; the clip keeps text
        // inside the canvas, and their halves are passed below as the centre.
        canvas.clipRect(0, 0, center_x, center_y);

        // Draw the text.
        if (drawText) {
            String textToDraw;
            if (drawPercerntage) {
                // %% prints a literal percent sign, so a share of 25 with name X gives "25% X".
                textToDraw = String.format(Locale.getDefault(), "%d%% %s", intensity.getPercentage(), intensity.getName());
            } else {
                textToDraw = String.format(Locale.getDefault(), "%s", intensity.getName());
            }
            drawTextCentred(canvas, mTextPaint, textToDraw, center_x / 2, center_y / 2);
        }
    }


    /**
     * Centres by subtracting the exact centre of the text bounds from the target point: bounds
     * centred at x 40 put a cx of 100 at x 60. Bounds lie above the baseline, so their centre y is
     * negative and the baseline moves below cy, letting the glyphs straddle it.
     */
    public void drawTextCentred(Canvas canvas, Paint paint, String text, float cx, float cy) {
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        float x = cx - bounds.exactCenterX();
        float y = cy - bounds.exactCenterY();
        canvas.drawText(text, x, y, paint);
    }

    public void setIntesity(IntensityViewModel intesity) {
        this.intensity = intesity;
    }


    public IntensityViewModel getIntensity() {
        return intensity;
    }

    public void setTextColor(int textColor) {
        mTextPaint.setColor(textColor);
    }

    public void setDrawPercentage(boolean drawPercerntage) {
        this.drawPercerntage = drawPercerntage;
    }

    public void setDrawText(boolean drawText) {
        this.drawText = drawText;
    }
}
