/*
 * Lets the user pick upcoming agenda sessions and assign the given crews to them. The crews arrive
 * as a serializable list in the fragment arguments and are read in onCreate. onCreateView binds
 * the views and the assign button. onActivityCreated gets the view model, requests sessions for a
 * date window, and observes three streams: the agenda list, which becomes the list adapter; the
 * session load status; and the assignment status. A click takes the adapter's selected agendas and
 * the two checkbox flags to the view model, and a FINISHED assignment closes the host activity.
 */
package rs.rowe.featuresessioncrews.ui.newcrew.assign;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;

import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.coremodels.model.domain.crew.dataholders.CrewViewModel;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.coremodels.model.realm.session.Agenda;
import rs.rowe.featuresessioncrews.R;
import rs.rowe.featuresessioncrews.ui.viewmodel.AssignCrewViewModel;

public class AssignCrewFragment extends Hilt_AssignCrewFragment {

    /**
     * Supplies the club id for the session query; it must be injected before onActivityCreated
     * runs.
     */
    @Inject
    IClubPreferencesProvider clubPreferences;

    AssignCrewViewModel model;

    private static final String TAG = "AssignCrewFragment";
    /**
     * Read from the "crewViewModels" argument in onCreate and handed unchanged to
     * assignCrewToSession; it stays null when the arguments lack that key.
     */
    List<CrewViewModel> crewViewModels;
    RecyclerView listView;
    CoordinatorLayout mainContent;
    ProgressBar progressBar;
    CheckBox chkNotifyCrews, chkAddAthletes;
    Toolbar toolbar2;
    View layoutContentContainer;

    /**
     * The list is cast to Serializable to fit into the Bundle, so the list object passed in must
     * be serializable at runtime. The key must match the one read in onCreate.
     */
    public static AssignCrewFragment newInstance(List<CrewViewModel> crewViewModels) {
        AssignCrewFragment fragment = new AssignCrewFragment();
        Bundle args = new Bundle();
        args.putSerializable("crewViewModels", (Serializable) crewViewModels);
        fragment.setArguments(args);
        return fragment;
    }

    public AssignCrewFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments or no key, crewViewModels is left null.
        if (getArguments() != null) {
            if (getArguments().containsKey("crewViewModels")) {
                crewViewModels = (List<CrewViewModel>) getArguments().getSerializable("crewViewModels");
            }
        }
        setHasOptionsMenu(true);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_assign_session, container, false);
        listView = view.findViewById(R.id.listView);
        mainContent = view.findViewById(R.id.main_content);
        progressBar = view.findViewById(R.id.progressBar);
        chkNotifyCrews = view.findViewById(R.id.chkNotifyCrews);
        chkAddAthletes = view.findViewById(R.id.chkAddAthletes);
        toolbar2 = view.findViewById(R.id.toolbar2);
        layoutContentContainer = view.findViewById(R.id.layoutContentContainer);
        view.findViewById(R.id.btnAssign).setOnClickListener(v -> {
            onAssignClick();
        });
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment, so the same model instance and its LiveData survive a
        // configuration change.
        model = new ViewModelProvider(this).get(AssignCrewViewModel.class);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        listView.setLayoutManager(mLayoutManager);
        ArrayList<Integer> sportIds = new ArrayList<>();
        // Only the first crew's sport is queried; for crews with sport ids 3 and 5, sessions are
        // filtered by 3 alone.
        sportIds.add( crewViewModels.get(0).getSportId());
        // Sessions from today through the next 8 days for the crew's sport
        model.filterSession(new DateTime().withTimeAtStartOfDay(), new DateTime().withTimeAtStartOfDay().plusDays(8), clubPreferences.getClubId(), sportIds);
        // Each new agenda list builds a fresh adapter, so onAssignClick always reads its selection
        // from the latest list.
        model.getAgendas().observe(getViewLifecycleOwner(), list -> {
            listView.setAdapter(new AssignCrewAdapter(getActivity(), list));
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
                    listView.getContext(),
                    ((LinearLayoutManager) listView.getLayoutManager()).getOrientation()
            );
            listView.addItemDecoration(dividerItemDecoration);

        });

        // ERROR and FINISHED both hide the progress view, and ERROR also shows the model's load
        // message. LOADING shows the progress view; null and any other status change nothing.
        model.getLoadSessionsStatus().observe(getViewLifecycleOwner(), loadSessionStatus -> {
            if (loadSessionStatus != null) {
                if (loadSessionStatus.equals(ServiceStatus.ERROR)) {
                    showProgress(false);
                    Snackbar.make(mainContent, model.getLoaodSessionMessage().getValue(), Snackbar.LENGTH_LONG).show();
                } else if (loadSessionStatus.equals(ServiceStatus.LOADING)) {
                    showProgress(true);
                } else if (loadSessionStatus.equals(ServiceStatus.FINISHED)) {
                    showProgress(false);
                }
            }
        });
        // Same handling as the session load status, except that a FINISHED assignment ends the
        // screen.
        model.getAssignCrewStatus().observe(getViewLifecycleOwner(), assignCrewStatus -> {
            if (assignCrewStatus != null) {
                if (assignCrewStatus.equals(ServiceStatus.ERROR)) {
                    showProgress(false);
                    Snackbar.make(mainContent, model.getAssignCrewMessage().getValue(), Snackbar.LENGTH_LONG).show();
                } else if (assignCrewStatus.equals(ServiceStatus.LOADING)) {
                    showProgress(true);
                } else if (assignCrewStatus.equals(ServiceStatus.FINISHED)) {
                    showProgress(false);
                    // Finishes the whole host activity, not just this fragment.
                    getActivity().finish();
                }
            }
        });
    }

    /**
     * The progress bar and the content plus toolbar2 are shown in turn, never together.
     */
    private void showProgress(boolean show) {
        progressBar.setVisibility(show?View.VISIBLE:View.GONE);
        layoutContentContainer.setVisibility(show?View.GONE:View.VISIBLE);
        toolbar2.setVisibility(show?View.GONE:View.VISIBLE);

    }

    /**
     * Does nothing while no agenda list has arrived yet (adapter is null) or when no session is
     * selected.
     */
    void onAssignClick() {
        AssignCrewAdapter adapter = (AssignCrewAdapter) listView.getAdapter();
        if (adapter != null) {
            List<Agenda> agendas = adapter.getSelected();
            if (agendas.size() == 0) return;
            // The selection is stored on the model first; the assign call below receives only the
            // crews and the two flags.
            model.setSelectedSessions(agendas);
            model.assignCrewToSession(crewViewModels, chkAddAthletes.isChecked(), chkNotifyCrews.isChecked());
        }
    }

    @Override
    protected void onNewSubscriptionInfo(ClubUser clubUser) {
    }
}
