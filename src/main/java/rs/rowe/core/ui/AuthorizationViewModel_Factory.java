/*
 * Hands AuthorizationViewModel instances to Dagger. The factory itself is one shared instance kept
 * in a holder class, while every get call builds a new ViewModel.
 */
package rs.rowe.core.ui;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthorizationViewModel_Factory implements Factory<AuthorizationViewModel> {
  @Override
  public AuthorizationViewModel get() {
    return newInstance();
  }

  public static AuthorizationViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthorizationViewModel newInstance() {
    return new AuthorizationViewModel();
  }

  // Holder idiom: INSTANCE is created on first use of create, and JVM class loading makes that
  // creation thread-safe.
  private static final class InstanceHolder {
    private static final AuthorizationViewModel_Factory INSTANCE = new AuthorizationViewModel_Factory();
  }
}
