/*
 * Keeps the sport totals in step with what is typed into the overall distance and time inputs and,
 * through the IGenericSplitValuesChangedListener calls, with the piece values. Both inputs write
 * into the AddScoresSport passed to setData, which must run first. The code detaches the listeners
 * whenever it sets an input itself. As a result, only entries that come through the listeners mark
 * a total as touched and stop the automatic sums.
 */
package rs.rowe.featuesessionaddscores.views.lists.form.generic;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import rs.rowe.coremodels.model.realm.session.EPieceType;
import rs.rowe.featuesessionaddscores.R;
import rs.rowe.featuesessionaddscores.ui.viewmodel.AddScoresPiece;
import rs.rowe.featuesessionaddscores.ui.viewmodel.AddScoresSport;
import rs.rowe.featuesessionaddscores.ui.viewmodel.PieceCreatedFrom;
import rs.rowe.featuesessionaddscores.views.AddScoresAttendanceItem;
import rs.rowe.utility.utils.TimeUtils;
import rs.rowe.viewscommon.IPageValidator;
import rs.rowe.viewscommon.inputs.OverallDistanceDurationInput;
import rs.rowe.viewscommon.inputs.OverallTimeDurationInput;
import rs.rowe.viewscommon.inputs.RowersInputTextListener;

/**
 * Overall time and distance for a generic sport. The time follows the sum of the distance pieces'
 * values and the distance the sum of the time pieces' values until the user edits the total field.
 */
public class AddGenericOverallResultView extends LinearLayout implements IPageValidator, IGenericSplitValuesChangedListener {

    private static final String TAG = AddGenericOverallResultView.class.getSimpleName();

    private OverallDistanceDurationInput distance;
    private OverallTimeDurationInput time;
    private TextView textOverall;
    private AddScoresAttendanceItem addScoresAttendanceItem;

    /**
     * Set by setData; the listeners and both change callbacks read and write it, so none of them
     * may run before setData.
     */
    private AddScoresSport sport;

    public AddGenericOverallResultView(Context context) {
        super(context);
        init();
    }

    public AddGenericOverallResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AddGenericOverallResultView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.view_add_overall_generic_results, this);

        distance = (OverallDistanceDurationInput) findViewById(R.id.distance);
        time = (OverallTimeDurationInput) findViewById(R.id.time);
        textOverall = (TextView) findViewById(R.id.textOverall);
        addScoresAttendanceItem = (AddScoresAttendanceItem) findViewById(R.id.addScoresAttendanceItem);
        addScoresAttendanceItem.setEnabled(false);

        distance.setLabel(getContext().getString(R.string.add_scores_runswim_overall_distance));
        time.setLabel(getContext().getString(R.string.add_scores_runswim_overall_time));
    }

    /**
     * Once set, automatic sums stop overwriting the total the user edited; only a parseable entry
     * sets it, and nothing here clears it.
     */
    private boolean hasTimeBeenTouched = false;
    private boolean hasDistanceBeenTouched = false;

    RowersInputTextListener distanceListener = new RowersInputTextListener() {
        @Override
        public void onTextChanged(String newText) {
            try {
                // Invalid or empty text stores 0 and leaves the touched flag as it was, so an
                // automatic sum can still replace it.
                sport.setTotalDistance(Float.parseFloat(newText));
                hasDistanceBeenTouched = true;
            } catch (NumberFormatException e) {
                sport.setTotalDistance(0f);
            }
        }
    };


    RowersInputTextListener timeListener = new RowersInputTextListener() {
        @Override
        public void onTextChanged(String newText) {
            try {
                // Any exception from TimeUtils, not only NumberFormatException, falls back to a
                // total of 0.
                sport.setTotalTime(TimeUtils.HHMMSSsToSeconds(newText));
                hasTimeBeenTouched = true;
            } catch (Exception exc) {
                sport.setTotalTime(0f);
            }

        }
    };

    private void registerListeners() {
        distance.setRowersTextListener(distanceListener);
        time.setRowersTextListener(timeListener);
    }

    private void unRegisterListeners() {
        distance.setRowersTextListener(null);
        time.setRowersTextListener(null);
    }

    /**
     * Listeners are off while the stored totals are written into the inputs, so loading data
     * neither marks a field touched nor writes the same values back.
     */
    public void setData(AddScoresSport sport) {
        this.sport = sport;
        unRegisterListeners();

        time.setValue(sport.getTotalTime());
        distance.setValue(sport.getTotalDistance());

        // Results entered as an overall score show the disabled participant row instead of the
        // overall heading; other origins hide the participant row.
        if (sport.getCreatedFrom().equals(PieceCreatedFrom.FROM_OVERALL)) {
            textOverall.setVisibility(GONE);
            addScoresAttendanceItem.setData(sport.getParticipant());
        } else {
            addScoresAttendanceItem.setVisibility(GONE);
        }

        registerListeners();
    }

    @Override
    public boolean isValid() {
        // No check is made, so totals of 0 are accepted.
        return true;
    }

    @Override
    public void onTimeChanged() {
        if (!hasTimeBeenTouched) {
            float totalTime = 0;
            // Only distance pieces count (their value is the time taken); null piece values are
            // skipped, e.g. 120, null and 95.5 sum to 215.5.
            for (AddScoresPiece piece : sport.getPieceResults()) {
                if (piece.getValue() != null && piece.getPieceType().equals(EPieceType.DISTANCE)) {
                    totalTime += piece.getValue();
                }
            }

            // Detaching before the write stops timeListener from treating this computed value as a
            // user edit and setting hasTimeBeenTouched.
            time.setRowersTextListener(null);
            sport.setTotalTime(totalTime);
            time.setValue(totalTime);

            // Re-attaching is deferred with post, so it runs from the view's message queue after
            // this call has returned.
            post(() -> time.setRowersTextListener(timeListener));
        }
    }

    @Override
    public void onDistanceChanged() {
        if (!hasDistanceBeenTouched) {
            // The same sum as in onTimeChanged, over the time pieces, whose value is the
            // distance covered.
            float distanceTime = 0;
            for (AddScoresPiece piece : sport.getPieceResults()) {
                if (piece.getValue() != null && piece.getPieceType().equals(EPieceType.TIME)) {
                    distanceTime += piece.getValue();
                }
            }

            // Same detach, write and deferred re-attach as for the time total.
            distance.setRowersTextListener(null);
            sport.setTotalDistance(distanceTime);
            distance.setValue(distanceTime);

            post(() -> distance.setRowersTextListener(distanceListener));
        }
    }


}
