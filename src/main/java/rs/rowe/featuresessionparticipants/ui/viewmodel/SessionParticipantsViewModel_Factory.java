/*
 * Builds SessionParticipantsViewModel instances for Dagger by taking an IParticipantsUseCase from
 * a provider on each get call. create wraps a provider in a factory. newInstance is the one place
 * that calls the constructor, and both get and direct callers go through it.
 */
package rs.rowe.featuresessionparticipants.ui.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import rs.rowe.featuresessionparticipants.domain.IParticipantsUseCase;

public final class SessionParticipantsViewModel_Factory implements Factory<SessionParticipantsViewModel> {
  private final Provider<IParticipantsUseCase> useCaseProvider;

  public SessionParticipantsViewModel_Factory(Provider<IParticipantsUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public SessionParticipantsViewModel get() {
    // The provider is asked again on every call, so whether instances share a use case depends on
    // that provider's scope.
    return newInstance(useCaseProvider.get());
  }

  public static SessionParticipantsViewModel_Factory create(
      Provider<IParticipantsUseCase> useCaseProvider) {
    return new SessionParticipantsViewModel_Factory(useCaseProvider);
  }

  public static SessionParticipantsViewModel newInstance(IParticipantsUseCase useCase) {
    return new SessionParticipantsViewModel(useCase);
  }
}
