/*
 * Third-party training integrations: login to each service, listing and importing its sessions,
 * and posting per-service settings. Also keeps local GPS recording metadata and files. Login calls
 * emit a string, and import and settings calls emit the raw ResponseBody. getIntegrations is the
 * only synchronous call, declaring IOException.
 */
package rs.rowe.core.repository;

import io.reactivex.Maybe;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import rs.rowe.core.integrations.IntegrationsViewModel;
import rs.rowe.coremodels.dtos.integrationimport.ThirdPartySession;
import rs.rowe.coremodels.model.domain.gps.GpsRecord;
import rs.rowe.coremodels.model.domain.imports.settings.PostSettingsModel;
import rs.rowe.coremodels.model.domain.imports.viewmodel.FloatSessionModel;
import rs.rowe.coremodels.model.domain.imports.viewmodel.ImportItemViewModel;
import rs.rowe.coremodels.model.domain.imports.viewmodel.PieceSelectionViewModel;
import rs.rowe.coremodels.model.realm.general.SessionType;
import rs.rowe.coremodels.model.realm.recording.GpsRecordingMetadata;

public interface IIntegrationRepository {

    /**
     * Failures arrive as a thrown IOException rather than through an Rx error path, so callers
     * must catch it.
     */
    List<IntegrationsViewModel> getIntegrations() throws IOException;

    // Garmin integration

    Maybe<String> loginGarmin(String login, String password);

    /**
     * serviceId picks the integration whose sessions are listed as import items.
     */
    Maybe<List<ImportItemViewModel>> getSessions(int serviceId);

    /**
     * fileId is a string id, while integration, event and user are ints.
     */
    Maybe<ResponseBody> importSession(int integrationId, int eventId, String fileId, int userId);

    // Float integrations

    Maybe<String> loginFloat(String username, String password);

    /**
     * Same signature as IFloatRepository.uploadFile.
     */
    Maybe<ResponseBody> uploadFile(String filePath, int userId, int eventId);
    /**
     * A Float session is looked up by its string import id.
     */
    Maybe<FloatSessionModel> getFloatSession(String importSessionId);
    /**
     * Imports a Float session into the event using the chosen piece selection.
     */
    Maybe<ResponseBody> importFloatSession(PieceSelectionViewModel pieceSelectionViewModel, int eventId);
    /**
     * Same signature as IThirdPartyDataRepository.processDownloadedFile; the body goes as the
     * caller built it.
     */
    Maybe<ResponseBody> processDownloadedFile(RequestBody body);

    // Polar/Suunto integrations

    Maybe<String> loginPolar(String code);

    Maybe<String> loginSuunto(String userkey);

    /**
     * Takes a single access token rather than a username and password.
     */
    Maybe<String> loginGarminPushToRowers(String accessToken);

    // Strava integrations

    Maybe<ResponseBody> loginStrava(String code, String scope, String authToken);

    // Garmin
    Maybe<ResponseBody> postGarminPushSettings(PostSettingsModel settingsModel);

    // Polar

    Maybe<ResponseBody> postPolarSettings(PostSettingsModel settingsModel);

    // Strava

    Maybe<ResponseBody> postStravaSettings(PostSettingsModel settingsModel);

    // Suunto

    Maybe<ResponseBody> postSuuntoSettings(PostSettingsModel settingsModel);

    // Float

    Maybe<ResponseBody> postFloatPushSettings(PostSettingsModel settingsModel);

    // Temporary FS data

    Maybe<List<ThirdPartySession>> getDownloadedFiles();

    /**
     * Recording metadata is keyed by a string guid.
     */
    Maybe<GpsRecordingMetadata> loadMetadata(String guid);

    Maybe<GpsRecordingMetadata> saveMetadata(GpsRecordingMetadata gpsRecordingMetadata);

    Maybe<GpsRecordingMetadata> deleteMetadata(GpsRecordingMetadata metadata);

    /**
     * Like the other metadata calls, it takes and emits a GpsRecordingMetadata.
     */
    Maybe<GpsRecordingMetadata> incrementErrorNum(GpsRecordingMetadata metadata);

    Maybe<GpsRecordingMetadata> updateMetadata(GpsRecordingMetadata metadata);

    /**
     * Writes the recorded points for a session type, emitting the resulting File.
     */
    Maybe<File> saveGpsFile(List<GpsRecord> points, SessionType sessionType);

    /**
     * Uses the same integration id that importSession takes.
     */
    Maybe<ResponseBody> disconnectIntegration(int integrationId);
}
