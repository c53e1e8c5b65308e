/*
 * Builds RowingDetailViewModel instances from Providers of its use case and resource provider.
 */
package rs.rowe.featuresettings.ui.profile.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import rs.rowe.core.utils.ResourceProvider;
import rs.rowe.featuresettings.domain.IRowingDetailsUseCase;

public final class RowingDetailViewModel_Factory implements Factory<RowingDetailViewModel> {
  private final Provider<IRowingDetailsUseCase> settingsUseCaseProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public RowingDetailViewModel_Factory(Provider<IRowingDetailsUseCase> settingsUseCaseProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.settingsUseCaseProvider = settingsUseCaseProvider;
    this.resourceProvider = resourceProvider;
  }

  /**
   * Each call takes a value from both Providers and builds a new view model, which at once starts
   * loading the active clubs.
   */
  @Override
  public RowingDetailViewModel get() {
    return newInstance(settingsUseCaseProvider.get(), resourceProvider.get());
  }

  /**
   * Stores the Providers without calling them.
   */
  public static RowingDetailViewModel_Factory create(
      Provider<IRowingDetailsUseCase> settingsUseCaseProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new RowingDetailViewModel_Factory(settingsUseCaseProvider, resourceProvider);
  }

  /**
   * Constructs the view model directly from given instances, bypassing the Providers.
   */
  public static RowingDetailViewModel newInstance(IRowingDetailsUseCase settingsUseCase,
      ResourceProvider resourceProvider) {
    return new RowingDetailViewModel(settingsUseCase, resourceProvider);
  }
}
