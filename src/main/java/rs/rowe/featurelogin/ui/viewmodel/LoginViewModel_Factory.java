/*
 * Builds LoginViewModel for Dagger from five providers, one for each constructor argument. get
 * asks every provider for a value on each call and hands the values to newInstance in constructor
 * order. create only wraps the providers, and newInstance calls the constructor directly for
 * callers that already hold the dependencies.
 */
package rs.rowe.featurelogin.ui.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import rs.rowe.core.debugger.IRemoteDebugger;
import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.core.utils.ILoggerProvider;
import rs.rowe.core.utils.ILoginPreferencesProvider;
import rs.rowe.featurelogin.domain.ILoginUseCase;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<ILoginUseCase> loginUseCaseProvider;

  private final Provider<ILoginPreferencesProvider> loginPreferencesProvider;

  private final Provider<IClubPreferencesProvider> clubPreferencesProvider;

  /**
   * Holds the Provider that supplies the ILoggerProvider, not the logger itself.
   */
  private final Provider<ILoggerProvider> loggerProvider;

  private final Provider<IRemoteDebugger> remoteDebuggerProvider;

  public LoginViewModel_Factory(Provider<ILoginUseCase> loginUseCaseProvider,
      Provider<ILoginPreferencesProvider> loginPreferencesProvider,
      Provider<IClubPreferencesProvider> clubPreferencesProvider,
      Provider<ILoggerProvider> loggerProvider, Provider<IRemoteDebugger> remoteDebuggerProvider) {
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.loginPreferencesProvider = loginPreferencesProvider;
    this.clubPreferencesProvider = clubPreferencesProvider;
    this.loggerProvider = loggerProvider;
    this.remoteDebuggerProvider = remoteDebuggerProvider;
  }

  @Override
  public LoginViewModel get() {
    // Each call resolves all five providers once, in the order the LoginViewModel constructor
    // takes them: use case, login preferences, club preferences, logger, remote debugger.
    return newInstance(loginUseCaseProvider.get(), loginPreferencesProvider.get(), clubPreferencesProvider.get(), loggerProvider.get(), remoteDebuggerProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<ILoginUseCase> loginUseCaseProvider,
      Provider<ILoginPreferencesProvider> loginPreferencesProvider,
      Provider<IClubPreferencesProvider> clubPreferencesProvider,
      Provider<ILoggerProvider> loggerProvider, Provider<IRemoteDebugger> remoteDebuggerProvider) {
    return new LoginViewModel_Factory(loginUseCaseProvider, loginPreferencesProvider, clubPreferencesProvider, loggerProvider, remoteDebuggerProvider);
  }

  /**
   * Takes the dependencies in the same order as the constructor and builds the view model without
   * any providers.
   */
  public static LoginViewModel newInstance(ILoginUseCase loginUseCase,
      ILoginPreferencesProvider loginPreferences, IClubPreferencesProvider clubPreferences,
      ILoggerProvider loggerProvider, IRemoteDebugger remoteDebugger) {
    return new LoginViewModel(loginUseCase, loginPreferences, clubPreferences, loggerProvider, remoteDebugger);
  }
}
