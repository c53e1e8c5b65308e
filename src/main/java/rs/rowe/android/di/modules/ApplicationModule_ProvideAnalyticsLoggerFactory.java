/*
 * Supplies an IAnalyticsLogger by taking a Context from its provider on every get() and handing it
 * to ApplicationModule.provideAnalyticsLogger. The factory keeps no result, so each get() calls
 * the module again. The static create and provideAnalyticsLogger let callers build the factory or
 * run the provision directly.
 */
package rs.rowe.android.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rs.rowe.core.analyticslogger.IAnalyticsLogger;

public final class ApplicationModule_ProvideAnalyticsLoggerFactory implements Factory<IAnalyticsLogger> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideAnalyticsLoggerFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IAnalyticsLogger get() {
    return provideAnalyticsLogger(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideAnalyticsLoggerFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideAnalyticsLoggerFactory(module, contextProvider);
  }

  public static IAnalyticsLogger provideAnalyticsLogger(ApplicationModule instance,
      Context context) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // missing logger fails here.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsLogger(context));
  }
}
