/*
 * Supplies a DateFormat by passing a Context to ApplicationModule.provideLongDateFormat on every
 * get(). It shares its type and input with the plain date format factory and differs only in the
 * module method it calls.
 */
package rs.rowe.android.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.text.DateFormat;

import javax.inject.Provider;

public final class ApplicationModule_ProvideLongDateFormatFactory implements Factory<DateFormat> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideLongDateFormatFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DateFormat get() {
    return provideLongDateFormat(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideLongDateFormatFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideLongDateFormatFactory(module, contextProvider);
  }

  public static DateFormat provideLongDateFormat(ApplicationModule instance, Context context) {
    // A null DateFormat from the module causes a NullPointerException here rather than at its
    // first use.
    return Preconditions.checkNotNullFromProvides(instance.provideLongDateFormat(context));
  }
}
