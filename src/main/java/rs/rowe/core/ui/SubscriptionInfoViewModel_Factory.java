/*
 * Supplies SubscriptionInfoViewModel instances through the Dagger Factory interface from two
 * Providers. get resolves both providers and passes the results to newInstance, create wraps a
 * pair of providers in a new factory, and newInstance builds the view model from dependencies
 * already resolved. No state is kept besides the two providers.
 */
package rs.rowe.core.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import rs.rowe.core.domain.subscription.ISubscriptionUseCase;
import rs.rowe.core.utils.IClubPreferencesProvider;

public final class SubscriptionInfoViewModel_Factory implements Factory<SubscriptionInfoViewModel> {
  private final Provider<IClubPreferencesProvider> clubPreferencesProvider;

  private final Provider<ISubscriptionUseCase> subscriptionUseCaseProvider;

  public SubscriptionInfoViewModel_Factory(
      Provider<IClubPreferencesProvider> clubPreferencesProvider,
      Provider<ISubscriptionUseCase> subscriptionUseCaseProvider) {
    this.clubPreferencesProvider = clubPreferencesProvider;
    this.subscriptionUseCaseProvider = subscriptionUseCaseProvider;
  }

  @Override
  public SubscriptionInfoViewModel get() {
    // Both providers are asked again on every call, and every call returns a new view model with
    // its own bus subscription.
    return newInstance(clubPreferencesProvider.get(), subscriptionUseCaseProvider.get());
  }

  public static SubscriptionInfoViewModel_Factory create(
      Provider<IClubPreferencesProvider> clubPreferencesProvider,
      Provider<ISubscriptionUseCase> subscriptionUseCaseProvider) {
    return new SubscriptionInfoViewModel_Factory(clubPreferencesProvider, subscriptionUseCaseProvider);
  }

  public static SubscriptionInfoViewModel newInstance(IClubPreferencesProvider clubPreferencesProvider,
      ISubscriptionUseCase subscriptionUseCase) {
    return new SubscriptionInfoViewModel(clubPreferencesProvider, subscriptionUseCase);
  }
}
