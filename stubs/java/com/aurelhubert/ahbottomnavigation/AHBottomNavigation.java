// Stand-in for AHBottomNavigation (com.aurelhubert:ahbottomnavigation; the served 2.2.0 is built
// on the pre-AndroidX support libraries, takes a support-library FloatingActionButton and lacks
// AHBottomNavigationItem.setActiveDrawableRes): a row of tabs, an icon and a title each. Tapping a
// tab asks the listener, which decides whether it becomes the selected tab.
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

public class AHBottomNavigation extends LinearLayout {

    public enum TitleState {
        ALWAYS_SHOW,
        ALWAYS_HIDE
    }

    public interface OnTabSelectedListener {
        /** Returns whether the tapped tab becomes the selected one. */
        boolean onTabSelected(int position, boolean wasSelected);
    }

    private final List<AHBottomNavigationItem> items = new ArrayList<>();
    private int currentItem = 0;
    private int accentColor = Color.BLACK;
    private static final int INACTIVE_COLOR = Color.GRAY;
    private TitleState titleState = TitleState.ALWAYS_SHOW;
    private OnTabSelectedListener tabSelectedListener;

    public AHBottomNavigation(Context context) {
        this(context, null);
    }

    public AHBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void addItem(AHBottomNavigationItem item) {
        items.add(item);
        createItems();
    }

    public void removeAllItems() {
        items.clear();
        createItems();
    }

    public void setAccentColor(int accentColor) {
        this.accentColor = accentColor;
        createItems();
    }

    /** Only the plain style is drawn: the bar keeps its own background whatever the tab. */
    public void setColored(boolean colored) {
    }

    public void setTitleState(TitleState titleState) {
        this.titleState = titleState;
        createItems();
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.tabSelectedListener = listener;
    }

    /**
     * Selects a tab. With useCallback the listener is asked first (told wasSelected when the tab
     * is already the selected one) and can refuse by returning false.
     */
    public void setCurrentItem(int position, boolean useCallback) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        if (position == currentItem) {
            if (useCallback && tabSelectedListener != null) {
                tabSelectedListener.onTabSelected(position, true);
            }
            return;
        }
        if (useCallback && tabSelectedListener != null && !tabSelectedListener.onTabSelected(position, false)) {
            return;
        }
        currentItem = position;
        createItems();
    }

    /** The bar never hides on scroll here, so the button needs no moving out of its way. */
    public void manageFloatingActionButtonBehavior(FloatingActionButton fab) {
    }

    /** Shows the bar in full. */
    public void restoreBottomNavigation() {
        setTranslationY(0f);
        setVisibility(VISIBLE);
    }

    private void createItems() {
        removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            AHBottomNavigationItem item = items.get(i);
            boolean selected = i == currentItem;
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(getContext());
            icon.setImageResource(item.getDrawableRes(selected));
            tab.addView(icon, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView title = new TextView(getContext());
            title.setText(item.getTitle());
            title.setTextColor(selected ? accentColor : INACTIVE_COLOR);
            title.setVisibility(titleState == TitleState.ALWAYS_HIDE ? View.GONE : View.VISIBLE);
            tab.addView(title, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            tab.setContentDescription(item.getTitle());
            final int position = i;
            tab.setOnClickListener(v -> setCurrentItem(position, true));
            addView(tab, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        }
    }
}
