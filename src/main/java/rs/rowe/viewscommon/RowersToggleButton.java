/*
 * An image view that acts as a two-state toggle. Each tap flips clicked, swaps the image between
 * two drawable resources named in XML, and then calls the caller's listener. Two Paint objects are
 * prepared in init: a light outline and a filled stroke in the main colour. As in the checkbox
 * view, the root click listener is kept for the internal handler, and a caller's listener is
 * stored in userListener.
 */
package rs.rowe.viewscommon;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public class RowersToggleButton extends AppCompatImageView {

    private boolean clicked;
    private OnClickListener userListener;

    /**
     * Drawable resource ids from imageSelected and imageNotSelected, or -1 when an attribute is
     * absent; they stay 0 when the view is built from code.
     */
    private int selectedRes, notSelectedRes;

    private Paint mUnselectedPaint, mSelectedPaint;

    public RowersToggleButton(final Context context) {
        super(context);
        init(null, 0);
    }


    public RowersToggleButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public RowersToggleButton(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }


    private void init(final AttributeSet attrs, final int defStyle) {
        setClickable(true);
        // Both paints use a stroke width of 2 px; the unselected one draws only an outline, and
        // the selected one fills and strokes.
        mUnselectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mUnselectedPaint.setStrokeWidth(2);
        mUnselectedPaint.setStyle(Paint.Style.STROKE);
        mUnselectedPaint.setColor(getContext().getResources().getColor(R.color.text_light));

        mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mSelectedPaint.setStrokeWidth(2);
        mSelectedPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mSelectedPaint.setColor(getContext().getResources().getColor(R.color.main));

        if (attrs != null) {
            final TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.RowersToggleButton, defStyle, 0);
            selectedRes = array.getResourceId(R.styleable.RowersToggleButton_imageSelected, -1);
            notSelectedRes = array.getResourceId(R.styleable.RowersToggleButton_imageNotSelected, -1);
            array.recycle();
            // The view starts showing the not-selected image, which matches clicked starting as
            // false.
            setImageResource(notSelectedRes);
        }

        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Each tap inverts the state, so false becomes true and then false again; the user
                // listener runs afterwards and sees the new state through isClicked().
                setClicked(!clicked);
                if (userListener != null)
                    userListener.onClick(RowersToggleButton.this);

            }
        });
    }



    @Override
    public void setOnClickListener(final OnClickListener userListener) {
        //Setter for users onClick doesn't setOnClickListener to the root view because it is used internaly
        this.userListener = userListener;
    }


    /**
     * null counts as false. Calling this from code does not notify userListener, because only taps
     * do.
     */
    public void setClicked(final Boolean clicked) {
        this.clicked = (clicked == null ? false : clicked);
        if (this.clicked) {
            setImageResource(selectedRes);
        } else {
            setImageResource(notSelectedRes);
        }
        invalidate();
    }


    public boolean isClicked() {
        return clicked;
    }

}
