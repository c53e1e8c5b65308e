/*
 * Creates SubscriptionViewModel for the dependency graph. It keeps one provider per constructor
 * argument and, on each get, pulls a value from each provider and passes them to newInstance.
 * create and the constructor only store providers, and newInstance is where this class calls the
 * view model constructor, so a changed constructor signature must be matched here.
 */
package rs.rowe.android.app.subscription;

import dagger.internal.Factory;

import javax.inject.Provider;

import rs.rowe.android.app.subscription.domain.ISubscriptionExpiredUseCase;
import rs.rowe.android.app.subscription.domain.SubscriptionInteractor;
import rs.rowe.core.utils.ResourceProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SubscriptionViewModel_Factory implements Factory<SubscriptionViewModel> {
  private final Provider<ISubscriptionExpiredUseCase> subscriptionUseCaseProvider;

  private final Provider<SubscriptionInteractor> subscriptionInteractorProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public SubscriptionViewModel_Factory(
      Provider<ISubscriptionExpiredUseCase> subscriptionUseCaseProvider,
      Provider<SubscriptionInteractor> subscriptionInteractorProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.subscriptionUseCaseProvider = subscriptionUseCaseProvider;
    this.subscriptionInteractorProvider = subscriptionInteractorProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public SubscriptionViewModel get() {
    // Every get builds a new view model; any sharing of instances is decided by whoever calls get.
    return newInstance(subscriptionUseCaseProvider.get(), subscriptionInteractorProvider.get(), resourceProvider.get());
  }

  public static SubscriptionViewModel_Factory create(
      Provider<ISubscriptionExpiredUseCase> subscriptionUseCaseProvider,
      Provider<SubscriptionInteractor> subscriptionInteractorProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new SubscriptionViewModel_Factory(subscriptionUseCaseProvider, subscriptionInteractorProvider, resourceProvider);
  }

  // Argument order must match SubscriptionViewModel's constructor: use case, interactor, resource
  // provider.
  public static SubscriptionViewModel newInstance(ISubscriptionExpiredUseCase subscriptionUseCase,
      SubscriptionInteractor subscriptionInteractor, ResourceProvider resourceProvider) {
    return new SubscriptionViewModel(subscriptionUseCase, subscriptionInteractor, resourceProvider);
  }
}
