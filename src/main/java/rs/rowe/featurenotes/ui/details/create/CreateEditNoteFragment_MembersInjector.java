/*
 * Sets the fragment's navigationRouter field from a provider of INavigationRouter. injectMembers
 * asks the provider for a value on each call and passes it to the static injectNavigationRouter,
 * which can also be called directly with a ready instance. create wraps the provider in a new
 * injector.
 */
package rs.rowe.featurenotes.ui.details.create;

import dagger.MembersInjector;

import javax.inject.Provider;

import rs.rowe.core.ui.INavigationRouter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateEditNoteFragment_MembersInjector implements MembersInjector<CreateEditNoteFragment> {
  private final Provider<INavigationRouter> navigationRouterProvider;

  public CreateEditNoteFragment_MembersInjector(
      Provider<INavigationRouter> navigationRouterProvider) {
    this.navigationRouterProvider = navigationRouterProvider;
  }

  public static MembersInjector<CreateEditNoteFragment> create(
      Provider<INavigationRouter> navigationRouterProvider) {
    return new CreateEditNoteFragment_MembersInjector(navigationRouterProvider);
  }

  @Override
  public void injectMembers(CreateEditNoteFragment instance) {
    injectNavigationRouter(instance, navigationRouterProvider.get());
  }

  public static void injectNavigationRouter(CreateEditNoteFragment instance,
      INavigationRouter navigationRouter) {
    // Writes the field directly, so the field must stay visible to this package.
    instance.navigationRouter = navigationRouter;
  }
}
