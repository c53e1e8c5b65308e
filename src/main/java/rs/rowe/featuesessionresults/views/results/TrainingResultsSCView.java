/*
 * Shows strength-session totals (exercise count, sets, reps and tonnage) in an inflated layout.
 * The model overload unpacks a model and delegates to the primitive overload, which does all the
 * formatting. Nothing in this class hides the view, so once setData has run it stays visible
 * unless outside code hides it.
 */
package rs.rowe.featuesessionresults.views.results;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

import rs.rowe.coremodels.model.domain.results.trainingresults.TrainingResultsSCModel;
import rs.rowe.featuesessionresults.R;

public class TrainingResultsSCView extends LinearLayout {

    private TextView textExercisesNo,
                        textSets,
                        textReps,
                        textTonnage;

    public TrainingResultsSCView(Context context) {
        super(context);
        init(null, 0);
    }

    public TrainingResultsSCView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public TrainingResultsSCView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        inflate(getContext(), R.layout.view_training_results_sc, this);

        textExercisesNo = (TextView) findViewById(R.id.textExercisesNo);
        textSets = (TextView) findViewById(R.id.textSets);
        textReps = (TextView) findViewById(R.id.textReps);
        textTonnage = (TextView) findViewById(R.id.textTonnage);
    }

    public void setData(int exercisesNo, int setsNo, int reps,float tonnage){
        setVisibility(VISIBLE);

        // Counts are printed even when zero, so 0 shows as "0" rather than "-"; formatting with
        // the default locale may render the digits in that locale's script.
        textExercisesNo.setText(String.format(Locale.getDefault(), "%d", exercisesNo ));
        textSets.setText(String.format(Locale.getDefault(),"%d", setsNo ));
        textReps.setText(String.format(Locale.getDefault(),"%d", reps ));
        // Tonnage keeps one decimal, so 1234.56 becomes "1234.6", using the locale's decimal
        // separator (for example "1234,6" where commas are used).
        textTonnage.setText(String.format(Locale.getDefault(),"%.1f", tonnage ));
    }

    public void setData(TrainingResultsSCModel model){
        setData(model.getNoExercises(), model.getSets(), model.getReps(), model.getTonnage());
    }
}
