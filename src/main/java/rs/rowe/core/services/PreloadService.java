/*
 * Fills the local Realm with reference data from a background service. It first loads countries
 * and time zones from bundled raw JSON. Then, if an access token is stored, it fetches from the
 * server the clubs with the user's permissions and subscriptions, plus session types, focus areas,
 * heart-rate zones, countries, time zones and units. Progress goes out as "preload-progress"
 * broadcasts at 40, 60 and 100, and completion as a "preload-finished" broadcast.
 */
package rs.rowe.core.services;

import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import io.realm.Realm;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import rs.rowe.core.R;
import rs.rowe.core.http.ClientFactory;
import rs.rowe.core.http.RequestFactory;
import rs.rowe.core.http.RowersResponse;
import rs.rowe.core.parser.DateDeserializer;
import rs.rowe.core.utils.LoginPreferences;
import rs.rowe.coremodels.dtos.club.ClubResponseDto;
import rs.rowe.coremodels.mappers.ClubsDtoMapper;
import rs.rowe.coremodels.model.realm.club.Club;
import rs.rowe.coremodels.model.realm.club.ClubGMTDistribution;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.coremodels.model.realm.club.subscription.SubscriptionInfo;
import rs.rowe.coremodels.model.realm.general.Country;
import rs.rowe.coremodels.model.realm.general.FocusMeta;
import rs.rowe.coremodels.model.realm.general.HrZoneMeta;
import rs.rowe.coremodels.model.realm.general.SessionType;
import rs.rowe.coremodels.model.realm.general.TimeZone;
import rs.rowe.coremodels.model.realm.general.UnitOfMeasurement;
import rs.rowe.coremodels.model.realm.user.Permission;
import rs.rowe.coremodels.model.realm.user.Role;
import rs.rowe.coremodels.model.realm.user.User;

public class PreloadService extends AbstractIntentService {

    private static final String TAG = PreloadService.class.getSimpleName();

    public PreloadService() {
        super("PreloadService");
        // Asks the platform to redeliver the start intent if the process is killed before the work
        // completes, so an interrupted preload runs again.
        this.setIntentRedelivery(true);
    }

    protected void runPreload() {
        Log.d(TAG, "runPreload() called");

        try {

            // Files are read first so that countries and time zones exist locally even when the
            // network part fails. The server data then updates the same rows.
            preloadFromFiles();
            loadGeneralData();

        } catch (IOException e) {
            // An IOException from either step still sends "preload-finished" so listeners stop
            // waiting. This includes UnsupportedEncodingException from the file step. The
            // preload-finished preference is not set on this path.
            Log.e(TAG, "runPreload: ", e);

            broadcastAction("preload-finished", "");

        }
    }

    private void loadGeneralData() throws IOException {
        LoginPreferences preferences = new LoginPreferences(getBaseContext());
        RequestFactory requestFactory = new RequestFactory(getBaseContext());
        ClientFactory clientFactory = new ClientFactory(getBaseContext());

        String accessToken = preferences.getTokenString();
        // With no token the method returns before any request. The 100 progress broadcast and the
        // finished broadcast are not sent, and the preference is not set.
        if (accessToken.trim().equals("")) {
            return;
        }

        OkHttpClient client = clientFactory.getSyncClient();
        Request request = requestFactory.createGet("my-clubs",
            "permissions,roles,club.club_user.permissions,club.club_user.roles,club.subscription_info.subscription_plan.features");
        // Runs synchronously on the service's worker thread. A network error throws IOException
        // and skips every later step.
        Response response = client.newCall(request).execute();

        if (response.isSuccessful()) {
            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.registerTypeAdapter(Date.class, new DateDeserializer());
            Gson gsonDate = gsonBuilder.create();

            ClubResponseDto clubsResponseDto = gsonDate.fromJson(response.body().charStream(), ClubResponseDto.class);
            // Three mapper calls read the same DTO to produce the clubs, the user's own
            // permissions and the subscription info.
            List clubs = new ClubsDtoMapper().mapToClub(clubsResponseDto);
            List myPermissions = new ClubsDtoMapper().mapToUserPermission(clubsResponseDto);
            List mySubscriptionInfo = new ClubsDtoMapper()
                .mapToSubscriptionInfo(clubsResponseDto);

            Realm realm = Realm.getDefaultInstance();
            // All seven types are cleared and refilled in one transaction. Clubs, users or roles
            // of a previous account cannot survive, and readers never see a half-cleared store. If
            // the request fails, the old club data stays and progress still advances to 40.
            realm.beginTransaction();
            realm.delete(Club.class);
            realm.delete(ClubUser.class);
            realm.delete(User.class);
            realm.delete(Role.class);
            realm.delete(Permission.class);
            realm.delete(ClubGMTDistribution.class);
            realm.delete(SubscriptionInfo.class);
            realm.copyToRealmOrUpdate(clubs);
            realm.copyToRealmOrUpdate(myPermissions);
            realm.copyToRealmOrUpdate(mySubscriptionInfo);
            realm.commitTransaction();
            realm.close();
        }
        // The response is closed whether or not it succeeded, which releases its connection before
        // the next request.
        response.close();
        broadcastProgress(40);

        // crew structures
        HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
        urlBuilder.scheme("https");
        urlBuilder.host("api.crewdata.example");
        urlBuilder.addPathSegment("api");
        urlBuilder.addPathSegment("v2");
        urlBuilder.addPathSegment("crew-structures");
        urlBuilder.addQueryParameter("sport_id", "10");
        HttpUrl url = urlBuilder.build();
        Request.Builder builder = new Request.Builder();
        builder.addHeader("Authorization", accessToken);
        request = builder
            .url(url)
            .get().build();
        response = client.newCall(request).execute();
        RowersResponse rowersResponse = RowersResponse.wrap(response);
        if (rowersResponse.isSuccessful()) {

            JsonArray crewStructures = rowersResponse.getData().getAsJsonArray();
            Log.d(TAG, "loadGeneralData: " + crewStructures.toString());

        }

        // session types
        request = requestFactory.createGet("session-types", null);
        response = client.newCall(request).execute();
        rowersResponse = RowersResponse.wrap(response);
        if (rowersResponse.isSuccessful()) {

            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            // Session types are deleted before insertion, so types the server no longer returns
            // disappear. The blocks below only upsert by primary key, so rows missing from those
            // responses remain.
            realm.delete(SessionType.class);
            realm.createOrUpdateAllFromJson(SessionType.class,
                rowersResponse.getData().toString());
            realm.commitTransaction();
            realm.close();
        }

        // This progress broadcast is sent even when the session types request failed.
        broadcastProgress(60);

        // focus areas
        request = requestFactory.createGet("focuses", null);
        response = client.newCall(request).execute();
        rowersResponse = RowersResponse.wrap(response);
        if (rowersResponse.isSuccessful()) {

            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            realm.createOrUpdateAllFromJson(FocusMeta.class, rowersResponse.getData().toString());
            realm.commitTransaction();
            realm.close();

        }

        // hr zones
        request = requestFactory.createGet("heart-rate-zones", null);
        response = client.newCall(request).execute();
        rowersResponse = RowersResponse.wrap(response);
        if (rowersResponse.isSuccessful()) {

            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            realm.createOrUpdateAllFromJson(HrZoneMeta.class,
                rowersResponse.getData().toString());
            realm.commitTransaction();
            realm.close();

        }

        // countries
        request = requestFactory.createGet("countries", null);
        response = client.newCall(request).execute();
        rowersResponse = RowersResponse.wrap(response);
        if (rowersResponse.isSuccessful()) {

            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            // These server countries update the rows seeded from the raw file in preloadFromFiles.
            realm.createOrUpdateAllFromJson(Country.class,
                rowersResponse.getData().toString());
            realm.commitTransaction();
            realm.close();

        }

        // timezones
        request = requestFactory.createGet("timezones", null);
        response = client.newCall(request).execute();
        rowersResponse = RowersResponse.wrap(response);
        if (rowersResponse.isSuccessful()) {

            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            // Likewise updates the time zones seeded from the bundled file.
            realm.createOrUpdateAllFromJson(TimeZone.class,
                rowersResponse.getData().toString());
            realm.commitTransaction();
            realm.close();

        }

        // units
        request = requestFactory.createGet("units-of-measurement", null);
        response = client.newCall(request).execute();
        rowersResponse = RowersResponse.wrap(response);

        if (rowersResponse.isSuccessful()) {

            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            realm.createOrUpdateAllFromJson(UnitOfMeasurement.class,
                rowersResponse.getData().toString());
            realm.commitTransaction();
            realm.close();

        }

        // Only a run that reaches this point marks the preload as finished in LoginPreferences.
        // The broadcast goes out just before the flag is stored.
        broadcastProgress(100);
        broadcastAction("preload-finished", "");
        preferences.setPreloadFinished(true);
    }

    private void preloadFromFiles() throws UnsupportedEncodingException {
        // One Realm instance serves both transactions and is closed at the end.
        Realm realm = Realm.getDefaultInstance();

        // countries
        Reader countriesReader = new InputStreamReader(
            getResources().openRawResource(R.raw.countries), StandardCharsets.UTF_8);
        // The raw resource is parsed fully before the reader is closed, then handed to Realm as
        // JSON text.
        JsonElement jsonElement = new JsonParser().parse(countriesReader);
        closeQuietly(countriesReader);

        realm.beginTransaction();
        // Upserting by primary key means repeated runs update the same countries instead of adding
        // copies.
        realm.createOrUpdateAllFromJson(Country.class, jsonElement.toString());
        realm.commitTransaction();

        // time zones
        Reader timezonesReader = new InputStreamReader(
            getResources().openRawResource(R.raw.timezones), StandardCharsets.UTF_8);
        JsonElement timezonesJson = new JsonParser().parse(timezonesReader);
        closeQuietly(timezonesReader);

        realm.beginTransaction();
        realm.createOrUpdateAllFromJson(TimeZone.class, timezonesJson.toString());
        realm.commitTransaction();

        realm.close();
    }

    /**
     * Close failures are only logged as warnings, because the JSON has already been read and the
     * data is not affected.
     */
    private static void closeQuietly(Reader reader) {
        try {
            reader.close();
        } catch (IOException e) {
            Log.w(TAG, "closeQuietly: ", e);
        }
    }

    /**
     * Sends a broadcast with action "preload-progress" and an int "progress" extra. The values
     * used are 40, 60 and 100.
     */
    private void broadcastProgress(int progress) {
        Intent intent = new Intent();
        intent.setAction("preload-progress");
        intent.putExtra("progress", progress);
        sendBroadcast(intent);
    }

    /**
     * The message extra is an empty string at both calls in this class.
     */
    private void broadcastAction(String action, String message) {

        Intent intent = new Intent();
        intent.setAction(action);
        intent.putExtra("message", message);
        sendBroadcast(intent);
    }

}
