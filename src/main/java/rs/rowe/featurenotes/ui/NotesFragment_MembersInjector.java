/*
 * A Dagger members injector that sets NotesFragment's navigationRouter field from a provider. This
 * is why that field is package-visible rather than private.
 */
package rs.rowe.featurenotes.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import rs.rowe.core.ui.INavigationRouter;

public final class NotesFragment_MembersInjector implements MembersInjector<NotesFragment> {
  private final Provider<INavigationRouter> navigationRouterProvider;

  public NotesFragment_MembersInjector(Provider<INavigationRouter> navigationRouterProvider) {
    this.navigationRouterProvider = navigationRouterProvider;
  }

  public static MembersInjector<NotesFragment> create(
      Provider<INavigationRouter> navigationRouterProvider) {
    return new NotesFragment_MembersInjector(navigationRouterProvider);
  }

  @Override
  public void injectMembers(NotesFragment instance) {
    // get() is called again on each injection, and whether it returns a shared instance depends on
    // the binding's scope.
    injectNavigationRouter(instance, navigationRouterProvider.get());
  }

  public static void injectNavigationRouter(NotesFragment instance,
      INavigationRouter navigationRouter) {
    instance.navigationRouter = navigationRouter;
  }
}
