/*
 * Draws per-side borders behind a FrameLayout by installing a BorderDrawable as its background.
 * The constructor reads the width and colour for each of the four sides from XML attributes into
 * the drawable. clearBorder and restoreBorder swap the background between a fresh drawable and the
 * configured one, which stays held in the field.
 */
package rs.rowe.viewscommon.borderdrawable;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import rs.rowe.viewscommon.R;

public class BorderFrameLayout extends FrameLayout {

    private BorderDrawable borderDrawable;

    public BorderFrameLayout(Context context) {
        this(context, null);
    }

    public BorderFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (borderDrawable == null) {
            borderDrawable = new BorderDrawable();
        }

        if (attrs != null) {
            TypedArray a = getResources().obtainAttributes(attrs, R.styleable.BorderFrameLayout);

            // getDimension returns pixels as a float and the cast truncates, so 2.7px gives a 2px
            // border; a missing width gives 0 and a missing colour gives black.
            int size = (int) a.getDimension(R.styleable.BorderFrameLayout_leftBorderWidth, 0);
            int color = a.getColor(R.styleable.BorderFrameLayout_leftBorderColor, Color.BLACK);
            borderDrawable.setLeftBorder(size, color);

            size = (int) a.getDimension(R.styleable.BorderFrameLayout_topBorderWidth, 0);
            color = a.getColor(R.styleable.BorderFrameLayout_topBorderColor, Color.BLACK);
            borderDrawable.setTopBorder(size, color);

            size = (int) a.getDimension(R.styleable.BorderFrameLayout_rightBorderWidth, 0);
            color = a.getColor(R.styleable.BorderFrameLayout_rightBorderColor, Color.BLACK);
            borderDrawable.setRightBorder(size, color);

            size = (int) a.getDimension(R.styleable.BorderFrameLayout_bottomBorderWidth, 0);
            color = a.getColor(R.styleable.BorderFrameLayout_bottomBorderColor, Color.BLACK);
            borderDrawable.setBottomBorder(size, color);
        }

        if (getBackground() != null) {
            setBackground(borderDrawable);
        }
        // Whatever the branch above did, this call leaves the configured drawable installed as the
        // background.
        setBackgroundDrawable(borderDrawable);
    }

    public void clearBorder() {
        // The field keeps the configured drawable, so restoreBorder can put the same borders back
        // later.
        setBackgroundDrawable(new BorderDrawable());
    }

    public void restoreBorder() {
        setBackgroundDrawable(borderDrawable);
    }
}
