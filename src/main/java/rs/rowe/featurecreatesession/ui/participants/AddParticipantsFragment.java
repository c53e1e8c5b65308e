/*
 * Shows the club's users as one scrolling list, with a coach section and an athlete section each
 * split by first-letter headers, and lets the user tap rows to add or remove session participants
 * and to set per-participant permissions. The CreateSessionModel comes in through the arguments
 * bundle, and the list returned by model.getParticipants() is handed to UsersAdapter as its
 * selection, so taps, checkbox changes and menu actions all act on that list. The view model is
 * obtained in init, which runs from onActivityCreated after onCreateView. Every emission of the
 * view model's coach list builds a new adapter. The host activity must implement
 * IParticipantCallback and IParticipantCallbackParent, and it receives this fragment so it can
 * call notifyDataChanged.
 */
package rs.rowe.featurecreatesession.ui.participants;

import android.content.Context;
import android.os.Bundle;
import android.transition.Fade;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.core.utils.ImageLoaderUtils;
import rs.rowe.coremodels.model.domain.createsession.CreateSessionModel;
import rs.rowe.coremodels.model.domain.createsession.ParticipantViewModel;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.coremodels.model.realm.user.User;
import rs.rowe.featurecreatesession.R;
import rs.rowe.viewscommon.createsession.participant.IParticipantCallback;
import rs.rowe.viewscommon.createsession.participant.IParticipantCallbackParent;
import rs.rowe.viewscommon.createsession.participant.ISquadParticipantsCallback;
import rs.rowe.viewscommon.inputs.edittext.BoxInputField;

@AndroidEntryPoint
public class AddParticipantsFragment extends Hilt_AddParticipantsFragment implements ISquadParticipantsCallback {

    private static final String TAG = AddParticipantsFragment.class.getSimpleName();
    /**
     * Set only from the "model" argument in onCreate; the menu actions and init dereference it, so
     * the fragment has to be created through newInstance.
     */
    CreateSessionModel model;

    EditText editFilterParticipants;
    ListView listView;
    /**
     * The host activity, cast in onAttach and cleared in onDetach; each adapter built in init
     * keeps its own reference to it for reporting row taps.
     */
    private IParticipantCallback iParticipantCallback;

    /**
     * Written by AddParticipantsFragment_MembersInjector.injectClubPreferences, which is why the
     * field is not private.
     */
    @Inject
    IClubPreferencesProvider clubPreferences;
    /**
     * Null until init runs from onActivityCreated.
     */
    private AddParticipantsViewModel viewModel;

    public AddParticipantsFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment AddParticipantsFragment.
     */
    public static AddParticipantsFragment newInstance(CreateSessionModel model) {
        AddParticipantsFragment fragment = new AddParticipantsFragment();
        Bundle args = new Bundle();
        // Stored under the same "model" key that onCreate reads back; putSerializable requires
        // CreateSessionModel to be Serializable.
        args.putSerializable("model", model);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Leaves model unset when the fragment was created without newInstance arguments.
        if (getArguments() != null && getArguments().containsKey("model")) {
            model = (CreateSessionModel) getArguments().getSerializable("model");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_add_participants, container, false);

        editFilterParticipants = view.findViewById(R.id.editFilterParticipants);
        listView = view.findViewById(R.id.listView);

        // Each text change re-filters through the view model, and the new filteredUsers value
        // flows through the coach and athlete split into the coachUsers observer in init, which
        // rebuilds the adapter. viewModel is assigned only in init, after this method returns, so
        // the watcher depends on no text change arriving before then.
        editFilterParticipants.addTextChangedListener(new BoxInputField.DefaultTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                viewModel.queryUsers(s.toString());
            }
        });

        return view;
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.participants_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();

        // addAll is a toggle: it selects every loaded user, or clears the selection if everyone is
        // already selected.
        if (id == R.id.addAll) {
            selectEverybody();

            return true;
        }

        if (id == R.id.editAll) {

            // Grants the edit permission to every entry already in the participant list; users who
            // are not selected have no entry and are unaffected.
            for (ParticipantViewModel user : model.getParticipants()) {
                user.setEdit(true);
            }
            // The adapter exists only after the coach list has emitted once, so before that the
            // flags change without a redraw.
            if (listView.getAdapter() != null) {
                ((ArrayAdapter)listView.getAdapter()).notifyDataSetChanged();
            }
            return true;
        }

        if (id == R.id.addScoresAll) {

            // Same pattern as editAll, for the add-scores permission.
            for (ParticipantViewModel user : model.getParticipants()) {
                user.setAddAllScores(true);
            }
            if (listView.getAdapter() != null) {
                ((ArrayAdapter)listView.getAdapter()).notifyDataSetChanged();
            }
            return true;
        }


        // Returning false leaves other menu items to other handlers.
        return false;
    }

    /**
     * If the selection already has as many entries as allUsers, it is cleared. Otherwise each
     * loaded user whose id has no entry gets a new ParticipantViewModel, typed COACH when the
     * user's current role is coach and ATHLETE otherwise, and the list is redrawn once at the end.
     */
    private void selectEverybody() {
        // Reads the unfiltered allUsers, so users hidden by the current search text are selected
        // too.
        List<User> allUsers = viewModel.getAllUsers().getValue();
        if (allUsers == null || listView.getAdapter() == null) {
            return;
        }

        // Equal counts are taken to mean everyone is selected: with 10 loaded users and 10
        // entries, the list is emptied. This is the same list that model.getParticipants()
        // returned in init.
        if (allUsers.size() == ((UsersAdapter) listView.getAdapter()).getSelectedItems().size()) {
            ((UsersAdapter) listView.getAdapter()).getSelectedItems().clear();
            ((ArrayAdapter)listView.getAdapter()).notifyDataSetChanged();
            return;
        }

        for (User userOfClub : allUsers) {

            // Stays 0 when no selected entry has this user's id. The inner scan runs over the
            // whole selection for each user, so the cost grows with users times selected entries.
            int isUserNew = 0;

            for (ParticipantViewModel userSellected : ((UsersAdapter) listView.getAdapter()).getSelectedItems()) {
                if (userSellected.getUserId() == userOfClub.getId()) {
                    isUserNew = 1; // Not new
                }
            }

            if (isUserNew == 0) {
                ((UsersAdapter) listView.getAdapter()).getSelectedItems().add(
                        new ParticipantViewModel(
                                userOfClub.getId(),
                                !userOfClub.isCurrentRoleCoach() ?
                                ParticipantViewModel.UserType.ATHLETE :
                                ParticipantViewModel.UserType.COACH)
                );
            }
        }

        ((ArrayAdapter)listView.getAdapter()).notifyDataSetChanged();
    }


    @Override
    protected void onNewSubscriptionInfo(ClubUser newSubscriptionInfo) {
        // Nema potrebe u ovom fragmentu za refresovanjem aktivne pretplate
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // init is called here rather than in onCreate because it observes with
        // getViewLifecycleOwner, which exists only after onCreateView has returned a view.
        init();
    }

    void init() {
        // Scoped to this fragment, so the loaded lists and the stored query are kept across
        // configuration changes.
        viewModel = new ViewModelProvider(this).get(AddParticipantsViewModel.class);
        setHasOptionsMenu(true);

        // Only coachUsers is observed. The view model sets athleteUsers just before coachUsers, so
        // both values read here come from the same filter pass.
        viewModel.getCoachUsers().observe(getViewLifecycleOwner(), users -> {

            List<User> coachUsers = viewModel.getCoachUsers().getValue();
            List<User> athleteUsers = viewModel.getAthleteUsers().getValue();

            // Passing model.getParticipants() as the selection keeps selections intact when
            // filtering replaces the adapter.
            listView.setAdapter(new UsersAdapter(getActivity(), coachUsers, athleteUsers, iParticipantCallback, model.getParticipants()));
        });

    }



    /**
     * Flattens coaches and athletes into one mixed list of GroupHeaderObject, HeaderTextObject and
     * User rows, and keeps the selection in the participant list it is given. getItem, getCount
     * and getView are all driven by its own data list rather than the ArrayAdapter's internal
     * storage.
     */
    class UsersAdapter extends ArrayAdapter<Object> implements Filterable {

        private List<Object> data;
        private final IParticipantCallback iParticipantCallback;
        private final ImageLoader imageLoader;
        private ArrayList<ParticipantViewModel> selectedItems = new ArrayList<>();

        public UsersAdapter(Context context,
                            List<User> coachUsers,
                            List<User> athleteUsers,
                            IParticipantCallback iParticipantCallback,
                            ArrayList<ParticipantViewModel> participantModel) {
            // simple_list_item_1 is only the base-class layout; getView inflates its own layout
            // for each row type.
            super(context, android.R.layout.simple_list_item_1);

            data = makeHeaders(coachUsers, athleteUsers);
            selectedItems = participantModel;
            this.iParticipantCallback = iParticipantCallback;
            imageLoader = ImageLoader.getInstance();
        }

        /**
         * Adds a letter header whenever a name's uppercase first letter differs from the previous
         * header, so a name-sorted list gets one header per letter. For example, coaches Ana,
         * Boris and Bojan give [coaches group, A, Ana, B, Boris, Bojan]. Every full name must be
         * non-empty because substring(0, 1) is taken from each.
         */
        private List<Object> makeHeaders(List<User> coachUsers, List<User> atheleteUsers) {
            List<Object> data = new ArrayList<>();

            if (coachUsers.size() > 0) {
                data.add(new GroupHeaderObject(getString(R.string.global_coaches)));
            }

            // With no coaches, there is no group header but an "A" letter header is still added
            // with no rows under it.
            HeaderTextObject headerTrener = coachUsers.size() > 0 ? new HeaderTextObject(coachUsers.get(0).getFullName().substring(0, 1).toUpperCase()) : new HeaderTextObject("A");
            data.add(headerTrener);

            for (User coach : coachUsers) {

                // Uppercasing makes "ana" and "Ana" share one header.
                if (!headerTrener.isSame(coach.getFullName().substring(0, 1).toUpperCase())) {
                    headerTrener = new HeaderTextObject(coach.getFullName().substring(0, 1).toUpperCase());
                    data.add(headerTrener);
                }

                data.add(coach);
            }

            if (atheleteUsers.size() > 0) {
                data.add(new GroupHeaderObject(getString(R.string.global_athletes)));
            }

            // Same rules as the coach section: an "A" header is added even when there are no
            // athletes.
            HeaderTextObject headerSportista = atheleteUsers.size() > 0 ?new HeaderTextObject(atheleteUsers.get(0).getFullName().substring(0, 1).toUpperCase()) :new HeaderTextObject("A");
            data.add(headerSportista);

            for (User atheleteUser : atheleteUsers) {

                if (!headerSportista.isSame(atheleteUser.getFullName().substring(0, 1).toUpperCase())) {
                    headerSportista = new HeaderTextObject(atheleteUser.getFullName().substring(0, 1).toUpperCase());
                    data.add(headerSportista);
                }

                data.add(atheleteUser);
            }

            return data;
        }

        @Nullable
        @Override
        public Object getItem(int position) {
            return data.get(position);
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @NonNull
        @Override
        public View getView(int position, View view, @NonNull ViewGroup viewGroup) {
            // The row type is chosen from the object at this position, and a new view is inflated
            // on every call, so listener wiring always starts on a fresh row.
            Object dataObject = data.get(position);

            if (dataObject instanceof User) {
                User clubUser = (User) dataObject;
                view = LayoutInflater.from(getActivity()).inflate(R.layout.item_participant_with_permission, null);

                TextView nameTextView = view.findViewById(R.id.simpleTextView);
                ViewFlipper viewFlipper = view.findViewById(R.id.viewFlipper);
                ImageView participantImage = view.findViewById(R.id.participantImage);
                CheckBox addScore = view.findViewById(R.id.chkAddScores);
                CheckBox edit = view.findViewById(R.id.chkEdit);
                LinearLayout layoutPermissions = view.findViewById(R.id.layoutPermissions);

                // The picture loads asynchronously into the row, using options built from the
                // user's full name.
                imageLoader.displayImage(
                        clubUser.getPicture().getUrl_128x128(),
                        participantImage,
                        ImageLoaderUtils.createDefaultUserOptions(clubUser.getFullName()));

                nameTextView.setText(clubUser.getFullName());

                // Selected rows show the flipper's second child and the permission boxes, with
                // their checked state taken from the matching participant entry.
                if (isUserChecked(clubUser)) {
                    viewFlipper.showNext();
                    layoutPermissions.setVisibility(View.VISIBLE);

                    // Cannot be null here, because isUserChecked has just found an entry with this
                    // id.
                    ParticipantViewModel user = findParticipant(clubUser);

                    addScore.setChecked(user.isAddAllScores());
                    edit.setChecked(user.isEdit());

                } else {
                    layoutPermissions.setVisibility(View.GONE);
                }

                // The listeners are attached in a posted runnable, after the setChecked calls
                // above, so restoring the saved state does not reach setAddAllScores or setEdit.
                view.post(() -> {
                    addScore.setOnCheckedChangeListener((compoundButton, b) -> {
                        setAddAllScores(clubUser, b);
                    });
                });

                view.post(() -> {
                    edit.setOnCheckedChangeListener((compoundButton, b) -> {
                        setEdit(clubUser, b);
                    });
                });

                // Child 0 marks an unselected row. A tap on it selects the user, shows the
                // permissions and reports participantClicked with a type based on the user's role.
                // A tap on a selected row removes the entry, hides the permissions and reports
                // participantUnClicked.
                view.setOnClickListener(v -> {
                    if (viewFlipper.getDisplayedChild() == 0) {
                        Transition mTransition = new Fade();
                        mTransition.setDuration(250);
                        mTransition.setInterpolator(new DecelerateInterpolator());
                        // A 250 ms fade is started on the flipper so the swap between its children
                        // animates.
                        TransitionManager.beginDelayedTransition(viewFlipper, mTransition);

                        viewFlipper.showNext();
                        selectItem(clubUser);
                        layoutPermissions.setVisibility(View.VISIBLE);

                        iParticipantCallback.participantClicked(
                                clubUser.getId(),
                            !clubUser.isCurrentRoleCoach() ?
                            ParticipantViewModel.UserType.ATHLETE :
                            ParticipantViewModel.UserType.COACH);

                    } else {
                        Transition mTransition = new Fade();
                        mTransition.setDuration(250);
                        mTransition.setInterpolator(new DecelerateInterpolator());
                        TransitionManager.beginDelayedTransition(viewFlipper, mTransition);

                        viewFlipper.showPrevious();
                        unselectItem(clubUser);
                        layoutPermissions.setVisibility(View.GONE);

                        iParticipantCallback.participantUnClicked(clubUser.getId());
                    }
                });
            } else if (dataObject instanceof HeaderTextObject) {
                HeaderTextObject headerTextObject = (HeaderTextObject) dataObject;
                view = LayoutInflater.from(getActivity()).inflate(R.layout.item_pick_session_participants_header, null);

                TextView headerTextView = view.findViewById(R.id.headerText);
                headerTextView.setText(headerTextObject.getText());
            } else {
                // Any row that is neither a User nor a HeaderTextObject is treated as a group
                // header.
                GroupHeaderObject headerTextObject = (GroupHeaderObject) dataObject;
                view = LayoutInflater.from(getActivity()).inflate(R.layout.item_participant_group_header, null);

                TextView headerTextView = view.findViewById(R.id.headerText);
                headerTextView.setAllCaps(true);
                headerTextView.setText(headerTextObject.getText());
            }

            return view;
        }

        /**
         * True when any participant entry carries this user's id.
         */
        private boolean isUserChecked(User user) {
            boolean isChecked = false;

            for(ParticipantViewModel participantModel : selectedItems) {
                if (participantModel.getUserId() == user.getId()) {
                    isChecked = true;
                }
            }
            return isChecked;
        }

        /**
         * Adds without checking for an existing entry; the click handler calls it only from the
         * unselected state.
         */
        private void selectItem(User user) {
            selectedItems.add(new ParticipantViewModel(
                    user.getId(),
                    !user.isCurrentRoleCoach() ?
                    ParticipantViewModel.UserType.ATHLETE :
                    ParticipantViewModel.UserType.COACH));
        }

        /**
         * Returns the first entry with the user's id, or null when the user is not selected.
         */
        private ParticipantViewModel findParticipant(User clubUser) {
            for(ParticipantViewModel participantModel : selectedItems) {
                if (participantModel.getUserId() == clubUser.getId()) {
                    return participantModel;
                }
            }

            return null;
        }

        /**
         * Updates every entry with the user's id, so any duplicates stay in step.
         */
        private void setAddAllScores(User clubUser, boolean isChecked) {
            for(ParticipantViewModel participantModel : selectedItems) {
                if (participantModel.getUserId() == clubUser.getId()) {
                    participantModel.setAddAllScores(isChecked);
                }
            }
        }

        private void setEdit(User clubUser, boolean isChecked) {
            for(ParticipantViewModel participantModel : selectedItems) {
                if (participantModel.getUserId() == clubUser.getId()) {
                    participantModel.setEdit(isChecked);
                }
            }
        }

        /**
         * Removes only the first entry with the user's id.
         */
        private void unselectItem(User user) {
            Iterator<ParticipantViewModel> iterator = selectedItems.iterator();

            while(iterator.hasNext()) {
                if (iterator.next().getUserId() == user.getId()) {
                    iterator.remove();
                    break;
                }
            }
        }

        /**
         * Returns the live list, which selectEverybody edits directly.
         */
        public ArrayList<ParticipantViewModel> getSelectedItems() {
            return selectedItems;
        }

        /**
         * Letter header row. isSame compares the given string to the stored letter, and a null
         * argument throws NullPointerException.
         */
        class HeaderTextObject {

            private String text;

            public HeaderTextObject(String text) {
                this.text = text;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public boolean isSame(String text) {
                return text.equals(this.text);
            }
        }

        /**
         * Section title row for the coach or athlete group, drawn in all caps by getView.
         */
        class GroupHeaderObject {

            private String text;

            public GroupHeaderObject(String text) {
                this.text = text;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // A host that does not implement both interfaces makes these casts throw
        // ClassCastException. Registering the fragment lets the activity call notifyDataChanged.
        iParticipantCallback = (IParticipantCallback) context;
        ((IParticipantCallbackParent) getActivity()).setCallback(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Clears both links so the activity stops calling into a detached fragment.
        iParticipantCallback = null;
        ((IParticipantCallbackParent) getActivity()).setCallback(null);
    }

    /**
     * Assumes the adapter exists, which means the coach list must have emitted at least once
     * before the activity calls this.
     */
    @Override
    public void notifyDataChanged() {
        ((ArrayAdapter)listView.getAdapter()).notifyDataSetChanged();
    }


}
