/*
 * Groups profile reads for squads, the current user, semaphore stats and club membership; three
 * return a Maybe, while getClubUser returns its result directly.
 */
package rs.rowe.featureprofile.domain;

import io.reactivex.Maybe;

import java.util.List;

import rs.rowe.coremodels.dtos.monitoring.charts.ChartStats;
import rs.rowe.coremodels.dtos.squads.Squad;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.coremodels.model.realm.user.User;

public interface IProfileUseCase {
    Maybe<List<Squad>> listSquads(int clubId, String query);
    Maybe<User> getSelf();
    Maybe<ChartStats> getSingleUserStatsForSemaphore(int clubId, int userId, String startDate);
    ClubUser getClubUser(int userId, int clubId);
}
