/*
 * Dagger factory that builds a ClubMenuViewModel from a use case provider and a login preferences
 * provider. get draws one value from each provider on every call and passes them to newInstance,
 * so each call yields a new view model. create and newInstance let other wiring code build the
 * factory, or the instance, without going through get.
 */
package rs.rowe.featuresettings.ui.clubs.edit.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import rs.rowe.core.utils.ILoginPreferencesProvider;
import rs.rowe.featuresettings.domain.IClubMenuUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ClubMenuViewModel_Factory implements Factory<ClubMenuViewModel> {
  private final Provider<IClubMenuUseCase> useCaseProvider;

  private final Provider<ILoginPreferencesProvider> loginPreferencesProvider;

  public ClubMenuViewModel_Factory(Provider<IClubMenuUseCase> useCaseProvider,
      Provider<ILoginPreferencesProvider> loginPreferencesProvider) {
    this.useCaseProvider = useCaseProvider;
    this.loginPreferencesProvider = loginPreferencesProvider;
  }

  @Override
  public ClubMenuViewModel get() {
    return newInstance(useCaseProvider.get(), loginPreferencesProvider.get());
  }

  public static ClubMenuViewModel_Factory create(Provider<IClubMenuUseCase> useCaseProvider,
      Provider<ILoginPreferencesProvider> loginPreferencesProvider) {
    return new ClubMenuViewModel_Factory(useCaseProvider, loginPreferencesProvider);
  }

  public static ClubMenuViewModel newInstance(IClubMenuUseCase useCase,
      ILoginPreferencesProvider loginPreferencesProvider) {
    return new ClubMenuViewModel(useCase, loginPreferencesProvider);
  }
}
