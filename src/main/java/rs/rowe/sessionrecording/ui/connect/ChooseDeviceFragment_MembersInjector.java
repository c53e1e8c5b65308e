/*
 * Fills the logger and navigationRouter fields of a ChooseDeviceFragment from two providers that
 * are stored at construction. injectMembers takes one value from each provider on every call and
 * assigns it through the static setters, logger first and router second. The static setters can
 * also be called directly with ready values, without any provider. create and the constructor
 * build the same injector.
 */
package rs.rowe.sessionrecording.ui.connect;

import dagger.MembersInjector;

import javax.inject.Provider;

import rs.rowe.core.analyticslogger.IAnalyticsLogger;
import rs.rowe.core.ui.INavigationRouter;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChooseDeviceFragment_MembersInjector implements MembersInjector<ChooseDeviceFragment> {
  private final Provider<IAnalyticsLogger> loggerProvider;

  private final Provider<INavigationRouter> navigationRouterProvider;

  public ChooseDeviceFragment_MembersInjector(Provider<IAnalyticsLogger> loggerProvider,
      Provider<INavigationRouter> navigationRouterProvider) {
    this.loggerProvider = loggerProvider;
    this.navigationRouterProvider = navigationRouterProvider;
  }

  public static MembersInjector<ChooseDeviceFragment> create(
      Provider<IAnalyticsLogger> loggerProvider, Provider<INavigationRouter> navigationRouterProvider) {
    return new ChooseDeviceFragment_MembersInjector(loggerProvider, navigationRouterProvider);
  }

  @Override
  public void injectMembers(ChooseDeviceFragment instance) {
    // Each call asks the provider again, so whether fragments share one logger depends on that
    // provider's scope.
    injectLogger(instance, loggerProvider.get());
    injectNavigationRouter(instance, navigationRouterProvider.get());
  }

  public static void injectLogger(ChooseDeviceFragment instance, IAnalyticsLogger logger) {
    // This is a plain field write from the same package, so the fragment's field must not be
    // private; a second call replaces the value.
    instance.logger = logger;
  }

  public static void injectNavigationRouter(ChooseDeviceFragment instance,
      INavigationRouter navigationRouter) {
    instance.navigationRouter = navigationRouter;
  }
}
