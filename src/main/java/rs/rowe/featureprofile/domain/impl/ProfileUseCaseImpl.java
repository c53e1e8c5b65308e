/*
 * Passes squad, self-user, semaphore-stats and club-user requests straight to their repositories
 * without changing arguments or results. Unlike the other use cases here, it sets no schedulers,
 * so whatever threading the repositories use reaches the caller unchanged. getClubUser is
 * synchronous and runs on the calling thread.
 */
package rs.rowe.featureprofile.domain.impl;

import io.reactivex.Maybe;

import java.util.List;

import rs.rowe.core.repository.IClubUserRepository;
import rs.rowe.core.repository.IMorningMonitoringRepository;
import rs.rowe.core.repository.ISquadRepository;
import rs.rowe.core.repository.IUserRepository;
import rs.rowe.coremodels.dtos.monitoring.charts.ChartStats;
import rs.rowe.coremodels.dtos.squads.Squad;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.coremodels.model.realm.user.User;
import rs.rowe.featureprofile.domain.IProfileUseCase;

public class ProfileUseCaseImpl implements IProfileUseCase {

    private final ISquadRepository squadRepository;
    private final IMorningMonitoringRepository monitoringRepository;
    private final IUserRepository userRepository;
    private final IClubUserRepository clubUserRepository;

    public ProfileUseCaseImpl(ISquadRepository squadRepository,
                              IMorningMonitoringRepository monitoringRepository,
                              IUserRepository userRepository,
                              IClubUserRepository clubUserRepository) {
        this.squadRepository = squadRepository;
        this.monitoringRepository = monitoringRepository;
        this.userRepository = userRepository;
        this.clubUserRepository = clubUserRepository;
    }

    @Override
    public Maybe<List<Squad>> listSquads(int clubId, String query) {
        // The query string goes to the repository as given, and any filtering or empty-query rule
        // is decided there.
        return squadRepository.listSquads(clubId, query);
    }

    @Override
    public Maybe<User> getSelf() {
        return userRepository.getSelf();
    }

    @Override
    public Maybe<ChartStats> getSingleUserStatsForSemaphore(int clubId, int userId, String date) {
        // The date string is passed through unparsed, so its expected format is whatever the
        // monitoring repository accepts.
        return monitoringRepository.getSingleUserStatsForSemaphore(clubId, userId, date);
    }

    @Override
    public ClubUser getClubUser(int userId, int clubId) {
        // Note the argument order: this method takes the user id first, then the club id, while
        // getSingleUserStatsForSemaphore takes the club id first.
        return clubUserRepository.getClubUser(userId, clubId);
    }
}
