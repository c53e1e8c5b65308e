/*
 * Shows club search results as a list and opens the matching screen when a row is tapped. It
 * shares the activity's GlobalSearchViewModel, building a new adapter for every emitted result
 * list and switching between a progress bar and the content by load status, with a snackbar on
 * errors. Hilt fills the router and the two preference providers into package-visible fields, and
 * the view fields are set in onCreateView before any observer uses them.
 */
package rs.rowe.globalsearch.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import javax.inject.Inject;

import rs.rowe.core.ui.INavigationRouter;
import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.core.utils.ILoginPreferencesProvider;
import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.coremodels.model.domain.globalsearch.SearchListItem;
import rs.rowe.coremodels.model.domain.profile.ProfileTab;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.globalsearch.R;
import rs.rowe.globalsearch.ui.viewmodel.GlobalSearchViewModel;
import rs.rowe.viewscommon.RowersLargeButton;

public class GlobalSearchFragment extends Hilt_GlobalSearchFragment implements SearchResultsAdapter.SearchAdapterCallback {

    private static final String TAG = "GlobalSearchFragment";
    GlobalSearchViewModel model;
    RecyclerView listView;
    View layoutContainer;

    RowersLargeButton btnAddCrew;
    @Inject
    INavigationRouter navigationRouter;
    ProgressBar progressBar;
    View layoutContentContainer;
    @Inject
    ILoginPreferencesProvider loginPreferences;
    @Inject
    IClubPreferencesProvider clubPreferences;

    /**
     * Factory method to create a new instance of this fragment.
     *
     * @return A new instance of fragment GlobalSearchFragment.
     */
    public static GlobalSearchFragment newInstance() {
        Bundle args = new Bundle();
        GlobalSearchFragment fragment = new GlobalSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_global_search, container, false);

        listView = view.findViewById(R.id.listView);
        layoutContainer = view.findViewById(R.id.layoutContainer);
        progressBar = view.findViewById(R.id.progressBar);
        layoutContentContainer = view.findViewById(R.id.layoutContentContainer);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Passing the activity as the owner returns the instance the activity created, so both
        // screens observe the same live data; this needs the fragment to be attached to its
        // activity, which holds by the time onActivityCreated runs.
        model = new ViewModelProvider(getActivity()).get(GlobalSearchViewModel.class);
        // Each emitted result list replaces the adapter entirely. The fragment view is the
        // lifecycle owner, so this observer lives as long as the view.
        model.searchLitItems().observe(getViewLifecycleOwner(), items -> listView.setAdapter(new SearchResultsAdapter(getActivity(), items, this)));
        model.getLoadServiceStatus().observe(getViewLifecycleOwner(), (ServiceStatus s) -> {
            // A null status is skipped, and statuses other than error, loading and finished leave
            // the view unchanged.
            if (s == null)
                return;

            if (s.equals(ServiceStatus.ERROR)) {
                showProgress(false);
                // The error text is read from the message live data at the moment the error status
                // arrives, so the message has to be set before the status.
                Snackbar.make(layoutContainer, model.getLoadServiceMessage().getValue(), Snackbar.LENGTH_LONG).show();
            } else if (s.equals(ServiceStatus.LOADING)) {
                showProgress(true);
            } else if (s.equals(ServiceStatus.FINISHED)) {
                showProgress(false);
            }

        });
    }

    /**
     * Progress and content are never shown together: showing the progress bar hides the content
     * container and hiding it brings the content back.
     */
    private void showProgress(boolean show) {
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
        layoutContentContainer.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onUserClicked(SearchListItem item) {
        // Athlete profiles open only when the signed-in user is a coach in the current club; for
        // other users, or when no membership is found, the tap does nothing.
        ClubUser clubUser = model.getClubUser(loginPreferences.getUserId(), clubPreferences.getClubId());
        if (clubUser != null && clubUser.isCoach())
            navigationRouter.goToCoachToAthleteProfileActivity(getActivity(), item.getId(), ProfileTab.OVERVIEW);
    }

    @Override
    public void onSquadClicked(SearchListItem item) {
        // Squad and event taps navigate without any role check.
        navigationRouter.goToSquadWallActivity(getContext(), item.getId(), false, item.getName());
    }

    @Override
    public void onEventClicked(SearchListItem item) {
        navigationRouter.goToSessionView(getContext(), item.getId());
    }

    @Override
    protected void onNewSubscriptionInfo(ClubUser clubUser) {

    }
}
