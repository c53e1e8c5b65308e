/*
 * Lets the user pick athletes for one group of a session structure and hands the updated session
 * model back to the caller. onCreate reads the model and a group index from the intent extras,
 * then init wires the view model: the model's athlete ids are loaded as users, and each emitted
 * user list becomes a new UsersAdapter. That adapter's selection list is the list returned by the
 * chosen group's getAthletes(), and the activity keeps no other record of the selection. The "add
 * all" item appends any loaded athlete not yet selected, and saving returns the model plus the
 * group index as the result.
 */
package rs.rowe.featurecreatesession.ui.participants;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.transition.Fade;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.core.utils.ImageLoaderUtils;
import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.coremodels.model.domain.createsession.CreateSessionModel;
import rs.rowe.coremodels.model.domain.createsession.ParticipantViewModel;
import rs.rowe.coremodels.model.domain.createsession.structure.SCStructureViewModel;
import rs.rowe.coremodels.model.domain.createsession.structure.sc.SCGroupViewModel;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.coremodels.model.realm.user.User;
import rs.rowe.featurecreatesession.R;
import rs.rowe.viewscommon.createsession.participant.ISquadParticipantsCallback;
import rs.rowe.viewscommon.inputs.edittext.BoxInputField;

public class AddExcerciseParticipantsActivity extends Hilt_AddExcerciseParticipantsActivity {

    private static final String TAG = "AddExcerciseParticipantsActivity";

    /**
     * Returning true makes the inflated menu show, which is where onOptionsItemSelected gets its
     * item ids from.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.excercise_participants_menu, menu);
        return true;
    }

    @Inject
    IClubPreferencesProvider clubPreferences;

    /**
     * Obtained through ViewModelProvider in init, so the same instance survives configuration
     * changes and keeps its loaded users.
     */
    AddParticipantsViewModel viewModel;

    /**
     * Read from the "model" extra; init dereferences it without a check, so callers must always
     * pass that extra.
     */
    CreateSessionModel model;

    /**
     * Index into the structure's items that picks the group being edited; it stays 0 when the
     * "groupIndex" extra is absent.
     */
    int groupIndex;

    ISquadParticipantsCallback callback;

    private View progressBar;

    private View layoutFilterContainer;

    private View layoutBtnSaveParticipants;

    EditText editFilterParticipants;

    ListView listView;
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(getIntent().getExtras()!=null) {

            Bundle bundle = getIntent().getExtras();
            if (bundle.containsKey("model"))
                model = (CreateSessionModel) bundle.getSerializable("model");

            if (bundle.containsKey("groupIndex"))
                this.groupIndex = bundle.getInt("groupIndex");

        }

        // The layout must be set before the findViewById lookups below, or they return null.
        setContentView(R.layout.activity_add_excercise_participants);

        editFilterParticipants = findViewById(R.id.editFilterParticipants);
        listView = findViewById(R.id.listView);


        toolbar = findViewById(R.id.toolbar);
        progressBar = findViewById(R.id.progressBar);
        layoutFilterContainer = findViewById(R.id.layoutFilterContainer);
        layoutBtnSaveParticipants = findViewById(R.id.layoutBtnSaveParticipants);

        findViewById(R.id.btnSaveParticipants).setOnClickListener(view -> onSaveParticipants());
        editFilterParticipants.addTextChangedListener(new BoxInputField.DefaultTextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Filtering is skipped until the athlete observer has set an adapter; after that
                // every keystroke sends the full current text to queryUsers.
                if (listView.getAdapter() != null)
                    viewModel.queryUsers(s.toString());
            }

        });

        // Runs last because the observers it registers touch the views looked up above.
        init();

    }


    @Override
    protected void onNewSubscriptionInfo(ClubUser clubUser) {

    }

    /**
     * The group index goes back with the model so the caller knows which group's athletes were
     * edited.
     */
    void onSaveParticipants(){

        Intent intent = new Intent();
        intent.putExtra("model",model);
        intent.putExtra("groupIndex",groupIndex);

        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if(item.getItemId() == R.id.addAll) {

            // Candidates for "add all" are the same athlete ids that init loaded users for.
            List<Integer> ids = model.getAthleteIds();

            if(ids.size() > 0){

                List<User> allExerciseUsers = viewModel.getUsersById(ids);

                // Each user is checked against the current selection by id before adding; for
                // example, with user 3 already selected and users 3 and 5 loaded, only 5 is
                // appended.
                for(User user : allExerciseUsers) {

                    boolean dont_add = false;

                    // The check and the add below read the adapter's live selection list, so the
                    // adapter must already have been set by the athlete observer.
                    for(ParticipantViewModel model : ((UsersAdapter)listView.getAdapter()).getSelectedItems())
                        if(model.getUserId() == user.getId())
                            dont_add = true;


                    if(!dont_add)
                        ((UsersAdapter)listView.getAdapter()).getSelectedItems().add(new ParticipantViewModel(user.getId(), ParticipantViewModel.UserType.ATHLETE));

                }

                ((ArrayAdapter)listView.getAdapter()).notifyDataSetChanged();

            }

            // True consumes the "add all" item; any other item returns false below and is left to
            // other handlers.
            return true;
        }


        return false;
    }

    void init(){

        setSupportActionBar(toolbar);
        // getSupportActionBar only returns a bar after setSupportActionBar has installed the
        // toolbar.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        viewModel = new ViewModelProvider(this).get(AddParticipantsViewModel.class);

        // Users are requested only when the model has athlete ids; with none, loadUserData is not
        // called here.
        if(model.getAthleteIds().size() > 0) {
            viewModel.setExerciseAthetes( model.getAthleteIds() );
            viewModel.loadUserData();
        }

        viewModel.getUsersStatus().observe(this, serviceStatus -> {

            // While LOADING, the progress bar shows and the toolbar, save button, filter and list
            // switch to INVISIBLE, so they keep their space and the layout does not jump when
            // loading ends.
            progressBar.setVisibility( serviceStatus.equals(ServiceStatus.LOADING) ?  View.VISIBLE : View.GONE );
            toolbar.setVisibility( serviceStatus.equals(ServiceStatus.LOADING) ? View.INVISIBLE : View.VISIBLE);
            layoutBtnSaveParticipants.setVisibility( serviceStatus.equals(ServiceStatus.LOADING) ? View.INVISIBLE : View.VISIBLE );
            layoutFilterContainer.setVisibility( serviceStatus.equals(ServiceStatus.LOADING) ? View.INVISIBLE : View.VISIBLE );
            listView.setVisibility( serviceStatus.equals(ServiceStatus.LOADING) ? View.INVISIBLE : View.VISIBLE );

        });

        viewModel.getAthleteUsers().observe(this, athletes -> {

            // Assumes the structure is an SCStructureViewModel and the item at groupIndex is an
            // SCGroupViewModel; any other type throws ClassCastException here.
            SCStructureViewModel structure = (SCStructureViewModel) model.getStructure();

            SCGroupViewModel groupViewModel = (SCGroupViewModel) structure.getItems().get(groupIndex);

            // A new adapter is built for every emission, including filter results, and it reuses
            // the group's athlete list, so selections survive a change of filter.
            listView.setAdapter(
                    new UsersAdapter(this, athletes, (ArrayList<ParticipantViewModel>) groupViewModel.getAthletes())
            );

        });

    }

    /**
     * Holds String header letters and User rows in one list; getView tells them apart by type and
     * draws each kind with its own layout.
     */
    class UsersAdapter extends ArrayAdapter<Object> implements Filterable  {

        /**
         * Replaced in the constructor by the list passed in, so selecting and unselecting edits
         * that caller-owned list.
         */
        private ArrayList<ParticipantViewModel> selectedItems = new ArrayList<>();
        private List<Object> data;

        private final ImageLoader imageLoader;

        /**
         * getItem, getCount and getView are overridden to work from data, so the layout given to
         * super is not used to draw rows.
         */
        public UsersAdapter(@NonNull Context context, List<User> users, ArrayList<ParticipantViewModel> selectedItems) {
            super(context, android.R.layout.simple_list_item_1);

            data = makeHeaders(users);

            this.selectedItems = selectedItems;
            this.imageLoader = ImageLoader.getInstance();

        }

        // Inserts an upper-case initial header before each run of users starting with a new letter
        private List<Object> makeHeaders(List<User> users){

            List<Object> ret = new ArrayList<>();

            String headerLetter;

            // With no users the list is just the single header "A"; each user needs a non-empty
            // full name for substring(0,1).
            if(users.size()>0)
                headerLetter = users.get(0).getFullName().substring(0,1).toUpperCase();
            else
                headerLetter = "A";

            ret.add(headerLetter);

            for(User u: users){

                // Headers are only added when the initial changes from the previous user, so the
                // input must be sorted by name; for example Ana, Ben, Bob gives A, Ana, B, Ben,
                // Bob, but Ana, Ben, Alex gives A, Ana, B, Ben, A, Alex.
                if(!headerLetter.equals( u.getFullName().substring(0,1).toUpperCase() )){

                    headerLetter = u.getFullName().substring(0,1).toUpperCase();
                    ret.add(headerLetter);

                }

                ret.add(u);

            }

            return ret;
        }

        /**
         * Returns a String for header positions and a User for participant positions.
         */
        @Nullable
        @Override
        public Object getItem(int position) {
            return data.get(position);
        }

        @Override
        public int getCount() {
            // Counts header entries as well as users, matching the indices used by getView.
            return data.size();
        }

        @NonNull
        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

            Object currentItem = data.get(position);

            if(currentItem instanceof User) {

                User currentUser = (User) currentItem;

                // A fresh row is inflated on every call and convertView is ignored, so the flipper
                // always starts on child 0 and the checked state is set again below.
                View rowView = LayoutInflater.from(AddExcerciseParticipantsActivity.this)
                        .inflate(R.layout.item_participant, null);

                TextView userName = rowView.findViewById(R.id.simpleTextView);
                ViewFlipper flipper = rowView.findViewById(R.id.viewFlipper);
                ImageView participantImage = rowView.findViewById(R.id.participantImage);

                imageLoader.displayImage(currentUser.getPicture().getUrl_128x128(),
                        participantImage, ImageLoaderUtils.createDefaultUserOptions(currentUser.getFullName()));


                userName.setText( currentUser.getFullName() );

                // Child 0 of the flipper is the unchecked look and child 1 the checked one; a
                // selected user is moved to child 1 when bound.
                if(isUserChecked(currentUser) )
                    flipper.showNext();

                rowView.setOnClickListener(view -> {

                    // The displayed child, not the selection list, decides whether this tap
                    // selects or unselects, with a 250 ms decelerating fade on the flipper either
                    // way.
                    if (flipper.getDisplayedChild() == 0) {

                        Transition transition = new Fade();
                        transition.setDuration(250L);
                        transition.setInterpolator(new DecelerateInterpolator());

                        TransitionManager.beginDelayedTransition(flipper, transition);

                        flipper.showNext();

                        selectItem(currentUser);

                    } else {

                        Transition transition = new Fade();
                        transition.setDuration(250L);
                        transition.setInterpolator(new DecelerateInterpolator());

                        TransitionManager.beginDelayedTransition(flipper, transition);

                        flipper.showPrevious();

                        unselectItem(currentUser);

                    }

                });


                return rowView;

            }else{


                View rowView = LayoutInflater.from(AddExcerciseParticipantsActivity.this)
                        .inflate(R.layout.item_basic_header, null);

                // Header entries are the Strings made in makeHeaders, so toString gives the letter
                // itself.
                String headerLetter = currentItem.toString();

                TextView headerText = rowView.findViewById(R.id.headerText);
                headerText.setText(headerLetter);

                return rowView;

            }

        }

        /**
         * Linear scan that matches on user id only; the participant's type is ignored.
         */
        private boolean isUserChecked(User user){

            for(ParticipantViewModel participantViewModel : this.selectedItems)
                if(participantViewModel.getUserId() == user.getId())
                    return true;

            return false;
        }

        /**
         * No duplicate check here; a row only reaches this call from child 0, which getView shows
         * only when isUserChecked is false.
         */
        private void selectItem(User user){
            selectedItems.add( new ParticipantViewModel(user.getId(), ParticipantViewModel.UserType.ATHLETE) );
        }

        /**
         * Removes only the first entry with the user's id and then stops.
         */
        private void unselectItem(User user){

            Iterator<ParticipantViewModel> iterator = selectedItems.iterator();

            while(iterator.hasNext()){

                if(iterator.next().getUserId() == user.getId()){
                    iterator.remove();
                    break;
                }

            }


        }

        /**
         * Returns the live list, not a copy; "add all" appends to it directly.
         */
        public ArrayList<ParticipantViewModel> getSelectedItems() {
            return selectedItems;
        }

    }


}
