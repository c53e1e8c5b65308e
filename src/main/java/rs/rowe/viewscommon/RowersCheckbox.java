/*
 * Text view that acts as a selectable chip. It paints a rounded rectangle behind its single,
 * ellipsized line of text, filled with the main color when selected and a light color otherwise,
 * and swaps the text color to match. Its own click handler toggles the state and then calls the
 * listener given to setOnClickListener, which is stored rather than installed. The outline follows
 * the painted rectangle, so the elevation shadow matches it.
 */
package rs.rowe.viewscommon;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatTextView;

public class RowersCheckbox extends AppCompatTextView {

	public RowersCheckbox(Context context) {
		super(context);
		init(null, 0);
	}

	public RowersCheckbox(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(attrs, 0);
	}

	public RowersCheckbox(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(attrs, defStyle);
	}

	private Paint mUnselectedPaint;
	private Paint mSelectedPaint;
	private boolean clicked;
	/**
	 * When false, a selected chip stays selected: taps can select it but not clear it.
	 */
	private boolean isCancelable = true;

	private static final int CORNER_RADIUS = 10;
	private static final int CLIP_PADDING = 4;

	private void init(AttributeSet attrs, int defStyle) {

		this.setClickable(true);
		this.setMaxLines(1);
		this.setEllipsize(TextUtils.TruncateAt.END);
		this.setElevation(6f);
		this.setTextColor(getResources().getColor(R.color.warm_grey));

		mUnselectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mUnselectedPaint.setStrokeWidth(5);
		mUnselectedPaint.setStyle(Paint.Style.FILL);
		mUnselectedPaint.setColor(this.getContext().getResources().getColor(R.color.whiteTwo));

		mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mSelectedPaint.setStrokeWidth(5);
		mSelectedPaint.setStyle(Paint.Style.FILL_AND_STROKE);
		mSelectedPaint.setColor(this.getContext().getResources().getColor(R.color.main));

		if (attrs != null) {
			TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.RowersCheckbox, defStyle, 0);
			// Goes through setClicked so the starting text color matches the starting state.
			this.setClicked(a.getBoolean(R.styleable.RowersCheckbox_isSelected, false));
			this.isCancelable = a.getBoolean(R.styleable.RowersCheckbox_isCancelable, true);

			a.recycle();
		}

		super.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Toggles unless the chip is selected and not cancelable. The listener runs on
				// every tap, so it can read isClicked to learn the result.
				if(!clicked || isCancelable) {
					setClicked(!clicked);
				}
				if (userListener != null) {
					userListener.onClick(RowersCheckbox.this);
				}
			}
		});

	}

	private View.OnClickListener userListener;

	@Override
	public void setOnClickListener(View.OnClickListener l) {
		userListener = l;
	}

	public void setClicked(Boolean newState) {
		// A null state counts as unselected.
		clicked = newState == null ? false : newState;
		if (clicked) {
			this.setTextColor(getResources().getColor(R.color.whiteTwo));
		} else {
			this.setTextColor(getResources().getColor(R.color.warm_grey));
		}
		invalidate();
	}

	public boolean isClicked() {
		return clicked;
	}

	private RectF rectF;

	@Override
	protected void onDraw(Canvas canvas) {
		// The rectangle is drawn before super.onDraw so the text lands on top of it; rectF comes
		// from onSizeChanged, which runs before the first draw.
		if (clicked) {
			canvas.drawRoundRect(rectF, CORNER_RADIUS, CORNER_RADIUS, mSelectedPaint);
		} else {
			canvas.drawRoundRect(rectF, CORNER_RADIUS, CORNER_RADIUS, mUnselectedPaint);
		}
		super.onDraw(canvas);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// Insets the shape by 4 px on each side: a 200x60 view gets a rectangle from (4,4) to
		// (196,56).
		rectF = new RectF(CLIP_PADDING, CLIP_PADDING, w - CLIP_PADDING, h - CLIP_PADDING);
		setOutlineProvider(new RowersCheckboxOutline(new Rect(CLIP_PADDING, CLIP_PADDING, w - CLIP_PADDING, h - CLIP_PADDING)));
	}

	class RowersCheckboxOutline extends ViewOutlineProvider {
		private final Rect rect;

		public RowersCheckboxOutline(Rect rect) {
			this.rect = rect;
		}

		@Override
		public void getOutline(View view, Outline outline) {
			outline.setRoundRect(rect, CORNER_RADIUS);
		}
	}
}
