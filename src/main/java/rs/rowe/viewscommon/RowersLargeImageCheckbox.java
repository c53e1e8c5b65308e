/*
 * Shows an image above a label and acts as a select-only checkbox. Tapping it selects it, but a
 * tap never deselects it, so only a call to setClicked(false) clears the selection. The selection
 * lives in clicked, and setClicked repaints the label colour, background and image from the
 * drawables and colours that init loads from XML. The root click listener is reserved for this
 * logic: a caller's listener is stored apart and invoked after the state change.
 */
package rs.rowe.viewscommon;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class RowersLargeImageCheckbox extends LinearLayout {

    /**
     * True while the selected look is shown; setClicked is the only method that writes it after
     * init.
     */
    private boolean clicked;
    private OnClickListener userListener;

    /**
     * image with textColor is the unselected look, and selectedImage with selecteTextColor is the
     * selected one; they are only loaded from XML attributes in init.
     */
    private Drawable image;
    private int textColor;
    private Drawable selectedImage;
    private int selecteTextColor;

    private ImageView imageView;
    private TextView textView;
    private View layoutBackground;

    public RowersLargeImageCheckbox(final Context context) {
        super(context);
        init(null, 0);
    }


    public RowersLargeImageCheckbox(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public RowersLargeImageCheckbox(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }


    private void init(final AttributeSet attrs, final int defStyle) {
        inflate(getContext(), R.layout.view_rowers_large_image_checkbox, this);
        textView = (TextView) findViewById(R.id.textView);
        imageView = (ImageView) findViewById(R.id.imageView);
        layoutBackground = findViewById(R.id.layoutBackground);
        if (attrs != null) {
            final TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.RowersLargeImageCheckbox, defStyle, 0);
            // A box declared without isLargeImageBoxSelected starts unselected.
            clicked = array.getBoolean(R.styleable.RowersLargeImageCheckbox_isLargeImageBoxSelected, false);
            image = array.getDrawable(R.styleable.RowersLargeImageCheckbox_imageLargeBoxIcon);
            // Missing icons fall back to the blue rowing icon for the unselected state and the
            // white one for the selected state.
            if (image == null)
                image = getResources().getDrawable(R.drawable.ic_sport_rowing_blue);
            selectedImage = array.getDrawable(R.styleable.RowersLargeImageCheckbox_imageLargeBoxSelectedIcon);
            if (selectedImage == null)
                selectedImage = getResources().getDrawable(R.drawable.ic_sport_rowing_white);
            textColor = array.getColor(R.styleable.RowersLargeImageCheckbox_imageLargeBoxTextColor, getResources().getColor(R.color.main));
            selecteTextColor = array.getColor(R.styleable.RowersLargeImageCheckbox_imageLargeBoxSelectedTextColor, getResources().getColor(R.color.whiteTwo));
            array.recycle();
            // android:text is not part of the custom styleable, so it needs its own lookup with a
            // one-entry array, read back at index 0.
            int[] attrsList = {android.R.attr.text};
            final TypedArray ta = getContext().obtainStyledAttributes(attrs, attrsList);
            final CharSequence text = ta.getText(0);
            textView.setText(text);
            ta.recycle();

            // This must run after the drawables and colours above are loaded, because setClicked
            // reads them to paint the initial look.
            setClicked(clicked);

        }

        // Registered through super so that the overridden setOnClickListener below does not
        // capture it as the user listener; it is installed whether or not attributes were given.
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Tapping an already selected box leaves it selected, but the user listener still
                // fires, so a caller sees a tap in both states.
                if (!clicked) {
                    setClicked(true);
                }
                if (userListener != null)
                    userListener.onClick(RowersLargeImageCheckbox.this);

            }
        });
    }

    @Override
    public void setOnClickListener(final OnClickListener userListener) {
        //Setter for users onClick doesn't setOnClickListener to the root view because it is used internaly
        this.userListener = userListener;
    }


    /**
     * A boxed Boolean is accepted, and null is treated as false, which shows the unselected look.
     */
    public void setClicked(final Boolean clicked) {
        this.clicked = (clicked == null ? false : clicked);
        if (this.clicked) {
            textView.setTextColor(selecteTextColor);
            // The background colours are fixed resources (main when selected, whiteTwo when not),
            // unlike the text colours and images, which XML can set.
            layoutBackground.setBackgroundResource(R.color.main);
            imageView.setImageDrawable(selectedImage);
        } else {
            textView.setTextColor(textColor);
            imageView.setImageDrawable(image);
            layoutBackground.setBackgroundResource(R.color.whiteTwo);
        }
        invalidate();
    }


    public boolean isClicked() {
        return clicked;
    }
}
