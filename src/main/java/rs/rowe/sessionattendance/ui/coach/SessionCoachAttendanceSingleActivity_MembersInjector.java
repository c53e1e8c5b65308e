/*
 * Sets an activity's LoginPreferences field from a provider. injectMembers asks the provider for a
 * value on each call and hands it to the static injectLoginPreferences, which writes the field
 * directly. That is why the field must stay visible within this package.
 */
package rs.rowe.sessionattendance.ui.coach;

import dagger.MembersInjector;

import javax.inject.Provider;

import rs.rowe.core.utils.LoginPreferences;

public final class SessionCoachAttendanceSingleActivity_MembersInjector implements MembersInjector<SessionCoachAttendanceSingleActivity> {
  private final Provider<LoginPreferences> loginPreferencesProvider;

  public SessionCoachAttendanceSingleActivity_MembersInjector(
      Provider<LoginPreferences> loginPreferencesProvider) {
    this.loginPreferencesProvider = loginPreferencesProvider;
  }

  public static MembersInjector<SessionCoachAttendanceSingleActivity> create(
      Provider<LoginPreferences> loginPreferencesProvider) {
    return new SessionCoachAttendanceSingleActivity_MembersInjector(loginPreferencesProvider);
  }

  @Override
  public void injectMembers(SessionCoachAttendanceSingleActivity instance) {
    // One provider lookup per injection; whether different activities share the value depends on
    // the provider.
    injectLoginPreferences(instance, loginPreferencesProvider.get());
  }

  public static void injectLoginPreferences(SessionCoachAttendanceSingleActivity instance,
      LoginPreferences loginPreferences) {
    instance.loginPreferences = loginPreferences;
  }
}
