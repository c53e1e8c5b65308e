/*
 * Builds a ClientFactory from a Context on each get() through
 * ApplicationModule.provideClientFactory. Both Retrofit builder factories in this package take a
 * Provider<ClientFactory> as their only input besides the module. This factory stores only the
 * module and the Context provider.
 */
package rs.rowe.android.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rs.rowe.core.http.ClientFactory;

public final class ApplicationModule_ProvideClientFactoryFactory implements Factory<ClientFactory> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideClientFactoryFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ClientFactory get() {
    return provideClientFactory(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideClientFactoryFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideClientFactoryFactory(module, contextProvider);
  }

  public static ClientFactory provideClientFactory(ApplicationModule instance, Context context) {
    // A null ClientFactory from the module becomes a NullPointerException at this point instead of
    // later inside a Retrofit builder.
    return Preconditions.checkNotNullFromProvides(instance.provideClientFactory(context));
  }
}
