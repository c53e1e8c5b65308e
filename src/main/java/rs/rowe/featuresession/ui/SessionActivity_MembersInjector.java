/*
 * Sets SessionActivity's login preferences and logger fields from the providers it was built with.
 * injectMembers takes one value from each provider per call, login preferences first and then the
 * logger. The static inject methods let a caller assign a single field directly.
 */
package rs.rowe.featuresession.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import rs.rowe.core.utils.ILoggerProvider;
import rs.rowe.core.utils.LoginPreferences;

public final class SessionActivity_MembersInjector implements MembersInjector<SessionActivity> {
  private final Provider<LoginPreferences> loginPreferencesProvider;

  private final Provider<ILoggerProvider> loggerProvider;

  public SessionActivity_MembersInjector(Provider<LoginPreferences> loginPreferencesProvider,
      Provider<ILoggerProvider> loggerProvider) {
    this.loginPreferencesProvider = loginPreferencesProvider;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<SessionActivity> create(
      Provider<LoginPreferences> loginPreferencesProvider,
      Provider<ILoggerProvider> loggerProvider) {
    return new SessionActivity_MembersInjector(loginPreferencesProvider, loggerProvider);
  }

  @Override
  public void injectMembers(SessionActivity instance) {
    // Each provider's get() is called on every injection, so whether activities share an instance
    // depends on how the providers are scoped.
    injectLoginPreferences(instance, loginPreferencesProvider.get());
    injectLoggerProvider(instance, loggerProvider.get());
  }

  public static void injectLoginPreferences(SessionActivity instance,
      LoginPreferences loginPreferences) {
    instance.loginPreferences = loginPreferences;
  }

  public static void injectLoggerProvider(SessionActivity instance, ILoggerProvider loggerProvider) {
    instance.loggerProvider = loggerProvider;
  }
}
