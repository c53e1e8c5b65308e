/*
 * Contract for a page indicator: bind it to a ViewPager2, optionally at a start position, select
 * an item, forward page-change callbacks and refresh after data changes.
 */
package rs.rowe.viewscommon.pageindicator;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Interface for a ViewPager indicator.
 */
public interface PageIndicator {
    public void setViewPager(ViewPager2 view);

    public void setViewPager(ViewPager2 view, int initialPosition);

    public void setCurrentItem(int item);

    public void setOnPageChangeListener(ViewPager2.OnPageChangeCallback listener);

    public void notifyDataSetChanged();
}
