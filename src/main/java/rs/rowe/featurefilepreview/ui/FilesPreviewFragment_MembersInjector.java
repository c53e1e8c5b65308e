/*
 * Fills FilesPreviewFragment's navigationRouter field. injectMembers takes a router from the
 * provider and hands it to the static injectNavigationRouter, which assigns it.
 */
package rs.rowe.featurefilepreview.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import rs.rowe.core.ui.INavigationRouter;

public final class FilesPreviewFragment_MembersInjector implements MembersInjector<FilesPreviewFragment> {
  private final Provider<INavigationRouter> navigationRouterProvider;

  public FilesPreviewFragment_MembersInjector(
      Provider<INavigationRouter> navigationRouterProvider) {
    this.navigationRouterProvider = navigationRouterProvider;
  }

  public static MembersInjector<FilesPreviewFragment> create(
      Provider<INavigationRouter> navigationRouterProvider) {
    return new FilesPreviewFragment_MembersInjector(navigationRouterProvider);
  }

  @Override
  public void injectMembers(FilesPreviewFragment instance) {
    injectNavigationRouter(instance, navigationRouterProvider.get());
  }

  public static void injectNavigationRouter(FilesPreviewFragment instance,
      INavigationRouter navigationRouter) {
    // Writes the field directly, which needs navigationRouter to be visible within the package.
    instance.navigationRouter = navigationRouter;
  }
}
