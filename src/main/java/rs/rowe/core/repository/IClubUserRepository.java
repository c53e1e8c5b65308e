/*
 * Looks up one club user by user id and club id, synchronously.
 */
package rs.rowe.core.repository;

import rs.rowe.coremodels.model.realm.club.ClubUser;

public interface IClubUserRepository {

    ClubUser getClubUser(int userId, int clubId);
}
