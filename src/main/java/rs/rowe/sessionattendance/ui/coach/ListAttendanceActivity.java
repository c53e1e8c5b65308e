/*
 * Shows an agenda's attendance list for a coach inside a one-tab ViewPager, with a search bar that
 * filters it. onCreate reads agendaId and canEdit from the intent extras, then init gets the
 * activity-scoped AttendanceListViewModel and asks it to load that agenda. Each text change in the
 * search bar is passed to the view model's filter, and closing the search reloads the unfiltered
 * data. The single page is a ListAttendanceFragment created with the same agendaId and canEdit.
 */
package rs.rowe.sessionattendance.ui.coach;

import android.os.Bundle;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mancj.materialsearchbar.MaterialSearchBar;

import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.sessionattendance.R;
import rs.rowe.sessionattendance.ui.coach.viewmodel.AttendanceListViewModel;
import rs.rowe.viewscommon.inputs.edittext.BoxInputField;

public class ListAttendanceActivity extends Hilt_ListAttendanceActivity {

    private static final String TAG = ListAttendanceActivity.class.getSimpleName();

    /**
     * Stays 0 when the intent has no extras; init still loads data with that value.
     */
    private int agendaId;

    /**
     * Stays false without extras and is handed to the fragment unchanged.
     */
    private boolean canEdit;

    private TextView textTitle;

    private Toolbar toolbar;
    private MaterialSearchBar searchBar;

    /**
     * The {@link PagerAdapter} that will provide
     * fragments for each of the sections. We use a
     * {@link FragmentPagerAdapter} derivative, which will keep every
     * loaded fragment in memory. If this becomes too memory intensive, it
     * may be best to switch to a
     * {@link FragmentStatePagerAdapter}.
     */
    private SectionsPagerAdapter mSectionsPagerAdapter;
    /**
     * The {@link ViewPager} that will host the section contents.
     */
    private ViewPager mViewPager;

    /**
     * Scoped to this activity; ViewModelProvider returns the same instance across configuration
     * changes.
     */
    AttendanceListViewModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_session_attendance_coach);

        mViewPager = findViewById(R.id.container);
        toolbar = findViewById(R.id.toolbar);
        searchBar = findViewById(R.id.searchBar);

        textTitle = findViewById(R.id.textTitle);

        if (getIntent().getExtras() != null) {
            agendaId = getIntent().getExtras().getInt("agendaId");
            canEdit = getIntent().getExtras().getBoolean("canEdit");
        }

        // Must run after the views above are looked up, because it wires listeners onto searchBar
        // and sets the adapter on mViewPager.
        init();
    }

    void init() {
        Log.d(TAG, "sessionId: " + agendaId);

        model = new ViewModelProvider(this).get(AttendanceListViewModel.class);

        // Runs on every onCreate, including re-creation after rotation, even though the ViewModel
        // instance itself is retained.
        model.loadData(agendaId);

        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because setSupportActionBar has just installed the
        // toolbar.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mSectionsPagerAdapter);

        TabLayout tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(mViewPager);

        searchBar.setOnSearchActionListener(new MaterialSearchBar.OnSearchActionListener() {
            @Override
            public void onSearchStateChanged(boolean enabled) {
                Log.d(TAG, "onSearchStateChanged: " + enabled);
                textTitle.setVisibility(enabled ? View.GONE : View.VISIBLE);

                // Closing the search reloads the full list for the agenda, undoing any filter
                // applied by typing.
                if (!enabled)
                    model.loadData(agendaId);
            }

            @Override
            public void onSearchConfirmed(CharSequence text) {
                Log.d(TAG, "onSearchConfirmed: ");
            }

            @Override
            public void onButtonClicked(int buttonCode) {
                Log.d(TAG, "onButtonClicked: ");
            }
        });



        searchBar.addTextChangeListener(new BoxInputField.DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                Log.d(TAG, "afterTextChanged: " + s.toString());
                // Filters on every keystroke using the whole current text; clearing the field
                // passes an empty string.
                model.filterUsers(s.toString());
            }
        });

    }

    /**
     * No action is taken on subscription info on this screen.
     */
    @Override
    protected void onNewSubscriptionInfo(ClubUser clubUser) {

    }

    /**
     * Supplies the single page. getItem and getPageTitle return null for any position other than
     * 0, and getCount never asks for another one.
     */
    private class SectionsPagerAdapter extends FragmentPagerAdapter {

        SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    // FragmentPagerAdapter calls this only when its FragmentManager has no
                    // fragment for the position; after re-creation, the existing fragment is
                    // reused with its original arguments.
                    return ListAttendanceFragment.newInstance(agendaId, canEdit);
            }
            return null;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return getString(R.string.session_view_attendance_attending);
            }
            return null;
        }

        @Override
        public int getCount() {
            return 1;
        }

    }

}
