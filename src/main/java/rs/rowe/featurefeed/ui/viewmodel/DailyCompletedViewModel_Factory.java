/*
 * Creates DailyCompletedViewModel, which takes no dependencies, so create always hands back one
 * shared factory while each get call builds a new view model.
 */
package rs.rowe.featurefeed.ui.viewmodel;

import dagger.internal.Factory;

public final class DailyCompletedViewModel_Factory implements Factory<DailyCompletedViewModel> {
  @Override
  public DailyCompletedViewModel get() {
    return newInstance();
  }

  public static DailyCompletedViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DailyCompletedViewModel newInstance() {
    return new DailyCompletedViewModel();
  }

  /**
   * The JVM initialises this holder, and so the instance, on the first call to create.
   */
  private static final class InstanceHolder {
    private static final DailyCompletedViewModel_Factory INSTANCE = new DailyCompletedViewModel_Factory();
  }
}
