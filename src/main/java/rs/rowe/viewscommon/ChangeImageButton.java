/*
 * Inflates its own layout and exposes only its title label, which is set from code through
 * setButtonText; init receives the XML attributes but does not read them.
 */
package rs.rowe.viewscommon;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ChangeImageButton extends LinearLayout {

    private TextView textTitle;

    public ChangeImageButton(Context context) {
        super(context);
        init(null, 0);
    }

    public ChangeImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public ChangeImageButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        inflate(getContext(), R.layout.view_change_image, this);

        textTitle = findViewById(R.id.textTitle);
    }

    /**
     * textTitle is already set by init in every constructor, so this can be called right after
     * construction.
     */
    public void setButtonText(String buttonText) {
        textTitle.setText(buttonText);
    }
}
