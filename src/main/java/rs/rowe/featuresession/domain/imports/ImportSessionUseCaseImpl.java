/*
 * Implements the session-import operations by passing each call, with its arguments unchanged, to
 * one of two repositories. Listing and both imports go to the integration repository, and the
 * agenda lookup goes to the agenda repository. Beyond those two references it keeps no state, and
 * it adds no mapping, caching or error handling, so each Maybe it returns is the one the
 * repository produced.
 */
package rs.rowe.featuresession.domain.imports;

import io.reactivex.Maybe;

import java.util.List;

import okhttp3.ResponseBody;

import rs.rowe.core.repository.IAgendaRepository;
import rs.rowe.core.repository.IIntegrationRepository;
import rs.rowe.coremodels.model.domain.imports.viewmodel.ImportItemViewModel;
import rs.rowe.coremodels.model.domain.imports.viewmodel.PieceSelectionViewModel;
import rs.rowe.coremodels.model.realm.session.Agenda;

public class ImportSessionUseCaseImpl implements IImportSessionUseCase {

    private final IIntegrationRepository integrationRepository;
    private final IAgendaRepository agendaRepository;

    /**
     * Both repositories are stored as given and are not checked for null, so a null one fails only
     * when a method that uses it is called.
     */
    public ImportSessionUseCaseImpl(
            IIntegrationRepository integrationRepository,
            IAgendaRepository agendaRepository) {
        this.integrationRepository = integrationRepository;
        this.agendaRepository = agendaRepository;
    }

    @Override
    public Maybe<List<ImportItemViewModel>> getSessions(int sessionType) {
        return integrationRepository.getSessions(sessionType);
    }

    @Override
    public Maybe<ResponseBody> importFloatSession(PieceSelectionViewModel model, int agendaId) {
        return integrationRepository.importFloatSession(model, agendaId);
    }

    @Override
    public Maybe<ResponseBody> importSession(int integrationType, int agendaId, String partnerSessionId, int userId) {
        return integrationRepository.importSession(integrationType, agendaId, partnerSessionId, userId);
    }

    @Override
    public Agenda getAgendaById(int agendaId){
        return agendaRepository.getAgenda(agendaId);
    }
}
