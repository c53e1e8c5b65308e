/*
 * Selectable tile with an icon and a label, inflated from a layout and styled from attributes.
 * Each state has its own icon, label color and background color, and setClicked applies the
 * matching set. The tile's own click handler changes the state and then calls the listener stored
 * by setOnClickListener. In non-cancelable mode only a tap that selects the tile does anything.
 */
package rs.rowe.viewscommon;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class RowersImageCheckbox extends LinearLayout {

    public RowersImageCheckbox(Context context) {
        super(context);
        init(null, 0);
    }

    public RowersImageCheckbox(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public RowersImageCheckbox(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private TextView textView;
    private ImageView imageView;
    private View layoutBackground;
    private boolean clicked;
    /**
     * False unless the attribute sets it, so by default a tile is one-way: once selected, taps
     * leave it selected.
     */
    private boolean cancelable;
    private Drawable image;
    private Drawable selectedImage;
    private int textColor;
    private int selecteTextColor;

    private void init(AttributeSet attrs, int defStyle) {
        //@formatter:off
        inflate(getContext(), R.layout.view_rowers_image_checkbox, this);
        textView = findViewById(R.id.textView);
        imageView = findViewById(R.id.imageView);
        layoutBackground = findViewById(R.id.layoutBackground);

        mUnselectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mUnselectedPaint.setStrokeWidth(5);
        mUnselectedPaint.setStyle(Paint.Style.FILL);
        mUnselectedPaint.setColor(this.getContext().getResources().getColor(R.color.whiteTwo));

        mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mSelectedPaint.setStrokeWidth(5);
        mSelectedPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mSelectedPaint.setColor(this.getContext().getResources().getColor(R.color.main));
        //@formatter:on

        if (attrs != null) {
            // Icons, colors, label and starting state are read and applied only when attributes
            // exist. Without them the icons stay null, both colors stay 0, and no state is applied
            // until setClicked runs.
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.RowersImageCheckbox, defStyle, 0);
            this.clicked = a.getBoolean(R.styleable.RowersImageCheckbox_isImageBoxSelected, false);
            this.cancelable = a.getBoolean(R.styleable.RowersImageCheckbox_isImageBoxCancelable, false);

            this.image = a.getDrawable(R.styleable.RowersImageCheckbox_imageBoxIcon);
            // A missing icon attribute falls back to a packaged drawable, here and for the
            // selected icon below.
            if (this.image == null) {
                this.image = getResources().getDrawable(R.drawable.ic_sport_rowing_black);
            }

            this.selectedImage = a.getDrawable(R.styleable.RowersImageCheckbox_imageBoxSelectedIcon);
            if (this.selectedImage == null) {
                this.selectedImage = getResources().getDrawable(R.drawable.ic_sport_rowing_white);
            }

            // Label colors fall back to greyish_brown when unselected and whiteTwo when selected.
            this.textColor = a.getColor(R.styleable.RowersImageCheckbox_imageBoxTextColor, getResources().getColor(R.color.greyish_brown));
            this.selecteTextColor = a.getColor(R.styleable.RowersImageCheckbox_imageBoxSelectedTextColor, getResources().getColor(R.color.whiteTwo));
            a.recycle();

            //@formatter:off

            int[] textAttrs = new int[]{ android.R.attr.text};
            // android:text is not part of the custom styleable, so it is read through a separate
            // one-entry attribute array.
            TypedArray readArray = getContext().obtainStyledAttributes(attrs, textAttrs);
            CharSequence text = readArray.getText(0); // index of android:text in textAttrs
            textView.setText(text);
            readArray.recycle();

            // The tile starts out in the state read from its selected attribute, which applies the
            // matching colors and icon.
            setClicked(this.clicked);
            //@formatter:on
        }

        super.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancelable: every tap flips the state and notifies the listener.
                if (cancelable) {
                    setClicked(!clicked);
                    if (userListener != null) {
                        userListener.onClick(RowersImageCheckbox.this);
                    }
                } else {
                    // Not cancelable: a tap on an unselected tile selects it and notifies; a tap
                    // on a selected tile is ignored, listener included.
                    if (!clicked) {
                        setClicked(true);
                        if (userListener != null) {
                            userListener.onClick(RowersImageCheckbox.this);
                        }
                    }
                }
            }
        });
    }

    private View.OnClickListener userListener;

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        // Stored, not installed, so the internal handler set through super in init keeps running
        // first.
        userListener = l;
    }

    private static final int CORNER_RADIUS = 10;
    private static final int CLIP_PADDING = 4;
    private Paint mUnselectedPaint;
    private Paint mSelectedPaint;

    public void setClicked(Boolean newState) {
        // A null state counts as unselected.
        this.clicked = newState == null ? false : newState;

        if (clicked) {
            textView.setTextColor(this.selecteTextColor);
            // The background comes from a color resource: main when selected, whiteTwo otherwise.
            layoutBackground.setBackgroundResource(R.color.main);
            imageView.setImageDrawable(this.selectedImage);
        } else {
            textView.setTextColor(this.textColor);
            imageView.setImageDrawable(this.image);
            layoutBackground.setBackgroundResource(R.color.whiteTwo);
        }
        invalidate();
    }

    public boolean isClicked() {
        return this.clicked;
    }

    private RectF rectF;
}
