/*
 * A settings row inflated from a layout, with its title taken from the settingsItemTitle
 * attribute. Clicks and clickability are routed to the inner layoutClickable container rather than
 * to the row itself.
 */
package rs.rowe.viewscommon;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SettingsMenuItem extends LinearLayout {


    private LinearLayout layoutClickable;
    TextView textView;

    public SettingsMenuItem(Context context) {
        super(context);
        init(null, 0);
    }

    public SettingsMenuItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public SettingsMenuItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    @Override
    public void setClickable(boolean clickable) {
        super.setClickable(clickable);
        layoutClickable.setClickable(clickable);
    }

    private void init(AttributeSet attrs, int defStyle) {
        inflate(getContext(), R.layout.item_settings_menu, this);

        textView = (TextView) findViewById(R.id.menuItemText);
        layoutClickable = (LinearLayout) findViewById(R.id.layoutClickable);

        // attrs may be null when the row is built from code; the title is then null and the text
        // view shows nothing.
        TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.SettingsMenuItem, defStyle, 0);

        String titleString = a.getString(
                R.styleable.SettingsMenuItem_settingsItemTitle);

        a.recycle();

        textView.setText(titleString);

    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        layoutClickable.setOnClickListener(l);
    }


}
