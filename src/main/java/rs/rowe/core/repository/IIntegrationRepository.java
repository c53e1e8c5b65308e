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

/**
 * Mixes blocking and Maybe-based calls for third-party integrations and for locally held recording
 * metadata.
 */
public interface IIntegrationRepository {

    /**
     * This is the only blocking call here with a checked IOException, so callers must handle it
     * off the main thread.
     */
    List<IntegrationsViewModel> getIntegrations() throws IOException;

    // Garmin integration

    Maybe<String> loginGarmin(String login, String password);

    Maybe<List<ImportItemViewModel>> getSessions(int clubId);

    /**
     * importSessionId is a string id, while club, athlete and session type are ints.
     */
    Maybe<ResponseBody> importSession(int clubId, int athleteId, String importSessionId, int sessionType);

    // Float integrations

    Maybe<String> loginFloat(String username, String password);

    /**
     * Mirrors IFloatRepository.uploadFile.
     */
    Maybe<ResponseBody> uploadFile(String login, int userId, int appType);
    Maybe<FloatSessionModel> getFloatSession(String importSessionId);
    Maybe<ResponseBody> importFloatSession(PieceSelectionViewModel pieceSelectionViewModel, int sessionType);
    /**
     * The id is sent as a ready-made RequestBody, not as a string.
     */
    Maybe<ResponseBody> processDownloadedFile(RequestBody importSessionId);

    // Polar/Suunto integrations

    Maybe<String> loginPolar(String jwt);

    Maybe<String> loginSuunto(String jwt);

    /**
     * Takes a single code rather than a username and password.
     */
    Maybe<String> loginGarminPushToRowers(String code);

    // Strava integrations

    Maybe<ResponseBody> loginStrava(String code, String clientId, String clientSecret);

    // Garmin
    Maybe<ResponseBody> postGarminPushSettings(PostSettingsModel postSettingsV2);

    // Polar

    Maybe<ResponseBody> postPolarSettings(PostSettingsModel postSettingsV2);

    // Strava

    Maybe<ResponseBody> postStravaSettings(PostSettingsModel postSettingsV2);

    // Suunto

    Maybe<ResponseBody> postSuuntoSettings(PostSettingsModel postSettingsV2);

    // Float

    Maybe<ResponseBody> postFloatPushSettings(PostSettingsModel postSettingsV2);

    // Temporary FS data

    Maybe<List<ThirdPartySession>> getDownloadedFiles();

    /**
     * Each metadata call emits a GpsRecordingMetadata, so the calls can be chained.
     */
    Maybe<GpsRecordingMetadata> loadMetadata(String sessionId);

    Maybe<GpsRecordingMetadata> saveMetadata(GpsRecordingMetadata gpsRecordingMetadata);

    Maybe<GpsRecordingMetadata> deleteMetadata(GpsRecordingMetadata metadata);

    Maybe<GpsRecordingMetadata> incrementErrorNum(GpsRecordingMetadata metadata);

    Maybe<GpsRecordingMetadata> updateMetadata(GpsRecordingMetadata metadata);

    /**
     * Emits the written File for the given points and session type.
     */
    Maybe<File> saveGpsFile(List<GpsRecord> points, SessionType sessionType);

    Maybe<ResponseBody> disconnectIntegration(int integrationId);
}
