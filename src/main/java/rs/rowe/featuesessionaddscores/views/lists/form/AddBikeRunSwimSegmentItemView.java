/*
 * Binds one segment of a bike, run or swim piece to a row of inputs and writes edits straight back
 * into that AddScoresSegment. setData picks which input carries the segment value from the piece
 * type: the split time input for distance pieces, the distance input otherwise, and hides the
 * other. The rate input is hidden for run and swim. Text listeners are detached while setData
 * fills the inputs; once re-attached, they parse each edit into the segment and then notify the
 * listener given to setSegmentChangedListener. isValid needs setData to have run first, since it
 * reads currentInput and the segment.
 */
package rs.rowe.featuesessionaddscores.views.lists.form;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.Locale;

import rs.rowe.coremodels.model.realm.session.EPieceType;
import rs.rowe.featuesessionaddscores.R;
import rs.rowe.featuesessionaddscores.ui.viewmodel.AddScoresPiece;
import rs.rowe.featuesessionaddscores.ui.viewmodel.AddScoresSegment;
import rs.rowe.utility.utils.TimeUtils;
import rs.rowe.viewscommon.IPageValidator;
import rs.rowe.viewscommon.inputs.RateInput;
import rs.rowe.viewscommon.inputs.RowersInputTextListener;
import rs.rowe.viewscommon.inputs.TimeDurationInput;
import rs.rowe.viewscommon.inputs.water.BaseInput;
import rs.rowe.viewscommon.inputs.water.DistanceDurationInput;

public class AddBikeRunSwimSegmentItemView extends LinearLayout implements IPageValidator {
    private static final String TAG = "AddBikeRunSwimSegmentItemView";

    private DistanceDurationInput distanceInput;
    private TimeDurationInput split;
    private RateInput rate;
    /**
     * Whichever of split or distanceInput holds the segment value for the current piece; it stays
     * null until setData runs.
     */
    private BaseInput currentInput;

    private AddScoresSegment addScoresSegment;

    private IBikeRunSwimSegmentsChangedListener valueChangedListener;

    public AddBikeRunSwimSegmentItemView(Context context) {
        super(context);
        init();
    }

    public AddBikeRunSwimSegmentItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AddBikeRunSwimSegmentItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.view_add_result_bike_run_swim_segment_item, this);
        split = findViewById(R.id.split);
        distanceInput = findViewById(R.id.distanceInput);
        rate = findViewById(R.id.rate);
        rate.setLabelVisibility(GONE);
    }

    private void registerListeners() {
        split.setRowersTextListener(splitListener);
        rate.setRowersTextListener(rateListener);
        distanceInput.setRowersTextListener(distanceListener);
    }

    private void unregisterListeners()  {
        split.setRowersTextListener(null);
        rate.setRowersTextListener(null);
        distanceInput.setRowersTextListener(null);
    }


    public void setData(AddScoresPiece addScoresPiece, AddScoresSegment addScoresSegment) {

        this.addScoresSegment = addScoresSegment;

        // Detaching the listeners first keeps the setValue calls below from feeding back through
        // them into the segment or firing change notifications while the row is only being filled;
        // they are re-attached at the end.
        unregisterListeners();

        //set pacer type input
        if(addScoresPiece.getPieceType().equals(EPieceType.DISTANCE)) {
            //distance pacer type
            currentInput = split;
            distanceInput.setVisibility(GONE);
        } else {
            //time pacer type
            currentInput = distanceInput;
            split.setVisibility(GONE);
        }

        //set segment label
        if(addScoresPiece.getPlannedDistance() != null && addScoresPiece.getPlannedDistance().intValue() > 0) {
            // The label is the cumulative point at which this segment ends: with a split length of
            // 500 on segment number 2 the product is 500 * 3, so the label reads " 1500m".
            currentInput.setLabel(String.format(Locale.getDefault(), " %dm", addScoresSegment.getSplitLength().intValue() * (addScoresSegment.getSegmentNumber() + 1) ));
        } else if(addScoresPiece.getPlannedTime() != null && addScoresPiece.getPlannedTime().intValue() > 0) {
            // Same cumulative product in seconds for timed pieces, e.g. split length 300 on
            // segment number 1 passes 600 to secondsToHHMMSS.
            currentInput.setLabel(TimeUtils.secondsToHHMMSS(addScoresSegment.getSplitLength().intValue() * (addScoresSegment.getSegmentNumber() + 1) ));
        } else {
            currentInput.setLabel("");
        }

        currentInput.setValue(addScoresSegment.getValue() == null ? null : addScoresSegment.getValue());
        // A null rate stays null; otherwise the Integer rate is widened to float for the input.
        rate.setValue(addScoresSegment.getRate() == null ? null : addScoresSegment.getRate().floatValue());

        if(addScoresPiece.getSport().isRun() || addScoresPiece.getSport().isSwim()) {
            rate.setVisibility(GONE);
        }

        registerListeners();
    }


    /**
     * Parses the distance text as a float; empty or non-numeric text throws NumberFormatException,
     * which clears the value without notifying. valueChangedListener must already be set, because
     * it is called without a null check after a successful parse.
     */
    RowersInputTextListener distanceListener = new RowersInputTextListener() {
        @Override
        public void onTextChanged(String text) {
            try {
                addScoresSegment.setValue(Float.parseFloat(text));
                valueChangedListener.onSegmentDistanceChanged();
            } catch (NumberFormatException ex) {
                addScoresSegment.setValue(null);
            }
        }
    };


    //split input listener
    RowersInputTextListener splitListener = new RowersInputTextListener() {
        @Override
        public void onTextChanged(String text) {
            // Empty text clears the value in the segment without notifying, as the distance input
            // does. Any parse exception clears the value without notifying.
            if(!text.equals(""))  {
                try {
                    addScoresSegment.setValue(TimeUtils.HHMMSSsToSeconds(text));
                    valueChangedListener.onSegmentTimeChanged();
                } catch (Exception ex) {
                    addScoresSegment.setValue(null);
                }
            } else {
                addScoresSegment.setValue(null);
            }
        }
    };

    //rate input listener
    RowersInputTextListener rateListener = new RowersInputTextListener() {
        // Unlike the other two listeners, empty text leaves the stored rate unchanged; only
        // non-empty text that is not an integer, such as "12.5", clears it, and that case skips
        // onRateChanged.
        @Override
        public void onTextChanged(String text) {
            if(!text.equals(""))  {
                try {
                    addScoresSegment.setRate(Integer.valueOf(text));
                    valueChangedListener.onRateChanged();
                } catch (NumberFormatException ex) {
                    addScoresSegment.setRate(null);
                }
            }
        }
    };

    /**
     * Clears any earlier error, then for a time-based input rejects a stored value above 86399.9
     * seconds, the last tenth before a full day: 86400 shows the error and returns false, 86399.9
     * passes. An empty value, and any input that is not a TimeDurationInput, always pass.
     */
    @Override
    public boolean isValid() {

        currentInput.setError(null);

        //check if current input is time based
        if(currentInput instanceof TimeDurationInput) {

            TimeDurationInput timeInput = ((TimeDurationInput) currentInput);

            //check if there is value entered
            if(addScoresSegment.getValue() != null) {

                //check if value reaches 24 hours
                if (addScoresSegment.getValue() > 86399.9f) {
                    timeInput.setError(getContext().getString(R.string.add_scores_split_value_error));
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Must be called before the user edits any input, since the listeners call it unchecked once a
     * value parses.
     */
    public void setSegmentChangedListener(IBikeRunSwimSegmentsChangedListener listener) {
        valueChangedListener = listener;
    }
}
