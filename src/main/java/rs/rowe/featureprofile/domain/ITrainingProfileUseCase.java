package rs.rowe.featureprofile.domain;

import io.reactivex.Maybe;

import java.util.List;

import org.joda.time.LocalDate;

import rs.rowe.coremodels.model.domain.agenda.AgendaItemViewModel;

/**
 * Returns agenda items for one athlete within a LocalDate range.
 */
public interface ITrainingProfileUseCase {
    Maybe<List<AgendaItemViewModel>> getAgendasForTrainigProgram(int clubId, int athleteId, LocalDate startDate, LocalDate endDate);
}
