/*
 * Supplies a DateFormat by passing a Context from its provider to
 * ApplicationModule.provideDateFormat on every get(). A second factory here also yields DateFormat
 * and differs only by calling provideLongDateFormat.
 */
package rs.rowe.android.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.text.DateFormat;

import javax.inject.Provider;

public final class ApplicationModule_ProvideDateFormatFactory implements Factory<DateFormat> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideDateFormatFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DateFormat get() {
    return provideDateFormat(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideDateFormatFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideDateFormatFactory(module, contextProvider);
  }

  public static DateFormat provideDateFormat(ApplicationModule instance, Context context) {
    // A null DateFormat from the module causes a NullPointerException here rather than at its
    // first format call.
    return Preconditions.checkNotNullFromProvides(instance.provideDateFormat(context));
  }
}
