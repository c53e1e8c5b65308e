/*
 * Supplies an IDevicePreferencesProvider by reading a Context from its provider and passing it to
 * ApplicationModule.provideDevicePreferences on every get(). Nothing is cached in the factory, so
 * each get() repeats the module call. The static methods allow building the factory or running the
 * provision without an instance.
 */
package rs.rowe.android.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rs.rowe.core.utils.IDevicePreferencesProvider;

public final class ApplicationModule_ProvideDevicePreferencesFactory implements Factory<IDevicePreferencesProvider> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideDevicePreferencesFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IDevicePreferencesProvider get() {
    return provideDevicePreferences(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideDevicePreferencesFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideDevicePreferencesFactory(module, contextProvider);
  }

  public static IDevicePreferencesProvider provideDevicePreferences(ApplicationModule instance,
      Context context) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDevicePreferences(context));
  }
}
