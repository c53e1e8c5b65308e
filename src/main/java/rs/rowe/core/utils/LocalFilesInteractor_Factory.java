/*
 * Dagger factory that builds a LocalFilesInteractor around the LocalFilesHelper supplied by an
 * injected provider.
 */
package rs.rowe.core.utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalFilesInteractor_Factory implements Factory<LocalFilesInteractor> {
  private final Provider<LocalFilesHelper> localFilesHelperProvider;

  public LocalFilesInteractor_Factory(Provider<LocalFilesHelper> localFilesHelperProvider) {
    this.localFilesHelperProvider = localFilesHelperProvider;
  }

  @Override
  public LocalFilesInteractor get() {
    // Asks the provider on every call, so whether interactors share one helper depends on how
    // LocalFilesHelper is bound.
    return newInstance(localFilesHelperProvider.get());
  }

  public static LocalFilesInteractor_Factory create(
      Provider<LocalFilesHelper> localFilesHelperProvider) {
    return new LocalFilesInteractor_Factory(localFilesHelperProvider);
  }

  public static LocalFilesInteractor newInstance(LocalFilesHelper localFilesHelper) {
    return new LocalFilesInteractor(localFilesHelper);
  }
}
