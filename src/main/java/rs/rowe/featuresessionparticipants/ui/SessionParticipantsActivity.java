/*
 * Shows the session participants in three swipeable tabs (all, athletes, coaches) under a toolbar.
 * The activity reads agendaId from the launching intent and asks its SessionParticipantsViewModel
 * to load that agenda. It then attaches a pager adapter whose fragments reach the same model
 * instance through ViewModelProvider on this activity. Loading starts here, and the tabs only
 * observe the results.
 */
package rs.rowe.featuresessionparticipants.ui;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import dagger.hilt.android.AndroidEntryPoint;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.featuresessionparticipants.R;
import rs.rowe.featuresessionparticipants.ui.viewmodel.SessionParticipantsViewModel;

@AndroidEntryPoint
public class SessionParticipantsActivity extends Hilt_SessionParticipantsActivity {

    private static final String TAG = SessionParticipantsActivity.class.getSimpleName();

    Toolbar toolbar;
    ViewPager mViewPager;

    /**
     * Stays 0 when the intent has no extras or no "agendaId" key, since getInt then returns 0.
     */
    int agendaId;

    private SectionsPagerAdapter mSectionsPagerAdapter;

    private SessionParticipantsViewModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_session_participants);

        mViewPager = findViewById(R.id.container);
        toolbar = findViewById(R.id.toolbar);

        if (getIntent().getExtras() != null) {
            agendaId = getIntent().getExtras().getInt("agendaId");
        }

        init();
    }

    void init() {
        setSupportActionBar(toolbar);
        // getSupportActionBar() is non-null here because the toolbar was just set as the support
        // action bar.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        model = new ViewModelProvider(this).get(SessionParticipantsViewModel.class);
        // This runs on every onCreate, including recreation, against the same retained model. None
        // of the tabs calls loadData itself.
        model.loadData(agendaId);

        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

        // Set up the ViewPager with the sections adapter.
        mViewPager.setAdapter(mSectionsPagerAdapter);

        TabLayout tabLayout = findViewById(R.id.tabs);
        // Creates one tab per pager page and labels each from getPageTitle.
        tabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    protected void onNewSubscriptionInfo(ClubUser clubUser) {

    }

    /**
     * A {@link FragmentPagerAdapter} that returns a fragment corresponding to
     * one of the sections/tabs/pages.
     */
    private class SectionsPagerAdapter extends FragmentPagerAdapter {

        SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // getItem is called to instantiate the fragment for the given page.
            switch (position) {
                case 0:
                    return SessionAllParticipantsFragment.newInstance(agendaId);
                case 1:
                    return SessionAthletesFragment.newInstance(agendaId);
                case 2:
                    return SessionCoachesFragment.newInstance(agendaId);
            }
            return null;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Uses the same position mapping as getItem, so each tab label matches its page.
            switch (position) {
                case 0:
                    return getString(R.string.global_all);
                case 1:
                    return getString(R.string.global_athletes);
                case 2:
                    return getString(R.string.global_coaches);
            }
            return null;
        }

        @Override
        public int getCount() {
            // This must stay equal to the number of cases in getItem and getPageTitle. A larger
            // count would ask for a position that yields null.
            return 3;
        }
    }
}
