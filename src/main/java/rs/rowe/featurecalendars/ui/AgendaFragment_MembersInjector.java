/*
 * Fills the two injected fields of AgendaFragment from Providers. create builds an injector around
 * the providers, and injectMembers pulls one instance from each and hands it to the matching
 * static setter. The static setters assign the package-visible fields directly and can also be
 * called on their own. Each call to injectMembers asks the providers again, so whether the same
 * instance comes back depends on how they are scoped.
 */
package rs.rowe.featurecalendars.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import rs.rowe.core.ui.INavigationRouter;
import rs.rowe.core.utils.IClubPreferencesProvider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AgendaFragment_MembersInjector implements MembersInjector<AgendaFragment> {
  private final Provider<IClubPreferencesProvider> clubPreferencesProvider;

  private final Provider<INavigationRouter> navigationRouterProvider;

  public AgendaFragment_MembersInjector(Provider<IClubPreferencesProvider> clubPreferencesProvider,
      Provider<INavigationRouter> navigationRouterProvider) {
    this.clubPreferencesProvider = clubPreferencesProvider;
    this.navigationRouterProvider = navigationRouterProvider;
  }

  public static MembersInjector<AgendaFragment> create(
      Provider<IClubPreferencesProvider> clubPreferencesProvider,
      Provider<INavigationRouter> navigationRouterProvider) {
    return new AgendaFragment_MembersInjector(clubPreferencesProvider, navigationRouterProvider);
  }

  @Override
  public void injectMembers(AgendaFragment instance) {
    injectClubPreferences(instance, clubPreferencesProvider.get());
    injectNavigationRouter(instance, navigationRouterProvider.get());
  }

  // The annotation records the target field by its fully qualified name, matching the fragment's
  // clubPreferences field.
  @InjectedFieldSignature("rs.rowe.featurecalendars.ui.AgendaFragment.clubPreferences")
  public static void injectClubPreferences(AgendaFragment instance,
      IClubPreferencesProvider clubPreferences) {
    instance.clubPreferences = clubPreferences;
  }

  @InjectedFieldSignature("rs.rowe.featurecalendars.ui.AgendaFragment.navigationRouter")
  public static void injectNavigationRouter(AgendaFragment instance,
      INavigationRouter navigationRouter) {
    instance.navigationRouter = navigationRouter;
  }
}
