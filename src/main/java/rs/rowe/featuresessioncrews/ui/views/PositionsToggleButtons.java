/*
 * A row of five position buttons that drives a ViewPager. Clicking button n (Bow 0, Stroke 1,
 * Sculler 2, Cox 3, Undefined 4) moves the pager to page n and highlights only that button.
 * Selection flows one way: nothing here listens to page changes. setViewPager must be called
 * before the first click.
 */
package rs.rowe.featuresessioncrews.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import rs.rowe.featuresessioncrews.R;
import rs.rowe.viewscommon.pills.RowersTabbedButton;

public class PositionsToggleButtons extends LinearLayout {

    private ViewPager viewPager;
    private LinearLayout layoutContainer;

    private void init(AttributeSet attrs, int defStyle, int defStyleRes) {
        inflate(getContext(), R.layout.view_postion_toggle_buttons, this);
        layoutContainer = (LinearLayout) findViewById(R.id.layoutContainer);

        RowersTabbedButton btnBow = (RowersTabbedButton) findViewById(R.id.btnBow);
        RowersTabbedButton btnStroke = (RowersTabbedButton) findViewById(R.id.btnStroke);
        RowersTabbedButton btnSculler = (RowersTabbedButton) findViewById(R.id.btnSculler);
        RowersTabbedButton btnCox = (RowersTabbedButton) findViewById(R.id.btnCox);
        RowersTabbedButton btnUndefined = (RowersTabbedButton) findViewById(R.id.btnUndefined);

        // Bow starts highlighted, but the pager is not moved because viewPager cannot be set yet
        // during construction.
        btnBow.setClicked(true);

        btnBow.setOnClickListener(view -> selectItem(0));
        btnStroke.setOnClickListener(view -> selectItem(1));
        btnSculler.setOnClickListener(view -> selectItem(2));
        btnCox.setOnClickListener(view -> selectItem(3));
        btnUndefined.setOnClickListener(view -> selectItem(4));
    }

    /**
     * Each child of layoutContainer is cast to RowersTabbedButton and its position compared with
     * i. The child order must therefore match the indices used by the listeners above; for
     * example, i = 3 highlights only the fourth child.
     */
    private void selectItem(int i) {
        viewPager.setCurrentItem(i);
        for (int j = 0; j < layoutContainer.getChildCount(); j++) {
            ((RowersTabbedButton)layoutContainer.getChildAt(j)).setClicked(i == j);
        }
    }

    public PositionsToggleButtons(Context context) {
        super(context);
        init(null, 0, 0);
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    public PositionsToggleButtons(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0, 0);
    }

    public PositionsToggleButtons(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr, 0);
    }

    public PositionsToggleButtons(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs, defStyleAttr, defStyleAttr);
    }
}
