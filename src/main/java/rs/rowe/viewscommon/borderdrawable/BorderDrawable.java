/*
 * Keeps one width and one Paint per side, indexed by the LEFT to BOTTOM constants; the four public
 * setters all go through setBorder, which stores both values and requests a redraw. draw fills a
 * solid rectangle along each side with a positive width, inside the drawable's bounds. Where two
 * sides meet, the corner is painted by both, and the later one in the order left, top, right,
 * bottom covers the earlier.
 */
package rs.rowe.viewscommon.borderdrawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Draws a border on any of the four sides, each with its own width (pixels) and colour. A side
 * with width 0 is not drawn; a new drawable has no borders.
 */
public class BorderDrawable extends Drawable {

    /**
     * Widths are in pixels; a side with 0 or a negative width is skipped in draw.
     */
    private final int[] widths = new int[4];
    private final Paint[] paints = new Paint[4];

    private static final int LEFT = 0;
    private static final int TOP = 1;
    private static final int RIGHT = 2;
    private static final int BOTTOM = 3;

    /**
     * Each border is a filled rectangle rather than a stroked line, so every paint uses FILL.
     */
    public BorderDrawable() {
        for (int i = 0; i < paints.length; i++) {
            paints[i] = new Paint();
            paints[i].setStyle(Paint.Style.FILL);
        }
    }

    public void setLeftBorder(int width, int color) {
        setBorder(LEFT, width, color);
    }

    public void setTopBorder(int width, int color) {
        setBorder(TOP, width, color);
    }

    public void setRightBorder(int width, int color) {
        setBorder(RIGHT, width, color);
    }

    public void setBottomBorder(int width, int color) {
        setBorder(BOTTOM, width, color);
    }

    private void setBorder(int side, int width, int color) {
        widths[side] = width;
        paints[side].setColor(color);
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        if (widths[LEFT] > 0) {
            canvas.drawRect(b.left, b.top, b.left + widths[LEFT], b.bottom, paints[LEFT]);
        }
        if (widths[TOP] > 0) {
            canvas.drawRect(b.left, b.top, b.right, b.top + widths[TOP], paints[TOP]);
        }
        if (widths[RIGHT] > 0) {
            canvas.drawRect(b.right - widths[RIGHT], b.top, b.right, b.bottom, paints[RIGHT]);
        }
        if (widths[BOTTOM] > 0) {
            canvas.drawRect(b.left, b.bottom - widths[BOTTOM], b.right, b.bottom, paints[BOTTOM]);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        // Alpha and colour filter apply to all four sides alike; a later setBorder calls
        // Paint.setColor, which replaces that side's alpha with the new colour's own alpha.
        for (Paint paint : paints) {
            paint.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        for (Paint paint : paints) {
            paint.setColorFilter(colorFilter);
        }
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because parts of the bounds stay unpainted and colours may carry
        // alpha.
        return PixelFormat.TRANSLUCENT;
    }
}
