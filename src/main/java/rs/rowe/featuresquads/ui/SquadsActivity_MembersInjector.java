package rs.rowe.featuresquads.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import rs.rowe.core.ui.INavigationRouter;
import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.core.utils.ILoginPreferencesProvider;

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
public final class SquadsActivity_MembersInjector implements MembersInjector<SquadsActivity> {
  private final Provider<INavigationRouter> navigationRouterProvider;

  private final Provider<ILoginPreferencesProvider> loginPreferencesProvider;

  private final Provider<IClubPreferencesProvider> clubPreferencesProvider;

  public SquadsActivity_MembersInjector(Provider<INavigationRouter> navigationRouterProvider,
      Provider<ILoginPreferencesProvider> loginPreferencesProvider,
      Provider<IClubPreferencesProvider> clubPreferencesProvider) {
    this.navigationRouterProvider = navigationRouterProvider;
    this.loginPreferencesProvider = loginPreferencesProvider;
    this.clubPreferencesProvider = clubPreferencesProvider;
  }

  public static MembersInjector<SquadsActivity> create(
      Provider<INavigationRouter> navigationRouterProvider,
      Provider<ILoginPreferencesProvider> loginPreferencesProvider,
      Provider<IClubPreferencesProvider> clubPreferencesProvider) {
    return new SquadsActivity_MembersInjector(navigationRouterProvider, loginPreferencesProvider, clubPreferencesProvider);
  }

  @Override
  public void injectMembers(SquadsActivity instance) {
    injectNavigationRouter(instance, navigationRouterProvider.get());
    injectLoginPreferences(instance, loginPreferencesProvider.get());
    injectClubPreferences(instance, clubPreferencesProvider.get());
  }

  @InjectedFieldSignature("rs.rowe.featuresquads.ui.SquadsActivity.navigationRouter")
  public static void injectNavigationRouter(SquadsActivity instance,
      INavigationRouter navigationRouter) {
    instance.navigationRouter = navigationRouter;
  }

  @InjectedFieldSignature("rs.rowe.featuresquads.ui.SquadsActivity.loginPreferences")
  public static void injectLoginPreferences(SquadsActivity instance,
      ILoginPreferencesProvider loginPreferences) {
    instance.loginPreferences = loginPreferences;
  }

  @InjectedFieldSignature("rs.rowe.featuresquads.ui.SquadsActivity.clubPreferences")
  public static void injectClubPreferences(SquadsActivity instance,
      IClubPreferencesProvider clubPreferences) {
    instance.clubPreferences = clubPreferences;
  }
}
