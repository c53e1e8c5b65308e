/*
 * Edits the work structure of the CreateSessionModel received in the "model" extra through
 * CreateStructureView. As that view's ISCStructureCallback, it opens the participant and exercise
 * pickers and takes back a full model from each, rebinding the view. Saving returns the model with
 * RESULT_OK only when the view reports it valid, which CreateSesionActivity applies under
 * SET_SESSION_WORKSTRUCTURE.
 */
package rs.rowe.featurecreatesession.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Inject;

import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.coremodels.model.domain.createsession.CreateSessionModel;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.featurecreatesession.R;
import rs.rowe.featurecreatesession.ui.additionaldetails.PickExerciseActivity;
import rs.rowe.featurecreatesession.ui.participants.AddExcerciseParticipantsActivity;
import rs.rowe.featurecreatesession.ui.viewmodel.CreateSessionWorkstructureViewModel;
import rs.rowe.viewscommon.createsession.structure.CreateStructureView;
import rs.rowe.viewscommon.createsession.structure.strcond.ISCStructureCallback;
import rs.rowe.viewscommon.createsession.structure.strcond.SCGroupView;

public class CreateSesionWorkstructureActivity extends Hilt_CreateSesionWorkstructureActivity implements ISCStructureCallback {
    private static final String TAG = CreateSesionWorkstructureActivity.class.getSimpleName();

    @Inject IClubPreferencesProvider clubPreferences;

    /**
     * Request code for the exercise picker; participant picks reuse SCGroupView.PICK_PARTICIPANTS
     * instead.
     */
    private static final int PICK_EXERCIZE_REQUEST = 324;

    private CreateSessionWorkstructureViewModel viewModel;

    CreateSessionModel model;
    CreateStructureView createStructureView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Without a "model" extra the field stays null and is passed to the view as is.
        if (getIntent().getExtras() != null) {
            Bundle data = getIntent().getExtras();
            if (data.containsKey("model")) {
                model = (CreateSessionModel) data.getSerializable("model");
            }

        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_sesion_workstructure);

        createStructureView = findViewById(R.id.createStructureView);

        findViewById(R.id.btnSave).setOnClickListener(view -> onSave());

        viewModel = new ViewModelProvider(this).get(CreateSessionWorkstructureViewModel.class);

        // The callback is set before the model is bound, so group and exercise actions are routed
        // back to this activity.
        createStructureView.setCallback(this);
        createStructureView.setModel(model);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("model", model);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState == null) return;
        // Runs after onCreate, so the saved model replaces the one from the intent and the view is
        // rebound to it.
        model = (CreateSessionModel) savedInstanceState.getSerializable("model");
        createStructureView.setModel(model);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both pickers return a complete model, which replaces the field and is rebound; cancelled
        // or unknown results are ignored.
        if (requestCode == SCGroupView.PICK_PARTICIPANTS && resultCode == RESULT_OK) {
            model = (CreateSessionModel) data.getSerializableExtra("model");
            createStructureView.setModel(model);
        } else if (requestCode == PICK_EXERCIZE_REQUEST && resultCode == RESULT_OK) {
            model = (CreateSessionModel) data.getSerializableExtra("model");
            createStructureView.setModel(model);
        }
    }

    /**
     * If the structure is invalid nothing happens here, so the screen stays open; leaving by back
     * returns no OK result, and the caller keeps its previous model.
     */
    void onSave() {
        // VALIDACIJA
        if (createStructureView.isValid()) {
            View currentFocus = getCurrentFocus();
            // There may be no focused view, and then there is no window token to hide the keyboard
            // from.
            if (currentFocus != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }

            Intent data = new Intent();
            data.putExtra("model", model);
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    protected void onNewSubscriptionInfo(@NonNull ClubUser user) {

    }

    @Override
    public void onGroupNumberChanged() {
        createStructureView.onGroupNumberChanged();
    }

    @Override
    public void onExcerciseParticipantsClicked(CreateSessionModel model, int groupIndex) {
        Intent intent = new Intent(this, AddExcerciseParticipantsActivity.class);
        intent.putExtra("model", model);
        intent.putExtra("groupIndex", groupIndex);
        startActivityForResult(intent, SCGroupView.PICK_PARTICIPANTS);
    }

    @Override
    public void onSelectExerciseClicked(int groupIndex, int exerciseIndex) {
        Log.d(TAG, "onSelectExerciseClicked: " + groupIndex + " " + exerciseIndex);
        // The view model records which exercise slot is being picked before the picker opens; the
        // picker also receives both indexes in the intent.
        viewModel.setExercizeModel(groupIndex, exerciseIndex);
        Intent intent = new Intent(this, PickExerciseActivity.class);
        intent.putExtra("model", model);
        intent.putExtra("groupIndex", groupIndex);
        intent.putExtra("exerciseIndex", exerciseIndex);
        startActivityForResult(intent, PICK_EXERCIZE_REQUEST);
    }
}
