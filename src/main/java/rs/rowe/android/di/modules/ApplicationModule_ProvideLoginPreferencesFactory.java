/*
 * Supplies an ILoginPreferencesProvider by reading a Context from its provider and calling
 * ApplicationModule.provideLoginPreferences on every get(). The factory keeps no instance, so each
 * call goes back to the module. Its static methods let callers build the factory or run the
 * provision without one.
 */
package rs.rowe.android.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rs.rowe.core.utils.ILoginPreferencesProvider;

public final class ApplicationModule_ProvideLoginPreferencesFactory implements Factory<ILoginPreferencesProvider> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideLoginPreferencesFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ILoginPreferencesProvider get() {
    return provideLoginPreferences(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideLoginPreferencesFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideLoginPreferencesFactory(module, contextProvider);
  }

  public static ILoginPreferencesProvider provideLoginPreferences(ApplicationModule instance,
      Context context) {
    // checkNotNullFromProvides converts a null result into a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginPreferences(context));
  }
}
