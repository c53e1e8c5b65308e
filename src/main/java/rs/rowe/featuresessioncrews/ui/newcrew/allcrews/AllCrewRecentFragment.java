package rs.rowe.featuresessioncrews.ui.newcrew.allcrews;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import rs.rowe.featuresessioncrews.ui.viewmodel.allcrew.AllPreviousCrewsViewModel;

/**
 * Recent tab of AllCrewActivity: the crews used lately, from the activity-scoped
 * AllPreviousCrewsViewModel that the activity loads.
 */
public class AllCrewRecentFragment extends AllCrewFragment {
    private static final String TAG = "AllCrewRecentFragment";

    public static AllCrewRecentFragment newInstance() {
        AllCrewRecentFragment fragment = new AllCrewRecentFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Assigned before super, whose initModel observes it.
        model = new ViewModelProvider(getActivity()).get(AllPreviousCrewsViewModel.class);
        super.onActivityCreated(savedInstanceState);
    }
}
