/*
 * Supplies an ImageCompressor from a Context through ApplicationModule.provideImageCompressor,
 * which runs anew on every get(). Unlike the video compressor factory, which takes a File, this
 * one depends only on a Context.
 */
package rs.rowe.android.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rs.rowe.utility.utils.compressor.ImageCompressor;

public final class ApplicationModule_ProvideImageCompressorFactory implements Factory<ImageCompressor> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideImageCompressorFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageCompressor get() {
    return provideImageCompressor(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideImageCompressorFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideImageCompressorFactory(module, contextProvider);
  }

  public static ImageCompressor provideImageCompressor(ApplicationModule instance, Context context) {
    // If the module yields a null ImageCompressor, checkNotNullFromProvides throws a
    // NullPointerException at this point instead of handing null onward.
    return Preconditions.checkNotNullFromProvides(instance.provideImageCompressor(context));
  }
}
