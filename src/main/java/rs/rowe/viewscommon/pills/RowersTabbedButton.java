/*
 * Draws a single-line text pill whose rounded background and text color follow a selected state.
 * The state is read from XML attributes and changed through setClicked, which recolors the text
 * and invalidates. onDraw then fills the rounded rectangle for the current state beneath the text.
 * A click selects an unselected button and then notifies the listener given to setOnClickListener.
 * Clicking a selected button does nothing, so deselecting is left to callers of setClicked(false).
 * onSizeChanged builds the rectangle that onDraw depends on.
 */
package rs.rowe.viewscommon.pills;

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

import rs.rowe.utility.utils.DisplayUtils;
import rs.rowe.viewscommon.R;

public class RowersTabbedButton extends AppCompatTextView {

    /**
     * Inset in pixels between the view edges and both the painted background and the outline.
     */
    private static final int CLIP_PADDING = 1;

    /**
     * Corner radius in pixels, 6dp converted during init and shared by the background and the
     * outline.
     */
    private int CORNER_RADIUS;

    private boolean clicked;

    private Paint mUnselectedPaint;
    private Paint mSelectedPaint;

    private RectF rectF;

    /**
     * Holds the listener passed to setOnClickListener. The framework slot keeps the internal
     * listener that selects the button and then calls this one.
     */
    private OnClickListener userListener;


    public RowersTabbedButton(Context context) {
        super(context);
        init(null, 0);
    }

    public RowersTabbedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public RowersTabbedButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        int clickedColor = getResources().getColor(R.color.main);
        if (attrs != null) {
            final TypedArray a = getContext().obtainStyledAttributes(
                    attrs, R.styleable.RowersTabbedButton, defStyle, 0);

            clicked = a.getBoolean(R.styleable.RowersTabbedButton_isFilterSelected, false);
            // If the attribute is absent, the selected fill falls back to the same main color used
            // when there are no attributes.
            clickedColor = a.getColor(R.styleable.RowersTabbedButton_selectedPillColor, getResources().getColor(R.color.main));

            a.recycle();
        }

        setClickable(true);
        setMaxLines(1);
        setEllipsize(TextUtils.TruncateAt.END);
        setElevation(1);

        CORNER_RADIUS = DisplayUtils.dpToPx(getContext(), 6);

        // This grey is replaced at once by setClicked below, which chooses the text color from the
        // state.
        setTextColor(getResources().getColor(R.color.warm_grey));

        mUnselectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mUnselectedPaint.setStrokeWidth(5.f);
        mUnselectedPaint.setStyle(Paint.Style.FILL);
        mUnselectedPaint.setColor(getContext().getResources().getColor(R.color.white_five));

        mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mSelectedPaint.setStrokeWidth(5.f);
        mSelectedPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mSelectedPaint.setColor(clickedColor);

        setClicked(clicked);

        // Only an unselected button reacts to clicks; it selects itself and then notifies the user listener.
        super.setOnClickListener((view) -> {
            if (!clicked) {
                setClicked(!clicked);
                if (userListener != null) {
                    userListener.onClick(this);
                }
            }
        });
    }

    /**
     * Stores the listener instead of replacing the framework one, so the select-then-notify
     * behaviour set in init stays in place.
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        userListener = l;
    }

    /**
     * Takes a boxed Boolean, and null counts as unselected.
     */
    public void setClicked(Boolean clicked) {
        this.clicked = (clicked != null) ? clicked : false;

        if (this.clicked) {
            setTextColor(getResources().getColor(R.color.whiteTwo));
        } else {
            setTextColor(getResources().getColor( R.color.greyish_brown));
        }

        invalidate();
    }
    public boolean isClicked() {
        return clicked;
    }

    @Override
    protected void onDraw(Canvas canvas) {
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

        // For example, a 100x40 view gets a background from (1,1) to (99,39), the same rectangle
        // given to the outline.
        rectF = new RectF(
                CLIP_PADDING,
                CLIP_PADDING,
                w - CLIP_PADDING,
                h - CLIP_PADDING
        );

        setOutlineProvider(new RowersCheckboxOutline(
                new Rect(CLIP_PADDING, CLIP_PADDING, w - CLIP_PADDING, h - CLIP_PADDING)));
    }

    /**
     * Supplies the same rounded inset shape as the view outline, so the elevation shadow matches
     * the painted pill.
     */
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
