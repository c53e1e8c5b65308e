/*
 * Builds TrainingProfileViewModel instances for the injection graph. get takes one value from each
 * of the three providers and passes them to newInstance, which calls the @Inject constructor.
 * create only wraps the providers, so nothing is resolved until get runs. Each get call therefore
 * yields a new view model and, through it, new bus subscriptions.
 */
package rs.rowe.featureprofile.ui.trainingprogram;

import dagger.internal.Factory;

import javax.inject.Provider;

import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.featureprofile.domain.ITrainingProfileUseCase;
import rs.rowe.featureprofile.domain.trainigprofile.TrainigProgramInteractor;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TrainingProfileViewModel_Factory implements Factory<TrainingProfileViewModel> {
  private final Provider<IClubPreferencesProvider> clubPreferencesProvider;

  private final Provider<ITrainingProfileUseCase> useCaseProvider;

  private final Provider<TrainigProgramInteractor> trainigProgramInteractorProvider;

  public TrainingProfileViewModel_Factory(Provider<IClubPreferencesProvider> clubPreferencesProvider,
      Provider<ITrainingProfileUseCase> useCaseProvider,
      Provider<TrainigProgramInteractor> trainigProgramInteractorProvider) {
    this.clubPreferencesProvider = clubPreferencesProvider;
    this.useCaseProvider = useCaseProvider;
    this.trainigProgramInteractorProvider = trainigProgramInteractorProvider;
  }

  @Override
  public TrainingProfileViewModel get() {
    // Argument order must match the constructor: preferences, use case, interactor.
    return newInstance(clubPreferencesProvider.get(), useCaseProvider.get(), trainigProgramInteractorProvider.get());
  }

  public static TrainingProfileViewModel_Factory create(
      Provider<IClubPreferencesProvider> clubPreferencesProvider,
      Provider<ITrainingProfileUseCase> useCaseProvider,
      Provider<TrainigProgramInteractor> trainigProgramInteractorProvider) {
    return new TrainingProfileViewModel_Factory(clubPreferencesProvider, useCaseProvider, trainigProgramInteractorProvider);
  }

  // Static entry point that calls the constructor directly, for when the dependencies are already
  // resolved and no providers are needed.
  public static TrainingProfileViewModel newInstance(IClubPreferencesProvider clubPreferences,
      ITrainingProfileUseCase useCase, TrainigProgramInteractor trainigProgramInteractor) {
    return new TrainingProfileViewModel(clubPreferences, useCase, trainigProgramInteractor);
  }
}
