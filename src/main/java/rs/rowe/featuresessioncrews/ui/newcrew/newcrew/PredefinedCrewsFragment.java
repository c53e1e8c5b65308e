/*
 * Shows a list of predefined crews that the user can select, then acts on that selection. onCreate
 * reads an optional crew from the arguments and onCreateView binds the views. onActivityCreated
 * then observes the PredefinedCrewsViewModel's load status, crew list and selection to switch
 * between progress, list, empty text and the add button. The list adapter calls back through the
 * ICrewAdapterInteractor methods, which pass selection and expansion state to the view model.
 * onAddCrew either asks the view model to create a session or opens the assign-crew screen and
 * closes this activity.
 */
package rs.rowe.featuresessioncrews.ui.newcrew.newcrew;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import rs.rowe.core.ui.INavigationRouter;
import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.coremodels.model.domain.crew.dataholders.CrewViewModel;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.featuresessioncrews.R;
import rs.rowe.featuresessioncrews.ui.viewmodel.newcrew.PredefinedCrewsViewModel;
import rs.rowe.viewscommon.RowersLargeButton;

@AndroidEntryPoint
public abstract class PredefinedCrewsFragment extends Hilt_PredefinedCrewsFragment implements CrewAdapter.ICrewAdapterInteractor {

    private static final String TAG = PredefinedCrewsFragment.class.getSimpleName();

    private RecyclerView listView;
    private TextView textEmpty;
    private RowersLargeButton btnAddCrew;
    private ProgressBar progressBar;

    /**
     * Stays null when the arguments carry no "crewViewModel" entry; model must be set before
     * onActivityCreated runs, because every observer there dereferences it.
     */
    protected CrewViewModel crewViewModel;
    protected PredefinedCrewsViewModel model;

    @Inject
    INavigationRouter navigationRouter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_favourite_crews, container, false);

        listView = view.findViewById(R.id.listView);
        btnAddCrew = view.findViewById(R.id.btnAddCrew);
        textEmpty = view.findViewById(R.id.textEmpty);
        progressBar = view.findViewById(R.id.progressBar);
        // This is the same view as btnAddCrew, so each click runs onAddCrew, which acts only when
        // at least one crew is selected.
        view.findViewById(R.id.btnAddCrew).setOnClickListener((v)-> onAddCrew());

        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The argument is optional: without the key, crewViewModel keeps its previous value (null
        // on first creation).
        if (getArguments() != null && getArguments().containsKey("crewViewModel")) {
            crewViewModel = (CrewViewModel) getArguments().getSerializable("crewViewModel");
        }
        setHasOptionsMenu(true);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Observers are bound to the view lifecycle, so they stop when the view is destroyed; only
        // LOADING shows progress, and every other status (FINISHED, ERROR, null) hides it.
        model.getLoadCrewStatus().observe(getViewLifecycleOwner(), status -> showProgress(ServiceStatus.LOADING.equals(status)));
        model.getCrews().observe(getViewLifecycleOwner(), crews -> {
            if (crews != null) {
                if (crews.size() > 0) {
                    // A new adapter is built on every emission, so selection and expansion must
                    // live in the view model to survive it; a null list leaves the views as they
                    // were.
                    listView.setAdapter(new CrewAdapter(getActivity(), crews, true, this));
                    listView.setLayoutManager(new LinearLayoutManager(getContext()));
                    listView.setVisibility(View.VISIBLE);
                    textEmpty.setVisibility(View.GONE);
                }
                else {
                    // An empty list hides the list and shows the empty text, for example after a
                    // load that returned zero crews.
                    listView.setVisibility(View.GONE);
                    textEmpty.setVisibility(View.VISIBLE);
                }
            }
        });

        // The button is enabled only while at least one crew is selected; a null selection counts
        // as none.
        model.getSelectedCrews().observe(getViewLifecycleOwner(), selected -> btnAddCrew.setEnabled(selected != null && selected.size() > 0));


    }

    @Override
    protected void onNewSubscriptionInfo(@NotNull final ClubUser clubUser) {
        //nothing to do
    }

    /**
     * Loading hides the empty text, list and button. Finishing shows the list and button again but
     * does not restore the empty text, so the crews observer must run again to show the empty
     * state.
     */
    private void showProgress(boolean visible) {
        if (visible) {
            textEmpty.setVisibility(View.GONE);
        }
        progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
        btnAddCrew.setVisibility(visible ? View.GONE : View.VISIBLE);
        listView.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    /**
     * Only acts with at least one selected crew. A crew whose agenda id is positive (e.g. 12)
     * makes the view model create a session from the selection; an id of 0 or below sends the
     * selected crews to the assign-crew screen and finishes the host activity.
     */
    void onAddCrew() {
        final List<CrewViewModel> selectedCrews = model.getSelectedCrews().getValue();
        if (selectedCrews.size() > 0) {
            CrewViewModel vm = model.getCrewViewModel().getValue();
            if (vm.getAgendaId() > 0) {
                model.creteSessionFromPredefined();
            }
            else {
                navigationRouter.goToAssignCrewActivity(getContext(), selectedCrews);
                getActivity().finish();
            }
        }
    }


    /**
     * Adapter callbacks delegate to the view model, so a crew's selected and expanded flags
     * outlive the adapter instance that displayed it.
     */
    @Override
    public void toggleCrew(@NotNull CrewViewModel crew) {
        model.toggleSelectedCrew(crew);
    }

    @Override
    public boolean hasSelectedCrew(@NotNull CrewViewModel crew) {
        return model.hasSelectedCrew(crew);
    }

    @Override
    public void toggleExpandedCrew(@NotNull final CrewViewModel crew) {
        model.toggleExpandedCrew(crew);
    }

    @Override
    public boolean isExpandedCrew(@NotNull final CrewViewModel crew) {
        return model.isExpandedCrew(crew);
    }
}
