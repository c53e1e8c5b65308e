/*
 * Yields a downloads directory File by taking the Application from its provider and passing it to
 * ApplicationModule.providePublicDownloadsDir on every get(). It matches the cache directory
 * factory in shape and type and differs only in the module method called.
 */
package rs.rowe.android.di.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePublicDownloadsDirFactory implements Factory<File> {
  private final ApplicationModule module;

  private final Provider<Application> applicationProvider;

  public ApplicationModule_ProvidePublicDownloadsDirFactory(ApplicationModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public File get() {
    return providePublicDownloadsDir(module, applicationProvider.get());
  }

  public static ApplicationModule_ProvidePublicDownloadsDirFactory create(ApplicationModule module,
      Provider<Application> applicationProvider) {
    return new ApplicationModule_ProvidePublicDownloadsDirFactory(module, applicationProvider);
  }

  public static File providePublicDownloadsDir(ApplicationModule instance, Application application) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException rather
    // than passing on a null directory.
    return Preconditions.checkNotNullFromProvides(instance.providePublicDownloadsDir(application));
  }
}
