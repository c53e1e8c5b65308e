/*
 * Dagger factory for IAgendaRepository. On every call, get() fetches the agenda and session
 * endpoints from their providers and passes them to the module's provideAgendaRepository, wrapped
 * in a null check. Nothing is cached, so each get() returns a new repository.
 */
package rs.rowe.android.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rs.rowe.core.repository.IAgendaRepository;
import rs.rowe.core.services.retrofit.AgendaEndpoints;
import rs.rowe.core.services.retrofit.SessionEndpoints;

public final class RepositoriesModule_ProvideAgendaRepositoryFactory implements Factory<IAgendaRepository> {
    private final RepositoriesModule module;

    private final Provider<AgendaEndpoints> agendaEndpointsProvider;

    private final Provider<SessionEndpoints> sessionEndpointsProvider;

    public RepositoriesModule_ProvideAgendaRepositoryFactory(RepositoriesModule module, Provider<AgendaEndpoints> agendaEndpointsProvider, Provider<SessionEndpoints> sessionEndpointsProvider) {
        this.module = module;
        this.agendaEndpointsProvider = agendaEndpointsProvider;
        this.sessionEndpointsProvider = sessionEndpointsProvider;
    }

    @Override
    public IAgendaRepository get() {
        return provideAgendaRepository(this.module, this.agendaEndpointsProvider.get(), this.sessionEndpointsProvider.get());
    }

    public static RepositoriesModule_ProvideAgendaRepositoryFactory create(RepositoriesModule module, Provider<AgendaEndpoints> agendaEndpointsProvider, Provider<SessionEndpoints> sessionEndpointsProvider) {
        return new RepositoriesModule_ProvideAgendaRepositoryFactory(module, agendaEndpointsProvider, sessionEndpointsProvider);
    }

    /**
     * Arguments go in the order agenda, then session, matching the module method. The coach
     * attendance factory takes the same two types in the opposite order.
     */
    public static IAgendaRepository provideAgendaRepository(RepositoriesModule instance, AgendaEndpoints agendaEndpoints, SessionEndpoints sessionEndpoints) {
        return Preconditions.checkNotNullFromProvides(instance.provideAgendaRepository(agendaEndpoints, sessionEndpoints));
    }
}
