/*
 * Fills SubcommentFragment's two @Inject fields with Dagger. injectMembers takes one value from
 * each provider and assigns it straight to the fields, which works because the fields are
 * package-visible and this class is in the same package. The static per-field methods let each
 * dependency be set on its own.
 */
package rs.rowe.featuresubcomments.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import rs.rowe.core.ui.INavigationRouter;
import rs.rowe.core.utils.ILoginPreferencesProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubcommentFragment_MembersInjector implements MembersInjector<SubcommentFragment> {
  private final Provider<ILoginPreferencesProvider> preferencesProvider;

  private final Provider<INavigationRouter> navigationRouterProvider;

  public SubcommentFragment_MembersInjector(
      Provider<ILoginPreferencesProvider> preferencesProvider,
      Provider<INavigationRouter> navigationRouterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.navigationRouterProvider = navigationRouterProvider;
  }

  public static MembersInjector<SubcommentFragment> create(
      Provider<ILoginPreferencesProvider> preferencesProvider,
      Provider<INavigationRouter> navigationRouterProvider) {
    return new SubcommentFragment_MembersInjector(preferencesProvider, navigationRouterProvider);
  }

  @Override
  public void injectMembers(SubcommentFragment instance) {
    // Each injection calls Provider.get(), so the provider's own scope decides whether the same
    // instance is shared.
    injectPreferencesProvider(instance, preferencesProvider.get());
    injectNavigationRouter(instance, navigationRouterProvider.get());
  }

  public static void injectPreferencesProvider(SubcommentFragment instance,
      ILoginPreferencesProvider preferencesProvider) {
    instance.preferencesProvider = preferencesProvider;
  }

  public static void injectNavigationRouter(SubcommentFragment instance,
      INavigationRouter navigationRouter) {
    instance.navigationRouter = navigationRouter;
  }
}
