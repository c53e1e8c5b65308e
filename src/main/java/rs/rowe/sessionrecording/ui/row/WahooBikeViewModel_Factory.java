/*
 * Builds WahooBikeViewModel instances for Dagger. The factory holds a provider of
 * ResourceProvider, and each get call pulls a value from it and passes it to the view model
 * constructor through newInstance.
 */
package rs.rowe.sessionrecording.ui.row;

import dagger.internal.Factory;

import javax.inject.Provider;

import rs.rowe.core.utils.ResourceProvider;

public final class WahooBikeViewModel_Factory implements Factory<WahooBikeViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  public WahooBikeViewModel_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public WahooBikeViewModel get() {
    // The provider is queried on every call, and nothing is cached in this factory.
    return newInstance(resourceProvider.get());
  }

  public static WahooBikeViewModel_Factory create(Provider<ResourceProvider> resourceProvider) {
    return new WahooBikeViewModel_Factory(resourceProvider);
  }

  public static WahooBikeViewModel newInstance(ResourceProvider resourceProvider) {
    return new WahooBikeViewModel(resourceProvider);
  }
}
