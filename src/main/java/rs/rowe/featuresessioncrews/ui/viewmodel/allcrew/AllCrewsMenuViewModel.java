/*
 * Holds the menu state of the all-crews screen as three observable values: whether assign mode is
 * on, whether filtering is on, and the current crew filter. The constructor seeds them with false,
 * false and an empty filter, so observers never start from null. The setters only flip the two
 * flags; the filter object is reached and changed through its getter.
 */
package rs.rowe.featuresessioncrews.ui.viewmodel.allcrew;

import androidx.lifecycle.MutableLiveData;

import javax.inject.Inject;

import rs.rowe.core.ui.BaseViewModel;
import rs.rowe.coremodels.dtos.crew.dataholders.filter.CrewFilterViewModel;

public class AllCrewsMenuViewModel extends BaseViewModel {

  private final MutableLiveData<Boolean> isAssign = new MutableLiveData<>();
  private final MutableLiveData<Boolean> isFilter = new MutableLiveData<>();
  private final MutableLiveData<CrewFilterViewModel> rowingCrewFilterViewModel = new MutableLiveData<>();

  @Inject
  public AllCrewsMenuViewModel() {
    // setValue needs the main thread, so the view model must be built there.
    isAssign.setValue(false);
    isFilter.setValue(false);
    rowingCrewFilterViewModel.setValue(new CrewFilterViewModel());
  }

  public void setFiltering(boolean filtering) {
    isFilter.setValue(filtering);
  }

  public void setAssign() {
    isAssign.setValue(true);
  }

  public void cancelAssign() {
    isAssign.setValue(false);
  }

  public MutableLiveData<Boolean> getIsAssign() {
    return isAssign;
  }

  public MutableLiveData<Boolean> getIsFilter() {
    return isFilter;
  }

  public MutableLiveData<CrewFilterViewModel> getRowingCrewFilterViewModel() {
    return rowingCrewFilterViewModel;
  }
}
