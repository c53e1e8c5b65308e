/*
 * Produces FtmsRowViewModel objects: create() wraps a ResourceProvider provider, and get()
 * resolves it and calls newInstance, which invokes the constructor.
 */
package rs.rowe.sessionrecording.ui.row;

import dagger.internal.Factory;

import javax.inject.Provider;

import rs.rowe.core.utils.ResourceProvider;

public final class FtmsRowViewModel_Factory implements Factory<FtmsRowViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  public FtmsRowViewModel_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public FtmsRowViewModel get() {
    return newInstance(resourceProvider.get());
  }

  public static FtmsRowViewModel_Factory create(Provider<ResourceProvider> resourceProvider) {
    return new FtmsRowViewModel_Factory(resourceProvider);
  }

  /**
   * Static, so callers already holding a ResourceProvider can build the view model without a
   * factory or provider.
   */
  public static FtmsRowViewModel newInstance(ResourceProvider resourceProvider) {
    return new FtmsRowViewModel(resourceProvider);
  }
}
