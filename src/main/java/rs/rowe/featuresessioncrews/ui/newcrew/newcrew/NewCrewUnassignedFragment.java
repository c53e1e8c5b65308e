/*
 * Sets up the unassigned-crews variant of an inherited screen: newInstance stores the crew under
 * "crewViewModel", and onActivityCreated fills the inherited model field with the activity-scoped
 * UnassignedCrewsViewModel.
 */
package rs.rowe.featuresessioncrews.ui.newcrew.newcrew;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import rs.rowe.coremodels.model.domain.crew.dataholders.CrewViewModel;
import rs.rowe.featuresessioncrews.ui.viewmodel.newcrew.UnassignedCrewsViewModel;

public class NewCrewUnassignedFragment extends Hilt_NewCrewUnassignedFragment {

    private static final String TAG = "NewCrewUnassignedFragment";

    public static NewCrewUnassignedFragment newInstance(CrewViewModel crewViewModel) {
        NewCrewUnassignedFragment fragment = new NewCrewUnassignedFragment();
        Bundle args = new Bundle();
        args.putSerializable("crewViewModel", crewViewModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Assigned before calling the superclass, so its onActivityCreated already finds this
        // model in place rather than an unset field.
        this.model =  new ViewModelProvider(getActivity()).get(UnassignedCrewsViewModel.class);
        super.onActivityCreated(savedInstanceState ) ;
    }
}
