/*
 * Shows one day in a DayCalendar view, starting on the date passed through newInstance's "date"
 * argument. Loading goes through the CalendarModel it shares with the activity: loadSessions
 * requests agenda data for whole days and then hands the model's current agendas to the calendar,
 * and a FINISHED status re-reads them. Swipes report the new date and title to the host through
 * ICalendarSwipeCallback, which onAttach takes from the parent fragment or the host context. init
 * runs from onActivityCreated and relies on that callback being set.
 */
package rs.rowe.featurecalendars.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import rs.rowe.core.ui.INavigationRouter;
import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.coremodels.model.realm.session.Agenda;
import rs.rowe.featurecalendars.R;
import rs.rowe.featurecalendars.ui.viewmodel.CalendarModel;
import rs.rowe.featurecalendars.ui.views.daycalendar.DayCalendar;
import rs.rowe.featurecalendars.ui.views.daycalendar.IDayClickedListener;
import rs.rowe.featurecalendars.ui.views.monthcal.ICalSwipeListener;
import rs.rowe.utility.utils.DateUtils;

public class DayCalFragment extends Hilt_DayCalFragment implements ICalSwipeListener, IDayClickedListener, IDaySettable {
    private static final String TAG = "DayCalFragment";
    @Inject INavigationRouter navigationRouter;
    DayCalendar dayCal;
    private ICalendarSwipeCallback callback;
    CalendarModel model;
    DateTime date;
    
    
    @Override
    protected void onNewSubscriptionInfo(ClubUser clubUser) {
        // Nothing
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without the argument, date stays null and init skips setCurrentDay.
        if (getArguments() != null && getArguments().containsKey("date")) {
            date = (DateTime)getArguments().getSerializable("date");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View vv = inflater.inflate(R.layout.fragment_day_cal, container, false);
        dayCal = ((DayCalendar)vv.findViewById(R.id.dayCal));
        return vv;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    void init() {
        if (date != null) {
            dayCal.setCurrentDay(date);
        }
        dayCal.setDayClickedListener(this);
        // Scoped to the activity, so this is the same model instance CalendarActivity observes.
        model = new ViewModelProvider(getActivity()).get(CalendarModel.class);
        // Observers are tied to the view lifecycle, so they stop when the view is destroyed and
        // are re-added on the next init.
        model.getAgendaServiceStatus().observe(getViewLifecycleOwner(), serviceStatus -> {
            if (serviceStatus != null && serviceStatus.equals(ServiceStatus.FINISHED)) {
                loadRealmData();
            }
        });
        model.getAgendaEvent().observe(getViewLifecycleOwner(), obj -> {
            if (obj != null) {
                loadSessions();
            }
        });
        model.getClubChangeEvent().observe(getViewLifecycleOwner(), clubChangedEvent -> {
            loadSessions();
        });
        callback.onCalenarTitleChange(DateTimeFormat.forPattern(DateUtils.DAY_CAL_FORMAT).print(date).toUpperCase());
        loadSessions();
        dayCal.scrollBottomViewDown();
    }

    private void loadRealmData() {
        // Queries the calendar's current range and then passes the model's agenda value to the
        // view at once.
        model.querySessions(dayCal.getStartDate(), dayCal.getEndDate());
        dayCal.setSessions(model.getAgendas().getValue());
    }

    public static DayCalFragment newInstance(DateTime date) {
        Bundle args = new Bundle();
        args.putSerializable("date", date);
        DayCalFragment fragment = new DayCalFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Whichever of the parent fragment or the host context is used must implement
        // ICalendarSwipeCallback, or the cast throws ClassCastException.
        if (getParentFragment() != null) {
            callback = (ICalendarSwipeCallback) getParentFragment();
        } else {
            callback = (ICalendarSwipeCallback) context;
        }
    }

    @Override
    public void onDetach() {
        callback = null;
        super.onDetach();
    }

    private void loadSessions(){
        // Widens the range to whole days, from 00:00:00.000 on the start date to 23:59:59.999 on
        // the end date.
        DateTime start = dayCal.getStartDate().withTime(0,0,0,0);
        DateTime end = dayCal.getEndDate().withTime(23, 59, 59, 999);
        model.loadAgenda(start, end);
        loadRealmData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The swipe listener is set only while resumed, so swipes cannot call back after onPause.
        dayCal.setMonthSwipeListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        dayCal.setMonthSwipeListener(null);
    }

    @Override
    public void onSwipeRight(DateTime date) {
        callback.onCalendarDateChanged(date);
        callback.onCalenarTitleChange(DateTimeFormat.forPattern(DateUtils.DAY_CAL_FORMAT).print(date).toUpperCase());
        loadSessions();
    }

    @Override
    public void onSwipeLeft(DateTime date) {
        callback.onCalendarDateChanged(date);
        callback.onCalenarTitleChange(DateTimeFormat.forPattern(DateUtils.DAY_CAL_FORMAT).print(date).toUpperCase());
        loadSessions();
    }

    @Override
    public void onEventClicked(Agenda agenda) {
        navigationRouter.goToSessionView(getActivity(), agenda.getId());
    }

    @Override
    public void setDay(DateTime day) {
        dayCal.setCurrentDayAnimated(day);
    }
}
