/*
 * Builds AssignEquipmentScreenViewModel instances from two providers. get takes a use case and a
 * club preferences provider from the providers on every call and passes them to newInstance, which
 * just calls the injected constructor; create only wraps the providers. Because that constructor
 * starts a category load, every get call also starts a category request.
 */
package rs.rowe.featuresessioncrews.ui.equipment;

import dagger.internal.Factory;

import javax.inject.Provider;

import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.featuresessioncrews.domain.IAssignEquipmentUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AssignEquipmentScreenViewModel_Factory implements Factory<AssignEquipmentScreenViewModel> {
  private final Provider<IAssignEquipmentUseCase> useCaseProvider;

  private final Provider<IClubPreferencesProvider> clubPreferencesProvider;

  public AssignEquipmentScreenViewModel_Factory(Provider<IAssignEquipmentUseCase> useCaseProvider,
      Provider<IClubPreferencesProvider> clubPreferencesProvider) {
    this.useCaseProvider = useCaseProvider;
    this.clubPreferencesProvider = clubPreferencesProvider;
  }

  @Override
  public AssignEquipmentScreenViewModel get() {
    return newInstance(useCaseProvider.get(), clubPreferencesProvider.get());
  }

  public static AssignEquipmentScreenViewModel_Factory create(
      Provider<IAssignEquipmentUseCase> useCaseProvider,
      Provider<IClubPreferencesProvider> clubPreferencesProvider) {
    return new AssignEquipmentScreenViewModel_Factory(useCaseProvider, clubPreferencesProvider);
  }

  public static AssignEquipmentScreenViewModel newInstance(IAssignEquipmentUseCase useCase,
      IClubPreferencesProvider clubPreferencesProvider) {
    return new AssignEquipmentScreenViewModel(useCase, clubPreferencesProvider);
  }
}
