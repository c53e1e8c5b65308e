/*
 * Saves and removes fitness-service integration settings, and lists the user's active clubs for
 * the integration screen. Each post method sends the same PostSettingsModel type to a
 * service-specific repository call, while disconnectIntegration takes an integer integration type
 * instead. The integration calls return the repository Maybe with no scheduler set, whereas
 * loadActiveClubs runs on the io scheduler and delivers on the Android main thread.
 */
package rs.rowe.featuresettings.domain.impl;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.ResponseBody;

import rs.rowe.core.repository.IClubRepository;
import rs.rowe.core.repository.IIntegrationRepository;
import rs.rowe.coremodels.model.domain.imports.settings.PostSettingsModel;
import rs.rowe.coremodels.model.realm.club.Club;
import rs.rowe.featuresettings.domain.IIntegrationDetailsUseCase;

public class IntegrationDetailsUseCaseImpl implements IIntegrationDetailsUseCase {

    private final IIntegrationRepository integrationRepository;
    private final IClubRepository clubRepository;

    public IntegrationDetailsUseCaseImpl(IIntegrationRepository integrationRepository, IClubRepository clubRepository) {
        this.integrationRepository = integrationRepository;
        this.clubRepository = clubRepository;
    }

    @Override
    public Maybe<ResponseBody> postSuuntoSettings(PostSettingsModel settingsModel) {
        // The settings model is forwarded unchanged; the target service is chosen by which post
        // method is called.
        return integrationRepository.postSuuntoSettings(settingsModel);
    }

    @Override
    public Maybe<ResponseBody> postPolarSettings(PostSettingsModel settingsModel) {
        return integrationRepository.postPolarSettings(settingsModel);
    }

    @Override
    public Maybe<ResponseBody> postGarminPushSettings(PostSettingsModel settingsModel) {
        return integrationRepository.postGarminPushSettings(settingsModel);
    }

    @Override
    public Maybe<ResponseBody> postFloatPushSettings(PostSettingsModel settingsModel) {
        return integrationRepository.postFloatPushSettings(settingsModel);
    }

    @Override
    public Maybe<ResponseBody> postStravaSettings(PostSettingsModel model) {
        return integrationRepository.postStravaSettings(model);
    }


    @Override
    public Maybe<ResponseBody> disconnectIntegration(int integrationType) {
        // The integration type is passed through as given; no range check happens here.
        return integrationRepository.disconnectIntegration(integrationType);
    }

    @Override
    public Maybe<List<Club>> loadActiveClubs() {
        // Loads clubs through myClubsNoUsers, the same call RowingDetailsUseCaseImpl uses for its
        // active clubs.
        return clubRepository.myClubsNoUsers().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
