/*
 * Shows a session's crew results as a sortable table with a text filter. The session id comes from
 * the fragment arguments. Filter text, column-header sort changes and crew clicks go to a
 * SessionResultsModel shared with the host activity. The table is filled only from the model's
 * crew table LiveData, so any change the model publishes reaches the view through that observer,
 * not through direct calls.
 */
package rs.rowe.featuesessionresults.ui;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Inject;

import rs.rowe.core.ui.INavigationRouter;
import rs.rowe.core.utils.LoginPreferences;
import rs.rowe.coremodels.model.domain.crew.dataholders.CrewViewModel;
import rs.rowe.coremodels.model.domain.results.resulttable.EColumnOrder;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.featuesessionresults.R;
import rs.rowe.featuesessionresults.views.results.water.table.CrewResultsTableView;
import rs.rowe.featuesessionresults.views.results.water.table.ICrewCellCallback;
import rs.rowe.featuesessionresults.views.results.water.table.ITableOrderCallback;
import rs.rowe.viewscommon.inputs.edittext.BoxInputField;

public class SessionCrewResultsFragment extends Hilt_SessionCrewResultsFragment implements ITableOrderCallback, ICrewCellCallback {

    private static final String TAG = "SessionCrewResultsFragment";

    private CrewResultsTableView crewResultsTableView;
    private AppCompatEditText filterUsers;

    /**
     * Field injection fills these two before the fragment is used; they must stay non-private so
     * the injector can assign them.
     */
    @Inject INavigationRouter navigationRouter;
    @Inject LoginPreferences loginPreferences;

    SessionResultsModel model;
    int id;

    public SessionCrewResultsFragment() {
        // Required empty public constructor
    }

    /**
     * The id goes into the arguments bundle so it survives re-creation, when the framework calls
     * the empty constructor instead of this factory.
     */
    public static SessionCrewResultsFragment newInstance(int id) {
        SessionCrewResultsFragment fragment = new SessionCrewResultsFragment();
        Bundle args = new Bundle();
        args.putInt("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, id stays 0.
        if (getArguments() != null) {
            id = getArguments().getInt("id");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_crew_results, container, false);

        crewResultsTableView = view.findViewById(R.id.crewResultsTableView);
        filterUsers = view.findViewById(R.id.filterUsers);

        // The fragment itself receives both the header-sort callbacks and the crew-click callbacks
        // of the table.
        this.crewResultsTableView.setCallback(this);
        this.crewResultsTableView.setCrewCardCallback(this);

        // Each edit passes the whole current text to the model, which does the filtering. Clearing
        // the field passes an empty string.
        filterUsers.addTextChangedListener(new BoxInputField.DefaultTextWatcher(){
            @Override
            public void afterTextChanged(Editable editable) {
                model.filterCrewTableData(editable.toString());
            }
        });
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoping the ViewModel to the activity gives this fragment the same SessionResultsModel
        // instance as the other fragments of that activity.
        model = new ViewModelProvider(getActivity()).get(SessionResultsModel.class);
        // Observing with the view lifecycle owner stops updates once the view is destroyed, so the
        // table is never set after onDestroyView.
        model.getCrewTableModel().observe(getViewLifecycleOwner(), crewTableModel -> {
            crewResultsTableView.setData(crewTableModel);
        });

    }

    /**
     * The second column header sorts by time. The chosen ascending or descending order is passed
     * straight to the model.
     */
    @Override
    public void onSecondHeaderChanged(EColumnOrder eColumnOrder) {
        model.reorderCrewDataByTime(eColumnOrder);
    }

    /**
     * The third column header sorts by distance, using the same order value as the header reports.
     */
    @Override
    public void onThirdHeaderChanged(EColumnOrder eColumnOrder) {
        model.reorderCrewDataByDistance(eColumnOrder);
    }

    @Override
    public void onFirstHeaderChanged(EColumnOrder eColumnOrder) {
    }

    @Override
    public void onCrewInTableClicked(CrewViewModel crewViewModel) {
        // Opens another member's results for this session id, passing -1 and the id of the clicked
        // crew.
        navigationRouter.goToSessionViewOthersResultsActivity(getContext(), id, -1, crewViewModel.getId());
    }

    @Override
    protected void onNewSubscriptionInfo(ClubUser clubUser) {

    }
}
