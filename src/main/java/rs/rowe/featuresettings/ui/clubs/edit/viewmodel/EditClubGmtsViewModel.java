/*
 * Backs the screen that edits a club's GMT settings. loadClub fetches the per-age GMT settings,
 * intensity metadata and the club together and publishes them, while the selected age, boat and
 * gender ids pick out one list of weight settings for display. The constructor observes the three
 * selections, so changing any of them re-runs that lookup into weightCurrentSettings. Slider edits
 * go through updateValue into the loaded settings tree, and setGmtDistributions copies range
 * bounds onto the club's distribution entries. saveData then sends both the settings and the
 * distribution boundaries, and reloads the club on success.
 */
package rs.rowe.featuresettings.ui.clubs.edit.viewmodel;

import android.graphics.Color;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rs.rowe.core.ui.BaseViewModel;
import rs.rowe.core.utils.RequestError;
import rs.rowe.core.utils.ResourceProvider;
import rs.rowe.coremodels.model.domain.club.ClubGMTAgeSetting;
import rs.rowe.coremodels.model.domain.club.ClubGMTBoatTypeSetting;
import rs.rowe.coremodels.model.domain.club.ClubGMTGenderSetting;
import rs.rowe.coremodels.model.domain.club.ClubGMTWeightsSetting;
import rs.rowe.coremodels.model.domain.createsession.intensity.IntensityViewModel;
import rs.rowe.coremodels.model.realm.club.Club;
import rs.rowe.coremodels.model.realm.club.ClubGMTDistribution;
import rs.rowe.coremodels.model.realm.general.IntensityMeta;
import rs.rowe.featuresettings.domain.IEditClubGMTUseCase;

public class EditClubGmtsViewModel extends BaseViewModel {

    private static final String TAG = "EditClubGmtsViewModel";

    /**
     * True while the requests made by saveData are in flight.
     */
    private final MutableLiveData<Boolean> isSavingClubData = new MutableLiveData<>();
    /**
     * True while the combined request made by loadClub is in flight.
     */
    private final MutableLiveData<Boolean> isLoadingAgeSettings = new MutableLiveData<>();
    /**
     * Error text from either loading or saving, for the screen to show.
     */
    private final MutableLiveData<String> savingClubDataMessage = new MutableLiveData<>();
    private final MutableLiveData<Club> club = new MutableLiveData<>();
    private final MutableLiveData<List<IntensityMeta>> intensityMetas = new MutableLiveData<>();

    /**
     * Settings tree nested by age, then boat type, then gender, where each gender holds a list of
     * weights; updateValue edits it in place and saveData sends it back.
     */
    private final MutableLiveData<List<ClubGMTAgeSetting>> clubAgeGmtSettings = new MutableLiveData<>();
    /**
     * Weights list of the currently selected age, boat and gender; it keeps its previous value
     * when no entry matches.
     */
    private final MutableLiveData<List<ClubGMTWeightsSetting>> weightCurrentSettings = new MutableLiveData<>();

    /**
     * Selection ids start at 1 and are compared against the getId values in the settings tree.
     */
    private final MutableLiveData<Integer> selectedAgeType = new MutableLiveData<>();
    private final MutableLiveData<Integer> selectedBoatType = new MutableLiveData<>();
    private final MutableLiveData<Integer> selectedGenderType = new MutableLiveData<>();


    private final IEditClubGMTUseCase editClubGMTUseCase;
    private final ResourceProvider resourceProvider;

    @Inject
    public EditClubGmtsViewModel(IEditClubGMTUseCase editClubGMTUseCase,
                                 ResourceProvider resourceProvider) {
        this.editClubGMTUseCase = editClubGMTUseCase;
        this.resourceProvider = resourceProvider;

        // Set before the observers below so each selection has a value to read; the observers
        // receive these initial values at once, but the lookup returns early until settings are
        // loaded.
        selectedAgeType.setValue(1);
        selectedBoatType.setValue(1);
        selectedGenderType.setValue(1);

        // observeForever ties these observers to no lifecycle, so they stay registered for the
        // whole life of this object.
        selectedAgeType.observeForever((ageId) -> {
            getWeightForAgeBoatGender();
        });
        selectedBoatType.observeForever((ageId) -> {
            getWeightForAgeBoatGender();
        });
        selectedGenderType.observeForever((ageId) -> {
            getWeightForAgeBoatGender();
        });
    }


    public void saveData() {
        isSavingClubData.setValue(true);
        // Requires a prior successful loadClub, with the club present and its distribution
        // non-empty.
        List<ClubGMTDistribution> gmtDistribution = club.getValue().getGmtDistribution();
        // Boundaries are each entry's start plus the last entry's end, so N entries give N+1
        // values; for example, ranges 0-50, 50-80 and 80-100 become [0, 50, 80, 100], and the ends
        // of all but the last entry are not sent.
        List<Integer> list = new ArrayList<>();
        for (int i = 0; i < gmtDistribution.size(); i++) {
            list.add(gmtDistribution.get(i).getStart());
        }
        list.add(gmtDistribution.get(gmtDistribution.size() - 1).getEnd());
        // Success needs both requests to emit and the zipped result is discarded; an error from
        // either request goes to the error handler, and an empty completion from either runs
        // neither callback.
        addDisposable(Maybe.zip(editClubGMTUseCase.setGmt(club.getValue().getId(), clubAgeGmtSettings.getValue()),
                editClubGMTUseCase.updateGmtDistribution(club.getValue().getId(), list), (gmtResponse, distributionResponse) -> new Object()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
                    Log.d(TAG, "loadClub: ");
                    isSavingClubData.setValue(false);
                    // Reloads so the screen shows the values as stored after the save.
                    loadClub(club.getValue().getId());
                }, e -> {
                    Log.d(TAG, "saveData: ");
                    isSavingClubData.setValue(false);
                    // An HTTP error publishes its status message, any other error its own message.
                    savingClubDataMessage.setValue(new RequestError(e).getMessage());
                 }));
    }

    public void loadClub(int clubId) {
        isLoadingAgeSettings.setValue(true);
        Maybe<List<ClubGMTAgeSetting>> clubGMTS = editClubGMTUseCase.getClubGMTS(clubId);
        Maybe<List<IntensityMeta>> intensityMetas = editClubGMTUseCase.getIntensityMetas();
        Maybe<Club> clubMaybe = editClubGMTUseCase.getClub(clubId);
        // Holding the sources as a list of MaybeSource<?> makes zip hand back an Object array,
        // which the success handler casts by position.
        List<MaybeSource<?>> list = new ArrayList<>();
        list.add(clubGMTS);
        list.add(intensityMetas);
        list.add(clubMaybe);
        // zipped results keep this order: GMT settings, intensity metas, club
        addDisposable(Maybe.zip(list, os -> os)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    Log.d(TAG, "loadClub: ");
                    // The casts are unchecked; each element type follows from the matching use
                    // case call above.
                    clubAgeGmtSettings.setValue(((List<ClubGMTAgeSetting>) o[0]));
                    this.intensityMetas.setValue(((List<IntensityMeta>) o[1]));
                    club.setValue(((Club) o[2]));

                    // Run again here because the selection observers fired before any settings
                    // existed.
                    getWeightForAgeBoatGender();
                    isLoadingAgeSettings.setValue(false);
                }, e -> {
                    // Load errors reuse savingClubDataMessage, so the screen reports load and save
                    // failures the same way.
                    isLoadingAgeSettings.setValue(false);
                    // An HTTP error publishes its status message, any other error its own message.
                    savingClubDataMessage.setValue(new RequestError(e).getMessage());
                }));
    }

    /**
     * Walks age, then boat type, then gender by id and publishes the matched gender's weights;
     * with no match the previous weights stay published, and with duplicate ids the last match
     * wins. It returns early until settings are loaded, which covers the observers firing at
     * construction.
     */
    private void getWeightForAgeBoatGender() {
        if(clubAgeGmtSettings.getValue() == null) {
            return;
        }
        // Selections must not be set to null, as unboxing here would throw.
        int ageType = selectedAgeType.getValue();
        int boatType = selectedBoatType.getValue();
        int genderType = selectedGenderType.getValue();
        List<ClubGMTAgeSetting> value = clubAgeGmtSettings.getValue();
        for (ClubGMTAgeSetting clubGMTAgeSetting : value) {
            if (clubGMTAgeSetting.getId() == ageType) {
                for (ClubGMTBoatTypeSetting clubGMTBoatTypeSetting : clubGMTAgeSetting.getGmtBoatTypeSetting()) {
                    if (clubGMTBoatTypeSetting.getId() == boatType) {
                        for (ClubGMTGenderSetting clubGMTGenderSetting : clubGMTBoatTypeSetting.getGenders()) {
                            if (clubGMTGenderSetting.getId() == genderType) {
                                List<ClubGMTWeightsSetting> weights = clubGMTGenderSetting.getWeights();
                                weightCurrentSettings.setValue(weights);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Writes index 0 of the selected weights list.
     */
    public void updateCurrentHWValue(float value) {
        updateValue(value, 0);
    }

    /**
     * Writes index 1 of the selected weights list.
     */
    public void updateCurrentLWValue(float value) {
        updateValue(value, 1);
    }

    /**
     * Sets the GMT club score of weight i for the selected age, boat and gender, then republishes
     * the settings list so its observers are notified; only saveData sends the change to the
     * server. Requires loaded settings and at least i+1 weights in the matched list.
     */
    private void updateValue(float value, int i) {
        int ageType = selectedAgeType.getValue();
        int boatType = selectedBoatType.getValue();
        int genderType = selectedGenderType.getValue();
        List<ClubGMTAgeSetting> ageSettings = clubAgeGmtSettings.getValue();
        for (ClubGMTAgeSetting clubGMTAgeSetting : ageSettings) {
            if (clubGMTAgeSetting.getId() == ageType) {
                for (ClubGMTBoatTypeSetting clubGMTBoatTypeSetting : clubGMTAgeSetting.getGmtBoatTypeSetting()) {
                    if (clubGMTBoatTypeSetting.getId() == boatType) {
                        for (ClubGMTGenderSetting clubGMTGenderSetting : clubGMTBoatTypeSetting.getGenders()) {
                            if (clubGMTGenderSetting.getId() == genderType) {
                                List<ClubGMTWeightsSetting> weights = clubGMTGenderSetting.getWeights();
                                weights.get(i).setGmtClubScore(value);
                            }
                        }
                    }
                }
            }
        }
        // Re-setting the same list object still notifies observers, because LiveData dispatches on
        // every setValue.
        clubAgeGmtSettings.setValue(ageSettings);
    }

    public MutableLiveData<Boolean> getIsSavingClubData() {
        return isSavingClubData;
    }

    public MutableLiveData<String> getSavingClubDataMessage() {
        return savingClubDataMessage;
    }

    public MutableLiveData<Club> getClub() {
        return club;
    }

    public MutableLiveData<Boolean> getIsLoadingAgeSettings() {
        return isLoadingAgeSettings;
    }

    public MutableLiveData<List<ClubGMTAgeSetting>> getClubAgeGmtSettings() {
        return clubAgeGmtSettings;
    }

    public MutableLiveData<List<ClubGMTWeightsSetting>> getWeightCurrentSettings() {
        return weightCurrentSettings;
    }

    /**
     * Each setter re-runs the weight lookup through the observers registered in the constructor.
     */
    public void setSelectedAgeType(Integer selectedAgeType) {
        this.selectedAgeType.setValue(selectedAgeType);
    }

    public void setSelectedBoatType(Integer selectedBoatType) {
        this.selectedBoatType.setValue(selectedBoatType);
    }

    public void setSelectedGenderType(Integer selectedGenderType) {
        this.selectedGenderType.setValue(selectedGenderType);
    }

    /**
     * Matches the distribution entry's id against the intensity meta ids and parses that meta's
     * colour string. Returns 0, the fully transparent colour int, when nothing matches. Requires
     * loaded metas, and parseColor throws on a malformed string.
     */
    public int getColorFromIntensityMeta(ClubGMTDistribution clubGMTDistribution) {
        for (IntensityMeta intensityMeta : intensityMetas.getValue()) {
            if (intensityMeta.getId() == clubGMTDistribution.getId()) {
                return Color.parseColor(intensityMeta.getColor());
            }
        }
        return 0;
    }

    /**
     * Copies bounds by position, so entry i takes the start and end of intensityViewModels.get(i);
     * the list must be at least as long as the club's distribution and in the same order. The held
     * club object changes in place and club observers are not notified.
     */
    public void setGmtDistributions(List<IntensityViewModel> intensityViewModels) {
        for (int i = 0; i < club.getValue().getGmtDistribution().size(); i++) {
            ClubGMTDistribution clubGMTDistribution = club.getValue().getGmtDistribution().get(i);
            IntensityViewModel intensityViewModel = intensityViewModels.get(i);
            clubGMTDistribution.setStart(intensityViewModel.getStart());
            clubGMTDistribution.setEnd(intensityViewModel.getEnd());
        }
    }
}
