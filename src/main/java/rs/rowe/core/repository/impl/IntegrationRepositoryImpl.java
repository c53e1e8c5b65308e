/*
 * Connects the app to the third-party integration endpoints and keeps IntegrationsPreferences in
 * step with the server, storing each integration's "data" JSON under its integration constant.
 * Status, login and settings calls parse the response body's "data" object and save it, while
 * disconnect and a failed status lookup clear that entry. A second path turns a list of GpsRecord
 * samples into a TCX XML file in cacheDir, uploads it as multipart form data, and tracks
 * GpsRecordingMetadata in the default Realm. Most network calls subscribe on the io scheduler and
 * deliver on the Android main thread. A successful import or upload also posts an
 * UpdateSessionEvent on RxBus for the affected event id.
 */
package rs.rowe.core.repository.impl;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.michaelflisar.rxbus2.RxBus;
import com.thoughtworks.xstream.XStream;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import retrofit2.Response;

import rs.rowe.busevents.session.UpdateSessionEvent;
import rs.rowe.core.integrations.IntegrationsViewModel;
import rs.rowe.core.repository.IIntegrationRepository;
import rs.rowe.core.services.retrofit.ThirdPartyEndpoints;
import rs.rowe.core.utils.IntegrationsPreferences;
import rs.rowe.coremodels.dtos.integrationimport.ThirdPartySession;
import rs.rowe.coremodels.dtos.tcx.Activity;
import rs.rowe.coremodels.dtos.tcx.AverageHeartRateBpm;
import rs.rowe.coremodels.dtos.tcx.Extensions;
import rs.rowe.coremodels.dtos.tcx.HeartRateBpm;
import rs.rowe.coremodels.dtos.tcx.Lap;
import rs.rowe.coremodels.dtos.tcx.MaximumHeartRateBpm;
import rs.rowe.coremodels.dtos.tcx.Position;
import rs.rowe.coremodels.dtos.tcx.TPX;
import rs.rowe.coremodels.dtos.tcx.Trackpoint;
import rs.rowe.coremodels.dtos.tcx.TrainingCenterDatabase;
import rs.rowe.coremodels.model.domain.gps.GpsRecord;
import rs.rowe.coremodels.model.domain.imports.settings.PostSettingsModel;
import rs.rowe.coremodels.model.domain.imports.viewmodel.FloatSessionModel;
import rs.rowe.coremodels.model.domain.imports.viewmodel.ImportItemViewModel;
import rs.rowe.coremodels.model.domain.imports.viewmodel.PieceSelectionViewModel;
import rs.rowe.coremodels.model.domain.imports.viewmodel.PiecesSelectionItem;
import rs.rowe.coremodels.model.realm.general.SessionType;
import rs.rowe.coremodels.model.realm.recording.GpsRecordingMetadata;
import rs.rowe.utility.utils.DateUtils;

public class IntegrationRepositoryImpl implements IIntegrationRepository {

    private static final String TAG = "IntegrationRepositoryImpl";
    private final ThirdPartyEndpoints endpoints;
    /**
     * Per-integration JSON cache, keyed by the IntegrationsPreferences constants. Successful
     * status, login and settings calls write to it; disconnect and a non-2xx status lookup clear
     * it.
     */
    private final IntegrationsPreferences integrationsPreferences;
    /**
     * Target directory for the TCX files written by saveGpsFile. It is created on demand with
     * mkdirs right before each write.
     */
    private final File cacheDir;

    public IntegrationRepositoryImpl(ThirdPartyEndpoints endpoints, IntegrationsPreferences integrationsPreferences, File cacheDir) {
        this.endpoints = endpoints;
        this.integrationsPreferences = integrationsPreferences;
        this.cacheDir = cacheDir;
    }

    @Override
    public List<IntegrationsViewModel> getIntegrations() throws IOException {
        // Six blocking execute() calls run in sequence on the caller's thread, so this method must
        // be called off the Android main thread. All six finish before any preference is touched,
        // so an IOException from any of them leaves the cache unchanged.
        Response<ResponseBody> pairedGarmin = endpoints.getConnectionDetails("garmin").execute();
        Response<ResponseBody> pairedPolar = endpoints.getConnectionDetails("polar").execute();
        Response<ResponseBody> pairedSuunto = endpoints.getConnectionDetails("suunto").execute();
        Response<ResponseBody> pairedFloat = endpoints.getConnectionDetails("float").execute();
        Response<ResponseBody> pairedGarminPush = endpoints.getConnectionDetails("garmin-push").execute();
        Response<ResponseBody> pairedStrava = endpoints.getConnectionDetails("strava").execute();
        // The result always holds five entries, in this fixed order: Polar, Suunto, Float, Garmin
        // Push, Strava. Each entry is flagged connected when its status call returned a 2xx code.
        List<IntegrationsViewModel> returnVm = new ArrayList<>();
        JsonObject root;
        JsonElement data;
        // Garmin details are cached but Garmin is not added to the returned list
        if (pairedGarmin.isSuccessful()){
            // body().string() reads and closes the body. The response must be a JSON object; if it
            // has no "data" member, root.get returns null and data.toString() throws, which ends
            // the method.
            root = new JsonParser().parse(pairedGarmin.body().string()).getAsJsonObject();
            data = root.get("data");
            integrationsPreferences.saveIntegration(IntegrationsPreferences.GARMIN_INTEGRATION,data.toString());
        } else {
            // Any non-2xx status drops the cached entry, so the cache only reflects integrations
            // the server reports as connected.
            integrationsPreferences.clearIntegration(IntegrationsPreferences.GARMIN_INTEGRATION);
        }
        if (pairedPolar.isSuccessful()){
            root = new JsonParser().parse(pairedPolar.body().string()).getAsJsonObject();
            data = root.get("data");
            integrationsPreferences.saveIntegration(IntegrationsPreferences.POLAR_INTEGRATION,data.toString());
            returnVm.add(new IntegrationsViewModel("Polar", true, IntegrationsPreferences.POLAR_INTEGRATION));
        } else {
            integrationsPreferences.clearIntegration(IntegrationsPreferences.POLAR_INTEGRATION);
            returnVm.add(new IntegrationsViewModel("Polar", false, IntegrationsPreferences.POLAR_INTEGRATION));
        }
        if (pairedSuunto.isSuccessful()){
            root = new JsonParser().parse(pairedSuunto.body().string()).getAsJsonObject();
            data = root.get("data");
            integrationsPreferences.saveIntegration(IntegrationsPreferences.SUUNTO_INTEGRATION,data.toString());
            returnVm.add(new IntegrationsViewModel("Suunto", true, IntegrationsPreferences.SUUNTO_INTEGRATION));
        } else {
            integrationsPreferences.clearIntegration(IntegrationsPreferences.SUUNTO_INTEGRATION);
            returnVm.add(new IntegrationsViewModel("Suunto", false, IntegrationsPreferences.SUUNTO_INTEGRATION));
        }
        if (pairedFloat.isSuccessful()){
            root = new JsonParser().parse(pairedFloat.body().string()).getAsJsonObject();
            data = root.get("data");
            integrationsPreferences.saveIntegration(IntegrationsPreferences.FLOAT_INTEGRATION,data.toString());
            returnVm.add(new IntegrationsViewModel("Float", true, IntegrationsPreferences.FLOAT_INTEGRATION));
        } else {
            integrationsPreferences.clearIntegration(IntegrationsPreferences.FLOAT_INTEGRATION);
            returnVm.add(new IntegrationsViewModel("Float", false, IntegrationsPreferences.FLOAT_INTEGRATION));
        }
        // The "garmin-push" status is cached under its own key, separate from the plain "garmin"
        // entry above.
        if (pairedGarminPush.isSuccessful()){
            root = new JsonParser().parse(pairedGarminPush.body().string()).getAsJsonObject();
            data = root.get("data");
            integrationsPreferences.saveIntegration(IntegrationsPreferences.GARMIN_PUSH_INTEGRATION,data.toString());
            returnVm.add(new IntegrationsViewModel("Garmin Push", true, IntegrationsPreferences.GARMIN_PUSH_INTEGRATION));
        } else {
            integrationsPreferences.clearIntegration(IntegrationsPreferences.GARMIN_PUSH_INTEGRATION);
            returnVm.add(new IntegrationsViewModel("Garmin Push", false, IntegrationsPreferences.GARMIN_PUSH_INTEGRATION));
        }
        if (pairedStrava.isSuccessful()){
            root = new JsonParser().parse(pairedStrava.body().string()).getAsJsonObject();
            data = root.get("data");
            integrationsPreferences.saveIntegration(IntegrationsPreferences.STRAVA_INTEGRATION,data.toString());
            returnVm.add(new IntegrationsViewModel("Strava", true, IntegrationsPreferences.STRAVA_INTEGRATION));
        } else {
            integrationsPreferences.clearIntegration(IntegrationsPreferences.STRAVA_INTEGRATION);
            returnVm.add(new IntegrationsViewModel("Strava", false, IntegrationsPreferences.STRAVA_INTEGRATION));
        }
        return returnVm;
    }

    @Override
    public Maybe<List<ThirdPartySession>> getDownloadedFiles() {
        // Same threading as most calls below: the request subscribes on the io scheduler and
        // results arrive on the main thread.
        return endpoints.getDownloadedFiles()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Maybe<ResponseBody> postSuuntoSettings(PostSettingsModel settingsModel) {
        // Serializes the settings model to JSON text and posts it. doOnSuccess comes after
        // observeOn, so parsing the reply and writing the preference happen on the main thread.
        RequestBody body = RequestBody.create(MediaType.get("application/json"), settingsModel.toJsonObject().toString());
        return endpoints.postSuuntoSettings(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(r->{
                    JsonObject root = new JsonParser().parse(r.string()).getAsJsonObject();
                    // getAsJsonObject throws if "data" is missing or not an object. Exceptions
                    // thrown inside doOnSuccess reach subscribers as onError, and the cache is
                    // left as it was.
                    JsonObject data = root.get("data").getAsJsonObject();
                    integrationsPreferences.saveIntegration(IntegrationsPreferences.SUUNTO_INTEGRATION,data.toString());
                });
    }

    @Override
    public Maybe<ResponseBody> postPolarSettings(PostSettingsModel settingsModel) {
        // Same flow as postSuuntoSettings; the reply's "data" object is cached under
        // POLAR_INTEGRATION.
        RequestBody body = RequestBody.create(MediaType.get("application/json"), settingsModel.toJsonObject().toString());
        return endpoints.postPolarSettings(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(r->{
                    JsonObject root = new JsonParser().parse(r.string()).getAsJsonObject();
                    JsonObject data = root.get("data").getAsJsonObject();
                    integrationsPreferences.saveIntegration(IntegrationsPreferences.POLAR_INTEGRATION,data.toString());
                });
    }

    @Override
    public Maybe<ResponseBody> postGarminPushSettings(PostSettingsModel settingsModel) {
        // Same flow as postSuuntoSettings; the reply is cached under GARMIN_PUSH_INTEGRATION.
        RequestBody body = RequestBody.create(MediaType.get("application/json"), settingsModel.toJsonObject().toString());
        return endpoints.postGarminPushSettings(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(r->{
                    JsonObject root = new JsonParser().parse(r.string()).getAsJsonObject();
                    JsonObject data = root.get("data").getAsJsonObject();
                    integrationsPreferences.saveIntegration(IntegrationsPreferences.GARMIN_PUSH_INTEGRATION,data.toString());
                });
    }

    @Override
    public Maybe<ResponseBody> postStravaSettings(PostSettingsModel model) {
        // Same flow as postSuuntoSettings; the reply is cached under STRAVA_INTEGRATION.
        RequestBody body = RequestBody.create(MediaType.get("application/json"), model.toJsonObject().toString());
        return endpoints.postStravaSettings(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(r->{
                    JsonObject root = new JsonParser().parse(r.string()).getAsJsonObject();
                    JsonObject data = root.get("data").getAsJsonObject();
                    integrationsPreferences.saveIntegration(IntegrationsPreferences.STRAVA_INTEGRATION,data.toString());
                });
    }

    @Override
    public Maybe<ResponseBody> postFloatPushSettings(PostSettingsModel settingsModel) {
        // Same flow as postSuuntoSettings; the reply is cached under FLOAT_INTEGRATION.
        RequestBody body = RequestBody.create(MediaType.get("application/json"), settingsModel.toJsonObject().toString());
        return endpoints.postFloatPushSettings(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(r->{
                    JsonObject root = new JsonParser().parse(r.string()).getAsJsonObject();
                    JsonObject data = root.get("data").getAsJsonObject();
                    integrationsPreferences.saveIntegration(IntegrationsPreferences.FLOAT_INTEGRATION,data.toString());
                });
    }

    @Override
    public Maybe<ResponseBody> processDownloadedFile(RequestBody body) {
        throw new RuntimeException("processDownloadedFile Not yet implemented");
    }

    @Override
    public Maybe<String> loginPolar(String code) {
        // Unlike the settings calls, map replaces the ResponseBody with the "data" JSON string,
        // caches it, and emits that same string. A body that is not JSON, or has no "data" object,
        // becomes onError and nothing is cached.
        return endpoints.loginPolar(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(responseBody -> {
                    String bodyString = responseBody.string();
                    JsonObject root = new JsonParser().parse(bodyString).getAsJsonObject();
                    JsonObject data = root.get("data").getAsJsonObject();
                    integrationsPreferences.saveIntegration(IntegrationsPreferences.POLAR_INTEGRATION,data.toString());
                    return data.toString();
                });
    }

    @Override
    public Maybe<String> loginSuunto(String userkey) {
        // Same as loginPolar, but the result is cached under SUUNTO_INTEGRATION.
        return endpoints.loginSuunto(userkey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(responseBody -> {
                    String bodyString = responseBody.string();
                    JsonObject root = new JsonParser().parse(bodyString).getAsJsonObject();
                    JsonObject data = root.get("data").getAsJsonObject();
                    integrationsPreferences.saveIntegration(IntegrationsPreferences.SUUNTO_INTEGRATION,data.toString());
                    return data.toString();
                });
    }

    @Override
    public Maybe<String> loginFloat(String username, String password) {
        // Same as loginPolar, with username and password passed to the endpoint; the result is
        // cached under FLOAT_INTEGRATION.
        return endpoints.loginFloat(username, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(responseBody -> {
                    String bodyString = responseBody.string();
                    JsonObject root = new JsonParser().parse(bodyString).getAsJsonObject();
                    JsonObject data = root.get("data").getAsJsonObject();
                    integrationsPreferences.saveIntegration(IntegrationsPreferences.FLOAT_INTEGRATION,data.toString());
                    return data.toString();
                });
    }

    @Override
    public Maybe<String> loginGarmin(String username, String password) {
        // Same as loginFloat; this login writes the plain GARMIN_INTEGRATION key, which
        // getIntegrations also refreshes but does not list.
        return endpoints.loginGarmin(username, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(responseBody -> {
                    String bodyString = responseBody.string();
                    JsonObject root = new JsonParser().parse(bodyString).getAsJsonObject();
                    JsonObject data = root.get("data").getAsJsonObject();
                    integrationsPreferences.saveIntegration(IntegrationsPreferences.GARMIN_INTEGRATION,data.toString());
                    return data.toString();
                });
    }

    @Override
    public Maybe<String> loginGarminPushToRowers(String accessToken) {
        // Same as loginPolar; the result is cached under GARMIN_PUSH_INTEGRATION.
        return endpoints.loginGarminPushToRowers(accessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(responseBody -> {
                    String bodyString = responseBody.string();
                    JsonObject root = new JsonParser().parse(bodyString).getAsJsonObject();
                    JsonObject data = root.get("data").getAsJsonObject();
                    integrationsPreferences.saveIntegration(IntegrationsPreferences.GARMIN_PUSH_INTEGRATION,data.toString());
                    return data.toString();
                });
    }

    @Override
    public Maybe<ResponseBody> disconnectIntegration(int serviceId) {
        // Maps the integration constant to its path segment. An id that matches no case keeps the
        // "float" default.
        String endPoint = "float";
        switch (serviceId){
            case IntegrationsPreferences.FLOAT_INTEGRATION:
                endPoint = "float";
                break;
            case IntegrationsPreferences.GARMIN_INTEGRATION:
                endPoint = "garmin";
                break;
            case IntegrationsPreferences.POLAR_INTEGRATION:
                endPoint = "polar";
                break;
            case IntegrationsPreferences.SUUNTO_INTEGRATION:
                endPoint = "suunto";
                break;
            case IntegrationsPreferences.GARMIN_PUSH_INTEGRATION:
                endPoint = "garmin-push";
                break;
            case IntegrationsPreferences.STRAVA_INTEGRATION:
                endPoint = "strava";
                break;
        }
        return endpoints.disconnectIntegration(endPoint)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(response -> integrationsPreferences.clearIntegration(serviceId));
    }

    @Override
    public Maybe<List<ImportItemViewModel>> getSessions(int serviceId) {
        // Unlike disconnectIntegration, GARMIN_PUSH_INTEGRATION lists sessions from the "garmin"
        // path here. Unknown ids fall back to "float".
        String endPoint = "float";
        switch (serviceId){
            case IntegrationsPreferences.FLOAT_INTEGRATION:
                endPoint = "float";
                break;
            case IntegrationsPreferences.GARMIN_INTEGRATION:
                endPoint = "garmin";
                break;
            case IntegrationsPreferences.POLAR_INTEGRATION:
                endPoint = "polar";
                break;
            case IntegrationsPreferences.SUUNTO_INTEGRATION:
                endPoint = "suunto";
                break;
            case IntegrationsPreferences.GARMIN_PUSH_INTEGRATION:
                endPoint = "garmin";
                break;
            case IntegrationsPreferences.STRAVA_INTEGRATION:
                endPoint = "strava";
                break;
        }
        return endpoints.getSessions(endPoint)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Maybe<FloatSessionModel> getFloatSession(String id) {
        // Fetches one session by its id, with the same io/main-thread scheduling as above.
        return endpoints.getFloatSession(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Maybe<ResponseBody> importFloatSession(PieceSelectionViewModel model, int eventId) {
        // The body always carries event_id, plus either a single float_session_id or a float_ids
        // map. get(0) runs when this method is called, not on subscribe, so an empty item list
        // throws straight to the caller.
        JsonObject mainBody = new JsonObject();
        mainBody.addProperty("event_id", eventId);
        // When item 0 has a float id, only that id is sent and all other items are ignored.
        if (model.getItems().get(0).getFloatId() != null) {
            mainBody.addProperty("float_session_id",model.getItems().get(0).getFloatId());
        } else {
            JsonObject idsObject = new JsonObject();
            // The loop starts at 1, so item 0 never enters the map, and items without a float id
            // are skipped. Example with (originalId, floatId) items [(5,null), (7,"a"), (8,null)]:
            // the result is {"7":"a"}.
            for (int i = 1; i < model.getItems().size(); i++){
                PiecesSelectionItem item = model.getItems().get(i);
                if (item.getFloatId()!=null){
                    idsObject.addProperty(item.getOriginalId()+"",item.getFloatId());
                }
            }
            mainBody.add("float_ids", idsObject);
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), mainBody.toString());
        // doOnSuccess sits before observeOn, so the RxBus event is not moved to the main thread.
        // It fires as soon as the server reports success.
        return endpoints.importSession(body,"float")
                .doOnSuccess(responseBody -> RxBus.get().send(new UpdateSessionEvent(eventId)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Maybe<ResponseBody> importSession(int integrationId, int eventId, String fileId,int userId) {
        // GARMIN_PUSH_INTEGRATION imports through "garmin". Ids without a case, FLOAT_INTEGRATION
        // among them, keep "unknown" as the path.
        String endPoint = "unknown";
        switch(integrationId){
            case IntegrationsPreferences.GARMIN_INTEGRATION:
                endPoint = "garmin";
                break;
            case IntegrationsPreferences.POLAR_INTEGRATION:
                endPoint = "polar";
                break;
            case IntegrationsPreferences.SUUNTO_INTEGRATION:
                endPoint = "suunto";
                break;
            case IntegrationsPreferences.GARMIN_PUSH_INTEGRATION:
                endPoint = "garmin";
                break;
            case IntegrationsPreferences.STRAVA_INTEGRATION:
                endPoint = "strava";
                break;
        }
        JsonObject mainBody = new JsonObject();
        mainBody.addProperty("event_id", eventId);
        mainBody.addProperty("user_id",userId);
        // Strava sends the id as third_party_file_id; the others build the key from the path.
        // Example: POLAR_INTEGRATION with fileId "abc" gives
        // {"event_id":e,"user_id":u,"polar_session_id":"abc"}.
        if (integrationId==IntegrationsPreferences.STRAVA_INTEGRATION){
            mainBody.addProperty("third_party_file_id", fileId);
        } else {
            mainBody.addProperty(endPoint + "_session_id", fileId);
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), mainBody.toString());
        return endpoints.importSession(body,endPoint)
                .doOnSuccess(responseBody -> RxBus.get().send(new UpdateSessionEvent(eventId)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Maybe<File> saveGpsFile(List<GpsRecord> rowerOneData, SessionType sport) {
        // The work runs on subscribe, on the subscriber's thread, since no scheduler is applied
        // here. An empty list makes get(0) throw, and Maybe.create turns that into onError.
        return Maybe.create(emitter -> {
            GpsRecord firstOne = rowerOneData.get(0);
            GpsRecord lastOne = rowerOneData.get(rowerOneData.size()-1);
            DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern(DateUtils.ROWERS_DATE_FORMAT);
            double maxSpeed = 0;
            double minSpeed = Float.MAX_VALUE;
            int maxHr = 0;
            int minHr = 255;
            // avgHr sums every sample, zeros included, then uses integer division. Example: HRs 0,
            // 120, 130 give 250 / 3 = 83.
            int avgHr = 0;
            for(GpsRecord record : rowerOneData){
                maxSpeed = Math.max(record.getSpeed(),maxSpeed);
                minSpeed = Math.min(record.getSpeed(),minSpeed);
                maxHr = Math.max(record.getHr(), maxHr);
                minHr = Math.min(record.getHr(), minHr);
                avgHr += record.getHr();
            }
            avgHr /= rowerOneData.size();
            TrainingCenterDatabase tcx = new TrainingCenterDatabase();
            Activity activity = new Activity();
            // The activity id is the export time, not the first sample's time, formatted with
            // ROWERS_DATE_FORMAT.
            DateTime time = new DateTime();
            String date = dateTimeFormatter.print(time);
            activity.setId(date);
            activity.setSport(sport.getTCXSport());
            Lap lap = new Lap();
            // HR summary elements are set only when positive, so a recording whose HR values are
            // all zero leaves them out of the lap.
            if (avgHr>0){
                lap.setAverageHeartRateBpm(new AverageHeartRateBpm(avgHr));
            }
            if (maxHr>0){
                lap.setMaximumHeartRateBpm(new MaximumHeartRateBpm(maxHr));
            }
            // Distance and elapsed time are read from the last record, which holds the running
            // totals. Elapsed time is divided by 1000 before being stored as total seconds.
            lap.setDistanceMeters(lastOne.getTotalCurrentDistance());
            lap.setMaximumSpeed(maxSpeed);
            lap.setStartTime(dateTimeFormatter.print(firstOne.getGpsTime()));
            lap.setTotalTimeSeconds(lastOne.getEllapsedTime()/1000);

            // Builds one trackpoint per record, in list order.
            Trackpoint[] trackpoints = new Trackpoint[rowerOneData.size()];
            for (int i = 0; i < rowerOneData.size(); i++){
                GpsRecord record = rowerOneData.get(i);
                Trackpoint trackpoint = new Trackpoint();
                // Swim and SC sessions carry no distance, position or speed data
                if (!sport.isSwim() && !sport.isSC()) {
                    trackpoint.setDistanceMeters(record.getTotalCurrentDistance());
                    Position position = new Position();
                    position.setLatitudeDegrees(record.getLatitude());
                    position.setLongitudeDegrees(record.getLongitude());
                    trackpoint.setPosition(position);
                    Extensions extensions = new Extensions();
                    trackpoint.setExtensions(extensions);
                    trackpoint.getExtensions().getTpx().setSpeed(record.getSpeed());
                }
                // HR, time, altitude and cadence are written for every sport, including zero HR
                // samples.
                trackpoint.setHeartRateBpm(new HeartRateBpm(record.getHr()));
                trackpoint.setTime(dateTimeFormatter.print(record.getGpsTime()));
                trackpoint.setAltitudeMeters(record.getAltitude());
                trackpoint.setCadence(record.getCadence());
                trackpoints[i] = trackpoint;
            }
            lap.setTrack(trackpoints);
            activity.setLap(lap);
            tcx.setActivities(new Activity[]{activity});
            // mkdirs creates cacheDir if it is missing. The file name is the current epoch
            // milliseconds plus ".tcx".
            cacheDir.mkdirs();
            File f = new File(cacheDir,(new Date()).getTime()+".tcx");
            // XStream reads the annotations on these DTO classes for element and attribute naming.
            // The aliases replace fully qualified class names with the TCX element names for the
            // root, the activity and the trackpoint.
            XStream xstream = new XStream();
            xstream.processAnnotations(Activity.class);
            xstream.processAnnotations(Lap.class);
            xstream.processAnnotations(Extensions.class);
            xstream.processAnnotations(TPX.class);
            xstream.processAnnotations(Trackpoint.class);
            xstream.alias("TrainingCenterDatabase", TrainingCenterDatabase.class);
            xstream.alias("Activity", Activity.class);
            xstream.alias("Trackpoint", Trackpoint.class);
            // try-with-resources closes the stream. FileNotFoundException is reported through
            // onError; other IOExceptions escape the lambda, and Maybe.create reports them as
            // errors too.
            try (FileOutputStream out = new FileOutputStream(f)) {
                xstream.toXML(tcx,out);
            } catch (FileNotFoundException e) {
                emitter.onError(e);
                return;
            }
            emitter.onSuccess(f);
        });
    }

    @Override
    public Maybe<GpsRecordingMetadata> saveMetadata(GpsRecordingMetadata from) {
        return Maybe.create(emitter -> {
            // Opens the default Realm on the subscribing thread and upserts by primary key in one
            // transaction. It closes the Realm before emitting the same object that was passed in,
            // not the managed copy.
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            realm.copyToRealmOrUpdate(from);
            realm.commitTransaction();
            realm.close();
            emitter.onSuccess(from);
        });
    }

    @Override
    public Maybe<GpsRecordingMetadata> loadMetadata(String guid) {
        return Maybe.create(emitter -> {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            // Looks the record up by guid. A match is emitted through copyFromRealm, a detached
            // copy that stays readable after realm.close(); no match emits a NullPointerException
            // error.
            GpsRecordingMetadata data = realm.where(GpsRecordingMetadata.class).equalTo("guid",guid).findFirst();
            if(data!=null) {
                emitter.onSuccess(realm.copyFromRealm(data));
            } else {
                emitter.onError(new NullPointerException());
            }
            realm.commitTransaction();
            realm.close();
        });
    }

    @Override
    public Maybe<ResponseBody> uploadFile(String filePath,int userId, int eventId) {
        // Sends the file, event_id and user_id as multipart form fields. No scheduler is applied,
        // so the caller chooses the threads.
        File file = new File(filePath);
        MultipartBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), file))
                .addFormDataPart("event_id",eventId+"")
                .addFormDataPart("user_id",userId+"")
                .build();
        return endpoints.uploadGpsFile(body)
                .doOnSuccess(responseBody -> {
                    // The local file is deleted only after a successful upload, so a failed upload
                    // keeps it on disk.
                    file.delete();
                    RxBus.get().send(new UpdateSessionEvent(eventId));
                });
    }

    @Override
    public Maybe<GpsRecordingMetadata> updateMetadata(GpsRecordingMetadata recordingMetadata) {
        return Maybe.create(eventEmitter -> {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            // Same upsert as saveMetadata.
            realm.copyToRealmOrUpdate(recordingMetadata);
            realm.commitTransaction();
            realm.close();
            eventEmitter.onSuccess(recordingMetadata);
        });
    }

    @Override
    public Maybe<GpsRecordingMetadata> deleteMetadata(GpsRecordingMetadata data) {
        return Maybe.create(gpsRecordingMetadataMaybeEmitter -> {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            // Matches the stored record by the given object's guid. A missing record is not an
            // error, and the input object is still emitted.
            GpsRecordingMetadata m = realm.where(GpsRecordingMetadata.class).equalTo("guid",data.getGuid()).findFirst();
            if (m != null) {
                m.deleteFromRealm();
            }
            realm.commitTransaction();
            realm.close();
            gpsRecordingMetadataMaybeEmitter.onSuccess(data);
        });
    }

    @Override
    public Maybe<GpsRecordingMetadata> incrementErrorNum(GpsRecordingMetadata fileModel) {
        return Maybe.create(gpsRecordingMetadataMaybeEmitter -> {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            // The counter is raised on the passed object itself and then upserted, so the caller's
            // instance changes too. Example: 2 failed uploads become 3 in Realm and in the emitted
            // object.
            fileModel.setNumberOfFailedUploads(fileModel.getNumberOfFailedUploads()+1);
            realm.copyToRealmOrUpdate(fileModel);
            realm.commitTransaction();
            realm.close();
            gpsRecordingMetadataMaybeEmitter.onSuccess(fileModel);
        });
    }

    @Override
    public Maybe<ResponseBody> loginStrava(String code, String scope, String authToken) {
        // Caches Strava's "data" like the other logins but emits the original ResponseBody rather
        // than the data string. No schedulers are applied here.
        return endpoints.loginStrava(code, scope, authToken)
                .map(responseBody -> {
                    String bodyString = responseBody.string();
                    JsonObject root = new JsonParser().parse(bodyString).getAsJsonObject();
                    JsonObject data = root.get("data").getAsJsonObject();
                    integrationsPreferences.saveIntegration(IntegrationsPreferences.STRAVA_INTEGRATION,data.toString());
                    return responseBody;
                });

    }
}
