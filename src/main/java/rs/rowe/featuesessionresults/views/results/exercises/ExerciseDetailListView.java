/*
 * Lists result pieces as separate cards, one ExerciseDetailView per piece, stacked inside the
 * container from the inflated layout. setData is the only entry point: it shows this view and
 * appends one card per list element, in list order.
 */
package rs.rowe.featuesessionresults.views.results.exercises;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.List;

import rs.rowe.coremodels.model.realm.session.results.ResultPiece;
import rs.rowe.featuesessionresults.R;
import rs.rowe.utility.utils.DisplayUtils;

public class ExerciseDetailListView extends LinearLayout {

    private LinearLayout layoutContainer;

    public ExerciseDetailListView(Context context) {
        super(context);
        init(null, 0);
    }

    public ExerciseDetailListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public ExerciseDetailListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    public ExerciseDetailListView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {

        inflate(getContext(), R.layout.exercises_detail_list_view, this);

        layoutContainer = findViewById(R.id.layoutContainer);

    }

    /**
     * Children are only appended, never removed, so calling this twice shows both lists one after
     * the other. An empty list leaves the view visible with nothing added.
     */
    public void setData(List<ResultPiece> setData) {

        setVisibility(View.VISIBLE);

        for (ResultPiece resultPiece : setData) {

            ExerciseDetailView exerciseTableView = new ExerciseDetailView(getContext());
            exerciseTableView.setData(resultPiece);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            // 16 dp converted to pixels for this screen. Each card gets it on the left, top and
            // right with no bottom margin, so the gap between two cards is the next card's top
            // margin.
            int marginSize = DisplayUtils.dpToPx(getContext(), 16);
            params.setMargins(marginSize, marginSize, marginSize, 0);

            layoutContainer.addView(exerciseTableView, params);

        }
    }



}
