/*
 * Builds ChartFullScreenModel instances. Each get call takes the provider's current use case and
 * constructs a new model with it.
 */
package rs.rowe.featuesessionresults.ui.chartdetails;

import dagger.internal.Factory;

import javax.inject.Provider;

import rs.rowe.featuesessionresults.domain.IFullscreenChartUseCase;

public final class ChartFullScreenModel_Factory implements Factory<ChartFullScreenModel> {
  private final Provider<IFullscreenChartUseCase> useCaseProvider;

  public ChartFullScreenModel_Factory(Provider<IFullscreenChartUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ChartFullScreenModel get() {
    // Returns a new model on every call, with no caching.
    return newInstance(useCaseProvider.get());
  }

  public static ChartFullScreenModel_Factory create(
      Provider<IFullscreenChartUseCase> useCaseProvider) {
    return new ChartFullScreenModel_Factory(useCaseProvider);
  }

  /**
   * Passes the use case to the model's constructor.
   */
  public static ChartFullScreenModel newInstance(IFullscreenChartUseCase useCase) {
    return new ChartFullScreenModel(useCase);
  }
}
