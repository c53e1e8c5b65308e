/*
 * Fills the fragment's single @Inject field, navigationRouter, by taking a value from a Dagger
 * provider and assigning the package-visible field through a static setter.
 */
package rs.rowe.featuresessioncrews.ui.equipment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import rs.rowe.core.ui.INavigationRouter;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AssignCategoryFragment_MembersInjector implements MembersInjector<AssignCategoryFragment> {
  private final Provider<INavigationRouter> navigationRouterProvider;

  public AssignCategoryFragment_MembersInjector(
      Provider<INavigationRouter> navigationRouterProvider) {
    this.navigationRouterProvider = navigationRouterProvider;
  }

  public static MembersInjector<AssignCategoryFragment> create(
      Provider<INavigationRouter> navigationRouterProvider) {
    return new AssignCategoryFragment_MembersInjector(navigationRouterProvider);
  }

  // Asks the provider on every call, so injecting twice may give a different router depending on
  // the provider's scope.
  @Override
  public void injectMembers(AssignCategoryFragment instance) {
    injectNavigationRouter(instance, navigationRouterProvider.get());
  }

  // Can be called on its own to set just this field; the annotation names the field it fills.
  @InjectedFieldSignature("rs.rowe.featuresessioncrews.ui.equipment.AssignCategoryFragment.navigationRouter")
  public static void injectNavigationRouter(AssignCategoryFragment instance,
      INavigationRouter navigationRouter) {
    instance.navigationRouter = navigationRouter;
  }
}
