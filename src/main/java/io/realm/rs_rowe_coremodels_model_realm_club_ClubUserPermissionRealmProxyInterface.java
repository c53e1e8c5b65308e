/*
 * Declares Realm accessors pairing an integer clubId with a RealmList of Permission objects, one
 * getter and one setter each.
 */
package io.realm;

import rs.rowe.coremodels.model.realm.user.Permission;

public abstract interface rs_rowe_coremodels_model_realm_club_ClubUserPermissionRealmProxyInterface {
    public abstract int realmGet$clubId();
    public abstract RealmList<Permission> realmGet$permissions();

    public abstract void realmSet$clubId(int arg);

    public abstract void realmSet$permissions(RealmList<Permission> arg);
}
