/*
 * Creates WallPostViewModel instances for Dagger from a provider of the wall-post interactor. Each
 * call to get() asks the provider for an interactor and hands it to newInstance, which calls the
 * constructor. create() only wraps the provider.
 */
package rs.rowe.featuresession.ui.comments;

import dagger.internal.Factory;

import javax.inject.Provider;

import rs.rowe.featuresession.domain.comments.WallPostInteracor;

public final class WallPostViewModel_Factory implements Factory<WallPostViewModel> {
  private final Provider<WallPostInteracor> interactorProvider;

  public WallPostViewModel_Factory(Provider<WallPostInteracor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public WallPostViewModel get() {
    // A new view model is built on every call, so no instance is cached here.
    return newInstance(interactorProvider.get());
  }

  public static WallPostViewModel_Factory create(Provider<WallPostInteracor> interactorProvider) {
    return new WallPostViewModel_Factory(interactorProvider);
  }

  public static WallPostViewModel newInstance(WallPostInteracor interactor) {
    return new WallPostViewModel(interactor);
  }
}
