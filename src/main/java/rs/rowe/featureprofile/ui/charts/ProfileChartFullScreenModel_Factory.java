/*
 * Builds ProfileChartFullScreenModel for Dagger. Each get() asks the provider for a use case and
 * passes it to the constructor through newInstance, so each call yields a new view model.
 */
package rs.rowe.featureprofile.ui.charts;

import dagger.internal.Factory;

import javax.inject.Provider;

import rs.rowe.featureprofile.domain.IProfileFullscreenChartUseCase;

public final class ProfileChartFullScreenModel_Factory implements Factory<ProfileChartFullScreenModel> {
  private final Provider<IProfileFullscreenChartUseCase> useCaseProvider;

  public ProfileChartFullScreenModel_Factory(
      Provider<IProfileFullscreenChartUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ProfileChartFullScreenModel get() {
    // Calls the provider on every get(), so whether the use case is shared depends on how it is
    // scoped in the graph.
    return newInstance(useCaseProvider.get());
  }

  public static ProfileChartFullScreenModel_Factory create(
      Provider<IProfileFullscreenChartUseCase> useCaseProvider) {
    return new ProfileChartFullScreenModel_Factory(useCaseProvider);
  }

  public static ProfileChartFullScreenModel newInstance(IProfileFullscreenChartUseCase useCase) {
    return new ProfileChartFullScreenModel(useCase);
  }
}
