/*
 * Shows and edits one sport's overall result. setData loads an AddScoresSport into the distance,
 * time, split, rate, power and stroke-length inputs, and each input's listener parses its text
 * back into that sport. The IErgoSplitValuesChangedListener callbacks recompute overall fields
 * from the sport's piece results: they sum piece values into total time and distance and average
 * split, rate, power and stroke length. Each field is recomputed only while its touched flag is
 * false; setData sets the flags from the loaded values, and successful typed input sets them to
 * true. isValid checks only the split.
 */
package rs.rowe.featuesessionaddscores.views.lists.form.ergo;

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
import rs.rowe.viewscommon.inputs.PowerInput;
import rs.rowe.viewscommon.inputs.RateInput;
import rs.rowe.viewscommon.inputs.RowersInputTextListener;
import rs.rowe.viewscommon.inputs.SplitInput;
import rs.rowe.viewscommon.inputs.StrokeLengthInput;

public class AddErgoOverallView extends LinearLayout implements IPageValidator, IErgoSplitValuesChangedListener
{
    private static final String TAG = "AddErgoOverallView";

    private OverallDistanceDurationInput distance;
    private OverallTimeDurationInput     duration;
    private SplitInput    split;
    private RateInput     rate;
    private PowerInput    power;
    private TextView      textOverall;
    private StrokeLengthInput strokeLength;

    /**
     * The sport passed to setData; listeners and callbacks read and write it in place.
     */
    private AddScoresSport sport;
    private AddScoresAttendanceItem addScoresAttendanceItem;

    /**
     * Touched flags protect each overall field from being overwritten by piece aggregates; after
     * setData, only successful typed input changes them, and only to true.
     */
    private boolean hasDistanceBeenTouched = false;
    private boolean hasTimeBeenTouched = false;
    private boolean hasSplitBeenTouched = false;
    private boolean hasRateBeenTouched = false;
    private boolean hasPowerBeenTouched = false;
    private boolean hasStrokeLengthBeenTouched = false;

    public AddErgoOverallView(Context context)
    {
        super(context);
        init();
    }

    public AddErgoOverallView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public AddErgoOverallView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init()
    {
        inflate(getContext(), R.layout.view_add_result_overall_item, this);

        split = findViewById(R.id.split);
        rate = findViewById(R.id.rate);
        power = findViewById(R.id.power);
        distance = findViewById(R.id.distance);
        duration = findViewById(R.id.duration);
        strokeLength = findViewById(R.id.strokeLength);

        textOverall = findViewById(R.id.textOverall);
        // The attendance item is disabled here and is only filled, for FROM_OVERALL sports, in
        // setData.
        addScoresAttendanceItem = findViewById(R.id.addScoresAttendanceItem);
        addScoresAttendanceItem.setEnabled(false);
    }

    private void registerListeners()
    {
        split.setRowersTextListener(splitListener);
        rate.setRowersTextListener(rateListener);
        power.setRowersTextListener(powerListener);
        distance.setRowersTextListener(distanceListener);
        duration.setRowersTextListener(durationListener);
        strokeLength.setRowersTextListener(strokeLengthListener);
    }

    /**
     * Cleared before setData writes values into the inputs, so those writes reach no listener.
     */
    private void unRegisterListeners()
    {
        split.setRowersTextListener(null);
        rate.setRowersTextListener(null);
        power.setRowersTextListener(null);
        distance.setRowersTextListener(null);
        duration.setRowersTextListener(null);
        strokeLength.setRowersTextListener(null);
    }

    public void setData(AddScoresSport sport)
    {
        this.sport = sport;
        unRegisterListeners();

        // Distance and time count as entered only when above zero, so a stored 0 still lets piece
        // totals fill them; the other four count as entered whenever they are present.
        hasDistanceBeenTouched = sport.getTotalDistance() != null && sport.getTotalDistance() > 0f;
        hasTimeBeenTouched = sport.getTotalTime() != null && sport.getTotalTime() > 0f;
        hasPowerBeenTouched = sport.getAveragePower() != null;
        hasSplitBeenTouched = sport.getSplit() != null;
        hasRateBeenTouched = sport.getRate() != null;
        hasStrokeLengthBeenTouched = sport.getStrokeLength() != null;

        duration.setValue(sport.getTotalTime());
        distance.setValue(sport.getTotalDistance());
        split.setValue(sport.getSplit());
        // Rate is held as an Integer and shown through a float input.
        rate.setValue(sport.getRate() != null ? sport.getRate().floatValue() : null);
        power.setValue(sport.getAveragePower());
        strokeLength.setValue(sport.getStrokeLength());

        // The stroke-length input is shown only for ergo sports.
        if (sport.getSport().isErgo())
            strokeLength.setVisibility(VISIBLE);
        else
            strokeLength.setVisibility(GONE);

        // Entries created FROM_OVERALL show the participant row in place of the overall heading;
        // all others hide the participant row.
        if (sport.getCreatedFrom().equals(PieceCreatedFrom.FROM_OVERALL))
        {
            textOverall.setVisibility(GONE);
            addScoresAttendanceItem.setData(sport.getParticipant());
        }
        else
            addScoresAttendanceItem.setVisibility(GONE);

        registerListeners();
    }

    /**
     * Clears any old split error, then rejects a split above 599.9: 600.0 fails while 599.9
     * passes, and a null split is valid.
     */
    @Override
    public boolean isValid()
    {
        split.setError(null);

        if (sport.getSplit() != null && sport.getSplit() > 599.9f)
        {
            split.setError(getContext().getString(R.string.add_scores_split_value_error));
            return false;
        }
        return true;
    }

    /**
     * Parses the split with TimeUtils.MMSSoToSeconds; any exception stores null and leaves the
     * touched flag as it was.
     */
    RowersInputTextListener splitListener = new RowersInputTextListener()
    {
        @Override
        public void onTextChanged(String text)
        {
            try
            {
                sport.setSplit(TimeUtils.MMSSoToSeconds(text));
                if (sport.getSplit() != null)
                    sport.getSplit().floatValue();
                hasSplitBeenTouched = true;
            }
            catch (Exception ignored)
            {
                sport.setSplit(null);
            }
        }
    };

    /**
     * Integer parse, so text such as "22.5" fails and stores a null rate.
     */
    RowersInputTextListener rateListener = new RowersInputTextListener()
    {
        @Override
        public void onTextChanged(String text)
        {
            try
            {
                sport.setRate(Integer.parseInt(text));
                hasRateBeenTouched = true;
            }
            catch (NumberFormatException ignored)
            {
                sport.setRate(null);
            }
        }
    };

    RowersInputTextListener powerListener = new RowersInputTextListener()
    {
        @Override
        public void onTextChanged(String text)
        {
            try
            {
                sport.setAveragePower(Float.parseFloat(text));
                hasPowerBeenTouched = true;
            }
            catch (NumberFormatException ignored)
            {
                sport.setAveragePower(null);
            }
        }
    };

    /**
     * A failed parse stores 0 rather than null, and hasDistanceBeenTouched stays unchanged.
     */
    RowersInputTextListener distanceListener = new RowersInputTextListener()
    {
        @Override
        public void onTextChanged(String text)
        {
            try
            {
                sport.setTotalDistance(Float.parseFloat(text));
                hasDistanceBeenTouched = true;
            }
            catch (NumberFormatException ignored)
            {
                sport.setTotalDistance(0.0f);
            }
        }
    };

    /**
     * Parsed by TimeUtils.HHMMSSsToSeconds; any exception stores a total time of 0 and leaves the
     * touched flag unchanged.
     */
    RowersInputTextListener durationListener = new RowersInputTextListener()
    {
        @Override
        public void onTextChanged(String text)
        {
            try
            {
                sport.setTotalTime(TimeUtils.HHMMSSsToSeconds(text));
                hasTimeBeenTouched = true;
            }
            catch (Exception ignored)
            {
                sport.setTotalTime(0.0f);
            }
        }
    };

    /**
     * A failed parse, including empty text, stores a null stroke length.
     */
    RowersInputTextListener strokeLengthListener = new RowersInputTextListener()
    {
        @Override
        public void onTextChanged(String text)
        {
            try
            {
                float value = Float.parseFloat(text);
                sport.setStrokeLength(value);
                hasStrokeLengthBeenTouched = true;
            }
            catch (Exception ignored)
            {
                sport.setStrokeLength(null);
            }
        }
    };


    /**
     * While the total time is untouched, it becomes the sum of the distance pieces' values (the
     * time each took), skipping nulls. With none, 0 is written.
     */
    @Override
    public void onTimeChanged()
    {
        if (hasTimeBeenTouched == false)
        {
            float total = 0f;
            for (AddScoresPiece resultPiece : sport.getPieceResults())
            {
                // Only DISTANCE pieces count, so distance pieces of 400.5 and 410 plus a time
                // piece of 2000 give 810.5.
                if (resultPiece.getValue() != null && resultPiece.getPieceType().equals(EPieceType.DISTANCE))
                {
                    total += resultPiece.getValue();
                }
            }
            // The listener is detached for the write and restored by post, so a text callback
            // raised by setValue cannot set hasTimeBeenTouched.
            duration.setRowersTextListener(null);
            sport.setTotalTime(total);
            duration.setValue(total);
            post(()->duration.setRowersTextListener(durationListener));
        }
    }

    /**
     * Sums the time pieces' values (the distance each covered) into the total distance, as
     * onTimeChanged does for the distance pieces.
     */
    @Override
    public void onDistanceChanged()
    {
        if (hasDistanceBeenTouched == false)
        {
            float total = 0f;
            for (AddScoresPiece resultPiece : sport.getPieceResults())
            {
                // Only TIME pieces count, so time pieces of 2000 and 1950 give a total distance of
                // 3950.
                if (resultPiece.getValue() != null && resultPiece.getPieceType().equals(EPieceType.TIME))
                {
                    total += resultPiece.getValue();
                }
            }
            distance.setRowersTextListener(null);
            sport.setTotalDistance(total);
            distance.setValue(total);
            post(()->distance.setRowersTextListener(distanceListener));
        }
    }

    /**
     * Averages the non-null piece splits, so 100 and 110 give 105; with none, it returns early and
     * the existing split stays.
     */
    @Override
    public void onSplitChanged()
    {
        if (hasSplitBeenTouched == false)
        {
            float total = 0f;
            int count = 0;
            for (AddScoresPiece resultPiece : sport.getPieceResults())
            {
                if (resultPiece.getSplit() != null)
                {
                    total += resultPiece.getSplit();
                    count++;
                }
            }
            if (count == 0)
                return;
            total = total / count;
            split.setRowersTextListener(null);
            sport.setSplit(total);
            split.setValue(total);
            post(()->split.setRowersTextListener(splitListener));
        }
    }

    /**
     * Averages piece rates and truncates the result to an int, so 20 and 21 give 20.5, which is
     * stored and shown as 20. With no rates the existing value stays.
     */
    @Override
    public void onRateChanged()
    {
        if (hasRateBeenTouched == false)
        {
            float total = 0f;
            int count = 0;
            for (AddScoresPiece resultPiece : sport.getPieceResults())
            {
                if (resultPiece.getRate() != null)
                {
                    total += resultPiece.getRate();
                    count++;
                }
            }
            if (count == 0)
                return;
            total = (int) (total / count);
            rate.setRowersTextListener(null);
            sport.setRate((int) total);
            rate.setValue(total);
            post(()->rate.setRowersTextListener(rateListener));
        }
    }

    /**
     * Mean of the non-null piece average powers, so 200 and 250 give 225; it is skipped when no
     * piece has power.
     */
    @Override
    public void onWattsChanged()
    {
        if (hasPowerBeenTouched == false)
        {
            float total = 0f;
            int count = 0;
            for (AddScoresPiece resultPiece : sport.getPieceResults())
            {
                if (resultPiece.getAveragePower() != null)
                {
                    total += resultPiece.getAveragePower();
                    count++;
                }
            }
            if (count == 0)
                return;
            total = total / count;
            power.setRowersTextListener(null);
            sport.setAveragePower(total);
            power.setValue(total);
            post(()->power.setRowersTextListener(powerListener));
        }
    }

    /**
     * Mean of the non-null piece stroke lengths, so 1.4 and 1.6 give 1.5; it is computed even when
     * the input is hidden for non-ergo sports.
     */
    @Override
    public void onStrokeLengthChanged()
    {
        if (hasStrokeLengthBeenTouched == false)
        {
            float total = 0f;
            int count = 0;
            for (AddScoresPiece resultPiece : sport.getPieceResults())
            {
                if (resultPiece.getStrokeLength() != null)
                {
                    total += resultPiece.getStrokeLength();
                    count++;
                }
            }
            if (count == 0)
                return;
            total = total / count;
            strokeLength.setRowersTextListener(null);
            sport.setStrokeLength(total);
            strokeLength.setValue(total);
            post(()->strokeLength.setRowersTextListener(strokeLengthListener));
        }
    }
}
