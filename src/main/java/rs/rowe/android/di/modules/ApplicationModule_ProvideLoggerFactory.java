/*
 * Supplies an ILoggerProvider straight from ApplicationModule.provideLogger, which needs no
 * inputs. Each get() calls the module again.
 */
package rs.rowe.android.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rs.rowe.core.utils.ILoggerProvider;

public final class ApplicationModule_ProvideLoggerFactory implements Factory<ILoggerProvider> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideLoggerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public ILoggerProvider get() {
    return provideLogger(module);
  }

  public static ApplicationModule_ProvideLoggerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideLoggerFactory(module);
  }

  public static ILoggerProvider provideLogger(ApplicationModule instance) {
    // A null logger from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideLogger());
  }
}
