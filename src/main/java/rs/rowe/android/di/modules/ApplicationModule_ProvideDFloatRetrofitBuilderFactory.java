/*
 * Supplies a Retrofit.Builder by fetching a ClientFactory from its provider and calling
 * ApplicationModule.provideDFloatRetrofitBuilder on every get(). The default builder factory has
 * the same shape and type and differs only in the module method it calls. Each get() therefore
 * yields whatever builder that one method returns.
 */
package rs.rowe.android.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import rs.rowe.core.http.ClientFactory;

public final class ApplicationModule_ProvideDFloatRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  private final ApplicationModule module;

  private final Provider<ClientFactory> clientFactoryProvider;

  public ApplicationModule_ProvideDFloatRetrofitBuilderFactory(ApplicationModule module,
      Provider<ClientFactory> clientFactoryProvider) {
    this.module = module;
    this.clientFactoryProvider = clientFactoryProvider;
  }

  @Override
  public Retrofit.Builder get() {
    return provideDFloatRetrofitBuilder(module, clientFactoryProvider.get());
  }

  public static ApplicationModule_ProvideDFloatRetrofitBuilderFactory create(
      ApplicationModule module, Provider<ClientFactory> clientFactoryProvider) {
    return new ApplicationModule_ProvideDFloatRetrofitBuilderFactory(module, clientFactoryProvider);
  }

  public static Retrofit.Builder provideDFloatRetrofitBuilder(ApplicationModule instance,
      ClientFactory clientFactory) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns a null builder,
    // so dependents never start from null.
    return Preconditions.checkNotNullFromProvides(instance.provideDFloatRetrofitBuilder(clientFactory));
  }
}
