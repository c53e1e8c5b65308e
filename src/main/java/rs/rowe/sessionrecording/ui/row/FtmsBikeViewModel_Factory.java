/*
 * Creates FtmsBikeViewModel objects from a ResourceProvider provider; get() resolves it and
 * delegates to newInstance, and create() just wraps the provider.
 */
package rs.rowe.sessionrecording.ui.row;

import dagger.internal.Factory;

import javax.inject.Provider;

import rs.rowe.core.utils.ResourceProvider;

public final class FtmsBikeViewModel_Factory implements Factory<FtmsBikeViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  public FtmsBikeViewModel_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public FtmsBikeViewModel get() {
    // The provider is resolved on every call, and each call constructs a new view model.
    return newInstance(resourceProvider.get());
  }

  public static FtmsBikeViewModel_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new FtmsBikeViewModel_Factory(resourceProvider);
  }

  public static FtmsBikeViewModel newInstance(ResourceProvider resourceProvider) {
    return new FtmsBikeViewModel(resourceProvider);
  }
}
