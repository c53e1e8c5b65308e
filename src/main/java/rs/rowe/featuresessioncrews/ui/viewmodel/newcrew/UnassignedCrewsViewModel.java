/*
 * Loads the crews that are not yet assigned for the current club and sport. It reuses the state
 * fields and use case held by PredefinedCrewsViewModel and overrides only how the list is fetched
 * and applied.
 */
package rs.rowe.featuresessioncrews.ui.viewmodel.newcrew;

import android.util.Log;

import java.util.ArrayList;

import javax.inject.Inject;

import retrofit2.HttpException;

import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.featuresessioncrews.domain.IPredefinedCrewsUseCase;

public class UnassignedCrewsViewModel extends PredefinedCrewsViewModel {

    private static final String TAG = UnassignedCrewsViewModel.class.getSimpleName();

    @Inject
    public UnassignedCrewsViewModel(IClubPreferencesProvider clubPreferences, IPredefinedCrewsUseCase crewListUseCase) {
        super(clubPreferences, crewListUseCase);
    }

    @Override
    public void loadCrews() {
        loadCrewStatus.setValue(ServiceStatus.LOADING);
        // The sport id is read from crewViewModel's current value, so that value must be set
        // before loadCrews is called. The subscription is registered through addDisposable.
        addDisposable(crewListUseCase.unassignedCrews(clubPreferences.getClubId(), crewViewModel.getValue().getSportId())
                .subscribe(crewViewModels -> {
                            // On success the status becomes FINISHED, the list is replaced, and
                            // the selection is reset to a fresh empty list, so picks from an
                            // earlier load never carry over.
                            loadCrewStatus.setValue(ServiceStatus.FINISHED);
                            crews.setValue(crewViewModels);
                            selectedCrews.setValue(new ArrayList<>());
                            Log.d(TAG, "loadCrews: ");
                        },
                        throwable -> {
                            // On failure only the status changes to ERROR, and crews and
                            // selectedCrews keep their previous values.
                            loadCrewStatus.setValue(ServiceStatus.ERROR);
                            Log.d(TAG, "loadCrews: ");
                            if (throwable instanceof HttpException) {
                                ((HttpException) throwable).code();
                            }
                        }));
    }

}
