/*
 * Draws a rounded tile with one line of bold white text centred on it, working out the corner
 * radius and text size from the current bounds at each draw so one drawable fits any tile size.
 * Alpha and colour filter go to both paints, so tile and text fade and tint together.
 */
package rs.rowe.viewscommon.note;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Background of the "+N more" tile after a note's thumbnails: a grey rounded square with the text
 * in white, centred and sized to the tile.
 */
public class PlusItemsView extends Drawable {

    private static final int TILE_COLOR = 0xFF767676;

    private final String text;
    private final Paint tilePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect textBounds = new Rect();

    public PlusItemsView(String text) {
        this.text = text;
        tilePaint.setColor(TILE_COLOR);
        textPaint.setColor(Color.WHITE);
        textPaint.setFakeBoldText(true);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // The corner radius is a tenth of the shorter side, so a 120 x 80 tile gets 8 px corners.
        float corner = Math.min(bounds.width(), bounds.height()) / 10f;
        canvas.drawRoundRect(new RectF(bounds), corner, corner, tilePaint);
        // The text height follows the tile height, so an 80 px tile gets text of about 26.7 px.
        textPaint.setTextSize(bounds.height() / 3f);
        // The measured glyph box is relative to the baseline origin, so subtracting its centre
        // from the tile's centre puts the glyphs' visual centre, not the baseline, on the tile's
        // centre.
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        canvas.drawText(text, bounds.exactCenterX() - textBounds.exactCenterX(),
                bounds.exactCenterY() - textBounds.exactCenterY(), textPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        tilePaint.setAlpha(alpha);
        textPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        tilePaint.setColorFilter(colorFilter);
        textPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // The result is translucent because the rounded corners leave pixels uncovered and
        // setAlpha can lower the alpha.
        return PixelFormat.TRANSLUCENT;
    }
}
