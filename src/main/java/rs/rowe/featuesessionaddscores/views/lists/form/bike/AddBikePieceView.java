/*
 * Edits one bike piece's results. setData copies an AddScoresPiece into the input widgets, and
 * each input's text listener parses its text back into that same piece, storing null when parsing
 * fails. Segment changes reported by the segments view flow the other way: they recompute the
 * piece's overall value as a sum and its cadence as a mean, unless the user has typed or preloaded
 * those fields. Changes to the overall value, cadence, power and heart rate are passed on to an
 * optional IBikeSplitValuesChangedListener. Only setData attaches the text listeners and the
 * segments-view callback, so no callback runs before a piece is stored.
 */
package rs.rowe.featuesessionaddscores.views.lists.form.bike;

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
import rs.rowe.utility.utils.TimeUtils;
import rs.rowe.viewscommon.IPageValidator;
import rs.rowe.viewscommon.inputs.CadenceInput;
import rs.rowe.viewscommon.inputs.HeartRateInput;
import rs.rowe.viewscommon.inputs.LactateInput;
import rs.rowe.viewscommon.inputs.OverallValueInput;
import rs.rowe.viewscommon.inputs.PowerInput;
import rs.rowe.viewscommon.inputs.RowersInputTextListener;

public class AddBikePieceView extends LinearLayout implements IPageValidator, IBikeRunSwimSegmentsChangedListener
{
    private static final String TAG = "AddBikePieceView";

    private OverallValueInput overallValue;
    private PowerInput        power;
    private CadenceInput      cadence;
    private HeartRateInput    heartrate;
    private LactateInput      lactate;
    private TextView          textPieceNumberValue, textPieceNumber, textPieceDuration;
    private RelativeLayout    layoutFromPiece, layoutFromUser;
    private ImageView         imgUserPhoto;
    private TextView          textUserName;
    private BikeRunSwimSegmentsView segmentsView;

    /**
     * Optional receiver of change notifications; every call site checks it for null, so it may
     * stay unset.
     */
    private IBikeSplitValuesChangedListener splitValuesChangedListener;

    /**
     * The piece passed to setData; the listeners write straight into this object, so the caller's
     * reference sees each edit as it happens.
     */
    private AddScoresPiece addScoresPiece;

    /**
     * Set once the overall value is typed or preloaded; while it is false, segment callbacks
     * overwrite the overall value with the segment sum. A later failed parse does not clear it.
     */
    private boolean hasValueBeenTouched   = false;
    /**
     * The cadence counterpart of hasValueBeenTouched: while it is false, onRateChanged replaces
     * cadence with the mean of the segment rates.
     */
    private boolean hasCadenceBeenTouched = false;

    public AddBikePieceView(Context context)
    {
        super(context);
        init();
    }

    public AddBikePieceView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public AddBikePieceView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Inflates the layout into this view, looks up the children and sets their labels; no
     * listeners are attached until setData.
     */
    private void init()
    {
        inflate(getContext(), R.layout.view_add_bike_piece, this);

        textPieceNumberValue = findViewById(R.id.textPieceNumberValue);

        overallValue = findViewById(R.id.overallValue);
        power = findViewById(R.id.power);
        cadence = findViewById(R.id.cadence);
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
        power.setLabel(getContext().getString(R.string.add_scores_bike_power));
        cadence.setLabel(getContext().getString(R.string.global_cadence));

    }

    /**
     * Attaches the five text listeners and makes this view the segments view's change listener.
     */
    private void registerListeners()
    {
        overallValue.setRowersTextListener(overallValueListener);
        power.setRowersTextListener(powerListener);
        cadence.setRowersTextListener(cadenceListener);
        heartrate.setRowersTextListener(hrListener);
        lactate.setRowersTextListener(lactateListener);
        segmentsView.setSplitChangedListener(this);
    }

    /**
     * Clears the five text listeners so that the values setData writes into the inputs reach no
     * listener.
     */
    private void unRegisteListeners()
    {
        overallValue.setRowersTextListener(null);
        power.setRowersTextListener(null);
        cadence.setRowersTextListener(null);
        heartrate.setRowersTextListener(null);
        lactate.setRowersTextListener(null);
    }

    /**
     * Rebinds the view to a piece. Listeners are detached first so that loading values cannot
     * write back into the piece or mark fields as touched, and they are reattached at the end.
     */
    public void setData(AddScoresPiece addScoresPiece)
    {
        this.addScoresPiece = addScoresPiece;
        unRegisteListeners();

        // FROM_USER pieces show the piece number; any other origin shows the person's name and
        // photo instead.
        if (addScoresPiece.getCreatedFrom().equals(PieceCreatedFrom.FROM_USER)) {
            textPieceNumberValue.setText(String.format(Locale.getDefault(), "%d", addScoresPiece.getPieceNumber()));
            layoutFromPiece.setVisibility(GONE);
            layoutFromUser.setVisibility(VISIBLE);
        }
        else
        {
            textUserName.setText(addScoresPiece.getName());
            // The photo comes from the piece's picture, and the default user options are built
            // from its name.
            ImageLoader.getInstance().displayImage(
                    addScoresPiece.getPicture(),
                    imgUserPhoto,
                    ImageLoaderUtils.createDefaultUserOptions(addScoresPiece.getName()));
            layoutFromUser.setVisibility(GONE);
            layoutFromPiece.setVisibility(VISIBLE);
        }

        overallValue.setCurrentItem(addScoresPiece.getPieceType());

        // Planned-length label: a distance piece shows metres, so 2000 gives "2000m"; otherwise
        // the planned time is truncated to whole seconds by intValue and formatted by
        // TimeUtils.secondsToHHMMSS.
        if (addScoresPiece.getPieceType().equals(EPieceType.DISTANCE))
            textPieceDuration.setText(String.format(Locale.getDefault(), "%dm", addScoresPiece.getPlannedDistance()));
        else
            textPieceDuration.setText(TimeUtils.secondsToHHMMSS(addScoresPiece.getPlannedTime().intValue()));

        overallValue.setValue(addScoresPiece.getValue());
        power.setValue(addScoresPiece.getAveragePower());
        cadence.setValue(addScoresPiece.getRate());
        lactate.setValue(addScoresPiece.getLactates());
        // Heart rate is stored as an integer but the input takes a float, so it is converted, and
        // null is passed through.
        heartrate.setValue(addScoresPiece.getHr() != null ? addScoresPiece.getHr().floatValue() : null );
        segmentsView.setData(addScoresPiece);
        segmentsView.setSplitChangedListener(this);

        // Values already present count as user-entered, so segment totals won't overwrite them
        hasValueBeenTouched = addScoresPiece.getValue() == null ? false : true;
        hasCadenceBeenTouched = addScoresPiece.getRate() == null ? false : true;


        registerListeners();
    }

    /**
     * Validity depends only on the segments view; the piece-level inputs are not checked here.
     */
    @Override
    public boolean isValid()
    {
        return segmentsView.isValid();
    }

    /**
     * Any parse failure, including empty text, stores null lactate; lactate changes send no
     * notification.
     */
    RowersInputTextListener lactateListener = new RowersInputTextListener()
    {
        @Override
        public void onTextChanged(String text)
        {
            try
            {
                addScoresPiece.setLactates(Float.parseFloat(text));
            }
            catch (Exception ignored)
            {
                addScoresPiece.setLactates(null);
            }
        }
    };

    /**
     * Parsed as an integer, so text such as "72.5" fails and stores null; onHRChanged fires only
     * after a successful parse.
     */
    RowersInputTextListener hrListener = new RowersInputTextListener()
    {
        @Override
        public void onTextChanged(String text)
        {
            try
            {
                addScoresPiece.setHr(Integer.parseInt(text));
                if (splitValuesChangedListener != null)
                    splitValuesChangedListener.onHRChanged();
            }
            catch (Exception ignored)
            {
                addScoresPiece.setHr(null);
            }
        }
    };

    /**
     * Cadence typed here sets hasCadenceBeenTouched when it parses.
     * onCadenceChanged fires only on a successful parse.
     */
    RowersInputTextListener cadenceListener = new RowersInputTextListener()
    {
        @Override
        public void onTextChanged(String text)
        {
            // A failed parse stores null cadence but leaves hasCadenceBeenTouched as it was.
            try
            {
                addScoresPiece.setRate(Float.parseFloat(text));
                hasCadenceBeenTouched = true;
                if (splitValuesChangedListener != null)
                    splitValuesChangedListener.onCadenceChanged();
            }
            catch (NumberFormatException ignored)
            {
                addScoresPiece.setRate(null);
            }
        }
    };

    /**
     * A failed parse stores null power and sends nothing; a successful one notifies
     * onPowerChanged.
     */
    RowersInputTextListener powerListener = new RowersInputTextListener()
    {
        @Override
        public void onTextChanged(String text)
        {
            try
            {
                addScoresPiece.setAveragePower(Float.parseFloat(text));
                if (splitValuesChangedListener != null)
                    splitValuesChangedListener.onPowerChanged();
            }
            catch (NumberFormatException ignored)
            {
                addScoresPiece.setAveragePower(null);
            }
        }
    };

    RowersInputTextListener overallValueListener = new RowersInputTextListener()
    {
        @Override
        public void onTextChanged(String text)
        {
            // A valid value marks the field touched, which stops segment sums from overwriting it
            // later; a failed parse stores null but keeps the flag.
            try
            {
                // A distance piece is scored by time, a time piece by distance
                float value = addScoresPiece.getPieceType().equals(EPieceType.DISTANCE) ? TimeUtils.HHMMSSsToSeconds(text) : Float.parseFloat(text);
                addScoresPiece.setValue(value);
                hasValueBeenTouched = true;
            }
            catch (Exception ignored)
            {
                addScoresPiece.setValue(null);
            }

            // The notification goes out even when parsing failed, so the listener also sees a
            // cleared value.
            if (splitValuesChangedListener != null)
            {
                // Distance pieces report a time change and time pieces a distance change, matching
                // what the value measures.
                if (addScoresPiece.getPieceType().equals(EPieceType.DISTANCE))
                    splitValuesChangedListener.onTimeChanged();
                else
                    splitValuesChangedListener.onDistanceChanged();
            }
        }
    };

    /**
     * Sums every segment's value, skipping nulls, into the piece's overall value; for example,
     * segments of 60, null and 75 give 135, and with no non-null values 0 is written. Nothing
     * happens once the overall value has been touched.
     */
    @Override
    public void onSegmentTimeChanged()
    {
        if (hasValueBeenTouched == false)
        {
            float total = 0f;
            for (AddScoresSegment segment : addScoresPiece.getSegments())
            {
                if (segment.getValue() != null)
                {
                    total += segment.getValue();
                }
            }

            addScoresPiece.setValue(total);
            // The text listener is removed for the write and restored with post, so any text
            // callback raised by setValue finds no listener and cannot set hasValueBeenTouched.
            overallValue.setRowersTextListener(null);
            overallValue.setValue(addScoresPiece.getValue());
            post(() -> overallValue.setRowersTextListener(overallValueListener));
            if (splitValuesChangedListener != null)
                splitValuesChangedListener.onTimeChanged();
        }
    }

    /**
     * Same sum and guard as onSegmentTimeChanged, but the result is passed on as a distance
     * change.
     */
    @Override
    public void onSegmentDistanceChanged()
    {
        if (hasValueBeenTouched == false)
        {
            float total = 0f;
            for (AddScoresSegment segment : addScoresPiece.getSegments())
            {
                if (segment.getValue() != null)
                {
                    total += segment.getValue();
                }
            }

            addScoresPiece.setValue(total);
            overallValue.setRowersTextListener(null);
            overallValue.setValue(addScoresPiece.getValue());
            post(() -> overallValue.setRowersTextListener(overallValueListener));
            if (splitValuesChangedListener != null)
                splitValuesChangedListener.onDistanceChanged();
        }
    }

    /**
     * Averages segment rates into the piece's cadence unless cadence was typed or preloaded. Each
     * rate is truncated to an int and only positive ones count, so rates of 80.6, 90, null and 0
     * give (80 + 90) / 2 = 85. With no qualifying segment the cadence is left unchanged.
     */
    @Override
    public void onRateChanged()
    {
        if (hasCadenceBeenTouched)
            return;

        float total = 0f;
        int count = 0;
        for (AddScoresSegment segment : addScoresPiece.getSegments())
        {
            if (segment.getRate() != null && segment.getRate().intValue() > 0)
            {
                total += segment.getRate().intValue();
                count++;
            }
        }

        if (count > 0)
        {
            total = total / count;
            addScoresPiece.setRate(total);
            // Same detach, write and post pattern as the overall value, so the programmatic
            // cadence keeps hasCadenceBeenTouched false.
            cadence.setRowersTextListener(null);
            cadence.setValue(total);
            post(() -> cadence.setRowersTextListener(cadenceListener));
        }
    }


    /**
     * Each notification reads this field when it fires, so it may be set before or after setData.
     */
    public void setSplitValuesChangedListener(IBikeSplitValuesChangedListener splitValuesChangedListener)
    {
        this.splitValuesChangedListener = splitValuesChangedListener;
    }
}
