/*
 * Shows a session's results table and keeps it in step with the activity-scoped
 * SessionResultsModel. The view is inflated and wired in onCreateView: the fragment registers
 * itself as the table's header-order and cell-click callback, and filter edits go to the model. In
 * onActivityCreated the model is fetched and every table model it publishes is pushed into the
 * table. Header changes become reorder requests on the model, and a tapped row opens the
 * navigation router's screen for that row's user in this session.
 */
package rs.rowe.featuesessionresults.ui;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import rs.rowe.core.ui.INavigationRouter;
import rs.rowe.core.utils.LoginPreferences;
import rs.rowe.coremodels.model.domain.results.resulttable.EColumnOrder;
import rs.rowe.coremodels.model.domain.results.resulttable.allresults.AllResultCell;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.featuesessionresults.R;
import rs.rowe.featuesessionresults.views.results.water.table.AllResultsTableView;
import rs.rowe.featuesessionresults.views.results.water.table.IAllResultCellClickedCallback;
import rs.rowe.featuesessionresults.views.results.water.table.ITableOrderCallback;
import rs.rowe.viewscommon.inputs.edittext.BoxInputField;

/**
 * Every athlete's result in a session as a table that can be searched by name and sorted by the
 * second and third columns. A tapped row opens that athlete's results.
 */
@AndroidEntryPoint
public class SessionAllResultsFragment extends Hilt_SessionAllResultsFragment implements
        ITableOrderCallback,
        IAllResultCellClickedCallback {

    /**
     * Used only when a row is tapped, to open that athlete's results screen.
     */
    @Inject INavigationRouter navigationRouter;
    @Inject LoginPreferences loginPreferences;

    private AllResultsTableView allResultsTableView;
    private AppCompatEditText filterUsers;

    /**
     * Assigned in onActivityCreated and used by the filter watcher and the header callbacks, so
     * those paths rely on it having been fetched first.
     */
    SessionResultsModel model;
    /**
     * Session id from the argument bundle; stays 0 when the fragment has no arguments.
     */
    int id;

    public SessionAllResultsFragment() {
    }

    /**
     * The id goes into the argument bundle rather than a field so it survives fragment recreation;
     * onCreate reads it back under the same "id" key.
     */
    public static SessionAllResultsFragment newInstance(int id) {
        SessionAllResultsFragment fragment = new SessionAllResultsFragment();
        Bundle args = new Bundle();
        args.putInt("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            id = getArguments().getInt("id");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_all_results, container, false);
        allResultsTableView = view.findViewById(R.id.allResultsTableView);
        filterUsers = view.findViewById(R.id.filterUsers);
        // The fragment receives both header order changes and cell taps, so the callbacks below
        // are what the table drives.
        allResultsTableView.setCallback(this);
        allResultsTableView.setCellCallback(this);
        // Each edit passes the field's full current text, so the model filters on the whole query,
        // and a cleared field sends an empty string.
        filterUsers.addTextChangedListener(new BoxInputField.DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                model.filterTableData(editable.toString());
            }
        });
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The activity-scoped model is the one the results screen loaded the session into.
        model = new ViewModelProvider(getActivity()).get(SessionResultsModel.class);
        // Observing with the view lifecycle owner stops delivery when the view is destroyed and
        // avoids stacking observers if the view is recreated while the fragment lives on.
        model.getAllTableModel().observe(getViewLifecycleOwner(), tableModel -> allResultsTableView.setData(tableModel));
    }

    @Override
    protected void onNewSubscriptionInfo(ClubUser clubUser) { }

    /**
     * The athlete column has no ordering.
     */
    @Override
    public void onFirstHeaderChanged(EColumnOrder order) { }

    @Override
    public void onSecondHeaderChanged(EColumnOrder order) {
        // The second column is ordered by time; the chosen direction is handed to the model, which
        // republishes the table through the observer above.
        model.reorderDataByTime(order);
    }

    @Override
    public void onThirdHeaderChanged(EColumnOrder order) {
        // The third column is ordered by distance, in the same way as the time column.
        model.reorderDataByDistance(order);
    }

    @Override
    public void onAllResultCellClicked(AllResultCell allResultCell) {
        // Opens the results of the tapped row's user within this session, using the id taken from
        // the arguments.
        navigationRouter.goToSessionViewOthersResultsActivity(getContext(), id, allResultCell.getUserId(), -1);
    }
}
