/*
 * Dagger factory that builds FavoriteCrewsViewModel from a club preferences provider and a
 * predefined crews use case provider. get() resolves both providers and calls newInstance, so each
 * call yields a new view model, while create() only wraps the providers it is given.
 */
package rs.rowe.featuresessioncrews.ui.viewmodel.newcrew;

import dagger.internal.Factory;

import javax.inject.Provider;

import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.featuresessioncrews.domain.IPredefinedCrewsUseCase;

public final class FavoriteCrewsViewModel_Factory implements Factory<FavoriteCrewsViewModel> {
  private final Provider<IClubPreferencesProvider> clubPreferencesProvider;

  private final Provider<IPredefinedCrewsUseCase> crewListUseCaseProvider;

  public FavoriteCrewsViewModel_Factory(Provider<IClubPreferencesProvider> clubPreferencesProvider,
      Provider<IPredefinedCrewsUseCase> crewListUseCaseProvider) {
    this.clubPreferencesProvider = clubPreferencesProvider;
    this.crewListUseCaseProvider = crewListUseCaseProvider;
  }

  @Override
  public FavoriteCrewsViewModel get() {
    // Arguments follow constructor order: preferences first, then the use case.
    return newInstance(clubPreferencesProvider.get(), crewListUseCaseProvider.get());
  }

  public static FavoriteCrewsViewModel_Factory create(
      Provider<IClubPreferencesProvider> clubPreferencesProvider,
      Provider<IPredefinedCrewsUseCase> crewListUseCaseProvider) {
    return new FavoriteCrewsViewModel_Factory(clubPreferencesProvider, crewListUseCaseProvider);
  }

  public static FavoriteCrewsViewModel newInstance(IClubPreferencesProvider clubPreferences,
      IPredefinedCrewsUseCase uc) {
    return new FavoriteCrewsViewModel(clubPreferences, uc);
  }
}
