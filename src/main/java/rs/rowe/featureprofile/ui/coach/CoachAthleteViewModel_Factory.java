/*
 * Builds CoachAthleteViewModel instances for Dagger. The factory holds three providers: login
 * preferences, club preferences and the coach-to-athlete use case. Each get() resolves one value
 * from each provider, in that fixed order, and passes them to the view model constructor. The
 * static create() wraps a set of providers in a new factory. newInstance() builds a view model
 * directly from dependencies that are already resolved, with no providers involved.
 */
package rs.rowe.featureprofile.ui.coach;

import dagger.internal.Factory;

import javax.inject.Provider;

import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.core.utils.ILoginPreferencesProvider;
import rs.rowe.featureprofile.domain.ICoachToAthleteUseCase;

public final class CoachAthleteViewModel_Factory implements Factory<CoachAthleteViewModel> {
  private final Provider<ILoginPreferencesProvider> loginPreferencesProvider;

  private final Provider<IClubPreferencesProvider> clubPreferencesProvider;

  private final Provider<ICoachToAthleteUseCase> useCaseProvider;

  public CoachAthleteViewModel_Factory(
      Provider<ILoginPreferencesProvider> loginPreferencesProvider,
      Provider<IClubPreferencesProvider> clubPreferencesProvider,
      Provider<ICoachToAthleteUseCase> useCaseProvider) {
    this.loginPreferencesProvider = loginPreferencesProvider;
    this.clubPreferencesProvider = clubPreferencesProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public CoachAthleteViewModel get() {
    // Every call resolves the providers again and constructs a new view model, so repeated get()
    // calls never return the same instance.
    return newInstance(loginPreferencesProvider.get(), clubPreferencesProvider.get(), useCaseProvider.get());
  }

  public static CoachAthleteViewModel_Factory create(
      Provider<ILoginPreferencesProvider> loginPreferencesProvider,
      Provider<IClubPreferencesProvider> clubPreferencesProvider,
      Provider<ICoachToAthleteUseCase> useCaseProvider) {
    return new CoachAthleteViewModel_Factory(loginPreferencesProvider, clubPreferencesProvider, useCaseProvider);
  }

  public static CoachAthleteViewModel newInstance(ILoginPreferencesProvider loginPreferencesProvider,
      IClubPreferencesProvider clubPreferencesProvider, ICoachToAthleteUseCase useCase) {
    return new CoachAthleteViewModel(loginPreferencesProvider, clubPreferencesProvider, useCase);
  }
}
