/*
 * Image that works as a two-state toggle. Each tap flips the selected flag, swaps the drawable
 * between the selected and unselected resources read from XML attributes, and then notifies the
 * listener the caller registered. Because setOnClickListener is overridden to store the caller's
 * listener, the internal toggle listener stays installed. The toggle therefore always runs before
 * the callback, and the callback sees the new state.
 */
package rs.rowe.viewscommon.attendance;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import rs.rowe.viewscommon.R;

public class AttendanceQuickItem extends AppCompatImageView {

    private boolean clicked;
    private View.OnClickListener userListener;
    private int imageSelected;
    private int imageUnselected;
    private int selectedColor;
    private int unselectedColor;

    public AttendanceQuickItem(Context context) {
        super(context);
        init(null, 0);
    }

    public AttendanceQuickItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public AttendanceQuickItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        setClickable(true);
        TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.AttendanceQuickItem, defStyle, 0);
        // A value of -1 marks a missing attribute. At start only the unselected image is applied,
        // and only when it was given.
        imageUnselected = a.getResourceId(R.styleable.AttendanceQuickItem_attendaceDrawable, -1);
        imageSelected = a.getResourceId(R.styleable.AttendanceQuickItem_attendaceDrawableSelected, -1);
        selectedColor = a.getColor(R.styleable.AttendanceQuickItem_attendaceColor, -1);
        a.recycle();
        unselectedColor = getResources().getColor(R.color.pinkishGray);
        if (imageUnselected > -1) setImageResource(imageUnselected);
        // Internal listener toggles state, then forwards to the user's listener
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setClicked(!clicked);
                if (userListener!=null){
                    userListener.onClick(AttendanceQuickItem.this);
                }
            }
        });
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        this.userListener = l;
    }

    /**
     * A null argument counts as false. Setting the state in code swaps the image but never calls
     * the user listener, so callers can sync state without firing callbacks.
     */
    public void setClicked(Boolean clicked){
        this.clicked = clicked!=null?clicked:false;
        if (this.clicked)
        setImageResource(imageSelected);
        else setImageResource(imageUnselected);
        invalidate();
    }

    /**
     * Only stores the ids; the shown drawable changes at the next setClicked.
     */
    public void setImages(int selected, int unselected) {
        this.imageSelected = selected;
        this.imageUnselected = unselected;
    }

    public boolean isClicked(){
        return clicked;
    }

    /**
     * Resolves the theme's selectableItemBackground attribute to a resource id, falling back to 0
     * when the attribute is not resolved.
     */
    private void setRippleBackground(){
        int[] attrs = new int[]{R.attr.selectableItemBackground};
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs);
        int backgroundResource = typedArray.getResourceId(0, 0);
        this.setBackgroundResource(backgroundResource);
        typedArray.recycle();
    }
}
