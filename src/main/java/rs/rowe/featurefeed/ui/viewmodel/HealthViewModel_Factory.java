/*
 * Builds HealthViewModel instances for Dagger from three providers. create() only wraps the
 * providers, and nothing is fetched until get() runs. Each get() then asks every provider for a
 * value and passes the values to newInstance. newInstance calls the constructor, so every get()
 * yields a new view model.
 */
package rs.rowe.featurefeed.ui.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.core.utils.ILoginPreferencesProvider;
import rs.rowe.featurefeed.domain.health.FeedHealthInteractor;

public final class HealthViewModel_Factory implements Factory<HealthViewModel> {
  /**
   * Providers are kept rather than values, so each dependency is requested again on every get()
   * call instead of once when the factory is built.
   */
  private final Provider<FeedHealthInteractor> interactorProvider;

  private final Provider<IClubPreferencesProvider> clubPreferencesProvider;

  private final Provider<ILoginPreferencesProvider> loginPreferencesProvider;

  public HealthViewModel_Factory(Provider<FeedHealthInteractor> interactorProvider,
      Provider<IClubPreferencesProvider> clubPreferencesProvider,
      Provider<ILoginPreferencesProvider> loginPreferencesProvider) {
    this.interactorProvider = interactorProvider;
    this.clubPreferencesProvider = clubPreferencesProvider;
    this.loginPreferencesProvider = loginPreferencesProvider;
  }

  @Override
  public HealthViewModel get() {
    // Arguments must follow the constructor's parameter order: interactor, club preferences, then
    // login preferences.
    return newInstance(interactorProvider.get(), clubPreferencesProvider.get(), loginPreferencesProvider.get());
  }

  public static HealthViewModel_Factory create(Provider<FeedHealthInteractor> interactorProvider,
      Provider<IClubPreferencesProvider> clubPreferencesProvider,
      Provider<ILoginPreferencesProvider> loginPreferencesProvider) {
    return new HealthViewModel_Factory(interactorProvider, clubPreferencesProvider, loginPreferencesProvider);
  }

  public static HealthViewModel newInstance(FeedHealthInteractor interactor,
      IClubPreferencesProvider clubPreferences, ILoginPreferencesProvider loginPreferences) {
    return new HealthViewModel(interactor, clubPreferences, loginPreferences);
  }
}
