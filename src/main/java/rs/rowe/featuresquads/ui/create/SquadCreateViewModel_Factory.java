/*
 * Dagger factory for SquadCreateViewModel. It keeps providers for the use case and club
 * preferences, and each get() takes one instance from each and calls the view model's constructor
 * through newInstance(). Every get() therefore builds a new view model, which starts its own club
 * user preload.
 */
package rs.rowe.featuresquads.ui.create;

import dagger.internal.Factory;

import javax.inject.Provider;

import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.featuresquads.domain.ICreateSquadUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SquadCreateViewModel_Factory implements Factory<SquadCreateViewModel> {
  private final Provider<ICreateSquadUseCase> useCaseProvider;

  private final Provider<IClubPreferencesProvider> clubPreferencesProvider;

  public SquadCreateViewModel_Factory(Provider<ICreateSquadUseCase> useCaseProvider,
      Provider<IClubPreferencesProvider> clubPreferencesProvider) {
    this.useCaseProvider = useCaseProvider;
    this.clubPreferencesProvider = clubPreferencesProvider;
  }

  @Override
  public SquadCreateViewModel get() {
    // Both providers are asked again on every call, so each view model receives whatever instances
    // their bindings produce at that moment.
    return newInstance(useCaseProvider.get(), clubPreferencesProvider.get());
  }

  public static SquadCreateViewModel_Factory create(Provider<ICreateSquadUseCase> useCaseProvider,
      Provider<IClubPreferencesProvider> clubPreferencesProvider) {
    return new SquadCreateViewModel_Factory(useCaseProvider, clubPreferencesProvider);
  }

  // Static, so callers that already hold both dependencies can build the view model without
  // providers.
  public static SquadCreateViewModel newInstance(ICreateSquadUseCase useCase,
      IClubPreferencesProvider clubPreferencesProvider) {
    return new SquadCreateViewModel(useCase, clubPreferencesProvider);
  }
}
