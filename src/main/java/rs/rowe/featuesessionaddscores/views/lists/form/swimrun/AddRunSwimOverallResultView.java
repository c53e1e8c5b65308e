/*
 * Edits a swim or run sport's overall time, distance and average heart rate. setData copies the
 * sport's stored values into the inputs and shows either the attendance item, for a sport created
 * from the overall entry, or the Overall label. As a split-values listener, it recomputes each
 * total from the sport's piece results when pieces change and writes the result to both the sport
 * and the input. This continues until the user types a valid value into that input. The text
 * listeners parse each edit back into the sport.
 */
package rs.rowe.featuesessionaddscores.views.lists.form.swimrun;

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
import rs.rowe.featuesessionaddscores.views.lists.form.bike.IBikeSplitValuesChangedListener;
import rs.rowe.utility.utils.TimeUtils;
import rs.rowe.viewscommon.IPageValidator;
import rs.rowe.viewscommon.inputs.HeartRateInput;
import rs.rowe.viewscommon.inputs.OverallDistanceDurationInput;
import rs.rowe.viewscommon.inputs.OverallTimeDurationInput;
import rs.rowe.viewscommon.inputs.RowersInputTextListener;

public class AddRunSwimOverallResultView extends LinearLayout implements IPageValidator , IBikeSplitValuesChangedListener{

    private static final String TAG = "AddRunSwimOverallResultView";

    // UI Elements
    private OverallDistanceDurationInput distance;
    private OverallTimeDurationInput time;
    private HeartRateInput heartrate;
    private TextView textOverall;
    private AddScoresAttendanceItem addScoresAttendanceItem;


    // DATA
    private AddScoresSport sport;


    // set once the user edits an overall input, so it is no longer recomputed from the pieces
    private boolean hasHRBeenTouched = false, hasTimeBeenTouched = false, hasDistanceBeenTouched = false;


    public AddRunSwimOverallResultView(Context context) {
        super(context);
        init();
    }

    public AddRunSwimOverallResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AddRunSwimOverallResultView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    /* INITALIZATION METHODS */
    private void init(){
        inflate(getContext(), R.layout.view_add_overall_swim_run_results, this);

        distance = findViewById(R.id.distance);
        time = findViewById(R.id.time);
        heartrate = findViewById(R.id.heartrate);
        textOverall = findViewById(R.id.textOverall);
        addScoresAttendanceItem = findViewById(R.id.addScoresAttendanceItem);
        addScoresAttendanceItem.setEnabled(false);

        distance.setLabel(getContext().getString(R.string.add_scores_runswim_overall_distance));
        time.setLabel(getContext().getString(R.string.add_scores_runswim_overall_time));
    }

    private void registerListeners(){
        distance.setRowersTextListener(distanceListener);
        time.setRowersTextListener(timeListener);
        heartrate.setRowersTextListener(hrListener);
    }

    private void unRegisterListeners(){
        distance.setRowersTextListener(null);
        time.setRowersTextListener(null);
        heartrate.setRowersTextListener(null);
    }



    /* EXTERNAL COMMUNICATION METHODS */
    /**
     * Data setter for the Overall Result View
     * @param sport data structure containing Total Time and Total Distance values and Avg HR if needed
     */
    public void setData(AddScoresSport sport) {
        // setData swaps in the new sport but leaves the touched flags as they were, so an input
        // the user edited earlier stays excluded from recomputation.
        this.sport = sport;
        // The listeners are off while the stored values are written, so filling the inputs does
        // not count as a user edit or set any touched flag.
        unRegisterListeners();

        time.setValue(sport.getTotalTime());
        distance.setValue(sport.getTotalDistance());
        // A null average heart rate passes through as null; otherwise it is widened to float.
        heartrate.setValue(sport.getAverageHeartRate() != null ? (float)sport.getAverageHeartRate() : null);

        // The sport's origin must be non-null, because equals is called on it.
        if(sport.getCreatedFrom().equals(PieceCreatedFrom.FROM_OVERALL)){
            textOverall.setVisibility(GONE); // Hide Overall label
            addScoresAttendanceItem.setData(sport.getParticipant());
        }else{
            addScoresAttendanceItem.setVisibility(GONE);
        }


        registerListeners();
    }




    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public void onPowerChanged() {

    }

    @Override
    public void onCadenceChanged() {

    }

    @Override
    public void onTimeChanged() {
        // setData must have supplied the sport before any of these callbacks, since they read its
        // pieces. Once the user has entered a valid time, piece changes no longer overwrite it.
        if(!hasTimeBeenTouched){
            float totalTime = 0; // 00:00:00.00
            // Adds up getValue of every distance piece (its value is the time taken), skipping
            // nulls; if all are null the total is 0. Example: pieces of 60.5 and 75 seconds give 135.5.
            for(AddScoresPiece piece : sport.getPieceResults()){
                if(piece.getValue() != null && piece.getPieceType().equals(EPieceType.DISTANCE)){
                    totalTime += piece.getValue();
                }
            }

            // The listener is detached around setValue and reattached through post, after the UI
            // work already queued. This keeps any text event from the programmatic value from
            // being taken as a user edit, which would set hasTimeBeenTouched and stop later
            // recomputation.
            time.setRowersTextListener(null);
            sport.setTotalTime(totalTime);
            time.setValue(totalTime);
            post(() -> time.setRowersTextListener(timeListener));
        }
    }

    @Override
    public void onDistanceChanged() {
        if(!hasDistanceBeenTouched){
            float totalDistance = 0;
            // Adds up getValue of every time piece (its value is the distance covered) that has
            // one. If none do, the total is 0.
            for(AddScoresPiece piece : sport.getPieceResults()){
                if(piece.getValue() != null && piece.getPieceType().equals(EPieceType.TIME)){
                    totalDistance += piece.getValue();
                }
            }

            // The same detach-and-post pattern as in onTimeChanged, here guarding
            // hasDistanceBeenTouched.
            distance.setRowersTextListener(null);
            sport.setTotalDistance(totalDistance);
            distance.setValue(totalDistance);
            post(() -> distance.setRowersTextListener(distanceListener));
        }
    }

    @Override
    public void onHRChanged() {
        if(!hasHRBeenTouched){
            float totalHr = 0; int hrCount = 0;
            for(AddScoresPiece piece : sport.getPieceResults()){
                if(piece.getHr() != null){
                    totalHr += piece.getHr();
                    hrCount += 1;
                }
            }

            // Averages only the pieces that have a heart rate: 140 and 150 give 145. With none,
            // the average is null.
            Float avgHr = hrCount > 0 ? totalHr / hrCount : null;

            heartrate.setRowersTextListener(null);
            // The sport keeps a truncated int while the input shows the float: 140 and 151 average
            // 145.5, which is stored as 145. A null average stays null in both.
            sport.setAverageHeartRate(avgHr != null ? (int)(float)avgHr : null);
            heartrate.setValue(avgHr);
            post(() -> heartrate.setRowersTextListener(hrListener));
        }
    }


    
    /* LISTENERS */

    RowersInputTextListener hrListener = new RowersInputTextListener() {
        @Override
        public void onTextChanged(String input) {
            try{
                // Only a whole-number entry marks heart rate as user-set. A failed parse, such as
                // empty text or "72.5", stores null and leaves the flag unchanged.
                sport.setAverageHeartRate(Integer.parseInt(input));
                hasHRBeenTouched = true;
            }catch (Exception e){
                sport.setAverageHeartRate(null);
            }
        }
    };

    RowersInputTextListener distanceListener = new RowersInputTextListener() {
        @Override
        public void onTextChanged(String input) {
            try {
                sport.setTotalDistance(Float.parseFloat(input));
                hasDistanceBeenTouched = true;
            } catch (NumberFormatException e) {
                // An unparseable distance stores 0, not null, and does not set the touched flag,
                // so the next piece change may recompute it.
                sport.setTotalDistance(0f);
            }
        }
    };


    RowersInputTextListener timeListener = new RowersInputTextListener() {
        @Override
        public void onTextChanged(String input) {
            try {
                // TimeUtils converts the time text to seconds. Any exception stores 0 and leaves
                // hasTimeBeenTouched as it was.
                sport.setTotalTime(TimeUtils.HHMMSSsToSeconds(input));
                hasTimeBeenTouched = true;
            } catch (Exception e) {
                sport.setTotalTime(0f);
            }
        }
    };
}
