/*
 * Offers four tabs for starting a crew: a boat-type picker chosen by sport, unassigned crews,
 * favourites and recent crews. onCreate binds views, reads an optional crew from the intent and
 * calls init(). init() creates an empty crew if none was passed and gives it to three
 * activity-scoped list view models. It then starts their loads, observes each one's assign status
 * and attaches the pager adapter. Every status change goes through serviceStatusChanged, which
 * shows progress, an error snackbar or a yes/no prompt, or closes the activity.
 */
package rs.rowe.featuresessioncrews.ui.newcrew.newcrew;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;

import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.coremodels.model.domain.crew.dataholders.CrewViewModel;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.featuresessioncrews.R;
import rs.rowe.featuresessioncrews.ui.viewmodel.newcrew.FavoriteCrewsViewModel;
import rs.rowe.featuresessioncrews.ui.viewmodel.newcrew.PredefinedCrewsViewModel;
import rs.rowe.featuresessioncrews.ui.viewmodel.newcrew.RecentCrewsViewModel;
import rs.rowe.featuresessioncrews.ui.viewmodel.newcrew.UnassignedCrewsViewModel;
import rs.rowe.viewscommon.RowersAlertDialog;

public class NewCrewActivity extends Hilt_NewCrewActivity{

    @SuppressWarnings({"FieldCanBeLocal", "unused"})
    private static final String TAG = "NewCrewActivity";

    private SectionsPagerAdapter mSectionsPagerAdapter;
    ViewPager mViewPager;

    TabLayout tabLayout;

    Toolbar toolbar;
    TextView textTitle;
    ProgressBar saveCrewProgress;

    /**
     * Shared by every tab fragment and all three list view models, and non-null once init() has
     * run.
     */
    CrewViewModel crewViewModel;

    FavoriteCrewsViewModel favoriteCrewsModel;
    RecentCrewsViewModel recentCrewsModel;
    UnassignedCrewsViewModel unassignedCrewsModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_crew);
        mViewPager = findViewById(R.id.container);
        tabLayout = findViewById(R.id.tabs);
        toolbar = findViewById(R.id.toolbar);
        textTitle = findViewById(R.id.textTitle);
        saveCrewProgress = findViewById(R.id.saveCrewProgress);

        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("crewViewModel")) {
                crewViewModel = (CrewViewModel) getIntent().getExtras().getSerializable("crewViewModel");
            }
        }

        init();
    }

    void init() {

        // Creating an empty crew here means the adapter's getSportId() call has an object to read.
        if (crewViewModel == null) {
            crewViewModel = new CrewViewModel();
        }

        // Keyed on this activity, so the three models survive configuration changes.
        favoriteCrewsModel = new ViewModelProvider(NewCrewActivity.this).get(FavoriteCrewsViewModel.class);
        recentCrewsModel = new ViewModelProvider(NewCrewActivity.this).get(RecentCrewsViewModel.class);
        unassignedCrewsModel = new ViewModelProvider(NewCrewActivity.this).get(UnassignedCrewsViewModel.class);

        favoriteCrewsModel.setCrewViewModel(crewViewModel);
        recentCrewsModel.setCrewViewModel(crewViewModel);
        unassignedCrewsModel.setCrewViewModel(crewViewModel);

        // Each model receives the crew before its load starts.
        favoriteCrewsModel.loadCrews();
        recentCrewsModel.loadCrews();
        unassignedCrewsModel.loadCrews();

        // The three observers share one handler and pass their own model, so the message and the
        // prompt actions come from whichever list raised the status.
        favoriteCrewsModel.getAssignCrewStatus().observe(this, status -> {
            serviceStatusChanged(status, favoriteCrewsModel);
        });

        recentCrewsModel.getAssignCrewStatus().observe(this, status -> {
            serviceStatusChanged(status, recentCrewsModel);
        });

        unassignedCrewsModel.getAssignCrewStatus().observe(this, status -> {
            serviceStatusChanged(status, unassignedCrewsModel);
        });

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // FragmentPagerAdapter calls getItem only for a position whose fragment the
        // FragmentManager does not already hold.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mSectionsPagerAdapter);
        tabLayout.setupWithViewPager(mViewPager);
    }

    void onNewAgendaData() {
        finish();
    }

    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    // Sport id 1 gets NewCrewBoatTypeFragment, and any other id gets
                    // NewCrewCanoeBoatTypeFragment.
                    if (crewViewModel.getSportId() == 1) {
                        return NewCrewBoatTypeFragment.newInstance(crewViewModel);
                    } else {
                        return NewCrewCanoeBoatTypeFragment.newInstance(crewViewModel);
                    }
                case 1:
                    return NewCrewUnassignedFragment.newInstance(crewViewModel);
                case 2:
                    return NewCrewFavoriteCrewsFragment.newInstance(crewViewModel);
                case 3:
                    return NewCrewRecentFragment.newInstance(crewViewModel);
            }
            // Not reached for positions 0 to 3, the only ones getCount allows.
            return null;
        }

        @Override
        public int getCount() {
            return 4;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles must follow getItem's order; for example, position 1, the unassigned list,
            // uses the tab4 string. Keep both switches in step when adding or moving a tab.
            switch (position) {
                case 0:
                    return getString(R.string.new_crew_tab1);
                case 1:
                    return getString(R.string.new_crew_tab4);
                case 2:
                    return getString(R.string.new_crew_tab2);
                case 3:
                    return getString(R.string.new_crew_tab3);
            }
            return null;
        }
    }

    /**
     * INVISIBLE keeps the pager's layout space while the progress bar is shown.
     */
    private void showProgress(boolean on) {
        saveCrewProgress.setVisibility(on ? View.VISIBLE : View.GONE);
        mViewPager.setVisibility(on ? View.INVISIBLE : View.VISIBLE);
    }

    private void serviceStatusChanged(ServiceStatus status, PredefinedCrewsViewModel model) {
        // A null status is ignored. ERROR hides progress and shows the model's message in a long
        // snackbar, LOADING shows progress, FINISHED closes the activity, and PROMPT asks the
        // model's message as a question.
        if (status != null) {
            if (status.equals(ServiceStatus.ERROR)) {
                showProgress(false);
                Snackbar.make(mViewPager, model.getAssignCrewMessage().getValue(), Snackbar.LENGTH_LONG).show();
            } else if (status.equals(ServiceStatus.LOADING)) {
                showProgress(true);
            } else if (status.equals(ServiceStatus.FINISHED)) {
                finish();
            } else if (status.equals(ServiceStatus.PROMPT)) {
                // Yes calls creteSessionFromPredefinedWithAddAthletes and No calls
                // creteSessionFromPredefined, both on the model that raised the prompt.
                new RowersAlertDialog.Builder(this)
                    .setMessage(model.getAssignCrewMessage().getValue())
                    .setPositiveButton(R.string.global_yes, view -> {
                        model.creteSessionFromPredefinedWithAddAthletes();
                    })
                    .setNegativeButton(R.string.global_no, view -> {
                        model.creteSessionFromPredefined();
                    })
                    .create()
                    .show();
            }
        }
    }


    /**
     * Subscription updates have no effect on this screen.
     */
    @Override
    protected void onNewSubscriptionInfo(ClubUser clubUser) {

    }

}
