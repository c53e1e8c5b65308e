/*
 * Sets the navigationRouter field of a SessionNoteFragment as a Dagger MembersInjector. The
 * provider is stored once, and each injectMembers call asks it for a router and passes that router
 * to the static setter. Other code can use the setter directly to place a specific router on a
 * fragment without going through the provider.
 */
package rs.rowe.featuresession.ui.note;

import dagger.MembersInjector;

import javax.inject.Provider;

import rs.rowe.core.ui.INavigationRouter;

public final class SessionNoteFragment_MembersInjector implements MembersInjector<SessionNoteFragment> {
  private final Provider<INavigationRouter> navigationRouterProvider;

  public SessionNoteFragment_MembersInjector(
      Provider<INavigationRouter> navigationRouterProvider) {
    this.navigationRouterProvider = navigationRouterProvider;
  }

  public static MembersInjector<SessionNoteFragment> create(
      Provider<INavigationRouter> navigationRouterProvider) {
    return new SessionNoteFragment_MembersInjector(navigationRouterProvider);
  }

  @Override
  public void injectMembers(SessionNoteFragment instance) {
    injectNavigationRouter(instance, navigationRouterProvider.get());
  }

  public static void injectNavigationRouter(SessionNoteFragment instance,
      INavigationRouter navigationRouter) {
    instance.navigationRouter = navigationRouter;
  }
}
