/*
 * Dagger factory for PickExerciseViewModel, built from providers for the exercise use case and the
 * club preferences. Each get() asks both providers for values and builds a new view model through
 * newInstance. create and newInstance are static entry points for generated code.
 */
package rs.rowe.featurecreatesession.ui.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.featurecreatesession.domain.IPickExerciseUseCase;

public final class PickExerciseViewModel_Factory implements Factory<PickExerciseViewModel> {
  private final Provider<IPickExerciseUseCase> useCaseProvider;

  private final Provider<IClubPreferencesProvider> clubPreferencesProvider;

  public PickExerciseViewModel_Factory(Provider<IPickExerciseUseCase> useCaseProvider,
      Provider<IClubPreferencesProvider> clubPreferencesProvider) {
    this.useCaseProvider = useCaseProvider;
    this.clubPreferencesProvider = clubPreferencesProvider;
  }

  @Override
  public PickExerciseViewModel get() {
    // Every call produces a separate view model; whether dependencies are shared depends on the
    // providers' scopes.
    return newInstance(useCaseProvider.get(), clubPreferencesProvider.get());
  }

  public static PickExerciseViewModel_Factory create(Provider<IPickExerciseUseCase> useCaseProvider,
      Provider<IClubPreferencesProvider> clubPreferencesProvider) {
    return new PickExerciseViewModel_Factory(useCaseProvider, clubPreferencesProvider);
  }

  public static PickExerciseViewModel newInstance(IPickExerciseUseCase useCase,
      IClubPreferencesProvider clubPreferencesProvider) {
    return new PickExerciseViewModel(useCase, clubPreferencesProvider);
  }
}
