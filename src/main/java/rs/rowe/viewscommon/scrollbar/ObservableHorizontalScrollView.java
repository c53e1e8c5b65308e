/*
 * Hands each scroll change of a horizontal scroll view to one optional listener, passing the view
 * itself and the new and old scroll positions.
 */
package rs.rowe.viewscommon.scrollbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * HorizontalScrollView that reports every scroll change to its HorizontalScrollViewListener.
 */
public class ObservableHorizontalScrollView extends HorizontalScrollView {

    /**
     * There is one listener; setting another replaces it, and setting null stops the reports.
     */
    private HorizontalScrollViewListener horizontalScrollViewListener;

    public ObservableHorizontalScrollView(Context context) {
        super(context);
    }

    public ObservableHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollViewListener(HorizontalScrollViewListener horizontalScrollViewListener) {
        this.horizontalScrollViewListener = horizontalScrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        // super runs first, so the view's own scroll handling is done before the listener sees the
        // positions.
        super.onScrollChanged(x, y, oldx, oldy);
        if (horizontalScrollViewListener != null) {
            horizontalScrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }
}
