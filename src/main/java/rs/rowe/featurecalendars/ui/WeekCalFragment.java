/*
 * Shows a week view of agenda sessions backed by the activity's shared CalendarModel, and opens a
 * session's screen when one of its events is tapped. init wires the click listener and the
 * starting week, observes the model's status, agenda and club change streams, sets the title,
 * loads the visible week and scrolls the bottom view down. Each load asks the model to fetch the
 * view's range, then hands the model's current agenda list to the view. Swipes pass the new title
 * and date to the parent fragment or activity.
 */
package rs.rowe.featurecalendars.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import io.realm.Realm;

import javax.inject.Inject;

import org.joda.time.DateTime;

import rs.rowe.core.ui.INavigationRouter;
import rs.rowe.core.utils.ClubPreferences;
import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.coremodels.model.realm.session.Agenda;
import rs.rowe.featurecalendars.R;
import rs.rowe.featurecalendars.ui.viewmodel.CalendarModel;
import rs.rowe.featurecalendars.ui.views.daycalendar.IDayClickedListener;
import rs.rowe.featurecalendars.ui.views.monthcal.ICalSwipeListener;
import rs.rowe.featurecalendars.ui.views.weekcalendar.WeekCalendar;
import rs.rowe.utility.utils.DateUtils;

public class WeekCalFragment extends Hilt_WeekCalFragment implements ICalSwipeListener, IDayClickedListener, IDaySettable {

    private static final String TAG = WeekCalFragment.class.getSimpleName();
    DateTime date;
    /**
     * Filled by WeekCalFragment_MembersInjector and used only to open a tapped session.
     */
    @Inject INavigationRouter navigationRouter;
    private ICalendarSwipeCallback callback;
    WeekCalendar weekCal;
    CalendarModel model;
    Realm realm;

    public WeekCalFragment() { }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the date that newInstance stored; without it, date stays null and init skips
        // setting the week.
        if(getArguments() != null && getArguments().containsKey("date"))
            date = (DateTime) getArguments().getSerializable("date");
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_week_cal, container, false);
        weekCal = view.findViewById(R.id.weekCal);
        return view;
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs after onCreateView, so weekCal is bound, and after onAttach, so callback is
        // set; init needs both.
        init();
    }


    void init(){
        // The listener is set before any data loads, so taps on events reach onEventClicked.
        weekCal.setDayClickedListener(this);
        if(date != null)
            weekCal.setCurrentWeek(date);

        // The model is scoped to the activity, so its LiveData is shared with the month fragment
        // of the same activity.
        model = new ViewModelProvider(getActivity()).get(CalendarModel.class);

        model.getAgendaServiceStatus().observe(  getViewLifecycleOwner(),status -> {
                // Only FINISHED makes the view reread stored sessions for its current range.
                if (status != null && status.equals(ServiceStatus.FINISHED))
                    loadRealmData();
            }
        );
        model.getAgendaEvent().observe(getViewLifecycleOwner(), agendaEvent -> {
            if(agendaEvent != null)
                loadSessions();
        });
        model.getClubChangeEvent().observe(getViewLifecycleOwner(), clubChangedEvent -> {
            loadSessions();
        });

        // The title comes from DateUtils for the view's current week, not from the date argument.
        callback.onCalenarTitleChange(DateUtils.printDateForWeekCal(weekCal.getCurrentWeek()));
        loadSessions();
        weekCal.scrollBottomViewDown();

    }

    private void loadRealmData() {
        model.querySessions(weekCal.getStartDate(),weekCal.getEndDate());
        weekCal.setSessions(model.getAgendas().getValue());
    }


    public static WeekCalFragment newInstance(DateTime date) {
        Bundle args = new Bundle();
        args.putSerializable("date", date );
        WeekCalFragment fragment = new WeekCalFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override public void onAttach(Context context) {
        super.onAttach(context);
        // The Realm opened here is closed in onDetach, pairing one reference with each attach.
        realm = Realm.getDefaultInstance();
        if(getParentFragment() != null){
            // When nested, the callback is the parent fragment, otherwise the activity; either one
            // must implement ICalendarSwipeCallback.
            callback = (ICalendarSwipeCallback) getParentFragment();
        }else
            callback = (ICalendarSwipeCallback) context;


    }
    @Override public void onDetach() {
        callback = null;
        realm.close();
        super.onDetach();
    }

    private void loadSessions() {
        // Unlike the month fragment, this one passes the view's bounds as they are, without
        // widening them to whole days.
        DateTime start = weekCal.getStartDate();
        DateTime end = weekCal.getEndDate();
        ClubPreferences clubPreferences =new ClubPreferences(getContext());
        long clubId = clubPreferences.getClubId();
        model.loadAgenda(start, end);
        loadRealmData();
    }
    @Override public void onResume() {
        super.onResume();
        // Swipes are delivered only while the fragment is resumed; onPause clears the listener.
        weekCal.setMonthSwipeListener(this);
    }
    @Override public void onPause() {
        super.onPause();
        weekCal.setMonthSwipeListener(null);
    }
    @Override
    public void onSwipeRight(DateTime date) {
        callback.onCalenarTitleChange(DateUtils.printDateForWeekCal(date));
        // The swiped-to date is passed up unchanged, whereas the month fragment passes the month's
        // first day.
        callback.onCalendarDateChanged(date);
        loadSessions();
    }

    @Override
    public void onSwipeLeft(DateTime date) {
        callback.onCalenarTitleChange(DateUtils.printDateForWeekCal(date));
        callback.onCalendarDateChanged(date);
        loadSessions();
    }


    @Override
    public void onEventClicked(Agenda agenda) {
        // Only the agenda's id is handed to the router.
        navigationRouter.goToSessionView(getActivity(),agenda.getId());
    }

    @Override
    public void setDay(DateTime date) {
        // Only moves the view with animation; it does not reload sessions or update the title.
        weekCal.setCurrentWeekAnimated(date);
    }

    @Override
    protected void onNewSubscriptionInfo(ClubUser clubInfo) {

    }
}
