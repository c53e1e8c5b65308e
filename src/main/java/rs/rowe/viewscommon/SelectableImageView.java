/*
 * Draws the image as usual and then, while the view is selected, strokes a circle in the main
 * colour inside its bounds. Every constructor builds the paint once through init, and setSelected
 * forces a redraw so the ring appears or disappears at once.
 */
package rs.rowe.viewscommon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image (an athlete's picture) that draws a ring in the main colour while it is selected
 * (setSelected).
 */
public class SelectableImageView extends AppCompatImageView {

    private Paint ringPaint;

    public SelectableImageView(Context context) {
        super(context);
        init();
    }

    public SelectableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SelectableImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ringPaint.setStyle(Paint.Style.STROKE);
        // Three density-independent pixels, so on a density of 2.0 the stroke is 6 px wide.
        ringPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        ringPaint.setColor(getResources().getColor(R.color.main));
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isSelected()) {
            // A stroke is centred on its path, so half its width comes off the radius to keep the
            // ring inside the view; for example, 100×80 px with a 6 px stroke gives a radius of 40
            // − 3 = 37.
            float inset = ringPaint.getStrokeWidth() / 2;
            float radius = Math.min(getWidth(), getHeight()) / 2f - inset;
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, ringPaint);
        }
    }
}
