/*
 * Builds InjuryIllProfileViewModel for the dependency graph. get() takes one value from each
 * provider and passes them to newInstance, which calls the @Inject constructor.
 */
package rs.rowe.featureprofile.ui.injuryill;

import dagger.internal.Factory;

import javax.inject.Provider;

import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.featureprofile.domain.IIllnesInjuryUseCase;

public final class InjuryIllProfileViewModel_Factory implements Factory<InjuryIllProfileViewModel> {
  private final Provider<IClubPreferencesProvider> clubPreferencesProvider;

  private final Provider<IIllnesInjuryUseCase> useCaseProvider;

  public InjuryIllProfileViewModel_Factory(
      Provider<IClubPreferencesProvider> clubPreferencesProvider,
      Provider<IIllnesInjuryUseCase> useCaseProvider) {
    this.clubPreferencesProvider = clubPreferencesProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public InjuryIllProfileViewModel get() {
    // Each call builds a new ViewModel from the values the providers return at that time.
    return newInstance(clubPreferencesProvider.get(), useCaseProvider.get());
  }

  public static InjuryIllProfileViewModel_Factory create(
      Provider<IClubPreferencesProvider> clubPreferencesProvider,
      Provider<IIllnesInjuryUseCase> useCaseProvider) {
    return new InjuryIllProfileViewModel_Factory(clubPreferencesProvider, useCaseProvider);
  }

  /**
   * The argument order matches the ViewModel constructor: preferences first, then the use case.
   */
  public static InjuryIllProfileViewModel newInstance(IClubPreferencesProvider clubPreferences,
      IIllnesInjuryUseCase useCase) {
    return new InjuryIllProfileViewModel(clubPreferences, useCase);
  }
}
