/*
 * Dagger factory for ICountryRepository. Because the module method needs no inputs, the factory
 * holds only the module instance, and get() calls straight through to it.
 */
package rs.rowe.android.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rs.rowe.core.repository.ICountryRepository;

public final class RepositoriesModule_ProvideCountryRepositoryFactory implements Factory<ICountryRepository> {
    private final RepositoriesModule module;

    public RepositoriesModule_ProvideCountryRepositoryFactory(RepositoriesModule module) {
        this.module = module;
    }

    @Override
    public ICountryRepository get() {
        return provideCountryRepository(this.module);
    }

    public static RepositoriesModule_ProvideCountryRepositoryFactory create(RepositoriesModule module) {
        return new RepositoriesModule_ProvideCountryRepositoryFactory(module);
    }

    /**
     * Wraps the result in checkNotNullFromProvides, which throws NullPointerException on a null
     * return. Each call builds a new CountryRepositoryImpl.
     */
    public static ICountryRepository provideCountryRepository(RepositoriesModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideCountryRepository());
    }
}
