/*
 * Displays the SC group results table from the activity-scoped SessionResultsModel that
 * SessionResultsFragment loads. Each table value from getScGroupTableModel is passed to
 * GroupSCTableView. Text in the filter box goes to filterSCGroupTableData. A change to the third
 * header's order goes to reorderSCGroupTable. A tapped cell's structure id becomes a
 * GroupDetailModel that the navigation router opens.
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
import rs.rowe.coremodels.model.domain.results.resulttable.sc.SCGroupCell;
import rs.rowe.coremodels.model.domain.results.resulttable.sc.groupdetails.GroupDetailModel;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.featuesessionresults.R;
import rs.rowe.featuesessionresults.views.results.sc.GroupSCTableView;
import rs.rowe.featuesessionresults.views.results.sc.IGroupCellCallback;
import rs.rowe.featuesessionresults.views.results.water.table.ITableOrderCallback;
import rs.rowe.viewscommon.inputs.edittext.BoxInputField;

@AndroidEntryPoint
public class SessionSCGroupResultsFragment extends Hilt_SessionSCGroupResultsFragment implements
        ITableOrderCallback,
        IGroupCellCallback {

    /**
     * Set by SessionSCGroupResultsFragment_MembersInjector and used only to open the group detail
     * screen.
     */
    @Inject INavigationRouter navigationRouter;
    private static final String TAG = SessionSCGroupResultsFragment.class.getSimpleName();
    private GroupSCTableView groupSCTableView;
    private AppCompatEditText filterUsers;

    SessionResultsModel model;
    int id;
    @Inject LoginPreferences loginPreferences;

    public SessionSCGroupResultsFragment() {
    }

    /**
     * Uses the same "id" argument key that onCreate reads back.
     */
    public static SessionSCGroupResultsFragment newInstance(int id) {
        SessionSCGroupResultsFragment fragment = new SessionSCGroupResultsFragment();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_sc_group_results, container, false);
        groupSCTableView = view.findViewById(R.id.groupSCTableView);
        filterUsers = view.findViewById(R.id.filterUsers);
        // The view receives this fragment through two setters, one for each implemented callback
        // interface: header order and cell clicks.
        groupSCTableView.setCallback(this);
        groupSCTableView.setCallback2(this);
        // Every edit sends the whole current text to the model, not just the change. The model
        // field is only assigned in onActivityCreated.
        filterUsers.addTextChangedListener(new BoxInputField.DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                model.filterSCGroupTableData(editable.toString());
            }
        });
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Activity scope gives this page the same model instance, and the same loaded session
        // data, as the parent results fragment.
        model = new ViewModelProvider(getActivity()).get(SessionResultsModel.class);
        // Bound to the view lifecycle, so updates stop when the view is destroyed and resume for a
        // recreated view.
        model.getScGroupTableModel().observe(getViewLifecycleOwner(), scGroupTableModel -> {
            groupSCTableView.setData(scGroupTableModel);
        });
    }

    @Override
    protected void onNewSubscriptionInfo(ClubUser clubUser) { }

    /**
     * The first and second header order changes are ignored; only the third column reorders the
     * table.
     */
    @Override
    public void onFirstHeaderChanged(EColumnOrder newOrder) { }

    @Override
    public void onSecondHeaderChanged(EColumnOrder newOrder) { }

    @Override
    public void onThirdHeaderChanged(EColumnOrder newOrder) {
        model.reorderSCGroupTable(newOrder);
    }

    @Override
    public void onCellClicked(SCGroupCell item) {
        // The detail is read from the model by the cell's structure id, then passed with the
        // context to the router to open the detail activity.
        GroupDetailModel groupDetail = model.showSCGroupDetails(item.getStructureId());
        navigationRouter.goToSCGroupDetailActivity(getContext(), groupDetail);
    }
}
