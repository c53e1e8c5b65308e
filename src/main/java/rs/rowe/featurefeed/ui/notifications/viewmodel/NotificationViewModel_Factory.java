/*
 * Builds NotificationViewModel instances for Dagger: the constructor or create stores two
 * providers, and each get call takes one NotificationInteractor and one IClubPreferencesProvider
 * from them and passes both to newInstance, which calls the view model constructor.
 */
package rs.rowe.featurefeed.ui.notifications.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.featurefeed.domain.notification.NotificationInteractor;

public final class NotificationViewModel_Factory implements Factory<NotificationViewModel> {
  private final Provider<NotificationInteractor> notificationInteractorProvider;

  private final Provider<IClubPreferencesProvider> clubPreferencesProvider;

  public NotificationViewModel_Factory(
      Provider<NotificationInteractor> notificationInteractorProvider,
      Provider<IClubPreferencesProvider> clubPreferencesProvider) {
    this.notificationInteractorProvider = notificationInteractorProvider;
    this.clubPreferencesProvider = clubPreferencesProvider;
  }

  @Override
  public NotificationViewModel get() {
    // Both providers are asked on every call, so whether two view models share an interactor or a
    // preferences object depends on how those providers are bound.
    return newInstance(notificationInteractorProvider.get(), clubPreferencesProvider.get());
  }

  public static NotificationViewModel_Factory create(
      Provider<NotificationInteractor> notificationInteractorProvider,
      Provider<IClubPreferencesProvider> clubPreferencesProvider) {
    return new NotificationViewModel_Factory(notificationInteractorProvider, clubPreferencesProvider);
  }

  /**
   * Lets a caller that already holds both objects build the view model without providers.
   */
  public static NotificationViewModel newInstance(
      NotificationInteractor notificationInteractor, IClubPreferencesProvider clubPreferences) {
    return new NotificationViewModel(notificationInteractor, clubPreferences);
  }
}
