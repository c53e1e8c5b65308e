/*
 * Edits one exercise in a group: the chosen exercise, the set count, and either one rep count for
 * all sets or a per-set count through nested CustomRepView rows. Button and switch handlers write
 * straight into the bound SCExcerciseViewModel and update the text views, while selection, removal
 * and undo are reported to the ISCExerciseCallback. setModel binds the model and group index, then
 * calls notifyChange. notifyChange copies model state into the widgets with listeners detached and
 * reattaches them in a posted message.
 */
package rs.rowe.viewscommon.createsession.structure.strcond;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

import rs.rowe.coremodels.model.domain.createsession.structure.sc.SCExcerciseViewModel;
import rs.rowe.viewscommon.IPageValidator;
import rs.rowe.viewscommon.R;
import rs.rowe.viewscommon.inputs.ClickToSelectInput;

public class SCExcerciseView extends RelativeLayout implements IPageValidator {
    private static final String TAG = "SCExcerciseView";

    private TextView textNoSets;
    private Button btnDecNumSets;
    private Button btnIncNumSets;

    private ImageButton btnRemoveExercise;
    private SwitchCompat switchCustomReps;

    private TextView textNoReps;
    private Button btnDecNumReps;
    private Button btnIncNumReps;

    private LinearLayout layoutCustomReps;

    private ClickToSelectInput exercisePicker;

    private TextView textError;
    private TextView textExcesiseNo;
    /**
     * Handlers dereference it, so setModel must run before any control is used.
     */
    SCExcerciseViewModel model;
    /**
     * Index of the enclosing group, passed through unchanged in selection callbacks.
     */
    private int gIndex;
    private ISCExerciseCallback exerciseCallback;

    public SCExcerciseView(Context context) {
        super(context);
        init();
    }

    public SCExcerciseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SCExcerciseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        inflate(getContext(), R.layout.view_str_cond_excercise, this);
        textNoSets = findViewById(R.id.textNoSets);
        btnDecNumSets = findViewById(R.id.btnDecNumSets);
        btnIncNumSets = findViewById(R.id.btnIncNumSets);

        btnRemoveExercise = findViewById(R.id.btnRemoveExercise);
        switchCustomReps = findViewById(R.id.switchCustomReps);

        textNoReps = findViewById(R.id.textNoReps);
        btnDecNumReps = findViewById(R.id.btnDecNumReps);
        btnIncNumReps = findViewById(R.id.btnIncNumReps);

        exercisePicker = findViewById(R.id.clickToSelectExcercise);
        layoutCustomReps = findViewById(R.id.layoutCustomReps);
        textExcesiseNo = findViewById(R.id.textExcesiseNo);
        textError = findViewById(R.id.textError);

        btnRemoveExercise.setOnClickListener((View v) -> {

            // The view's position is taken before removal so undo can put it back at the same
            // place among its siblings.
            ViewGroup vg = (ViewGroup) getParent();
            int index = vg.indexOfChild(SCExcerciseView.this);
            vg.removeView(SCExcerciseView.this);

            // The snackbar is anchored to the activity's view with id container, and the context
            // must be an AppCompatActivity.
            View root = ((AppCompatActivity)getContext()).findViewById(R.id.container);
            exerciseCallback.onExerciseRemoveClicked(model);
            Snackbar
                    .make(root,R.string.create_session_sc_structure_excercise_removed,Snackbar.LENGTH_LONG)
                    .setAction(R.string.create_session_sc_structure_excercise_removed_undo, new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Undo re-inserts this same view instance, which still holds its
                            // model, and reports the restored position.
                            vg.addView(SCExcerciseView.this,index);
                            exerciseCallback.onExerciseReAdded(model, index);
                        }
                    }).show();

        });

        btnDecNumSets.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int no = 0;
                try {
                    // A sets value that does not parse leaves no at 0, so decrement does nothing
                    // and increment yields 1.
                    no = Integer.parseInt(model.getSets());
                } catch (Exception ignored) {
                }

                // Sets stay within 1 to 50: decrement needs more than 1, and increment needs less
                // than 50.
                if(no > 1){
                    no--;
                    model.setSets(""+no);
                    textNoSets.setText(model.getSets());
                    if(model.hasCustomReps()) {
                        layoutCustomReps.removeAllViews();
                        int sets = Integer.parseInt(model.getSets());
                        // The model's custom reps list is trimmed to the new set count before the
                        // rows are rebuilt, so each row binds an existing entry.
                        model.trimCustomRepsTo(sets);
                        for (int i = 0; i < sets; i++) {
                            CustomRepView customRepView = new CustomRepView(getContext());
                            customRepView.setNumber(i + 1);
                            customRepView.setModel(model, i);
                            layoutCustomReps.addView(customRepView);
                        }
                    }
                }
            }
        });

        btnIncNumSets.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int no = 0;
                try {
                    no = Integer.parseInt(model.getSets());
                } catch (Exception ignored) { }

                if(no < 50){
                    no++;
                    model.setSets(""+no);
                    textNoSets.setText(model.getSets());
                    if(model.hasCustomReps()) {
                        layoutCustomReps.removeAllViews();
                        int sets = Integer.parseInt(model.getSets());
                        // Growing needs no trim: rows for existing sets bind their entries, and
                        // the new last row appends a default 1. For example, 3 sets holding 5, 5,
                        // 5 become 4 sets holding 5, 5, 5, 1.
                        for (int i = 0; i < sets; i++) {
                            CustomRepView customRepView = new CustomRepView(getContext());
                            customRepView.setNumber(i + 1);
                            customRepView.setModel(model, i);
                            layoutCustomReps.addView(customRepView);
                        }
                    }
                }
            }
        });



        btnDecNumReps.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // While custom reps are on, the shared rep count is not edited, and its label
                // shows the custom text instead.
                if(model.hasCustomReps()){
                    return;
                }

                int no = 0;
                try {
                    no = Integer.parseInt(model.getReps());
                } catch (Exception ignored) {
                }
                if(no > 1){
                    no--;
                    model.setReps(""+no);
                    textNoReps.setText(model.getReps());
                }
            }
        });

        btnIncNumReps.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                if(model.hasCustomReps()){
                    return;
                }

                int no = 0;
                try {
                    no = Integer.parseInt(model.getReps());
                } catch (Exception ignored) {
                }
                // The shared rep count stays within 1 to 200, and an unparsable value starts from
                // 0, so increment gives 1.
                if(no < 200){
                    no++;
                    model.setReps(""+no);
                    textNoReps.setText(model.getReps());
                }
            }
        });

        registerListener();
    }

    /**
     * Stores the toggle in the model, then switches between a single rep count and per-set rows.
     */
    CompoundButton.OnCheckedChangeListener switchListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            model.setHasCustomReps(b);
            if(b){
                textNoReps.setText(R.string.create_session_custom_reps_label);
                layoutCustomReps.removeAllViews();
                // Builds one CustomRepView per set, each seeding a count of 1 for any set without
                // an entry. The sets value must parse here, or parseInt throws.
                int sets = Integer.parseInt(model.getSets());
                for(int i=0; i < sets; i++){
                    CustomRepView customRepView = new CustomRepView(getContext());
                    customRepView.setNumber(i+1);
                    customRepView.setModel(model,i);
                    layoutCustomReps.addView(customRepView);
                }
            }else {
                // Turning custom reps off replaces the list with an empty one, so turning it on
                // again starts every set at 1.
                model.setCustomReps(new ArrayList<Integer>());
                textNoReps.setText(model.getReps());
                layoutCustomReps.removeAllViews();
            }
        }
    };

    private void registerListener() {
        switchCustomReps.setOnCheckedChangeListener(switchListener);
        for(int i=0; i < layoutCustomReps.getChildCount(); i++){
            CustomRepView child = (CustomRepView) layoutCustomReps.getChildAt(i);
        }
        exercisePicker.setOnClickListener(clickToSelectListener);
    }

    private void unregisterListeners() {
        switchCustomReps.setOnCheckedChangeListener(null);
        exercisePicker.setOnClickListener(null);
        for(int i=0; i < layoutCustomReps.getChildCount(); i++){
            CustomRepView child = (CustomRepView) layoutCustomReps.getChildAt(i);
        }
    }

    OnClickListener clickToSelectListener = new OnClickListener() {
        @Override
        public void onClick(View view) {

            ViewGroup parent = (ViewGroup) getParent();
            // The index sent is this view's current position among its siblings, so it shifts when
            // an earlier exercise is removed.
            int index = parent.indexOfChild(SCExcerciseView.this);

            exerciseCallback.onSelectExerciseClicked(gIndex,index);
        }
    };


    public void setModel(SCExcerciseViewModel model, int gIndex) {
        this.model = model;
        this.gIndex = gIndex;
        notifyChange();
    }

    @Override
    public boolean isValid() {

        // Clears any previous error before checking. A null exercise id or the value "-1" counts
        // as no exercise chosen and marks the picker.
        textError.setText("");
        textError.setError(null);
        exercisePicker.setError(false);
        if(model.getExcerciseId() == null || model.getExcerciseId().equals("-1")){
            exercisePicker.setError(true);
            textError.setError("Required");
            return false;
        }

        return true;
    }

    /**
     * Fills the exercise heading from a format string, using the number the caller passes.
     */
    public void setTextNumber(int number) {
        textExcesiseNo.setText(getResources().getString(R.string.create_session_sc_excercise_d, number));
    }

    public void notifyChange() {
        unregisterListeners();

        // A null name leaves whatever text the picker already shows.
        if(model.getExerciseName() != null) {
            exercisePicker.setText(model.getExerciseName());
        }

        textNoSets.setText(model.getSets());

        // The switch listener is detached at this point, so setting the state does not touch the
        // model.
        switchCustomReps.setChecked(model.hasCustomReps());
        if(model.hasCustomReps()){
            textNoReps.setText(R.string.create_session_reps_custom);
        }else {
            textNoReps.setText(model.getReps());
        }

       // The sets value must be numeric here, or parseInt throws.
       int sets = Integer.parseInt(model.getSets());

        // Old rows are always cleared, and new ones are built only when custom reps are on.
        layoutCustomReps.removeAllViews();

        if(model.hasCustomReps()){
           for(int i=0; i < sets; i++){
               CustomRepView customRepView = new CustomRepView(getContext());
               customRepView.setNumber(i + 1);
               customRepView.setModel(model, i);
               layoutCustomReps.addView(customRepView);
           }
       }

        // Listeners are re-attached after the state above has been applied
        post(()->registerListener());



    }

    /**
     * Remove, undo and picker clicks call this callback, so it must be set before those controls
     * are used.
     */
    public void setExerciseCallback(ISCExerciseCallback exerciseCallback){
        this.exerciseCallback = exerciseCallback;
    }

}
