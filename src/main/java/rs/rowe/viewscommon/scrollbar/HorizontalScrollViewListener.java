/*
 * Callback contract for scroll position changes of an ObservableHorizontalScrollView.
 */
package rs.rowe.viewscommon.scrollbar;

public interface HorizontalScrollViewListener {
    void onScrollChanged(ObservableHorizontalScrollView scrollView,
                         int x, int y, int oldx, int oldy);
}
