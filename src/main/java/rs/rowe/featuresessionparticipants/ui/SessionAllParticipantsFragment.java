/*
 * Lists all participants of a session and opens an athlete's profile when a coach taps them. The
 * view model is taken from the host activity, so its data is shared with anything else in that
 * activity that uses SessionParticipantsViewModel. init runs once the activity exists: it sets up
 * the list with an empty adapter and then builds a new adapter for each list the view model's
 * getAll emits. The injected router and preference providers are used only when a participant is
 * tapped.
 */
package rs.rowe.featuresessionparticipants.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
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
public class SessionAllParticipantsFragment extends Hilt_SessionAllParticipantsFragment implements ParticipantsAdapter.IParticipantListCallback {

    private static final String TAG = SessionCoachesFragment.class.getSimpleName();

    @Inject
    INavigationRouter navigationRouter;

    @Inject
    IClubPreferencesProvider clubPreferences;

    @Inject
    ILoginPreferencesProvider loginPreferences;

    RecyclerView listView;
    int agendaId;
    private SessionParticipantsViewModel model;

    public SessionAllParticipantsFragment() {
        // Required empty public constructor
    }

    public static SessionAllParticipantsFragment newInstance(int agendaId) {
        SessionAllParticipantsFragment fragment = new SessionAllParticipantsFragment();
        Bundle bundle = new Bundle();
        // Stored as a Serializable Integer; getInt in onCreate still reads it because it casts the
        // stored value to Integer.
        bundle.putSerializable("agendaId", agendaId);
        fragment.setArguments(bundle);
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
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.fragment_session_participants, container, false);
        listView = view.findViewById(R.id.listView);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    void init() {
        setHasOptionsMenu(true);
        // Scoped to the activity rather than this fragment, so the instance outlives the
        // fragment's view.
        model = new ViewModelProvider(getActivity()).get(SessionParticipantsViewModel.class);
        // Each emission creates a new adapter instead of updating the old one, so the headers are
        // rebuilt for every list.
        model.getAll().observe(getViewLifecycleOwner(), list -> listView.setAdapter(new ParticipantsAdapter(getActivity(), list, this)));
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(listView.getContext(), ((LinearLayoutManager) listView.getLayoutManager()).getOrientation());
        listView.addItemDecoration(itemDecoration);
        // Starts with an empty list so the RecyclerView has an adapter before the first emission
        // arrives.
        listView.setAdapter(new ParticipantsAdapter(getActivity(), new ArrayList<>(), this));
        listView.setNestedScrollingEnabled(true);
    }

    @Override
    public void onParticipantCLicked(User item, boolean isUserAthlete) {
        // Looks up the signed-in user's membership in the current club; navigation happens only
        // when that user is a coach and the tapped participant is an athlete.
        ClubUser clubUser = model.getClubUser(loginPreferences.getUserId(), clubPreferences.getClubId());
        if (clubUser != null && clubUser.isCoach() && isUserAthlete) {
            navigationRouter.goToCoachToAthleteProfileActivity(getActivity(), item.getId(), ProfileTab.OVERVIEW);
        }
    }

    @Override
    protected void onNewSubscriptionInfo(ClubUser clubUser) {

    }
}
