/*
 * Supplies IRecordingSettingsPreferences by reading a Context from its provider and calling
 * ApplicationModule.provideRecordingSettingsPreferences on every get(). The factory keeps no
 * result, so each request goes back to the module. The static create and provision methods let
 * callers wire the factory or run the provision without building one.
 */
package rs.rowe.android.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rs.rowe.core.utils.IRecordingSettingsPreferences;

public final class ApplicationModule_ProvideRecordingSettingsPreferencesFactory implements Factory<IRecordingSettingsPreferences> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideRecordingSettingsPreferencesFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IRecordingSettingsPreferences get() {
    return provideRecordingSettingsPreferences(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideRecordingSettingsPreferencesFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideRecordingSettingsPreferencesFactory(module, contextProvider);
  }

  public static IRecordingSettingsPreferences provideRecordingSettingsPreferences(
      ApplicationModule instance, Context context) {
    // A null preferences object from the module becomes a NullPointerException here, before any
    // dependent can use it.
    return Preconditions.checkNotNullFromProvides(instance.provideRecordingSettingsPreferences(context));
  }
}
