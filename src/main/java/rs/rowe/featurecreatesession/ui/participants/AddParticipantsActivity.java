/*
 * Lets the user build a session's participant list, either one by one through
 * AddParticipantsFragment or in bulk through squad checkboxes in a bottom sheet and an "everybody"
 * checkbox. The model from the intent is given to the fragment and edited through
 * participantClicked, participantUnClicked and the bulk checkbox listeners. After every bulk
 * change the callback registered through setCallback is told to refresh. The options menu toggles
 * the sheet, back closes an expanded sheet first, and save returns the model as the result.
 */
package rs.rowe.featurecreatesession.ui.participants;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.List;

import javax.inject.Inject;

import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.coremodels.dtos.squads.Squad;
import rs.rowe.coremodels.dtos.squads.SquadUserAssignement;
import rs.rowe.coremodels.model.domain.createsession.CreateSessionModel;
import rs.rowe.coremodels.model.domain.createsession.ParticipantViewModel;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.coremodels.model.realm.user.User;
import rs.rowe.featurecreatesession.R;
import rs.rowe.utility.utils.DisplayUtils;
import rs.rowe.viewscommon.createsession.participant.IParticipantCallback;
import rs.rowe.viewscommon.createsession.participant.IParticipantCallbackParent;
import rs.rowe.viewscommon.createsession.participant.ISquadParticipantsCallback;
import rs.rowe.viewscommon.inputs.checkbox.GreenCheckbox;

public class AddParticipantsActivity extends Hilt_AddParticipantsActivity implements IParticipantCallback, IParticipantCallbackParent {

    private static final String TAG = "AddParticipantsActivity";

    @Inject
    IClubPreferencesProvider clubPreferences;

    AddParticipantsViewModel viewModel;

    CreateSessionModel model;

    /**
     * Set only through setCallback; both bulk checkbox listeners call it without a null check, so
     * it must be registered before any checkbox changes.
     */
    private ISquadParticipantsCallback callback;

    private View progressBar;

    private View btnSaveParticipantsContainer;

    FrameLayout container;
    Toolbar toolbar;

    NestedScrollView bottomSheet;

    BottomSheetBehavior bottomSheetBehavior;

    FlexboxLayout containerSquads;

    CheckBox chkEverybody;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(getIntent().getExtras()!=null) {

            Bundle bundle = getIntent().getExtras();
            // init passes model to the fragment and the listeners dereference it, so the "model"
            // extra is required.
            if (bundle.containsKey("model"))
                model = (CreateSessionModel) bundle.getSerializable("model");

        }

        setContentView(R.layout.activity_pick_participants);

        container = findViewById(R.id.container);
        toolbar = findViewById(R.id.toolbar);
        bottomSheet = findViewById(R.id.bottomSheet);
        containerSquads = findViewById(R.id.containerSquads);
        chkEverybody = findViewById(R.id.chkEverybody);
        progressBar = findViewById(R.id.progressBar);
        btnSaveParticipantsContainer = findViewById(R.id.btnSaveParticipantsContainer);

        findViewById(R.id.btnSaveParticipants).setOnClickListener(view -> onSaveParticipants());
        findViewById(R.id.btnCloseSheet).setOnClickListener(view -> onCloseSheet());


        init();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.participants_activity_menu, menu);

        return true;
    }

    @Override
    protected void onNewSubscriptionInfo(ClubUser clubUser) {

    }

    void init(){

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        // Hideable with a peek height of 0 lets the sheet disappear completely instead of leaving
        // a strip at the bottom; it starts hidden until the menu item opens it.
        bottomSheetBehavior.setHideable(true);
        bottomSheetBehavior.setPeekHeight(0);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, AddParticipantsFragment.newInstance(model))
                .commit();

        viewModel = new ViewModelProvider(this).get(AddParticipantsViewModel.class);
        // Loads users unconditionally, unlike the exercise screen, because the squads and the
        // "everybody" option both need the full user data.
        viewModel.loadUserData();

        viewModel.getSquads().observe(this, squads -> {

            if(squads != null){

                // Each emission rebuilds the checkboxes from scratch, so a repeated emission does
                // not duplicate squads.
                containerSquads.removeAllViews();

                for(Squad squad : squads){

                    CheckBox checkBox = new GreenCheckbox(this);
                    checkBox.setTag(squad);
                    checkBox.setText(squad.getName());

                    checkBox.setOnCheckedChangeListener((compoundButton, b) -> {

                        clubPreferences.getClubId();

                        for(SquadUserAssignement a : squad.getSquadUserAssignements()){

                            if(b) {

                                // Each member's type comes from the role on their squad
                                // assignment, coach or athlete.
                                model.addParticipant( a.getUserId(), a.getRole().isCoach() ?
                                        ParticipantViewModel.UserType.COACH : ParticipantViewModel.UserType.ATHLETE );
                            }
                            else
                                model.removeParticipant(a.getUserId());

                        }

                        callback.notifyDataChanged();

                    });

                    FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);

                    // 16 dp is converted to pixels for this screen's density and applied on all
                    // four sides.
                    int margin = DisplayUtils.dpToPx(this, 16);
                    layoutParams.setMargins(margin, margin, margin, margin);

                    containerSquads.addView(checkBox, layoutParams);

                }


            }

        });


        viewModel.getUsersStatus().observe(this, serviceStatus -> {

            progressBar.setVisibility(  serviceStatus.equals(ServiceStatus.LOADING) ? View.VISIBLE : View.GONE );
            toolbar.setVisibility( serviceStatus.equals(ServiceStatus.LOADING) ? View.INVISIBLE : View.VISIBLE);
            container.setVisibility( serviceStatus.equals(ServiceStatus.LOADING) ? View.INVISIBLE : View.VISIBLE);
            btnSaveParticipantsContainer.setVisibility( serviceStatus.equals(ServiceStatus.LOADING) ? View.INVISIBLE : View.VISIBLE );

        });

        chkEverybody.setOnCheckedChangeListener((compoundButton, b) -> {

            // Reads the current value of the all-users LiveData rather than observing it, so it
            // relies on the users having loaded before the box is ticked.
            List<User> allUsers = viewModel.getAllUsers().getValue();

            if(b){

                for(User u : allUsers){
                    // Here the type comes from the user's current role, not from any squad
                    // assignment.
                    model.addParticipant( u.getId(), u.isCurrentRoleCoach() ? ParticipantViewModel.UserType.COACH : ParticipantViewModel.UserType.ATHLETE );
                }

            }else{

               // Clears every participant, including those added one by one or through squads.
               model.removeAllParticipants();

            }

            callback.notifyDataChanged();
        });

    }

    @Override
    public void onBackPressed() {

        // Only an expanded sheet is closed by back; in any other state back behaves as normal.
        if(bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED){
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            return;
        }

        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if(item.getItemId()==R.id.assingSquads){
            onAssignSquads();
            return true;
        }

        return super.onOptionsItemSelected(item);

    }

    void onAssignSquads(){

        // Expanded toggles to hidden, and hidden or collapsed toggles to expanded; states such as
        // dragging or settling are left alone.
        if(bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED)
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        else if(bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN ||
                bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED )
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

    }

    void onSaveParticipants(){

        Intent intent = new Intent();
        intent.putExtra("model",model);

        setResult(RESULT_OK,intent);
        finish();
    }

    void onCloseSheet(){
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    /**
     * Single picks write straight into the model; unlike the bulk listeners, no refresh callback
     * is fired.
     */
    @Override
    public void participantClicked(int userId, ParticipantViewModel.UserType userType) {

        model.addParticipant(userId, userType);

    }

    @Override
    public void participantUnClicked(int userId) {

        model.removeParticipant(userId);

    }

    @Override
    public void setCallback(ISquadParticipantsCallback callback) {
        this.callback = callback;
    }
}
