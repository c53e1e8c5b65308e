/*
 * Lets the user set a single-piece session structure as either a total distance or a total time,
 * each with an optional split length. It follows the same pattern as StructureMultiView, without
 * repetitions, rest or seat racing. init binds the views and listeners that write each edit into
 * the shared SinglePieceStructureViewModel, and setModel stores that model and calls notifyChange
 * to fill the fields. isValid checks the page the ViewFlipper shows, with child 0 for distance and
 * child 1 for time. The listeners dereference structure, so setModel must come before any user
 * input.
 */
package rs.rowe.viewscommon.createsession.structure;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.transition.TransitionManager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AppCompatActivity;

import rs.rowe.coremodels.model.domain.createsession.CreateSessionModel;
import rs.rowe.coremodels.model.domain.createsession.structure.SinglePieceStructureViewModel;
import rs.rowe.utility.utils.NumberUtils;
import rs.rowe.viewscommon.IPageValidator;
import rs.rowe.viewscommon.R;
import rs.rowe.viewscommon.createsession.structure.inputs.SessionStructureTimeInput;
import rs.rowe.viewscommon.inputs.edittext.BoxInputField;

public class StructureSingleView extends RelativeLayout implements IPageValidator {

    private static final String TAG = "StructureSingleView";

    private LinearLayout layoutBtnByTime, layoutBtnByDistance;

    private ImageView btnByTime, btnByDistance;

    private TextView textByTime, textByDistance;

    private ViewFlipper typeFlipper;

    private BoxInputField editDistance, editSplitLengthDistance;

    private SessionStructureTimeInput editTime, editSplitLengthTime;

    /**
     * Written by the listeners and read by isValid and notifyChange; it is null until setModel, so
     * earlier clicks or text changes throw NullPointerException.
     */
    private SinglePieceStructureViewModel structure;

    CreateSessionModel model;

    public StructureSingleView(Context context) {
        super(context);
        init();
    }

    public StructureSingleView(Context context, AttributeSet attr) {
        super(context, attr);
        init();
    }

    public StructureSingleView(Context context, AttributeSet attr, int defaultStyle) {
        super(context, attr, defaultStyle);
        init();
    }

    /**
     * Called by every constructor; fields are looked up once after inflating the layout, then each
     * input gets a watcher that mirrors it into structure.
     */
    private void init() {
        inflate(getContext(), R.layout.view_single_piece_structure, this);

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

        layoutBtnByTime.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click on the mode already shown returns at once, leaving fields and structure
                // as they are.
                if (typeFlipper.getCurrentView().getId() == R.id.layoutSingleTime)
                    return;

                // The structure is cleared before the switch and refilled from the fields of the
                // mode shown. With two children, showNext moves to the other mode.
                structure.clearAll();
                // An untouched time field reads "0" seconds and is left null, as before the switch.
                if (!editTime.getTimeInSeconds().equals("0"))
                    structure.setTime(editTime.getTimeInSeconds());
                // The time split follows the same rule as the total: a zero reading stays null.
                if (!editSplitLengthTime.getTimeInSeconds().equals("0"))
                    structure.setSplitLength(editSplitLengthTime.getTimeInSeconds());
                // Starting the delayed transition before showNext makes the page flip animate.
                TransitionManager.beginDelayedTransition(typeFlipper);
                typeFlipper.showNext();
                btnByTime.setAlpha(1f);
                textByTime.setTextColor(getResources().getColor(R.color.black));
                btnByDistance.setAlpha(0.5f);
                textByDistance.setTextColor(getResources().getColor(R.color.silver));
            }
        });

        layoutBtnByDistance.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirror of the time switch: distance text is copied only when non-empty, so a
                // blank field leaves distance or split null.
                if (typeFlipper.getCurrentView().getId() == R.id.layoutSingleDistance)
                    return;

                structure.clearAll();
                if (!editDistance.getText().isEmpty())
                    structure.setDistance(editDistance.getText().toString());
                if (!editSplitLengthDistance.getText().isEmpty())
                    structure.setSplitLength(editSplitLengthDistance.getText().toString());
                TransitionManager.beginDelayedTransition(typeFlipper);
                typeFlipper.showNext();
                btnByDistance.setAlpha(1f);
                textByDistance.setTextColor(getResources().getColor(R.color.black));
                btnByTime.setAlpha(0.5f);
                textByTime.setTextColor(getResources().getColor(R.color.silver));
            }
        });

        // Distance and split-by-distance are stored as raw text; isValid parses them.
        editDistance.addTextChangedListener(new BoxInputField.DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                structure.setDistance(s.toString());
            }
        });

        editTime.addTextChangedListener(new BoxInputField.DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The time is read through getTimeInSeconds instead of from s, and posting to a
                // Handler on the current looper delays that read until this text-change callback
                // has finished.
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
    }

    /**
     * Casts the context, so it throws ClassCastException if the view was inflated with a context
     * that is not an AppCompatActivity.
     */
    public AppCompatActivity getActivity() {
        return (AppCompatActivity) getContext();
    }

    /**
     * The references are stored, so the listeners edit the caller's own objects; notifyChange's
     * setText calls re-fire the watchers, which write the same values back.
     */
    public void setModel(CreateSessionModel model, SinglePieceStructureViewModel structure) {
        this.model = model;
        this.structure = structure;
        notifyChange();
    }

    @Override
    public boolean isValid() {
        // Errors from an earlier call are cleared so that only the field failing now is marked.
        editDistance.setError(null);
        editTime.setError(null);
        editSplitLengthDistance.setError(null);
        editSplitLengthTime.setError(null);

        // Child 0 is the distance page, as set by setDisplayedChild(0) in notifyChange.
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

            // An untouched time field can read 00:00:00, which counts as missing just like an
            // empty field.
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

        // Unlike the multi-piece check there is no repetitions test, so passing the shown mode's
        // checks is enough.
        return true;
    }

    /**
     * Time takes precedence when set; otherwise the distance page is always shown and editDistance
     * is given getDistance even when it is null. Split length is written only when non-null.
     */
    public void notifyChange() {
        // TIME-based, otherwise DISTANCE-based
        if (structure.getTime() != null) {
            typeFlipper.setDisplayedChild(1);
            editTime.setTimeDurationFromSeconds(structure.getTime());
            if (structure.getSplitLength() != null) {
                editSplitLengthTime.setTimeDurationFromSeconds(structure.getSplitLength());
            }
        } else {
            typeFlipper.setDisplayedChild(0);
            editDistance.setText(structure.getDistance());
            if (structure.getSplitLength() != null) {
                editSplitLengthDistance.setText(structure.getSplitLength());
            }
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
    }

}
