/*
 * Builds AssignCrewViewModel from two providers. get takes one use case and one LoginPreferences
 * instance per call and passes them to the constructor through newInstance. create is the static
 * way to construct the factory itself.
 */
package rs.rowe.featuresessioncrews.ui.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import rs.rowe.core.utils.LoginPreferences;
import rs.rowe.featuresessioncrews.domain.IAssignSessionUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AssignCrewViewModel_Factory implements Factory<AssignCrewViewModel> {
  private final Provider<IAssignSessionUseCase> useCaseProvider;

  private final Provider<LoginPreferences> loginPreferencesProvider;

  public AssignCrewViewModel_Factory(Provider<IAssignSessionUseCase> useCaseProvider,
      Provider<LoginPreferences> loginPreferencesProvider) {
    this.useCaseProvider = useCaseProvider;
    this.loginPreferencesProvider = loginPreferencesProvider;
  }

  @Override
  public AssignCrewViewModel get() {
    // Each call returns a new view model; reuse is left to the view model store that asks for it.
    return newInstance(useCaseProvider.get(), loginPreferencesProvider.get());
  }

  public static AssignCrewViewModel_Factory create(
      Provider<IAssignSessionUseCase> useCaseProvider,
      Provider<LoginPreferences> loginPreferencesProvider) {
    return new AssignCrewViewModel_Factory(useCaseProvider, loginPreferencesProvider);
  }

  // Calls the @Inject constructor directly, so a change to its parameters must be mirrored here
  // and in get.
  public static AssignCrewViewModel newInstance(IAssignSessionUseCase useCase,
      LoginPreferences loginPreferences) {
    return new AssignCrewViewModel(useCase, loginPreferences);
  }
}
