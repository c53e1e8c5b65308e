/*
 * Builds PickCategoriesViewModel for the injection graph from two providers, one for the
 * pick-category use case and one for club preferences.
 */
package rs.rowe.android.featureequipment.ui.equipment.pickcategory;

import dagger.internal.Factory;

import javax.inject.Provider;

import rs.rowe.android.featureequipment.domain.IPickCategoryUseCase;
import rs.rowe.core.utils.IClubPreferencesProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PickCategoriesViewModel_Factory implements Factory<PickCategoriesViewModel> {
  private final Provider<IPickCategoryUseCase> useCaseProvider;

  private final Provider<IClubPreferencesProvider> clubPreferencesProvider;

  public PickCategoriesViewModel_Factory(Provider<IPickCategoryUseCase> useCaseProvider,
      Provider<IClubPreferencesProvider> clubPreferencesProvider) {
    this.useCaseProvider = useCaseProvider;
    this.clubPreferencesProvider = clubPreferencesProvider;
  }

  @Override
  public PickCategoriesViewModel get() {
    // Each call reads both providers and creates a new view model; its constructor starts loading
    // categories at once.
    return newInstance(useCaseProvider.get(), clubPreferencesProvider.get());
  }

  // Wraps the given providers without resolving them; nothing is created until get().
  public static PickCategoriesViewModel_Factory create(
      Provider<IPickCategoryUseCase> useCaseProvider,
      Provider<IClubPreferencesProvider> clubPreferencesProvider) {
    return new PickCategoriesViewModel_Factory(useCaseProvider, clubPreferencesProvider);
  }

  // Builds a view model directly from ready instances, skipping the providers.
  public static PickCategoriesViewModel newInstance(IPickCategoryUseCase useCase,
      IClubPreferencesProvider clubPreferencesProvider) {
    return new PickCategoriesViewModel(useCase, clubPreferencesProvider);
  }
}
