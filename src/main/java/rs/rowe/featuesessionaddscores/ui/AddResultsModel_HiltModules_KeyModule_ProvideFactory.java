/*
 * Supplies KeyModule's key string as a Dagger Factory and checks that it is not null. create hands
 * back one shared instance.
 */
package rs.rowe.featuesessionaddscores.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddResultsModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddResultsModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddResultsModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the instance is built when create first touches this class.
   */
  private static final class InstanceHolder {
    private static final AddResultsModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddResultsModel_HiltModules_KeyModule_ProvideFactory();
  }
}
