package rs.rowe.viewscommon;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

/**
 * TabLayout in the app's colours: the selected tab and its indicator in the main colour, the
 * others in warm grey. Tabs fill the width.
 */
public class CustomTabLayout extends TabLayout {

    public CustomTabLayout(Context context) {
        super(context);
        init();
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        int main = getResources().getColor(R.color.main);
        setTabTextColors(getResources().getColor(R.color.warm_grey), main);
        setSelectedTabIndicatorColor(main);
        setTabMode(MODE_FIXED);
        setTabGravity(GRAVITY_FILL);
    }
}
