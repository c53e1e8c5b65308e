/*
 * Creates ThirdPartyViewModel for Dagger. The factory keeps providers for the interactor and the
 * club preferences, and each get() asks both for a value. It then builds a new view model through
 * newInstance.
 */
package rs.rowe.featurefeed.ui.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.featurefeed.domain.thirdparty.ThirdPartyInteractor;

public final class ThirdPartyViewModel_Factory implements Factory<ThirdPartyViewModel> {
  private final Provider<ThirdPartyInteractor> interactorProvider;

  private final Provider<IClubPreferencesProvider> clubPreferencesProvider;

  public ThirdPartyViewModel_Factory(Provider<ThirdPartyInteractor> interactorProvider,
      Provider<IClubPreferencesProvider> clubPreferencesProvider) {
    this.interactorProvider = interactorProvider;
    this.clubPreferencesProvider = clubPreferencesProvider;
  }

  @Override
  public ThirdPartyViewModel get() {
    // The arguments follow the constructor order, interactor then club preferences; the two types
    // differ, so a swap would not compile.
    return newInstance(interactorProvider.get(), clubPreferencesProvider.get());
  }

  public static ThirdPartyViewModel_Factory create(Provider<ThirdPartyInteractor> interactorProvider,
      Provider<IClubPreferencesProvider> clubPreferencesProvider) {
    return new ThirdPartyViewModel_Factory(interactorProvider, clubPreferencesProvider);
  }

  public static ThirdPartyViewModel newInstance(ThirdPartyInteractor interactor,
      IClubPreferencesProvider clubPreferences) {
    return new ThirdPartyViewModel(interactor, clubPreferences);
  }
}
