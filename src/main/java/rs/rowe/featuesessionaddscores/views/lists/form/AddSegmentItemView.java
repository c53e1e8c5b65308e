/*
 * Binds one ergo segment to a split-time input and a rate input and writes edits back into its
 * AddScoresSegment. setData sets a cumulative label and fills both inputs with the listeners
 * detached, then re-attaches them. After that, each edit updates the segment and, when parsing
 * succeeded, notifies the IErgoSegmentsChangedListener. isValid rejects a split above 599.9
 * seconds.
 */
package rs.rowe.featuesessionaddscores.views.lists.form;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.LinearLayout;

import java.util.Locale;

import rs.rowe.featuesessionaddscores.R;
import rs.rowe.featuesessionaddscores.ui.viewmodel.AddScoresPiece;
import rs.rowe.featuesessionaddscores.ui.viewmodel.AddScoresSegment;
import rs.rowe.featuesessionaddscores.views.lists.form.ergo.IErgoSegmentsChangedListener;
import rs.rowe.utility.utils.TimeUtils;
import rs.rowe.viewscommon.IPageValidator;
import rs.rowe.viewscommon.inputs.RateInput;
import rs.rowe.viewscommon.inputs.RowersInputTextListener;
import rs.rowe.viewscommon.inputs.SplitInput;

public class AddSegmentItemView extends LinearLayout implements IPageValidator{
    private static final String TAG = AddSegmentItemView.class.getSimpleName();

    private SplitInput split;
    private RateInput rate;

    private AddScoresSegment addScoresSegment;
    private IErgoSegmentsChangedListener segmentChangedListener;

    public AddSegmentItemView(Context context) {
        super(context);
        init();
    }

    public AddSegmentItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AddSegmentItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.view_add_result_ergo_segment_item, this);
        split = findViewById(R.id.split);
        rate = findViewById(R.id.rate);
        rate.setLabelVisibility(GONE);
    }

    private void registerListeners() {
        split.setRowersTextListener(splitListener);
        rate.setRowersTextListener(rateListener);
    }

    private void unregisterListeners()  {
        split.setRowersTextListener(null);
        rate.setRowersTextListener(null);
    }


    public void setData(AddScoresPiece addScoresPiece, AddScoresSegment addScoresSegment) {

        this.addScoresSegment = addScoresSegment;

        // Detached so the setValue calls below do not flow back through the listeners into the
        // segment or trigger change notifications.
        unregisterListeners();

        if(addScoresPiece.getPlannedDistance() != null && addScoresPiece.getPlannedDistance().intValue() > 0) {
            // Uses getSplitLengthSafe for the cumulative end of this segment: a split length of
            // 500 on segment number 3 gives 500 * 4, so the label reads " 2000m".
            split.setLabel(String.format(Locale.getDefault(), " %dm", addScoresSegment.getSplitLengthSafe() * (addScoresSegment.getSegmentNumber() + 1) ));
        } else if(addScoresPiece.getPlannedTime() != null && addScoresPiece.getPlannedTime().intValue() > 0) {
            // For timed pieces the same product is in seconds, e.g. a split length of 60 on
            // segment number 4 passes 300 to secondsToHHMMSS.
            split.setLabel(TimeUtils.secondsToHHMMSS(addScoresSegment.getSplitLengthSafe() * (addScoresSegment.getSegmentNumber() + 1) ));
        } else {
            split.setLabel("");
        }


        // Only logs the incoming value; it has no effect on what the inputs show.
        if(addScoresSegment.getValue() != null) {
            Log.d(TAG, "setModel: " +  TimeUtils.secondsToMSSmsec(addScoresSegment.getValue()));
        }

        split.setValue(addScoresSegment.getValue()  == null ? null : addScoresSegment.getValue());
        rate.setValue(addScoresSegment.getRate()  == null ? null : addScoresSegment.getRate().floatValue());

        registerListeners();
    }


    //split input listener
    RowersInputTextListener splitListener = new RowersInputTextListener() {
        @Override
        public void onTextChanged(String text) {
            if(!text.equals(""))  {
                try {
                    // Any exception from MMSSoToSeconds clears the value, and that null then
                    // suppresses the notification below. Empty text clears the value too.
                    addScoresSegment.setValue(TimeUtils.MMSSoToSeconds(text));

                } catch (Exception ex) {
                    addScoresSegment.setValue(null);
                }

                //notify only when the value was parsed
                if(addScoresSegment.getValue() != null) {
                    //set on changed
                    segmentChangedListener.onSegmentSplitChanged();
                }
            } else {
                addScoresSegment.setValue(null);
            }
        }
    };

    //rate input listener
    RowersInputTextListener rateListener = new RowersInputTextListener() {
        // Empty text leaves the stored rate as it was; non-integer text such as "20.5" clears it,
        // and the null check below then skips onRateChanged.
        @Override
        public void onTextChanged(String text) {
            if(!text.equals(""))  {
                try {
                    addScoresSegment.setRate(Integer.valueOf(text));

                } catch (NumberFormatException ex) {
                    addScoresSegment.setRate(null);
                }

                //notify only when the rate was parsed
                if(addScoresSegment.getRate() != null) {
                    //set on changed
                    segmentChangedListener.onRateChanged();
                }
            }
        }
    };

    /**
     * Clears any earlier error, then fails only for a stored split above 599.9 seconds, the last
     * tenth under ten minutes: 600 shows the error and returns false, 599.9 passes. A null split
     * always passes. setData must have run first, since the segment is read without a null check.
     */
    @Override
    public boolean isValid() {

        split.setError(null);

        //check if there is value entered
        if(addScoresSegment.getValue() != null) {

            //check if value reaches 10 minutes
            if (addScoresSegment.getValue() > 599.9f) {
                split.setError(getContext().getString(R.string.add_scores_split_value_error));
                return false;
            }
        }
        return true;
    }

    /**
     * Must be set before the user enters a parsable split or rate, because the listeners call it
     * without a null check.
     */
    public void setSegmentChangedListener(IErgoSegmentsChangedListener listener) {
        segmentChangedListener = listener;
    }
}
