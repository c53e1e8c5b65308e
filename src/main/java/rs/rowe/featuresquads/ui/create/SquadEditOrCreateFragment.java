/*
 * Shared screen for creating or editing a squad: it binds the views of fragment_squad_create,
 * lists club users in a selectable list, shows the chosen members in a horizontal strip, and
 * reflects the view model's loading, error and saving states. Subclasses assign model and then
 * call init(), which wires the adapters and observers. The filter pills and the search bar replace
 * the members list data from the view model's user lists. Selection callbacks from the members
 * adapter update the view model's selection list, which in turn refreshes the strip.
 */
package rs.rowe.featuresquads.ui.create;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.mancj.materialsearchbar.MaterialSearchBar;

import java.util.ArrayList;
import java.util.List;

import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.coremodels.model.realm.user.User;
import rs.rowe.featuresquads.R;
import rs.rowe.viewscommon.RowersLargeButton;
import rs.rowe.viewscommon.inputs.edittext.BoxInputField;
import rs.rowe.viewscommon.pills.RowersTabbedButton;

public abstract class SquadEditOrCreateFragment extends Hilt_SquadEditOrCreateFragment implements CreateMembersAdapter.IMembersSelectionCallback {

    /**
     * Must be set by the subclass before init() and before any filter pill is clicked, since the
     * listeners and observers read it.
     */
    protected SquadCreateViewModel model;

    protected Toolbar toolbar;
    protected TextView textTitle;
    protected CoordinatorLayout mainContent;
    protected RecyclerView membersList;
    protected RowersLargeButton saveButton;
    protected MaterialSearchBar searchBar;
    protected ProgressBar progressBar;
    protected BoxInputField inputName;
    protected RowersTabbedButton checkAll;
    protected RowersTabbedButton checkAthletes;
    protected RowersTabbedButton checkCoaches;
    protected RecyclerView recyclerViewSelectedUsers;


    /**
     * Called when the fragment's view is being created.
     *
     * @param inflater The LayoutInflater object that can be used to inflate
     *                  any views in the fragment.
     * @param container If not null, this is the container view that the fragment's
     *                  UI should be attached to.
     * @param savedInstanceState A Bundle object that stores the fragment's previous state,
     *                            if one exists.
     * @return View The View for the fragment's UI.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Falls back to inflating fragment_squad_create when the parent class supplies no view.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if(view == null){
            view = inflater.inflate(R.layout.fragment_squad_create, container, false);
        }

        toolbar = view.findViewById(R.id.toolbar);
        textTitle = view.findViewById(R.id.textTitle);
        mainContent = view.findViewById(R.id.main_content);
        membersList = view.findViewById(R.id.membersList);
        saveButton = view.findViewById(R.id.saveButton);
        searchBar = view.findViewById(R.id.searchBar);
        progressBar = view.findViewById(R.id.progressBar);
        inputName = view.findViewById(R.id.inputName);
        checkAll = view.findViewById(R.id.checkAll);
        checkAthletes = view.findViewById(R.id.checkAthletes);
        checkCoaches = view.findViewById(R.id.checkCoaches);
        recyclerViewSelectedUsers = view.findViewById(R.id.recyclerViewSelectedUsers);

        // Each filter pill swaps the members list data for one of the view model's lists and
        // unchecks the other two pills; if that list has no value yet, the click changes nothing.
        checkAll.setOnClickListener(v -> {
            if(model.getFilteredUsers().getValue() != null){
                List<User> allClubUsers = model.getFilteredUsers().getValue();
                checkAthletes.setClicked(false);
                checkCoaches.setClicked(false);
                ((CreateMembersAdapter)membersList.getAdapter()).setData(allClubUsers);
            }
        });

        checkAthletes.setOnClickListener(v -> {
            if(model.getAthleteUsers().getValue() != null){
                List<User> athletes = model.getAthleteUsers().getValue();
                checkAll.setClicked(false);
                checkCoaches.setClicked(false);
                ((CreateMembersAdapter)membersList.getAdapter()).setData(athletes);
            }
        });

        checkCoaches.setOnClickListener(v -> {
            if(model.getCoachUsers().getValue() != null){
                List<User> coaches = model.getCoachUsers().getValue();
                checkAll.setClicked(false);
                checkAthletes.setClicked(false);
                ((CreateMembersAdapter)membersList.getAdapter()).setData(coaches);
            }
        });

        return view;
    }

    /**
     * Shows the progress of the current operation.
     *
     * @param p 	boolean indicating whether to show the progress.
     */
    protected void showProgress(Boolean p) {
        // true shows only the progress bar among these four views; false hides it and shows the
        // search bar, save button and members list. A null argument would fail on unboxing, so
        // callers check for null first.
        progressBar.setVisibility(p  ? View.VISIBLE : View.GONE);
        searchBar.setVisibility(p   ? View.GONE : View.VISIBLE);
        saveButton.setVisibility(p ? View.GONE : View.VISIBLE);
        membersList.setVisibility(p ? View.GONE : View.VISIBLE);
    }

    /**
     * This method initializes the fragment.
     * It sets up the lists, the toolbar, the search bar and the observers
     * of the view model.
     */
    protected void init(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        recyclerViewSelectedUsers.setLayoutManager(layoutManager);
        recyclerViewSelectedUsers.setAdapter(new SelectedMembersAdapter(getContext()));

        ((AppCompatActivity)getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity)getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);

        // The members adapter starts empty and gets this fragment as its selection callback; the
        // filtered users observer below fills it.
        membersList.setAdapter(new CreateMembersAdapter(getActivity(), new ArrayList<>(), new ArrayList<>(), this));
        // Observers are bound to the view lifecycle, so they stop delivering once the fragment's
        // view is destroyed.
        model.getFilteredUsers().observe(getViewLifecycleOwner(), clubUsers -> {
            if(clubUsers != null){
                ((CreateMembersAdapter)membersList.getAdapter()).setData(clubUsers);
            }
        });
        model.getAllClubUsersError().observe(getViewLifecycleOwner(), error -> {
            if(error != null){
                Snackbar.make(mainContent, error.getMessage(), Snackbar.LENGTH_LONG).show();
            }
        });
        model.getSavingDataError().observe(getViewLifecycleOwner(), error -> {
            if(error != null){
                Snackbar.make(mainContent, error.getMessage(), Snackbar.LENGTH_LONG).show();
            }
        });
        // Club-user loading drives the progress directly, while squad loading below combines both
        // flags through showProgressIfAllLoaded().
        model.getIsLoadingClubUsers().observe(getViewLifecycleOwner(), isLoading -> {
            if(isLoading != null){
                showProgress(isLoading);
            }
        });
        // Only three statuses act: LOADING shows progress, FINISHED_AND_CLOSE finishes the hosting
        // activity, and ERROR restores the form; any other status is ignored.
        model.getSavingDataStatus().observe(getViewLifecycleOwner(), status -> {
            if(ServiceStatus.LOADING.equals(status)){
                showProgress(true);
            }else if(ServiceStatus.FINISHED_AND_CLOSE.equals(status)){
                getActivity().finish();
            }else if(ServiceStatus.ERROR.equals(status)){
                showProgress(false);
            }
        });
        model.getSquadError().observe(getViewLifecycleOwner(), error -> {
            if(error != null){
                Snackbar.make(mainContent, error.getMessage(), Snackbar.LENGTH_LONG).show();
            }
        });
        model.getIsLoadingSquad().observe(getViewLifecycleOwner(), isLoading -> {
            if(isLoading != null){
                showProgressIfAllLoaded();
            }
        });
        // When the squad arrives, its name fills the input, and the view model's current selection
        // list, read at that moment, goes to the members adapter.
        model.getSquad().observe(getViewLifecycleOwner(), squad -> {
            if(squad != null){
                inputName.setText(squad.getName());
                ((CreateMembersAdapter)membersList.getAdapter()).setSelectionModel(model.getSelectionModels().getValue());
            }
        });
        // Each setValue on the selection list refreshes the strip, including the in-place edits in
        // onMemberSelected and onMemberDeSelected.
        model.getSelectionModels().observe(getViewLifecycleOwner(), selectionModels -> {
            ((SelectedMembersAdapter)recyclerViewSelectedUsers.getAdapter()).setSelectionModel(selectionModels);
        });


        searchBar.setOnSearchActionListener(new MaterialSearchBar.OnSearchActionListener() {
            @Override
            public void onSearchStateChanged(boolean enabled) {
                // The title is hidden while the search field is open; closing it queries again
                // with an empty string.
                textTitle.setVisibility(enabled ? View.GONE : View.VISIBLE);
                if(!enabled){
                    model.queryAllClubUsers("");
                }
            }

            @Override
            public void onSearchConfirmed(CharSequence text) {}

            @Override
            public void onButtonClicked(int buttonCode) {}
        });

        searchBar.addTextChangeListener(new BoxInputField.DefaultTextWatcher(){
            @Override
            public void afterTextChanged(Editable s) {
                // Every text change starts a new query; results come back through the filtered
                // users observer, which replaces the list data.
                model.queryAllClubUsers(s.toString());
            }
        });
    }

    /**
     * Shows the progress if both loading states are known and the squad
     * or the club users are still loading; hides it otherwise.
     */
    private void showProgressIfAllLoaded() {
        // Example: squad false and users true shows the progress; both false hides it; if either
        // flag has no value yet, the progress is hidden.
        Boolean squadLoading = model.getIsLoadingSquad().getValue();
        Boolean usersLoading = model.getIsLoadingClubUsers().getValue();
        showProgress(usersLoading != null && squadLoading != null && ((usersLoading) || (squadLoading)));
    }

    @Override
    protected void onNewSubscriptionInfo(ClubUser clubUser) {

    }

    @Override
    public void onMemberSelected(ClubUserSelectionModel model) {
        // The list is changed in place and set again so observers fire; it must already hold a
        // value, and a model selected twice is added twice.
        List<ClubUserSelectionModel> selectionModels = this.model.getSelectionModels().getValue();
        selectionModels.add(model);
        this.model.getSelectionModels().setValue(selectionModels);
    }

    @Override
    public void onMemberDeSelected(ClubUserSelectionModel model) {
        List<ClubUserSelectionModel> selectionModels = this.model.getSelectionModels().getValue();
        // List.remove drops only the first equal element; removing one that is absent leaves the
        // list unchanged but still notifies observers.
        selectionModels.remove(model);
        this.model.getSelectionModels().setValue(selectionModels);
    }

}
