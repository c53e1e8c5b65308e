/*
 * Declares the session-import operations a caller can ask for: listing importable sessions by
 * type, importing a float or partner session into an agenda, and looking up an agenda.
 */
package rs.rowe.featuresession.domain.imports;

import io.reactivex.Maybe;

import java.util.List;

import okhttp3.ResponseBody;

import rs.rowe.coremodels.model.domain.imports.viewmodel.ImportItemViewModel;
import rs.rowe.coremodels.model.domain.imports.viewmodel.PieceSelectionViewModel;
import rs.rowe.coremodels.model.realm.session.Agenda;

public interface IImportSessionUseCase {

    Maybe<List<ImportItemViewModel>> getSessions(int sessionType);

    Maybe<ResponseBody> importFloatSession(PieceSelectionViewModel model, int agendaId);

    Maybe<ResponseBody> importSession(int integrationType, int agendaId, String partnerSessionId, int userId);

    /**
     * Returns the Agenda itself, not a Maybe, so the caller has the value as soon as the call
     * returns.
     */
    Agenda getAgendaById(int agendaId);
}
