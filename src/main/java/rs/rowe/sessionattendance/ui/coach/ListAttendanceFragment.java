/*
 * Shows the attendance list for one agenda, lets a coach narrow it to everyone, athletes or
 * coaches, and sends attendance edits made in the rows. The arguments from newInstance are read in
 * onCreate and the views are bound in onCreateView. Then init, run from onActivityCreated, wires a
 * fragment-scoped AttendanceListViewModel to those views, so it relies on both earlier steps. The
 * view model's filtered pair fills CoachAttendanceAdapter, its status swaps the spinner and the
 * content, and its error text shows in a snackbar. Row edits come back through attendanceChanged,
 * and users with edit rights get a menu entry to the card screen.
 */
package rs.rowe.sessionattendance.ui.coach;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;
import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.coremodels.model.domain.SetAttendanceParticipantUserModel;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.sessionattendance.R;
import rs.rowe.sessionattendance.ui.coach.viewmodel.AttendanceListViewModel;
import rs.rowe.utility.utils.SystemUtils;
import rs.rowe.viewscommon.attendance.IAttendanceCallback;
import rs.rowe.viewscommon.pills.RowersTabbedButton;

@AndroidEntryPoint
public class ListAttendanceFragment extends Hilt_ListAttendanceFragment implements IAttendanceCallback {

    private static final String TAG = "ListAttendanceFragment";

    //Model
    AttendanceListViewModel model;

    //Ui
    private int agendaId;
    /**
     * Read from the arguments; decides whether the menu entry leading to the cards is inflated.
     */
    private boolean canEdit;
    private RecyclerView listView;
    private RowersTabbedButton checkAll;
    private RowersTabbedButton checkAthletes;
    private RowersTabbedButton checkCoaches;
    private TextView textNoAttendance;
    private View container;
    private View progressBar;
    private View layoutContent;

    /**
     * Stores both values under the keys onCreate reads back, so a fragment the system recreates
     * finds them in its arguments again.
     */
    public static ListAttendanceFragment newInstance(int agendaId, boolean canEdit) {
        ListAttendanceFragment fragment = new ListAttendanceFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("agendaId", agendaId);
        bundle.putBoolean("canEdit", canEdit);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onNewSubscriptionInfo(ClubUser clubInfo) {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.fragment_session_attendance, container, false);
        listView = view.findViewById(R.id.listView);
        textNoAttendance = view.findViewById(R.id.textNoAttendance);
        this.container = view.findViewById(R.id.container);
        checkAll = view.findViewById(R.id.checkAll);
        checkAthletes = view.findViewById(R.id.checkAthletes);
        checkCoaches = view.findViewById(R.id.checkCoaches);
        progressBar = view.findViewById(R.id.progressBar);
        layoutContent = view.findViewById(R.id.layoutContent);
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView, so agendaId and canEdit are set before init uses them.
        if(getArguments() != null) {
            agendaId = getArguments().getInt("agendaId");
            canEdit  = getArguments().getBoolean("canEdit");
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    void init() {
        setHasOptionsMenu(true);
        // Scoped to this fragment, so the data outlives a rebuilt view but is not shared with the
        // host activity. The load for the agenda starts before the observers below attach.
        model = new ViewModelProvider(this).get(AttendanceListViewModel.class);
        model.loadData(agendaId);

        listView.setAdapter(new CoachAttendanceAdapter(getActivity(), this));
        // The pair carries two lists, and both go to the adapter. The empty text shows only when
        // both are null or empty: an empty first list with three users in the second still fills
        // the list. On the empty path the adapter keeps its old data, only hidden.
        model.getFilteredUsers().observe(getViewLifecycleOwner(), pair -> {
            List<SetAttendanceParticipantUserModel> filtered = pair.first;
            List<SetAttendanceParticipantUserModel> filteredUsers = pair.second;

            if((filtered == null || filtered.size() == 0) && (filteredUsers == null || filteredUsers.size() == 0)) {
                showEmptyView(true);
            } else {
                showEmptyView(false);
                ((CoachAttendanceAdapter) listView.getAdapter()).setData(filtered, filteredUsers);
            }
        });

        // Any status other than LOADING hides the spinner and shows the content again.
        model.getServiceStatus().observe(getViewLifecycleOwner(), status -> showProgress(status.equals(ServiceStatus.LOADING)));
        model.getSetAttendanceError().observe(getViewLifecycleOwner(), error -> {
            if(error != null) {
                // Anchored to the container view found in onCreateView.
                Snackbar.make(container, error, BaseTransientBottomBar.LENGTH_LONG).show();
            }
        });
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        listView.setNestedScrollingEnabled(true);

        // Each filter button asks the view model for its own subset and unmarks the other two
        // buttons, so the three act as one choice.
        checkAll.setOnClickListener(view -> {
            model.loadAll();
            checkAthletes.setClicked(false);
            checkCoaches.setClicked(false);
        });

        checkAthletes.setOnClickListener(view -> {
            model.loadAthletes();
            checkAll.setClicked(false);
            checkCoaches.setClicked(false);
        });

        checkCoaches.setOnClickListener(view -> {
            model.loadCoaches();
            checkAll.setClicked(false);
            checkAthletes.setClicked(false);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // A pager resumes only the page in view; the toolbar is built anew with this page's item.
        requireActivity().invalidateOptionsMenu();
    }

    /**
     * Whoever may edit the attendance can switch to the cards, one participant at a time, while
     * this list is the page in view.
     */
    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        if (canEdit && isResumed()) {
            inflater.inflate(R.menu.list_attendance_menu, menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Opens the card screen for the same agenda without finishing the host, so pressing back
        // returns to this list.
        if (item.getItemId() == R.id.mnuToCards) {
            Intent intent = new Intent(getActivity(), SessionCoachAttendanceSingleActivity.class);
            intent.putExtra("agendaId", agendaId);
            startActivity(intent);
            return true;
        }
        return false;
    }

    /**
     * The spinner and the content are swapped and never shown together.
     */
    private void showProgress(boolean show) {
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
        layoutContent.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    private void showEmptyView(boolean show) {
        listView.setVisibility(show ? View.GONE : View.VISIBLE);
        textNoAttendance.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void attendanceChanged(int attendance, boolean ill, boolean injured, int userId, int participantId) {
        // Without a connection the edit is not sent, and notifyDataSetChanged rebinds every row
        // from the adapter's data so the screen is redrawn after the rejected change.
        if(!SystemUtils.hasNetworkConnection(getContext())) {
            Snackbar.make(container, R.string.coach_attendance_no_internet, BaseTransientBottomBar.LENGTH_LONG).show();
            listView.getAdapter().notifyDataSetChanged();
        } else {
            // Results and failures of the request come back through the observers set up in init.
            model.setAttendance(agendaId, userId, attendance, ill, injured, participantId);
        }
    }
}
