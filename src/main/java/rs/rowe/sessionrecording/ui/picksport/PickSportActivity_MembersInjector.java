/*
 * Sets the logger field of a PickSportActivity from an IAnalyticsLogger provider; injectMembers
 * resolves the provider and hands the value to the static injectLogger.
 */
package rs.rowe.sessionrecording.ui.picksport;

import dagger.MembersInjector;

import javax.inject.Provider;

import rs.rowe.core.analyticslogger.IAnalyticsLogger;

public final class PickSportActivity_MembersInjector implements MembersInjector<PickSportActivity> {
  private final Provider<IAnalyticsLogger> loggerProvider;

  public PickSportActivity_MembersInjector(Provider<IAnalyticsLogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<PickSportActivity> create(
      Provider<IAnalyticsLogger> loggerProvider) {
    return new PickSportActivity_MembersInjector(loggerProvider);
  }

  @Override
  public void injectMembers(PickSportActivity instance) {
    injectLogger(instance, loggerProvider.get());
  }

  public static void injectLogger(PickSportActivity instance, IAnalyticsLogger logger) {
    // Plain field assignment, so the field is not private, and a null logger is stored as is.
    instance.logger = logger;
  }
}
