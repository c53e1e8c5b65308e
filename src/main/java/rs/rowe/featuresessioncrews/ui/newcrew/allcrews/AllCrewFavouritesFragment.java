package rs.rowe.featuresessioncrews.ui.newcrew.allcrews;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import rs.rowe.featuresessioncrews.ui.viewmodel.allcrew.AllFavoriteCrewsViewModel;

/**
 * Favourites tab of AllCrewActivity: the club's favourite crews, from the activity-scoped
 * AllFavoriteCrewsViewModel that the activity loads.
 */
public class AllCrewFavouritesFragment extends AllCrewFragment {
    private static final String TAG = "AllCrewFavouritesFragment";

    public static AllCrewFavouritesFragment newInstance() {
        AllCrewFavouritesFragment fragment = new AllCrewFavouritesFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Assigned before super, whose initModel observes it.
        model = new ViewModelProvider(getActivity()).get(AllFavoriteCrewsViewModel.class);
        super.onActivityCreated(savedInstanceState);
    }
}
