/*
 * Supplies the RowingDetailViewModel key string from KeyModule through one shared instance, which
 * the holder class creates on first use.
 */
package rs.rowe.featuresettings.ui.profile.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RowingDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RowingDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws if the module returns null; here the module returns a
   * constant.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RowingDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RowingDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RowingDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
