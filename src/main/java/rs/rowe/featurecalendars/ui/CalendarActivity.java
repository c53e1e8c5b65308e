/*
 * Hosts the calendar screen, where a toolbar spinner chooses among agenda, month, week and day
 * views and each selection replaces the fragment in the container with a new one built from
 * selectedDate. Child fragments report back through ICalendarSwipeCallback and
 * IDayOnMonthClickedListener, which update the shared selectedDate and the title text, and
 * setupFabToday then decides whether the today button is shown. The CalendarModel from
 * ViewModelProvider is also fetched by DayCalFragment through its activity, so both use one
 * instance. Its LiveData drive the progress bar, the snackbars after a session is created or
 * deleted, and reloads when the club changes.
 */
package rs.rowe.featurecalendars.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.transition.Fade;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.ThemedSpinnerAdapter;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import javax.inject.Inject;

import org.joda.time.DateTime;

import rs.rowe.busevents.session.CreateSessionEvent;
import rs.rowe.busevents.session.DeleteSessionEvent;
import rs.rowe.core.analyticslogger.IAnalyticsLogger;
import rs.rowe.core.ui.INavigationRouter;
import rs.rowe.core.ui.clubpicker.QuickClubPicker;
import rs.rowe.core.utils.ILoginPreferencesProvider;
import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.featurecalendars.R;
import rs.rowe.featurecalendars.ui.viewmodel.CalendarModel;
import rs.rowe.featurecalendars.ui.views.monthcal.IDayOnMonthClickedListener;
import rs.rowe.viewscommon.bottomnav.MainBottomNavigation;

public class CalendarActivity extends Hilt_CalendarActivity implements IDayOnMonthClickedListener, ICalendarSwipeCallback {

    private static final String TAG = "CalendarActivity";
    private static final int FILTER_REQUEST_CODE = 48954;

    @Inject IAnalyticsLogger logger;
    @Inject INavigationRouter navigationRouter;
    @Inject ILoginPreferencesProvider loginPreferences;

    private AppBarLayout appbar;
    private Spinner spinner;
    private MainBottomNavigation bottomNavigation;
    private Toolbar toolbar;
    private FloatingActionButton fabToday;
    private TextView textCalendarSelection;
    private QuickClubPicker clubImage;

    private CalendarModel model;

    /**
     * Spinner index last selected (0 agenda, 1 month, 2 week, 3 day). Only setupFabToday reads it.
     */
    private int currentPosition;

    /**
     * Date that new month, week and day fragments open on. init sets it to now when null, and
     * onDayClicked and onCalendarDateChanged replace it.
     */
    private DateTime selectedDate;

    /**
     * True only after a day tapped in month view opened the day view, so that back returns to
     * month instead of leaving. Selecting positions 0 to 2 clears it, and position 3 leaves it
     * unchanged.
     */
    private boolean hasGoneFromMonthToDay;

    private CoordinatorLayout mainContent;
    private ProgressBar progressAgenda;

    @Override
    protected void onNewSubscriptionInfo(ClubUser clubUser) {
        // Makes the activity rebuild its options menu, so the menu reflects the new subscription.
        invalidateOptionsMenu();
        boolean showMonitoring = false;
        if (subscriptionInfo.hasFeature("morning-monitoring")) {
            showMonitoring = true;
        }
        boolean isCoach = clubUser != null && clubUser.hasCoachRole();
        bottomNavigation.showMorningMonitoring(showMonitoring && !isCoach);
        bottomNavigation.showRecordSession(!isCoach);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendars);
        appbar = (AppBarLayout) findViewById(R.id.appbar);
        spinner = (Spinner) findViewById(R.id.spinner);
        textCalendarSelection = (TextView) findViewById(R.id.textCalendarSelection);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        fabToday = (FloatingActionButton) findViewById(R.id.fabToday);
        bottomNavigation = (MainBottomNavigation) findViewById(R.id.bottomNavigation);
        clubImage = (QuickClubPicker) findViewById(R.id.clubImage);
        mainContent = (CoordinatorLayout) findViewById(R.id.main_content);
        progressAgenda = (ProgressBar) findViewById(R.id.progressAgenda);
        // Runs after every view is bound, because init dereferences these fields.
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    void init() {
        // The model must exist before the observers and clubImage.setCallback below use it.
        // setSupportActionBar must run before getSupportActionBar, which otherwise returns null.
        model = new ViewModelProvider(this).get(CalendarModel.class);
        model.getAgendaServiceStatus().observe(this, serviceStatus -> {
            if (serviceStatus != null) {
                // LOADING shows the bar, and any other non-null status hides it. INVISIBLE keeps
                // its layout space.
                showProgressBar(serviceStatus.equals(ServiceStatus.LOADING));
            }
        });
        model.getAgendaEvent().observe(this, agendaEvent -> {
            // Only create and delete events produce a snackbar, and other event objects are
            // ignored. The create snackbar's text depends on isEvent, and its action opens that
            // session by id.
            if (agendaEvent instanceof CreateSessionEvent) {
                CreateSessionEvent event = (CreateSessionEvent) agendaEvent;
                Snackbar.make(mainContent,
                        event.isEvent() ? R.string.snackbar_new_event_created : R.string.snackbar_new_session_created,
                        Snackbar.LENGTH_LONG)
                .setAction(R.string.calendars_view_session_toast_action, view -> navigationRouter.goToSessionView(CalendarActivity.this, event.getSessionId()))
                .show();
            } else if (agendaEvent instanceof DeleteSessionEvent) {
                Snackbar.make(mainContent, R.string.session_view_delete_session_sucess_message, Snackbar.LENGTH_LONG).show();
            }
        });
        // The club picker reports picks to the model, whose club change event is observed further
        // down.
        clubImage.setCallback(model);
        // Keeps a date that is already set and only falls back to now.
        if (selectedDate == null) {
            selectedDate = DateTime.now();
        }
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        fabToday.setOnClickListener(view -> btnTodayClick());
        textCalendarSelection = (TextView) findViewById(R.id.textCalendarSelection);

        // The order of these labels fixes spinner positions 0 to 3, which the switch statements in
        // spinnerListener, btnTodayClick and setupFabToday all rely on. Reordering them requires
        // changing all three.
        ViewPickerAdapter adapter = new ViewPickerAdapter(this,
                new String[]{getString(R.string.calendar_picker_agenda),
                        getString(R.string.calendar_picker_month),
                        getString(R.string.calendar_picker_week),
                        getString(R.string.calendar_picker_day)});

        spinner.setAdapter(adapter);
        bottomNavigation.setNavigationRouter(navigationRouter);
        bottomNavigation.setCurrentItem(1, false);
        bottomNavigation.setLogger(logger);
        // Stays hidden until a view selection runs setupFabToday.
        fabToday.hide();
        Fade fade = new Fade();
        fade.setDuration(1000);
        getWindow().setEnterTransition(fade);
        // A club change reloads subscription info and refreshes the picker's image.
        model.getClubChangeEvent().observe(this, clubChangedEvent -> {
            reloadSubscriptionInfo();
            clubImage.setClubImage();
        });
    }

    private void showProgressBar(boolean show) {
        progressAgenda.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Each selection builds a fresh fragment under the tag "agenda", "month", "week" or "day", and
     * btnTodayClick looks these tags up. setupFabToday runs first, so it uses the current
     * selectedDate. The title text is cleared here, and the new fragment sets it through
     * onCalenarTitleChange.
     */
    AdapterView.OnItemSelectedListener spinnerListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            currentPosition = position;
            setupFabToday();
            switch (position) {
            case 0:
                textCalendarSelection.setText("");
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.container, AgendaFragment.newInstance(), "agenda")
                        .commit();
                hasGoneFromMonthToDay = false;
                break;
            case 1:
                textCalendarSelection.setText("");
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.container, MonthCalFragment.newInstance(selectedDate), "month")
                        .commit();
                hasGoneFromMonthToDay = false;
                break;
            case 2:
                textCalendarSelection.setText("");
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.container, WeekCalFragment.newInstance(selectedDate), "week")
                        .commit();
                hasGoneFromMonthToDay = false;
                break;
            // Does not reset hasGoneFromMonthToDay, so the flag set by onDayClicked survives the
            // selection change it triggers.
            case 3:
                textCalendarSelection.setText("");
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.container, DayCalFragment.newInstance(selectedDate), "day")
                        .commit();
                break;
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            Log.d(TAG, "onNothingSelected: ");
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // On an OK result, the session id is read as a string extra. It is parsed to an int only
        // when the snackbar action is tapped.
        if (requestCode == 34324 && resultCode == RESULT_OK) {
            final String sessionId = data.getStringExtra("id");
            Snackbar.make(mainContent, R.string.create_session_success, Snackbar.LENGTH_LONG)
                    .setAction(R.string.create_session_success_view, view -> {
                        int idInt = Integer.parseInt(sessionId);
                        navigationRouter.goToSessionView(CalendarActivity.this, idInt);
                    }).show();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDayClicked(DateTime dateTime) {
        selectedDate = dateTime;
        hasGoneFromMonthToDay = true;
        spinner.setSelection(3);
    }

    @Override
    protected void onResume() {
        // Attached only while resumed and removed in onPause, so spinner changes while paused do
        // not swap fragments.
        spinner.setOnItemSelectedListener(spinnerListener);
        super.onResume();
    }

    @Override
    protected void onPause() {
        spinner.setOnItemSelectedListener(null);
        super.onPause();
    }

    @Override
    public void onCalenarTitleChange(String newTitle) {
        textCalendarSelection.setText(newTitle);
    }

    @Override
    public void onCalendarDateChanged(DateTime date) {
        selectedDate = date;
        setupFabToday();
        bottomNavigation.manageFloatingActionButtonBehavior(fabToday);
    }

    /**
     * Spinner adapter for the view names. ThemedSpinnerAdapter.Helper inflates drop-down rows with
     * whatever theme setDropDownViewTheme supplies.
     */
    private static class ViewPickerAdapter extends ArrayAdapter<String> implements ThemedSpinnerAdapter{

        private final ThemedSpinnerAdapter.Helper mDropDownHelper;

        public ViewPickerAdapter(Context context, String[] objects) {
            super(context, R.layout.simple_list_item_1, objects);
            mDropDownHelper = new ThemedSpinnerAdapter.Helper(context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = super.getView(position, convertView, parent);
            TextView textView = (TextView) view.findViewById(android.R.id.text1);
            return view;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            // Inflates a row only when no recycled view is passed in, and then always rebinds the
            // text for this position.
            if (convertView == null) {
                convertView = mDropDownHelper.getDropDownViewInflater().inflate(
                        R.layout.simple_list_item_1, parent, false);
            }
            TextView textView = (TextView) convertView.findViewById(android.R.id.text1);
            String data = getItem(position);
            textView.setText(data);
            return convertView;
        }

        @Override
        public Resources.Theme getDropDownViewTheme() {
            return mDropDownHelper.getDropDownViewTheme();
        }

        @Override
        public void setDropDownViewTheme(Resources.Theme theme) {
            mDropDownHelper.setDropDownViewTheme(theme);
        }
    }

    void btnTodayClick() {
        // Looks up the fragment by the tag spinnerListener used for the current position and moves
        // it to now. In agenda view the button stays visible, matching setupFabToday's case 0. In
        // the other views it hides, because the view now contains today.
        switch (spinner.getSelectedItemPosition()) {
        case 0:
            IDaySettable agenda = (IDaySettable) getSupportFragmentManager().findFragmentByTag("agenda");
            agenda.setDay(DateTime.now());
            break;
        case 1:
            IDaySettable month = (IDaySettable) getSupportFragmentManager().findFragmentByTag("month");
            month.setDay(DateTime.now());
            fabToday.hide();
            break;
        case 2:
            IDaySettable week = (IDaySettable) getSupportFragmentManager().findFragmentByTag("week");
            week.setDay(DateTime.now());
            fabToday.hide();
            break;
        case 3:
            IDaySettable day = (IDaySettable) getSupportFragmentManager().findFragmentByTag("day");
            day.setDay(DateTime.now());
            fabToday.hide();
            break;
        }
    }

    @Override
    public void onBackPressed() {
        // Selecting position 1 rebuilds the month view, and that selection also clears the flag,
        // so a second back press leaves normally.
        if (hasGoneFromMonthToDay) {
            spinner.setSelection(1);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Shows the today button only when the selected view does not already contain today. Agenda
     * always shows it; month compares year and month of year, week compares weekyear and week of
     * weekyear, and day
     * compares the local date.
     */
    private void setupFabToday() {
        switch (currentPosition) {
        case 0:
            fabToday.show();
            bottomNavigation.manageFloatingActionButtonBehavior(fabToday);
            break;
        case 1:
            // For example, with selectedDate on another day of the current month, the month view
            // hides the button but the day view shows it.
            if (new DateTime().year().equals(selectedDate.year())
                    && new DateTime().monthOfYear().equals(selectedDate.monthOfYear())) {
                fabToday.hide();
            } else {
                fabToday.show();
                bottomNavigation.manageFloatingActionButtonBehavior(fabToday);
            }
            // In month view the app bar is expanded and the bottom navigation restored whether or
            // not the button shows.
            appbar.setExpanded(true);
            bottomNavigation.restoreBottomNavigation();
            break;
        case 2:
            // Comparing weekyear instead of year makes a week that spans the new year match from
            // either side.
            if (new DateTime().weekyear().equals(selectedDate.weekyear())
                    && new DateTime().weekOfWeekyear().equals(selectedDate.weekOfWeekyear())) {
                fabToday.hide();
            } else {
                fabToday.show();
                bottomNavigation.manageFloatingActionButtonBehavior(fabToday);
            }
            break;
        case 3:
            if (new DateTime().toLocalDate().equals(selectedDate.toLocalDate())) {
                fabToday.hide();
            } else {
                fabToday.show();
                bottomNavigation.manageFloatingActionButtonBehavior(fabToday);
            }
            break;
        }
    }
}
