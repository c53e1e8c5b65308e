/*
 * Dagger factory for BoatTypeViewModel, which needs no dependencies: get() builds a new view model
 * on each call, and create() returns one shared factory held lazily by InstanceHolder.
 */
package rs.rowe.featuresessioncrews.ui.viewmodel.newcrew;

import dagger.internal.Factory;

public final class BoatTypeViewModel_Factory implements Factory<BoatTypeViewModel> {
  @Override
  public BoatTypeViewModel get() {
    return newInstance();
  }

  public static BoatTypeViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BoatTypeViewModel newInstance() {
    return new BoatTypeViewModel();
  }

  private static final class InstanceHolder {
    private static final BoatTypeViewModel_Factory INSTANCE = new BoatTypeViewModel_Factory();
  }
}
