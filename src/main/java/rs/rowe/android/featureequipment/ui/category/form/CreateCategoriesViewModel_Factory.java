/*
 * Builds CreateCategoriesViewModel instances for Dagger from two providers, one for the use case
 * and one for the club preferences. get resolves both providers on every call and passes them to
 * newInstance, so each call yields a new view model. create and newInstance are static entry
 * points, for wiring the factory or for constructing directly.
 */
package rs.rowe.android.featureequipment.ui.category.form;

import dagger.internal.Factory;

import javax.inject.Provider;

import rs.rowe.android.featureequipment.domain.ICreateCategoriesUseCase;
import rs.rowe.core.utils.IClubPreferencesProvider;

public final class CreateCategoriesViewModel_Factory implements Factory<CreateCategoriesViewModel> {
  private final Provider<ICreateCategoriesUseCase> useCaseProvider;

  private final Provider<IClubPreferencesProvider> clubPreferencesProvider;

  public CreateCategoriesViewModel_Factory(Provider<ICreateCategoriesUseCase> useCaseProvider,
      Provider<IClubPreferencesProvider> clubPreferencesProvider) {
    this.useCaseProvider = useCaseProvider;
    this.clubPreferencesProvider = clubPreferencesProvider;
  }

  @Override
  public CreateCategoriesViewModel get() {
    // Providers are resolved per call rather than in the constructor, so any scoping is left to
    // the providers themselves.
    return newInstance(useCaseProvider.get(), clubPreferencesProvider.get());
  }

  public static CreateCategoriesViewModel_Factory create(
      Provider<ICreateCategoriesUseCase> useCaseProvider,
      Provider<IClubPreferencesProvider> clubPreferencesProvider) {
    return new CreateCategoriesViewModel_Factory(useCaseProvider, clubPreferencesProvider);
  }

  public static CreateCategoriesViewModel newInstance(ICreateCategoriesUseCase useCase,
      IClubPreferencesProvider clubPreferencesProvider) {
    return new CreateCategoriesViewModel(useCase, clubPreferencesProvider);
  }
}
