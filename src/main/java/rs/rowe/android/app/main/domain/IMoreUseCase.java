/*
 * Declares the club lookups used by the More screen. The active-club list is returned as an
 * asynchronous Maybe, while the club user and permission are looked up synchronously by id.
 */
package rs.rowe.android.app.main.domain;

import io.reactivex.Maybe;

import java.util.List;

import rs.rowe.coremodels.model.realm.club.Club;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.coremodels.model.realm.club.ClubUserPermission;

public interface IMoreUseCase {
    Maybe <List<Club>> getActiveClubs();

    ClubUser getClubUser(int userId, int clubId);
    ClubUserPermission getClubUserPermission(int clubId);
}
