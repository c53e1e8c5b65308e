/*
 * Sets the navigationRouter field of a RecordingSummaryFragment from a provider stored at
 * construction. injectMembers takes one router from the provider on each call and passes it to the
 * static injectNavigationRouter. That setter can also be called directly with a router already in
 * hand.
 */
package rs.rowe.sessionrecording.ui.gps;

import dagger.MembersInjector;

import javax.inject.Provider;

import rs.rowe.core.ui.INavigationRouter;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RecordingSummaryFragment_MembersInjector implements MembersInjector<RecordingSummaryFragment> {
  private final Provider<INavigationRouter> navigationRouterProvider;

  public RecordingSummaryFragment_MembersInjector(
      Provider<INavigationRouter> navigationRouterProvider) {
    this.navigationRouterProvider = navigationRouterProvider;
  }

  public static MembersInjector<RecordingSummaryFragment> create(
      Provider<INavigationRouter> navigationRouterProvider) {
    return new RecordingSummaryFragment_MembersInjector(navigationRouterProvider);
  }

  @Override
  public void injectMembers(RecordingSummaryFragment instance) {
    // The provider is asked anew on every call, so whether fragments share a router depends on its
    // scope.
    injectNavigationRouter(instance, navigationRouterProvider.get());
  }

  public static void injectNavigationRouter(RecordingSummaryFragment instance,
      INavigationRouter navigationRouter) {
    // This is a plain field write from the same package, so the field must not be private; a later
    // call replaces the earlier router.
    instance.navigationRouter = navigationRouter;
  }
}
