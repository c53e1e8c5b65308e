/*
 * Supplies TrainingScoresFragment with its navigation router by pulling it from a Provider and
 * assigning it to the fragment's field. create and the constructor both store the provider, and
 * injectMembers asks it for a router on each call.
 */
package rs.rowe.featureprofile.ui.coach;

import dagger.MembersInjector;

import javax.inject.Provider;

import rs.rowe.core.ui.INavigationRouter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrainingScoresFragment_MembersInjector implements MembersInjector<TrainingScoresFragment> {
  private final Provider<INavigationRouter> navigationRouterProvider;

  public TrainingScoresFragment_MembersInjector(
      Provider<INavigationRouter> navigationRouterProvider) {
    this.navigationRouterProvider = navigationRouterProvider;
  }

  public static MembersInjector<TrainingScoresFragment> create(
      Provider<INavigationRouter> navigationRouterProvider) {
    return new TrainingScoresFragment_MembersInjector(navigationRouterProvider);
  }

  @Override
  public void injectMembers(TrainingScoresFragment instance) {
    // A new get() runs for every injected fragment, so whether fragments share a router depends on
    // the provider's binding.
    injectNavigationRouter(instance, navigationRouterProvider.get());
  }

  public static void injectNavigationRouter(TrainingScoresFragment instance,
      INavigationRouter navigationRouter) {
    // The assignment works because the field is package-private and this class is in the same
    // package.
    instance.navigationRouter = navigationRouter;
  }
}
