/*
 * Supplies an INavigationRouter from ApplicationModule.provideNavigationRouter, which takes no
 * arguments. Each get() calls the module again, and the factory holds only the module.
 */
package rs.rowe.android.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rs.rowe.core.ui.INavigationRouter;

public final class ApplicationModule_ProvideNavigationRouterFactory implements Factory<INavigationRouter> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideNavigationRouterFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public INavigationRouter get() {
    return provideNavigationRouter(module);
  }

  public static ApplicationModule_ProvideNavigationRouterFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideNavigationRouterFactory(module);
  }

  public static INavigationRouter provideNavigationRouter(ApplicationModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns a null router.
    return Preconditions.checkNotNullFromProvides(instance.provideNavigationRouter());
  }
}
