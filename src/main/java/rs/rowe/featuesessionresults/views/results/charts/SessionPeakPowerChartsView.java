/*
 * Peak power card built on the Ergstick base chart view. It supplies its own title and labels
 * through printTitles, and a one-decimal number format.
 */
package rs.rowe.featuesessionresults.views.results.charts;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import rs.rowe.featuesessionresults.R;

public class SessionPeakPowerChartsView extends ErgstickBaseChartsView {
    public SessionPeakPowerChartsView(Context context) {
        super(context);
    }

    public SessionPeakPowerChartsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SessionPeakPowerChartsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init(AttributeSet attrs, int defStyle) {
        super.init(attrs, defStyle);

        // Posted to the message queue, so setFormat runs in a later loop turn, after construction
        // is done.
        new Handler().post(() -> setFormat("%.1f"));
    }

    @Override
    protected void printTitles() {
        textTitle.setText(getContext().getString(R.string.session_view_peak_power_chart_title));
        text1Label.setText(getContext().getString(R.string.session_view_peak_power_chart_ave));
        text2Label.setText(getContext().getString(R.string.session_view_peak_power_chart_max));
    }
}
