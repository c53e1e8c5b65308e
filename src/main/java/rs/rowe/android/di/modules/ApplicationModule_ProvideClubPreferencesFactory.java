/*
 * Supplies an IClubPreferencesProvider by reading a Context from its provider and calling
 * ApplicationModule.provideClubPreferences on every get(). The factory holds no instance, so
 * repeated get() calls ask the module for a new one each time.
 */
package rs.rowe.android.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rs.rowe.core.utils.IClubPreferencesProvider;

public final class ApplicationModule_ProvideClubPreferencesFactory implements Factory<IClubPreferencesProvider> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideClubPreferencesFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IClubPreferencesProvider get() {
    return provideClubPreferences(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideClubPreferencesFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideClubPreferencesFactory(module, contextProvider);
  }

  public static IClubPreferencesProvider provideClubPreferences(ApplicationModule instance,
      Context context) {
    // checkNotNullFromProvides rejects a null result with a NullPointerException, so dependents
    // never receive a null preferences provider.
    return Preconditions.checkNotNullFromProvides(instance.provideClubPreferences(context));
  }
}
