/*
 * Builds the result form for one on-water piece raced over a distance: a start-time input followed
 * by one finish-time input for each interval of an AddScoresWaterPiece. setPiece rebuilds all the
 * inputs from the piece. It wires each input to parse typed times into seconds, write them back
 * into the piece or its interval, and mark that object touched. isValid relies on the container's
 * child order, with the start first and the last interval last, to check that the final time isn't
 * before the start.
 */
package rs.rowe.featuesessionaddscores.views.lists.form.water;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

import rs.rowe.featuesessionaddscores.R;
import rs.rowe.featuesessionaddscores.ui.viewmodel.AddScoresWaterInterval;
import rs.rowe.featuesessionaddscores.ui.viewmodel.AddScoresWaterPiece;
import rs.rowe.featuesessionaddscores.ui.viewmodel.PieceCreatedFrom;
import rs.rowe.utility.utils.TimeUtils;
import rs.rowe.viewscommon.IPageValidator;
import rs.rowe.viewscommon.inputs.RowersInputTextListener;
import rs.rowe.viewscommon.inputs.water.IResultsInputContract;
import rs.rowe.viewscommon.inputs.water.WaterTimeDurationInput;

public class AddWaterPieceForDistanceView extends LinearLayout implements IPageValidator, IAddWaterPieceContract {

    private static final String TAG = "AddWaterPieceForDistanceView";
    private LinearLayout layoutContainer;
    private TextView textPieceNumber;
    private TextView textTotalDistance;
    private IResultsInputContract startTime;
    /**
     * Piece bound by setPiece; isValid reads it, so setPiece must be called first.
     */
    private AddScoresWaterPiece piece;

    public AddWaterPieceForDistanceView(Context context) {
        super(context);
        init();
    }

    public AddWaterPieceForDistanceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AddWaterPieceForDistanceView(Context context, AttributeSet attrs, int defStyleAttr) {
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
            // Crew-created pieces show their number and planned distance, for example " / 2000m";
            // other pieces show the crew name and no total.
            textPieceNumber.setText(getResources().getString(R.string.add_scores_water_piece_number, piece.getPieceNumber()));
            textTotalDistance.setText(String.format(Locale.getDefault(), " / %dm", piece.getPlannedDistance()));
        } else {
            textPieceNumber.setText(piece.getCrewName());
            textTotalDistance.setText("");
        }
        // Clearing first lets setPiece be called again without stacking inputs. Child 0 becomes
        // the start input and child k+1 the input for segment k.
        layoutContainer.removeAllViews();

        {
            startTime = new WaterTimeDurationInput(getContext(), getContext().getString(R.string.add_results_water_start));
            startTime.setValue(piece.getStartValue());
            // Any text that won't convert, including empty text, stores null; either way the piece
            // is marked touched.
            startTime.setRowersTextListener(text -> {
                Log.d(TAG, "onTextChanged: start");
                try {
                    float seconds = TimeUtils.HHMMSSsToSeconds(text);
                    piece.setStartValue(seconds);
                    piece.setTouched(true);
                } catch (Exception e) {
                    piece.setStartValue(null);
                    piece.setTouched(true);
                }
            });
            layoutContainer.addView((View) startTime, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }


        for (int i = 0; i < piece.getSegments().size(); i++) {
            AddScoresWaterInterval interval = piece.getSegments().get(i);
            WaterTimeDurationInput finish = new WaterTimeDurationInput(getContext(), getContext().getString(R.string.add_results_water_finish));
            // The last interval is labelled as the finish. Earlier intervals are labelled by their
            // cumulative split distance, so a split length of 500 gives 500, 1000 and 1500.
            if (i == piece.getSegments().size() - 1) {
                finish.setLabel(getContext().getString(R.string.add_results_water_finish));
            } else {
                finish.setLabel(getContext().getString(R.string.add_scores_pieces_water_int_distance, piece.getSplitLength() * (i + 1)));
            }
            finish.setValue(interval.getValue());
            // Each listener captures its own interval, so edits go to the matching segment; the
            // index is only used in the log.
            final int segmentIndex = i;
            finish.setRowersTextListener(new RowersInputTextListener() {
                final int index = segmentIndex;

                @Override
                public void onTextChanged(String text) {
                    Log.d(TAG, "onTextChanged: interval" + index);
                    try {
                        float seconds = TimeUtils.HHMMSSsToSeconds(text);
                        interval.setValue(seconds);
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
            WaterTimeDurationInput timeDurationInput = (WaterTimeDurationInput) layoutContainer.getChildAt(i);
            timeDurationInput.setError(null);
        }

        // Only the last interval is compared with the start. A finish of 95.0 s with a start of
        // 100.0 s gives -5, which fails and flags the last input. Equal times pass, and a null on
        // either side skips the check.
        if (piece.getSegments().size() > 0) {
            AddScoresWaterInterval segment = piece.getSegments().get(piece.getSegments().size() - 1);
            if (segment.getValue() != null && piece.getStartValue() != null &&
                    segment.getValue() - piece.getStartValue() < 0) {
                WaterTimeDurationInput timeDurationInput = (WaterTimeDurationInput) layoutContainer.getChildAt(layoutContainer.getChildCount() - 1);
                timeDurationInput.setError(getContext().getString(R.string.add_scores_water_finish_time_error));
                return false;
            }
        }

        // With no intervals, only the start input exists and the piece is valid.
        return true;
    }
}
