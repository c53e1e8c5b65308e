/*
 * Yields a cache directory File by taking the Application from its provider and passing it to
 * ApplicationModule.provideCacheDir on every get(). No File is kept between calls.
 */
package rs.rowe.android.di.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class ApplicationModule_ProvideCacheDirFactory implements Factory<File> {
  private final ApplicationModule module;

  private final Provider<Application> applicationProvider;

  public ApplicationModule_ProvideCacheDirFactory(ApplicationModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public File get() {
    return provideCacheDir(module, applicationProvider.get());
  }

  public static ApplicationModule_ProvideCacheDirFactory create(ApplicationModule module,
      Provider<Application> applicationProvider) {
    return new ApplicationModule_ProvideCacheDirFactory(module, applicationProvider);
  }

  public static File provideCacheDir(ApplicationModule instance, Application application) {
    // If provideCacheDir returns null, checkNotNullFromProvides throws a NullPointerException here
    // rather than passing a null File to dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideCacheDir(application));
  }
}
