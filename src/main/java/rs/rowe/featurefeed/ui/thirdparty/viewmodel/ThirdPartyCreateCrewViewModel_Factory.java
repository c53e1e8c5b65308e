/*
 * Builds ThirdPartyCreateCrewViewModel instances: four providers are stored at construction, and
 * each get call takes one value from each provider, in field order, and passes them to
 * newInstance, which hands them to the view model constructor in that same order.
 */
package rs.rowe.featurefeed.ui.thirdparty.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.core.utils.ILoginPreferencesProvider;
import rs.rowe.core.utils.ResourceProvider;
import rs.rowe.featurefeed.domain.thirdpartywidget.ThirdWidgetPartyInteractor;

public final class ThirdPartyCreateCrewViewModel_Factory implements Factory<ThirdPartyCreateCrewViewModel> {
  private final Provider<ThirdWidgetPartyInteractor> interactorProvider;

  private final Provider<IClubPreferencesProvider> clubPreferencesProvider;

  private final Provider<ILoginPreferencesProvider> loginPreferencesProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public ThirdPartyCreateCrewViewModel_Factory(Provider<ThirdWidgetPartyInteractor> interactorProvider,
      Provider<IClubPreferencesProvider> clubPreferencesProvider,
      Provider<ILoginPreferencesProvider> loginPreferencesProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.interactorProvider = interactorProvider;
    this.clubPreferencesProvider = clubPreferencesProvider;
    this.loginPreferencesProvider = loginPreferencesProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ThirdPartyCreateCrewViewModel get() {
    // Each provider is asked anew on every call; for example, two get calls make two view models,
    // and those share a ThirdWidgetPartyInteractor only if its provider returns the same object
    // both times.
    return newInstance(interactorProvider.get(), clubPreferencesProvider.get(), loginPreferencesProvider.get(), resourceProvider.get());
  }

  /**
   * Does the same as the constructor; the argument order is interactor, club preferences, login
   * preferences, resources, and it must match the constructor's parameters.
   */
  public static ThirdPartyCreateCrewViewModel_Factory create(
      Provider<ThirdWidgetPartyInteractor> interactorProvider,
      Provider<IClubPreferencesProvider> clubPreferencesProvider,
      Provider<ILoginPreferencesProvider> loginPreferencesProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new ThirdPartyCreateCrewViewModel_Factory(interactorProvider, clubPreferencesProvider, loginPreferencesProvider, resourceProvider);
  }

  /**
   * Lets a caller that already holds the four objects build the view model without wrapping them
   * in providers.
   */
  public static ThirdPartyCreateCrewViewModel newInstance(
      ThirdWidgetPartyInteractor interactor, IClubPreferencesProvider clubPreferencesProvider,
      ILoginPreferencesProvider loginPreferencesProvider, ResourceProvider resourceProvider) {
    return new ThirdPartyCreateCrewViewModel(interactor, clubPreferencesProvider, loginPreferencesProvider, resourceProvider);
  }
}
