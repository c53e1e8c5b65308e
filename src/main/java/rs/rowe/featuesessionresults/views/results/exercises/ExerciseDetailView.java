/*
 * Shows one result piece as a titled table: the exercise name as the title, then one
 * ExerciseCellView row per segment with set number, reps, weight and volume. A missing exercise
 * gives an empty title and missing segments give no rows. The last row drops its bottom border so
 * the table ends without a separator.
 */
package rs.rowe.featuesessionresults.views.results.exercises;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

import rs.rowe.coremodels.model.realm.session.results.ResultPiece;
import rs.rowe.coremodels.model.realm.session.results.ResultSegment;
import rs.rowe.featuesessionresults.R;

public class ExerciseDetailView extends LinearLayout {

    private TextView textTitle;
    private LinearLayout layoutSegmentData;

    public ExerciseDetailView(Context context) {
        super(context);
        init(null, 0);
    }

    public ExerciseDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public ExerciseDetailView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    public ExerciseDetailView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {

        inflate(getContext(), R.layout.exercise_detail_view, this);

        textTitle = findViewById(R.id.textTitle);
        layoutSegmentData = findViewById(R.id.layoutSegmentData);

    }

    public void setData(ResultPiece resultPiece) {

        String pieceName = "";
        if (resultPiece.getExercise() != null) {
            pieceName = resultPiece.getExercise().getName();
        }

        textTitle.setText(pieceName);

        if (resultPiece.getSegments() != null) {

            // Set numbers restart at 1 on every call and follow the order in which getSegments
            // returns the segments.
            int segmentCounter = 1;
            for (ResultSegment resultSegment : resultPiece.getSegments()) {

                ExerciseCellView exerciseCellView = new ExerciseCellView(getContext());

                // A null reps or weight counts as 0, and volume is computed only when both are
                // present. For example, 10 reps at 22.5 gives the row "1", "10", "23", "225.0",
                // because weight is rounded to a whole number while volume keeps one decimal, both
                // in the default locale.
                int reps = 0;
                float weight = 0;
                float volume = 0;

                if (resultSegment.getRepsCount() != null) {
                    reps = resultSegment.getRepsCount();
                }

                if (resultSegment.getExerciseWeight() != null) {
                    weight = resultSegment.getExerciseWeight();
                }

                if (resultSegment.getExerciseWeight() != null && resultSegment.getRepsCount() != null) {
                    volume += resultSegment.getExerciseWeight() * resultSegment.getRepsCount();
                }

                exerciseCellView.setData("" + segmentCounter, reps + "",
                        String.format(Locale.getDefault(), "%.0f", weight),
                        String.format(Locale.getDefault(), "%.1f", volume));
                segmentCounter++;

                layoutSegmentData.addView(exerciseCellView);

            }

        }

        // Only the final row's border is hidden; with no segments nothing was added and no row is
        // touched.
        if (layoutSegmentData.getChildCount() > 0) {
            ExerciseCellView view = (ExerciseCellView) layoutSegmentData.getChildAt(layoutSegmentData.getChildCount() - 1);
            view.showBorder(false);
        }

    }

}
