/*
 * Keeps a crew being edited alongside the club's GMT settings and picks out the single weight
 * setting that matches the crew's age, boat type, gender and weight ids. The crew arrives through
 * setCrewViewModel, and loadGMTs fetches the settings for the stored club id off the main thread.
 * They may arrive in either order: the crew observer and the load callback run the same lookup,
 * and it does nothing until both values are present. Results, load status and load errors are
 * exposed as LiveData for the screen to observe.
 */
package rs.rowe.featuresessioncrews.ui.viewmodel;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import retrofit2.HttpException;

import rs.rowe.core.ui.BaseViewModel;
import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.core.utils.RequestError;
import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.coremodels.model.domain.club.ClubGMTAgeSetting;
import rs.rowe.coremodels.model.domain.club.ClubGMTBoatTypeSetting;
import rs.rowe.coremodels.model.domain.club.ClubGMTGenderSetting;
import rs.rowe.coremodels.model.domain.club.ClubGMTWeightsSetting;
import rs.rowe.coremodels.model.domain.crew.dataholders.CrewViewModel;
import rs.rowe.featuresessioncrews.domain.ICreateCrewUseCase;

public class NewCrewDetailsViewModel extends BaseViewModel {
    private static final String TAG = NewCrewDetailsViewModel.class.getSimpleName();
    private final MutableLiveData<CrewViewModel> crewViewModel = new MutableLiveData<>();
    private final MutableLiveData<ServiceStatus> postingCrewStatus = new MutableLiveData<>();
    private final MutableLiveData<ServiceStatus> loadingGmtStatus = new MutableLiveData<>();
    private final MutableLiveData<RequestError> loadingGmtError = new MutableLiveData<>();
    private final MutableLiveData<String> postingCrewMessage = new MutableLiveData<>();

    private final ICreateCrewUseCase createCrewUseCase;
    private final IClubPreferencesProvider clubPreferencesProvider;

    /**
     * A nested tree in which age settings hold boat type settings, which hold gender settings,
     * which hold weight settings; it is null until the first successful load.
     */
    private final MutableLiveData<List<ClubGMTAgeSetting>> clubAgeGmtSettings = new MutableLiveData<>();
    private final MutableLiveData<ClubGMTWeightsSetting> weightCurrentSettings = new MutableLiveData<>();

    @Inject
    public NewCrewDetailsViewModel(ICreateCrewUseCase createCrewUseCase,
                                   IClubPreferencesProvider clubPreferencesProvider) {
        this.createCrewUseCase = createCrewUseCase;
        this.clubPreferencesProvider = clubPreferencesProvider;
        // Posting status starts as UNUSED so observers see a defined value before any post; this
        // class sets no other value on it.
        postingCrewStatus.setValue(ServiceStatus.UNUSED);
        // observeForever has no lifecycle owner, so every later setValue on the crew triggers the
        // lookup; no crew is set yet, so there is no initial call.
        crewViewModel.observeForever(crewViewModel1 -> getWeightForAgeBoatGender());
    }

    /**
     * Loads the GMT settings for the stored club id. Status goes LOADING, then FINISHED; any
     * error sets ERROR and a RequestError.
     */
    public void loadGMTs() {
        loadingGmtStatus.setValue(ServiceStatus.LOADING);
        addDisposable(createCrewUseCase.getClubGMTS(clubPreferencesProvider.getClubId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(clubGMTAgeSettings -> {
                    Log.d(TAG, "loadClub: ");
                    // The settings are stored before the lookup runs, because the lookup reads
                    // them back from this LiveData.
                    clubAgeGmtSettings.setValue(clubGMTAgeSettings);
                    getWeightForAgeBoatGender();
                    // FINISHED is set only after the lookup, so an observer reacting to FINISHED
                    // already sees the matched weight setting.
                    loadingGmtStatus.setValue(ServiceStatus.FINISHED);
                }, error -> {
                    // Both branches end the same way, with status ERROR and a RequestError
                    // wrapping the throwable; only non-HTTP failures are also logged.
                    if (error instanceof HttpException) {
                        HttpException errorBody = ((HttpException) error);
                        loadingGmtStatus.setValue(ServiceStatus.ERROR);
                        loadingGmtError.setValue(new RequestError(error));
                    } else {
                        Log.e(TAG, "loadGMTs: ", error);
                        loadingGmtStatus.setValue(ServiceStatus.ERROR);
                        loadingGmtError.setValue(new RequestError(error));
                    }
                }));
    }

    /**
     * Walks the tree one level at a time, matching ids against the crew's age, boat type, gender
     * and weight in turn. For example, with a crew of age 3, boat type 2, gender 1 and weight 5,
     * it enters age setting 3, then boat type 2, then gender 1, and publishes weight setting 5.
     * When no match is found, weightCurrentSettings keeps its previous value.
     */
    private void getWeightForAgeBoatGender() {
        // Returning early until both values exist is what lets the crew and the settings arrive in
        // either order.
        if (clubAgeGmtSettings.getValue() == null || crewViewModel.getValue() == null) {
            return;
        }
        int ageId = crewViewModel.getValue().getAge().getId();
        int boatTypeId = crewViewModel.getValue().getBoatType().getId();
        int genderId = crewViewModel.getValue().getGender().getId();
        int weightId = crewViewModel.getValue().getWeight().getId();
        for (ClubGMTAgeSetting ageSettings : clubAgeGmtSettings.getValue()) {
            if (ageSettings.getId() == ageId) {
                for (ClubGMTBoatTypeSetting boatTypeSetting : ageSettings.getGmtBoatTypeSetting()) {
                    if (boatTypeSetting.getId() == boatTypeId) {
                        for (ClubGMTGenderSetting gender : boatTypeSetting.getGenders()) {
                            if (gender.getId() == genderId) {
                                for (ClubGMTWeightsSetting weightsSetting : gender.getWeights()) {
                                    if (weightsSetting.getId() == weightId) {
                                        weightCurrentSettings.setValue(weightsSetting);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public MutableLiveData<ClubGMTWeightsSetting> getWeightCurrentSettings() {
        return weightCurrentSettings;
    }

    public MutableLiveData<ServiceStatus> getLoadingGmtStatus() {
        return loadingGmtStatus;
    }

    public MutableLiveData<RequestError> getLoadingGmtError() {
        return loadingGmtError;
    }

    public MutableLiveData<List<ClubGMTAgeSetting>> getClubAgeGmtSettings() {
        return clubAgeGmtSettings;
    }

    public void setCrewViewModel(CrewViewModel crewViewModel) {
        this.crewViewModel.setValue(crewViewModel);
    }

    public MutableLiveData<CrewViewModel> getCrewViewModel() {
        return crewViewModel;
    }

    public MutableLiveData<ServiceStatus> getPostingCrewStatus() {
        return postingCrewStatus;
    }

    public MutableLiveData<String> getPostingCrewMessage() {
        return postingCrewMessage;
    }
}
