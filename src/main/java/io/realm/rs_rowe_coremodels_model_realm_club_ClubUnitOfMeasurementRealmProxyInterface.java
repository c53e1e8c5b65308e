/*
 * Declares Realm accessor pairs for an integer id and a string name.
 */
package io.realm;

public abstract interface rs_rowe_coremodels_model_realm_club_ClubUnitOfMeasurementRealmProxyInterface {
    public abstract int realmGet$id();
    public abstract String realmGet$name();

    public abstract void realmSet$id(int arg);

    public abstract void realmSet$name(String arg);
}
