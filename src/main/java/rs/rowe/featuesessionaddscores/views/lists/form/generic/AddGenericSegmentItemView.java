/*
 * Edits one segment of a generic piece. A distance piece shows only the time input and a time
 * piece only the distance input; setData picks the visible one as currentInput. Typed text is
 * parsed into the AddScoresSegment and, when it parses, reported to the
 * IGenericSegmentsChangedListener. That listener must be set before any edit, because it is called
 * without a null check. The label marks where the segment ends within the planned distance or
 * time.
 */
package rs.rowe.featuesessionaddscores.views.lists.form.generic;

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
import rs.rowe.viewscommon.inputs.RowersInputTextListener;
import rs.rowe.viewscommon.inputs.TimeDurationInput;
import rs.rowe.viewscommon.inputs.water.BaseInput;
import rs.rowe.viewscommon.inputs.water.DistanceDurationInput;

public class AddGenericSegmentItemView extends LinearLayout implements IPageValidator {
    private static final String TAG = AddGenericSegmentItemView.class.getSimpleName();
    private TimeDurationInput split;
    private DistanceDurationInput distanceInput;
    /**
     * The visible input picked by setData; isValid reads it, so setData must run first.
     */
    private BaseInput currentInput;
    private AddScoresSegment addScoresSegment;
    private IGenericSegmentsChangedListener valueChangedListener;

    public AddGenericSegmentItemView(Context context) {
        super(context);
        init();
    }

    public AddGenericSegmentItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AddGenericSegmentItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.view_add_result_generic_segment_item, this);

        split = (TimeDurationInput) findViewById(R.id.split);
        distanceInput = (DistanceDurationInput) findViewById(R.id.distanceInput);
    }

    RowersInputTextListener distanceListener = new RowersInputTextListener() {
        @Override
        public void onTextChanged(String newText) {
            try {
                addScoresSegment.setValue(Float.parseFloat(newText));
                // Reached only after a successful parse; empty or invalid text stores null without
                // notifying, so the piece keeps its last summed value.
                valueChangedListener.onSegmentDistanceChanged();
            } catch (NumberFormatException e) {
                addScoresSegment.setValue(null);
            }
        }
    };

    RowersInputTextListener splitListener = new RowersInputTextListener() {
        @Override
        public void onTextChanged(String changedText) {
            // Empty text clears the value to null, as the distance input does.
            if (!changedText.equals("")) {
                try {
                    // Any exception from TimeUtils stores null and, as with the distance input,
                    // skips the notification.
                    addScoresSegment.setValue(TimeUtils.HHMMSSsToSeconds(changedText));
                    valueChangedListener.onSegmentTimeChanged();
                } catch (Exception e) {
                    addScoresSegment.setValue(null);
                }
            } else {
                addScoresSegment.setValue(null);
            }
        }
    };

    private void registerListeners() {
        split.setRowersTextListener(splitListener);
        distanceInput.setRowersTextListener(distanceListener);
    }

    private void unregisterListeners() {
        split.setRowersTextListener(null);
        distanceInput.setRowersTextListener(null);
    }

    public void setData(AddScoresPiece addScoresPiece, AddScoresSegment addScoresSegment) {
        this.addScoresSegment = addScoresSegment;
        // Listeners are detached while the stored value is written into the input, so loading does
        // not report an edit.
        unregisterListeners();

        // Segments of distance pieces are scored by time, segments of time pieces by distance.
        if (addScoresPiece.getPieceType().equals(EPieceType.DISTANCE)) {
            currentInput = split;
            distanceInput.setVisibility(GONE);
        } else {
            currentInput = distanceInput;
            split.setVisibility(GONE);
        }

        // The label is where the segment ends: split length 500 and segment number 2 give "
        // 1500m", so segment number 0 ends at one split length.
        if (addScoresPiece.getPlannedDistance() != null && addScoresPiece.getPlannedDistance() > 0) {
            currentInput.setLabel(String.format(Locale.getDefault(), " %dm", addScoresSegment.getSplitLength() * (addScoresSegment.getSegmentNumber() + 1)));
        } else if (addScoresPiece.getPlannedTime() != null && addScoresPiece.getPlannedTime() > 0) {
            // With a planned time the same product is formatted by TimeUtils, e.g. split length 60
            // and segment number 1 give 120 seconds.
            currentInput.setLabel(TimeUtils.secondsToHHMMSS(addScoresSegment.getSplitLength() * (addScoresSegment.getSegmentNumber() + 1)));
        } else {
            // If neither planned value is positive, the label is empty.
            currentInput.setLabel("");
        }

        currentInput.setValue(addScoresSegment.getValue());

        registerListeners();
    }

    @Override
    public boolean isValid() {
        // Any earlier error is cleared first, so a corrected value shows no stale message.
        currentInput.setError(null);

        if (currentInput instanceof TimeDurationInput) {
            TimeDurationInput timeInput = (TimeDurationInput) currentInput;
            // Only time segments are checked: a null value passes, and any time above 86399.9
            // seconds, such as 90000, fails.
            if (addScoresSegment.getValue() != null && addScoresSegment.getValue() > 86399.9f) {
                timeInput.setError(getContext().getString(R.string.add_scores_split_value_error));
                return false;
            }
        }

        // Distance segments are always accepted.
        return true;
    }

    public void setSegmentChangedListener(IGenericSegmentsChangedListener valueChangedListener) {
        this.valueChangedListener = valueChangedListener;
    }
}
