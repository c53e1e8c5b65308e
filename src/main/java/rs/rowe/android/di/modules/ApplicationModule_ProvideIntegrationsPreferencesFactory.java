/*
 * Supplies IntegrationsPreferences by taking a Context from its provider and calling
 * ApplicationModule.provideIntegrationsPreferences on every get(). The factory stores only the
 * module and the provider and keeps no result. The static create and
 * provideIntegrationsPreferences give a path that needs no factory instance.
 */
package rs.rowe.android.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rs.rowe.core.utils.IntegrationsPreferences;

public final class ApplicationModule_ProvideIntegrationsPreferencesFactory implements Factory<IntegrationsPreferences> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideIntegrationsPreferencesFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IntegrationsPreferences get() {
    return provideIntegrationsPreferences(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideIntegrationsPreferencesFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideIntegrationsPreferencesFactory(module, contextProvider);
  }

  public static IntegrationsPreferences provideIntegrationsPreferences(ApplicationModule instance,
      Context context) {
    // A null result from the module becomes a NullPointerException here, so dependents never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideIntegrationsPreferences(context));
  }
}
