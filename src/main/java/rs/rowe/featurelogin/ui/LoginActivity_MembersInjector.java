/*
 * Injects the five dependencies of LoginActivity. Each Provider is stored at construction, and
 * injectMembers takes one instance from each and writes it into the matching package-visible
 * field. The static inject methods each set one field and can be used on their own. create is a
 * factory equivalent to the constructor. The view model is not among these fields.
 */
package rs.rowe.featurelogin.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import rs.rowe.core.domain.firebase.IFirebaseUseCase;
import rs.rowe.core.ui.INavigationRouter;
import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.core.utils.ILoginPreferencesProvider;
import rs.rowe.core.utils.IntercomUtils;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  /**
   * One Provider per injected field. get is called on each at every injectMembers call, so whether
   * instances are shared depends on the provider.
   */
  private final Provider<ILoginPreferencesProvider> loginPreferencesProvider;

  private final Provider<IClubPreferencesProvider> clubPreferencesProvider;

  private final Provider<IntercomUtils> intercomUtilsProvider;

  private final Provider<INavigationRouter> navigationRouterProvider;

  private final Provider<IFirebaseUseCase> firebaseUseCaseProvider;

  public LoginActivity_MembersInjector(Provider<ILoginPreferencesProvider> loginPreferencesProvider,
      Provider<IClubPreferencesProvider> clubPreferencesProvider,
      Provider<IntercomUtils> intercomUtilsProvider,
      Provider<INavigationRouter> navigationRouterProvider,
      Provider<IFirebaseUseCase> firebaseUseCaseProvider) {
    this.loginPreferencesProvider = loginPreferencesProvider;
    this.clubPreferencesProvider = clubPreferencesProvider;
    this.intercomUtilsProvider = intercomUtilsProvider;
    this.navigationRouterProvider = navigationRouterProvider;
    this.firebaseUseCaseProvider = firebaseUseCaseProvider;
  }

  /**
   * Arguments must come in the constructor's order: login preferences, club preferences,
   * IntercomUtils, navigation router, Firebase use case.
   */
  public static MembersInjector<LoginActivity> create(
      Provider<ILoginPreferencesProvider> loginPreferencesProvider,
      Provider<IClubPreferencesProvider> clubPreferencesProvider,
      Provider<IntercomUtils> intercomUtilsProvider,
      Provider<INavigationRouter> navigationRouterProvider,
      Provider<IFirebaseUseCase> firebaseUseCaseProvider) {
    return new LoginActivity_MembersInjector(loginPreferencesProvider, clubPreferencesProvider, intercomUtilsProvider, navigationRouterProvider, firebaseUseCaseProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Each provider is asked for a value once per call, and the result is assigned without a null
    // check.
    injectLoginPreferences(instance, loginPreferencesProvider.get());
    injectClubPreferences(instance, clubPreferencesProvider.get());
    injectIntercomUtils(instance, intercomUtilsProvider.get());
    injectNavigationRouter(instance, navigationRouterProvider.get());
    injectFirebaseUseCase(instance, firebaseUseCaseProvider.get());
  }

  public static void injectLoginPreferences(LoginActivity instance,
      ILoginPreferencesProvider loginPreferences) {
    // Direct field writes like this require the target field to be non-private and in the same
    // package.
    instance.loginPreferences = loginPreferences;
  }

  public static void injectClubPreferences(LoginActivity instance,
      IClubPreferencesProvider clubPreferences) {
    instance.clubPreferences = clubPreferences;
  }

  public static void injectIntercomUtils(LoginActivity instance, IntercomUtils intercomUtils) {
    instance.intercomUtils = intercomUtils;
  }

  public static void injectNavigationRouter(LoginActivity instance,
      INavigationRouter navigationRouter) {
    instance.navigationRouter = navigationRouter;
  }

  public static void injectFirebaseUseCase(LoginActivity instance, IFirebaseUseCase firebaseUseCase) {
    instance.firebaseUseCase = firebaseUseCase;
  }
}
