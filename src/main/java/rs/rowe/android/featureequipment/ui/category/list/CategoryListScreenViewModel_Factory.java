/*
 * Builds CategoryListScreenViewModel from providers for the use case and the club preferences; get
 * resolves both providers and calls the constructor.
 */
package rs.rowe.android.featureequipment.ui.category.list;

import dagger.internal.Factory;

import javax.inject.Provider;

import rs.rowe.android.featureequipment.domain.ICategoriesUseCase;
import rs.rowe.core.utils.IClubPreferencesProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CategoryListScreenViewModel_Factory implements Factory<CategoryListScreenViewModel> {
  private final Provider<ICategoriesUseCase> useCaseProvider;

  private final Provider<IClubPreferencesProvider> clubPreferencesProvider;

  public CategoryListScreenViewModel_Factory(Provider<ICategoriesUseCase> useCaseProvider,
      Provider<IClubPreferencesProvider> clubPreferencesProvider) {
    this.useCaseProvider = useCaseProvider;
    this.clubPreferencesProvider = clubPreferencesProvider;
  }

  @Override
  public CategoryListScreenViewModel get() {
    // Each call resolves the providers again and builds a new view model.
    return newInstance(useCaseProvider.get(), clubPreferencesProvider.get());
  }

  public static CategoryListScreenViewModel_Factory create(
      Provider<ICategoriesUseCase> useCaseProvider,
      Provider<IClubPreferencesProvider> clubPreferencesProvider) {
    return new CategoryListScreenViewModel_Factory(useCaseProvider, clubPreferencesProvider);
  }

  // Builds the view model directly from resolved dependencies, without any providers.
  public static CategoryListScreenViewModel newInstance(ICategoriesUseCase useCase,
      IClubPreferencesProvider clubPreferencesProvider) {
    return new CategoryListScreenViewModel(useCase, clubPreferencesProvider);
  }
}
