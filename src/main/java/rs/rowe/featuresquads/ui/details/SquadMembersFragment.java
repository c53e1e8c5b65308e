/*
 * Lists the athletes and coaches of a squad or club, with three filter tabs and a header
 * decoration on the list. It reads the filtered squad or club from the activity-owned
 * SquadWallViewModel. A tab click redraws the adapter from the current value, and the observer
 * redraws it for the selected tab whenever that value changes. Users who may manage the club get a
 * menu entry that opens the invite screen, and a coach who taps an athlete opens that athlete's
 * profile.
 */
package rs.rowe.featuresquads.ui.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import rs.rowe.core.ui.INavigationRouter;
import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.core.utils.ILoginPreferencesProvider;
import rs.rowe.coremodels.model.domain.profile.ProfileTab;
import rs.rowe.coremodels.model.domain.squad.SquadOrClub;
import rs.rowe.coremodels.model.domain.squad.SquadOrClubMember;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.featuresquads.R;
import rs.rowe.viewscommon.pills.RowersTabbedButton;
import rs.rowe.viewscommon.stickyheader.HeaderItemDecoration;

public class SquadMembersFragment extends Hilt_SquadMembersFragment implements MembersAdapter.IMemberListCallback {

    private static final String TAG = "SquadMembersFragment";

    private RecyclerView membersList;
    private int id;
    private boolean isClub;
    private View layoutContent;
    private SquadWallViewModel model;
    private RowersTabbedButton checkAll;
    private RowersTabbedButton checkAthletes;
    private RowersTabbedButton checkCoaches;
    private ProgressBar progressBar;

    @Inject
    IClubPreferencesProvider clubPreferences;
    @Inject
    ILoginPreferencesProvider loginPreferences;
    @Inject
    INavigationRouter navigationRouter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both values come from the bundle built by newInstance.
        id = getArguments().getInt("id");
        isClub = getArguments().getBoolean("isClub");

        // Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // invoked.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        // Reads model, which init assigns; the add-members menu is inflated only when the view
        // model reports that the stored club id can be managed.
        if (model.canManageClub(clubPreferences.getClubId()))
            inflater.inflate(R.menu.club_members_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.addMembers) {

            navigationRouter.goToInviteToClubActivity(getActivity());
            return true;
        }
        // Returning false leaves any other item for the activity or other fragments to handle.
        return false;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The layout below is inflated only when the superclass returns no view.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        if (view == null)
            view = inflater.inflate(R.layout.fragment_squad_info_members, container, false);


        membersList = (RecyclerView) view.findViewById(R.id.membersList);
        checkAll = (RowersTabbedButton) view.findViewById(R.id.checkAll);
        checkAthletes = (RowersTabbedButton) view.findViewById(R.id.checkAthletes);
        checkCoaches = (RowersTabbedButton) view.findViewById(R.id.checkCoaches);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        layoutContent = view.findViewById(R.id.layoutContent);

        return view;
    }

    @Override
    protected void onNewSubscriptionInfo(ClubUser clubUser) {

    }

    public static SquadMembersFragment newInstance(int id, boolean isClub) {
        SquadMembersFragment fragment = new SquadMembersFragment();
        Bundle args = new Bundle();
        args.putInt("id", id);
        args.putBoolean("isClub", isClub);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        init();

    }

    void init() {
        MembersAdapter adapter = new MembersAdapter(getActivity(), this);
        membersList.setAdapter(adapter);

        membersList.addItemDecoration(new HeaderItemDecoration(membersList, adapter));


        checkAll.setOnClickListener(view -> {
            // Until a filtered value has arrived, a click does nothing, and the other tabs keep
            // their state.
            if (model.getFilteredSquadOrClub().getValue() != null) {
                SquadOrClub squadOrClub = model.getFilteredSquadOrClub().getValue();
                checkAthletes.setClicked(false);
                checkCoaches.setClicked(false);

                ((MembersAdapter) membersList.getAdapter()).setData(squadOrClub.getAthletes(), squadOrClub.getCoaches());

            }

        });

        // This tab passes null in place of the coaches, and the coaches tab passes null in place
        // of the athletes.
        checkAthletes.setOnClickListener(view -> {
            if (model.getFilteredSquadOrClub().getValue() != null) {

                SquadOrClub squadOrClub = model.getFilteredSquadOrClub().getValue();
                checkAll.setClicked(false);
                checkCoaches.setClicked(false);


                ((MembersAdapter) membersList.getAdapter()).setData(squadOrClub.getAthletes(), null);

            }

        });


        checkCoaches.setOnClickListener(view -> {
            if (model.getFilteredSquadOrClub().getValue() != null) {
                SquadOrClub squadOrClub = model.getFilteredSquadOrClub().getValue();

                checkAll.setClicked(false);
                checkAthletes.setClicked(false);


                ((MembersAdapter) membersList.getAdapter()).setData(null, squadOrClub.getCoaches());

            }
        });

        // Assigned after the listeners above; they read model only when clicked.
        model = new ViewModelProvider(getActivity()).get(SquadWallViewModel.class);

        // A null value is ignored; otherwise showProgress swaps the spinner and the content.
        model.getIsLoadingSquadOrCLub().observe(getViewLifecycleOwner(), isLoadingSquadOrClub -> {
            if (isLoadingSquadOrClub != null) {
                showProgress(isLoadingSquadOrClub);
            }
        });


        // Applies the selected tab to each new value, checking coaches first, then athletes, and
        // otherwise showing both; for example, with the coaches tab selected, a new value gives
        // setData(null, coaches).
        model.getFilteredSquadOrClub().observe(getViewLifecycleOwner(), squadOrClub -> {
            if (squadOrClub != null) {
                MembersAdapter membersAdapter = ((MembersAdapter) membersList.getAdapter());

                if (checkCoaches.isClicked()) {

                    membersAdapter.setData(null, squadOrClub.getCoaches());
                } else if (checkAthletes.isClicked()) {
                    membersAdapter.setData(squadOrClub.getAthletes(), null);

                } else {
                    membersAdapter.setData(squadOrClub.getAthletes(), squadOrClub.getCoaches());

                }
            }
        });

    }

    /**
     * Only one of the two is visible at a time: loading shows the spinner, and finished loading
     * shows the list.
     */
    private void showProgress(Boolean isLoading) {
        progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        layoutContent.setVisibility(isLoading ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onMemberClicked(SquadOrClubMember member) {

        // Looks up the club user for the user id and club id held in the injected preferences.
        ClubUser clubUser = model.geClubUser(loginPreferences.getUserId(), clubPreferences.getClubId());

        // Navigation happens only when that record exists, is a coach, and the tapped member has
        // an athlete role; any other tap is ignored, and the profile opens on its overview tab.
        if (clubUser != null && clubUser.isCoach() && member.getRole().isAthlete()) {
            navigationRouter.goToCoachToAthleteProfileActivity(getActivity(), member.getUserId(), ProfileTab.OVERVIEW);
        }
    }
}
