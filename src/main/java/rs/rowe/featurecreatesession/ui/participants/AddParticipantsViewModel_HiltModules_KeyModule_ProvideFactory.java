/*
 * Supplies the key string from KeyModule.provide to the dependency graph. One shared instance is
 * created lazily, on the first call to create, through the holder class. get delegates to the
 * static provide, which rejects a null result from the module method before returning it.
 */
package rs.rowe.featurecreatesession.ui.participants;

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
    "KotlinInternalInJava",
})
public final class AddParticipantsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddParticipantsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  @SuppressWarnings("KotlinInternal")
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddParticipantsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    @SuppressWarnings("KotlinInternal")
    private static final AddParticipantsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddParticipantsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
