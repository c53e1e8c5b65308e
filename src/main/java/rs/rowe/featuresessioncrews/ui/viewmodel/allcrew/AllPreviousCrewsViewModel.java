/*
 * Lists recent crews for the set crew's sport using the shared filter. Selection, expansion and
 * delete handling are inherited from AllCrewsViewModel.
 */
package rs.rowe.featuresessioncrews.ui.viewmodel.allcrew;

import java.util.ArrayList;

import javax.inject.Inject;

import retrofit2.HttpException;

import rs.rowe.core.analyticslogger.IAnalyticsLogger;
import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.featuresessioncrews.domain.IAllCrewsUseCase;

public class AllPreviousCrewsViewModel extends AllCrewsViewModel {

  @Inject
  public AllPreviousCrewsViewModel(IClubPreferencesProvider clubPreferences,
                                   IAllCrewsUseCase crewUseCase,
                                   IAnalyticsLogger logger) {
    super(clubPreferences, crewUseCase, logger);
  }

  @Override
  public void loadCrews() {
    // Follows the favorites flow but calls recentCrews. Here FINISHED is set before the new list,
    // so a status observer briefly sees the old list. On failure only the status becomes ERROR.
    loadServiceStatus.setValue(ServiceStatus.LOADING);
    addDisposable(crewListUseCase.recentCrews(clubPreferences.getClubId(), crewViewModel.getSportId(), filter).subscribe(response -> {
      loadServiceStatus.setValue(ServiceStatus.FINISHED);
      crews.setValue(response);
      selectedCrews.setValue(new ArrayList<>());
    }, error -> {
      loadServiceStatus.setValue(ServiceStatus.ERROR);
      if (error instanceof HttpException) {
        ((HttpException) error).code();
      }
    }));
  }
}
