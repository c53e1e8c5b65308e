/*
 * Fills the four injected fields of FeedActivity from Dagger providers. The constructor, or
 * create, keeps one Provider per field. injectMembers then calls get() on each provider once, in a
 * fixed order, and writes each result through the matching static method. Each static method
 * assigns its field directly and can also be called on its own, so the fields it writes must be
 * visible to this package.
 */
package rs.rowe.featurefeed.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import rs.rowe.core.analyticslogger.IAnalyticsLogger;
import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.core.utils.ILoginPreferencesProvider;
import rs.rowe.core.utils.IUpdatePreferencesProvider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FeedActivity_MembersInjector implements MembersInjector<FeedActivity> {
  // Providers are held instead of their values, so every injectMembers call asks each provider
  // again.
  private final Provider<IAnalyticsLogger> loggerProvider;

  private final Provider<IClubPreferencesProvider> clubPreferencesProvider;

  private final Provider<IUpdatePreferencesProvider> updatePreferencesProvider;

  private final Provider<ILoginPreferencesProvider> loginPreferencesProvider;

  public FeedActivity_MembersInjector(Provider<IAnalyticsLogger> loggerProvider,
      Provider<IClubPreferencesProvider> clubPreferencesProvider,
      Provider<IUpdatePreferencesProvider> updatePreferencesProvider,
      Provider<ILoginPreferencesProvider> loginPreferencesProvider) {
    this.loggerProvider = loggerProvider;
    this.clubPreferencesProvider = clubPreferencesProvider;
    this.updatePreferencesProvider = updatePreferencesProvider;
    this.loginPreferencesProvider = loginPreferencesProvider;
  }

  // Static factory with the same effect as the constructor, typed as a MembersInjector.
  public static MembersInjector<FeedActivity> create(Provider<IAnalyticsLogger> loggerProvider,
      Provider<IClubPreferencesProvider> clubPreferencesProvider,
      Provider<IUpdatePreferencesProvider> updatePreferencesProvider,
      Provider<ILoginPreferencesProvider> loginPreferencesProvider) {
    return new FeedActivity_MembersInjector(loggerProvider, clubPreferencesProvider, updatePreferencesProvider, loginPreferencesProvider);
  }

  @Override
  public void injectMembers(FeedActivity instance) {
    // Order is logger, club preferences, update preferences, then login preferences. A provider
    // that throws stops the sequence, leaving the fields before it written and the later ones
    // unset.
    injectLogger(instance, loggerProvider.get());
    injectClubPreferences(instance, clubPreferencesProvider.get());
    injectUpdatePreferences(instance, updatePreferencesProvider.get());
    injectLoginPreferences(instance, loginPreferencesProvider.get());
  }

  // The annotation records which field this method writes; any value already in that field is
  // overwritten.
  @InjectedFieldSignature("rs.rowe.featurefeed.ui.FeedActivity.logger")
  public static void injectLogger(FeedActivity instance, IAnalyticsLogger logger) {
    instance.logger = logger;
  }

  @InjectedFieldSignature("rs.rowe.featurefeed.ui.FeedActivity.clubPreferences")
  public static void injectClubPreferences(FeedActivity instance,
      IClubPreferencesProvider clubPreferences) {
    instance.clubPreferences = clubPreferences;
  }

  @InjectedFieldSignature("rs.rowe.featurefeed.ui.FeedActivity.updatePreferences")
  public static void injectUpdatePreferences(FeedActivity instance,
      IUpdatePreferencesProvider updatePreferences) {
    instance.updatePreferences = updatePreferences;
  }

  @InjectedFieldSignature("rs.rowe.featurefeed.ui.FeedActivity.loginPreferences")
  public static void injectLoginPreferences(FeedActivity instance,
      ILoginPreferencesProvider loginPreferences) {
    instance.loginPreferences = loginPreferences;
  }
}
