/*
 * Shows one group of a strength-conditioning structure as an editable block: a name field, a
 * participants label, a numbered list of exercise rows, and buttons to add an exercise or remove
 * the whole group with an undo. The view shares the session model and its group model by
 * reference, so every edit writes straight into them. The group's number is never stored; each use
 * looks it up as the group's position in the structure's item list. setModel and setCallback must
 * both run before any button is tapped, because every click handler reads those fields.
 */
package rs.rowe.viewscommon.createsession.structure.strcond;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;

import java.util.List;

import rs.rowe.coremodels.model.domain.createsession.CreateSessionModel;
import rs.rowe.coremodels.model.domain.createsession.structure.SCStructureViewModel;
import rs.rowe.coremodels.model.domain.createsession.structure.sc.SCExcerciseViewModel;
import rs.rowe.coremodels.model.domain.createsession.structure.sc.SCGroupViewModel;
import rs.rowe.viewscommon.IPageValidator;
import rs.rowe.viewscommon.R;
import rs.rowe.viewscommon.inputs.edittext.BoxInputField;

public class SCGroupView extends RelativeLayout implements IPageValidator, ISCExerciseCallback {
    private static final String TAG = "SCGroupView";
    private BoxInputField groupName;
    private View mnuAddParticipants;
    private Button btnAddExcercise;
    private Button btnRemoveGroup;

    private LinearLayout layoutExcercisesContainer;

    private CreateSessionModel model;
    /**
     * The group this view edits. It stays null until setModel runs, and every click handler and
     * the name watcher use it.
     */
    SCGroupViewModel groupModel;
    private ISCStructureCallback callback;

    public SCGroupView(Context context) {
        super(context);
        init();
    }


    public SCGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SCGroupView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * The click handlers read model and groupModel only when they fire, so they can be attached
     * here, before setModel has supplied those fields.
     */
    private void init() {

        inflate(getContext(), R.layout.view_str_cond_group_container, this);

        layoutExcercisesContainer = findViewById(R.id.layoutExcercisesContainer);


        groupName = findViewById(R.id.groupName);
        mnuAddParticipants = findViewById(R.id.mnuAddParticipants);
        btnAddExcercise = findViewById(R.id.btnAddExcercise);
        btnRemoveGroup = findViewById(R.id.btnRemoveGroup);
        textAddParticipants = findViewById(R.id.textAddParticipants);
        btnAddExcercise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row's number continues from the rows already shown, so with 3 rows present
                // the new row is labelled 4.
                SCExcerciseViewModel scExcerciseViewModel = groupModel.intExcercise();
                SCExcerciseView scExcerciseView = new SCExcerciseView(getContext());
                scExcerciseView.setExerciseCallback(SCGroupView.this);
                // indexOf gives the group's current place among the structure's items, or -1 if
                // the group is not in that list.
                scExcerciseView.setModel(scExcerciseViewModel, ((SCStructureViewModel) model.getStructure()).getItems().indexOf(groupModel));
                scExcerciseView.setTextNumber(layoutExcercisesContainer.getChildCount() + 1);
                layoutExcercisesContainer.addView(scExcerciseView);
            }
        });


        btnRemoveGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Once this view is removed, the child now at the old index is the one that used
                // to follow it. getChildAt returns null when the removed view was last, and the
                // undo uses that follower as its anchor.
                final ViewGroup vg = (ViewGroup) getParent();
                final int index = vg.indexOfChild(SCGroupView.this);
                vg.removeView(SCGroupView.this);
                final View nextView = vg.getChildAt(index);

                // The Snackbar is anchored to the activity's container view, so the context has to
                // be an AppCompatActivity.
                View containerView = ((AppCompatActivity) getContext()).findViewById(R.id.container);
                List<SCGroupViewModel> items = ((SCStructureViewModel) model.getStructure()).getItems();
                final int modelIndex = items.indexOf(groupModel);
                items.remove(groupModel);
                // nextModel is worked out the same way as nextView. For items [A, B, C], removing
                // B at index 1 makes nextModel C, and the undo puts B back in front of C.
                final Object nextModel = modelIndex >= 0 && modelIndex < items.size() ? items.get(modelIndex) : null;
                // The structure callback is told that the group count changed so the count shown
                // can be refreshed.
                callback.onGroupNumberChanged();

                // offer an undo that restores the group at its previous position
                Snackbar.make(containerView, R.string.create_session_sc_group_removed, Snackbar.LENGTH_LONG).setAction(R.string.create_session_piece_removed_undo, new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // View and model are reinserted before the item that followed them, or at
                        // the captured index limited to the current size, which keeps both lists
                        // in the same order.
                        int viewIndex = vg.indexOfChild(nextView);
                        // indexOfChild(null) returns -1, so when no view followed this one the
                        // fallback re-adds it at the old index, or at the end if the container has
                        // since shrunk.
                        vg.addView(SCGroupView.this, viewIndex >= 0 ? viewIndex : Math.min(index, vg.getChildCount()));
                        List<SCGroupViewModel> items = ((SCStructureViewModel) model.getStructure()).getItems();
                        int itemIndex = items.indexOf(nextModel);
                        // Math.max covers a modelIndex of -1, which happens when the group was
                        // missing from the list at removal; it then goes back in at position 0.
                        items.add(itemIndex >= 0 ? itemIndex : Math.min(Math.max(modelIndex, 0), items.size()), groupModel);
                        callback.onGroupNumberChanged();
                    }
                }).show();
            }
        });
        mnuAddParticipants.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The session model and this group's position are handed to the structure
                // callback, which handles picking participants.
                callback.onExcerciseParticipantsClicked(model, ((SCStructureViewModel) model.getStructure()).getItems().indexOf(groupModel));
            }
        });

        registerListeners();
        // Sets the keyboard action key for the group name field to Done.
        groupName.setImeOptions(EditorInfo.IME_ACTION_DONE);

    }

    private void registerListeners() {
        groupName.addTextChangedListener(nameWatcher);
    }

    private void unRegisterListeners() {
        groupName.removeTextChangedListener(nameWatcher);
    }


    /**
     * Writes each edit of the name field straight into the group model. It is detached while
     * notifyChange fills the field, so programmatic text does not count as a user edit.
     */
    TextWatcher nameWatcher = new BoxInputField.DefaultTextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
            groupModel.setName(editable.toString());
        }

    };
    private TextView textAddParticipants;

    public static final int PICK_PARTICIPANTS = 32301;


    /**
     * Throws ClassCastException if the view was created with a context that is not an
     * AppCompatActivity.
     */
    public AppCompatActivity getActivity() {
        return (AppCompatActivity) getContext();
    }

    /**
     * Both references are stored before notifyChange, because the rebuild reads the session model
     * to find the group's index.
     */
    public void setModel(CreateSessionModel model, SCGroupViewModel groupModel) {
        this.model = model;
        this.groupModel = groupModel;
        notifyChange();
    }

    @Override
    public boolean isValid() {
        for (int i = 0; i < layoutExcercisesContainer.getChildCount(); i++) {
            if (!((IPageValidator) layoutExcercisesContainer.getChildAt(i)).isValid()) {
                return false;
            }
        }
        return true;
    }


    public void notifyChange() {

        // keep the name watcher from writing back while the view is being filled
        unRegisterListeners();

        groupName.setText(groupModel.getName());

        // With at least one athlete, the label shows the athlete count; otherwise it shows the
        // prompt to add participants.
        if (groupModel.getAthletes().size() > 0) {

            textAddParticipants.setText(getContext().getString(R.string.create_session_exc_atheltes_count, groupModel.getAthletes().size()));
        } else {
            textAddParticipants.setText(getResources().getString(R.string.create_session_add_participants_title));

        }
        // The exercise rows are rebuilt from scratch in model order and numbered from 1, so views
        // already on screen are thrown away rather than matched to the model.
        layoutExcercisesContainer.removeAllViews();
        for (int i = 0; i < groupModel.getExcersizes().size(); i++) {
            SCExcerciseViewModel scExcerciseViewModel = groupModel.getExcersizes().get(i);
            SCExcerciseView scExcerciseView = new SCExcerciseView(getContext());
            scExcerciseView.setExerciseCallback(SCGroupView.this);
            scExcerciseView.setModel(scExcerciseViewModel, ((SCStructureViewModel) model.getStructure()).getItems().indexOf(groupModel));
            scExcerciseView.setTextNumber(i + 1);
            layoutExcercisesContainer.addView(scExcerciseView);
        }

        // A Handler created on this thread posts to its looper, so the watcher comes back only
        // after the current pass finishes, once any text callbacks set off by filling the field
        // have run.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                registerListeners();
            }
        });


    }

    public void setCallback(ISCStructureCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onExerciseRemoveClicked(SCExcerciseViewModel scExcerciseViewModel) {
        groupModel.getExcersizes().remove(scExcerciseViewModel);
    }

    @Override
    public void onExerciseReAdded(SCExcerciseViewModel exeVM, int index) {
        groupModel.getExcersizes().add(index,exeVM);

    }

    @Override
    public void onSelectExerciseClicked(int groupNum, int excNumber) {
        callback.onSelectExerciseClicked(groupNum,excNumber);
    }
}
