/*
 * Launch screen that decides where the app goes next. onCreate first reads the default Realm's
 * schema version. Below 135 it resets the chosen club and the preload flag and migrates the
 * database, then creates the sync account. A logged-out user is sent to login. A logged-in user is
 * identified to crash reporting, gets a preload if one is pending, and goes to club selection when
 * no club is chosen. Otherwise push registration is attempted, and the launch extras select a
 * deep-link target, resume a running GPS or rowing recording, or open the feed.
 */
package rs.rowe.android.app.start;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.disposables.CompositeDisposable;
import io.realm.DynamicRealm;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.io.FileNotFoundException;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import rs.rowe.android.R;
import rs.rowe.core.Adapter.SyncUtils;
import rs.rowe.core.debugger.IRemoteDebugger;
import rs.rowe.core.domain.firebase.IFirebaseUseCase;
import rs.rowe.core.services.generated.PreloadService_;
import rs.rowe.core.ui.INavigationRouter;
import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.core.utils.ILoginPreferencesProvider;
import rs.rowe.core.utils.IRecordingSettingsPreferences;
import rs.rowe.core.utils.IntercomUtils;
import rs.rowe.coremodels.model.domain.recording.GpsRecordingActivityData;
import rs.rowe.coremodels.model.domain.recording.RowingRecordingActivityData;
import rs.rowe.sessionrecording.service.BluetoothRowingService;
import rs.rowe.sessionrecording.service.gps.GpsRecordingService;
import rs.rowe.sessionrecording.ui.gps.RecordingActivity;
import rs.rowe.sessionrecording.ui.row.RowActivity;

public class StartActivity extends Hilt_StartActivity {

    /**
     * Values expected in the model_name extra of a launch intent. onCreate matches "1" through
     * "4", and any other value opens the feed.
     */
    public static final String MODEL_EVENT = "1";
    public static final String MODEL_SQUAD = "2";
    public static final String MODEL_CLUB = "3";
    public static final String MODEL_USER = "4";
    public static final String MODEL_SETTINGS_ACCOUNT = "5";
    public static final String MODEL_SETTINGS_INTEGRATIONS = "6";
    public static final String MODEL_SETTINGS_MY_CLUBS = "7";
    public static final String MODEL_CREATE_SESSION = "8";

    private static final String TAG = "StartActivity";
    /**
     * Values of the section extra. Of these, onCreate branches only on SECTION_COMMENT, for event
     * links.
     */
    private static final String SECTION_EVENT_ATTENDING = "event-attending";
    private static final String SECTION_COMMENT = "comment";
    private static final String SECTION_CALENDAR = "calendar";
    private static final String SECTION_ACCOUNT_SETTINGS = "account-settings";
    private static final String SECTION_INTEGRATIONS = "integrations";
    private static final String SECTION_BILLING = "billing";
    private static final String SECTION_MANAGE_CLUBS = "manage-clubs";
    private static final String SECTION_SESSION_CREATE = "session-create";
    private static final String SECTION_MANUAL_IMPORT_SUUNTO = "manual-import-suunto";
    private static final String SECTION_MANUAL_IMPORT_FLOAT = "manual-import-float";
    private static final String SECTION_MANUAL_IMPORT_POLAR = "manual-import-polar";
    private static final String SECTION_MANUAL_IMPORT_GARMIN = "manual-import-garmin";
    private static final String SECTION_RESULTS = "results";
    private static final String SECTION_CREWS_PUBLISHED = "crews-published";
    private static final String SECTION_AUTOIMPORT_SUUNTO = "auto-import-suunto";
    private static final String SECTION_AUTOIMPORT_POLAR = "auto-import-polar";
    private static final String SECTION_AUTOIMPORT_FLOAT = "auto-import-float";
    private static final String SECTION_AUTOIMPORT_GARMIN = "auto-import-garmin";

    /**
     * Fields are package-visible so StartActivity_MembersInjector can assign them directly. They
     * must be set before onCreate reads them after super.onCreate.
     */
    @Inject
    IRecordingSettingsPreferences recordingSettingsPreferences;
    @Inject
    ILoginPreferencesProvider loginPreferences;
    @Inject
    IClubPreferencesProvider clubPreferences;
    @Inject
    IntercomUtils intercomUtils;
    @Inject
    INavigationRouter navigationRouter;
    @Inject
    IFirebaseUseCase firebaseUseCase;
    @Inject
    IRemoteDebugger remoteDebugger;

    /**
     * Holds the Firebase token subscription and the device-registration subscription started in
     * onCreate.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // getDefaultConfiguration returns null when no default Realm configuration was set, and in
        // that case the version check and migration are skipped.
        RealmConfiguration config = io.realm.Realm.getDefaultConfiguration();
        if (config != null) {
            // A DynamicRealm opens the file without checking it against the current model classes,
            // so the stored schema version can be read before migration. It is closed right after
            // the read, before migrateRealm runs on the same file.
            DynamicRealm realm = DynamicRealm.getInstance(config);

            long currentVersion =  realm.getVersion();
            realm.close();
            // Example: a stored version of 120 is below 135, so the saved club is cleared, the
            // preload flag is reset to false and the migration runs. A version of 135 or higher
            // skips all three.
            if(currentVersion < 135) {
                clubPreferences.clearClub();
                loginPreferences.setPreloadFinished(false);
                try {
                    Realm.migrateRealm(config);
                } catch (java.io.FileNotFoundException e) {}
            }
        }
        SyncUtils.CreateSyncAccount(this);
        if (loginPreferences.isLoggedIn()) {

            // Identifies the user to the remote debugger and to Crashlytics. The numeric user id
            // is joined with an empty string to turn it into text.
            remoteDebugger.logUserData("" + loginPreferences.getUserId(), loginPreferences.getUserName(), loginPreferences.getFullName());

            FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
            crashlytics.setUserId("" + loginPreferences.getUserId());
            crashlytics.setCustomKey("full_name", loginPreferences.getFullName());
            crashlytics.setCustomKey("email", loginPreferences.getUserName());

            // Starts the preload whenever the flag says it has not finished, including right after
            // the migration above reset the flag.
            if (!loginPreferences.isPreloadFinished()) {
                PreloadService_
                        .intent(this)
                        .runPreload()
                        .start();
            }
            // Without a chosen club, none of the navigation below applies, so control passes to
            // club picking and onCreate returns early.
            if (!clubPreferences.hasChosenClub()) {
                navigationRouter.goToPickClubsActivity(this);
                finish();
                return;
            }
            intercomUtils.updateUser();
            // Push registration is attempted only while the registered flag is false and the
            // stored token string is not empty or whitespace. The Firebase token is fetched first,
            // and errors from either step are only logged.
            if(!loginPreferences.hasRegistredPushNotifications() && !loginPreferences.getTokenString().trim().equals("")) {
                compositeDisposable.add(firebaseUseCase.getFirebaseToken()
                        .subscribe(
                                firebaseToken -> {
                                    // registerDevice runs only after a token arrives, and its
                                    // subscription joins the same composite as the outer one.
                                    compositeDisposable.add(firebaseUseCase.registerDevice(firebaseToken)
                                            .subscribe(deviceRegisterSuccess -> Log.d(TAG, "onCreate: subscribe to firebase success"),
                                                    throwable -> Log.e(TAG, "init: ", throwable)));
                                },
                                throwable -> Log.e(TAG, "init: ", throwable))
                );
            }
            // Extras may carry a deep link. model_name decides whether this is a deep link or an
            // ordinary launch.
            if (getIntent() != null && getIntent().getExtras() != null) {
                String model_name = getIntent().getExtras().getString("model_name");
                if (model_name != null) {
                    String model_id = getIntent().getExtras().getString("model_id");
                    String section = getIntent().getExtras().getString("section");
                    try{
                        // club_id arrives as a string. A missing or non-numeric value makes
                        // parseInt throw NumberFormatException, which is ignored, so the current
                        // club is kept. A parsed 0 is ignored too. Example: club_id "12" with
                        // current club 7 switches the club to 12, while "7" leaves it unchanged.
                        int clubId = Integer.parseInt(getIntent().getExtras().getString("club_id"));
                        if(clubId != 0 && clubPreferences.getClubId()!= clubId)
                            clubPreferences.setClub(clubId);
                    } catch (NumberFormatException e) {

                    }
                    Bundle bundle = getIntent().getExtras();
                    if (bundle != null) {
                        // Logs every extra key and its value at error level, printing NULL for
                        // null values.
                        for (String key : bundle.keySet()) {
                            Object value = bundle.get(key);
                            Log.e(TAG, key + " : " + (value != null ? value : "NULL"));
                        }
                    }
                    // Integer.parseInt(model_id) in these branches throws if model_id is missing
                    // or not numeric. Unlike the club_id parse, nothing here catches it.
                    if ("1".equals(model_name)) { // event
                        if (SECTION_COMMENT.equals(section)) {
                            navigationRouter.goToSessionComments(this ,Integer.parseInt(model_id), getResources().getString(R.string.comment_replies_title));
                        } else {
                            navigationRouter.goToSessionView(this ,Integer.parseInt(model_id));
                        }
                    } else if ("2".equals(model_name)) { // squad
                        // Squad and club links open the same wall screen. The boolean flag is true
                        // only for the club case.
                        navigationRouter.goToSquadWallActivity(this ,Integer.parseInt(model_id), false, "");
                    } else if ("3".equals(model_name)) { // club
                        navigationRouter.goToSquadWallActivity(this ,Integer.parseInt(model_id), true, "");
                    } else if ("4".equals(model_name)) { // just feed
                        navigationRouter.goToFeedActivity(this);
                    } else {
                        navigationRouter.goToFeedActivity(this);
                    }
                    // Every deep-link branch finishes this activity, which removes it from the
                    // back stack.
                    finish();
                } else {
                    // Extras without model_name are handled the same way as an intent with no
                    // extras: resume a running recording, otherwise open the feed.
                    if(isRecordingServiceRunning()) {
                        // A running GPS recording takes priority over a rowing one. Its saved
                        // state supplies the session id, session type and recorder state for
                        // RecordingActivity.
                        GpsRecordingActivityData data = recordingSettingsPreferences.loadGpsActivityData();
                        Intent intent = new Intent(StartActivity.this, RecordingActivity.class);
                        // NEW_TASK together with CLEAR_TOP clears any activities sitting above an
                        // existing recording screen in its task.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("sessionId", data.getSessionId());
                        intent.putExtra("sessionType", data.getSessionType());
                        intent.putExtra("eRecordingState", data.getERecorderState());
                        startActivity(intent);
                    } else if(isRowingServiceRunning()){
                        RowingRecordingActivityData data = recordingSettingsPreferences.loadRowingRecordingActivityData();
                        Intent intent = new Intent(StartActivity.this, RowActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("sessionId", data.getSessionId());
                        intent.putExtra("sessionType", data.getSessionType());
                        intent.putExtra("lastState", data.getState());
                        startActivity(intent);
                    } else{
                        navigationRouter.goToFeedActivity(this);
                        finish();
                    }
                }
            } else {
                // Same resume-or-feed choice as for extras without model_name.
                if(isRecordingServiceRunning()) {
                    GpsRecordingActivityData data = recordingSettingsPreferences.loadGpsActivityData();
                    Intent intent = new Intent(StartActivity.this, RecordingActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("sessionId", data.getSessionId());
                    intent.putExtra("sessionType", data.getSessionType());
                    intent.putExtra("eRecordingState", data.getERecorderState());
                    startActivity(intent);
                } else if(isRowingServiceRunning()){
                    RowingRecordingActivityData data = recordingSettingsPreferences.loadRowingRecordingActivityData();
                    Intent intent = new Intent(StartActivity.this, RowActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("sessionId", data.getSessionId());
                    intent.putExtra("sessionType", data.getSessionType());
                    intent.putExtra("lastState", data.getState());
                    startActivity(intent);
                } else{
                    navigationRouter.goToFeedActivity(this);
                    finish();
                }
            }
        } else {
            // For a logged-out user, this activity finishes and the router opens the login screen.
            finish();
            navigationRouter.gotToLoginActivityAndClear(this);
        }
    }

    private void restartActivity(ResponseBody responseBody) throws Exception {
        Intent intent = new Intent(this, StartActivity.class);
        finish();
        startActivity(intent);
    }

    private static void logCreateError(Throwable throwable) throws Exception {
        Log.e(TAG, "onCreate: ", throwable);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Checks every running service, using Integer.MAX_VALUE as the limit, for the rowing service's
     * fully qualified class name. On newer Android versions getRunningServices reports only the
     * app's own services, which is all this check needs.
     */
    private boolean isRowingServiceRunning() {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (BluetoothRowingService.class.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
    /**
     * Same scan as isRowingServiceRunning, but it looks for the GPS recording service class
     * instead.
     */
    private boolean isRecordingServiceRunning() {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (GpsRecordingService.class.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
