/*
 * Lists a session's coaches using the same layout, view model and click rule as the athletes tab.
 * The activity-scoped SessionParticipantsViewModel is loaded by the host activity. This fragment
 * observes getCocahes() and builds a new ParticipantsAdapter for each list it receives. init()
 * depends on the listView from onCreateView, and taps depend on the injected preference and router
 * fields.
 */
package rs.rowe.featuresessionparticipants.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import rs.rowe.core.ui.INavigationRouter;
import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.core.utils.ILoginPreferencesProvider;
import rs.rowe.coremodels.model.domain.profile.ProfileTab;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.coremodels.model.realm.user.User;
import rs.rowe.featuresessionparticipants.R;
import rs.rowe.featuresessionparticipants.ui.viewmodel.SessionParticipantsViewModel;

@AndroidEntryPoint
public class SessionCoachesFragment extends Hilt_SessionCoachesFragment implements ParticipantsAdapter.IParticipantListCallback {

    private static final String TAG = SessionCoachesFragment.class.getSimpleName();

    @Inject
    ILoginPreferencesProvider loginPreferences;
    @Inject
    IClubPreferencesProvider clubPreferences;
    @Inject
    INavigationRouter navigationRouter;

    /**
     * Set from the "agendaId" argument in onCreate, and left at 0 when there are no arguments.
     */
    int agendaId;

    RecyclerView listView;

    private SessionParticipantsViewModel model;

    public SessionCoachesFragment() {
        // Required empty public constructor
    }

    /**
     * Packs agendaId into the fragment arguments, boxed by putSerializable and read back with
     * getInt in onCreate.
     */
    public static SessionCoachesFragment newInstance(int agendaId) {
        SessionCoachesFragment fragment = new SessionCoachesFragment();
        Bundle args = new Bundle();
        args.putSerializable("agendaId", agendaId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            agendaId = getArguments().getInt("agendaId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View fragment = inflater.inflate(R.layout.fragment_session_participants, container, false);
        listView = fragment.findViewById(R.id.listView);

        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        init();
    }

    void init() {
        setHasOptionsMenu(true);

        // Using the activity as scope returns the instance the activity already loaded, not a new,
        // empty model.
        this.model = new ViewModelProvider(getActivity()).get(SessionParticipantsViewModel.class);
        // Observes with the view lifecycle, so no adapter is set on a listView whose view has been
        // destroyed.
        this.model.getCocahes().observe(getViewLifecycleOwner(), data -> {
            listView.setAdapter(new ParticipantsAdapter(getActivity(), data, this));
        });

        // The divider below reads its orientation from this LinearLayoutManager, so this call has
        // to come first.
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(listView.getContext(),
                ((LinearLayoutManager) listView.getLayoutManager()).getOrientation());
        listView.addItemDecoration(dividerItemDecoration);
        // Gives the list an empty adapter at once, and the observer above replaces it with a new
        // adapter for each coaches list it receives.
        listView.setAdapter(new ParticipantsAdapter(getActivity(), new ArrayList<>(), this));

        listView.setNestedScrollingEnabled(true);
    }

    @Override
    protected void onNewSubscriptionInfo(ClubUser clubUser) {
    }

    @Override
    public void onParticipantCLicked(User participant, boolean isUserAthlete) {
        // Navigation needs a coach membership for the signed-in user in the current club and an
        // athlete as the tapped participant. A missing membership, an athlete viewer or a tapped
        // coach all result in no action.
        ClubUser clubUser = model.getClubUser(loginPreferences.getUserId(), clubPreferences.getClubId());
        if(clubUser!=null && clubUser.isCoach() && isUserAthlete) {
            navigationRouter.goToCoachToAthleteProfileActivity(getActivity(), participant.getId(), ProfileTab.OVERVIEW);
        }
    }
}
