/*
 * Builds EditClubViewModel for Dagger from two providers, one for the use case and one for the
 * ResourceProvider. get() takes a value from each provider and passes both to newInstance, which
 * calls the constructor. create() wraps providers it is given, and newInstance lets callers build
 * the view model directly.
 */
package rs.rowe.featuresettings.ui.clubs.edit.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import rs.rowe.core.utils.ResourceProvider;
import rs.rowe.featuresettings.domain.IEditClubUseCase;

public final class EditClubViewModel_Factory implements Factory<EditClubViewModel> {
  private final Provider<IEditClubUseCase> editClubBasicInfoUseCaseProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public EditClubViewModel_Factory(Provider<IEditClubUseCase> editClubBasicInfoUseCaseProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.editClubBasicInfoUseCaseProvider = editClubBasicInfoUseCaseProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public EditClubViewModel get() {
    // Each call builds a new view model, and its constructor at once asks the use case for the
    // four lookup lists.
    return newInstance(editClubBasicInfoUseCaseProvider.get(), resourceProvider.get());
  }

  public static EditClubViewModel_Factory create(
      Provider<IEditClubUseCase> editClubBasicInfoUseCaseProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new EditClubViewModel_Factory(editClubBasicInfoUseCaseProvider, resourceProvider);
  }

  public static EditClubViewModel newInstance(IEditClubUseCase editClubBasicInfoUseCase,
      ResourceProvider resourceProvider) {
    return new EditClubViewModel(editClubBasicInfoUseCase, resourceProvider);
  }
}
