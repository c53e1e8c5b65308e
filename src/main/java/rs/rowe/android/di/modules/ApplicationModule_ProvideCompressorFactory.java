/*
 * Produces a VideoCompressor from a File named cacheDir, which it pulls from its provider on every
 * get() and passes to ApplicationModule.provideCompressor. This is the only factory in this
 * package whose input is a File rather than a Context or Application.
 */
package rs.rowe.android.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

import rs.rowe.utility.utils.compressor.VideoCompressor;

public final class ApplicationModule_ProvideCompressorFactory implements Factory<VideoCompressor> {
  private final ApplicationModule module;

  private final Provider<File> cacheDirProvider;

  public ApplicationModule_ProvideCompressorFactory(ApplicationModule module,
      Provider<File> cacheDirProvider) {
    this.module = module;
    this.cacheDirProvider = cacheDirProvider;
  }

  @Override
  public VideoCompressor get() {
    return provideCompressor(module, cacheDirProvider.get());
  }

  public static ApplicationModule_ProvideCompressorFactory create(ApplicationModule module,
      Provider<File> cacheDirProvider) {
    return new ApplicationModule_ProvideCompressorFactory(module, cacheDirProvider);
  }

  public static VideoCompressor provideCompressor(ApplicationModule instance, File cacheDir) {
    // A null VideoCompressor from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCompressor(cacheDir));
  }
}
