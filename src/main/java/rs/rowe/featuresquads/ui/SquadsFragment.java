/*
 * Shows the club and its squads in a swipe-to-refresh list, using the SquadsViewModel that belongs
 * to the hosting activity. onCreateView finds the views, then init runs from onActivityCreated,
 * installs an empty adapter and observes the club and squad loading flags. Whenever either flag
 * changes, the fragment shows the progress bar until the model reports loading finished, then
 * builds a new adapter from the model's current club and squads. A refresh or a club change asks
 * the model to reload.
 */
package rs.rowe.featuresquads.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

import javax.inject.Inject;

import rs.rowe.core.ui.INavigationRouter;
import rs.rowe.coremodels.dtos.squads.Squad;
import rs.rowe.coremodels.model.realm.club.Club;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.featuresquads.R;
import rs.rowe.viewscommon.RowersLargeButton;

@AndroidEntryPoint
public class SquadsFragment extends Hilt_SquadsFragment {
    private static final String TAG = "SquadsFragment";

    SquadsViewModel model;

    RecyclerView squadsList;
    ProgressBar squadsProgress;
    SwipeRefreshLayout swipeRefreshLayout;
    private RowersLargeButton btnAddSquad;

    @Inject INavigationRouter navigationRouter;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view from the superclass is used when there is one; otherwise the fragment's own
        // layout is inflated.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_squad, container, false);
        }

        squadsList = (RecyclerView) view.findViewById(R.id.squadsList);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        squadsProgress = (ProgressBar) view.findViewById(R.id.squadsProgress);
        btnAddSquad = (RowersLargeButton) view.findViewById(R.id.btnAddSquad);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    void init() {
        model = new ViewModelProvider(getActivity()).get(SquadsViewModel.class);

        // An empty adapter is set first, so the list has a layout manager and an adapter before
        // any data arrives.
        setupRecylerView(null, null);
        swipeRefreshLayout.setColorSchemeResources(R.color.main);
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // The swipe spinner is hidden at once; squadsProgress shows progress instead, through
            // the loading observers.
            swipeRefreshLayout.setRefreshing(false);
            model.reloadData();
        });

        // Visibility is decided once here and is not recomputed when the club changes.
        btnAddSquad.setVisibility(model.canCreateSquads() ? View.VISIBLE : View.GONE);

        // The emitted value is ignored; both observers run the same check, which asks the model
        // whether everything has loaded.
        model.getIsLoadingClubs().observe(getViewLifecycleOwner(), finished -> {
            checkIfAllDataLoaded();
        });
        model.getIsLoadingSquads().observe(getViewLifecycleOwner(), finished -> {
            checkIfAllDataLoaded();
        });
        model.getClubChangeEvent().observe(getViewLifecycleOwner(), subscriptionObject -> {
            model.reloadData();
        });

        btnAddSquad.setOnClickListener(
                (view) -> {
                    navigationRouter.goToSquadCreateOrEditActivity(getActivity(), -1);
                }
        );
    }

    private void checkIfAllDataLoaded() {
        if (model.hasFinishedLoading()) {
            squadsProgress.setVisibility(View.GONE);
            squadsList.setVisibility(View.VISIBLE);
            // A new adapter is built on each completed load rather than updating the old one, so
            // the list always reflects the model's latest club and squads.
            setupRecylerView(model.getClub().getValue(), model.getSquads().getValue());
        } else {
            squadsProgress.setVisibility(View.VISIBLE);
            squadsList.setVisibility(View.GONE);
        }
    }

    private void setupRecylerView(Club club, List<Squad> squadsList) {
        // A fresh layout manager and item animator are set on every call, along with the adapter.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        this.squadsList.setLayoutManager(mLayoutManager);
        this.squadsList.setItemAnimator(new DefaultItemAnimator());
        this.squadsList.setAdapter(
                new SquadsAdapter(getActivity(), club, squadsList, navigationRouter)
        );
    }

    @Override
    protected void onNewSubscriptionInfo(ClubUser clubUser) {

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
