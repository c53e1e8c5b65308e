/*
 * Vertical list holding one SCGroupTableView per exercise model, each given the shared order
 * callback and fixed margins. setData discards the earlier tables and rebuilds them, and the
 * callback is copied into each table as it is built, so setCallback must come first.
 */
package rs.rowe.featuesessionresults.views.results.sc.details;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.List;

import rs.rowe.coremodels.model.domain.results.resulttable.sc.groupdetails.SCGroupExerciseModel;
import rs.rowe.utility.utils.DisplayUtils;

public class SCGroupAllExercisesView extends LinearLayout {

    private ISCDetailsTableOrderCallback callback;

    /**
     * Margins in pixels, converted from 8dp and 16dp once at init and reused for every table.
     */
    private int dp8;
    private int dp16;

    public SCGroupAllExercisesView(Context context) {
        super(context);
        init(null, 0);
    }

    public SCGroupAllExercisesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public SCGroupAllExercisesView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    public SCGroupAllExercisesView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs, defStyleAttr);
    }

    private void init(AttributeSet attrs, int defStyle) {
        setOrientation(VERTICAL);
        dp16 = DisplayUtils.dpToPx(getContext(), 16);
        dp8 = DisplayUtils.dpToPx(getContext(), 8);
    }


    public void setCallback(ISCDetailsTableOrderCallback callback) {
        this.callback = callback;
    }

    public void setData(List<SCGroupExerciseModel> exercises) {
        removeAllViews();

        for (SCGroupExerciseModel model : exercises) {
            SCGroupTableView view = new SCGroupTableView(getContext());
            view.setCallback(callback);
            view.setData(model);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

            // 16dp left and right, 8dp top and bottom; LinearLayout adds the margins of
            // neighbouring children, so two tables sit 16dp apart.
            params.setMargins(dp16, dp8, dp16, dp8);

            addView(view, params);
        }
    }

}
