/*
 * Callback contract for scroll position changes of an ObservableScrollView.
 */
package rs.rowe.viewscommon.scrollbar;

public interface ScrollViewListener {
    void onScrollChanged(ObservableScrollView scrollView,
                         int x, int y, int oldx, int oldy);
}
