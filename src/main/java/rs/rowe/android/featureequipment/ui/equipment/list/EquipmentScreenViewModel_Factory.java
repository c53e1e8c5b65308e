/*
 * Builds EquipmentScreenViewModel instances from two providers. get() takes a use case and a club
 * preferences provider from them on each call and passes both to the constructor through
 * newInstance. create wraps a pair of providers in a new factory, and the static newInstance
 * builds the view model directly from dependencies that are already resolved.
 */
package rs.rowe.android.featureequipment.ui.equipment.list;

import dagger.internal.Factory;

import javax.inject.Provider;

import rs.rowe.android.featureequipment.domain.IEquipmentUseCase;
import rs.rowe.core.utils.IClubPreferencesProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EquipmentScreenViewModel_Factory implements Factory<EquipmentScreenViewModel> {
  private final Provider<IEquipmentUseCase> useCaseProvider;

  private final Provider<IClubPreferencesProvider> clubPreferencesProvider;

  public EquipmentScreenViewModel_Factory(Provider<IEquipmentUseCase> useCaseProvider,
      Provider<IClubPreferencesProvider> clubPreferencesProvider) {
    this.useCaseProvider = useCaseProvider;
    this.clubPreferencesProvider = clubPreferencesProvider;
  }

  @Override
  public EquipmentScreenViewModel get() {
    // Each call returns a new view model; keeping one instance across configuration changes is the
    // job of ViewModelProvider, not of this factory.
    return newInstance(useCaseProvider.get(), clubPreferencesProvider.get());
  }

  public static EquipmentScreenViewModel_Factory create(
      Provider<IEquipmentUseCase> useCaseProvider,
      Provider<IClubPreferencesProvider> clubPreferencesProvider) {
    return new EquipmentScreenViewModel_Factory(useCaseProvider, clubPreferencesProvider);
  }

  public static EquipmentScreenViewModel newInstance(IEquipmentUseCase useCase,
      IClubPreferencesProvider clubPreferencesProvider) {
    return new EquipmentScreenViewModel(useCase, clubPreferencesProvider);
  }
}
