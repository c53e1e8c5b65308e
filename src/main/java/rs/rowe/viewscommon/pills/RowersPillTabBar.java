/*
 * Lays out pill buttons in a row and keeps the selection in step with an optional ViewPager2. Each
 * added child gets a click listener that reports its visible index to the callback, moves the
 * pager there and deselects the other pills. Page changes made in the pager select the matching
 * pill. Indices count only VISIBLE children, so hidden pills are skipped and pager page n maps to
 * the n-th visible pill. Every visible child is cast to RowersTabbedButton.
 */
package rs.rowe.viewscommon.pills;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import rs.rowe.utility.utils.DisplayUtils;

public class RowersPillTabBar extends LinearLayout {

    private IButtonCallback callback;

    private ViewPager2 viewPager;

    public RowersPillTabBar(Context context) {
        super(context);
        init(context, null, 0);
    }

    public RowersPillTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public RowersPillTabBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    public RowersPillTabBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // Applies 8dp of padding on every side, converted to pixels.
        int p = DisplayUtils.dpToPx(getContext(), 8);
        setPadding(p, p, p, p);
    }

    @Override
    public void onViewAdded(View child) {
        // RowersTabbedButton overrides setOnClickListener, so this lambda becomes its user
        // listener. It runs only when an unselected button is clicked, and only after that button
        // has already selected itself. callback is not null-checked, so it must be set before the
        // first click.
        child.setOnClickListener(view -> {
            callback.onRowersTabSelected(getVisibleChildIndex(child), (RowersTabbedButton) child);
            if (viewPager != null) {
                viewPager.setCurrentItem(getVisibleChildIndex(child));
            }

            // The clicked pill selected itself before this listener ran, so only the other pills
            // are cleared here.
            for (int i = 0; i < getVisibleChildCount(); i++) {
                RowersTabbedButton button = (RowersTabbedButton) getVisibleChildAt(i);
                if (button != child) {
                    button.setClicked(false);
                }
            }
        });
        super.onViewAdded(child);
    }

    public void setIButtonCallback(IButtonCallback callback) {
        this.callback = callback;
    }

    public void setupWithViewpager(ViewPager2 viewPager) {
        this.viewPager = viewPager;
        // Each call registers another callback on the pager. It selects only the pill whose
        // visible index equals the new page and clears all others.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                for (int i = 0; i < getVisibleChildCount(); i++) {
                    ((RowersTabbedButton) getVisibleChildAt(i)).setClicked(i == position);

                }
            }
        });
    }

    public interface IButtonCallback {
        void onRowersTabSelected(int position, RowersTabbedButton button);
    }

    private int getVisibleChildCount() {
        int count = 0;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).getVisibility() == View.VISIBLE) {
                count++;
            }
        }
        return count;
    }

    /**
     * Finds the position of v among the visible children, or -1 if v is not a child. For example,
     * with A visible, B gone and C visible, C gets 1. A hidden v returns the index of the visible
     * child before it, or -1 if there is none.
     */
    private int getVisibleChildIndex(View v) {
        int index = -1;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.VISIBLE) {
                index++;
            }
            if (v == child) {
                return index;
            }
        }
        return -1;
    }

    /**
     * Inverse of getVisibleChildIndex. It returns null when visibleIndex is out of range, so
     * callers ask only for indices below getVisibleChildCount().
     */
    private View getVisibleChildAt(int visibleIndex) {
        int index = -1;
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            if (v.getVisibility() == View.VISIBLE && ++index == visibleIndex) {
                return v;
            }
        }
        return null;
    }

    public void selectFirst() {
        if (getVisibleChildCount() > 0) {
            ((RowersTabbedButton) getVisibleChildAt(0)).setClicked(true);
        }
    }

    /**
     * Unlike a click, this does not notify the callback, and it moves the pager without animation.
     * A position outside the visible range clears every pill.
     */
    public void select(int position) {
        if (getVisibleChildCount() > 0) {
            for (int i = 0; i < getVisibleChildCount(); i++) {
                ((RowersTabbedButton) getVisibleChildAt(i)).setClicked(position == i);
            }

            if (viewPager != null) {
                viewPager.setCurrentItem(position, false);
            }
        }
    }
}
