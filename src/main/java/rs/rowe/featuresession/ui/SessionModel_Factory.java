/*
 * Builds SessionModel instances from a session interactor and a resource provider. get() takes a
 * value from each provider and passes both to newInstance, so every call yields a new
 * SessionModel. create wraps providers into a factory, and newInstance builds one directly from
 * values already in hand.
 */
package rs.rowe.featuresession.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import rs.rowe.core.utils.ResourceProvider;
import rs.rowe.featuresession.domain.session.SessionInteractor;

public final class SessionModel_Factory implements Factory<SessionModel> {
  private final Provider<SessionInteractor> interactorProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public SessionModel_Factory(Provider<SessionInteractor> interactorProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.interactorProvider = interactorProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public SessionModel get() {
    // The interactor is fetched before the resource provider, matching the constructor's parameter
    // order.
    return newInstance(interactorProvider.get(), resourceProvider.get());
  }

  public static SessionModel_Factory create(Provider<SessionInteractor> interactorProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new SessionModel_Factory(interactorProvider, resourceProvider);
  }

  public static SessionModel newInstance(SessionInteractor interactor,
      ResourceProvider resourceProvider) {
    return new SessionModel(interactor, resourceProvider);
  }
}
