/*
 * Dagger factory for ICoachAttendanceRepository. Each get() resolves session endpoints and agenda
 * endpoints from their providers and forwards them to the module's
 * provideCoachAttendanceRepository, which builds a new repository every time.
 */
package rs.rowe.android.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rs.rowe.core.repository.ICoachAttendanceRepository;
import rs.rowe.core.services.retrofit.AgendaEndpoints;
import rs.rowe.core.services.retrofit.SessionEndpoints;

public final class RepositoriesModule_ProvideCoachAttendanceRepositoryFactory implements Factory<ICoachAttendanceRepository> {
    private final RepositoriesModule module;

    /**
     * Despite its generic name, this field supplies SessionEndpoints; agenda endpoints come from
     * the separate field below.
     */
    private final Provider<SessionEndpoints> endpointsProvider;

    private final Provider<AgendaEndpoints> agendaEndpointsProvider;

    public RepositoriesModule_ProvideCoachAttendanceRepositoryFactory(RepositoriesModule module, Provider<SessionEndpoints> endpointsProvider, Provider<AgendaEndpoints> agendaEndpointsProvider) {
        this.module = module;
        this.endpointsProvider = endpointsProvider;
        this.agendaEndpointsProvider = agendaEndpointsProvider;
    }

    @Override
    public ICoachAttendanceRepository get() {
        // The session provider is resolved first and the agenda provider second, matching the
        // module method's parameter order.
        return provideCoachAttendanceRepository(this.module, this.endpointsProvider.get(), this.agendaEndpointsProvider.get());
    }

    public static RepositoriesModule_ProvideCoachAttendanceRepositoryFactory create(RepositoriesModule module, Provider<SessionEndpoints> endpointsProvider, Provider<AgendaEndpoints> agendaEndpointsProvider) {
        return new RepositoriesModule_ProvideCoachAttendanceRepositoryFactory(module, endpointsProvider, agendaEndpointsProvider);
    }

    /**
     * Static form of the same call for callers that already hold both endpoints. A null return
     * from the module method causes checkNotNullFromProvides to throw NullPointerException.
     */
    public static ICoachAttendanceRepository provideCoachAttendanceRepository(RepositoriesModule instance, SessionEndpoints endpoints, AgendaEndpoints agendaEndpoints) {
        return Preconditions.checkNotNullFromProvides(instance.provideCoachAttendanceRepository(endpoints, agendaEndpoints));
    }
}
