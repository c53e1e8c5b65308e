/*
 * Dagger factory for the dependency-free CreateSessionWorkstructureViewModel. create returns one
 * shared factory, held in a nested class so it is built on first use. get() builds a new view
 * model on every call.
 */
package rs.rowe.featurecreatesession.ui.viewmodel;

import dagger.internal.Factory;

public final class CreateSessionWorkstructureViewModel_Factory implements Factory<CreateSessionWorkstructureViewModel> {
  @Override
  public CreateSessionWorkstructureViewModel get() {
    return newInstance();
  }

  public static CreateSessionWorkstructureViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreateSessionWorkstructureViewModel newInstance() {
    return new CreateSessionWorkstructureViewModel();
  }

  private static final class InstanceHolder {
    private static final CreateSessionWorkstructureViewModel_Factory INSTANCE = new CreateSessionWorkstructureViewModel_Factory();
  }
}
