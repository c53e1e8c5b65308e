/*
 * Builds SquadsViewModel instances for the dependency graph and holds one provider per constructor
 * argument. get resolves all four providers on every call and hands the values to newInstance, so
 * each call yields a new view model. newInstance also lets callers build one from values they
 * already have, and create is a static shorthand for the constructor.
 */
package rs.rowe.featuresquads.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.core.utils.ILoginPreferencesProvider;
import rs.rowe.featuresquads.domain.ISquadsListUseCase;
import rs.rowe.featuresquads.domain.squadlist.SquadListInteractor;

public final class SquadsViewModel_Factory implements Factory<SquadsViewModel> {
  private final Provider<ILoginPreferencesProvider> loginPreferencesProvider;

  private final Provider<IClubPreferencesProvider> clubPreferencesProvider;

  private final Provider<ISquadsListUseCase> squadsListUseCaseProvider;

  private final Provider<SquadListInteractor> squadListInteractorProvider;

  public SquadsViewModel_Factory(
      Provider<ILoginPreferencesProvider> loginPreferencesProvider,
      Provider<IClubPreferencesProvider> clubPreferencesProvider,
      Provider<ISquadsListUseCase> squadsListUseCaseProvider,
      Provider<SquadListInteractor> squadListInteractorProvider) {
    this.loginPreferencesProvider = loginPreferencesProvider;
    this.clubPreferencesProvider = clubPreferencesProvider;
    this.squadsListUseCaseProvider = squadsListUseCaseProvider;
    this.squadListInteractorProvider = squadListInteractorProvider;
  }

  @Override
  public SquadsViewModel get() {
    // The arguments are fetched in the same order as SquadsViewModel's constructor parameters, and
    // the two must stay in step, because the first two parameters differ only by interface type.
    return newInstance(loginPreferencesProvider.get(), clubPreferencesProvider.get(), squadsListUseCaseProvider.get(), squadListInteractorProvider.get());
  }

  public static SquadsViewModel_Factory create(
      Provider<ILoginPreferencesProvider> loginPreferencesProvider,
      Provider<IClubPreferencesProvider> clubPreferencesProvider,
      Provider<ISquadsListUseCase> squadsListUseCaseProvider,
      Provider<SquadListInteractor> squadListInteractorProvider) {
    return new SquadsViewModel_Factory(loginPreferencesProvider, clubPreferencesProvider, squadsListUseCaseProvider, squadListInteractorProvider);
  }

  public static SquadsViewModel newInstance(ILoginPreferencesProvider loginPreferences,
      IClubPreferencesProvider clubPreferences, ISquadsListUseCase squadsListUseCase,
      SquadListInteractor squadListInteractor) {
    return new SquadsViewModel(loginPreferences, clubPreferences, squadsListUseCase, squadListInteractor);
  }
}
