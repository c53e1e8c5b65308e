/*
 * Shows a month grid of agenda sessions and keeps it in step with a CalendarModel shared through
 * the host activity. When the view is ready, init moves the grid to the month passed in, observes
 * the model's service status, agenda event and club change streams, and triggers a first load.
 * Each load asks the model to fetch the grid's visible range, then pushes the model's current
 * agenda list into the grid. Swipes send a new title and the month's first day to the parent
 * fragment or activity, and reload the range.
 */
package rs.rowe.featurecalendars.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;

import io.realm.Realm;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.featurecalendars.R;
import rs.rowe.featurecalendars.ui.viewmodel.CalendarModel;
import rs.rowe.featurecalendars.ui.views.monthcal.ICalSwipeListener;
import rs.rowe.featurecalendars.ui.views.monthcal.IDayOnMonthClickedListener;
import rs.rowe.featurecalendars.ui.views.monthcal.MonthCalendar;

public class MonthCalFragment extends Hilt_MonthCalFragment implements ICalSwipeListener, IDaySettable {

    private static final String TAG = MonthCalFragment.class.getSimpleName();
    MonthCalendar monthCalendar;
    LinearLayout monthCalendarContainer;
    /**
     * Month to open on, taken from the "date" argument; when it is null, init leaves the grid on
     * its starting month.
     */
    DateTime date;
    CalendarModel model;
    /**
     * Receives title and date changes; it is set in onAttach and cleared in onDetach, so it is
     * null outside that span.
     */
    private ICalendarSwipeCallback callback;
    private Realm realm;

    public MonthCalFragment() { }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads back the date that newInstance stored; without that argument, date stays null.
        if(getArguments() != null &&  getArguments().containsKey("date"))
            date = (DateTime) getArguments().getSerializable("date");

    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_month_cal, container, false);
        monthCalendar = view.findViewById(R.id.monthCalendar);
        monthCalendarContainer = view.findViewById(R.id.monthCalendarContainer);
        return view;
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs after onCreateView, so monthCalendar is bound, and after onAttach, so callback
        // is set; init needs both.
        init();
    }


    void init(){
        if(date != null)
            monthCalendar.setCurrentMonth(date);

        // The model is scoped to the activity, so fragments in the same activity share one
        // CalendarModel and its LiveData.
        model = new ViewModelProvider(getActivity()).get(CalendarModel.class);
        // FINISHED means the model's fetch is done, so the grid rereads the stored sessions for
        // its range; every other status is ignored.
        model.getAgendaServiceStatus().observe(getViewLifecycleOwner(),status -> {
                    if (status != null && status.equals(ServiceStatus.FINISHED))
                        loadRealmData();
                }
        );
        model.getAgendaEvent().observe(getViewLifecycleOwner(), agendaEvent -> {
            if(agendaEvent != null)
                loadSessions();
        });
        // A club change reloads even when the event value is null, unlike the agenda observer
        // above.
        model.getClubChangeEvent().observe(getViewLifecycleOwner(), clubChangedEvent -> { loadSessions(); });

        final FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) monthCalendarContainer.getLayoutParams();
        monthCalendarContainer.setLayoutParams(params);

        // The host activity must implement IDayOnMonthClickedListener, or this cast throws
        // ClassCastException.
        monthCalendar.setDayOnMonthClickedListener((IDayOnMonthClickedListener)getActivity());
        loadSessions();
        // Four or more M letters print the full month name, so the title is the month's full name,
        // a space, then the four-digit year.
        callback.onCalenarTitleChange(DateTimeFormat.forPattern("MMMMMMMMM yyyy").print(monthCalendar.getCurrentMonth()));
    }

    private void loadRealmData() {
        // The query uses the grid's raw bounds, not the whole-day range; the grid then gets the
        // agendas value as it stands right after the call.
        model.querySessions(monthCalendar.getStartDate(), monthCalendar.getEndDate());
        monthCalendar.setSessions(model.getAgendas().getValue());
    }


    /**
     * The date goes into the arguments Bundle, so it is read back in onCreate when the fragment is
     * created.
     */
    public static MonthCalFragment newInstance(DateTime selectedDate) {

        Bundle args = new Bundle();
        args.putSerializable("date", selectedDate);
        MonthCalFragment fragment = new MonthCalFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override public void onAttach(Context context) {
        super.onAttach(context);
        // When nested, the callback is the parent fragment, otherwise the activity; either one
        // must implement ICalendarSwipeCallback, or the cast throws.
        if(getParentFragment() != null)
            callback = (ICalendarSwipeCallback) getParentFragment();
       else
            callback = (ICalendarSwipeCallback) context;
        // The Realm opened here is closed in onDetach, so each attach holds one reference for the
        // attached lifetime.
        realm = Realm.getDefaultInstance();

    }
    @Override public void onDetach() {
        callback = null;
        realm.close();
        super.onDetach();
    }

    @Override
    protected void onNewSubscriptionInfo(ClubUser clubInfo) {

    }


    /**
     * Widens the range to whole days: the start is 00:00:00.000 and the end is 23:59:59 plus 999
     * ms. Cached rows show right away, and FINISHED reads them again.
     */
    private void loadSessions() {
        DateTime start = monthCalendar.getStartDate().withTime(0,0,0,0);
        DateTime end = monthCalendar.getEndDate().withTime(23,59,59,999);
        model.loadAgenda(start, end);
        loadRealmData();
    }
    @Override public void onResume() {
        super.onResume();
        // Swipes are heard only while the fragment is resumed; onPause removes the listener.
        monthCalendar.setMonthSwipeListener(this);
    }
    @Override public void onPause() {
        super.onPause();
        monthCalendar.setMonthSwipeListener(null);
    }
    @Override
    public void onSwipeRight(DateTime date) {
        callback.onCalenarTitleChange(DateTimeFormat.forPattern("MMMMMMMMM yyyy").print(date));
        // The date passed up is always the first day of the swiped-to month, whichever day the
        // grid reports.
        callback.onCalendarDateChanged(date.withDayOfMonth(1));
        loadSessions();
    }

    @Override
    public void onSwipeLeft(DateTime date) {
        callback.onCalenarTitleChange(DateTimeFormat.forPattern("MMMMMMMMM yyyy").print(date));
        callback.onCalendarDateChanged(date.withDayOfMonth(1));
        loadSessions();
    }
    @Override
    public void setDay(DateTime date) {
        // Only moves the grid, with animation; this method itself neither reloads sessions nor
        // changes the title.
        monthCalendar.setCurrentMonthAnimate(date);
    }


}
