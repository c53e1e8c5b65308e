/*
 * Dagger factory for IClubRepository. Each get() takes the current ClubEndpoints from its provider
 * and calls the module's provideClubRepository, so every call produces a new repository.
 */
package rs.rowe.android.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rs.rowe.core.repository.IClubRepository;
import rs.rowe.core.services.retrofit.ClubEndpoints;

public final class RepositoriesModule_ProvideClubRepositoryFactory implements Factory<IClubRepository> {
    private final RepositoriesModule module;

    private final Provider<ClubEndpoints> clubEndpointsProvider;

    public RepositoriesModule_ProvideClubRepositoryFactory(RepositoriesModule module, Provider<ClubEndpoints> clubEndpointsProvider) {
        this.module = module;
        this.clubEndpointsProvider = clubEndpointsProvider;
    }

    @Override
    public IClubRepository get() {
        return provideClubRepository(this.module, this.clubEndpointsProvider.get());
    }

    /**
     * Static entry point the component uses to wire the module and the endpoint provider. It
     * stores them without calling either.
     */
    public static RepositoriesModule_ProvideClubRepositoryFactory create(RepositoriesModule module, Provider<ClubEndpoints> clubEndpointsProvider) {
        return new RepositoriesModule_ProvideClubRepositoryFactory(module, clubEndpointsProvider);
    }

    /**
     * Usable without a factory instance. The null check throws NullPointerException when the
     * module returns null.
     */
    public static IClubRepository provideClubRepository(RepositoriesModule instance, ClubEndpoints clubEndpoints) {
        return Preconditions.checkNotNullFromProvides(instance.provideClubRepository(clubEndpoints));
    }
}
