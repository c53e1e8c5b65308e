/*
 * Declares a query for one user's morning-monitoring entries in a date range, limited to entries
 * marked ill or injured.
 */
package rs.rowe.featureprofile.domain;

import io.reactivex.Maybe;

import java.util.List;

import org.joda.time.DateTime;

import rs.rowe.coremodels.dtos.monitoring.MorningMonitoring;

public interface IIllnesInjuryUseCase {
    Maybe<List<MorningMonitoring>> getIllAndInjuredUserStats(int userId, DateTime startDate,
                                                             DateTime endDate);
}
