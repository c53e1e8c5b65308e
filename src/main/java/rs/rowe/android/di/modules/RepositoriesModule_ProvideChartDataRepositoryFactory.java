/*
 * Dagger factory for IChartDataRepository that reads the cache directory from its provider on each
 * get() and hands it to the module's provideChartDataRepository.
 */
package rs.rowe.android.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

import rs.rowe.core.repository.IChartDataRepository;

public final class RepositoriesModule_ProvideChartDataRepositoryFactory implements Factory<IChartDataRepository> {
    private final RepositoriesModule module;

    private final Provider<File> cacheDirProvider;

    public RepositoriesModule_ProvideChartDataRepositoryFactory(RepositoriesModule module, Provider<File> cacheDirProvider) {
        this.module = module;
        this.cacheDirProvider = cacheDirProvider;
    }

    @Override
    public IChartDataRepository get() {
        return provideChartDataRepository(this.module, this.cacheDirProvider.get());
    }

    public static RepositoriesModule_ProvideChartDataRepositoryFactory create(RepositoriesModule module, Provider<File> cacheDirProvider) {
        return new RepositoriesModule_ProvideChartDataRepositoryFactory(module, cacheDirProvider);
    }

    /**
     * Throws NullPointerException if the module method returns null.
     */
    public static IChartDataRepository provideChartDataRepository(RepositoriesModule instance, File cacheDir) {
        return Preconditions.checkNotNullFromProvides(instance.provideChartDataRepository(cacheDir));
    }
}
