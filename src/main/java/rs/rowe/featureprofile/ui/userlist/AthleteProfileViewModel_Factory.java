/*
 * Builds AthleteProfileViewModel for injection. On every call, get() takes a use case and a club
 * preferences provider from the stored providers and passes them to newInstance, which calls the
 * constructor. That constructor starts the member request, so each get() starts a fresh load.
 */
package rs.rowe.featureprofile.ui.userlist;

import dagger.internal.Factory;

import javax.inject.Provider;

import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.featureprofile.domain.IProfileAthletesUseCase;

public final class AthleteProfileViewModel_Factory implements Factory<AthleteProfileViewModel> {
  private final Provider<IProfileAthletesUseCase> profileAthletesUseCaseProvider;

  private final Provider<IClubPreferencesProvider> clubPreferencesProvider;

  public AthleteProfileViewModel_Factory(
      Provider<IProfileAthletesUseCase> profileAthletesUseCaseProvider,
      Provider<IClubPreferencesProvider> clubPreferencesProvider) {
    this.profileAthletesUseCaseProvider = profileAthletesUseCaseProvider;
    this.clubPreferencesProvider = clubPreferencesProvider;
  }

  @Override
  public AthleteProfileViewModel get() {
    return newInstance(profileAthletesUseCaseProvider.get(), clubPreferencesProvider.get());
  }

  /**
   * Only wraps the two providers; nothing is resolved until get() is called.
   */
  public static AthleteProfileViewModel_Factory create(
      Provider<IProfileAthletesUseCase> profileAthletesUseCaseProvider,
      Provider<IClubPreferencesProvider> clubPreferencesProvider) {
    return new AthleteProfileViewModel_Factory(profileAthletesUseCaseProvider, clubPreferencesProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the view model without providers.
   */
  public static AthleteProfileViewModel newInstance(
      IProfileAthletesUseCase profileAthletesUseCase,
      IClubPreferencesProvider clubPreferencesProvider) {
    return new AthleteProfileViewModel(profileAthletesUseCase, clubPreferencesProvider);
  }
}
