/*
 * Lists the club's favorite crews for the set crew's sport using the shared filter. Everything
 * else, including selection and delete handling, comes from AllCrewsViewModel.
 */
package rs.rowe.featuresessioncrews.ui.viewmodel.allcrew;

import java.util.ArrayList;

import javax.inject.Inject;

import retrofit2.HttpException;

import rs.rowe.core.analyticslogger.IAnalyticsLogger;
import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.featuresessioncrews.domain.IAllCrewsUseCase;

public class AllFavoriteCrewsViewModel extends AllCrewsViewModel {

  @Inject
  public AllFavoriteCrewsViewModel(IClubPreferencesProvider clubPreferences,
                                   IAllCrewsUseCase crewUseCase,
                                   IAnalyticsLogger logger) {
    super(clubPreferences, crewUseCase, logger);
  }

  @Override
  public void loadCrews() {

    // On success this fills the list, clears the selection and only then marks FINISHED. On
    // failure only the status becomes ERROR, and the previous list stays shown.
    loadServiceStatus.setValue(ServiceStatus.LOADING);
    addDisposable(crewListUseCase.favoriteCrews(clubPreferences.getClubId(), crewViewModel.getSportId(), filter).subscribe(response -> {
      crews.setValue(response);
      selectedCrews.setValue(new ArrayList<>());
      loadServiceStatus.setValue(ServiceStatus.FINISHED);
    }, error -> {
      loadServiceStatus.setValue(ServiceStatus.ERROR);
      if (error instanceof HttpException) {
        ((HttpException) error).code();
      }
    }));
  }
}
