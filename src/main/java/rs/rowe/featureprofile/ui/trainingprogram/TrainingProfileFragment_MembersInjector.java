/*
 * Sets the two @Inject fields of TrainingProfileFragment from providers. injectMembers takes one
 * instance from each provider on every call and writes it through the static helpers, which assign
 * the package-visible fields directly.
 */
package rs.rowe.featureprofile.ui.trainingprogram;

import dagger.MembersInjector;

import javax.inject.Provider;

import rs.rowe.core.ui.INavigationRouter;
import rs.rowe.core.utils.IClubPreferencesProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrainingProfileFragment_MembersInjector implements MembersInjector<TrainingProfileFragment> {
  private final Provider<IClubPreferencesProvider> clubPreferencesProvider;

  private final Provider<INavigationRouter> navigationRouterProvider;

  public TrainingProfileFragment_MembersInjector(
      Provider<IClubPreferencesProvider> clubPreferencesProvider,
      Provider<INavigationRouter> navigationRouterProvider) {
    this.clubPreferencesProvider = clubPreferencesProvider;
    this.navigationRouterProvider = navigationRouterProvider;
  }

  public static MembersInjector<TrainingProfileFragment> create(
      Provider<IClubPreferencesProvider> clubPreferencesProvider,
      Provider<INavigationRouter> navigationRouterProvider) {
    return new TrainingProfileFragment_MembersInjector(clubPreferencesProvider, navigationRouterProvider);
  }

  @Override
  public void injectMembers(TrainingProfileFragment instance) {
    // Calls get afresh on each injection, so whether two fragments share an instance depends on
    // the provider's scope.
    injectClubPreferencesProvider(instance, clubPreferencesProvider.get());
    injectNavigationRouter(instance, navigationRouterProvider.get());
  }

  // Static, so a single field can be set without building the injector; this requires the field to
  // stay non-private and in this package.
  public static void injectClubPreferencesProvider(TrainingProfileFragment instance,
      IClubPreferencesProvider clubPreferencesProvider) {
    instance.clubPreferencesProvider = clubPreferencesProvider;
  }

  public static void injectNavigationRouter(TrainingProfileFragment instance,
      INavigationRouter navigationRouter) {
    instance.navigationRouter = navigationRouter;
  }
}
