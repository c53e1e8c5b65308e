/*
 * Dagger factory that builds RecentCrewsViewModel from a club preferences provider and a
 * predefined crews use case provider. get() resolves both providers and calls newInstance, so each
 * call yields a new view model, while create() only wraps the providers passed in.
 */
package rs.rowe.featuresessioncrews.ui.viewmodel.newcrew;

import dagger.internal.Factory;

import javax.inject.Provider;

import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.featuresessioncrews.domain.IPredefinedCrewsUseCase;

public final class RecentCrewsViewModel_Factory implements Factory<RecentCrewsViewModel> {
  private final Provider<IClubPreferencesProvider> clubPreferencesProvider;

  private final Provider<IPredefinedCrewsUseCase> crewListUseCaseProvider;

  public RecentCrewsViewModel_Factory(Provider<IClubPreferencesProvider> clubPreferencesProvider,
      Provider<IPredefinedCrewsUseCase> crewListUseCaseProvider) {
    this.clubPreferencesProvider = clubPreferencesProvider;
    this.crewListUseCaseProvider = crewListUseCaseProvider;
  }

  @Override
  public RecentCrewsViewModel get() {
    // Arguments follow constructor order: preferences first, then the use case.
    return newInstance(clubPreferencesProvider.get(), crewListUseCaseProvider.get());
  }

  public static RecentCrewsViewModel_Factory create(
      Provider<IClubPreferencesProvider> clubPreferencesProvider,
      Provider<IPredefinedCrewsUseCase> crewListUseCaseProvider) {
    return new RecentCrewsViewModel_Factory(clubPreferencesProvider, crewListUseCaseProvider);
  }

  public static RecentCrewsViewModel newInstance(IClubPreferencesProvider clubPreferences,
      IPredefinedCrewsUseCase uc) {
    return new RecentCrewsViewModel(clubPreferences, uc);
  }
}
