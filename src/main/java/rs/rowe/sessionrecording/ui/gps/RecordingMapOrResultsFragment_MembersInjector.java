/*
 * Sets the navigationRouter field of a RecordingMapOrResultsFragment from a provider stored at
 * construction. injectMembers draws one router from the provider on each call and hands it to the
 * static injectNavigationRouter. That setter can also be called directly with a router already in
 * hand, with no provider involved.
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
public final class RecordingMapOrResultsFragment_MembersInjector implements MembersInjector<RecordingMapOrResultsFragment> {
  private final Provider<INavigationRouter> navigationRouterProvider;

  public RecordingMapOrResultsFragment_MembersInjector(
      Provider<INavigationRouter> navigationRouterProvider) {
    this.navigationRouterProvider = navigationRouterProvider;
  }

  public static MembersInjector<RecordingMapOrResultsFragment> create(
      Provider<INavigationRouter> navigationRouterProvider) {
    return new RecordingMapOrResultsFragment_MembersInjector(navigationRouterProvider);
  }

  @Override
  public void injectMembers(RecordingMapOrResultsFragment instance) {
    // The provider is asked anew on every call, so its scope decides whether fragments share a
    // router.
    injectNavigationRouter(instance, navigationRouterProvider.get());
  }

  public static void injectNavigationRouter(RecordingMapOrResultsFragment instance,
      INavigationRouter navigationRouter) {
    // This is a plain field write from the same package, so the field must not be private; calling
    // again replaces the previous router.
    instance.navigationRouter = navigationRouter;
  }
}
