/*
 * An Android form that edits the summary figures of one ergometer piece held in an AddScoresPiece:
 * split, rate, watts, heart rate, lactate, the overall time or distance, and four extra fields
 * that are shown only when the ergo type id is 2. setData must run first: it stores the piece,
 * fills the inputs with listeners detached, sets the touched flags from the values already
 * present, and then attaches the listeners. Each text listener parses its input into the piece,
 * and edits to split, watts or the overall value can fill in related fields the user has not
 * touched, using split, distance and time arithmetic and, on Concept2 pieces, the watts and pace
 * relation. Each programmatic write detaches the input's listener and reattaches it through post.
 * Segment averages arrive through the IErgoSegmentsChangedListener callbacks, and changes are
 * passed on to an optional IErgoSplitValuesChangedListener.
 */
package rs.rowe.featuesessionaddscores.views.lists.form.ergo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import rs.rowe.coremodels.model.realm.session.EPieceType;
import rs.rowe.featuesessionaddscores.R;
import rs.rowe.featuesessionaddscores.ui.viewmodel.AddScoresPiece;
import rs.rowe.featuesessionaddscores.ui.viewmodel.AddScoresSegment;
import rs.rowe.utility.utils.MathUtils;
import rs.rowe.utility.utils.TimeUtils;
import rs.rowe.viewscommon.IPageValidator;
import rs.rowe.viewscommon.inputs.AverageRateInput;
import rs.rowe.viewscommon.inputs.AvgPeakForceInput;
import rs.rowe.viewscommon.inputs.EnergyInput;
import rs.rowe.viewscommon.inputs.HeartRateInput;
import rs.rowe.viewscommon.inputs.LactateInput;
import rs.rowe.viewscommon.inputs.OverallValueInput;
import rs.rowe.viewscommon.inputs.PeakForcePosInput;
import rs.rowe.viewscommon.inputs.PowerInput;
import rs.rowe.viewscommon.inputs.RowersInputTextListener;
import rs.rowe.viewscommon.inputs.SplitInput;
import rs.rowe.viewscommon.inputs.StrokeLengthInput;

public class AddErgoPieceDetailsView extends LinearLayout implements IPageValidator, IErgoSegmentsChangedListener {

    private AverageRateInput rate;
    private PowerInput power;
    private LactateInput lactate;
    private HeartRateInput heartrate;
    private OverallValueInput overallValue;
    private SplitInput split;
    private StrokeLengthInput strokeLength;
    private AvgPeakForceInput avgPeakForceInput;
    private PeakForcePosInput peakForcePosInput;
    private EnergyInput energyInput;

    private static final String TAG = AddErgoPieceDetailsView.class.getSimpleName();
    /**
     * The piece being edited. It is null until setData runs, and every listener and recalculation
     * dereferences it, which is why listeners are only attached at the end of setData.
     */
    private AddScoresPiece addScoresPiece;
    /**
     * A true flag means the field holds a value that was loaded or typed, so derived values never
     * overwrite it, while a false flag lets recalculations fill it in. hasRateBeenTouched is set
     * only by rateListener and is not changed by setData.
     */
    private boolean hasValueBeenTouched = false, hasSplitBeenTouched = false, hasRateBeenTouched = false, hasPowerBeenTouched = false;
    /**
     * Optional observer; every call is guarded by a null check.
     */
    private IErgoSplitValuesChangedListener splitValuesChangedListener;

    public AddErgoPieceDetailsView(Context context) {
        super(context);
        init();
    }

    public AddErgoPieceDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AddErgoPieceDetailsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Inflates the layout, binds the ten inputs and labels four of them. No listeners are attached
     * here, so edits made before setData do not reach the model.
     */
    private void init() {
        inflate(getContext(), R.layout.view_add_result_additional_item, this);

        split = findViewById(R.id.split);
        rate = findViewById(R.id.rate);
        power = findViewById(R.id.power);
        lactate = findViewById(R.id.lactate);
        heartrate = findViewById(R.id.heartrate);
        overallValue = findViewById(R.id.overallValue);
        strokeLength = findViewById(R.id.strokeLength);
        avgPeakForceInput = findViewById(R.id.avgPeakForceInput);
        peakForcePosInput = findViewById(R.id.peakForcePosInput);
        energyInput = findViewById(R.id.energyInput);

        split.setLabel(getContext().getString(R.string.add_result_ergo_ave_split));
        rate.setLabel(getContext().getString(R.string.add_result_ergo_ave_rate));
        power.setLabel(getContext().getString(R.string.add_result_ergo_ave_watts));
        heartrate.setLabel(getContext().getString(R.string.add_result_ergo_ave_hr));
    }

    /**
     * Called as the last step of setData, once the inputs already show the piece's values.
     */
    private void registerListeners(){
        split.setRowersTextListener(splitListener);
        rate.setRowersTextListener(rateListener);
        power.setRowersTextListener(powerListener);
        lactate.setRowersTextListener(lactateListener);
        heartrate.setRowersTextListener(heartrateListener);
        overallValue.setRowersTextListener(overallValueListener);
        strokeLength.setRowersTextListener(strokeLengthListener);
        avgPeakForceInput.setRowersTextListener(avgPeakForceInputListener);
        peakForcePosInput.setRowersTextListener(peakForcePosInputListener);
        energyInput.setRowersTextListener(energyInputListener);
    }

    /**
     * Called at the start of setData so that filling the inputs does not run the listeners and
     * write back into the model or trigger recalculations.
     */
    private void unregisterListener(){
        split.setRowersTextListener(null);
        rate.setRowersTextListener(null);
        power.setRowersTextListener(null);
        lactate.setRowersTextListener(null);
        heartrate.setRowersTextListener(null);
        overallValue.setRowersTextListener(null);
        strokeLength.setRowersTextListener(null);
        avgPeakForceInput.setRowersTextListener(null);
        peakForcePosInput.setRowersTextListener(null);
        energyInput.setRowersTextListener(null);
    }

    /**
     * Unparsable text, including an empty field, makes parseFloat throw, so clearing the field
     * stores null. The observer is notified only after a successful parse.
     */
    RowersInputTextListener strokeLengthListener = new RowersInputTextListener() {
        @Override
        public void onTextChanged(String value) {
            try{
                float floatValue = Float.parseFloat(value);
                addScoresPiece.setStrokeLength(floatValue);
                if (splitValuesChangedListener != null){
                    splitValuesChangedListener.onStrokeLengthChanged();
                }
            }catch (Exception ex){
                addScoresPiece.setStrokeLength(null);
            }
        }
    };

    /**
     * Same parse-or-null pattern as the stroke length listener, with no observer call.
     */
    RowersInputTextListener energyInputListener = new RowersInputTextListener() {
        @Override
        public void onTextChanged(String value) {
            try{
                float floatValue = Float.parseFloat(value);
                addScoresPiece.setEnergy(floatValue);
            }catch (Exception ex){
                addScoresPiece.setEnergy(null);
            }
        }
    };

    RowersInputTextListener peakForcePosInputListener = new RowersInputTextListener() {
        @Override
        public void onTextChanged(String value) {
            try{
                float floatValue = Float.parseFloat(value);
                addScoresPiece.setPeakForcePosition(floatValue);
            }catch (Exception ex){
                addScoresPiece.setPeakForcePosition(null);
            }
        }
    };

    RowersInputTextListener avgPeakForceInputListener = new RowersInputTextListener() {
        @Override
        public void onTextChanged(String value) {
            try{
                float floatValue = Float.parseFloat(value);
                addScoresPiece.setAveragePeakForce(floatValue);
            }catch (Exception ex){
                addScoresPiece.setAveragePeakForce(null);
            }
        }
    };

    RowersInputTextListener lactateListener = new RowersInputTextListener() {
        @Override
        public void onTextChanged(String value) {
            try{
                float floatValue = Float.parseFloat(value);
                addScoresPiece.setLactates(floatValue);
            }catch (Exception ex){
                addScoresPiece.setLactates(null);
            }
        }
    };

    /**
     * Parsed as an integer, so text such as "72.5" fails and stores null instead of a heart rate.
     */
    RowersInputTextListener heartrateListener = new RowersInputTextListener() {
        @Override
        public void onTextChanged(String value) {
            try{
                int intValue = Integer.parseInt(value);
                addScoresPiece.setHr(intValue);
            }catch (Exception ex){
                addScoresPiece.setHr(null);
            }
        }
    };

    /**
     * The touched flag is set only after a successful parse. Clearing the field stores null but
     * leaves the flag as it was, so segment averages still do not overwrite it.
     */
    RowersInputTextListener rateListener = new RowersInputTextListener() {
        @Override
        public void onTextChanged(String value) {
            try{
                float floatValue = Float.parseFloat(value);
                hasRateBeenTouched = true;
                addScoresPiece.setRate(floatValue);
                if (splitValuesChangedListener != null){
                    splitValuesChangedListener.onRateChanged();
                }
            }catch (Exception ex){
                addScoresPiece.setRate(null);
            }
        }
    };

    /**
     * Order matters: the split is derived from the new watts first, and only when a split then
     * exists is the overall value recomputed from it. For example, 200 W gives 500 * cbrt(2.8 /
     * 200), about 120.51 s per 500 m.
     */
    RowersInputTextListener powerListener = new RowersInputTextListener() {
        @Override
        public void onTextChanged(String value) {
            try{
                float floatValue = Float.parseFloat(value);
                addScoresPiece.setAveragePower(floatValue);
                hasPowerBeenTouched = true;
                recalcSplitIfNeeded();
                if (addScoresPiece.getSplit() != null){
                    recalcValueIfNeeded();
                }
                if (splitValuesChangedListener != null){
                    splitValuesChangedListener.onWattsChanged();
                }
            }catch (Exception ex){
                addScoresPiece.setAveragePower(null);
            }
        }
    };

    /**
     * A parse failure in TimeUtils stores a null split. On success the overall value is recomputed
     * even on non-Concept2 pieces, while watts are recomputed only on Concept2 pieces.
     */
    RowersInputTextListener splitListener = new RowersInputTextListener() {
        @Override
        public void onTextChanged(String value) {
            try{
                float mmssValue = TimeUtils.MMSSoToSeconds(value);
                hasSplitBeenTouched = true;
                addScoresPiece.setSplit(mmssValue);
                recalcValueIfNeeded();
                recalcPowerIfNeeded();
                if (splitValuesChangedListener != null){
                    splitValuesChangedListener.onSplitChanged();
                }
            }catch (Exception ex){
                addScoresPiece.setSplit(null);
            }
        }
    };

    /**
     * For a DISTANCE piece the figure entered is the time taken, parsed as hours, minutes and
     * seconds. For other piece types it is the distance, a plain number. The observer is notified
     * before the value is stored.
     */
    RowersInputTextListener overallValueListener = new RowersInputTextListener() {
        @Override
        public void onTextChanged(String value) {
            try{
                float mmssValue;
                if (addScoresPiece.getPieceType().equals(EPieceType.DISTANCE)){
                    mmssValue = TimeUtils.HHMMSSsToSeconds(value);
                    if (splitValuesChangedListener != null){
                        splitValuesChangedListener.onTimeChanged();
                    }
                }else{
                    mmssValue = Float.parseFloat(value);
                    if (splitValuesChangedListener != null){
                        splitValuesChangedListener.onDistanceChanged();
                    }
                }
                hasValueBeenTouched = true;
                addScoresPiece.setValue(mmssValue);
                recalcSplitAndPowerIfNeeded();
            }catch (Exception ex){
                addScoresPiece.setValue(null);
            }
        }
    };

    /**
     * Fills in the overall value only while the user has not set it. With a planned time, distance
     * = time * 500 / split, so 1200 s at a 120 s split gives 5000 m, and a split of zero gives 0.
     * Otherwise time = split * plannedDistance / 500, so a 120 s split over 2000 m gives 480 s.
     */
    private void recalcValueIfNeeded(){

        if ( !hasValueBeenTouched){
            if (addScoresPiece.getPlannedTime() != null){
                float newDistance = 0.0f;
                if (addScoresPiece.getSplit() > 0.0f){
                    newDistance = (addScoresPiece.getPlannedTime() * 500) / addScoresPiece.getSplit();
                }

                addScoresPiece.setValue(newDistance);
                // The listener is removed before the write so the new text is not handled as user
                // input. That would set hasValueBeenTouched and run the split and power
                // recalculation again.
                overallValue.setRowersTextListener(null);
                overallValue.setValue(newDistance);

                // Reattaching through post defers it to a later pass of the UI thread's message
                // queue, after any text-change handling caused by setValue.
                post(() -> overallValue.setRowersTextListener(overallValueListener));
                if (splitValuesChangedListener != null){
                    splitValuesChangedListener.onDistanceChanged();
                }

            }else{
                addScoresPiece.setValue((addScoresPiece.getSplit() * addScoresPiece.getPlannedDistance()) / 500.0f);

                overallValue.setRowersTextListener(null);
                overallValue.setValue(addScoresPiece.getValue());

                post(() -> overallValue.setRowersTextListener(overallValueListener));
                if (splitValuesChangedListener != null){
                    splitValuesChangedListener.onTimeChanged();
                }
            }
        }
    }

    /**
     * Derives the split from watts only on Concept2 pieces and only while the split is untouched.
     * The result is rounded to two decimals, and watts of zero or less give a split of 0.
     */
    private void recalcSplitIfNeeded(){
        if (!hasSplitBeenTouched && addScoresPiece.isErgoTypeConcept2()){
            // Concept2 relation: watts = 2.8 / (seconds per metre)^3
            float newSplit = 0.0f;
            if (addScoresPiece.getAveragePower() > 0.0f){
                newSplit = (float) (500 * Math.cbrt(2.8 / addScoresPiece.getAveragePower()));
            }

            addScoresPiece.setSplit(MathUtils.round(newSplit, 2));

            split.setRowersTextListener(null);
            split.setValue(addScoresPiece.getSplit());

            post(() -> split.setRowersTextListener(splitListener));
            if (splitValuesChangedListener != null){
                splitValuesChangedListener.onSplitChanged();
            }
        }
    }

    /**
     * Inverse of the split derivation. A 120 s split gives 120 / 500 = 0.24, cubed 0.013824, and
     * 2.8 / 0.013824 ≈ 202.55 W, stored rounded to two decimals. A split of zero gives 0 W.
     */
    private void recalcPowerIfNeeded(){
        if (!hasPowerBeenTouched && addScoresPiece.isErgoTypeConcept2()){
            float newPower = 0.0f;
            if (addScoresPiece.getSplit() > 0.0f){
                newPower = (float) (2.8 / Math.pow(addScoresPiece.getSplit() / 500.0, 3.0));
            }

            addScoresPiece.setAveragePower(MathUtils.round(newPower, 2));

            power.setRowersTextListener(null);
            power.setValue(addScoresPiece.getAveragePower());

            post(() -> power.setRowersTextListener(powerListener));
            if (splitValuesChangedListener != null){
                splitValuesChangedListener.onWattsChanged();
            }
        }
    }

    /**
     * The split is worked out from the overall value before either guard is checked. With a
     * planned time, split = time / distance * 500, so 1200 s over 5000 m gives 120 s. Otherwise
     * the value is a time, so 480 s over 2000 m gives 120 s.
     */
    private void recalcSplitAndPowerIfNeeded(){
        float newSplit;

        if (addScoresPiece.getPlannedTime() != null){
            newSplit = (addScoresPiece.getPlannedTime() / addScoresPiece.getValue()) * 500;
        }else{
            newSplit = (addScoresPiece.getValue() * 500) / addScoresPiece.getPlannedDistance();
        }

        if (!hasSplitBeenTouched && addScoresPiece.isErgoTypeConcept2()){

            // Unlike recalcSplitIfNeeded, this split is stored unrounded.
            addScoresPiece.setSplit(newSplit);

            split.setRowersTextListener(null);
            split.setValue(newSplit);

            post(() -> split.setRowersTextListener(splitListener));
            if (splitValuesChangedListener != null){
                splitValuesChangedListener.onSplitChanged();
            }
        }

        // Watts come from the unrounded newSplit, so they are derived even when the split itself
        // is kept as the user typed it.
        if (!hasPowerBeenTouched && addScoresPiece.isErgoTypeConcept2()){

            float newPower = 0.0f;
            if (newSplit > 0.0f){
                newPower = (float) (2.8 / Math.pow(newSplit / 500.0, 3.0));
            }

            addScoresPiece.setAveragePower(MathUtils.round(newPower, 2));

            power.setRowersTextListener(null);
            power.setValue(addScoresPiece.getAveragePower());

            post(() -> power.setRowersTextListener(powerListener));
            if (splitValuesChangedListener != null){
                splitValuesChangedListener.onWattsChanged();
            }
        }
    }

    /**
     * Clears both error messages first so that a previous failure does not remain shown. Only the
     * first failing check reports an error, because each failure returns at once.
     */
    @Override
    public boolean isValid() {

        split.setError(null);
        heartrate.setError(null);

        if (addScoresPiece.getSplit() != null){
            //Split can not be 10 min or more
            if (addScoresPiece.getSplit() > 599.9f){
                split.setError(getContext().getString(R.string.add_scores_split_value_error));
                return false;
            }
        }
        if (addScoresPiece.getHr() != null){
            // hr within 1-30 or at 250 and above is rejected
            boolean notInBoundaries = (addScoresPiece.getHr() > 0 && addScoresPiece.getHr() <= 30) || addScoresPiece.getHr() >= 250;

            if (notInBoundaries){
                heartrate.setError("Heart Rate must be between 30 and 250.");
                return false;
            }
        }
        return true;
    }

    /**
     * Requires setData to have run. It writes ergo type id 2 for the extra fields and 1 otherwise,
     * using the same visibility rule that setData applies.
     */
    public void setRowPerfect(boolean isPerfect){
        this.addScoresPiece.setErgoTypeId(isPerfect? 2 : 1);

        if (isPerfect){
            strokeLength.setVisibility(VISIBLE);
            avgPeakForceInput.setVisibility(VISIBLE);
            peakForcePosInput.setVisibility(VISIBLE);
            energyInput.setVisibility(VISIBLE);
        }else{
            strokeLength.setVisibility(GONE);
            avgPeakForceInput.setVisibility(GONE);
            peakForcePosInput.setVisibility(GONE);
            energyInput.setVisibility(GONE);
        }
    }

    /**
     * The piece type is set on the overall input before its value, and each touched flag comes
     * from whether the loaded value is non-null. Loaded values are therefore never overwritten by
     * derived ones, while empty fields can still be filled in.
     */
    public void setData(AddScoresPiece addScoresPiece){
        this.addScoresPiece = addScoresPiece;
        unregisterListener();

        overallValue.setCurrentItem(addScoresPiece.getPieceType());
        power.setValue(addScoresPiece.getAveragePower());
        overallValue.setValue(addScoresPiece.getValue());
        split.setValue(addScoresPiece.getSplit());
        rate.setValue(addScoresPiece.getRate());
        strokeLength.setValue(addScoresPiece.getStrokeLength());
        avgPeakForceInput.setValue(addScoresPiece.getAveragePeakForce());
        peakForcePosInput.setValue(addScoresPiece.getPeakForcePosition());
        energyInput.setValue(addScoresPiece.getEnergy());
        lactate.setValue(addScoresPiece.getLactates());
        // The input takes a Float, so the Integer heart rate is widened, and null stays null.
        heartrate.setValue(addScoresPiece.getHr() != null? Float.valueOf(addScoresPiece.getHr()) : null);

        if (addScoresPiece.getErgoTypeId() == 2){
            strokeLength.setVisibility(VISIBLE);
            avgPeakForceInput.setVisibility(VISIBLE);
            peakForcePosInput.setVisibility(VISIBLE);
            energyInput.setVisibility(VISIBLE);
        }else{
            strokeLength.setVisibility(GONE);
            avgPeakForceInput.setVisibility(GONE);
            peakForcePosInput.setVisibility(GONE);
            energyInput.setVisibility(GONE);
        }

        hasValueBeenTouched = addScoresPiece.getValue() != null;
        hasPowerBeenTouched = addScoresPiece.getAveragePower() != null;
        hasSplitBeenTouched = addScoresPiece.getSplit() != null;

        registerListeners();
    }

    @Override
    public void onSegmentSplitChanged() {

        if (hasSplitBeenTouched){
            return;
        }

        float calculatedAvgSplit = 0.0f;
        int added = 0;

        for (AddScoresSegment segment: addScoresPiece.getSegments()){
            if (segment.getValue() != null && segment.getValue() > 0.0f){
                calculatedAvgSplit += segment.getValue();
                added ++;
            }
        }

        if (added > 0){
            calculatedAvgSplit /= (float) added;
            addScoresPiece.setSplit(calculatedAvgSplit);

            split.setRowersTextListener(null);
            split.setValue(addScoresPiece.getSplit());

            post(() -> split.setRowersTextListener(splitListener));

            // The new split then drives the overall value and, on Concept2 pieces, the watts, in
            // the same way as a typed split.
            recalcValueIfNeeded();
            recalcPowerIfNeeded();
        }
    }

    @Override
    public void onRateChanged() {
        if (hasRateBeenTouched){
            return;
        }

        float calculatedAvgRate = 0.0f;
        int added = 0;

        for (AddScoresSegment segment: addScoresPiece.getSegments()){
            if (segment.getRate() != null && segment.getRate() > 0){
                calculatedAvgRate += segment.getRate();
                added ++;
            }
        }

        if (added > 0){
            calculatedAvgRate /= (float) added;
            addScoresPiece.setRate(calculatedAvgRate);

            rate.setRowersTextListener(null);
            rate.setValue(addScoresPiece.getRate());

            post(() -> rate.setRowersTextListener(rateListener));
        }
    }

    /**
     * Stores the observer that receives split, rate, watts, time, distance and stroke length
     * changes. Null is allowed, because every call is guarded.
     */
    public void setTimeDurationListener(IErgoSplitValuesChangedListener timeDurationListener) {
        this.splitValuesChangedListener = timeDurationListener;
    }
}
