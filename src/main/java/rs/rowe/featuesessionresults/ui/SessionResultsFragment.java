/*
 * Hosts the results screen for one session and decides which result pages it shows. onCreate reads
 * the session id from the arguments and onCreateView binds the views. onActivityCreated then calls
 * init, which needs both of them. init gets the activity-scoped SessionResultsModel, starts the
 * agenda load and watches two LiveData streams. The load status switches between the progress bar
 * and the pager with its pill bar. When the agenda arrives, its sport group, roles and session
 * kind choose the pages for a fresh DynamicFragmentAdapter2 and the pills to show, before the
 * adapter is attached to the pager and linked to the pill bar.
 */
package rs.rowe.featuesessionresults.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import rs.rowe.core.utils.ILoginPreferencesProvider;
import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.featuesessionresults.R;
import rs.rowe.utility.utils.KeyboardUtils;
import rs.rowe.viewscommon.pills.DynamicFragmentAdapter2;
import rs.rowe.viewscommon.pills.RowersPillTabBar;
import rs.rowe.viewscommon.pills.RowersTabbedButton;

@AndroidEntryPoint
public class SessionResultsFragment extends Hilt_SessionResultsFragment implements RowersPillTabBar.IButtonCallback {

    private static final String TAG = SessionResultsFragment.class.getSimpleName();
    /**
     * Set by SessionResultsFragment_MembersInjector. init reads getUserId() from it for the agenda
     * load and for every personal results page it creates.
     */
    @Inject ILoginPreferencesProvider loginPreferences;

    /**
     * The agenda observer shows one pill for each page it adds to the adapter and hides the rest.
     * Any change to the pages must change these visibility rules too.
     */
    private RowersPillTabBar rowersPillTabBar;
    private RowersTabbedButton pillMyResults;
    private RowersTabbedButton pillAllResults;
    private RowersTabbedButton pillCrews;
    private RowersTabbedButton pillGroups;
    private RowersTabbedButton pillPieces;
    private RowersTabbedButton pillSeatRacing;
    private View progressBar;

    private ViewPager2 resultsPager;
    /**
     * Taken from the activity's ViewModelProvider, so the child result pages, which also ask the
     * activity, share this instance and its loaded data.
     */
    SessionResultsModel model;

    private static final String ARG_PARAM = "id";
    /**
     * Stays 0 when the fragment was built without arguments; that 0 is then passed to loadAgenda
     * and to every page.
     */
    int sessionId;

    public SessionResultsFragment() {
    }

    /**
     * Puts the id in the arguments bundle rather than a field, so it survives the fragment being
     * recreated by the system.
     */
    public static SessionResultsFragment newInstance(int sessionId) {
        SessionResultsFragment fragment = new SessionResultsFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM, sessionId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            sessionId = getArguments().getInt(ARG_PARAM);
        }
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_view_session_results, container, false);
        rowersPillTabBar = view.findViewById(R.id.rowersPillTabBar);
        pillMyResults = view.findViewById(R.id.pillMyResults);
        pillAllResults = view.findViewById(R.id.pillAllResults);
        pillCrews = view.findViewById(R.id.pillCrews);
        pillGroups = view.findViewById(R.id.pillGroups);
        pillPieces = view.findViewById(R.id.pillPieces);
        pillSeatRacing = view.findViewById(R.id.pillSeatRacing);
        resultsPager = view.findViewById(R.id.resultsPager);
        progressBar = view.findViewById(R.id.progressBar);
        return view;
    }

    /**
     * init runs here rather than in onCreateView because it needs both the bound views and the
     * activity for the ViewModelProvider.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    void init() {
        model = new ViewModelProvider(getActivity()).get(SessionResultsModel.class);
        // Loading starts before the observers below are attached; LiveData still delivers its
        // latest value to an observer once it becomes active, so no result is lost.
        model.loadAgenda(sessionId, loginPreferences.getUserId(), -1);

        rowersPillTabBar.setIButtonCallback(this);

        // Only LOADING shows the progress bar and hides the pager and pill bar. Any other status,
        // including null, does the reverse.
        model.getAgendaServiceStatus().observe(getViewLifecycleOwner(), serviceStatus -> {
            progressBar.setVisibility(ServiceStatus.LOADING.equals(serviceStatus) ? View.VISIBLE : View.GONE);
            resultsPager.setVisibility(!ServiceStatus.LOADING.equals(serviceStatus) ? View.VISIBLE : View.GONE);
            rowersPillTabBar.setVisibility(ServiceStatus.LOADING.equals(serviceStatus) ? View.GONE : View.VISIBLE);
        });

        // Each new agenda value builds a new adapter from scratch, so pages from an earlier value
        // never carry over.
        model.getAgenda().observe(getViewLifecycleOwner(), agenda -> {
            final DynamicFragmentAdapter2 dynamicFragmentAdapter =
                    new DynamicFragmentAdapter2(this);
            // In the water branch the tabbed view opens for a manage role, the right to add all
            // scores, or a competitive session. Coach permission alone does not open it here,
            // unlike the other two branches.
            if (agenda.isWaterSportGroup()) {
                if (agenda.hasClubManageRole() ||
                        agenda.userCanAddAllScores() ||
                        agenda.isCompetitive()) {
                    // A personal session shows only the user's own results as a single page, so
                    // the pill bar is hidden.
                    if (agenda.isPersonalSession()) {
                        rowersPillTabBar.setVisibility(View.GONE);
                        dynamicFragmentAdapter.addFragment(
                                SessionPersonalResultsFragment.newInstance(
                                        sessionId,
                                        loginPreferences.getUserId(),
                                        -1));
                    } else {
                        // My results appears only for users with neither a manage role nor coach
                        // permission. For example, a coach of a competitive seat-racing session
                        // gets All results, Crews, Pieces and Seat racing: four pages and four
                        // pills.
                        pillMyResults.setVisibility(!agenda.hasClubManageRole() &&
                                !agenda.hasCoachPermission() ? View.VISIBLE : View.GONE);
                        pillAllResults.setVisibility(View.VISIBLE);
                        pillCrews.setVisibility(View.VISIBLE);
                        pillPieces.setVisibility(View.VISIBLE);
                        pillSeatRacing.setVisibility(agenda.isSeatRacingSession() ? View.VISIBLE : View.GONE);
                        pillGroups.setVisibility(View.GONE);
                        // Uses the same test as the pill above, so the number of pages matches the
                        // number of visible pills.
                        if (!agenda.hasClubManageRole() &&
                                !agenda.hasCoachPermission()) {
                            dynamicFragmentAdapter.addFragment(SessionPersonalResultsFragment.newInstance(
                                    sessionId,
                                    loginPreferences.getUserId(),
                                    -1));
                        }
                        dynamicFragmentAdapter.addFragment(SessionAllResultsFragment.newInstance(
                                sessionId));
                        dynamicFragmentAdapter.addFragment(SessionCrewResultsFragment.newInstance(
                                sessionId));
                        dynamicFragmentAdapter.addFragment(SessionWaterPiecesResultsFragment.newInstance(
                                sessionId));
                        // Seat racing is added last and only for seat-racing sessions, matching
                        // the pill set from the same flag.
                        if (agenda.isSeatRacingSession()) {
                            dynamicFragmentAdapter.addFragment(SessionSeatRacingResultsFragment.newInstance(
                                    sessionId));
                        }
                    }
                } else {
                    // Users without any of the rights above see only their own results, with no
                    // tabs.
                    rowersPillTabBar.setVisibility(View.GONE);
                    dynamicFragmentAdapter.addFragment(
                            SessionPersonalResultsFragment.newInstance(
                                    sessionId,
                                    loginPreferences.getUserId(),
                                    -1));
                }
            } else if (agenda.isSCSportGroup()) {
                // The SC branch opens the tabbed view for a manage role, coach permission or the
                // right to add all scores; a competitive session does not count here.
                if (agenda.hasClubManageRole() ||
                        agenda.hasCoachPermission() ||
                        agenda.userCanAddAllScores()) {
                    if (agenda.isPersonalSession()) {
                        rowersPillTabBar.setVisibility(View.GONE);
                        dynamicFragmentAdapter.addFragment(
                                SessionPersonalResultsFragment.newInstance(
                                        sessionId,
                                        loginPreferences.getUserId(),
                                        -1));
                    } else {
                        // Pages here are the optional personal page, All results and SC groups, so
                        // only those three pills can be visible.
                        pillMyResults.setVisibility(!agenda.hasClubManageRole() &&
                                !agenda.hasCoachPermission() ? View.VISIBLE : View.GONE);
                        pillAllResults.setVisibility(View.VISIBLE);
                        pillCrews.setVisibility(View.GONE);
                        pillPieces.setVisibility(View.GONE);
                        pillSeatRacing.setVisibility(View.GONE);
                        pillGroups.setVisibility(View.VISIBLE);
                        if (!agenda.hasClubManageRole() &&
                                !agenda.hasCoachPermission()) {
                            dynamicFragmentAdapter.addFragment(SessionPersonalResultsFragment.newInstance(
                                    sessionId,
                                    loginPreferences.getUserId(),
                                    -1));
                        }
                        dynamicFragmentAdapter.addFragment(SessionAllResultsFragment.newInstance(
                                sessionId));
                        // This page is SessionSCGroupResultsFragment, which reads its table from
                        // the same shared model.
                        dynamicFragmentAdapter.addFragment(SessionSCGroupResultsFragment.newInstance(
                                sessionId));
                    }
                } else {
                    // Without those rights the SC user gets only the personal page and no pill
                    // bar.
                    rowersPillTabBar.setVisibility(View.GONE);
                    dynamicFragmentAdapter.addFragment(
                            SessionPersonalResultsFragment.newInstance(
                                    sessionId,
                                    loginPreferences.getUserId(),
                                    -1));
                }
            } else {
                // Every other sport group accepts all four conditions, but offers at most two
                // pages: personal and All results.
                if (agenda.hasClubManageRole() ||
                        agenda.hasCoachPermission() ||
                        agenda.userCanAddAllScores() ||
                        agenda.isCompetitive()) {
                    if (agenda.isPersonalSession()) {
                        rowersPillTabBar.setVisibility(View.GONE);
                        dynamicFragmentAdapter.addFragment(
                                SessionPersonalResultsFragment.newInstance(
                                        sessionId,
                                        loginPreferences.getUserId(),
                                        -1));
                    } else {
                        pillMyResults.setVisibility(!agenda.hasClubManageRole() &&
                                !agenda.hasCoachPermission() ? View.VISIBLE : View.GONE);
                        pillAllResults.setVisibility(View.VISIBLE);
                        pillCrews.setVisibility(View.GONE);
                        pillPieces.setVisibility(View.GONE);
                        pillSeatRacing.setVisibility(View.GONE);
                        pillGroups.setVisibility(View.GONE);
                        if (!agenda.hasClubManageRole() &&
                                !agenda.hasCoachPermission()) {
                            dynamicFragmentAdapter.addFragment(SessionPersonalResultsFragment.newInstance(
                                    sessionId,
                                    loginPreferences.getUserId(),
                                    -1));
                        }
                        dynamicFragmentAdapter.addFragment(SessionAllResultsFragment.newInstance(
                                sessionId));
                    }
                } else {
                    // Without those rights only the personal page is shown, with the pill bar
                    // hidden.
                    rowersPillTabBar.setVisibility(View.GONE);
                    dynamicFragmentAdapter.addFragment(
                            SessionPersonalResultsFragment.newInstance(
                                    sessionId,
                                    loginPreferences.getUserId(),
                                    -1));
                }
            }
            // The adapter is attached only after all pages are added. The pill bar is then linked
            // to the pager and the first pill is selected: My results when it is present,
            // otherwise All results.
            resultsPager.setAdapter(dynamicFragmentAdapter);
            rowersPillTabBar.setupWithViewpager(resultsPager);
            rowersPillTabBar.selectFirst();
        });
    }

    /**
     * Hides the soft keyboard on every tab switch, so one typed into a page's input, such as the
     * SC group filter, does not stay open over the next page.
     */
    @Override
    public void onRowersTabSelected(int index, RowersTabbedButton button) {
        KeyboardUtils.hideKeyboard(getActivity());
    }

    /**
     * This screen does nothing with subscription updates.
     */
    @Override
    protected void onNewSubscriptionInfo(ClubUser clubUser) { }
}
