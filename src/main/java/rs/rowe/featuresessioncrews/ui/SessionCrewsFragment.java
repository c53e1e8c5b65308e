/*
 * Shows the crews of one session agenda and lets editors add, edit, delete, favourite and publish
 * them, and assign or remove equipment. The agenda id comes from the fragment arguments and is
 * handed to an activity-scoped CrewListViewModel. The fragment then reacts to three LiveData
 * streams: the crew list fills or empties the RecyclerView, the service status toggles the
 * progress bar and error snackbar, and the agenda sets up the add button and rebuilds the options
 * menu. Row actions arrive through ICrewListItemListener and go to the view model, the navigation
 * router or a confirmation dialog.
 */
package rs.rowe.featuresessioncrews.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import rs.rowe.core.ui.INavigationRouter;
import rs.rowe.core.utils.ClubPreferences;
import rs.rowe.core.utils.ILoginPreferencesProvider;
import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.coremodels.model.domain.crew.dataholders.CrewViewModel;
import rs.rowe.coremodels.model.domain.crew.dataholders.EquipmentItem;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.coremodels.model.realm.session.Agenda;
import rs.rowe.featuresessioncrews.R;
import rs.rowe.featuresessioncrews.ui.newcrew.newcrew.NewCrewActivity;
import rs.rowe.featuresessioncrews.ui.viewmodel.CrewListViewModel;
import rs.rowe.viewscommon.RowersAlertDialog;
import rs.rowe.viewscommon.RowersLargeButton;
import rs.rowe.viewscommon.crews.ICrewListItemListener;

@AndroidEntryPoint
public class SessionCrewsFragment extends Hilt_SessionCrewsFragment implements ICrewListItemListener {

    private static final String TAG = "SessionCrewsFragment";

    /**
     * SessionCrewsFragment_MembersInjector assigns both fields directly, which is why they are
     * package-private rather than private.
     */
    @Inject
    INavigationRouter navigationRouter;
    @Inject
    ILoginPreferencesProvider loginPreferences;

    RecyclerView listView;
    RowersLargeButton btnAddCrew;
    ProgressBar progressBar;
    View layoutContainer;
    View layoutContentContainer;
    private View emptyView;

    /**
     * Null until onActivityCreated runs; taken from the activity's ViewModelProvider, so fragments
     * of the same activity that ask for CrewListViewModel get this instance.
     */
    CrewListViewModel model;

    /**
     * Stays 0 when the fragment was built without arguments.
     */
    int agendaId;

    public SessionCrewsFragment() {}

    /**
     * Stores the id boxed as an Integer through putSerializable, and onCreate reads it back with
     * getInt, which accepts that boxed value.
     */
    public static SessionCrewsFragment newInstance(int agendaId) {
        SessionCrewsFragment fragment = new SessionCrewsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("agendaId", agendaId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        if (getArguments() != null) {
            agendaId = getArguments().getInt("agendaId");
        }
        setHasOptionsMenu(true);
    }

    /**
     * Builds the menu from whatever agenda the view model holds now; the agenda observer calls
     * invalidateOptionsMenu, so this runs again once the agenda arrives. Publish and unpublish get
     * opposite visibility from isCrewsPublished, so only one shows: an unpublished agenda offers
     * publish. Users without edit permission get no items, and the default menu is used only while
     * no agenda is loaded.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Agenda value = model.getAgenda().getValue();

        if (value != null) {
            if (value.hasEditPermission(loginPreferences.getUserId())) {
                inflater.inflate(R.menu.crew_list_menu, menu);
                menu.findItem(R.id.publishCrews).setVisible(!value.isCrewsPublished());
                menu.findItem(R.id.unpublishCrews).setVisible(value.isCrewsPublished());
            }
        }
        else {
            super.onCreateOptionsMenu(menu, inflater);
        }
    }

    /**
     * Publish and unpublish map to publishCrews(true) and publishCrews(false); any other id goes
     * to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.publishCrews) {
            model.publishCrews(true);
            return true;
        }
        if (id == R.id.unpublishCrews) {
            model.publishCrews(false);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onNewSubscriptionInfo(@Nullable ClubUser clubUser) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_session_crews, container, false);
        listView = view.findViewById(R.id.listView);
        layoutContainer = view.findViewById(R.id.layoutContainer);
        progressBar = view.findViewById(R.id.progressBar);
        layoutContentContainer = view.findViewById(R.id.layoutContentContainer);
        emptyView = view.findViewById(R.id.emptyView);
        btnAddCrew = view.findViewById(R.id.btnAddCrew);
        btnAddCrew.setOnClickListener(v -> onAddCrew());
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The instance survives configuration changes because it belongs to the activity.
        model = new ViewModelProvider(getActivity()).get(CrewListViewModel.class);
        model.loadAgenda(agendaId);
        // A new CrewAdapter is set on every non-empty emission, built with the agenda value
        // current at that moment, which is null if the crews arrive before the agenda.
        model.getStructureViewModels().observe(getViewLifecycleOwner(), crews -> {
            if (crews.size() == 0) {
                listView.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            }
            else {
                listView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
                listView.setAdapter(new CrewAdapter(getActivity(), crews,
                        model.getAgenda().getValue(), this,
                        model.canManageInventory()));
            }
        });
        // ERROR and FINISHED both hide the progress bar and LOADING shows it; null or any other
        // status leaves the screen unchanged. On ERROR, the snackbar text is whatever
        // getServiceMessage holds when the status arrives.
        model.getServiceStatus().observe(getViewLifecycleOwner(), status -> {
            if (status != null) {
                if (status.equals(ServiceStatus.ERROR)) {
                    showProgress(false);
                    if (layoutContainer != null) {
                        Snackbar.make(layoutContainer, model.getServiceMessage().getValue(), Snackbar.LENGTH_SHORT).show();
                    }
                }
                else if (status.equals(ServiceStatus.LOADING)) {
                    showProgress(true);
                }
                else if (status.equals(ServiceStatus.FINISHED)) {
                    showProgress(false);
                }
            }
        });

        // The add button is only ever hidden here and never shown again. Its label depends on
        // whether the session is seat racing. Invalidating the menu makes onCreateOptionsMenu
        // rerun now that the agenda is available.
        model.getAgenda().observe(getViewLifecycleOwner(), agenda -> {
            if (agenda != null) {
                if (!agenda.userCanEdit()) {
                    btnAddCrew.setVisibility(View.GONE);
                }

                btnAddCrew.setText(agenda.isSeatRacingSession() ? R.string.create_crew_add_all_pieces : R.string.create_crew_add_all_pieces_non_seat_racing);
                getActivity().invalidateOptionsMenu();
            }
        });
    }

    /**
     * The progress bar and the content container always get opposite visibility.
     */
    private void showProgress(boolean show) {
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
        layoutContentContainer.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    /**
     * The local CrewViewModel shadows the field, so this.model is the list view model. The sport
     * id is read from the loaded agenda; a tap before the agenda is loaded does nothing.
     */
    void onAddCrew() {
        Agenda agenda = this.model.getAgenda().getValue();
        if (agenda == null) {
            return;
        }
        CrewViewModel model = new CrewViewModel();
        model.setAgendaId(agendaId);
        // The club comes from the stored club preferences, not from the agenda.
        model.setClubId(new ClubPreferences(getActivity()).getClubId());
        model.setSportId(agenda.getSport().getId());

        Intent intent = new Intent(getContext(), NewCrewActivity.class);
        // goToNewCrewDetailsActivity, for onCrewEdit, passes its crew under this same key.
        intent.putExtra("crewViewModel", model);
        startActivity(intent);
    }

    @Override
    public void onCrewEdit(CrewViewModel crew) {
        navigationRouter.goToNewCrewDetailsActivity(getContext(), crew);
    }

    /**
     * The crew is deleted only on confirmation; the negative button has no listener.
     */
    @Override
    public void onCrewDelete(CrewViewModel crew) {
        RowersAlertDialog.Builder builder = new RowersAlertDialog.Builder(getContext());
        builder.setMessage(getString(R.string.create_crew_delete_crew, crew.getName()))
                .setPositiveButton(R.string.global_yes, v -> model.deleteCrew(crew))
                .setNegativeButton(R.string.global_no, null);
        builder.create().show();
    }

    /**
     * Toggles at once, without the confirmation that delete and equipment removal ask for.
     */
    @Override
    public void onCrewFavouriteToggle(CrewViewModel crew) {
        model.toggleFavourite(crew);
    }

    @Override
    public void onAssignEquipment(CrewViewModel pieceCrew) {
        navigationRouter.goToAssignEquipment(getActivity(), pieceCrew);
    }

    /**
     * Asks for confirmation naming the equipment item, then calls unassignEquipment with the crew
     * first and the item second.
     */
    @Override
    public void onRemoveCrewClick(EquipmentItem data, CrewViewModel crew) {
        RowersAlertDialog.Builder builder = new RowersAlertDialog.Builder(getContext());
        builder.setTitle(R.string.crew_list_remove_equipment);
        builder.setMessage(getResources().getString(R.string.crew_list_remove_equipment_message, data.getName()));
        builder.setPositiveButton(R.string.global_yes, v -> model.unassignEquipment(crew, data));
        builder.setNegativeButton(R.string.global_no, null);
        builder.create().show();
    }
}
