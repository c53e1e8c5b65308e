/*
 * Dagger factory that builds EquipmentDetailScreenViewModel. It keeps one provider per constructor
 * dependency. Each call to get asks both providers for a value and hands them to the constructor
 * through newInstance. The static create method only wraps the given providers, so nothing is
 * fetched until get runs.
 */
package rs.rowe.android.featureequipment.ui.equipment.details;

import dagger.internal.Factory;

import javax.inject.Provider;

import rs.rowe.android.featureequipment.domain.IEquipmentDetailUseCase;
import rs.rowe.core.utils.IClubPreferencesProvider;

public final class EquipmentDetailScreenViewModel_Factory implements Factory<EquipmentDetailScreenViewModel> {
  /**
   * Providers are queried on every get call rather than at factory construction, so the
   * dependencies' own scoping decides whether instances are shared between view models.
   */
  private final Provider<IEquipmentDetailUseCase> useCaseProvider;

  private final Provider<IClubPreferencesProvider> clubPreferencesProvider;

  public EquipmentDetailScreenViewModel_Factory(
      Provider<IEquipmentDetailUseCase> useCaseProvider,
      Provider<IClubPreferencesProvider> clubPreferencesProvider) {
    this.useCaseProvider = useCaseProvider;
    this.clubPreferencesProvider = clubPreferencesProvider;
  }

  @Override
  public EquipmentDetailScreenViewModel get() {
    return newInstance(useCaseProvider.get(), clubPreferencesProvider.get());
  }

  public static EquipmentDetailScreenViewModel_Factory create(
      Provider<IEquipmentDetailUseCase> useCaseProvider,
      Provider<IClubPreferencesProvider> clubPreferencesProvider) {
    return new EquipmentDetailScreenViewModel_Factory(useCaseProvider, clubPreferencesProvider);
  }

  public static EquipmentDetailScreenViewModel newInstance(IEquipmentDetailUseCase useCase,
      IClubPreferencesProvider clubPreferencesProvider) {
    return new EquipmentDetailScreenViewModel(useCase, clubPreferencesProvider);
  }
}
