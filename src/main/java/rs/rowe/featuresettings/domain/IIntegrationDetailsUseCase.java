/*
 * Declares the calls for integration details: loading active clubs, disconnecting an integration
 * by id, and posting settings to one of five providers. Every settings post takes the same
 * PostSettingsModel, so the caller chooses the method that matches the provider.
 */
package rs.rowe.featuresettings.domain;

import io.reactivex.Maybe;

import java.util.List;

import okhttp3.ResponseBody;

import rs.rowe.coremodels.model.domain.imports.settings.PostSettingsModel;
import rs.rowe.coremodels.model.realm.club.Club;

public interface IIntegrationDetailsUseCase {
    Maybe<List<Club>> loadActiveClubs();

    Maybe<ResponseBody> disconnectIntegration(int integrationID);

    Maybe<ResponseBody> postGarminPushSettings(PostSettingsModel postSettingsModel);

    Maybe<ResponseBody> postPolarSettings(PostSettingsModel postSettingsModel);

    Maybe<ResponseBody> postStravaSettings(PostSettingsModel postSettingsModel);

    Maybe<ResponseBody> postSuuntoSettings(PostSettingsModel postSettingsModel);

    Maybe<ResponseBody> postFloatPushSettings(PostSettingsModel postSettingsModel);

}
