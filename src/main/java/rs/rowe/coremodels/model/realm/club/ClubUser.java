/*
 * Realm-stored membership record linking one user to one club, with the member's status, role
 * list, permission list and rowing attributes. Role checks walk the Role list and match numeric
 * role ids. Permission checks walk the Permission list and match string ids through hasPermission,
 * which each can* helper calls with a fixed key. Status checks delegate to UserClubStatus and
 * treat a missing status as not approved. The id field is the primary key, and Gson reads the role
 * list from the JSON key "roles".
 */
package rs.rowe.coremodels.model.realm.club;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.util.Iterator;

import rs.rowe.coremodels.model.realm.general.Stroke;
import rs.rowe.coremodels.model.realm.user.Permission;
import rs.rowe.coremodels.model.realm.user.Role;
import rs.rowe.coremodels.model.realm.user.User;

public class ClubUser extends RealmObject implements Serializable {

    @SerializedName("roles")
    private RealmList<Role> roles;
    /**
     * Plain foreign ids held beside the club and user links; each setter assigns only its own
     * field, so an id and its linked object are not kept in step here.
     */
    private int club_id;
    private int user_id;
    @PrimaryKey
    private int id;
    private User user;
    private UserClubStatus status;
    private Club club;
    /**
     * Boxed flags, so each may be null when unset; callers of getSweep, getScull and getCox must
     * handle null before unboxing.
     */
    private Boolean sweep;
    private Boolean scull;
    private Boolean cox;
    private Stroke stroke;
    /**
     * Boxed point totals, null when absent.
     */
    private Integer sculling_points;
    private Integer sweep_points;
    private RealmList<Permission> permissions;

    public RealmList<Permission> getPermissions() {
        return permissions;
    }

    public void setPermissions(RealmList<Permission> permissions) {
        this.permissions = permissions;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public UserClubStatus getStatus() {
        return status;
    }

    public void setStatus(UserClubStatus status) {
        this.status = status;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getClub_id() {
        return club_id;
    }

    public void setClub_id(int club_id) {
        this.club_id = club_id;
    }

    public Boolean getScull() {
        return scull;
    }

    public void setScull(Boolean scull) {
        this.scull = scull;
    }

    public Boolean getSweep() {
        return sweep;
    }

    public void setSweep(Boolean sweep) {
        this.sweep = sweep;
    }

    public Stroke getStroke() {
        return stroke;
    }

    public void setStroke(Stroke stroke) {
        this.stroke = stroke;
    }

    public Boolean getCox() {
        return cox;
    }

    public void setCox(Boolean cox) {
        this.cox = cox;
    }

    public Integer getSculling_points() {
        return sculling_points;
    }

    public void setSculling_points(Integer sculling_points) {
        this.sculling_points = sculling_points;
    }

    public Integer getSweep_points() {
        return sweep_points;
    }

    public void setSweep_points(Integer sweep_points) {
        this.sweep_points = sweep_points;
    }

    public Club getClub() {
        return club;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setClub(Club club) {
        this.club = club;
    }

    public RealmList<Role> getRoles() {
        return roles;
    }

    public void setRoles(RealmList<Role> roles) {
        this.roles = roles;
    }

    public String printRoles() {
        // Precondition: the role list must be set, since getRoles() is iterated directly without a
        // null check.
        Iterator<Role> iterator = getRoles().iterator();

        String rolesString = "";

        while (iterator.hasNext()) {
            Role role = iterator.next();
            rolesString += role.getName() + ", ";
        }

        // Each name is followed by ", ", so the trailing separator is cut: roles A and B build "A,
        // B, " and return "A, B"; an empty list returns "".
        if (rolesString.endsWith(", "))
            return rolesString.substring(0, rolesString.length() - 2);

        return rolesString;
    }

    /**
     * Returns on the first matching role; like printRoles, it iterates getRoles() without a null
     * check.
     */
    public boolean isCoach() {

        // role ids 3, 5 and 6 count as coaching roles
        for (Role role : getRoles()) {
            if (role.getId() == 6 || role.getId() == 3 || role.getId() == 5) {
                return true;

            }
        }

        return false;
    }

    public boolean isAthlete() {

        for (Role role : getRoles()) {
            // Only role id 2 marks an athlete; the athlete and coach checks are independent, so
            // one member can pass both.
            if (role.getId() == 2) {
                return true;

            }
        }

        return false;
    }

    public boolean isUserApproved() {
        // A null status yields false rather than throwing.
        return getStatus() != null && getStatus().isApproved();
    }

    public boolean hasCoachRole() {

        // Same ids as isCoach, but a null role list gives false instead of being iterated.
        if (getRoles() != null) {
            for (Role role : getRoles()) {
                if (role.getId() == 3 || role.getId() == 6 || role.getId() == 5)
                    return true;
            }
        }


        return false;
    }

    public boolean hasClubManageRole() {
        if (getRoles() != null) {
            for (Role role : getRoles()) {
                // Only role id 5 counts here; the same id also satisfies hasCoachRole and isCoach.
                if (role.getId() == 5) {
                    return true;
                }
            }
        }

        return false;
    }

    public boolean hasPositiveStatus() {

        if (getStatus() == null) {
            return false;
        }

        // Approved (1), invited (4) and pending invitation (6) count as positive; pending (0),
        // rejected, left and athlete rejected do not.
        return getStatus().isApproved() || getStatus().isInvited() || getStatus().isPendingInvitation();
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

    /**
     * Exact, case-sensitive match of the given key against each Permission id; a null list or no
     * match gives false. The can* helpers differ only in the key they pass.
     */
    public boolean hasPermission(String permission) {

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
