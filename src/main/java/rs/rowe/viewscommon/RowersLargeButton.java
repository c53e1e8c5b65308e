/*
 * Wraps a single Button, inflated from a layout, inside a LinearLayout so that it can be declared
 * in XML with the standard enabled, text and backgroundTint attributes plus a custom isRounded
 * flag. Every constructor ends in init, which inflates the layout, looks up the inner button and,
 * only when XML attributes are present, applies them to that button. After construction, the
 * enabled state, click listener and text set on this view are forwarded to the inner button.
 */
package rs.rowe.viewscommon;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.LinearLayout;

import rs.rowe.utility.utils.DisplayUtils;

public class RowersLargeButton extends LinearLayout {

    private Button button;

    /**
     * Built from code with no attributes, so init skips all attribute handling and the inner
     * button keeps whatever the inflated layout gives it.
     */
    public RowersLargeButton(final Context context) {
        super(context);
        init(null, 0);
    }


    public RowersLargeButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public RowersLargeButton(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    /**
     * Only defStyleAttr reaches init; defStyleRes goes to the superclass alone, so the isRounded
     * lookup always uses 0 as its default style resource.
     */
    public RowersLargeButton(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs, defStyleAttr);
    }


    private void init(final AttributeSet attrs, final int defStyle) {
        inflate(getContext(), R.layout.view_rowers_large_button, this);
        button = (Button) findViewById(R.id.button);
        findViewById(R.id.backgroundView);

        if (attrs != null){
            // Indexes below follow this array's order: 0 enabled, 1 text, 2 backgroundTint. If the
            // array is reordered, the index reads must change with it.
            final TypedArray a = getContext().obtainStyledAttributes(attrs, new int[]{android.R.attr.enabled,android.R.attr.text,android.R.attr.backgroundTint});
            // getText returns null when android:text is absent, and the button then shows no text.
            final CharSequence text = a.getText(1);
            final boolean enabled = a.getBoolean(0, true);
            // enabled defaults to true, and the tint defaults to the main colour, so a button
            // declared in XML always gets a tint list even without backgroundTint.
            final int tint = a.getColor(2, getResources().getColor(R.color.main));
            button.setBackgroundTintList(ColorStateList.valueOf(tint));
            button.setEnabled(enabled);
            button.setText(text);
            a.recycle();

            // A second lookup is needed because isRounded belongs to the custom styleable;
            // defStyle lets a theme attribute supply it.
            final TypedArray roundedAttributes = getContext().obtainStyledAttributes(attrs, R.styleable.RowersLargeButton, defStyle, 0);
            final boolean isRounded = roundedAttributes.getBoolean(R.styleable.RowersLargeButton_isRounded, false);
            if (isRounded){
                button.setBackground(getResources().getDrawable(R.drawable.rowers_rounded_button_selector));
                final TypedValue outValue = new TypedValue();
                getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
                // setMinHeight takes pixels, so the 40 is a dp value converted through
                // DisplayUtils.dpToPx first.
                button.setMinHeight(DisplayUtils.dpToPx(getContext(), 40));
            }
            roundedAttributes.recycle();

        }
    }

    @Override
    public void setEnabled(final boolean enabled) {
        button.setEnabled(enabled);
    }

    @Override
    public void setOnClickListener(final OnClickListener l) {
        button.setOnClickListener(l);
    }

    /**
     * id is a string resource id, resolved by Button.setText(int).
     */
    public void setText(int id) {
        button.setText(id);
    }
}
