/*
 * Declares Realm accessor pairs for a club membership record with 14 fields. It keeps raw integer
 * keys (user_id, club_id) beside direct User and Club links. The ids and the linked objects are
 * separate fields, and nothing in this interface keeps them in step.
 */
package io.realm;

import rs.rowe.coremodels.model.realm.club.Club;
import rs.rowe.coremodels.model.realm.club.UserClubStatus;
import rs.rowe.coremodels.model.realm.general.Stroke;
import rs.rowe.coremodels.model.realm.user.Permission;
import rs.rowe.coremodels.model.realm.user.Role;
import rs.rowe.coremodels.model.realm.user.User;

public abstract interface rs_rowe_coremodels_model_realm_club_ClubUserRealmProxyInterface {
    public abstract int realmGet$id();
    public abstract int realmGet$user_id();
    public abstract int realmGet$club_id();
    public abstract User realmGet$user();
    public abstract Club realmGet$club();
    /**
     * To-many links: permissions and roles are each a RealmList of model objects.
     */
    public abstract RealmList<Permission> realmGet$permissions();
    public abstract UserClubStatus realmGet$status();
    public abstract RealmList<Role> realmGet$roles();
    /**
     * Boolean and Integer wrappers let cox, scull, sweep and both points fields be null, unlike
     * the int keys.
     */
    public abstract Boolean realmGet$cox();
    public abstract Boolean realmGet$scull();
    public abstract Integer realmGet$sculling_points();
    public abstract Boolean realmGet$sweep();
    public abstract Integer realmGet$sweep_points();
    /**
     * Single link to a Stroke object.
     */
    public abstract Stroke realmGet$stroke();

    public abstract void realmSet$id(int arg);

    public abstract void realmSet$user_id(int arg);

    public abstract void realmSet$club_id(int arg);

    public abstract void realmSet$user(User arg);

    public abstract void realmSet$club(Club arg);

    public abstract void realmSet$permissions(RealmList<Permission> arg);

    public abstract void realmSet$status(UserClubStatus arg);

    public abstract void realmSet$roles(RealmList<Role> arg);

    public abstract void realmSet$cox(Boolean arg);

    public abstract void realmSet$scull(Boolean arg);

    public abstract void realmSet$sculling_points(Integer arg);

    public abstract void realmSet$sweep(Boolean arg);

    public abstract void realmSet$sweep_points(Integer arg);

    public abstract void realmSet$stroke(Stroke arg);
}
