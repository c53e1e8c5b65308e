/*
 * Looks up the membership record for one user in one club in the default Realm and returns a
 * detached copy, reporting a miss to the remote debugger.
 */
package rs.rowe.core.repository.impl;

import io.realm.Realm;

import rs.rowe.core.debugger.IRemoteDebugger;
import rs.rowe.core.repository.IClubUserRepository;
import rs.rowe.coremodels.model.realm.club.ClubUser;

public class ClubUserRepository implements IClubUserRepository {

    private final IRemoteDebugger remoteDebugger;

    public ClubUserRepository(IRemoteDebugger remoteDebugger) {

        this.remoteDebugger = remoteDebugger;
    }

    @Override
    public ClubUser getClubUser(int userId, int clubId) {
        Realm realm = Realm.getDefaultInstance();
        ClubUser clubUser = realm.where(ClubUser.class)
                .equalTo("user_id", userId)
                .equalTo("club_id", clubId)
                .findFirst();
        // The copy must be made before realm.close(), because a managed Realm object can no longer
        // be read once its instance is closed.
        if (clubUser != null) {
            clubUser = realm.copyFromRealm(clubUser);
        }
        realm.close();

        // A miss is not thrown. Two breadcrumbs with the ids and one message are logged, then null
        // goes back to the caller.
        if (clubUser == null) {
            remoteDebugger.logBreadcrumb("club_user", "Loading club user with userId: " + userId + " clubId: " + clubId);
            remoteDebugger.logBreadcrumb("club_user", "club user is " + clubUser);
            remoteDebugger.logMessage("Club user not found.");
        }

        return clubUser;
    }
}
