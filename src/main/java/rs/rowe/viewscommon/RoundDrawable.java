package rs.rowe.viewscommon;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Fills a circle of the given color, clipped out of the canvas rectangle.
 */
public class RoundDrawable extends Drawable {
	private Paint backgroundPaint;
	private RectF placeholderBounds;
	private int circleCenterX;
	private int circleCenterY;
	private float radius;


	/**
	 * Color.parseColor throws IllegalArgumentException for a string it cannot parse.
	 */
	public RoundDrawable(final String color) {
		backgroundPaint = new Paint();
		backgroundPaint.setAntiAlias(true);
		backgroundPaint.setStyle(Paint.Style.FILL);
		backgroundPaint.setColor(Color.parseColor(color));
	}

	public RoundDrawable(final int color) {
		backgroundPaint = new Paint();
		backgroundPaint.setAntiAlias(true);
		backgroundPaint.setStyle(Paint.Style.FILL);
		backgroundPaint.setColor(color);

	}

	@Override
	public void draw(Canvas canvas) {
		// Geometry is computed from the canvas size and cached, and recomputed whenever that
		// size changes.
		if (placeholderBounds == null || placeholderBounds.width() != canvas.getWidth()
				|| placeholderBounds.height() != canvas.getHeight()) {
			placeholderBounds = new RectF(0, 0, canvas.getWidth(), canvas.getHeight());
			// The radius comes from the smaller side. For example, on a 100x60 canvas the radius is
			// 30 and the center is (50,30), so the drawn circle fits inside the canvas.
			radius = Math.min(canvas.getWidth(), canvas.getHeight()) / 2.0F;
			circleCenterX = canvas.getWidth() / 2;
			circleCenterY = canvas.getHeight() / 2;
		}
		Path path = new Path();
		path.addCircle(circleCenterX, circleCenterY, radius, Path.Direction.CW);
		canvas.clipPath(path);
		canvas.drawRect(placeholderBounds, backgroundPaint);
	}

	@Override
	public void setAlpha(int alpha) {
		backgroundPaint.setAlpha(alpha);
	}

	@Override
	public void setColorFilter(ColorFilter colorFilter) {
		backgroundPaint.setColorFilter(colorFilter);
	}

	@Override
	public int getOpacity() {
		// TRANSLUCENT because the area outside the circle stays transparent.
		return PixelFormat.TRANSLUCENT;
	}

}
