/*
 * Dagger factory that builds FloatRepositoryImpl from a provided FloatEndpoints.
 */
package rs.rowe.core.repository.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import rs.rowe.core.services.retrofit.FloatEndpoints;

public final class FloatRepositoryImpl_Factory implements Factory<FloatRepositoryImpl> {
  private final Provider<FloatEndpoints> floatEndpointsProvider;

  public FloatRepositoryImpl_Factory(Provider<FloatEndpoints> floatEndpointsProvider) {
    this.floatEndpointsProvider = floatEndpointsProvider;
  }

  @Override
  public FloatRepositoryImpl get() {
    // Asks the provider for an endpoints instance on every call and constructs a new repository
    // each time; nothing is cached here.
    return newInstance(floatEndpointsProvider.get());
  }

  public static FloatRepositoryImpl_Factory create(
      Provider<FloatEndpoints> floatEndpointsProvider) {
    return new FloatRepositoryImpl_Factory(floatEndpointsProvider);
  }

  /**
   * Lets callers construct a repository directly from an endpoints value, without going through a
   * provider.
   */
  public static FloatRepositoryImpl newInstance(FloatEndpoints floatEndpoints) {
    return new FloatRepositoryImpl(floatEndpoints);
  }
}
