package rs.rowe.viewscommon;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Wraps a scrollable child (a pager or list) placed inside a ViewPager2 that scrolls the same
 * way. While the child can still scroll in the direction of the gesture the outer pager is kept
 * from taking the touch; at the child's end, or for a gesture across the pager's direction, the
 * outer pager gets it.
 */
public class NestedScrollableHost extends FrameLayout {

    private final int touchSlop;
    private float initialX;
    private float initialY;

    public NestedScrollableHost(Context context) {
        this(context, null);
    }

    public NestedScrollableHost(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private ViewPager2 outerPager() {
        ViewParent parent = getParent();
        while (parent instanceof View && !(parent instanceof ViewPager2)) {
            parent = parent.getParent();
        }
        return parent instanceof ViewPager2 ? (ViewPager2) parent : null;
    }

    /**
     * delta is the finger movement; the content scrolls the other way.
     */
    private boolean childCanScroll(int orientation, float delta) {
        if (getChildCount() == 0) {
            return false;
        }
        View child = getChildAt(0);
        int direction = -(int) Math.signum(delta);
        return orientation == ViewPager2.ORIENTATION_HORIZONTAL
                ? child.canScrollHorizontally(direction)
                : child.canScrollVertically(direction);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        handleIntercept(e);
        return super.onInterceptTouchEvent(e);
    }

    private void handleIntercept(MotionEvent e) {
        ViewPager2 pager = outerPager();
        if (pager == null) {
            return;
        }
        int orientation = pager.getOrientation();
        if (!childCanScroll(orientation, -1f) && !childCanScroll(orientation, 1f)) {
            return;
        }
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            initialX = e.getX();
            initialY = e.getY();
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (e.getAction() == MotionEvent.ACTION_MOVE) {
            float dx = e.getX() - initialX;
            float dy = e.getY() - initialY;
            boolean horizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL;
            // Movement along the pager's axis counts half, so a slightly diagonal gesture
            // still goes to the child.
            float alongX = Math.abs(dx) * (horizontal ? 0.5f : 1f);
            float alongY = Math.abs(dy) * (horizontal ? 1f : 0.5f);
            if (alongX > touchSlop || alongY > touchSlop) {
                boolean acrossPager = horizontal == (alongY > alongX);
                if (acrossPager) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    getParent().requestDisallowInterceptTouchEvent(
                            childCanScroll(orientation, horizontal ? dx : dy));
                }
            }
        }
    }
}
