/*
 * Holds whether the current user may edit a club's GMT settings. loadData asks the use case for
 * that club's user permission and publishes its GMT flag into LiveData that the menu screen
 * observes.
 */
package rs.rowe.featuresettings.ui.clubs.edit.viewmodel;

import androidx.lifecycle.MutableLiveData;

import javax.inject.Inject;

import rs.rowe.core.ui.BaseViewModel;
import rs.rowe.core.utils.ILoginPreferencesProvider;
import rs.rowe.coremodels.model.realm.club.ClubUserPermission;
import rs.rowe.featuresettings.domain.IClubMenuUseCase;

public class ClubMenuViewModel extends BaseViewModel {

    private static final String TAG = "ClubMenuViewModel";
    private final MutableLiveData<Boolean> canEditGmts = new MutableLiveData<>();
    private final IClubMenuUseCase useCase;
    private final ILoginPreferencesProvider loginPreferencesProvider;

    @Inject
    public ClubMenuViewModel(IClubMenuUseCase useCase,
                             ILoginPreferencesProvider loginPreferencesProvider) {
        this.useCase = useCase;
        this.loginPreferencesProvider = loginPreferencesProvider;
    }

    public void loadData(int clubId) {
        // Runs on the calling thread and publishes with setValue, so it must be called from the
        // main thread.
        ClubUserPermission clubUserPermission = useCase.getClubUserPermission(clubId);

        canEditGmts.setValue(clubUserPermission.canEditGmts());
    }

    public MutableLiveData<Boolean> getCanEditGmts() {
        return canEditGmts;
    }
}
