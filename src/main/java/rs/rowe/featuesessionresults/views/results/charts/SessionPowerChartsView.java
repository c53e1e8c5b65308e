/*
 * Gives the shared ErgstickBaseChartsView its power-chart wording: a title and two value labels
 * taken from string resources.
 */
package rs.rowe.featuesessionresults.views.results.charts;

import android.content.Context;
import android.util.AttributeSet;

import rs.rowe.featuesessionresults.R;

public class SessionPowerChartsView extends ErgstickBaseChartsView {

    public SessionPowerChartsView(Context context) {
        super(context);
    }

    public SessionPowerChartsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SessionPowerChartsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init(AttributeSet attrs, int defStyle) {
        // Only delegates, so all setup stays in the base class.
        super.init(attrs, defStyle);
    }

    @Override
    protected void printTitles() {
        // Fills the inherited title and two label views, with the _ave string going to text1Label
        // and the _max string going to text2Label.
        textTitle.setText(getContext().getString(R.string.session_view_power_chart_title));
        text1Label.setText(getContext().getString(R.string.session_view_power_chart_ave));
        text2Label.setText(getContext().getString(R.string.session_view_power_chart_max));
    }
}
