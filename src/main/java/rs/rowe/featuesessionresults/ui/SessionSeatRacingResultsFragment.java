/*
 * Shows a session's seat-racing swaps. The fragment inflates a SeatRacingView. Once the activity
 * exists, it observes the swap list of the activity-scoped SessionResultsModel and hands each new
 * value straight to the view. The session id is stored and read back through the argument bundle
 * written by newInstance.
 */
package rs.rowe.featuesessionresults.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import rs.rowe.core.utils.LoginPreferences;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.featuesessionresults.R;
import rs.rowe.featuesessionresults.views.results.seatracing.SeatRacingView;

/**
 * Seat-racing results of a session: for each swap between consecutive pieces, which athlete beat
 * which and by how much.
 */
@AndroidEntryPoint
public class SessionSeatRacingResultsFragment extends Hilt_SessionSeatRacingResultsFragment {

    @Inject LoginPreferences loginPreferences;

    private SeatRacingView seatRacingView;

    SessionResultsModel model;
    int id;

    public SessionSeatRacingResultsFragment() {
    }

    /**
     * Storing the id in the arguments keeps it across fragment recreation; onCreate reads it back
     * under the "id" key.
     */
    public static SessionSeatRacingResultsFragment newInstance(int id) {
        SessionSeatRacingResultsFragment fragment = new SessionSeatRacingResultsFragment();
        Bundle args = new Bundle();
        args.putInt("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments the id stays 0.
            id = getArguments().getInt("id");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_seat_racing_results, container, false);
        seatRacingView = view.findViewById(R.id.seatRacingView);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The activity is the scope, so this is the same model instance SessionAllResultsFragment
        // gets in the same activity.
        model = new ViewModelProvider(getActivity()).get(SessionResultsModel.class);
        // The view lifecycle owner limits updates to the lifetime of the inflated view and
        // prevents duplicate observers after the view is recreated.
        model.getSeatRacingSwaps().observe(getViewLifecycleOwner(), swaps -> seatRacingView.setData(swaps));
    }

    @Override
    protected void onNewSubscriptionInfo(ClubUser clubUser) { }
}
