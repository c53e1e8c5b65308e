/*
 * Screen for creating a new event or updating an existing one, built around one serializable
 * CreateSessionModel that every section view shows. The model comes from the "model" intent extra
 * or is built fresh with defaults, and it survives recreation through the saved instance state.
 * Tapping a section starts a child activity with a request code. Each OK result either replaces
 * the whole model or sets one field, then reloadViews refreshes all four sections. Saving hands
 * the model to CreateSessionViewModel, whose LiveData drive the progress display, error snackbars
 * and closing.
 */
package rs.rowe.featurecreatesession.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.snackbar.Snackbar;

import dagger.hilt.android.AndroidEntryPoint;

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
import rs.rowe.coremodels.model.domain.createsession.structure.multisport.MultiSportItemViewModel;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.coremodels.model.realm.general.SessionType;
import rs.rowe.featurecreatesession.R;
import rs.rowe.featurecreatesession.ui.additionaldetails.CreateSessionAttendanceLimitActivity;
import rs.rowe.featurecreatesession.ui.participants.AddParticipantsActivity;
import rs.rowe.featurecreatesession.ui.viewmodel.CreateSessionViewModel;
import rs.rowe.featurecreatesession.ui.views.create.mainscreen.SessionAdditionalEventDetailsView;
import rs.rowe.featurecreatesession.ui.views.create.mainscreen.SessionAttendanceLimitView;
import rs.rowe.featurecreatesession.ui.views.create.mainscreen.SessionEventDetailsView;
import rs.rowe.featurecreatesession.ui.views.create.mainscreen.SessionParticipantsView;
import rs.rowe.utility.utils.SystemUtils;
import rs.rowe.viewscommon.RowersLargeButton;
import rs.rowe.viewscommon.createsession.structure.multisport.MultiSportStructureView;
import rs.rowe.viewscommon.createsession.structure.strcond.SCGroupView;

@AndroidEntryPoint
public class CreateEventActivity extends Hilt_CreateEventActivity {

    private static final String TAG = "CreateEventActivity";
    @Inject
    IClubPreferencesProvider clubPreferences;
    @Inject
    ILoginPreferencesProvider loginPreferences;
    private View layoutCreateSessionContent;
    private RelativeLayout layoutCreateSession;
    private ProgressBar createSessionProgress;
    private Toolbar toolbar;
    private ViewNetworkError layoutNetworkError;
    private CreateSessionModel model;
    /**
     * Time in milliseconds of the last back press. It starts at 0, so the first press always shows
     * the hint instead of closing.
     */
    private long mBackPressedAt;
    private TextView pageTitle;
    private RowersLargeButton btnSave;

    CreateSessionViewModel viewModel;

    private SessionEventDetailsView sessionDetailsView;
    private SessionParticipantsView sessionParticipantsView;
    private SessionAttendanceLimitView sessionAttendanceLimitView;
    private SessionAdditionalEventDetailsView sessionAdditionalDetailsView;

    /**
     * Request codes for child activities. onActivityResult matches on these and on codes owned by
     * other views.
     */
    public static final int SET_SESSION_DETAILS = 3351;
    public static final int SET_SESSION_ADDITIONAL_DETAILS = 3352;
    public static final int SET_SESSION_WORKSTRUCTURE = 3353;
    public static final int PICK_PARTICIPANTS = 14583;
    public static final int SET_ATTENDANCE = 14584;
    public static final int PICK_SESSION_TYPE = 23228;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // A model passed in the intent is an existing event to edit. Without one, the model stays
        // null and init builds a new one.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("model")) {
            model = (CreateSessionModel) getIntent().getExtras().getSerializable("model");
        }

        // Hilt fills the injected preference fields during super.onCreate, so they may only be
        // used after this call.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_create_event);

        sessionDetailsView = findViewById(R.id.sessionDetailsView);
        sessionParticipantsView = findViewById(R.id.sessionParticipantsView);
        sessionAttendanceLimitView = findViewById(R.id.sessionAttendanceLimitView);
        sessionAdditionalDetailsView = findViewById(R.id.sessionAdditionalDetailsView);
        toolbar = findViewById(R.id.toolbar);
        layoutNetworkError = findViewById(R.id.layoutNetworkError);
        layoutCreateSession = findViewById(R.id.layoutCreateSession);
        createSessionProgress = findViewById(R.id.createSessionProgress);
        layoutCreateSessionContent = findViewById(R.id.layoutCreateSessionContent);
        pageTitle = findViewById(R.id.pageTitle);
        btnSave = findViewById(R.id.btnSave);

        findViewById(R.id.sessionParticipantsView).setOnClickListener((view) -> onSessionParticipantsClicked());
        findViewById(R.id.sessionAttendanceLimitView).setOnClickListener((view) -> onSessionAttendanceClicked());

        findViewById(R.id.btnSave).setOnClickListener(this::onSaveSession);

        // init needs the views found above, because reloadViews and showProgress use them.
        init();

    }

    void init() {
        //toolbar
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // finish() does not return from this method, so the setup below still runs before the
        // activity closes.
        if (!loginPreferences.isLoggedIn()) {
            finish();
        }

        // An activity-scoped ViewModelProvider hands back the same view model after configuration
        // changes, so save state and errors survive rotation.
        viewModel = new ViewModelProvider(this).get(CreateSessionViewModel.class);

        if (model == null) {
            model = new CreateSessionModel(clubPreferences.getClubId());

            //add current user as a coach participant if approved with a coach role
            ClubUser clubUser = viewModel.getSelfClubUser(clubPreferences.getClubId(), loginPreferences.getUserId());

            // The current user joins as an editable coach participant with addAllScores set, but
            // only when they are approved and hold the coach role.
            if (clubUser != null && clubUser.isUserApproved() && clubUser.hasCoachRole()) {

                ParticipantViewModel coachModel =
                        new ParticipantViewModel(clubUser.getUser_id(), ParticipantViewModel.UserType.COACH);
                coachModel.setEdit(true);
                coachModel.setAddAllScores(true);
                model.getParticipants().add(coachModel);
            }

            // A new event defaults to 90 minutes from now: started at 10:00, it ends at 11:30.
            model.setStartDate(DateTime.now());
            model.setEndDate(DateTime.now().plusMinutes(90));
        }

        if (model.isUpdate()) {
            btnSave.setText(R.string.create_event_final_update);
            pageTitle.setText(R.string.create_event_screen_title_update);
        }else{
            btnSave.setText(R.string.global_save);
            pageTitle.setText(R.string.create_event_screen_title);
        }

        // Only the section views are refreshed here. The title and button text were set just above
        // from isUpdate.
        reloadViews();

        // Null values from the LiveData are ignored. Otherwise the saving flag decides whether the
        // progress or the form is shown.
        viewModel.getIsSavingSession().observe(this, (isSaving) -> {
           if (isSaving != null){
               showProgress(isSaving);
           }
        });

        viewModel.getCreateError().observe(this, (createError) -> {
            if (createError != null) {
                Snackbar.make(layoutCreateSession, createError.getMessage(), Snackbar.LENGTH_LONG)
                        .show();
            }
        });
        // Update failures always show a generic string, while create and agenda errors show the
        // exception's own message.
        viewModel.getUpdateError().observe(this, (updateError) -> {
            if (updateError != null) {
                Snackbar.make(layoutCreateSession, R.string.create_session_generic_update_error, Snackbar.LENGTH_LONG)
                        .show();
            }
        });
        viewModel.getLoadAgendaError().observe(this, (error) -> {
            if (error != null) {
                Snackbar.make(layoutCreateSession, error.getMessage(), Snackbar.LENGTH_LONG)
                        .show();
            }
        });
        viewModel.getLoadAgendaStatus().observe(this, (status) -> {
            // The view model reports FINISHED_AND_CLOSE to end the screen, presumably after a
            // successful save.
            if (status != null && status.equals(ServiceStatus.FINISHED_AND_CLOSE)) {
                finish();
            }
        });

    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Stores the current model under the same "model" key used for the intent extra.
        // onRestoreInstanceState reads it back.
        savedInstanceState.putSerializable(
                "model", model
        );
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState == null) return;

        // The restored model replaces the one read from the intent in onCreate, so edits made
        // before recreation are kept.
        model = (CreateSessionModel) savedInstanceState.getSerializable("model");
        reloadViews();
    }

    void onSessionParticipantsClicked() {
        Intent pickAthletesIntent = new Intent(this, AddParticipantsActivity.class);
        // The child gets the whole model and returns a full replacement under PICK_PARTICIPANTS.
        pickAthletesIntent.putExtra("model", model);
        startActivityForResult(pickAthletesIntent, PICK_PARTICIPANTS);
    }

    void onSessionAttendanceClicked() {
        Intent attendanceLimitIntent = new Intent(this, CreateSessionAttendanceLimitActivity.class);
        // Only the limit is sent. The result sets that single field instead of replacing the
        // model.
        attendanceLimitIntent.putExtra("attendanceLimit", model.getAttendanceLimit());
        startActivityForResult(attendanceLimitIntent, SET_ATTENDANCE);
    }

    void onSaveSession(View view) {

        // The clicked view's window token is used to close the soft keyboard before the save
        // starts.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);



        // Without a network connection nothing is sent. The indefinite snackbar's OK action does
        // nothing beyond dismissing it.
        if (SystemUtils.hasNetworkConnection(this)) {

            if (model.isUpdate()) {
                viewModel.updateEvent(model);
            } else {
                viewModel.createEvent(model);
            }

            // Progress is shown right away. Later isSaving values from the view model can switch
            // it back.
            showProgress(true);

        } else {
            Snackbar.make(layoutCreateSession, R.string.create_session_no_network2, Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.global_ok, view1 -> {
                    })
                    .show();
        }
    }

    /**
     * The progress bar and the form content with the save button are shown as opposites.
     */
    private void showProgress(boolean shouldShow) {

        createSessionProgress.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
        layoutCreateSessionContent.setVisibility(shouldShow ? View.GONE : View.VISIBLE);
        btnSave.setVisibility(shouldShow ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // Two presses within 2000 ms close the screen. A press at 10,000 ms shows the hint, a
        // press at 11,500 closes, and a press at 12,500 would show the hint again.
        if (mBackPressedAt + 2000 > System.currentTimeMillis()) {
            finish();
        } else {
            Toast.makeText(this, R.string.general_tap_back_to_exit, Toast.LENGTH_SHORT).show();
            mBackPressedAt =
                    System.currentTimeMillis(); //To reset for the next click time difference calculation
        }
    }

    @Override
    protected void onDestroy() {
        // The model reference is cleared before the activity is torn down.
        model = null;
        super.onDestroy();
    }

    @Override
    protected void onNewSubscriptionInfo(ClubUser clubUser) {
        //no-op
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results other than RESULT_OK leave the model untouched and skip the reload.
        if (resultCode == RESULT_OK) {
            if (requestCode == PICK_SESSION_TYPE) {
                // A missing id reads as -1, and only ids above -1 are looked up.
                int id = data.getIntExtra("id", -1);

                if (id > -1) {
                    SessionType type = viewModel.getSessionTypeById(id);
                    model.setSessionType(type);
                }
            } else if (requestCode == SET_SESSION_DETAILS) {
                // These request codes replace the whole model with the one the child activity
                // returns.
                model = (CreateSessionModel) data.getSerializableExtra("model");
            } else if (requestCode == SET_SESSION_ADDITIONAL_DETAILS ) {
                model = (CreateSessionModel) data.getSerializableExtra("model");
            } else if (requestCode == PICK_PARTICIPANTS) {
                model = (CreateSessionModel) data.getSerializableExtra("model");
            } else if (requestCode == SET_ATTENDANCE) {
                // If the extra is missing, the limit becomes 0.
                model.setAttendanceLimit(data.getIntExtra("attendanceLimit", 0));
            } else if (requestCode == SET_SESSION_WORKSTRUCTURE) {
                model = (CreateSessionModel) data.getSerializableExtra("model");
            }else if (requestCode == SCGroupView.PICK_PARTICIPANTS) {
                model = (CreateSessionModel) data.getSerializableExtra("model");
            }else if (requestCode == MultiSportStructureView.REQUEST_PICK_FOR_MULTISPORT) {//add session type to multisport
                // The model's structure must be a MultiSportViewModel, because a new item for the
                // picked session type is appended to it.
                int id = data.getIntExtra("id", -1);

                if (id > -1) {
                    SessionType type = viewModel.getSessionTypeById(id);
                    ((MultiSportViewModel) model.getStructure()).getItems().add(new MultiSportItemViewModel(type));
                }

            } else if (requestCode == SessionAdditionalEventDetailsView.PICK_INTENSITY) {
                // The raw ArrayList extra is passed to the model without checking its element
                // type.
                ArrayList intensities = (ArrayList) data.getSerializableExtra("intensities");
                model.setIntensities(intensities);
            } else if (requestCode == SessionAdditionalEventDetailsView.PICK_FOCUSES) {
                ArrayList<Integer> focuses = data.getIntegerArrayListExtra("focuses");
                model.setFocuses(focuses);
            } else if (requestCode == SessionAdditionalEventDetailsView.ENTER_DESCRIPTION) {
                String description = data.getStringExtra("description");
                model.setDescription(description);
            } else if (requestCode == SessionAdditionalEventDetailsView.PICK_TAGS) {
                model = (CreateSessionModel) data.getSerializableExtra("model");
            } else if (requestCode == SessionAdditionalEventDetailsView.PICK_LOCATION) {
                model = (CreateSessionModel) data.getSerializableExtra("model");
            }

            // Every OK result refreshes all sections, including codes that matched no branch.
            reloadViews();

        }
    }

    /**
     * Each section receives the same model instance, so a change made through one view is seen by
     * the others on the next refresh.
     */
    private void reloadViews() {

        sessionParticipantsView.setModel(model);
        sessionDetailsView.setModel(model);
        sessionAdditionalDetailsView.setModel(model);
        sessionAttendanceLimitView.setModel(model);
    }

}
