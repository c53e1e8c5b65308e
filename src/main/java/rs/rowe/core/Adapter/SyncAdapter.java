/*
 * Runs the Android background sync for a logged-in account: it refreshes reference data from the
 * REST API into Realm and preferences, then starts uploads of locally recorded GPS and ergometer
 * sessions. onPerformSync rebuilds the preference, HTTP and file helpers on each run and skips
 * everything when the stored token is blank. Otherwise it calls loadGeneralData, syncGPSFIles and
 * uploadErgoFiles in that order. Downloads block the sync thread, while uploads are Rx
 * subscriptions collected in one CompositeDisposable that the next sync disposes before creating a
 * fresh one. Two factory methods assemble the record managers that do the uploads, wiring
 * repositories to Retrofit endpoints whose Gson setup matches the responses they decode.
 */
package rs.rowe.core.Adapter;

import android.accounts.Account;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.SyncResult;
import android.os.Bundle;
import android.util.Log;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rs.rowe.core.debugger.IRemoteDebugger;
import rs.rowe.core.debugger.SentryDebugger;
import rs.rowe.core.http.ClientFactory;
import rs.rowe.core.http.RequestFactory;
import rs.rowe.core.http.RowersResponse;
import rs.rowe.core.parser.DataAgendaDeserializer;
import rs.rowe.core.parser.DateDeserializer;
import rs.rowe.core.parser.PagebleNotesListDeserializer;
import rs.rowe.core.parser.WallPostsDeserializer;
import rs.rowe.core.parser.generic.GenericDeserializer;
import rs.rowe.core.repository.impl.AgendaRepository;
import rs.rowe.core.repository.impl.FloatRepositoryImpl;
import rs.rowe.core.repository.impl.IntegrationRepositoryImpl;
import rs.rowe.core.repository.impl.NotesRepositoryImpl;
import rs.rowe.core.repository.impl.WallPostRepositoryImpl;
import rs.rowe.core.services.retrofit.AgendaEndpoints;
import rs.rowe.core.services.retrofit.FloatEndpoints;
import rs.rowe.core.services.retrofit.NotesEndpoints;
import rs.rowe.core.services.retrofit.SessionEndpoints;
import rs.rowe.core.services.retrofit.ThirdPartyEndpoints;
import rs.rowe.core.services.retrofit.WallPostEndpoints;
import rs.rowe.core.utils.ClubPreferences;
import rs.rowe.core.utils.IntegrationsPreferences;
import rs.rowe.core.utils.LocalFilesHelper;
import rs.rowe.core.utils.LocalFilesInteractor;
import rs.rowe.core.utils.LoginPreferences;
import rs.rowe.coremodels.dtos.club.ClubResponseDto;
import rs.rowe.coremodels.dtos.notes.Note;
import rs.rowe.coremodels.dtos.wall.WallPost;
import rs.rowe.coremodels.mappers.ClubsDtoMapper;
import rs.rowe.coremodels.model.domain.RowersResponseRoot;
import rs.rowe.coremodels.model.domain.imports.viewmodel.ImportItemViewModel;
import rs.rowe.coremodels.model.domain.pagination.PageableList;
import rs.rowe.coremodels.model.realm.club.Club;
import rs.rowe.coremodels.model.realm.club.ClubGMTDistribution;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.coremodels.model.realm.club.ClubUserPermission;
import rs.rowe.coremodels.model.realm.club.subscription.SubscriptionInfo;
import rs.rowe.coremodels.model.realm.general.Country;
import rs.rowe.coremodels.model.realm.general.FocusMeta;
import rs.rowe.coremodels.model.realm.general.HrZoneMeta;
import rs.rowe.coremodels.model.realm.general.SessionType;
import rs.rowe.coremodels.model.realm.general.TimeZone;
import rs.rowe.coremodels.model.realm.general.UnitOfMeasurement;
import rs.rowe.coremodels.model.realm.recording.ErgoRecordingMetada;
import rs.rowe.coremodels.model.realm.recording.GpsRecordingMetadata;
import rs.rowe.coremodels.model.realm.session.Agenda;
import rs.rowe.coremodels.model.realm.user.Permission;
import rs.rowe.coremodels.model.realm.user.Role;
import rs.rowe.coremodels.model.realm.user.User;

/**
 * The framework calls onPerformSync on a background thread, which is why the blocking OkHttp
 * execute calls in loadGeneralData can run there directly.
 */
public class SyncAdapter extends AbstractThreadedSyncAdapter {

    /**
     * Category label given to every breadcrumb this class logs during a sync.
     */
    private static final String DEBUG_CATEGORY_SYNC = "sync";
    public static final String TAG = SyncAdapter.class.getSimpleName();
    public static final String ACTION_SYNC_COMPLATE = "ACTION_SYNC_COMPLATE";
    public static final String ACTION_SYNC_FAILED = "ACTION_SYNC_FAILED";

    private ClientFactory clientFactory;
    private LoginPreferences loginPreferences;
    private ClubPreferences clubPreferences;
    /**
     * Outlives a single sync: onPerformSync disposes the previous instance before creating a new
     * one, so upload subscriptions still running from an earlier sync are cancelled when the next
     * sync starts.
     */
    private CompositeDisposable compositeDisposable;
    private LocalFilesInteractor localFilesInteractor;
    private IRemoteDebugger remoteDebugger;
    private RequestFactory requestFactory;

    public SyncAdapter(Context context, boolean autoInitialize) {
        super(context, autoInitialize);
    }

    /**
     * allowParallelSyncs is handed to the framework, which may then run onPerformSync for
     * different accounts at once on this single instance.
     */
    public SyncAdapter(Context context, boolean autoInitialize, boolean allowParallelSyncs) {
        super(context, autoInitialize, allowParallelSyncs);
    }

    @Override
    public void onPerformSync(Account account, Bundle extras, String s, ContentProviderClient contentProviderClient, SyncResult syncResult) {
        Log.d(TAG, "onPerformSync: SYNC STARTED...");

        // These helpers are created at the start of each sync, not in a constructor; every later
        // method reads them from these fields, so they must be assigned before loadGeneralData and
        // the upload steps run.
        loginPreferences = new LoginPreferences(getContext());
        clubPreferences = new ClubPreferences(getContext());
        clientFactory = new ClientFactory(getContext());
        requestFactory = new RequestFactory(getContext());
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        compositeDisposable = new CompositeDisposable();
        localFilesInteractor = new LocalFilesInteractor(new LocalFilesHelper());
        remoteDebugger = new SentryDebugger();

        try {

            String tokenString = loginPreferences.getTokenString();

            // A blank or whitespace-only token ends the sync before any request, Realm write or
            // remote log entry.
            if (tokenString.trim().equals("")) {
                return;
            }

            // Ids of zero or below are treated as absent, so user details go to the debugger only
            // for a stored positive id.
            if (loginPreferences.getUserId() > 0) {
                remoteDebugger.logUserData(loginPreferences.getUserId() + "", loginPreferences.getUserName(), loginPreferences.getFullName());
            }

            String message = "Started sync";
            remoteDebugger.logBreadcrumb(DEBUG_CATEGORY_SYNC, message);
            // Reference data is fetched first and synchronously; an IOException from it jumps to
            // the catch below and skips both upload steps for this run. The upload steps only
            // subscribe and return, so the end message is logged before uploads have finished.
            loadGeneralData();
            syncGPSFIles();
            uploadErgoFiles();
            message = "sync process ended";
            remoteDebugger.logMessage(message);

        } catch (IOException e) {
            Log.d(TAG, "onPerformSync: ", e);
            remoteDebugger.logError(e);
        }

        Log.d(TAG, "onPerformSync: SYNC ENDED...");

    }

    private void syncGPSFIles() {

        // A new manager, with its own set of Retrofit instances, is built on every sync.
        GpsRecordManager gpsRecordManager = provideRecordSessionManager(getContext());

        Realm realm = Realm.getDefaultInstance();
        // copyFromRealm returns detached copies, so the list stays readable after realm.close()
        // and on the io threads the uploads run on; managed Realm objects are tied to the thread
        // and instance that loaded them.
        List<GpsRecordingMetadata> gpsRecordingMetadatas = realm.copyFromRealm(realm.where(GpsRecordingMetadata.class).findAll());
        realm.close();

        for (GpsRecordingMetadata gpsRecordingMetadata :
                gpsRecordingMetadatas) {
            // Records that reached their fail limit are skipped. Each remaining record gets its
            // own subscription started on the io scheduler, so uploads may run concurrently and
            // the loop does not wait for any of them.
            if (!gpsRecordingMetadata.hasMaxNumberOfFails()) {
                Disposable disposable = gpsRecordManager
                        .runUpload(gpsRecordingMetadata)
                        .subscribeOn(Schedulers.io())
                        .subscribe(success -> {
                            // Success and failure are only logged here; this class changes no
                            // stored record state after an upload.
                            Log.d(TAG, "syncGPSFIles: ");
                        }, throwable -> {
                            Log.e(TAG, "syncGPSFIles: ", throwable);
                        });
                compositeDisposable.add(disposable);
            }
        }


    }

    private void uploadErgoFiles() {

        // Runs before the query below for the same user id, so whatever it does to the uploading
        // flags is already visible to the isUploading check in the loop.
        localFilesInteractor.resetAllThatAreUploading(loginPreferences.getUserId());

        // No scheduler is set, so the list is handled on whatever thread findAllUnUploaded emits
        // on.
        Disposable disposable = localFilesInteractor
                .findAllUnUploaded(loginPreferences.getUserId())
                .subscribe(ergoRecordingMetadas -> {
                    for (ErgoRecordingMetada ergoRecordingMetada :
                            ergoRecordingMetadas) {
                        // A record is uploaded only when it is neither flagged as uploading nor at
                        // its fail limit; each passing record gets a separate uploadErgo call and
                        // subscription.
                        if (!ergoRecordingMetada.isUploading() && !ergoRecordingMetada.hasMaxNumerOfFails()) {
                            uploadErgo(ergoRecordingMetada);
                        }
                    }
                }, throwable -> {
                    // A failed query is logged and no ergo upload starts in this run.
                    Log.e(TAG, "onPerformSync: ", throwable);
                });

        compositeDisposable.add(disposable);

    }

    /**
     * Downloads reference data in a fixed order: my-clubs, me, focuses, heart-rate zones, session
     * types, countries, timezones, units of measurement. Only the my-clubs step catches its own
     * failures; an IOException from any later call ends the method and skips the downloads after
     * it. A non-successful response skips just that step and leaves its stored data unchanged.
     */
    private void loadGeneralData() throws IOException {

        String tokenString = loginPreferences.getTokenString();
        OkHttpClient client = clientFactory.getSyncClient();

        /**
         * Get clubs from API
         */
        try {
            // The second argument names related data, such as permissions, roles, club users and
            // subscription plan features, that the three mappers below need from the same
            // response.
            Request getMyClubsRequest = requestFactory.createGet("my-clubs", "permissions,roles,club.club_user.permissions,club.club_user.roles,club.subscription_info.subscription_plan.features");
            Response myClubs = client.newCall(getMyClubsRequest).execute();
            // The finally block closes the response body whether or not parsing and saving
            // succeed.
            try {
            if (myClubs.isSuccessful()) {
                String message = "downloaded my-clubs";
                remoteDebugger.logBreadcrumb(DEBUG_CATEGORY_SYNC, message);
                // Only Date fields get the custom DateDeserializer; everything else uses Gson
                // defaults.
                GsonBuilder builder = new GsonBuilder();
                builder.registerTypeAdapter(Date.class, new DateDeserializer());
                ClubResponseDto clubResponseDto = builder.create().fromJson(myClubs.body().charStream(), ClubResponseDto.class);
                message = "deserialized my-clubs";
                remoteDebugger.logBreadcrumb(DEBUG_CATEGORY_SYNC, message);
                List<Club> clubs = new ClubsDtoMapper().mapToClub(clubResponseDto);
                List<ClubUserPermission> permissions = new ClubsDtoMapper().mapToUserPermission(clubResponseDto);
                List<SubscriptionInfo> subscriptionInfos = new ClubsDtoMapper().mapToSubscriptionInfo(clubResponseDto);

                // Seven model classes are cleared and refilled inside one transaction, so other
                // Realm readers see either the old data or the new, never an empty club list.
                // User, Role and Permission rows are cleared too, so any not written again through
                // the new clubs and permissions are gone after this step.
                Realm realm = Realm.getDefaultInstance();
                realm.beginTransaction();
                realm.delete(Club.class);
                realm.delete(ClubUser.class);
                realm.delete(User.class);
                realm.delete(Role.class);
                realm.delete(Permission.class);
                realm.delete(ClubGMTDistribution.class);
                realm.delete(SubscriptionInfo.class);
                realm.copyToRealmOrUpdate(clubs);
                realm.copyToRealmOrUpdate(permissions);
                realm.copyToRealmOrUpdate(subscriptionInfos);
                realm.commitTransaction();
                realm.close();
                message = "saved my-clubs";
                remoteDebugger.logBreadcrumb(DEBUG_CATEGORY_SYNC, message);

            }
            } finally {
                myClubs.close();
            }
        } catch (IOException | JsonIOException | JsonSyntaxException e) {
            Log.e(TAG, "loadGeneralData: ", e);
        }
        /**
         * Get "me" from API
         */


        Request getMeRequest = requestFactory.createGet("me", "user_clubs");
        // The user's JSON data object is kept whole as a string in login preferences, not in
        // Realm.
        RowersResponse response = RowersResponse.wrap(client.newCall(getMeRequest).execute());
        if (response.isSuccessful()) {
            JsonObject user = response.getData().getAsJsonObject();
            String message = "synced me: ";
            remoteDebugger.logBreadcrumb(DEBUG_CATEGORY_SYNC, message);
            loginPreferences.setUser(user.toString());

        }

        /**
         * Get Focus meta
         */

        HttpUrl.Builder httpBuilder = new HttpUrl.Builder();
        // This request is built directly with OkHttp instead of through requestFactory, with the
        // stored token as the Authorization header value; its host and /api/v2 prefix repeat the
        // base URL used in newRetrofitBuilder.
        httpBuilder.scheme("https")
                .host("api.sync-backend.example")
                .addPathSegment("api")
                .addPathSegment("v2")
                .addPathSegment("focuses");

        HttpUrl url = httpBuilder.build();

        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.addHeader("Authorization", tokenString);
        response = RowersResponse.wrap(client.newCall(requestBuilder.url(url).get().build()).execute());

        if (response.isSuccessful()) {
            JsonElement data = response.getData();
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            // Delete followed by createAll replaces the table, so focuses missing from the
            // response disappear.
            realm.delete(FocusMeta.class);
            realm.createAllFromJson(FocusMeta.class, data.toString());
            realm.commitTransaction();
            realm.close();
        }


        /**
         * Get hr zones
         */
        Request getHrZoneRequest = requestFactory.createGet("heart-rate-zones", null);
        response = RowersResponse.wrap(client.newCall(getHrZoneRequest).execute());
        if (response.isSuccessful()) {
            JsonElement data = response.getData();

            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            // No delete here: createOrUpdateAllFromJson merges by primary key, so existing zones
            // are updated and zones absent from the response are kept.
            realm.createOrUpdateAllFromJson(HrZoneMeta.class, data.toString());
            realm.commitTransaction();
            realm.close();

        }

        /**
         * Get Session Types
         */

        Request sessionTypeRequest = requestFactory.createGet("session-types", null);
        response = RowersResponse.wrap(client.newCall(sessionTypeRequest).execute());

        if (response.isSuccessful()) {
            JsonElement data = response.getData();
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            // Session types, like countries below, are fully replaced on each successful download.
            realm.delete(SessionType.class);
            realm.createAllFromJson(SessionType.class, data.toString());
            realm.commitTransaction();
            realm.close();
        }

        /**
         * Get Countries
         */

        Request getCountries = requestFactory.createGet("countries", null);
        response = RowersResponse.wrap(client.newCall(getCountries).execute());

        if (response.isSuccessful()) {
            JsonElement data = response.getData();
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            realm.delete(Country.class);
            realm.createAllFromJson(Country.class, data.toString());
            realm.commitTransaction();
            realm.close();

        }
        /**
         * Get Timezones
         */

        Request getTimezones = requestFactory.createGet("timezones", null);
        response = RowersResponse.wrap(client.newCall(getTimezones).execute());

        if (response.isSuccessful()) {
            JsonElement data = response.getData();
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            // The table is cleared first, so createOrUpdate here acts as a plain replace; units of
            // measurement below follow the same pattern.
            realm.delete(TimeZone.class);
            realm.createOrUpdateAllFromJson(TimeZone.class, data.toString());
            realm.commitTransaction();
            realm.close();

        }
        /**
         * Get unit of measurements
         */

        Request getUnitsOfMeasurements = requestFactory.createGet("units-of-measurement", null);
        response = RowersResponse.wrap(client.newCall(getUnitsOfMeasurements).execute());

        if (response.isSuccessful()) {
            JsonElement data = response.getData();
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            realm.delete(UnitOfMeasurement.class);
            realm.createOrUpdateAllFromJson(UnitOfMeasurement.class, data.toString());
            realm.commitTransaction();
            realm.close();

        }
    }


    /**
     * Called once per eligible record, and each call builds a whole new ErgoRecordManager. Both
     * the io and the main-thread scheduler are passed to runUpload, which decides what runs on
     * each; the subscription is kept so the next sync's dispose can cancel it.
     */
    void uploadErgo(ErgoRecordingMetada ergoRecordingMetada) {
        ErgoRecordManager manager = provideErgoRecordManager();
        Log.i(TAG, "sessionFile upload " + ergoRecordingMetada.getFilePath());
        Disposable disposable = manager
                .runUpload(ergoRecordingMetada, Schedulers.io(), AndroidSchedulers.mainThread())
                .subscribe(
                        blogPostResult -> {
                            Log.d(TAG, "upload: success ");
                        }, throwable -> {
                            Log.e(TAG, "upload: ", throwable);
                        }
                );

        compositeDisposable.add(disposable);

    }


    /**
     * Every Retrofit instance built from this shares the base URL, the call adapter that lets
     * endpoints return RxJava 2 types, and the client from the clientFactory field, which
     * onPerformSync must have set; callers add the Gson converter.
     */
    private Retrofit.Builder newRetrofitBuilder() {
        return new Retrofit.Builder()
                .baseUrl("https://api.sync-backend.example/api/v2/")
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(clientFactory.getRetrofitClient());
    }

    /**
     * Assembles a GpsRecordManager from four repositories, each backed by endpoints from a
     * Retrofit instance whose Gson knows the custom response shapes those endpoints decode.
     */
    GpsRecordManager provideRecordSessionManager(Context context) {
        // addConverterFactory appends rather than replaces, and Retrofit uses the first Gson
        // converter added for every type. Endpoints with their own deserializers therefore get a
        // fresh builder from newRetrofitBuilder.
        Retrofit.Builder builder = newRetrofitBuilder();
        Retrofit retrofit;

        //NotesRepositoryImpl
        GsonBuilder gsonBuilder = new GsonBuilder();
        Type notesType = new TypeToken<PageableList<List<Note>>>() {
        }.getType();
        gsonBuilder.registerTypeAdapter(notesType, new PagebleNotesListDeserializer());
        // The notes converter is the first one added to builder, so it stays first when builder is
        // reused for the session endpoints below.
        retrofit = builder.addConverterFactory(GsonConverterFactory.create(gsonBuilder.create())).build();
        NotesEndpoints notesEndpoints = retrofit.create(NotesEndpoints.class);

        //WallPostRepositoryImpl
        GsonBuilder wallPostListBuilder = new GsonBuilder();
        Type wallPostType = new TypeToken<RowersResponseRoot<List<WallPost>>>() {
        }.getType();
        wallPostListBuilder.registerTypeAdapter(wallPostType, new WallPostsDeserializer());
        retrofit = newRetrofitBuilder().addConverterFactory(GsonConverterFactory.create(wallPostListBuilder.create())).build();
        WallPostEndpoints wallPostEndpoints = retrofit.create(WallPostEndpoints.class);

        //AgendaRepository
        GsonBuilder gsonBuilderSessionFile = new GsonBuilder();
        GsonBuilder agendaListGsonBuilder = new GsonBuilder();
        // Registered for the Agenda class, so DataAgendaDeserializer parses agendas both as single
        // values and as elements inside lists.
        agendaListGsonBuilder.registerTypeAdapter(Agenda.class, new DataAgendaDeserializer());
        // builder already holds the notes converter, which Retrofit tries first, so session
        // responses are decoded by the notes Gson; that Gson differs from a plain one only for
        // PageableList<List<Note>>.
        retrofit = builder.addConverterFactory(GsonConverterFactory.create(gsonBuilderSessionFile.create())).build();
        SessionEndpoints sessionEndpoints = retrofit.create(SessionEndpoints.class);

        retrofit = newRetrofitBuilder().addConverterFactory(GsonConverterFactory.create(agendaListGsonBuilder.create())).build();
        AgendaEndpoints agendaEndpoints = retrofit.create(AgendaEndpoints.class);

        //IntegrationRepositoryImpl

        GsonBuilder importItemsGsonBuilder = new GsonBuilder();
        Type importItemListType = new TypeToken<List<ImportItemViewModel>>() {
        }.getType();
        // Gson matches this adapter to the exact List<ImportItemViewModel> type, so only response
        // bodies declared with that type use GenericDeserializer.
        importItemsGsonBuilder.registerTypeAdapter(importItemListType, new GenericDeserializer<ImportItemViewModel>());
        retrofit = newRetrofitBuilder().addConverterFactory(GsonConverterFactory.create(importItemsGsonBuilder.create())).build();
        ThirdPartyEndpoints thirdPartyEndpoints = retrofit.create(ThirdPartyEndpoints.class);


        IntegrationsPreferences integrationsPreferences = new IntegrationsPreferences(context);
        // IntegrationRepositoryImpl also gets integration preferences and the app cache directory;
        // the other repositories get only their endpoints.
        return new GpsRecordManager(
                new IntegrationRepositoryImpl(thirdPartyEndpoints, integrationsPreferences, context.getCacheDir()),
                new AgendaRepository(agendaEndpoints, sessionEndpoints),
                new WallPostRepositoryImpl(wallPostEndpoints),
                new NotesRepositoryImpl(notesEndpoints)
        );

    }

    /**
     * Builds the manager for ergo uploads. Float uploads use their own Retrofit instance with a
     * separate client and Gson setup. Notes and session endpoints share one builder, and the
     * others get a fresh one, as in provideRecordSessionManager.
     */
    ErgoRecordManager provideErgoRecordManager() {

        Retrofit.Builder builder = newRetrofitBuilder();

        Retrofit retrofit;

        //NotesRepositoryImpl
        GsonBuilder gsonBuilder = new GsonBuilder();
        Type notesType = new TypeToken<PageableList<List<Note>>>() {
        }.getType();
        gsonBuilder.registerTypeAdapter(notesType, new PagebleNotesListDeserializer());
        // As in provideRecordSessionManager, this first converter on builder is also the one the
        // session endpoints below decode with.
        retrofit = builder.addConverterFactory(GsonConverterFactory.create(gsonBuilder.create())).build();
        NotesEndpoints notesEndpoints = retrofit.create(NotesEndpoints.class);

        //WallPostRepositoryImpl
        GsonBuilder wallPostListBuilder = new GsonBuilder();
        Type wallPostType = new TypeToken<RowersResponseRoot<List<WallPost>>>() {
        }.getType();
        wallPostListBuilder.registerTypeAdapter(wallPostType, new WallPostsDeserializer());
        retrofit = newRetrofitBuilder().addConverterFactory(GsonConverterFactory.create(wallPostListBuilder.create())).build();
        WallPostEndpoints wallPostEndpoints = retrofit.create(WallPostEndpoints.class);

        //AgendaRepository
        GsonBuilder gsonBuilderSessionFile = new GsonBuilder();
        GsonBuilder agendaListGsonBuilder = new GsonBuilder();
        agendaListGsonBuilder.registerTypeAdapter(Agenda.class, new DataAgendaDeserializer());

        retrofit = builder.addConverterFactory(GsonConverterFactory.create(gsonBuilderSessionFile.create())).build();
        SessionEndpoints sessionEndpoints = retrofit.create(SessionEndpoints.class);

        retrofit = newRetrofitBuilder().addConverterFactory(GsonConverterFactory.create(agendaListGsonBuilder.create())).build();
        AgendaEndpoints agendaEndpoints = retrofit.create(AgendaEndpoints.class);

        GsonBuilder importItemsGsonBuilder = new GsonBuilder();
        Type importItemListType = new TypeToken<List<ImportItemViewModel>>() {
        }.getType();
        importItemsGsonBuilder.registerTypeAdapter(importItemListType, new GenericDeserializer<ImportItemViewModel>());


        // serializeSpecialFloatingPointValues lets Gson write NaN and Infinity instead of throwing
        // IllegalArgumentException, and the naming policy maps a field such as strokeRate to
        // stroke_rate in both directions.
        GsonBuilder floatGsonBuilder = new GsonBuilder();
        floatGsonBuilder.serializeSpecialFloatingPointValues();
        floatGsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        // Dates in float responses go through the same DateDeserializer used for my-clubs.
        floatGsonBuilder.registerTypeAdapter(Date.class,new DateDeserializer());


        // Built without newRetrofitBuilder because it needs the float upload client from a new
        // ClientFactory; the base URL and call adapter are repeated here and must match that
        // method.
        retrofit = new Retrofit.Builder()
                .baseUrl("https://api.sync-backend.example/api/v2/")
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(new ClientFactory(getContext()).getFloatUploadClient())
                .addConverterFactory(GsonConverterFactory.create(floatGsonBuilder.create()))
                .build();

        FloatEndpoints endpoints = retrofit.create(FloatEndpoints.class);


        // Unlike GpsRecordManager, this manager gets its own LocalFilesInteractor and a float
        // repository, and no integration repository.
        return new ErgoRecordManager(
                new AgendaRepository(agendaEndpoints, sessionEndpoints)
                , new LocalFilesInteractor(new LocalFilesHelper())
                , new FloatRepositoryImpl(endpoints)
                , new NotesRepositoryImpl(notesEndpoints)
                , new WallPostRepositoryImpl(wallPostEndpoints));
    }
}
