/*
 * Runs the create/edit session screen around one serializable CreateSessionModel, which every
 * section view reads. The model comes from the "model" intent extra or is built with defaults in
 * init. It survives recreation through the saved-instance bundle and is sent to child screens
 * started for result. Each OK result either replaces the whole model or patches one field, and
 * reloadViews then pushes it back into the sections. Saving checks the session type and
 * distance/time, then asks CreateSessionViewModel to create or update; that view model's LiveData
 * drives the progress state, error snackbars, closing, and the update confirmation dialogs.
 */
package rs.rowe.featurecreatesession.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

import javax.inject.Inject;

import org.joda.time.DateTime;

import rs.rowe.core.ui.networkerror.ViewNetworkError;
import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.core.utils.ILoginPreferencesProvider;
import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.coremodels.model.domain.createsession.CreateSessionModel;
import rs.rowe.coremodels.model.domain.createsession.ParticipantViewModel;
import rs.rowe.coremodels.model.domain.createsession.structure.MultiSportViewModel;
import rs.rowe.coremodels.model.domain.createsession.structure.SinglePieceStructureViewModel;
import rs.rowe.coremodels.model.domain.createsession.structure.multisport.MultiSportItemViewModel;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.coremodels.model.realm.general.SessionType;
import rs.rowe.featurecreatesession.R;
import rs.rowe.featurecreatesession.ui.additionaldetails.CreateSessionAttendanceLimitActivity;
import rs.rowe.featurecreatesession.ui.participants.AddParticipantsActivity;
import rs.rowe.featurecreatesession.ui.viewmodel.CreateSessionViewModel;
import rs.rowe.featurecreatesession.ui.views.create.mainscreen.SessionAdditionalDetailsView;
import rs.rowe.featurecreatesession.ui.views.create.mainscreen.SessionAttendanceLimitView;
import rs.rowe.featurecreatesession.ui.views.create.mainscreen.SessionDetailsView;
import rs.rowe.featurecreatesession.ui.views.create.mainscreen.SessionParticipantsView;
import rs.rowe.featurecreatesession.ui.views.create.mainscreen.SessionTypeView;
import rs.rowe.featurecreatesession.ui.views.create.mainscreen.SessionWorkstructureView;
import rs.rowe.utility.utils.SystemUtils;
import rs.rowe.viewscommon.RowersAlertDialog;
import rs.rowe.viewscommon.RowersLargeButton;
import rs.rowe.viewscommon.createsession.structure.multisport.MultiSportStructureView;
import rs.rowe.viewscommon.createsession.structure.strcond.SCGroupView;

public class CreateSesionActivity extends Hilt_CreateSesionActivity {
    private static final String TAG = "CreateSesionActivity";
    public static final int CREATE_SESSION_RESULT = 34324;
    /**
     * Request codes that onActivityResult switches on to decide how a child screen's result is
     * folded into model. They must stay distinct from each other and from the SCGroupView,
     * MultiSportStructureView and SessionAdditionalDetailsView codes handled in the same chain.
     */
    public static final int PICK_SESSION_TYPE = 23228;
    public static final int SET_SESSION_DETAILS = 3351;
    public static final int SET_SESSION_ADDITIONAL_DETAILS = 3352;
    public static final int PICK_PARTICIPANTS = 14583;
    public static final int SET_ATTENDANCE = 14584;
    public static final int SET_SESSION_WORKSTRUCTURE = 3353;

    /**
     * Injected before init runs: clubPreferences gives the club id for a new model, and
     * loginPreferences gives the login check and the current user id.
     */
    @Inject IClubPreferencesProvider clubPreferences;
    @Inject ILoginPreferencesProvider loginPreferences;

    CreateSessionViewModel viewModel;

    private SessionTypeView sessionTypeView;
    private SessionDetailsView sessionDetailsView;
    private SessionParticipantsView sessionParticipantsView;
    private SessionAttendanceLimitView sessionAttendanceLimitView;

    private SessionWorkstructureView sessionWorkstructureView;

    private SessionAdditionalDetailsView sessionAdditionalDetailsView;

    private Toolbar toolbar;
    private ViewNetworkError layoutNetworkError;
    private RelativeLayout layoutCreateSession;
    private ProgressBar createSessionProgress;
    private LinearLayout layoutCreateSessionContent;
    private TextView pageTitle;

    /**
     * The one piece of screen state: section views are bound to it, child screens receive copies
     * of it through extras, and results may swap it for a new instance.
     */
    private CreateSessionModel model;
    private RowersLargeButton btnSave;

    /**
     * Time in milliseconds of the last back press that showed the exit toast; it starts at 0, so
     * the very first press always shows the toast.
     */
    private long mBackPressedAt;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // An incoming model means editing or prefilling; with none, init builds a fresh default
        // session.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("model")) {
            model = (CreateSessionModel) getIntent().getExtras().getSerializable("model");
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_create_sesion);

        // All views are looked up before init, because init sets texts on btnSave and pageTitle
        // and calls reloadViews, which binds every section view.
        sessionTypeView = findViewById(R.id.sessionTypeView);
        sessionDetailsView = findViewById(R.id.sessionDetailsView);
        sessionParticipantsView = findViewById(R.id.sessionParticipantsView);
        sessionAttendanceLimitView = findViewById(R.id.sessionAttendanceLimitView);
        sessionWorkstructureView = findViewById(R.id.sessionWorkstructureView);
        sessionAdditionalDetailsView = findViewById(R.id.sessionAdditionalDetailsView);
        toolbar = findViewById(R.id.toolbar);
        layoutNetworkError = findViewById(R.id.layoutNetworkError);
        layoutCreateSession = findViewById(R.id.layoutCreateSession);
        createSessionProgress = findViewById(R.id.createSessionProgress);
        layoutCreateSessionContent = findViewById(R.id.layoutCreateSessionContent);
        pageTitle = findViewById(R.id.pageTitle);
        btnSave = findViewById(R.id.btnSave);

        // Only these sections open child screens from here; the details and additional details
        // sections are bound to the model but get no click listener in this class.
        sessionWorkstructureView.setOnClickListener(view -> onSessionWorkstructureClicked());
        sessionTypeView.setOnClickListener(view -> onSessionTypeClicked());
        sessionParticipantsView.setOnClickListener(view -> onSessionParticipantsClicked());
        sessionAttendanceLimitView.setOnClickListener(view -> onSessionAttendanceClicked());
        btnSave.setOnClickListener(this::onSaveSession);

        init();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the model under the same "model" key used for intent extras, so edits survive the
        // activity being recreated.
        outState.putSerializable("model", model);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState == null) return;
        model = (CreateSessionModel) savedInstanceState.getSerializable("model");
        // This runs after onCreate, so the model read from the intent or built in init is replaced
        // by the saved one and the sections are rebound to it.
        reloadViews();
    }

    @Override
    protected void onNewSubscriptionInfo(@NonNull ClubUser user) {

    }

    void init() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        if (!loginPreferences.isLoggedIn())
            finish();

        // Scoped to this activity, so the view model and its LiveData outlive configuration
        // changes while model itself is carried by the bundle.
        viewModel = new ViewModelProvider(this).get(CreateSessionViewModel.class);
        // Defaults for a new session: the current user joins as an editing coach who adds all
        // scores, but only if approved and holding the coach role. The start is now and the end is
        // 90 minutes later (opened at 10:00 gives 10:00–11:30), with a single-piece structure and
        // seat racing off.
        if (model == null) {
            model = new CreateSessionModel(clubPreferences.getClubId());

            ClubUser self = viewModel.getSelfClubUser(clubPreferences.getClubId(), loginPreferences.getUserId());
            if (self != null && self.isUserApproved() && self.hasCoachRole()) {
                ParticipantViewModel pvm = new ParticipantViewModel(self.getUser_id(), ParticipantViewModel.UserType.COACH);
                pvm.setEdit(true);
                pvm.setAddAllScores(true);
                model.getParticipants().add(pvm);
            }
            model.setStartDate(DateTime.now());
            model.setEndDate(DateTime.now().plusMinutes(90));
            model.setStructure(new SinglePieceStructureViewModel());
            model.setSeatRacing(false);
        }

        // The same screen serves both create and update; only the button and title texts differ
        // here.
        if (model.isUpdate()) {
            btnSave.setText(R.string.create_session_final_update);
            pageTitle.setText(R.string.create_sesion_screen_title_update);
        } else {
            btnSave.setText(R.string.global_save);
            pageTitle.setText(R.string.create_sesion_screen_title);
        }

        reloadViews();

        // Null values are skipped, so only an explicit true/false switches between progress and
        // content.
        viewModel.getIsSavingSession().observe(this, aBoolean -> {
            if (aBoolean != null) {
                showProgress(aBoolean);
            }
        });

        // Create, update and agenda-load errors are each shown the same way, as a long snackbar
        // with the error message.
        viewModel.getCreateError().observe(this, requestError -> {
            if (requestError != null) {
                Snackbar snackbar = Snackbar.make(layoutCreateSession, requestError.getMessage(), Snackbar.LENGTH_LONG);
                snackbar.show();
            }
        });

        viewModel.getUpdateError().observe(this, requestError -> {
            if (requestError != null) {
                Snackbar snackbar = Snackbar.make(layoutCreateSession, requestError.getMessage(), Snackbar.LENGTH_LONG);
                snackbar.show();
            }
        });

        viewModel.getLoadAgendaError().observe(this, requestError -> {
            if (requestError != null) {
                Snackbar snackbar = Snackbar.make(layoutCreateSession, requestError.getMessage(), Snackbar.LENGTH_LONG);
                snackbar.show();
            }
        });

        // Only FINISHED_AND_CLOSE closes the screen; any other status leaves it open.
        viewModel.getLoadAgendaStatus().observe(this, serviceStatus -> {
            if (serviceStatus != null) {
                if (serviceStatus.equals(ServiceStatus.FINISHED_AND_CLOSE)) {
                    finish();
                }
            }
        });

        // The view model can ask the user to confirm an update; requiredType picks the dialog, and
        // an unknown type shows nothing.
        viewModel.getUpdateQuestion().observe(this, updateSessionQuestion -> {
            if (updateSessionQuestion != null) {
                switch (updateSessionQuestion.getRequiredType()) {
                    case "change_structure":
                        changeStructureDialog(updateSessionQuestion.getMessage());
                        break;

                    case "change_seat_racing":
                        updateSeatRacing(updateSessionQuestion.getMessage());
                        break;

                    case "repeat_update_type":
                        updateAllDialog(updateSessionQuestion.getMessage());
                        break;
                }
            }
        });
    }

    /**
     * The whole model goes to the structure editor, which sends back a full replacement under
     * SET_SESSION_WORKSTRUCTURE.
     */
    void onSessionWorkstructureClicked() {
        Intent intent = new Intent(CreateSesionActivity.this, CreateSesionWorkstructureActivity.class);
        intent.putExtra("model", model);
        startActivityForResult(intent, SET_SESSION_WORKSTRUCTURE);
    }

    /**
     * No model is sent; the picker only returns an "id" extra, which is resolved through
     * viewModel.
     */
    void onSessionTypeClicked() {
        Intent intent = new Intent(CreateSesionActivity.this, PickSessionTypeActivity.class);
        startActivityForResult(intent, PICK_SESSION_TYPE);
    }

    void onSessionParticipantsClicked() {
        Intent intent = new Intent(CreateSesionActivity.this, AddParticipantsActivity.class);
        intent.putExtra("model", model);
        startActivityForResult(intent, PICK_PARTICIPANTS);
    }

    /**
     * Only the current limit is sent, and the result overwrites just that field.
     */
    void onSessionAttendanceClicked() {
        Intent intent = new Intent(CreateSesionActivity.this, CreateSessionAttendanceLimitActivity.class);
        intent.putExtra("attendanceLimit", model.getAttendanceLimit());
        startActivityForResult(intent, SET_ATTENDANCE);
    }

    /**
     * Both buttons resend the update with the flag set to true and differ only in scope:
     * "this_and_following" or "this".
     */
    private void updateAllDialog(String message) {
        RowersAlertDialog.Builder builder = new RowersAlertDialog.Builder(CreateSesionActivity.this);
        builder.setTitle(R.string.create_session_structure_changed_title);
        builder.setMessage(message);
        builder.setPositiveButton(R.string.create_session_repeatable_update_all, view -> {
            viewModel.updateSession(model, true, "this_and_following");
        });
        builder.setNegativeButton(R.string.create_session_repeatable_update_this, view -> {
            viewModel.updateSession(model, true, "this");
        });
        RowersAlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * On yes, the model is marked to change seat racing before the update is resent; on no, the
     * pending update is cancelled through viewModel.
     */
    private void updateSeatRacing(String message) {
        RowersAlertDialog.Builder builder = new RowersAlertDialog.Builder(CreateSesionActivity.this);
        builder.setTitle(R.string.create_session_structure_changed_title);
        builder.setMessage(message);
        builder.setPositiveButton(R.string.global_yes, view -> {
            model.setChangeSeatRacing(true);
            viewModel.updateSession(model, true, null);
        });
        builder.setNegativeButton(R.string.global_no, view -> viewModel.cancelSessionUpdate());
        RowersAlertDialog dialog = builder.create();
        dialog.show();
    }

    private void changeStructureDialog(String message) {
        RowersAlertDialog.Builder builder = new RowersAlertDialog.Builder(CreateSesionActivity.this);
        builder.setTitle(R.string.create_session_structure_changed_title);
        builder.setMessage(message);
        // Yes resends the same model with the flag set to true; no cancels the pending update.
        builder.setPositiveButton(R.string.global_yes, view -> viewModel.updateSession(model, true, null));
        builder.setNegativeButton(R.string.global_no, view -> viewModel.cancelSessionUpdate());
        RowersAlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Order matters: hide the keyboard, check that a session type is set, check distance/time,
     * check the network, and only then send the request.
     */
    void onSaveSession(View view) {
        // PRVO SAKRITI KEYBOARD
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

        // ZATIM VALIDIRATI
        if (model.getSessionType() == null) {
            // The snackbar action reopens the type picker with PICK_SESSION_TYPE, so its result
            // lands in the same branch as a normal pick.
            Snackbar.make(layoutCreateSession, R.string.create_session_type_required, Snackbar.LENGTH_LONG)
                    .setAction(R.string.create_session_on_save_error_set_distance_time, (v) ->
                            startActivityForResult(new Intent(CreateSesionActivity.this, PickSessionTypeActivity.class), PICK_SESSION_TYPE)
                    )
                    .show();
            return;
        }

        // Types in an SC sport group are saved without distance or time; every other type needs
        // one of them.
        if (!model.getSessionType().isSCSportGroup() && !model.hasDistanceOrTime()) {
            Snackbar.make(layoutCreateSession, R.string.create_session_distance_time_required, Snackbar.LENGTH_LONG)
                    .setAction(R.string.create_session_on_save_error_set_distance_time, (v) ->
                            sessionDetailsView.focusDistance()
                    )
                    .show();
            return;
        }

        // Offline, nothing is sent and the indefinite snackbar stays until OK, whose action only
        // dismisses it.
        if (SystemUtils.hasNetworkConnection(CreateSesionActivity.this)) {
            if (model.isUpdate()) {
                viewModel.updateSession(model, false, null);
            } else {
                viewModel.createSession(model);
            }
            // Progress is shown right away rather than waiting for getIsSavingSession to emit.
            showProgress(true);
        } else {
            Snackbar.make(layoutCreateSession, R.string.create_session_no_network2, Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.global_ok, (v) -> {
                    }).show();
        }
    }

    /**
     * Progress and content are never visible together, and hiding btnSave while saving stops a
     * second tap from sending another request.
     */
    private void showProgress(boolean show) {
        createSessionProgress.setVisibility(show ? View.VISIBLE : View.GONE);
        layoutCreateSessionContent.setVisibility((show ? View.GONE : View.VISIBLE));
        btnSave.setVisibility((show ? View.GONE : View.VISIBLE));
    }

    @Override
    public void onBackPressed() {
        // Two presses within 2000 ms close the screen. For example, a press at t=5000 stores 5000;
        // a second press at 6500 finishes (7000 > 6500), while one at 7500 shows the toast again
        // and restarts the window.
        if (mBackPressedAt + 2000 > System.currentTimeMillis()) {
            // ovaj drugi put kad je pritisnuo nazad bilo je pre manje od 2 sekunde
            finish();
            return;
        } else {
            Toast.makeText(this, R.string.general_tap_back_to_exit, Toast.LENGTH_SHORT).show();
        }

        // ovo je bilo prvi put, upali flag
        mBackPressedAt = System.currentTimeMillis();
    }

    @Override
    protected void onDestroy() {
        // Drops the reference to the model as the activity is torn down.
        model = null;
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only OK results are applied; a cancelled child screen leaves model and the views
        // unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == PICK_SESSION_TYPE) {
                // -1 marks a missing id, so the session type is only changed when the picker
                // returned one.
                int id = data.getIntExtra("id", -1);
                if (id > -1) {
                    SessionType st = viewModel.getSessionTypeById(id);
                    model.setSessionType(st);
                }
            } else if (requestCode == SET_SESSION_DETAILS) {
                // These branches trust the child screen to return a complete model under "model"
                // and replace the current one with it.
                model = (CreateSessionModel) data.getSerializableExtra("model");
            } else if (requestCode == SET_SESSION_ADDITIONAL_DETAILS) {
                model = (CreateSessionModel) data.getSerializableExtra("model");
            } else if (requestCode == PICK_PARTICIPANTS) {
                model = (CreateSessionModel) data.getSerializableExtra("model");
            } else if (requestCode == SET_ATTENDANCE) {
                model.setAttendanceLimit(data.getIntExtra("attendanceLimit", 0));
            } else if (requestCode == SET_SESSION_WORKSTRUCTURE) {
                model = (CreateSessionModel) data.getSerializableExtra("model");
            } else if (requestCode == SCGroupView.PICK_PARTICIPANTS) {
                model = (CreateSessionModel) data.getSerializableExtra("model");
            } else if (requestCode == MultiSportStructureView.REQUEST_PICK_FOR_MULTISPORT) {
                // Appends a new multisport item for the picked type to the existing structure,
                // which must already be a MultiSportViewModel for the cast to work.
                int id = data.getIntExtra("id", -1);
                if (id > -1) {
                    SessionType st = viewModel.getSessionTypeById(id);
                    MultiSportViewModel sp = (MultiSportViewModel) model.getStructure();
                    sp.getItems().add(new MultiSportItemViewModel(st));
                }
            } else if (requestCode == SessionAdditionalDetailsView.PICK_INTENSITY) {
                // The intensities come back as a raw serialized list and are stored as is.
                ArrayList intensities = (ArrayList) data.getSerializableExtra("intensities");
                model.setIntensities(intensities);
            } else if (requestCode == SessionAdditionalDetailsView.PICK_FOCUSES) {
                ArrayList<Integer> focuses = data.getIntegerArrayListExtra("focuses");
                model.setFocuses(focuses);
            } else if (requestCode == SessionAdditionalDetailsView.ENTER_DESCRIPTION) {
                String description = data.getStringExtra("description");
                model.setDescription(description);
            } else if (requestCode == SessionAdditionalDetailsView.PICK_TAGS) {
                model = (CreateSessionModel) data.getSerializableExtra("model");
            } else if (requestCode == SessionAdditionalDetailsView.PICK_LOCATION) {
                model = (CreateSessionModel) data.getSerializableExtra("model");
            }
            // Runs after every OK result, so any branch's change reaches the section views.
            reloadViews();
        }
    }

    /**
     * The type and structure sections are bound only when those parts are set; the other sections
     * are always rebound, and additional details also receives the full focus list from viewModel.
     */
    private void reloadViews() {
        if (model.getSessionType() != null) {
            sessionTypeView.setModel(model);
        }
        sessionParticipantsView.setModel(model);
        sessionAttendanceLimitView.setModel(model);
        sessionDetailsView.setModel(model);
        if (model.getStructure() != null)
            sessionWorkstructureView.setModel(model);

        sessionAdditionalDetailsView.setModel(model, viewModel.getAllFocuses());
    }
}
