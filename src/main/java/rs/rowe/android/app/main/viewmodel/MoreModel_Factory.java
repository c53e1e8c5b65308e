/*
 * Dagger factory that builds MoreModel instances. get() takes a use case and a login-preferences
 * provider from their Providers on every call and passes them to the constructor. Each call
 * therefore creates a new view model with its own RxBus subscriptions. newInstance builds one
 * directly from dependencies that are already resolved.
 */
package rs.rowe.android.app.main.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import rs.rowe.android.app.main.domain.IMoreUseCase;
import rs.rowe.core.utils.ILoginPreferencesProvider;

public final class MoreModel_Factory implements Factory<MoreModel> {
  private final Provider<IMoreUseCase> moreUseCaseProvider;

  private final Provider<ILoginPreferencesProvider> loginPreferencesProvider;

  public MoreModel_Factory(Provider<IMoreUseCase> moreUseCaseProvider,
      Provider<ILoginPreferencesProvider> loginPreferencesProvider) {
    this.moreUseCaseProvider = moreUseCaseProvider;
    this.loginPreferencesProvider = loginPreferencesProvider;
  }

  @Override
  public MoreModel get() {
    return newInstance(moreUseCaseProvider.get(), loginPreferencesProvider.get());
  }

  public static MoreModel_Factory create(Provider<IMoreUseCase> moreUseCaseProvider,
      Provider<ILoginPreferencesProvider> loginPreferencesProvider) {
    return new MoreModel_Factory(moreUseCaseProvider, loginPreferencesProvider);
  }

  public static MoreModel newInstance(IMoreUseCase moreUseCase,
      ILoginPreferencesProvider loginPreferences) {
    return new MoreModel(moreUseCase, loginPreferences);
  }
}
