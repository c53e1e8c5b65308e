/*
 * Serves KeyModule's key string to Dagger as a stateless Factory: create returns one shared
 * instance from a nested holder class, which is initialized on first use, and get and provide
 * delegate to KeyModule.provide, failing if it returns null.
 */
package rs.rowe.featuresubcomments.ui.commentcontroll;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PostControllViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PostControllViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PostControllViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PostControllViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PostControllViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
