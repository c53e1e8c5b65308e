/*
 * Shows total time, total distance and piece count for a session in an inflated layout, or hides
 * itself through setNoDataAvailable. setData always makes the view visible before filling it, so a
 * later call restores a view that an earlier setNoDataAvailable hid.
 */
package rs.rowe.featuesessionresults.views.results;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

import rs.rowe.coremodels.model.domain.results.trainingresults.TrainingResultsModel;
import rs.rowe.coremodels.model.realm.session.Agenda;
import rs.rowe.featuesessionresults.R;
import rs.rowe.utility.utils.TimeUtils;

public class TrainingResultsView extends LinearLayout {


    private TextView textTotalTime,
                        textTotalDistance,
                        textPieces;
    private Agenda agenda;

    public TrainingResultsView(Context context) {
        super(context);
        init(null, 0);
    }

    public TrainingResultsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public TrainingResultsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        inflate(getContext(), R.layout.view_training_results, this);
        textTotalTime = (TextView) findViewById(R.id.textTotalTime);
        textTotalDistance = (TextView) findViewById(R.id.textTotalDistance);
        textPieces = (TextView) findViewById(R.id.textPieces);
    }

    public void setData(TrainingResultsModel model){

        setVisibility(VISIBLE);

        // Time and distance fall back to "-" unless they are greater than zero; the time text
        // itself comes from TimeUtils.
        textTotalTime.setText(model.getTime() > 0 ? TimeUtils.secondsToHHMMSSmsecAdaptive(model.getTime()) : "-");
        // Distance is rounded to whole metres with an "m" suffix, so 2000.4 becomes "2000m".
        textTotalDistance.setText(model.getDistance()  >  0 ? String.format(Locale.getDefault(),"%.0fm", model.getDistance()) : "-");
        // The piece count has no fallback, so zero pieces shows "0".
        textPieces.setText(String.format(Locale.getDefault(),"%d", model.getPieceCount())  );
    }

    public void setNoDataAvailable(){
        setVisibility(GONE);
    }
}
