/*
 * Provides the ChartFullScreenModel key string. create returns one shared factory held in a nested
 * class, and get and provide both return the KeyModule value.
 */
package rs.rowe.featuesessionresults.ui.chartdetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChartFullScreenModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * The holder class creates the single instance the first time it is used.
   */
  public static ChartFullScreenModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null.
    return Preconditions.checkNotNullFromProvides(ChartFullScreenModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChartFullScreenModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChartFullScreenModel_HiltModules_KeyModule_ProvideFactory();
  }
}
