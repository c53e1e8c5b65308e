/*
 * Dagger Factory<String> that returns the key from
 * SubscriptionInfoViewModel_HiltModules.KeyModule.provide; create always hands back one shared
 * instance.
 */
package rs.rowe.core.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubscriptionInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SubscriptionInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide returns null, so a null key never reaches the key
    // set.
    return Preconditions.checkNotNullFromProvides(SubscriptionInfoViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is loaded on first use of create, so the single instance is built lazily.
   */
  private static final class InstanceHolder {
    private static final SubscriptionInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubscriptionInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
