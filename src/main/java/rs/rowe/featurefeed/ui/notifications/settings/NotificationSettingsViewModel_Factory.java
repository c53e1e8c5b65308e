/*
 * Builds NotificationSettingsViewModel instances for Dagger. get pulls a
 * NotificationSettingsInteractor and an IClubPreferencesProvider from the stored providers and
 * passes them to newInstance, which calls the view model's constructor. The static create and
 * newInstance let callers build a factory, or a view model, without going through get.
 */
package rs.rowe.featurefeed.ui.notifications.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.featurefeed.domain.notification.settings.NotificationSettingsInteractor;

public final class NotificationSettingsViewModel_Factory implements Factory<NotificationSettingsViewModel> {
  private final Provider<NotificationSettingsInteractor> notificationSettingsInteractorProvider;

  private final Provider<IClubPreferencesProvider> clubPreferencesProvider;

  public NotificationSettingsViewModel_Factory(
      Provider<NotificationSettingsInteractor> notificationSettingsInteractorProvider,
      Provider<IClubPreferencesProvider> clubPreferencesProvider) {
    this.notificationSettingsInteractorProvider = notificationSettingsInteractorProvider;
    this.clubPreferencesProvider = clubPreferencesProvider;
  }

  @Override
  public NotificationSettingsViewModel get() {
    // Both providers are queried on every call, so each get yields a new view model. The
    // interactor is obtained before the preferences.
    return newInstance(notificationSettingsInteractorProvider.get(), clubPreferencesProvider.get());
  }

  public static NotificationSettingsViewModel_Factory create(
      Provider<NotificationSettingsInteractor> notificationSettingsInteractorProvider,
      Provider<IClubPreferencesProvider> clubPreferencesProvider) {
    return new NotificationSettingsViewModel_Factory(notificationSettingsInteractorProvider, clubPreferencesProvider);
  }

  public static NotificationSettingsViewModel newInstance(
      NotificationSettingsInteractor notificationSettingsInteractor,
      IClubPreferencesProvider clubPreferencesProvider) {
    // The argument order matches the constructor: interactor first, then preferences.
    return new NotificationSettingsViewModel(notificationSettingsInteractor, clubPreferencesProvider);
  }
}
