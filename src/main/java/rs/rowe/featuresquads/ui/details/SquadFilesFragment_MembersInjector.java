/*
 * Fills SquadFilesFragment's navigation router from a provider. The constructor and create only
 * keep the provider, and injectMembers calls its get() on each injection and passes the result to
 * the static helper. That helper assigns the field directly, so the fragment's field has to stay
 * visible to this package.
 */
package rs.rowe.featuresquads.ui.details;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import rs.rowe.core.ui.INavigationRouter;

@SuppressWarnings({
    "SpellCheckingInspection",
    "rawtypes"
})
public final class SquadFilesFragment_MembersInjector implements MembersInjector<SquadFilesFragment> {
  private final Provider<INavigationRouter> navigationRouterProvider;

  public SquadFilesFragment_MembersInjector(Provider<INavigationRouter> navigationRouterProvider) {
    this.navigationRouterProvider = navigationRouterProvider;
  }

  public static MembersInjector<SquadFilesFragment> create(
      Provider<INavigationRouter> navigationRouterProvider) {
    return new SquadFilesFragment_MembersInjector(navigationRouterProvider);
  }

  @Override
  public void injectMembers(SquadFilesFragment instance) {
    injectNavigationRouter(instance, navigationRouterProvider.get());
  }

  // The annotation names the fragment field this helper writes.
  @InjectedFieldSignature("rs.rowe.featuresquads.ui.details.SquadFilesFragment.navigationRouter")
  public static void injectNavigationRouter(SquadFilesFragment instance,
      INavigationRouter navigationRouter) {
    instance.navigationRouter = navigationRouter;
  }
}
