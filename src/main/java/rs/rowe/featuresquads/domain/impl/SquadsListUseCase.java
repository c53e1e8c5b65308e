/*
 * Feeds the squad list screen: it forwards squad and club info lookups as Maybes and answers
 * synchronously whether the club's permission allows creating squads.
 */
package rs.rowe.featuresquads.domain.impl;

import io.reactivex.Maybe;

import java.util.List;

import rs.rowe.core.repository.IClubRepository;
import rs.rowe.core.repository.ISquadRepository;
import rs.rowe.coremodels.dtos.squads.Squad;
import rs.rowe.coremodels.model.realm.club.Club;
import rs.rowe.coremodels.model.realm.club.ClubUserPermission;
import rs.rowe.featuresquads.domain.ISquadsListUseCase;

public class SquadsListUseCase implements ISquadsListUseCase {
    private final IClubRepository clubsRepository;
    ISquadRepository squadRepository;

    public SquadsListUseCase(ISquadRepository squadRepository, IClubRepository clubsRepository) {
        this.squadRepository = squadRepository;
        this.clubsRepository = clubsRepository;
    }

    @Override
    public Maybe<List<Squad>> squads(int clubId, String searchQuery) {
        // The search query is passed through untouched, so any filtering is done by the
        // repository.
        return squadRepository.listSquadsWithUsers(clubId, searchQuery);
    }

    @Override
    public Maybe<Club> clubInfo(int clubId) {
        return clubsRepository.clubInfo(clubId);
    }

    @Override
    public boolean canCreateSquads(int clubId) {
        // The permission is read on the calling thread, and only its canCreateSquads flag is used.
        ClubUserPermission permission = clubsRepository.getClubUserPermissionByClubId(clubId);
        return permission.canCreateSquads();
    }
}
