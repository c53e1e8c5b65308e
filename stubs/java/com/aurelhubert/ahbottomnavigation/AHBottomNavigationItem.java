// Stand-in for AHBottomNavigation (com.aurelhubert:ahbottomnavigation; the served 2.2.0 is built
// on the pre-AndroidX support libraries and lacks setActiveDrawableRes): one tab's title and icons.
package com.aurelhubert.ahbottomnavigation;

public class AHBottomNavigationItem {

    private final String title;
    private final int drawableRes;
    private int activeDrawableRes;

    public AHBottomNavigationItem(String title, int drawableRes) {
        this.title = title;
        this.drawableRes = drawableRes;
    }

    /** The icon shown while this tab is selected (the normal icon if never set). */
    public void setActiveDrawableRes(int activeDrawableRes) {
        this.activeDrawableRes = activeDrawableRes;
    }

    String getTitle() {
        return title;
    }

    int getDrawableRes(boolean selected) {
        return selected && activeDrawableRes != 0 ? activeDrawableRes : drawableRes;
    }
}
