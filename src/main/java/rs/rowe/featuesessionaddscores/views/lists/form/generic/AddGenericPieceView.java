/*
 * Edits one piece of a generic sport. The header shows the piece number or participant and the
 * planned distance or time. An OverallValueInput holds the piece's single result: a time for
 * distance pieces and a distance for time pieces. Segment edits arrive from GenericSegmentsView
 * through the IGenericSegmentsChangedListener callbacks and, until the value is touched, are
 * summed into the piece value. Every change to that value, typed or summed, is passed on to the
 * registered IGenericSplitValuesChangedListener, for example an AddGenericOverallResultView, which
 * recomputes the sport totals.
 */
package rs.rowe.featuesessionaddscores.views.lists.form.generic;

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
import rs.rowe.utility.utils.TimeUtils;
import rs.rowe.viewscommon.IPageValidator;
import rs.rowe.viewscommon.inputs.OverallValueInput;
import rs.rowe.viewscommon.inputs.RowersInputTextListener;

public class AddGenericPieceView extends LinearLayout implements IPageValidator, IGenericSegmentsChangedListener {

    private static final String TAG = AddGenericPieceView.class.getSimpleName();

    private TextView textPieceNumberValue;
    private OverallValueInput overallValue;
    private TextView textPieceNumber, textPieceDuration;

    private RelativeLayout layoutFromUser, layoutFromPiece;
    private ImageView imgUserPhoto;
    private TextView textUserName;

    private GenericSegmentsView segmentsView;
    /**
     * Set by setData; the listener and segment callbacks read it, so they must not fire before
     * setData.
     */
    private AddScoresPiece addScoresPiece;
    private IGenericSplitValuesChangedListener splitValuesChangedListener;
    /**
     * True once the piece has a value, set either by a parseable entry or by setData loading a
     * non-null value; while true, segment edits leave the piece value alone.
     */
    private boolean hasValueBeenTouched = false;

    public AddGenericPieceView(Context context) {
        super(context);
        init();
    }

    public AddGenericPieceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AddGenericPieceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.view_add_generic_sport_piece, this);

        textPieceNumberValue = (TextView) findViewById(R.id.textPieceNumberValue);
        overallValue = (OverallValueInput) findViewById(R.id.overallValue);
        textPieceNumberValue = (TextView) findViewById(R.id.textPieceNumberValue);
        textPieceNumber = (TextView) findViewById(R.id.textPieceNumber);
        textPieceDuration = (TextView) findViewById(R.id.textPieceDuration);

        layoutFromPiece = (RelativeLayout) findViewById(R.id.layoutFromPiece);
        layoutFromUser = (RelativeLayout) findViewById(R.id.layoutFromUser);

        textUserName = (TextView) findViewById(R.id.textUserName);
        imgUserPhoto = (ImageView) findViewById(R.id.imgUserPhoto);
        segmentsView = (GenericSegmentsView) findViewById(R.id.segmentsView);
        overallValue.setDistanceLabel(getContext().getString(R.string.global_distance));
        overallValue.setTimeLabel(getContext().getString(R.string.global_time));
    }

    RowersInputTextListener overallValueListener = new RowersInputTextListener() {
        @Override
        public void onTextChanged(String newText) {
            try {
                // a distance piece is scored by its time, a time piece by its distance
                float newDist = addScoresPiece.getPieceType().equals(EPieceType.DISTANCE) ? TimeUtils.HHMMSSsToSeconds(newText) : Float.parseFloat(newText);
                // A parse failure stores null and keeps the touched flag unchanged, so later
                // segment sums may fill the value again.
                addScoresPiece.setValue(newDist);
                hasValueBeenTouched = true;
            } catch (Exception exc) {
                addScoresPiece.setValue(null);
            }

            // The parent is told about every edit, parsed or not, through the callback that
            // matches what the value measures.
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
    }

    private void unRegisteListeners() {
        overallValue.setRowersTextListener(null);
    }

    public void setData(AddScoresPiece addScoresPiece) {
        this.addScoresPiece = addScoresPiece;
        // Listeners stay off until the end of setData, so loading the value into the input does
        // not count as an edit.
        unRegisteListeners();

        if (addScoresPiece.getCreatedFrom().equals(PieceCreatedFrom.FROM_USER)) {
            textPieceNumberValue.setText(String.format(Locale.getDefault(), "%d", addScoresPiece.getPieceNumber()));
            layoutFromPiece.setVisibility(GONE);
            layoutFromUser.setVisibility(VISIBLE);
        } else {
            textUserName.setText(addScoresPiece.getName());

            ImageLoader.getInstance().displayImage(addScoresPiece.getPicture(),
                    imgUserPhoto, ImageLoaderUtils.createDefaultUserOptions(addScoresPiece.getName()));

            layoutFromUser.setVisibility(GONE);
            layoutFromPiece.setVisibility(VISIBLE);
        }

        if (addScoresPiece.getPieceType().equals(EPieceType.DISTANCE)) {
            textPieceDuration.setText(String.format(Locale.getDefault(), "%dm", addScoresPiece.getPlannedDistance()));
        } else {
            textPieceDuration.setText(TimeUtils.secondsToHHMMSS(addScoresPiece.getPlannedTime()));
        }

        overallValue.setCurrentItem(addScoresPiece.getPieceType());
        overallValue.setValue(addScoresPiece.getValue());

        // A piece that already has a result is treated as touched, so segment sums never overwrite
        // a stored result.
        hasValueBeenTouched = addScoresPiece.getValue() != null;

        segmentsView.setData(addScoresPiece);
        // Segment edits come to this view, which passes them upward only through its own
        // callbacks.
        segmentsView.setSplitChangedListener(this);
        registerListeners();
    }


    @Override
    public boolean isValid() {
        return segmentsView.isValid();
    }

    @Override
    public void onSegmentTimeChanged() {
        // Sums every non-null segment value, e.g. 58.2, null and 61.3 give 119.5, then writes the
        // sum to the piece and the input.
        if (!hasValueBeenTouched) {
            float newValue = 0;
            for (AddScoresSegment segment : addScoresPiece.getSegments()) {
                if (segment.getValue() != null) {
                    newValue += segment.getValue();
                }
            }

            this.addScoresPiece.setValue(newValue);
            // Detaching during the write stops the computed value from setting hasValueBeenTouched
            // and ending the automatic sums; post re-attaches the listener after this call
            // returns.
            overallValue.setRowersTextListener(null);
            overallValue.setValue(addScoresPiece.getValue());
            post(() -> overallValue.setRowersTextListener(overallValueListener));

            // An AddGenericOverallResultView parent then re-sums its time total from the distance
            // pieces.
            if (splitValuesChangedListener != null) {
                splitValuesChangedListener.onTimeChanged();
            }

        }
    }

    @Override
    public void onSegmentDistanceChanged() {
        // Same sum as for time, e.g. 250, 250 and null give 500, after which the parent is told
        // that the distance changed.
        if (!hasValueBeenTouched) {
            float newValue = 0;
            for (AddScoresSegment segment : addScoresPiece.getSegments()) {
                if (segment.getValue() != null) {
                    newValue += segment.getValue();
                }
            }

            addScoresPiece.setValue(newValue);
            overallValue.setRowersTextListener(null);
            overallValue.setValue(addScoresPiece.getValue());

            post(() -> overallValue.setRowersTextListener(overallValueListener));

            if (splitValuesChangedListener != null) {
                splitValuesChangedListener.onDistanceChanged();
            }
        }
    }

    /**
     * The listener set here receives the onTimeChanged and onDistanceChanged calls made after the
     * piece value changes.
     */
    public void setSplitValuesChangedListener(IGenericSplitValuesChangedListener splitValuesChangedListener) {
        this.splitValuesChangedListener = splitValuesChangedListener;
    }

}
