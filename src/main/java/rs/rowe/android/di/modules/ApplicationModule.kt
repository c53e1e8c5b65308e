/*
 * Dagger module that builds app-wide dependencies from the Application instance. Context is bound
 * to the Application, so every provider here that takes a Context gets application scope. Methods
 * marked @Singleton create one shared instance per component; unmarked ones run again on each
 * injection. The two Retrofit builders share a base URL and RxJava2 adapter and differ only in
 * which ClientFactory client they carry.
 */
package rs.rowe.android.di.modules

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.Module
import dagger.Provides
import java.io.File
import java.text.DateFormat
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import rs.rowe.android.app.navigation.NavigationRouter
import rs.rowe.core.analyticslogger.FirebaseLogger
import rs.rowe.core.analyticslogger.IAnalyticsLogger
import rs.rowe.core.debugger.IRemoteDebugger
import rs.rowe.core.debugger.SentryDebugger
import rs.rowe.core.di.AndroidDateFormat
import rs.rowe.core.di.CacheDir
import rs.rowe.core.di.PublicDownloadsDir
import rs.rowe.core.http.ClientFactory
import rs.rowe.core.ui.INavigationRouter
import rs.rowe.core.utils.ClubPreferences
import rs.rowe.core.utils.DevicePreferences
import rs.rowe.core.utils.IClubPreferencesProvider
import rs.rowe.core.utils.IDevicePreferencesProvider
import rs.rowe.core.utils.ILoggerProvider
import rs.rowe.core.utils.ILoginPreferencesProvider
import rs.rowe.core.utils.IRecordingSettingsPreferences
import rs.rowe.core.utils.IUpdatePreferencesProvider
import rs.rowe.core.utils.IntegrationsPreferences
import rs.rowe.core.utils.IntercomUtils
import rs.rowe.core.utils.LoggerProvider
import rs.rowe.core.utils.LoginPreferences
import rs.rowe.core.utils.RecordingSettingsPreferences
import rs.rowe.core.utils.ResourceProvider
import rs.rowe.core.utils.UpdatePreferences
import rs.rowe.utility.utils.FileUtils
import rs.rowe.utility.utils.compressor.ImageCompressor
import rs.rowe.utility.utils.compressor.VideoCompressor

@Module
class ApplicationModule {

    /**
     * Returns the Application itself, so preferences, compressors and loggers never hold an
     * activity context.
     */
    @Provides
    @Singleton
    fun provideContext(application: Application): Context = application

    @Provides
    @Singleton
    @CacheDir
    fun provideCacheDir(application: Application): File = application.cacheDir

    @Provides
    @Singleton
    @PublicDownloadsDir
    fun providePublicDownloadsDir(application: Application): File =
        FileUtils.getDownloadsFolderForDownloadManager(application)

    /**
     * A single ClientFactory, so both Retrofit builders draw their clients from the same factory
     * instance.
     */
    @Provides
    @Singleton
    fun provideClientFactory(context: Context): ClientFactory = ClientFactory(context)

    /**
     * Unscoped, so each injection looks up the system service again.
     */
    @Provides
    fun provideConnectivityManager(context: Context): ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Unscoped: every injection gets a new Builder, so changes one caller makes to it do not reach
     * other callers.
     */
    @Provides
    fun provideDefaultRetrofitBuilder(clientFactory: ClientFactory): Retrofit.Builder =
        Retrofit.Builder()
            .baseUrl("https://api.rowingapp.example/api/v2/")
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(clientFactory.retrofitClient)

    @Provides
    @Named("floatBuilder")
    fun provideDFloatRetrofitBuilder(clientFactory: ClientFactory): Retrofit.Builder =
        Retrofit.Builder()
            .baseUrl("https://api.rowingapp.example/api/v2/")
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(clientFactory.floatUploadClient)

    @Provides
    fun provideResourceProvider(context: Context): ResourceProvider = ResourceProvider(context)

    @Provides
    @Singleton
    fun provideNavigationRouter(): INavigationRouter = NavigationRouter()

    @Provides
    @Singleton
    fun provideLogger(): ILoggerProvider = LoggerProvider()

    @Provides
    @Singleton
    fun provideCompressor(@CacheDir cacheDir: File): VideoCompressor = VideoCompressor(cacheDir)

    @Provides
    @Singleton
    fun provideImageCompressor(context: Context) = ImageCompressor(context)

    /**
     * Unscoped, so each injection gets a new FirebaseLogger wrapping the FirebaseAnalytics
     * instance for this context.
     */
    @Provides
    fun provideAnalyticsLogger(context: Context): IAnalyticsLogger =
        FirebaseLogger(FirebaseAnalytics.getInstance(context))

    @Provides
    fun provideRemoteDebugger(): IRemoteDebugger = SentryDebugger()

    @Provides
    @Singleton
    fun provideLoginPreferences(context: Context): ILoginPreferencesProvider =
        LoginPreferences(context)

    @Provides
    @Singleton
    fun provideDevicePreferences(context: Context): IDevicePreferencesProvider =
        DevicePreferences(context)

    @Provides
    @Singleton
    fun provideRecordingSettingsPreferences(context: Context): IRecordingSettingsPreferences =
        RecordingSettingsPreferences(context)

    @Provides
    @Singleton
    fun provideUpdatePreferencesProvider(context: Context): IUpdatePreferencesProvider =
        UpdatePreferences(context)

    @Provides
    @Singleton
    fun provideClubPreferences(context: Context): IClubPreferencesProvider =
        ClubPreferences(context)

    @Provides
    @Singleton
    fun provideIntegrationsPreferences(context: Context) = IntegrationsPreferences(context)

    /**
     * Hard-coded literal, not read from the build, so injected versionCode stays 316 until this
     * line is edited.
     */
    @Provides
    @Named("versionCode")
    @Singleton
    fun provideVersionCode(): Int = 316

    /**
     * Unscoped: Android's short date format is re-read for the context on each injection.
     */
    @Provides
    @AndroidDateFormat
    fun provideDateFormat(context: Context): DateFormat =
        android.text.format.DateFormat.getDateFormat(context)

    /**
     * As a singleton, the long format created first is reused afterwards, even if the locale
     * changes later.
     */
    @Provides
    @Named("longDateFormat")
    @Singleton
    fun provideLongDateFormat(context: Context): DateFormat =
        android.text.format.DateFormat.getLongDateFormat(context)

    @Provides
    fun provideIntercomUtils(context: Context) = IntercomUtils(context);
}
