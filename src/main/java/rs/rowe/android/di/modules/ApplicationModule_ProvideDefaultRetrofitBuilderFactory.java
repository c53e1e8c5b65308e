/*
 * Supplies a Retrofit.Builder by fetching a ClientFactory on every get() and handing it to
 * ApplicationModule.provideDefaultRetrofitBuilder. It matches the DFloat builder factory in type
 * and inputs, and the two differ only in which module method each calls. The factory keeps no
 * builder between calls.
 */
package rs.rowe.android.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import rs.rowe.core.http.ClientFactory;

public final class ApplicationModule_ProvideDefaultRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  private final ApplicationModule module;

  private final Provider<ClientFactory> clientFactoryProvider;

  public ApplicationModule_ProvideDefaultRetrofitBuilderFactory(ApplicationModule module,
      Provider<ClientFactory> clientFactoryProvider) {
    this.module = module;
    this.clientFactoryProvider = clientFactoryProvider;
  }

  @Override
  public Retrofit.Builder get() {
    return provideDefaultRetrofitBuilder(module, clientFactoryProvider.get());
  }

  public static ApplicationModule_ProvideDefaultRetrofitBuilderFactory create(
      ApplicationModule module, Provider<ClientFactory> clientFactoryProvider) {
    return new ApplicationModule_ProvideDefaultRetrofitBuilderFactory(module, clientFactoryProvider);
  }

  public static Retrofit.Builder provideDefaultRetrofitBuilder(ApplicationModule instance,
      ClientFactory clientFactory) {
    // A null builder from the module is turned into a NullPointerException by
    // checkNotNullFromProvides before any dependent can use it.
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultRetrofitBuilder(clientFactory));
  }
}
