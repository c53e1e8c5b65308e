package rs.rowe.featureprofile.domain;

import io.reactivex.Maybe;

import java.util.List;

import org.joda.time.LocalDate;

import rs.rowe.coremodels.model.domain.agenda.AgendaItemViewModel;

/**
 * Returns agenda items for one user and sport within a LocalDate range.
 */
public interface ITrainingProfileUseCase {
    Maybe<List<AgendaItemViewModel>> getAgendasForTrainigProgram(int userId, int sportId, LocalDate startDate, LocalDate endDate);
}
