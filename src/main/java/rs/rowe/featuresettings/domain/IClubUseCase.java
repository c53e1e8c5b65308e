/*
 * Declares club operations: synchronous lookups of permission and country, and Maybe calls that
 * load a club and join, remove or leave one by local id, each giving the raw response body.
 */
package rs.rowe.featuresettings.domain;

import io.reactivex.Maybe;

import okhttp3.ResponseBody;

import rs.rowe.coremodels.model.realm.club.Club;
import rs.rowe.coremodels.model.realm.club.ClubUserPermission;
import rs.rowe.coremodels.model.realm.general.Country;

public interface IClubUseCase {
    ClubUserPermission getClubUserPermission(int clubId);

    Country getCountry(int countryId);

    Maybe<Club> loadClub(int clubid);

    Maybe<ResponseBody> joinClub(int clubLocalID);

    Maybe<ResponseBody> removeClub(int clubLocalID);

    Maybe<ResponseBody> leaveClub(int clubLocalID);
}
