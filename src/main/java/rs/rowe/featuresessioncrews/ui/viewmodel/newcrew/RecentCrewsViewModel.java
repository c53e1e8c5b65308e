/*
 * Loads the club's recent crews for the sport of the current crew and publishes them through the
 * inherited live data. loadCrewStatus goes to LOADING first. It then moves to FINISHED with the
 * new list and a cleared selection, or to ERROR when the request fails.
 */
package rs.rowe.featuresessioncrews.ui.viewmodel.newcrew;

import android.util.Log;

import java.util.ArrayList;

import javax.inject.Inject;

import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.featuresessioncrews.domain.IPredefinedCrewsUseCase;

public class RecentCrewsViewModel extends PredefinedCrewsViewModel {

    private static final String TAG = "RecentCrewsViewModel";

    @Override
    public void loadCrews() {
        loadCrewStatus.setValue(ServiceStatus.LOADING);
        // setCrewViewModel must have been called first, since the sport id is read from
        // crewViewModel's current value without a null check.
        addDisposable(crewListUseCase.recentCrews(clubPreferences.getClubId(), crewViewModel.getValue().getSportId())
                .subscribe(
                        list -> {
                            loadCrewStatus.setValue(ServiceStatus.FINISHED);
                            crews.setValue(list);
                            selectedCrews.setValue(new ArrayList<>());
                            Log.d(TAG, "loadCrews: ");
                        },
                        error -> {
                            loadCrewStatus.setValue(ServiceStatus.ERROR);
                            Log.d(TAG, "loadCrews: ");

                            if (error instanceof retrofit2.HttpException) { // We had non-2XX http error
                                ((retrofit2.HttpException) error).code();
                            }
                        }
                ));
    }

    @Inject
    public RecentCrewsViewModel(IClubPreferencesProvider clubPreferences, IPredefinedCrewsUseCase uc) {
        super(clubPreferences, uc);
    }
}
