/*
 * Factory around KeyModule.provide: get and the static provide both return the view model key
 * string, checked to be non-null. The factory keeps no state, so one shared instance is created by
 * the holder class the first time create is called.
 */
package rs.rowe.featuresubcomments.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SubcommentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SubcommentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SubcommentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SubcommentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubcommentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
