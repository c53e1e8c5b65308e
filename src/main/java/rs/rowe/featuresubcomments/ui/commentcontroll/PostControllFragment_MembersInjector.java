/*
 * Fills the two injected fields of a PostControllFragment for Dagger. injectMembers asks each
 * Provider for a value at the moment it runs and passes that value to a static setter, which
 * assigns the fragment field directly. The static setters also let other injection code set one
 * field at a time without building this object. Because this class assigns the fields itself, they
 * cannot be private in PostControllFragment.
 */
package rs.rowe.featuresubcomments.ui.commentcontroll;

import dagger.MembersInjector;

import javax.inject.Provider;

import rs.rowe.core.ui.INavigationRouter;
import rs.rowe.core.utils.ILoginPreferencesProvider;

public final class PostControllFragment_MembersInjector implements MembersInjector<PostControllFragment> {
  private final Provider<ILoginPreferencesProvider> preferencesProvider;

  private final Provider<INavigationRouter> navigationRouterProvider;

  /**
   * Providers are kept unresolved, so each injectMembers call gets whatever instance its binding
   * supplies at that moment.
   */
  public PostControllFragment_MembersInjector(
      Provider<ILoginPreferencesProvider> preferencesProvider,
      Provider<INavigationRouter> navigationRouterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.navigationRouterProvider = navigationRouterProvider;
  }

  public static MembersInjector<PostControllFragment> create(
      Provider<ILoginPreferencesProvider> preferencesProvider,
      Provider<INavigationRouter> navigationRouterProvider) {
    return new PostControllFragment_MembersInjector(preferencesProvider, navigationRouterProvider);
  }

  @Override
  public void injectMembers(PostControllFragment instance) {
    injectPreferencesProvider(instance, preferencesProvider.get());
    injectNavigationRouter(instance, navigationRouterProvider.get());
  }

  public static void injectPreferencesProvider(PostControllFragment instance,
      ILoginPreferencesProvider preferencesProvider) {
    instance.preferencesProvider = preferencesProvider;
  }

  public static void injectNavigationRouter(PostControllFragment instance,
      INavigationRouter navigationRouter) {
    instance.navigationRouter = navigationRouter;
  }
}
