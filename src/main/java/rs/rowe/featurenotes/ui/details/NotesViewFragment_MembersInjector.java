package rs.rowe.featurenotes.ui.details;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import rs.rowe.core.ui.INavigationRouter;

@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotesViewFragment_MembersInjector implements MembersInjector<NotesViewFragment> {
  private final Provider<INavigationRouter> navigationRouterProvider;

  public NotesViewFragment_MembersInjector(Provider<INavigationRouter> navigationRouterProvider) {
    this.navigationRouterProvider = navigationRouterProvider;
  }

  public static MembersInjector<NotesViewFragment> create(
      Provider<INavigationRouter> navigationRouterProvider) {
    return new NotesViewFragment_MembersInjector(navigationRouterProvider);
  }

  @Override
  public void injectMembers(NotesViewFragment instance) {
    injectNavigationRouter(instance, navigationRouterProvider.get());
  }

  public static void injectNavigationRouter(NotesViewFragment instance,
      INavigationRouter navigationRouter) {
    instance.navigationRouter = navigationRouter;
  }
}
