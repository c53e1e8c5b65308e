/*
 * Starts up the app process: it records the Application as a static context and initialises the
 * Realm database with its default configuration. It creates the one navigation router that screens
 * reach through HasNavigationRouter. It then sets up the Intercom, Fresco, Joda-Time, Crashlytics,
 * Universal Image Loader and Sentry libraries. Everything runs once in onCreate, before any
 * activity is created.
 */
package rs.rowe.android.app;

import android.content.Context;

import com.facebook.common.logging.FLog;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import dagger.hilt.android.HiltAndroidApp;

import io.intercom.android.sdk.Intercom;
import io.realm.Realm;
import io.sentry.android.core.SentryAndroid;

import net.danlew.android.joda.JodaTimeAndroid;

import rs.rowe.android.BuildConfig;
import rs.rowe.android.app.navigation.NavigationRouter;
import rs.rowe.core.realm.RealmConfig;
import rs.rowe.core.ui.HasNavigationRouter;
import rs.rowe.core.ui.INavigationRouter;

/**
 * Hilt generates the Hilt_RowersApp base class from this annotation, and that base builds the
 * app-wide dependency component.
 */
@HiltAndroidApp
public class RowersApp extends Hilt_RowersApp implements HasNavigationRouter {
    private static final String TAG = RowersApp.class.getSimpleName();

    /**
     * This value stores Application context.
     */
    private static Context instance;

    /**
     * Created in onCreate and returned by getNavigationRouter. It stays null until onCreate has
     * run.
     */
    private INavigationRouter navigationRouter;

    @Override
    public void onCreate() {
        // The context is stored before super.onCreate, so code that runs during Hilt's injection
        // can already read getInstance.
        instance = this;
        super.onCreate();
        // Realm.init must come before setDefaultConfiguration and before any
        // Realm.getDefaultInstance call, or Realm throws.
        Realm.init(this);
        Realm.setDefaultConfiguration(RealmConfig.defaultConfig());
        navigationRouter = new NavigationRouter();
        Intercom.initialize(this, "INTERCOM_API_KEY", "INTERCOM_APP_ID");
        // The HTTP connection timeout is in milliseconds: 60000 gives 60 seconds per image
        // request.
        ImagePipelineConfig config = ImagePipelineConfig.newBuilder(this)
                .setDownsampleEnabled(true)
                .setHttpConnectionTimeout(60000)
                .build();

        Fresco.initialize(this, config);
        FLog.setMinimumLoggingLevel(FLog.VERBOSE);
        JodaTimeAndroid.init(this);
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        ImageLoaderConfiguration imageLoaderConfiguration = ImageLoaderConfiguration.createDefault(this);
        ImageLoader.getInstance().init(imageLoaderConfiguration);

        // Sentry events are tagged with the version name as the release and the application id as
        // the environment.
        SentryAndroid.init(this, options -> {
            options.setRelease(BuildConfig.VERSION_NAME);
            options.setEnvironment(BuildConfig.APPLICATION_ID);
            options.setServerName("api.server.example");
        });
    }

    /**
     * @return Application context.
     */
    public static synchronized Context getInstance() {
        return instance;
    }

    /**
     * The cast throws ClassCastException if the application context is not a RowersApp.
     */
    public static RowersApp get(Context context) {
        return (RowersApp) context.getApplicationContext();
    }

    @Override
    public INavigationRouter getNavigationRouter() {
        return navigationRouter;
    }

}
