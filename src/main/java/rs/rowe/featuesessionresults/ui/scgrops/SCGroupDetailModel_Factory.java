/*
 * Creates SCGroupDetailModel instances for Dagger. get and newInstance call the no-argument
 * constructor each time, while create returns one shared factory from InstanceHolder, because the
 * factory holds no state.
 */
package rs.rowe.featuesessionresults.ui.scgrops;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SCGroupDetailModel_Factory implements Factory<SCGroupDetailModel> {
  @Override
  public SCGroupDetailModel get() {
    return newInstance();
  }

  public static SCGroupDetailModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SCGroupDetailModel newInstance() {
    return new SCGroupDetailModel();
  }

  // The holder class is initialised on the first access to INSTANCE, which gives lazy, thread-safe
  // creation without locking.
  private static final class InstanceHolder {
    private static final SCGroupDetailModel_Factory INSTANCE = new SCGroupDetailModel_Factory();
  }
}
