/*
 * Looks up the current user's permission record for a club id by delegating straight to the club
 * repository; the call is synchronous and returns whatever the repository gives.
 */
package rs.rowe.featuresettings.domain.impl;

import rs.rowe.core.repository.IClubRepository;
import rs.rowe.coremodels.model.realm.club.ClubUserPermission;
import rs.rowe.featuresettings.domain.IClubMenuUseCase;

public class ClubMenuUseCaseImpl implements IClubMenuUseCase {

    private final IClubRepository clubsRepository;

    public ClubMenuUseCaseImpl(IClubRepository clubsRepository) {
        this.clubsRepository = clubsRepository;
    }

    @Override
    public ClubUserPermission getClubUserPermission(int clubId) {
        return clubsRepository.getClubUserPermissionByClubId(clubId);
    }
}
