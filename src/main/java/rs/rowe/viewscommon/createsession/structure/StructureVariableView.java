/*
 * Edits one piece of a variable session structure, by distance or by time, and writes each field
 * change straight into the shared piece model. The caller builds it with a callback, then calls
 * setModel and only then setPiece. That order matters because setPiece runs notifyChange, which
 * reads the session model, and the listeners wired in init use the piece, model and structure
 * fields. notifyChange pushes the piece's values into the widgets, text watchers push edits back,
 * and isValid checks whichever mode is displayed. Removing a piece takes it out of both the
 * structure's item list and the parent layout, with an undo that restores both.
 */
package rs.rowe.viewscommon.createsession.structure;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;

import rs.rowe.coremodels.model.domain.createsession.CreateSessionModel;
import rs.rowe.coremodels.model.domain.createsession.structure.SinglePieceStructureViewModel;
import rs.rowe.coremodels.model.domain.createsession.structure.VariablePieceStructureViewModel;
import rs.rowe.utility.utils.NumberUtils;
import rs.rowe.viewscommon.IPageValidator;
import rs.rowe.viewscommon.R;
import rs.rowe.viewscommon.createsession.structure.inputs.SessionStructureTimeInput;
import rs.rowe.viewscommon.inputs.checkbox.GreenCheckbox;
import rs.rowe.viewscommon.inputs.edittext.BoxInputField;

public class StructureVariableView extends RelativeLayout implements IPageValidator
{
    private static final String TAG = StructureVariableView.class.getSimpleName();
    /**
     * Package-visible and set only through setModel; both the seat-racing listener and
     * notifyChange read it, so it must be set before either runs.
     */
    CreateSessionModel model;
    private IPiecesChangedCallback callback;
    /**
     * The item list that holds this piece; the mode buttons clear it and the remove button edits
     * its items.
     */
    private VariablePieceStructureViewModel structure;
    private BoxInputField editDistance;
    private SessionStructureTimeInput editTime;
    private ViewFlipper typeFlipper;
    private TextView textPieceNumberValue;
    private BoxInputField editSplitLengthDistance;
    private SessionStructureTimeInput editSplitLengthTime;
    private ImageView btnByTime;
    private ImageView btnByDistance;
    private TextView textByTime;
    private TextView textByDistance;
    private LinearLayout layoutBtnByTime;
    private LinearLayout layoutBtnByDistance;
    private Button btnRemovePiece;

    /**
     * Every watcher and isValid dereferences this, so setPiece must have run before the user can
     * edit.
     */
    private SinglePieceStructureViewModel piece;
    private SessionStructureTimeInput editRest;
    private GreenCheckbox checkSeatRacing;
    private View layoutSeatRacing;

    public StructureVariableView(Context context, IPiecesChangedCallback callback)
    {
        super(context);
        this.callback = callback;
        init();
    }

    private void init()
    {
        inflate(getContext(), R.layout.view_variable_piece_structure, this);
        typeFlipper = findViewById(R.id.typeFlipper);
        editDistance = findViewById(R.id.autoDistance);
        editTime = findViewById(R.id.autoTime);
        editSplitLengthDistance = findViewById(R.id.editSplitLengthDistance);
        editSplitLengthTime = findViewById(R.id.editSplitLengthTime);
        btnRemovePiece = findViewById(R.id.btnRemovePiece);
        textPieceNumberValue = findViewById(R.id.textPieceNumberValue);
        layoutBtnByTime = findViewById(R.id.layoutBtnByTime);
        layoutBtnByDistance = findViewById(R.id.layoutBtnByDistance);
        btnByTime = findViewById(R.id.btnByTime);
        btnByDistance = findViewById(R.id.btnByDistance);
        textByTime = findViewById(R.id.textByTime);
        textByDistance = findViewById(R.id.textByDistance);
        editRest = findViewById(R.id.editRest);
        checkSeatRacing = findViewById(R.id.checkSeatRacing);
        layoutSeatRacing = findViewById(R.id.layoutSeatRacing);
        // notifyChange calls setChecked with the stored value, which fires this listener and
        // writes the same value back to the model.
        checkSeatRacing.setOnCheckedChangeListener((compoundButton, b) -> {
          model.setSeatRacing(b);
        });

        layoutBtnByTime.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // A tap on the mode already shown does nothing, so the structure is cleared only
                // on a real switch.
                if(typeFlipper.getCurrentView().getId() == R.id.layoutSingleTime)
                    return;

                structure.clearAll();
                TransitionManager.beginDelayedTransition(typeFlipper);
                // showNext advances the flipper; isValid and notifyChange read child 0 as distance
                // and child 1 as time.
                typeFlipper.showNext();
                // The chosen mode is drawn fully opaque with black text and the other at half
                // alpha in silver, the same pairing notifyChange applies.
                btnByTime.setAlpha(1f);
                textByTime.setTextColor(getResources().getColor(R.color.black));
                btnByDistance.setAlpha(0.5f);
                textByDistance.setTextColor(getResources().getColor(R.color.silver));
            }
        });

        layoutBtnByDistance.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Mirrors the time button: this is a no-op when distance is already shown.
                if(typeFlipper.getCurrentView().getId() == R.id.layoutSingleDistance)
                    return;

                structure.clearAll();
                TransitionManager.beginDelayedTransition(typeFlipper);
                typeFlipper.showNext();
                btnByDistance.setAlpha(1f);
                textByDistance.setTextColor(getResources().getColor(R.color.black));
                btnByTime.setAlpha(0.5f);
                textByTime.setTextColor(getResources().getColor(R.color.silver));
            }
        });

        btnRemovePiece.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The index is captured before removal so undo can fall back to it when no
                // follower exists.
                final int pieceIndex = structure.getItems().indexOf(piece);
                structure.getItems().remove(piece);
                // After removal, the item that followed now sits at pieceIndex and is kept as the
                // undo anchor. It is null when the removed piece was last; for example, removing
                // index 2 of 3 items leaves no follower.
                final Object nextPiece = pieceIndex >= 0 && pieceIndex < structure.getItems().size() ? structure.getItems().get(pieceIndex) : null;

                final ViewGroup vg = (ViewGroup) getParent();
                final int index = vg.indexOfChild(StructureVariableView.this);
                vg.removeView(StructureVariableView.this);
                // Same anchoring for views: after removeView the next sibling sits at index, and
                // getChildAt returns null when this view was the last child.
                final View nextView = vg.getChildAt(index);
                // The snackbar attaches to the activity's container, which requires the context to
                // be an AppCompatActivity.
                View view1 = ((AppCompatActivity) getContext()).findViewById(R.id.container);
                // The callback is told only after both the list and the layout have changed.
                callback.onPieceNumberChanged();

                Snackbar.make(view1, R.string.create_session_piece_removed, Snackbar.LENGTH_LONG)
                .setAction(R.string.create_session_piece_removed_undo, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (structure instanceof VariablePieceStructureViewModel) {
                            // Put back before the piece that followed it, or at the captured
                            // index limited to the current size, so views and items keep one order.
                            int itemIndex = structure.getItems().indexOf(nextPiece);
                            structure.getItems().add(itemIndex >= 0 ? itemIndex : Math.min(Math.max(pieceIndex, 0), structure.getItems().size()), piece);
                            // indexOfChild returns -1 for a null or detached anchor, which selects
                            // the fallback index.
                            int viewIndex = vg.indexOfChild(nextView);
                            vg.addView(StructureVariableView.this, viewIndex >= 0 ? viewIndex : Math.min(index, vg.getChildCount()));
                            callback.onPieceNumberChanged();
                        }
                    }
                }).show();
            }
        });

        editDistance.addTextChangedListener(new BoxInputField.DefaultTextWatcher()
        {
            @Override
            public void afterTextChanged(Editable editable)
            {
                // Distance is stored as the raw typed text; isValid parses it later.
                piece.setDistance(editable.toString());
            }
        });

        editTime.addTextChangedListener(new BoxInputField.DefaultTextWatcher()
        {
            @Override
            public void afterTextChanged(Editable editable)
            {
                // The seconds are read in a posted task, after this watcher returns, rather than
                // inside the text-change callback.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        piece.setTime(editTime.getTimeInSeconds());
                    }
                });
            }
        });

        editSplitLengthDistance.addTextChangedListener(new BoxInputField.DefaultTextWatcher()
        {
            @Override
            public void afterTextChanged(Editable editable)
            {
                // In distance mode the split length is stored as typed text, while the time-mode
                // watcher passes seconds to the same setter, so its meaning follows the flipper.
                piece.setSplitLength(editable.toString());
            }
        });

        editSplitLengthTime.addTextChangedListener(new BoxInputField.DefaultTextWatcher()
        {
            @Override
            public void afterTextChanged(Editable editable)
            {
                // Posted like the time field, then stored as a seconds string.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        piece.setSplitLength(editSplitLengthTime.getTimeInSeconds());
                    }
                });
            }
        });

        editRest.addTextChangedListener(new BoxInputField.DefaultTextWatcher()
        {
            @Override
            public void afterTextChanged(Editable editable)
            {
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        piece.setRest(editRest.getTimeInSeconds());
                    }
                });
            }
        });
    }

    /**
     * Hiding also resets the field to 0 seconds, which fires the rest watcher and queues its own
     * write. The null is posted afterwards, so when both run in order on the main queue the piece
     * ends with no rest rather than 0.
     */
    public void showRest(boolean show){
        if(show){
            editRest.setVisibility(VISIBLE);
        }else {
            editRest.setVisibility(GONE);
            editRest.setTimeDurationFromSeconds("0");
            post(() -> piece.setRest(null));
        }
    }

    public void showSeatRacing(boolean show){
        layoutSeatRacing.setVisibility(show ? VISIBLE : GONE);
    }

    public void setPieceNumber(int pieceNumber)
    {
        textPieceNumberValue.setText("" + pieceNumber);
    }

    public AppCompatActivity getActivity(){
        return (AppCompatActivity) getContext();
    }

    /**
     * Only stores references; it must precede setPiece.
     */
    public void setModel(CreateSessionModel model, VariablePieceStructureViewModel structure){
        this.model = model;
        this.structure = structure;
    }

    @Override
    public boolean isValid()
    {
        // Old errors are cleared first so each call shows only current problems.
        editDistance.setError(null);
        editTime.setError(null);
        editSplitLengthDistance.setError(null);
        editSplitLengthTime.setError(null);

        boolean valid = true;

        // On the distance layout, an empty field fails at once without checking the split.
        if(typeFlipper.getDisplayedChild() == 0)
        {
            if(editDistance.getText().toString().trim().equals(""))
            {
                editDistance.setError(getContext().getResources().getString(R.string.global_required));
                return false;
            }

            Integer singlePieceDistance = NumberUtils.tryParseInt(piece.getDistance());
            Integer splitLength = NumberUtils.tryParseInt(piece.getSplitLength());

            // If either value fails to parse, the divisibility check is skipped, and splitLength >
            // 0 keeps a zero split from dividing by zero. Example: 2000 with split 500 passes,
            // while 2000 with split 300 leaves 200 and sets the error.
            if(splitLength != null && singlePieceDistance != null)
            {
                if (splitLength > 0 && (singlePieceDistance % splitLength != 0))
                {
                    editSplitLengthDistance.setError(getContext().getResources().getString(R.string.create_session_split_divisible));
                    valid = false;
                }
            }
        }
        else
        {
            String time = editTime.getText().toString().trim();
            // A zero duration counts as empty.
            if(time.equals("") || time.equals("00:00:00"))
            {
                editTime.setError(getContext().getResources().getString(R.string.global_required));
                return false;
            }

            Integer singleIntesrvalDuration = NumberUtils.tryParseInt(piece.getTime());
            Integer splitLength = NumberUtils.tryParseInt(piece.getSplitLength());

            // Same rule in seconds: 600 with split 120 passes, while 600 with split 90 leaves 60
            // and fails.
            if(splitLength != null && singleIntesrvalDuration != null)
            {
                if (splitLength > 0 && (singleIntesrvalDuration % splitLength != 0))
                {
                    editSplitLengthTime.setError(getContext().getResources().getString(R.string.create_session_split_divisible_time));
                    valid = false;
                }
            }
        }

        // Can be false here only from a divisibility error, since missing values return early.
        return valid;
    }

    public void notifyChange()
    {

        // Distance wins when both are set; when neither is set, the flipper keeps its current
        // child.
        if(piece.getDistance() != null)
        {
            typeFlipper.setDisplayedChild(0);
            editDistance.setText(piece.getDistance());
            if(piece.getSplitLength() != null)
                editSplitLengthDistance.setText(piece.getSplitLength());
        }
        else if(piece.getTime() != null)
        {
            typeFlipper.setDisplayedChild(1);
            editTime.setTimeDurationFromSeconds(piece.getTime());
            if(piece.getSplitLength() != null)
                editSplitLengthTime.setTimeDurationFromSeconds(piece.getSplitLength());
        }

        // Time is highlighted only when the piece has a time and no distance; otherwise distance
        // is highlighted, including when both are null.
        if(piece.getDistance() == null && piece.getTime() != null)
        {
            btnByTime.setAlpha(1f);
            textByTime.setTextColor(getResources().getColor(R.color.black));
            btnByDistance.setAlpha(0.5f);
            textByDistance.setTextColor(getResources().getColor(R.color.silver));
        }
        else
        {
            btnByTime.setAlpha(0.5f);
            textByTime.setTextColor(getResources().getColor(R.color.silver));
            btnByDistance.setAlpha(1f);
            textByDistance.setTextColor(getResources().getColor(R.color.black));
        }

        // A null rest leaves whatever the field already shows.
        if(piece.getRest() != null){
            editRest.setTimeDurationFromSeconds(piece.getRest());
        }

        // Seat racing shows only for a water-based sport, and the checkbox changes only when the
        // model holds a non-null value.
        if(model.getSport() != null && model.getSport().isWaterBased()){
            layoutSeatRacing.setVisibility(VISIBLE);
            Boolean seatRacing = model.isSeatRacing();
            if(seatRacing != null){
                checkSeatRacing.setChecked(seatRacing);
            }
        }else{
            layoutSeatRacing.setVisibility(GONE);
        }
    }

    /**
     * Each call rebinds the view to a new piece and refreshes every widget from it.
     */
    public void setPiece(SinglePieceStructureViewModel piece)
    {
        this.piece = piece;

        notifyChange();
    }
}
