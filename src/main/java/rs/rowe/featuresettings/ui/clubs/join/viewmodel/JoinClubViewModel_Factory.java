/*
 * Dagger factory for JoinClubViewModel. get asks the provider for an IJoinClubCase on every call
 * and passes it to newInstance, which calls the constructor, so each get yields a new view model.
 * create only wraps the provider.
 */
package rs.rowe.featuresettings.ui.clubs.join.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import rs.rowe.featuresettings.domain.IJoinClubCase;

public final class JoinClubViewModel_Factory implements Factory<JoinClubViewModel> {
  private final Provider<IJoinClubCase> useCaseProvider;

  public JoinClubViewModel_Factory(Provider<IJoinClubCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public JoinClubViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static JoinClubViewModel_Factory create(Provider<IJoinClubCase> useCaseProvider) {
    return new JoinClubViewModel_Factory(useCaseProvider);
  }

  public static JoinClubViewModel newInstance(IJoinClubCase useCase) {
    return new JoinClubViewModel(useCase);
  }
}
