/*
 * Shows a four-week agenda around today in a RecyclerView and keeps it in step with an
 * activity-scoped CalendarModel. init runs from onActivityCreated and observes the model's load
 * status, attendance posting state, attendance errors, session updates and club changes. It then
 * sets up the list and loads sessions: loadSessions asks the model to fetch, and loadRealmData
 * puts the model's agenda lists into an AgendaAdapter and scrolls to the today block. The fragment
 * also acts as the adapter's today interactor and attendance callback, forwarding clicks to the
 * router and attendance changes to the model.
 */
package rs.rowe.featurecalendars.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;

import rs.rowe.core.ui.INavigationRouter;
import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.coremodels.model.domain.SetAttendanceModel;
import rs.rowe.coremodels.model.domain.feed.today.TodayAgendaViewModel;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.coremodels.model.realm.session.Agenda;
import rs.rowe.featurecalendars.R;
import rs.rowe.featurecalendars.ui.viewmodel.CalendarModel;
import rs.rowe.featurecalendars.ui.viewmodel.TodayAgendas;
import rs.rowe.viewscommon.IAgendaTodayInteractor;
import rs.rowe.viewscommon.attendance.AttendanceQuickView;

@AndroidEntryPoint
public class AgendaFragment extends Hilt_AgendaFragment implements IDaySettable, IAgendaTodayInteractor, AttendanceQuickView.IAttendanceChanged {

    private static final String TAG = "AgendaFragment";
    @Inject
    IClubPreferencesProvider clubPreferences;
    @Inject
    INavigationRouter navigationRouter;
    /**
     * Taken from the activity's ViewModelProvider, so any fragment of the same activity asking for
     * CalendarModel gets this same instance.
     */
    CalendarModel model;

    public static AgendaFragment newInstance() {

        return new AgendaFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_agenda_list, container, false);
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
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);
        init();
    }

    void init() {
        // Observers use the view lifecycle, so they stop when the view is destroyed; the root view
        // is the RecyclerView itself, which every getView cast here relies on.
        model = new ViewModelProvider(requireActivity()).get(CalendarModel.class);
        model.getAgendaServiceStatus().observe(getViewLifecycleOwner(), serviceStatus -> {
            if (serviceStatus != null && serviceStatus.equals(ServiceStatus.FINISHED)) {
                loadRealmData();
            }
        });

        model.getIsPostingAttendance().observe(getViewLifecycleOwner(), aBoolean -> {
            // Relies on the adapter created by loadSessions at the end of init.
            AgendaAdapter adapter = (AgendaAdapter) ((RecyclerView) getView()).getAdapter();
            adapter.showAttendanceProgress(aBoolean);
        });

        model.getAttendanceError().observe(getViewLifecycleOwner(), throwable -> {
            if (throwable instanceof IOException) {
                // Network failures stay shown until OK is tapped; other errors disappear after the
                // long duration.
                Snackbar.make(getView(), R.string.view_session_attendance_upload_no_network, Snackbar.LENGTH_INDEFINITE)
                        .setAction(R.string.global_ok, v -> {

                        }).show();
            } else {
                Snackbar.make(getView(), R.string.view_session_attendance_upload_error, Snackbar.LENGTH_LONG).show();
            }
        });

        model.getAgendaEvent().observe(getViewLifecycleOwner(), updateSessionEvent -> {
            if (updateSessionEvent != null) {
                loadSessions();
            }
        });

        model.getClubChangeEvent().observe(getViewLifecycleOwner(), clubChangedEvent -> {
            loadSessions();
            moveToToday();
        });

        RecyclerView recyclerView = (RecyclerView) getView();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(true);

        DividerItemDecoration verticalItemDecoration = new DividerItemDecoration(recyclerView.getContext(),
                ((LinearLayoutManager) recyclerView.getLayoutManager()).getOrientation());
        recyclerView.addItemDecoration(verticalItemDecoration);
        loadSessions();
    }

    private void loadRealmData() {

        DateTime now = DateTime.now();
        // The window is rounded to whole days: at 15:00 on day D it runs from D-14 at 00:00:00.000
        // to D+14 at 23:59:59.999.
        DateTime dateFrom = now.minusDays(14).withTime(0, 0, 0, 0);
        DateTime dateTo = now.plusDays(14).withTime(23, 59, 59, 999);
        model.querySessionsForAgendaScreen(dateFrom, dateTo);
        // Reads the model's current values right after the query, so the adapter shows whatever
        // the query left in the agendas and today LiveData.
        resetAdapter(model.getAgendas().getValue(), model.getTodayAgendas().getValue());
        moveToToday();
    }

    private void resetAdapter(List<Agenda> agendas, List<Agenda> todayAgendas) {

        RecyclerView recyclerView = (RecyclerView) getView();
        // Reuses an existing adapter when there is one; only the first call creates it, passing
        // this fragment as both interactor and attendance callback.
        if (recyclerView.getAdapter() != null) {
            ((AgendaAdapter) recyclerView.getAdapter()).setNewData(agendas, todayAgendas);
            recyclerView.getAdapter().notifyDataSetChanged();
        } else {
            recyclerView.setAdapter(new AgendaAdapter(requireContext(), agendas, todayAgendas, this, this, navigationRouter));
        }
    }

    /**
     * Finds the first TodayAgendas row and puts it at the top. stopScroll comes first so an
     * ongoing fling does not move the list away from it. With no today block, nothing happens.
     */
    private void moveToToday() {
        RecyclerView recyclerView = (RecyclerView) getView();
        AgendaAdapter adapter = (AgendaAdapter) recyclerView.getAdapter();
        int itemCount = adapter.getItemCount();
        for (int i = 0; i < itemCount; i++) {
            Object item = adapter.getItemAt(i);
            if (item instanceof TodayAgendas) {
                recyclerView.stopScroll();
                ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                break;
            }
        }
    }

    private void loadSessions() {

        // Unlike loadRealmData, these bounds keep the current time of day.
        DateTime now = DateTime.now();
        DateTime dateFrom = now.minusDays(14);
        DateTime dateTo = now.plusDays(14);
        model.loadAgenda(dateFrom, dateTo, true);
        loadRealmData();
    }

    @Override
    public void setDay(DateTime day) {

        moveToToday();
    }

    @Override
    public void onTodayItemClicked(Agenda agenda) {
        navigationRouter.goToSessionView(getActivity(), agenda.getId());
    }

    @Override
    public void onTodayItemClicked(TodayAgendaViewModel agenda) {

    }

    @Override
    public void onAttendanceChanged(SetAttendanceModel attendance) {

        // Progress and errors for this post come back through the isPostingAttendance and
        // attendanceError observers registered in init.
        model.setAttendace(attendance);
    }

    @Override
    protected void onNewSubscriptionInfo(ClubUser clubUser) {

    }
}
