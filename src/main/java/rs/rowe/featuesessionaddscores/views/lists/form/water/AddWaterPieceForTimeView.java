/*
 * Builds the result form for one on-water piece raced for a set time: a start-distance input
 * followed by one distance input for each interval of an AddScoresWaterPiece. setPiece rebuilds
 * the inputs from the piece. It wires each input to parse the typed text as a float distance,
 * store it in the piece or its interval, and mark that object touched. isValid relies on the
 * container's child order, with the start first and the last interval last, to check that the
 * final distance isn't below the start distance.
 */
package rs.rowe.featuesessionaddscores.views.lists.form.water;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import rs.rowe.featuesessionaddscores.R;
import rs.rowe.featuesessionaddscores.ui.viewmodel.AddScoresWaterInterval;
import rs.rowe.featuesessionaddscores.ui.viewmodel.AddScoresWaterPiece;
import rs.rowe.featuesessionaddscores.ui.viewmodel.PieceCreatedFrom;
import rs.rowe.utility.utils.TimeUtils;
import rs.rowe.viewscommon.IPageValidator;
import rs.rowe.viewscommon.inputs.RowersInputTextListener;
import rs.rowe.viewscommon.inputs.water.DistanceDurationInput;
import rs.rowe.viewscommon.inputs.water.IResultsInputContract;

public class AddWaterPieceForTimeView extends LinearLayout implements IPageValidator, IAddWaterPieceContract {

    private static final String TAG = "AddWaterPieceForTimeView";
    private LinearLayout layoutContainer;
    private TextView textPieceNumber;
    private TextView textTotalDistance;
    private IResultsInputContract startDistance;
    /**
     * Piece bound by setPiece; isValid reads it, so setPiece must be called first.
     */
    private AddScoresWaterPiece piece;

    public AddWaterPieceForTimeView(Context context) {
        super(context);
        init();
    }

    public AddWaterPieceForTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AddWaterPieceForTimeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.view_add_water_piece, this);
        layoutContainer = findViewById(R.id.layoutContainer);
        textPieceNumber = findViewById(R.id.textPieceNumber);
        textTotalDistance = findViewById(R.id.textTotalDistance);
    }


    @Override
    public void setPiece(AddScoresWaterPiece piece) {
        this.piece = piece;
        if (piece.getCreatedFrom().equals(PieceCreatedFrom.FROM_CREW)) {
            textPieceNumber.setText(getResources().getString(R.string.add_scores_water_piece_number, piece.getPieceNumber()));
            // Crew-created pieces show their number and planned time after a slash; other pieces
            // show only the crew name.
            textTotalDistance.setText(String.format(" / %s", TimeUtils.secondsToHMMSSmsec(piece.getPlannedTime())));
        } else {
            textPieceNumber.setText(piece.getCrewName());
            textTotalDistance.setText("");
        }
        // Clearing first lets setPiece be called again without stacking inputs. Child 0 is the
        // start input and child k+1 belongs to segment k.
        layoutContainer.removeAllViews();

        {
            startDistance = new DistanceDurationInput(getContext(), getContext().getString(R.string.add_results_water_start_distance));
            ((DistanceDurationInput) startDistance).setId(Long.valueOf(System.currentTimeMillis()).intValue());
            startDistance.setValue(piece.getStartValue());
            // Text that doesn't parse as a float, including empty text, stores null; the piece is
            // marked touched either way.
            startDistance.setRowersTextListener(text -> {
                Log.d(TAG, "onTextChanged: start");
                try {
                    float distance = Float.parseFloat(text);
                    piece.setStartValue(distance);
                    piece.setTouched(true);
                } catch (Exception e) {
                    piece.setStartValue(null);
                    piece.setTouched(true);
                }
            });
            layoutContainer.addView((View) startDistance, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }


        for (int i = 0; i < piece.getSegments().size(); i++) {
            AddScoresWaterInterval interval = piece.getSegments().get(i);
            DistanceDurationInput finish = new DistanceDurationInput(getContext(), getContext().getString(R.string.add_results_water_end_distance));
            // The last interval is labelled as the end distance. Earlier intervals are labelled
            // with their cumulative time, the split length times the interval's position, so a
            // split of 60 gives the formatted times for 60, 120 and 180 seconds.
            if (i == piece.getSegments().size() - 1) {
                finish.setLabel(getContext().getString(R.string.add_results_water_end_distance));
            } else {
                finish.setLabel(TimeUtils.secondsToHHMMSS(piece.getSplitLength() * (i + 1)));
            }
            finish.setValue(interval.getValue());
            // Each listener captures its own interval, so edits land on the matching segment; the
            // index only feeds the log.
            final int segmentIndex = i;
            finish.setRowersTextListener(new RowersInputTextListener() {
                final int index = segmentIndex;

                @Override
                public void onTextChanged(String text) {
                    Log.d(TAG, "onTextChanged: interval" + index);
                    try {
                        float distance = Float.parseFloat(text);
                        interval.setValue(distance);
                        interval.setTouched(true);
                    } catch (Exception e) {
                        interval.setValue(null);
                        interval.setTouched(true);
                    }
                }
            });
            layoutContainer.addView(finish, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }

    }

    @Override
    public boolean isValid() {
        // Clears errors left by an earlier check on every input before rechecking.
        for (int i = 0; i < layoutContainer.getChildCount(); i++) {
            DistanceDurationInput durationInput = (DistanceDurationInput) layoutContainer.getChildAt(i);
            durationInput.setError(null);
        }

        // Only the last interval is compared with the start. An end of 1950 with a start of 2000
        // gives -50, which fails and flags the last input. Equal values pass, and a null on either
        // side skips the check.
        if (piece.getSegments().size() > 0) {
            AddScoresWaterInterval segment = piece.getSegments().get(piece.getSegments().size() - 1);
            if (segment.getValue() != null && piece.getStartValue() != null &&
                    segment.getValue() - piece.getStartValue() < 0) {
                DistanceDurationInput durationInput = (DistanceDurationInput) layoutContainer.getChildAt(layoutContainer.getChildCount() - 1);
                durationInput.setError(getContext().getString(R.string.add_scores_water_finish_time_error));
                return false;
            }
        }

        // With no intervals, only the start input exists and the piece is valid.
        return true;
    }
}
