/*
 * Supplies the SessionResultsModel key string to the key set. The factory is a single shared
 * object, and each provide() call checks that KeyModule.provide() returned a non-null string.
 */
package rs.rowe.featuesessionresults.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SessionResultsModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // Takes no dependencies, so get() simply returns the same key string each time.
    return provide();
  }

  public static SessionResultsModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the @Provides method returns null.
    return Preconditions.checkNotNullFromProvides(SessionResultsModel_HiltModules.KeyModule.provide());
  }

  // Holder idiom: INSTANCE is created when the class is first used by create(), and JVM class
  // initialisation guarantees one instance.
  private static final class InstanceHolder {
    private static final SessionResultsModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SessionResultsModel_HiltModules_KeyModule_ProvideFactory();
  }
}
