/*
 * Wraps a Highcharts HIChartView so it can be declared in XML. Each constructor calls init, which
 * adds one chart as the only child, hidden with GONE, at full width and at the height read from
 * the XML layout_height. Callers reach the chart through getHiChart, which takes child 0, so the
 * chart must stay the first child.
 */
package rs.rowe.viewscommon.hichart;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.highsoft.highcharts.core.HIChartView;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public class HIChartsViewWrapper extends LinearLayout {

    public HIChartsViewWrapper(Context context) {
        super(context);
        init(context, null, 0);
    }

    public HIChartsViewWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public HIChartsViewWrapper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    public HIChartsViewWrapper(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // Index 1 of this array is layout_height; a missing value gives -1, and so does any
        // exception, because the catch keeps the starting -1.
        TypedArray styled = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.visibility, android.R.attr.layout_height});
        float height = -1;
        try {
            height = styled.getDimension(1, -1);
        } catch (Exception ignored) {}
        styled.recycle();

        Context chartContext = context;
        // Inside a Hilt fragment the context is a FragmentContextWrapper, so the chart is given
        // the context it wraps, the fragment's activity, instead.
        if (chartContext instanceof ViewComponentManager.FragmentContextWrapper) {
            chartContext = ((ViewComponentManager.FragmentContextWrapper)getContext()).getBaseContext();
        } else {
            chartContext = getContext();
        }

        // A height of -1 cast to int equals LayoutParams.MATCH_PARENT, so with no usable dimension
        // the chart fills the wrapper vertically.
        LayoutParams lp = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                (int)height
        );

        // The chart gets the same XML attributes that were given to the wrapper.
        HIChartView chart = new HIChartView(chartContext, attrs);
        // The chart stays hidden until a caller makes it visible through getHiChart.
        chart.setVisibility(View.GONE);
        addView(chart, lp);
    }

    public HIChartView getHiChart() {
        return (HIChartView)getChildAt(0);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }
}
