/*
 * Coach view of one athlete as a swipeable set of tabs with a date-range menu action. Its
 * arguments carry the athlete id and the tab to open. The view model comes from the host activity,
 * so it holds the same dates and data that the activity loads. When subscription info arrives, the
 * tab set is built from the enabled features, and the starting page is chosen from the requested
 * tab. Picking a date range writes both dates into the model and reloads the athlete.
 */
package rs.rowe.featureprofile.ui.coach;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.util.Pair;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import javax.inject.Inject;

import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.joda.time.LocalTime;

import rs.rowe.core.ui.INavigationRouter;
import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.coremodels.model.domain.profile.ProfileTab;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.featureprofile.R;
import rs.rowe.viewscommon.CustomTabLayout;
import rs.rowe.viewscommon.pills.DynamicFragmentAdapter;

public class CoachAthleteTabFragment extends Hilt_CoachAthleteTabFragment {
    private static final String TAG = CoachAthleteTabFragment.class.getSimpleName();

    private Toolbar toolbar;
    private TextView textTitle;
    private CoordinatorLayout mainContent;
    private CustomTabLayout tabLayout;
    private ViewPager pager;
    private ProgressBar progressBar;

    @Inject
    IClubPreferencesProvider clubPreferencesProvider;
    @Inject
    INavigationRouter navigationRouter;

    private ProfileTab tab;
    private CoachAthleteViewModel model;
    private int id;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the arguments written by newInstance; a fragment built another way has no
        // arguments, and getArguments() would then return null here.
        this.id = getArguments().getInt("id");
        this.tab = (ProfileTab) getArguments().getSerializable("tab");
        setHasOptionsMenu(true);

    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.athlete_details_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // This local id is the menu item id and hides the athlete-id field of the same name.
        int id = item.getItemId();
        if (id == R.id.selectDate) {
            onSetDateClicked();
            return true;
        }

        // Returns false without calling super, so every item other than selectDate is left
        // unhandled here.
        return false;
    }

    public void onSetDateClicked() {

        final MaterialDatePicker.Builder<Pair<Long, Long>> builder =
                MaterialDatePicker.Builder.dateRangePicker();
        builder.setTheme(R.style.CustomThemeOverlay_MaterialCalendar_Fullscreen);

        final CalendarConstraints.Builder constraintsBuilder =
                new CalendarConstraints.Builder();
        // Only today and earlier days can be selected.
        constraintsBuilder.setValidator(DateValidatorPointBackward.now());
        builder.setCalendarConstraints(constraintsBuilder.build());

        final LocalDate startDate = model.getStartDate().getValue();
        final LocalDate endDate = model.getEndDate().getValue();

        // The picker works in UTC milliseconds, so both model dates are turned into UTC midnight.
        // The model's start and end dates must already hold values, or getValue() returns null and
        // this call fails.
        builder.setSelection(new Pair<>(
                startDate
                        .toDateTime(LocalTime.MIDNIGHT, DateTimeZone.UTC)
                        .getMillis(),
                endDate
                        .toDateTime(LocalTime.MIDNIGHT, DateTimeZone.UTC)
                        .getMillis()
        ));

        final MaterialDatePicker<Pair<Long, Long>> picker = builder.build();

        picker.addOnPositiveButtonClickListener(
                (MaterialPickerOnPositiveButtonClickListener<Pair<Long, Long>>) selection -> {
                    // The selection is read back in UTC, matching the conversion above, so a
                    // picked day maps to the same LocalDate without any time-zone shift.
                    model.getStartDate().setValue(new LocalDate(selection.first, DateTimeZone.UTC));
                    model.getEndDate().setValue(new LocalDate(selection.second, DateTimeZone.UTC));
                    model.loadData(this.id);
                });

        picker.show(getChildFragmentManager(), "datepicker");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Views are inflated and bound only when the superclass returns no view; otherwise the
        // view fields stay unset.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_athlete_info_tabs, container, false);

            toolbar = view.findViewById(R.id.toolbar);
            textTitle = view.findViewById(R.id.textTitle);
            mainContent = view.findViewById(R.id.main_content);
            tabLayout = view.findViewById(R.id.tabLayout);
            pager = view.findViewById(R.id.pager);
            progressBar = view.findViewById(R.id.progressBar);
        }

        return view;
    }

    /**
     * Use this factory so that onCreate finds both the id and the tab arguments.
     */
    public static CoachAthleteTabFragment newInstance(int id, ProfileTab tab) {
        CoachAthleteTabFragment fragment = new CoachAthleteTabFragment();
        Bundle args = new Bundle();
        args.putInt("id", id);
        args.putSerializable("tab", tab);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    @Override
    protected void onNewSubscriptionInfo(ClubUser clubUser) {

        // Overview is always the first page; the training and health pages follow only when their
        // feature is in the subscription, so page positions change with the features.
        DynamicFragmentAdapter adapter = new DynamicFragmentAdapter(getChildFragmentManager());
        adapter.addFragment(OverviewFragment.newInstance(id), getString(R.string.profile_coach_to_athlete_tab1));

        if (subscriptionInfo.hasFeature("training-score")) {
            adapter.addFragment(TrainingScoresFragment.newInstance(id), getString(R.string.profile_coach_to_athlete_tab2));
        }

        if (subscriptionInfo.hasFeature("morning-monitoring")) {
            adapter.addFragment(ProfileHealthFragment.newInstance(id), getString(R.string.profile_coach_to_athlete_tab3));
        }

        pager.setAdapter(adapter);
        tabLayout.setupWithViewPager(pager);

        // The page index of a tab depends on which feature tabs were added before it
        if (tab.equals(ProfileTab.HEALTH)) {
            // With both features the pages are Overview 0, Training 1, Health 2, so health is page
            // 2; with only morning-monitoring it is page 1; without morning-monitoring no health
            // page exists and the pager stays on its default page.
            if (subscriptionInfo.hasFeature("training-score") && subscriptionInfo.hasFeature("morning-monitoring")) {
                pager.setCurrentItem(2);
            } else if (!subscriptionInfo.hasFeature("training-score") && subscriptionInfo.hasFeature("morning-monitoring")) {
                pager.setCurrentItem(1);
            }
        }

        // The training page exists only with training-score and then always sits at page 1, right
        // after Overview.
        if (tab.equals(ProfileTab.TRAINING_LOAD)) {
            if (subscriptionInfo.hasFeature("training-score")) {
                pager.setCurrentItem(1);
            }
        }
    }

    void init() {
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Uses the activity as the scope so this is the instance the activity already started
        // loading; onSetDateClicked needs this set, so init must run before the menu is used.
        model = new ViewModelProvider(getActivity()).get(CoachAthleteViewModel.class);

    }

    private void showProgress(boolean show) {
        // INVISIBLE keeps the toolbar's space in the layout while the progress bar shows; GONE
        // removes the progress bar from the layout when it is hidden.
        toolbar.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

}
