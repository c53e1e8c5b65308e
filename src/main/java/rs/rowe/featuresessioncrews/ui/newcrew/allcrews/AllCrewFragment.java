/*
 * Base for the crew list tabs: shows the crews of a view model in a RecyclerView through
 * AllCrewAdapter and serves as that adapter's interactor. onActivityCreated fetches the
 * activity-scoped menu model and then calls initModel, which observes model at once. A subclass
 * must therefore assign model before then, since this class never does. Assign mode from the menu
 * model toggles row check boxes and the add button, and the add button sends the selected crews to
 * the assign screen.
 */
package rs.rowe.featuresessioncrews.ui.newcrew.allcrews;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import javax.inject.Inject;

import rs.rowe.core.ui.INavigationRouter;
import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.coremodels.model.domain.crew.dataholders.CrewViewModel;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.featuresessioncrews.R;
import rs.rowe.featuresessioncrews.ui.viewmodel.allcrew.AllCrewsMenuViewModel;
import rs.rowe.featuresessioncrews.ui.viewmodel.allcrew.AllCrewsViewModel;
import rs.rowe.viewscommon.RowersLargeButton;

public abstract class AllCrewFragment extends Hilt_AllCrewFragment
        implements AllCrewAdapter.ICrewAdapterInteractor {
    private static final String TAG = "AllCrewFragment";

    @Inject protected INavigationRouter navigationRouter;

    protected RecyclerView listView;
    protected RowersLargeButton btnAddCrew;
    protected ProgressBar progressBar;
    protected TextView textEmpty;

    AllCrewsViewModel model;
    AllCrewsMenuViewModel assignModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Tells the host that this fragment takes part in the options menu callbacks.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View lView = inflater.inflate(R.layout.fragment_favourite_crews, container, false);

        listView = (RecyclerView)lView.findViewById(R.id.listView);
        btnAddCrew = (RowersLargeButton) lView.findViewById(R.id.btnAddCrew);
        progressBar = (ProgressBar)lView.findViewById(R.id.progressBar);
        textEmpty = (TextView)lView.findViewById(R.id.textEmpty);

        btnAddCrew.setOnClickListener(view -> onAddCrew());

        return lView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to the activity, so this is the same instance AllCrewActivity observes and
        // changes.
        assignModel = new ViewModelProvider(getActivity()).get(AllCrewsMenuViewModel.class);
        initModel();
    }

    protected void initModel() {
        // Each emission builds a new adapter. It starts with the current assign mode and no manage
        // listener.
        model.getCrews().observe(getViewLifecycleOwner(), crewViewModels -> {
            if(crewViewModels != null) {
                // Boolean.TRUE.equals treats a missing value as false rather than failing on
                // unboxing.
                boolean isAssign = Boolean.TRUE.equals(assignModel.getIsAssign().getValue());
                // Passing null as the manage listener hides each row's more control.
                AllCrewAdapter adapter = new AllCrewAdapter(getActivity(), crewViewModels, isAssign, this, null);
                listView.setAdapter(adapter);
                listView.setLayoutManager(new LinearLayoutManager(getContext()));

                // The empty message shows only for a list of size 0; a null emission changes
                // nothing.
                textEmpty.setVisibility(crewViewModels.size() == 0 ? View.VISIBLE : View.GONE);
            }
        });

        model.getLoadServiceStatus().observe(getViewLifecycleOwner(), serviceStatus -> {
            // The list hides while loading and reappears for any other status.
            showProgress(ServiceStatus.LOADING.equals(serviceStatus));
        });

        //add new multicrew
        btnAddCrew.setOnClickListener(view -> onAddCrew());
        // Enabled only with at least one selected crew; a null or empty selection disables it.
        model.getSelectedCrews().observe(getViewLifecycleOwner(), crewViewModels ->
                btnAddCrew.setEnabled(crewViewModels != null && crewViewModels.size() > 0));

        //assign model
        assignModel.getIsAssign().observe(getViewLifecycleOwner(), aBoolean -> {
            // Before the first crew list arrives there is no adapter; the adapter built later
            // picks up the mode at creation instead.
            RecyclerView.Adapter adapter = listView.getAdapter();
            if(adapter != null) {
                ((AllCrewAdapter)adapter).setAssignMode(aBoolean);
            }

            // The add button shows only in assign mode.
            btnAddCrew.setVisibility(aBoolean ? View.VISIBLE : View.GONE);
        });
    }

    protected void showProgress(boolean showProgress) {
        progressBar.setVisibility(showProgress ? View.VISIBLE : View.GONE);
        listView.setVisibility(showProgress ? View.GONE : View.VISIBLE);
    }

    void onAddCrew() {
        // Sends whatever the selected-crews LiveData holds at click time.
        List<CrewViewModel> list = model.getSelectedCrews().getValue();
        navigationRouter.goToAssignCrewActivity(getContext(), list);
    }

    //adapter interactor
    @Override
    public void toggleCrew(CrewViewModel crewViewModel) {
        // Every interactor method uses the model's unassigned-crew variants, whichever tab the
        // subclass is.
        model.toggleUnassignedCrew(crewViewModel);
    }
    @Override
    public boolean hasSelectedCrew(CrewViewModel crewViewModel) {
        return model.hasSelectedUnassigned(crewViewModel);
    }
    @Override
    public void toggleExpandedCrew(CrewViewModel crewViewModel) {
        model.toggleUnassignedExpandedCrew(crewViewModel);
    }
    @Override
    public boolean isExpandedCrew(CrewViewModel crewViewModel) {
        return model.isExpandedUnassignedCrew(crewViewModel);
    }
    @Override
    public boolean isCrewSelectable(CrewViewModel crewViewModel) {
        // Selectability depends only on the crew's sport id.
        return model.isUnassignedSportCheckable(crewViewModel.getSportId());
    }

    @Override
    protected void onNewSubscriptionInfo(ClubUser clubUser) {

    }
}
