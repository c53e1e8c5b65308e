/*
 * Realm-stored set of permission entries for one club, keyed by clubId so at most one record
 * exists per club id. Each can* helper passes a fixed key to hasPermission, which scans the list
 * for a Permission with that exact id. The checks mirror those on ClubUser but read this
 * standalone list instead of a membership record.
 */
package rs.rowe.coremodels.model.realm.club;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import rs.rowe.coremodels.model.realm.user.Permission;

public class ClubUserPermission extends RealmObject {

    @PrimaryKey
    private int clubId;
    private RealmList<Permission> permissions;

    public int getClubId() {
        return clubId;
    }

    public void setClubId(int clubId) {
        this.clubId = clubId;
    }

    public RealmList<Permission> getPermissions() {
        return permissions;
    }

    public void setPermissions(RealmList<Permission> permissions) {
        this.permissions = permissions;
    }

    public boolean canEditClub() {
        return hasPermission("edit-club");
    }

    public boolean canManageMembers() {
        return hasPermission("manage-members");
    }

    public boolean canEditGmts() {
        return hasPermission("edit-gmts");
    }

    public boolean hasPermission(String permission) {

        // A permission list that was never set is treated as granting nothing.
        if (getPermissions() != null) {

            for (Permission p : getPermissions()) {
                if (p.getId().equals(permission)) {
                    return true;
                }
            }

            return false;
        }

        return false;

    }

    public boolean canManageInventory() {
        return hasPermission("manage-inventory");
    }

    public boolean canCreateSquads() {
        return hasPermission("create-squads");
    }

    public boolean canEditSquads() {
        return hasPermission("edit-squads");
    }

    public boolean canDeleteSquads() {
        return hasPermission("delete-squads");
    }
}
