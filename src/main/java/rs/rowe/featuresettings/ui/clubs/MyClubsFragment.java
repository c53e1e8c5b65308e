/*
 * Shows the user's clubs in a RecyclerView backed by an activity-scoped MyClubsViewModel.
 * onCreateView inflates the layout and wires the join button, then onActivityCreated starts
 * loading and observes the loading flag and the club list. While loading, the progress bar
 * replaces the content; each new club list is wrapped in a fresh MyClubsAdapter that gets the
 * injected navigation router for row clicks.
 */
package rs.rowe.featuresettings.ui.clubs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import rs.rowe.core.ui.INavigationRouter;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.featuresettings.R;
import rs.rowe.featuresettings.viewmodel.MyClubsViewModel;

/**
 * Fragment used to display all clubs to which user belongs.
 */

public class MyClubsFragment extends Hilt_MyClubsFragment {

    /**
     * Assigned from outside by MyClubsFragment_MembersInjector, which is why the field is
     * package-private rather than private.
     */
    @Inject
    INavigationRouter navigationRouter;

    RecyclerView listClubs;

    View layoutContent;
    ProgressBar clubsProgress;

    MyClubsViewModel model;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_clubs, container, false);

        listClubs = view.findViewById(R.id.listClubs);
        layoutContent = view.findViewById(R.id.layoutContent);
        clubsProgress = view.findViewById(R.id.clubsProgress);

        view.findViewById(R.id.btnJoinClub).setOnClickListener(v -> onJoinClub());

        listClubs.setLayoutManager(new LinearLayoutManager(getActivity()));
        listClubs.setNestedScrollingEnabled(true);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Scoping to the activity returns the same view model instance the host activity and its
        // other fragments get.
        model = new ViewModelProvider(getActivity()).get(MyClubsViewModel.class);
        model.loadClubs();

        // Observers use the view lifecycle, so they stop when the view is destroyed; a null
        // loading value is skipped.
        model.getIsLoadingClubs().observe(getViewLifecycleOwner(), loading -> {
            if(loading != null){
                showProgress(loading);
            }
        });

        // A new adapter is built for each emitted list instead of updating the previous one.
        model.getClubs().observe(getViewLifecycleOwner(), clubs -> listClubs.setAdapter(new MyClubsAdapter(getActivity(), clubs, navigationRouter)));
    }

    void onJoinClub(){

        navigationRouter.goToJoinClub(getActivity());

    }

    /**
     * While hidden the content stays INVISIBLE and keeps its layout space, whereas the finished
     * progress bar goes GONE.
     */
    private void showProgress(boolean show){
        if(show){
            clubsProgress.setVisibility(View.VISIBLE);
            layoutContent.setVisibility(View.INVISIBLE);
        }else{
            clubsProgress.setVisibility(View.GONE);
            layoutContent.setVisibility(View.VISIBLE);
        }
    }
    
    @Override
    protected void onNewSubscriptionInfo(ClubUser clubUser) {
        
    }
    
}
