/*
 * Fills the seven @Inject fields of StartActivity. It keeps one Provider per field. injectMembers
 * calls get() on each Provider in declaration order and passes the result to a static setter that
 * assigns the package-visible field directly. The static setters can also be called alone to set a
 * single field, and create is a static equivalent of the constructor.
 */
package rs.rowe.android.app.start;

import dagger.MembersInjector;

import javax.inject.Provider;

import rs.rowe.core.debugger.IRemoteDebugger;
import rs.rowe.core.domain.firebase.IFirebaseUseCase;
import rs.rowe.core.ui.INavigationRouter;
import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.core.utils.ILoginPreferencesProvider;
import rs.rowe.core.utils.IRecordingSettingsPreferences;
import rs.rowe.core.utils.IntercomUtils;

public final class StartActivity_MembersInjector implements MembersInjector<StartActivity> {
  /**
   * Providers are stored instead of values, so dependencies are requested only when injectMembers
   * runs. Whether get() returns the same object each time depends on how each binding is scoped.
   */
  private final Provider<IRecordingSettingsPreferences> recordingSettingsPreferencesProvider;

  private final Provider<ILoginPreferencesProvider> loginPreferencesProvider;

  private final Provider<IClubPreferencesProvider> clubPreferencesProvider;

  private final Provider<IntercomUtils> intercomUtilsProvider;

  private final Provider<INavigationRouter> navigationRouterProvider;

  private final Provider<IFirebaseUseCase> firebaseUseCaseProvider;

  private final Provider<IRemoteDebugger> remoteDebuggerProvider;

  public StartActivity_MembersInjector(
      Provider<IRecordingSettingsPreferences> recordingSettingsPreferencesProvider,
      Provider<ILoginPreferencesProvider> loginPreferencesProvider,
      Provider<IClubPreferencesProvider> clubPreferencesProvider,
      Provider<IntercomUtils> intercomUtilsProvider,
      Provider<INavigationRouter> navigationRouterProvider,
      Provider<IFirebaseUseCase> firebaseUseCaseProvider,
      Provider<IRemoteDebugger> remoteDebuggerProvider) {
    // Only stores the providers. No dependency is obtained at construction time.
    this.recordingSettingsPreferencesProvider = recordingSettingsPreferencesProvider;
    this.loginPreferencesProvider = loginPreferencesProvider;
    this.clubPreferencesProvider = clubPreferencesProvider;
    this.intercomUtilsProvider = intercomUtilsProvider;
    this.navigationRouterProvider = navigationRouterProvider;
    this.firebaseUseCaseProvider = firebaseUseCaseProvider;
    this.remoteDebuggerProvider = remoteDebuggerProvider;
  }

  public static MembersInjector<StartActivity> create(
      Provider<IRecordingSettingsPreferences> recordingSettingsPreferencesProvider,
      Provider<ILoginPreferencesProvider> loginPreferencesProvider,
      Provider<IClubPreferencesProvider> clubPreferencesProvider,
      Provider<IntercomUtils> intercomUtilsProvider,
      Provider<INavigationRouter> navigationRouterProvider,
      Provider<IFirebaseUseCase> firebaseUseCaseProvider,
      Provider<IRemoteDebugger> remoteDebuggerProvider) {
    return new StartActivity_MembersInjector(recordingSettingsPreferencesProvider, loginPreferencesProvider, clubPreferencesProvider, intercomUtilsProvider, navigationRouterProvider, firebaseUseCaseProvider, remoteDebuggerProvider);
  }

  @Override
  public void injectMembers(StartActivity instance) {
    // Each provider is queried exactly once per injectMembers call, in the same order as the
    // fields are declared.
    injectRecordingSettingsPreferences(instance, recordingSettingsPreferencesProvider.get());
    injectLoginPreferences(instance, loginPreferencesProvider.get());
    injectClubPreferences(instance, clubPreferencesProvider.get());
    injectIntercomUtils(instance, intercomUtilsProvider.get());
    injectNavigationRouter(instance, navigationRouterProvider.get());
    injectFirebaseUseCase(instance, firebaseUseCaseProvider.get());
    injectRemoteDebugger(instance, remoteDebuggerProvider.get());
  }

  public static void injectRecordingSettingsPreferences(StartActivity instance,
      IRecordingSettingsPreferences recordingSettingsPreferences) {
    // Assigns the field directly, which compiles only because StartActivity declares it without
    // private and in this package.
    instance.recordingSettingsPreferences = recordingSettingsPreferences;
  }

  public static void injectLoginPreferences(StartActivity instance,
      ILoginPreferencesProvider loginPreferences) {
    instance.loginPreferences = loginPreferences;
  }

  public static void injectClubPreferences(StartActivity instance,
      IClubPreferencesProvider clubPreferences) {
    instance.clubPreferences = clubPreferences;
  }

  public static void injectIntercomUtils(StartActivity instance, IntercomUtils intercomUtils) {
    instance.intercomUtils = intercomUtils;
  }

  public static void injectNavigationRouter(StartActivity instance,
      INavigationRouter navigationRouter) {
    instance.navigationRouter = navigationRouter;
  }

  public static void injectFirebaseUseCase(StartActivity instance,
      IFirebaseUseCase firebaseUseCase) {
    instance.firebaseUseCase = firebaseUseCase;
  }

  /**
   * Whatever the provider returned, null included, is stored as it is. No check on the value
   * happens here.
   */
  public static void injectRemoteDebugger(StartActivity instance, IRemoteDebugger remoteDebugger) {
    instance.remoteDebugger = remoteDebugger;
  }
}
