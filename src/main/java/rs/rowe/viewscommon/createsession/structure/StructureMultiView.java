/*
 * Lets the user describe a multi-piece session structure either by distance or by time, plus
 * repetitions, rest and, for water-based sports, seat racing. init inflates the layout and
 * attaches listeners that copy each field edit straight into the shared
 * MultiPieceStructureViewModel. setModel hands in that model together with the CreateSessionModel
 * and calls notifyChange to push their values back into the fields. The listeners dereference both
 * models, so setModel must run before any field change or click arrives. The two header buttons
 * flip a ViewFlipper between the distance page (child 0) and the time page (child 1), and isValid
 * checks whichever page is shown.
 */
package rs.rowe.viewscommon.createsession.structure;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.transition.TransitionManager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AppCompatActivity;

import rs.rowe.coremodels.model.domain.createsession.CreateSessionModel;
import rs.rowe.coremodels.model.domain.createsession.structure.MultiPieceStructureViewModel;
import rs.rowe.utility.utils.NumberUtils;
import rs.rowe.viewscommon.IPageValidator;
import rs.rowe.viewscommon.R;
import rs.rowe.viewscommon.createsession.structure.inputs.SessionStructureTimeInput;
import rs.rowe.viewscommon.inputs.checkbox.GreenCheckbox;
import rs.rowe.viewscommon.inputs.edittext.BoxInputField;

public class StructureMultiView extends RelativeLayout implements IPageValidator {

    private static final String TAG = "StructureMultiView";

    private LinearLayout layoutBtnByTime, layoutBtnByDistance;

    private ImageView btnByTime, btnByDistance;

    private TextView textByTime, textByDistance;

    private ViewFlipper typeFlipper;

    private BoxInputField editDistance, editSplitLengthDistance, editRepetitions;

    private SessionStructureTimeInput editTime, editSplitLengthTime, editRest;

    /**
     * Edited in place by the listeners below; it is null until setModel, so a click or text change
     * before then throws NullPointerException.
     */
    private MultiPieceStructureViewModel structure;

    private GreenCheckbox checkSeatRacing;

    private View layoutSeatRacing;

    /**
     * Receives the seat-racing choice and supplies the sport; package-private and, like structure,
     * null until setModel.
     */
    CreateSessionModel model;

    public StructureMultiView(Context context) {
        super(context);
        init();
    }

    public StructureMultiView(Context context, AttributeSet attr) {
        super(context, attr);
        init();
    }

    public StructureMultiView(Context context, AttributeSet attr, int defaultStyle) {
        super(context, attr, defaultStyle);
        init();
    }

    /**
     * Called by every constructor. Views are looked up once after inflation, and the listeners
     * registered here are the only path from the fields into structure and model.
     */
    private void init() {
        inflate(getContext(), R.layout.view_multi_piece_structure, this);

        layoutBtnByTime = findViewById(R.id.layoutBtnByTime);
        layoutBtnByDistance = findViewById(R.id.layoutBtnByDistance);

        btnByTime = findViewById(R.id.btnByTime);
        btnByDistance = findViewById(R.id.btnByDistance);

        textByTime = findViewById(R.id.textByTime);
        textByDistance = findViewById(R.id.textByDistance);

        typeFlipper = findViewById(R.id.typeFlipper);

        editDistance = findViewById(R.id.autoDistance);
        editTime = findViewById(R.id.autoTime);

        editSplitLengthDistance = findViewById(R.id.editSplitLengthDistance);
        editSplitLengthTime = findViewById(R.id.editSplitLengthTime);

        editRepetitions = findViewById(R.id.editRepetitions);
        editRest = findViewById(R.id.editRest);

        checkSeatRacing = findViewById(R.id.checkSeatRacing);
        layoutSeatRacing = findViewById(R.id.layoutSeatRacing);

        layoutBtnByTime.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click on the mode already shown returns at once, leaving the fields and
                // structure untouched.
                if (typeFlipper.getCurrentView().getId() == R.id.layoutSingleTime)
                    return;

                // clearAll wipes structure; the time-page fields, whose text survived while
                // hidden, then repopulate it. Repetitions and rest belong to both modes, so they
                // are copied back on every switch.
                structure.clearAll();
                // Refilled from the fields still shown; an untouched time field reads "0" seconds
                // and is left null, as before the switch.
                if (!editTime.getTimeInSeconds().equals("0"))
                    structure.setTime(editTime.getTimeInSeconds());
                if (!editSplitLengthTime.getTimeInSeconds().equals("0"))
                    structure.setSplitLength(editSplitLengthTime.getTimeInSeconds());
                structure.setRepetition(editRepetitions.getText().toString());
                if (!editRest.getTimeInSeconds().equals("0"))
                    structure.setRest(editRest.getTimeInSeconds());
                // beginDelayedTransition must come before showNext for the flip to animate; with
                // two children, showNext lands on the time page.
                TransitionManager.beginDelayedTransition(typeFlipper);
                typeFlipper.showNext();
                // Active mode gets full opacity and black text, the other half opacity and silver,
                // the same styling notifyChange applies.
                btnByTime.setAlpha(1f);
                textByTime.setTextColor(getResources().getColor(R.color.black));
                btnByDistance.setAlpha(0.5f);
                textByDistance.setTextColor(getResources().getColor(R.color.silver));
            }
        });

        // Writes into model on every toggle, including the one caused by setChecked in
        // notifyChange.
        checkSeatRacing.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
            model.setSeatRacing(isChecked);
        });

        layoutBtnByDistance.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirror of the time switch: distance fields are copied only when non-empty, so an
                // empty field leaves that value null in structure.
                if (typeFlipper.getCurrentView().getId() == R.id.layoutSingleDistance)
                    return;

                structure.clearAll();
                if (!editDistance.getText().isEmpty())
                    structure.setDistance(editDistance.getText());
                if (!editSplitLengthDistance.getText().isEmpty())
                    structure.setSplitLength(editSplitLengthDistance.getText());
                structure.setRepetition(editRepetitions.getText().toString());
                if (!editRest.getTimeInSeconds().equals("0"))
                    structure.setRest(editRest.getTimeInSeconds());
                TransitionManager.beginDelayedTransition(typeFlipper);
                typeFlipper.showNext();
                btnByDistance.setAlpha(1f);
                textByDistance.setTextColor(getResources().getColor(R.color.black));
                btnByTime.setAlpha(0.5f);
                textByTime.setTextColor(getResources().getColor(R.color.silver));
            }
        });

        // Distance and split-by-distance are stored as the raw typed text; isValid parses them
        // later.
        editDistance.addTextChangedListener(new BoxInputField.DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                structure.setDistance(s.toString());
            }
        });

        editTime.addTextChangedListener(new BoxInputField.DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The value is read through getTimeInSeconds rather than from s, and posting to a
                // Handler on the current looper defers that read until this text-change callback
                // has returned.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        structure.setTime(editTime.getTimeInSeconds());
                    }
                });
            }
        });

        editSplitLengthDistance.addTextChangedListener(new BoxInputField.DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                structure.setSplitLength(s.toString());
            }
        });

        editSplitLengthTime.addTextChangedListener(new BoxInputField.DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        structure.setSplitLength(editSplitLengthTime.getTimeInSeconds());
                    }
                });
            }
        });

        editRepetitions.addTextChangedListener(new BoxInputField.DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Repetitions are stored as raw text with no parsing; isValid only checks that the
                // field is not blank.
                structure.setRepetition(s.toString());
            }
        });

        editRest.addTextChangedListener(new BoxInputField.DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        structure.setRest(editRest.getTimeInSeconds());
                    }
                });
            }
        });
    }

    /**
     * Casts the view's context, so it throws ClassCastException when the view was inflated with a
     * context that is not an AppCompatActivity.
     */
    public AppCompatActivity getActivity() {
        return (AppCompatActivity) getContext();
    }

    /**
     * Both references are stored, so the listeners write into the caller's own objects.
     * notifyChange then fills the fields, and its setText calls re-fire the watchers, which write
     * the same values back.
     */
    public void setModel(CreateSessionModel model, MultiPieceStructureViewModel structure) {
        this.model = model;
        this.structure = structure;
        notifyChange();
    }

    @Override
    public boolean isValid() {
        // Errors from an earlier run are cleared first so that only this run's failing field is
        // marked; editRest is never checked here.
        editSplitLengthDistance.setError(null);
        editSplitLengthTime.setError(null);
        editDistance.setError(null);
        editTime.setError(null);
        editRepetitions.setError(null);

        // Child 0 is the distance page, matching setDisplayedChild(0) for distance in
        // notifyChange.
        if (typeFlipper.getDisplayedChild() == 0) {
            // DISTANCE
            String totalValue = editDistance.getText().toString().trim();

            if (totalValue.equals("")) {
                editDistance.setError(getContext().getResources().getString(R.string.global_required));
                return false;
            }

            // split pieces are divisible
            Integer total = NumberUtils.tryParseInt(structure.getDistance());
            Integer splitLength = NumberUtils.tryParseInt(structure.getSplitLength());

            if (splitLength != null && total != null) {
                // Excluding non-positive splits also keeps total % splitLength from dividing by
                // zero.
                if (splitLength <= 0) {
                    // a non-positive split length is not checked for divisibility
                } else if (total % splitLength != 0) {
                    editSplitLengthDistance.setError(getContext().getResources().getString(R.string.create_session_split_divisible));
                    return false;
                }
            }

        } else {
            // TIME
            String totalValue = editTime.getText().toString().trim();

            // An untouched time field may read 00:00:00 rather than empty, and that also counts as
            // missing.
            if (totalValue.equals("") || totalValue.equals("00:00:00")) {
                editTime.setError(getContext().getResources().getString(R.string.global_required));
                return false;
            }

            // split pieces are divisible
            Integer total = NumberUtils.tryParseInt(structure.getTime());
            Integer splitLength = NumberUtils.tryParseInt(structure.getSplitLength());

            if (splitLength != null && total != null) {
                if (splitLength <= 0) {
                    // a non-positive split length is not checked for divisibility
                } else if (total % splitLength != 0) {
                    editSplitLengthTime.setError(getContext().getResources().getString(R.string.create_session_split_divisible_time));
                    return false;
                }
            }
        }

        // repetitions not empty
        String totalRepetitions = editRepetitions.getText().toString().trim();

        // Checked only after the mode-specific checks pass, and each check returns on failure, so
        // at most one field shows an error per call.
        if (totalRepetitions.equals("") || totalRepetitions.equals("00:00:00")) {
            editRepetitions.setError(getContext().getResources().getString(R.string.global_required));
            return false;
        }

        return true;
    }

    /**
     * Distance takes precedence when both distance and time are set, and when neither is set the
     * flipper keeps its current page. Only non-null values are written, so fields keep any earlier
     * text for null ones.
     */
    public void notifyChange() {
        // DISTANCE or TIME based
        if (structure.getDistance() != null) {
            typeFlipper.setDisplayedChild(0);
            editDistance.setText(structure.getDistance());
            if (structure.getSplitLength() != null) {
                editSplitLengthDistance.setText(structure.getSplitLength());
            }
        } else if (structure.getTime() != null) {
            typeFlipper.setDisplayedChild(1);
            editTime.setTimeDurationFromSeconds(structure.getTime());
            if (structure.getSplitLength() != null) {
                editSplitLengthTime.setTimeDurationFromSeconds(structure.getSplitLength());
            }
        }

        if (structure.getRepetition() != null) {
            editRepetitions.setText(structure.getRepetition());
        }

        if (structure.getRest() != null) {
            editRest.setTimeDurationFromSeconds(structure.getRest());
        }

        // TYPE MANAGING
        if (structure.getTime() != null) {
            btnByTime.setAlpha(1f);
            textByTime.setTextColor(getResources().getColor(R.color.black));
            btnByDistance.setAlpha(0.5f);
            textByDistance.setTextColor(getResources().getColor(R.color.silver));
        } else {
            btnByTime.setAlpha(0.5f);
            textByTime.setTextColor(getResources().getColor(R.color.silver));
            btnByDistance.setAlpha(1f);
            textByDistance.setTextColor(getResources().getColor(R.color.black));
        }

        // SEAT RACING
        if (model.getSport() != null && model.getSport().isWaterBased()) {
            layoutSeatRacing.setVisibility(VISIBLE);
            Boolean seatRacing = model.isSeatRacing();
            if (seatRacing != null) {
                checkSeatRacing.setChecked(seatRacing);
            }
        } else {
            layoutSeatRacing.setVisibility(GONE);
        }
    }

}
