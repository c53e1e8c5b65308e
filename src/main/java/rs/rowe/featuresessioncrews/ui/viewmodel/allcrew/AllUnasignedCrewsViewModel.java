/*
 * Loads the crews that the use case reports as unassigned for the current club and sport, narrowed
 * by the inherited filter. The result is published through the inherited live data. The load
 * status moves to LOADING before the request, then to FINISHED or ERROR when the request ends.
 */
package rs.rowe.featuresessioncrews.ui.viewmodel.allcrew;

import java.util.ArrayList;

import javax.inject.Inject;

import rs.rowe.core.analyticslogger.IAnalyticsLogger;
import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.featuresessioncrews.domain.IAllCrewsUseCase;

public class AllUnasignedCrewsViewModel extends AllCrewsViewModel {
    @Inject
    public AllUnasignedCrewsViewModel(IClubPreferencesProvider clubPreferences, IAllCrewsUseCase uc, IAnalyticsLogger logger) {
        super(clubPreferences, uc, logger);
    }

    @Override
    public void loadCrews() {
        loadServiceStatus.setValue(ServiceStatus.LOADING);
        addDisposable(crewListUseCase.unassignedCrews(clubPreferences.getClubId(), crewViewModel.getSportId(), filter).subscribe(
                list -> {
                    loadServiceStatus.setValue(ServiceStatus.FINISHED);
                    crews.setValue(list);
                    // Each successful reload starts with an empty selection, so earlier picks
                    // never refer to a list that has been replaced.
                    selectedCrews.setValue(new ArrayList<>());
                },
                error -> {
                    loadServiceStatus.setValue(ServiceStatus.ERROR);

                    if (error instanceof retrofit2.HttpException) { // We had non-2XX http error
                        ((retrofit2.HttpException) error).code();
                    }
                }
        ));
    }
}
