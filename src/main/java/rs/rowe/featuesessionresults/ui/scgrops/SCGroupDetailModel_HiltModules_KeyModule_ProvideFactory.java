/*
 * Supplies the key string from KeyModule.provide to Dagger. Preconditions.checkNotNullFromProvides
 * throws if that string is null. Because the factory holds no state, create hands out a single
 * shared instance from InstanceHolder, and get only delegates to the static provide.
 */
package rs.rowe.featuesessionresults.ui.scgrops;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SCGroupDetailModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SCGroupDetailModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SCGroupDetailModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SCGroupDetailModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SCGroupDetailModel_HiltModules_KeyModule_ProvideFactory();
  }
}
