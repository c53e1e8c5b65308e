/*
 * Holds a single CrewViewModel in observable live data. setCrewViewModel replaces the value with
 * setValue, which LiveData requires on the main thread, and the getter returns the mutable holder
 * itself, so readers and writers share one instance.
 */
package rs.rowe.featuresessioncrews.ui.viewmodel.newcrew;

import androidx.lifecycle.MutableLiveData;

import javax.inject.Inject;

import rs.rowe.core.ui.BaseViewModel;
import rs.rowe.coremodels.model.domain.crew.dataholders.CrewViewModel;

public class BoatTypeViewModel extends BaseViewModel {
    private static final String TAG = "BoatTypeViewModel";

    protected MutableLiveData<CrewViewModel> crewViewModel = new MutableLiveData<>();

    @Inject
    public BoatTypeViewModel() {
    }

    public MutableLiveData<CrewViewModel> getCrewViewModel() {
        return crewViewModel;
    }

    public void setCrewViewModel(CrewViewModel crewViewModel) {
        this.crewViewModel.setValue(crewViewModel);
    }
}
