/*
 * Sets up the recent-crews variant of an inherited screen: newInstance stores the crew under
 * "crewViewModel", and onActivityCreated fills the inherited model field with the activity-scoped
 * RecentCrewsViewModel.
 */
package rs.rowe.featuresessioncrews.ui.newcrew.newcrew;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import rs.rowe.coremodels.model.domain.crew.dataholders.CrewViewModel;
import rs.rowe.featuresessioncrews.ui.viewmodel.newcrew.RecentCrewsViewModel;

public class NewCrewRecentFragment extends Hilt_NewCrewRecentFragment {

    private static final String TAG = "NewCrewRecentFragment";

    public static NewCrewRecentFragment newInstance(CrewViewModel crewViewModel) {
        NewCrewRecentFragment fragment = new NewCrewRecentFragment();
        Bundle args = new Bundle();
        args.putSerializable("crewViewModel", crewViewModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Assigned before calling the superclass, so its onActivityCreated already finds this
        // model in place rather than an unset field.
        this.model =  new ViewModelProvider(getActivity()).get(RecentCrewsViewModel.class);
        super.onActivityCreated(savedInstanceState);
    }
}
