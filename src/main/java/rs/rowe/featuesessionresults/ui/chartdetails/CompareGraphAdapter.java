/*
 * A spinner adapter of line chart options that labels each option with its y-axis label.
 */
package rs.rowe.featuesessionresults.ui.chartdetails;

import android.content.Context;

import java.util.List;

import rs.rowe.coremodels.model.domain.results.chartdata.LineChartOptions;
import rs.rowe.viewscommon.labeledspinner.NothingSelectedAdapter;

public class CompareGraphAdapter extends NothingSelectedAdapter<LineChartOptions> {

    public CompareGraphAdapter(Context context, int nothingSelectedLayout, List<LineChartOptions> objects) {
        super(context, nothingSelectedLayout, objects);
    }

    /**
     * The text shown for each option is its y label.
     */
    @Override
    public String getText(LineChartOptions object) {
        return object.getyLabel();
    }
}
