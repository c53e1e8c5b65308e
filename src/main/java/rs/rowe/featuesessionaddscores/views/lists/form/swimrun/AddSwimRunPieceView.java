/*
 * Shows and edits one swim/run piece in a scores form, binding an AddScoresPiece to an
 * overall-value input, heart-rate and lactate inputs and a segments view. setData must run before
 * any input callback, because the listeners write straight into the bound piece. It detaches the
 * listeners while filling the views and reattaches them at the end. Each user edit parses the text
 * into the piece, and edits to the overall value or heart rate also notify an optional split
 * listener. Until the user edits the overall value, segment changes reported by the segments view
 * recompute it as the sum of the segment values.
 */
package rs.rowe.featuesessionaddscores.views.lists.form.swimrun;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.Locale;

import rs.rowe.core.utils.ImageLoaderUtils;
import rs.rowe.coremodels.model.realm.session.EPieceType;
import rs.rowe.featuesessionaddscores.R;
import rs.rowe.featuesessionaddscores.ui.viewmodel.AddScoresPiece;
import rs.rowe.featuesessionaddscores.ui.viewmodel.AddScoresSegment;
import rs.rowe.featuesessionaddscores.ui.viewmodel.PieceCreatedFrom;
import rs.rowe.featuesessionaddscores.views.lists.form.BikeRunSwimSegmentsView;
import rs.rowe.featuesessionaddscores.views.lists.form.IBikeRunSwimSegmentsChangedListener;
import rs.rowe.featuesessionaddscores.views.lists.form.bike.IBikeSplitValuesChangedListener;
import rs.rowe.utility.utils.TimeUtils;
import rs.rowe.viewscommon.IPageValidator;
import rs.rowe.viewscommon.inputs.HeartRateInput;
import rs.rowe.viewscommon.inputs.LactateInput;
import rs.rowe.viewscommon.inputs.OverallValueInput;
import rs.rowe.viewscommon.inputs.RowersInputTextListener;

public class AddSwimRunPieceView extends LinearLayout implements IPageValidator, IBikeRunSwimSegmentsChangedListener {

    private static final String TAG = "AddSwimRunPieceView";
    /**
     * Piece bound by setData; every listener reads and writes it, so it must be set before any
     * input fires.
     */
    private AddScoresPiece addScoresPiece;

    private TextView textPieceNumberValue;
    private TextView textPieceNumber;
    private TextView textPieceDuration;
    private RelativeLayout layoutFromPiece;
    private RelativeLayout layoutFromUser;
    private TextView textUserName;
    private ImageView imgUserPhoto;
    private BikeRunSwimSegmentsView segmentsView;
    private OverallValueInput overallValue;
    private LactateInput lactate;
    private HeartRateInput heartrate;
    /**
     * Optional downstream listener; every notify path checks it for null.
     */
    private IBikeSplitValuesChangedListener splitValuesChangedListener;
    /**
     * Once true, segment edits stop overwriting the overall value, so a value the user typed is
     * kept. It is set when the overall input parses successfully, or when setData finds a value
     * already stored.
     */
    private boolean hasValueBeenTouched = false;

    public AddSwimRunPieceView(Context context) {
        super(context);
        init();
    }

    public AddSwimRunPieceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AddSwimRunPieceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.view_add_swim_run_piece, this);
        textPieceNumberValue = findViewById(R.id.textPieceNumberValue);
        overallValue = findViewById(R.id.overallValue);
        heartrate = findViewById(R.id.heartrate);
        lactate = findViewById(R.id.lactate);
        textPieceNumberValue = findViewById(R.id.textPieceNumberValue);
        textPieceNumber = findViewById(R.id.textPieceNumber);
        textPieceDuration = findViewById(R.id.textPieceDuration);
        layoutFromPiece = findViewById(R.id.layoutFromPiece);
        layoutFromUser = findViewById(R.id.layoutFromUser);
        textUserName = findViewById(R.id.textUserName);
        imgUserPhoto = findViewById(R.id.imgUserPhoto);
        segmentsView = findViewById(R.id.segmentsView);
        overallValue.setDistanceLabel(getContext().getString(R.string.global_distance));
        overallValue.setTimeLabel(getContext().getString(R.string.global_time));
    }

    /**
     * Stores lactate as a float. Text that won't parse, including empty text, clears it to null.
     * No listener is notified.
     */
    RowersInputTextListener lactateListener = new RowersInputTextListener() {
        @Override
        public void onTextChanged(String s) {
            try {
                addScoresPiece.setLactates(Float.parseFloat(s));
            } catch (Exception e) {
                addScoresPiece.setLactates(null);
            }
        }
    };

    /**
     * Heart rate must parse as an integer, so "150" is stored. "150.5" or empty text clears it and
     * returns before notifying, so only valid values reach onHRChanged.
     */
    RowersInputTextListener hrListener = new RowersInputTextListener() {
        @Override
        public void onTextChanged(String s) {
            try {
                addScoresPiece.setHr(Integer.parseInt(s));
            } catch (Exception e) {
                addScoresPiece.setHr(null);
                return;
            }
            if (splitValuesChangedListener != null) {
                splitValuesChangedListener.onHRChanged();
            }
        }
    };

    /**
     * A DISTANCE piece has a fixed distance, so the user types its time, which is converted to
     * seconds. Other pieces have a fixed time, so the typed value is a distance. The listener is
     * then told which quantity changed, even when parsing failed and the value was cleared.
     */
    RowersInputTextListener overallValueListener = new RowersInputTextListener() {
        @Override
        public void onTextChanged(String s) {
            try {
                float value = 0;
                if (addScoresPiece.getPieceType().equals(EPieceType.DISTANCE)) {
                    value = TimeUtils.HHMMSSsToSeconds(s);
                } else {
                    value = Float.parseFloat(s);
                }

                addScoresPiece.setValue(value);
                // Only a successful parse marks the value as user-owned; clearing the field leaves
                // auto-summing as it was.
                hasValueBeenTouched = true;
            } catch (Exception e) {
                addScoresPiece.setValue(null);
            }

            if (splitValuesChangedListener != null) {
                if (addScoresPiece.getPieceType().equals(EPieceType.DISTANCE)) {
                    splitValuesChangedListener.onTimeChanged();
                } else {
                    splitValuesChangedListener.onDistanceChanged();
                }
            }
        }
    };


    private void registerListeners() {
        overallValue.setRowersTextListener(overallValueListener);
        heartrate.setRowersTextListener(hrListener);
        lactate.setRowersTextListener(lactateListener);
    }

    private void unRegisteListeners() {
        overallValue.setRowersTextListener(null);
        heartrate.setRowersTextListener(null);
        lactate.setRowersTextListener(null);
    }

    public void setData(AddScoresPiece addScoresPiece) {
        this.addScoresPiece = addScoresPiece;
        // Detach first, so the programmatic setValue calls below don't echo back into the piece or
        // mark the value touched.
        unRegisteListeners();
        // User-created pieces show their number; other pieces show the name and photo instead.
        if (addScoresPiece.getCreatedFrom().equals(PieceCreatedFrom.FROM_USER)) {
            textPieceNumberValue.setText(String.format(Locale.getDefault(), "%d", addScoresPiece.getPieceNumber()));
            layoutFromPiece.setVisibility(GONE);
            layoutFromUser.setVisibility(VISIBLE);
        } else {
            textUserName.setText(addScoresPiece.getName());
            ImageLoader.getInstance().displayImage(addScoresPiece.getPicture(), imgUserPhoto, ImageLoaderUtils.createDefaultUserOptions(addScoresPiece.getName()));
            layoutFromUser.setVisibility(GONE);
            layoutFromPiece.setVisibility(VISIBLE);
        }
        // Shows the planned target: a planned distance of 2000 gives "2000m", and time pieces show
        // the planned seconds formatted as hours, minutes and seconds.
        if (addScoresPiece.getPieceType().equals(EPieceType.DISTANCE)) {
            textPieceDuration.setText(String.format(Locale.getDefault(), "%dm", addScoresPiece.getPlannedDistance()));
        } else {
            textPieceDuration.setText(TimeUtils.secondsToHHMMSS(addScoresPiece.getPlannedTime()));
        }
        overallValue.setCurrentItem(addScoresPiece.getPieceType());
        overallValue.setValue(addScoresPiece.getValue());
        // A stored value counts as a user value, so reopening a piece won't replace it with
        // segment sums.
        hasValueBeenTouched = addScoresPiece.getValue() != null;
        lactate.setValue(addScoresPiece.getLactates());
        heartrate.setValue(addScoresPiece.getHr() != null ? addScoresPiece.getHr().floatValue() : null);
        segmentsView.setData(addScoresPiece);
        // Registers this view for segment change callbacks, which drive the auto-sum below.
        segmentsView.setSplitChangedListener(this);
        // Reattached last, so only user input after binding reaches the piece.
        registerListeners();
    }

    /**
     * The page is valid exactly when the segments view reports valid; the overall, heart-rate and
     * lactate inputs are not checked here.
     */
    @Override
    public boolean isValid() {
        return segmentsView.isValid();
    }

    @Override
    public void onSegmentTimeChanged() {
        // Sums the segment values and skips nulls, so 60.5, an empty segment and 75 give 135.5
        // seconds.
        if (!hasValueBeenTouched) {
            float totalTime = 0;
            for (AddScoresSegment segment : addScoresPiece.getSegments()) {
                if (segment.getValue() != null)
                    totalTime += segment.getValue();
            }
            addScoresPiece.setValue(totalTime);
            // The listener is removed while the sum is written into the input and restored with
            // post, after the current message. This keeps the update from being taken as a user
            // edit, which would set hasValueBeenTouched and stop auto-summing.
            overallValue.setRowersTextListener(null);
            overallValue.setValue(addScoresPiece.getValue());
            post(() -> overallValue.setRowersTextListener(overallValueListener));
            if (splitValuesChangedListener != null) {
                splitValuesChangedListener.onTimeChanged();
            }
        }
    }

    /**
     * Rate changes leave the overall value and the downstream listener untouched.
     */
    @Override
    public void onRateChanged() {

    }

    @Override
    public void onSegmentDistanceChanged() {
        // Works like the time case but for distances: 500 + 500 + 250 gives 1250, and
        // onDistanceChanged is notified.
        if (!hasValueBeenTouched) {
            float value = 0;
            for (AddScoresSegment segment : addScoresPiece.getSegments()) {
                if (segment.getValue() != null)
                    value += segment.getValue();
            }
            addScoresPiece.setValue(value);
            overallValue.setRowersTextListener(null);
            overallValue.setValue(addScoresPiece.getValue());
            post(() -> overallValue.setRowersTextListener(overallValueListener));

            if (splitValuesChangedListener != null) {
                splitValuesChangedListener.onDistanceChanged();
            }
        }
    }

    public void setSplitValuesChangedListener(IBikeSplitValuesChangedListener splitValuesChangedListener) {
        this.splitValuesChangedListener = splitValuesChangedListener;
    }
}
