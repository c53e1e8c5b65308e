/*
 * Shows one group's details: a title, a collapsible athlete view and an all-exercises table, all
 * fed from an SCGroupDetailModel shared at activity scope. newInstance stores the group model in
 * the arguments. onCreateView inflates the views and registers this fragment as the table's order
 * callback. onActivityCreated subscribes to the view model's LiveData and then seeds it from the
 * arguments, so every emission redraws all three views. Tonnage order changes from the table go
 * back to the view model, which re-sorts the data and emits it again.
 */
package rs.rowe.featuesessionresults.ui.scgrops;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Inject;

import rs.rowe.core.utils.LoginPreferences;
import rs.rowe.coremodels.model.domain.results.resulttable.EColumnOrder;
import rs.rowe.coremodels.model.domain.results.resulttable.sc.groupdetails.GroupDetailModel;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.featuesessionresults.R;
import rs.rowe.featuesessionresults.views.results.sc.details.ISCDetailsTableOrderCallback;
import rs.rowe.featuesessionresults.views.results.sc.details.SCGroupAllExercisesView;
import rs.rowe.featuesessionresults.views.results.sc.details.SCGroupAthletesCollapsableView;

public class SCGroupDetailFragment extends Hilt_SCGroupDetailFragment implements ISCDetailsTableOrderCallback {
    private static final String TAG = "SCGroupDetailFragment";

    /**
     * Obtained through the activity's ViewModelProvider, so it is shared with other fragments of
     * the same activity and survives configuration changes.
     */
    SCGroupDetailModel model;

    private TextView textTitle;
    private SCGroupAthletesCollapsableView sCGroupAthletesCollapsableView;
    private SCGroupAllExercisesView sCGroupAllExercisesView;

    @Inject
    LoginPreferences loginPreferences;

    private GroupDetailModel groupDetailModel;

    public SCGroupDetailFragment() {

    }

    /**
     * The model travels in the arguments Bundle, which the framework keeps when it recreates the
     * fragment.
     */
    public static SCGroupDetailFragment newInstance(GroupDetailModel groupDetailModel) {
        SCGroupDetailFragment fragment = new SCGroupDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable("groupDetailModel", groupDetailModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sc_group_details, container, false);

        sCGroupAthletesCollapsableView = view.findViewById(R.id.sCGroupAthletesCollapsableView);
        sCGroupAllExercisesView = view.findViewById(R.id.sCGroupAllExercisesView);
        textTitle = view.findViewById(R.id.textTitle);
        // The host must be an AppCompatActivity. This toolbar becomes its action bar with the
        // built-in title hidden, and the group name goes into textTitle instead.
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);

        sCGroupAllExercisesView.setCallback(this);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        model = new ViewModelProvider(getActivity()).get(SCGroupDetailModel.class);
        // Each emitted GroupDetailModel, whether from initData or from a reorder, redraws the
        // title, the athletes and the exercises.
        model.getGroupDetailModel().observe(getViewLifecycleOwner(), model -> {
            this.textTitle.setText(model.getName());
            this.sCGroupAthletesCollapsableView.setData(model);
            this.sCGroupAllExercisesView.setData(model.getExercises());
        });
        // Runs each time the activity is created, so the model from the arguments replaces
        // whatever value the shared view model already held.
        model.initData((GroupDetailModel) getArguments().getSerializable("groupDetailModel"));
    }

    @Override
    protected void onNewSubscriptionInfo(ClubUser clubUser) {

    }

    @Override
    public void onTonnageOrderChanged(EColumnOrder columnOrder, int pieceId) {
        // Forwards the new order for one piece. The view model re-sorts and emits again, which
        // triggers the observer registered in onActivityCreated.
        model.reorderScTableData(columnOrder, pieceId);
    }
}
