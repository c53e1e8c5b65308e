/*
 * Gathers the actions a club screen needs: leave, remove, join and load a club as Maybes from the
 * club repository, plus synchronous lookups of a country and of the user's club permission. The
 * Maybes are returned without any scheduler, so the subscriber decides which threads run and
 * observe them.
 */
package rs.rowe.featuresettings.domain.impl;

import io.reactivex.Maybe;

import okhttp3.ResponseBody;

import rs.rowe.core.repository.IClubRepository;
import rs.rowe.core.repository.IClubUserRepository;
import rs.rowe.core.repository.ICountryRepository;
import rs.rowe.coremodels.model.realm.club.Club;
import rs.rowe.coremodels.model.realm.club.ClubUserPermission;
import rs.rowe.coremodels.model.realm.general.Country;
import rs.rowe.featuresettings.domain.IClubUseCase;

public class ClubUseCaseImpl implements IClubUseCase {

    private final IClubRepository clubsRepository;
    private final IClubUserRepository clubUserRepository;
    private final ICountryRepository countryRepository;

    public ClubUseCaseImpl(IClubRepository clubsRepository, IClubUserRepository clubUserRepository, ICountryRepository countryRepository) {
        this.clubsRepository = clubsRepository;
        this.clubUserRepository = clubUserRepository;
        this.countryRepository = countryRepository;
    }

    @Override
    public Maybe<ResponseBody> leaveClub(int clubId) {
        // leaveClub, removeClub and joinClub all hand back the server's raw ResponseBody, leaving
        // interpretation of the result to the caller.
        return clubsRepository.leaveClub(clubId);
    }

    @Override
    public Maybe<ResponseBody> removeClub(int clubId) {
        return clubsRepository.removeClub(clubId);
    }

    @Override
    public Maybe<ResponseBody> joinClub(int clubId) {
        return clubsRepository.joinClub(clubId);
    }

    @Override
    public Maybe<Club> loadClub(int clubId) {
        return clubsRepository.clubInfo(clubId);
    }

    @Override
    public Country getCountry(int countryId) {
        // Returns the country directly rather than through a Maybe, so the lookup runs on the
        // calling thread.
        return countryRepository.getCountryById(countryId);
    }

    @Override
    public ClubUserPermission getClubUserPermission(int clubId) {
        return clubsRepository.getClubUserPermissionByClubId(clubId);
    }
}
