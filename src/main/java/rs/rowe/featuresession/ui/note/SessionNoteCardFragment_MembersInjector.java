/*
 * Fills the navigationRouter field of a SessionNoteCardFragment as a Dagger MembersInjector. The
 * provider given to the constructor or to create is kept. Each injectMembers call takes one router
 * from the provider and hands it to the static setter. The setter can also be called directly with
 * a router that is already built, which bypasses the provider.
 */
package rs.rowe.featuresession.ui.note;

import dagger.MembersInjector;

import javax.inject.Provider;

import rs.rowe.core.ui.INavigationRouter;

public final class SessionNoteCardFragment_MembersInjector implements MembersInjector<SessionNoteCardFragment> {
  private final Provider<INavigationRouter> navigationRouterProvider;

  public SessionNoteCardFragment_MembersInjector(
      Provider<INavigationRouter> navigationRouterProvider) {
    this.navigationRouterProvider = navigationRouterProvider;
  }

  public static MembersInjector<SessionNoteCardFragment> create(
      Provider<INavigationRouter> navigationRouterProvider) {
    return new SessionNoteCardFragment_MembersInjector(navigationRouterProvider);
  }

  @Override
  public void injectMembers(SessionNoteCardFragment instance) {
    injectNavigationRouter(instance, navigationRouterProvider.get());
  }

  public static void injectNavigationRouter(SessionNoteCardFragment instance,
      INavigationRouter navigationRouter) {
    instance.navigationRouter = navigationRouter;
  }
}
