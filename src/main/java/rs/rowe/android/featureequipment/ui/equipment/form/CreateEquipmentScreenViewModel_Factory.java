/*
 * Dagger factory for CreateEquipmentScreenViewModel. It holds Providers for the use case and the
 * club preferences; get() pulls a fresh value from each and passes both to the constructor through
 * newInstance. create wraps two providers in a factory, and the static newInstance lets callers
 * build the view model from dependencies they already have.
 */
package rs.rowe.android.featureequipment.ui.equipment.form;

import dagger.internal.Factory;

import javax.inject.Provider;

import rs.rowe.android.featureequipment.domain.ICreateEquipmentUseCase;
import rs.rowe.core.utils.IClubPreferencesProvider;

public final class CreateEquipmentScreenViewModel_Factory implements Factory<CreateEquipmentScreenViewModel> {
  private final Provider<ICreateEquipmentUseCase> useCaseProvider;

  private final Provider<IClubPreferencesProvider> clubPreferencesProvider;

  public CreateEquipmentScreenViewModel_Factory(Provider<ICreateEquipmentUseCase> useCaseProvider,
      Provider<IClubPreferencesProvider> clubPreferencesProvider) {
    this.useCaseProvider = useCaseProvider;
    this.clubPreferencesProvider = clubPreferencesProvider;
  }

  @Override
  public CreateEquipmentScreenViewModel get() {
    // Builds a new view model on each call; the ViewModelProvider store is what keeps a single
    // instance per activity.
    return newInstance(useCaseProvider.get(), clubPreferencesProvider.get());
  }

  public static CreateEquipmentScreenViewModel_Factory create(
      Provider<ICreateEquipmentUseCase> useCaseProvider,
      Provider<IClubPreferencesProvider> clubPreferencesProvider) {
    return new CreateEquipmentScreenViewModel_Factory(useCaseProvider, clubPreferencesProvider);
  }

  public static CreateEquipmentScreenViewModel newInstance(ICreateEquipmentUseCase useCase,
      IClubPreferencesProvider clubPreferencesProvider) {
    return new CreateEquipmentScreenViewModel(useCase, clubPreferencesProvider);
  }
}
