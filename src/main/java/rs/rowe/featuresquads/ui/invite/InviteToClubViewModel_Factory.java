/*
 * Builds InviteToClubViewModel instances. get pulls a use case from the stored provider on each
 * call and passes it to newInstance, which calls the injected constructor. create and the public
 * constructor are two equivalent ways to wrap the provider.
 */
package rs.rowe.featuresquads.ui.invite;

import dagger.internal.Factory;

import javax.inject.Provider;

import rs.rowe.featuresquads.domain.IInviteToClubUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InviteToClubViewModel_Factory implements Factory<InviteToClubViewModel> {
  private final Provider<IInviteToClubUseCase> useCaseProvider;

  public InviteToClubViewModel_Factory(Provider<IInviteToClubUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public InviteToClubViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static InviteToClubViewModel_Factory create(
      Provider<IInviteToClubUseCase> useCaseProvider) {
    return new InviteToClubViewModel_Factory(useCaseProvider);
  }

  public static InviteToClubViewModel newInstance(IInviteToClubUseCase useCase) {
    return new InviteToClubViewModel(useCase);
  }
}
