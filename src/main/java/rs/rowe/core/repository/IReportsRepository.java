/*
 * Fetches endurance, training summary and RPE reports for selected athletes between two dates.
 */
package rs.rowe.core.repository;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rs.rowe.coremodels.dtos.profile.ProfileTrainingSummary;
import rs.rowe.coremodels.dtos.profile.RPEReport;
import rs.rowe.coremodels.dtos.profile.endurancereport.EnduranceReport;

public interface IReportsRepository {

    Maybe<List<EnduranceReport>> getEnduranceReportForAthletes(Date from, Date to, ArrayList<Integer> selectedUserIds);

    Maybe<List<ProfileTrainingSummary>> getTrainingSummaryForAthletes(Date from, Date to, ArrayList<Integer> selectedUserIds);

    /**
     * Unlike the other two reports, the RPE report also needs a club id.
     */
    Maybe<List<RPEReport>> getRPEReportForAthletes(Date from, Date to, int clubId, ArrayList<Integer> selectedUserIds);
}
