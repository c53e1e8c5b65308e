/*
 * Supplies a WallPostInteracor through Dagger: get() asks the held provider for an
 * IWallPostRepository and passes it to the module's provideWallPostInteracor. Nothing is cached
 * here, so each get() call builds its result again through the module.
 */
package rs.rowe.android.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rs.rowe.core.repository.IWallPostRepository;
import rs.rowe.featuresession.domain.comments.WallPostInteracor;

public final class UseCasesModule_ProvideWallPostInteracorFactory implements Factory<WallPostInteracor> {
  private final UseCasesModule module;

  private final Provider<IWallPostRepository> iWallPostRepositoryProvider;

  public UseCasesModule_ProvideWallPostInteracorFactory(
      UseCasesModule module,
      Provider<IWallPostRepository> iWallPostRepositoryProvider) {
    this.module = module;
    this.iWallPostRepositoryProvider = iWallPostRepositoryProvider;
  }

  @Override
  public WallPostInteracor get() {
    return provideWallPostInteracor(module, iWallPostRepositoryProvider.get());
  }

  /**
   * Static creation entry; it stores the module and provider without calling either until get()
   * runs.
   */
  public static UseCasesModule_ProvideWallPostInteracorFactory create(UseCasesModule module,
      Provider<IWallPostRepository> iWallPostRepositoryProvider) {
    return new UseCasesModule_ProvideWallPostInteracorFactory(module, iWallPostRepositoryProvider);
  }

  public static WallPostInteracor provideWallPostInteracor(UseCasesModule instance,
      IWallPostRepository iWallPostRepository) {
    // Preconditions.checkNotNullFromProvides throws a NullPointerException if the module method
    // returns null, so callers receive a non-null interactor or an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideWallPostInteracor(iWallPostRepository));
  }
}
