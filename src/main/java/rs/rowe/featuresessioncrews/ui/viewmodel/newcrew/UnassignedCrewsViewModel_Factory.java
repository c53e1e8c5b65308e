/*
 * Builds UnassignedCrewsViewModel for Dagger. create stores the two dependency providers, and get
 * pulls a value from each on every call and hands both to newInstance, which calls the injected
 * constructor.
 */
package rs.rowe.featuresessioncrews.ui.viewmodel.newcrew;

import dagger.internal.Factory;

import javax.inject.Provider;

import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.featuresessioncrews.domain.IPredefinedCrewsUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UnassignedCrewsViewModel_Factory implements Factory<UnassignedCrewsViewModel> {
  // Dependencies are held as providers rather than instances, so each get call resolves them at
  // that moment according to the graph's bindings.
  private final Provider<IClubPreferencesProvider> clubPreferencesProvider;

  private final Provider<IPredefinedCrewsUseCase> crewListUseCaseProvider;

  public UnassignedCrewsViewModel_Factory(
      Provider<IClubPreferencesProvider> clubPreferencesProvider,
      Provider<IPredefinedCrewsUseCase> crewListUseCaseProvider) {
    this.clubPreferencesProvider = clubPreferencesProvider;
    this.crewListUseCaseProvider = crewListUseCaseProvider;
  }

  @Override
  public UnassignedCrewsViewModel get() {
    // Each call builds a new view model; this factory keeps no instance between calls.
    return newInstance(clubPreferencesProvider.get(), crewListUseCaseProvider.get());
  }

  public static UnassignedCrewsViewModel_Factory create(
      Provider<IClubPreferencesProvider> clubPreferencesProvider,
      Provider<IPredefinedCrewsUseCase> crewListUseCaseProvider) {
    return new UnassignedCrewsViewModel_Factory(clubPreferencesProvider, crewListUseCaseProvider);
  }

  // Lets a caller that already holds both dependencies build the view model without going through
  // providers.
  public static UnassignedCrewsViewModel newInstance(IClubPreferencesProvider clubPreferences,
      IPredefinedCrewsUseCase crewListUseCase) {
    return new UnassignedCrewsViewModel(clubPreferences, crewListUseCase);
  }
}
