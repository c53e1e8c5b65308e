/*
 * Declares one synchronous lookup that returns a ClubUserPermission for a club id.
 */
package rs.rowe.featuresettings.domain;

import rs.rowe.coremodels.model.realm.club.ClubUserPermission;

public interface IClubMenuUseCase {
    ClubUserPermission getClubUserPermission(int clubId);
}
