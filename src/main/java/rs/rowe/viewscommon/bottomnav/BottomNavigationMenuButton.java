/*
 * Builds a bottom-bar button from an inflated layout of an image, a label and a clickable
 * container. All three constructors run init, which fills the image, text and image tint from
 * styled attributes. Click listeners are routed to the inner container rather than to this outer
 * layout.
 */
package rs.rowe.viewscommon.bottomnav;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import rs.rowe.viewscommon.R;

public class BottomNavigationMenuButton extends LinearLayout {

    private LinearLayout clickableLayout;

    public BottomNavigationMenuButton(Context context) {
        super(context);
        init(null, 0);
    }

    public BottomNavigationMenuButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public BottomNavigationMenuButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.BottomNavigationMenuButton, defStyle, 0);

        // Inflating with this as the root attaches the layout's children here, so the findViewById
        // calls below find them.
        inflate(getContext(), R.layout.view_main_bottom_navigation_rounded_button, this);

        ImageView imageView = findViewById(R.id.btn);
        TextView textView = findViewById(R.id.text);
        clickableLayout = findViewById(R.id.clickableLayout);

        if (a != null) {
            // With no image attribute the id is -1, and that value goes straight to
            // setImageResource.
            int imageResId = a.getResourceId(R.styleable.BottomNavigationMenuButton_navigationButtonImage, -1);
            String text = a.getString(R.styleable.BottomNavigationMenuButton_navigationButtonText);
            // A missing background colour falls back to the main_dark colour resource; the value
            // becomes a single-colour tint on the image's background.
            int backgroundColor = a.getColor(R.styleable.BottomNavigationMenuButton_navigationBackgroundColor, getResources().getColor(R.color.main_dark));

            textView.setText(text);
            imageView.setImageResource(imageResId);
            imageView.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));

            // Recycling happens only after every attribute has been read; the TypedArray must not
            // be touched after this.
            a.recycle();
        }
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener listener) {
        clickableLayout.setOnClickListener(listener);
    }
}
