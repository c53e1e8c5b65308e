/*
 * Fills SubscriptionExpiredActivity's two injected preference fields from providers. The
 * constructor or create stores the providers, and injectMembers asks each one for an instance and
 * hands it to the matching static setter. The setters assign the fields directly, which works
 * because those fields are package-visible and this class is in the same package.
 */
package rs.rowe.android.app.subscription;

import dagger.MembersInjector;

import javax.inject.Provider;

import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.core.utils.ILoginPreferencesProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SubscriptionExpiredActivity_MembersInjector implements MembersInjector<SubscriptionExpiredActivity> {
  private final Provider<ILoginPreferencesProvider> loginPreferencesProvider;

  private final Provider<IClubPreferencesProvider> clubPreferencesProvider;

  public SubscriptionExpiredActivity_MembersInjector(
      Provider<ILoginPreferencesProvider> loginPreferencesProvider,
      Provider<IClubPreferencesProvider> clubPreferencesProvider) {
    this.loginPreferencesProvider = loginPreferencesProvider;
    this.clubPreferencesProvider = clubPreferencesProvider;
  }

  public static MembersInjector<SubscriptionExpiredActivity> create(
      Provider<ILoginPreferencesProvider> loginPreferencesProvider,
      Provider<IClubPreferencesProvider> clubPreferencesProvider) {
    return new SubscriptionExpiredActivity_MembersInjector(loginPreferencesProvider, clubPreferencesProvider);
  }

  @Override
  public void injectMembers(SubscriptionExpiredActivity instance) {
    // Each call asks the provider anew, so whether instances are shared depends on the provider's
    // own scoping.
    injectLoginPreferences(instance, loginPreferencesProvider.get());
    injectClubPreferences(instance, clubPreferencesProvider.get());
  }

  // Static, so one field can be set alone without holding any providers.
  public static void injectLoginPreferences(SubscriptionExpiredActivity instance,
      ILoginPreferencesProvider loginPreferences) {
    instance.loginPreferences = loginPreferences;
  }

  public static void injectClubPreferences(SubscriptionExpiredActivity instance,
      IClubPreferencesProvider clubPreferences) {
    instance.clubPreferences = clubPreferences;
  }
}
