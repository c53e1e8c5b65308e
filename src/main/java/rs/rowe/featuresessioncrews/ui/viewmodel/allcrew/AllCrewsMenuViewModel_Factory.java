/*
 * Supplies AllCrewsMenuViewModel instances for dependency injection. create returns one shared
 * factory held in a nested holder class, and each get call builds a fresh view model through
 * newInstance.
 */
package rs.rowe.featuresessioncrews.ui.viewmodel.allcrew;

import dagger.internal.Factory;

public final class AllCrewsMenuViewModel_Factory implements Factory<AllCrewsMenuViewModel> {
  @Override
  public AllCrewsMenuViewModel get() {
    return newInstance();
  }

  public static AllCrewsMenuViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AllCrewsMenuViewModel newInstance() {
    return new AllCrewsMenuViewModel();
  }

  private static final class InstanceHolder {
    private static final AllCrewsMenuViewModel_Factory INSTANCE = new AllCrewsMenuViewModel_Factory();
  }
}
