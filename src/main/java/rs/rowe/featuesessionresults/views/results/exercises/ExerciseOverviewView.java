/*
 * Summarises a list of result pieces as a table with one ExerciseCellView row per exercise: name,
 * sets, total reps and total volume. Totals are summed over each piece's segments, and, as in
 * ExerciseDetailView, the last row loses its bottom border.
 */
package rs.rowe.featuesessionresults.views.results.exercises;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.List;
import java.util.Locale;

import rs.rowe.coremodels.model.realm.session.results.ResultPiece;
import rs.rowe.coremodels.model.realm.session.results.ResultSegment;
import rs.rowe.featuesessionresults.R;

public class ExerciseOverviewView extends LinearLayout {

    private LinearLayout layoutSegmentData;

    public ExerciseOverviewView(Context context) {
        super(context);
        init(null, 0);
    }

    public ExerciseOverviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public ExerciseOverviewView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    public ExerciseOverviewView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        inflate(getContext(), R.layout.exercises_overview_view, this);

        layoutSegmentData = findViewById(R.id.layoutSegmentData);


    }

    public void setData(List<ResultPiece> setData) {

        setVisibility(View.VISIBLE);

        for (ResultPiece resultPiece : setData) {

            // Pieces without an exercise get no row at all, so the table can have fewer rows than
            // the list has elements.
            if (resultPiece.getExercise() != null) {

                ExerciseCellView exerciseCellView = new ExerciseCellView(getContext());

                String exerciseName = resultPiece.getExercise().getName();
                // Sets come from the piece's own count, not from the number of segments, and show
                // as 0 when that count is null.
                int sets = 0;
                if (resultPiece.getSetsCount() != null) {
                    sets = resultPiece.getSetsCount();
                }

                int reps = 0;
                float volume = 0;

                // Reps add up every non-null count, while volume adds weight times reps only for
                // segments that have both. For segments (10 reps, weight 20) and (8 reps, no
                // weight) this gives reps 18 and volume 200.0.
                if (resultPiece.getSegments() != null) {
                    for (ResultSegment segment : resultPiece.getSegments()) {

                        if (segment.getRepsCount() != null) {
                            reps += segment.getRepsCount();
                        }

                        if (segment.getExerciseWeight() != null && segment.getRepsCount() != null) {
                            volume += segment.getExerciseWeight() * segment.getRepsCount();
                        }

                    }

                }

                exerciseCellView.setData(exerciseName, sets + "", reps + "",
                        String.format(Locale.getDefault(), "%.1f", volume));

                layoutSegmentData.addView(exerciseCellView);
            }

        }

        // If the list was empty or every piece was skipped, there is no row to change.
        if (layoutSegmentData.getChildCount() > 0) {
            ExerciseCellView view = (ExerciseCellView) layoutSegmentData.getChildAt(layoutSegmentData.getChildCount() - 1);
            view.showBorder(false);
        }

    }


}
