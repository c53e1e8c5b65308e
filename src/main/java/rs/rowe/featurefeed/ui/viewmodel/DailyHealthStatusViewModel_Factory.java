/*
 * Creates DailyHealthStatusViewModel, which has no dependencies, so create always returns one
 * shared factory, and every get call still builds a new view model.
 */
package rs.rowe.featurefeed.ui.viewmodel;

import dagger.internal.Factory;

public final class DailyHealthStatusViewModel_Factory implements Factory<DailyHealthStatusViewModel> {
  @Override
  public DailyHealthStatusViewModel get() {
    return newInstance();
  }

  public static DailyHealthStatusViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DailyHealthStatusViewModel newInstance() {
    return new DailyHealthStatusViewModel();
  }

  /**
   * The JVM initialises this holder, and with it the instance, on the first call to create.
   */
  private static final class InstanceHolder {
    private static final DailyHealthStatusViewModel_Factory INSTANCE = new DailyHealthStatusViewModel_Factory();
  }
}
