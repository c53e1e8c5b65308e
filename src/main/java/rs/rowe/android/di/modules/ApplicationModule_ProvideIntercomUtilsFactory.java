/*
 * Supplies an IntercomUtils by passing a Context from its provider to
 * ApplicationModule.provideIntercomUtils on every get(). No value is kept between calls, so each
 * get() asks the module again.
 */
package rs.rowe.android.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rs.rowe.core.utils.IntercomUtils;

public final class ApplicationModule_ProvideIntercomUtilsFactory implements Factory<IntercomUtils> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideIntercomUtilsFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IntercomUtils get() {
    return provideIntercomUtils(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideIntercomUtilsFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideIntercomUtilsFactory(module, contextProvider);
  }

  public static IntercomUtils provideIntercomUtils(ApplicationModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null rather
    // than letting a null IntercomUtils reach a dependent.
    return Preconditions.checkNotNullFromProvides(instance.provideIntercomUtils(context));
  }
}
