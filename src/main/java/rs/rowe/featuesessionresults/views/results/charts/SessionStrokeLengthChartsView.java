/*
 * Stroke-length variant of ErgstickBaseChartsView. It supplies fixed title and label strings and a
 * two-decimal value format.
 */
package rs.rowe.featuesessionresults.views.results.charts;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import rs.rowe.featuesessionresults.R;

public class SessionStrokeLengthChartsView extends ErgstickBaseChartsView {
    public SessionStrokeLengthChartsView(Context context) {
        super(context);
    }

    public SessionStrokeLengthChartsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SessionStrokeLengthChartsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init(AttributeSet attrs, int defStyle) {
        super.init(attrs, defStyle);

        // The posted setFormat call runs on a later turn of the current thread's looper, after the
        // constructor has returned, rather than during init.
        new Handler().post(() -> setFormat("%.2f"));
    }

    @Override
    protected void printTitles() {
        textTitle.setText(getContext().getString(R.string.global_stroke_length));
        text1Label.setText(getContext().getString(R.string.session_view_stroke_length_chart_ave));
        text2Label.setText(getContext().getString(R.string.session_view_stroke_length_chart_max));
    }
}
