/*
 * Declares Realm accessor pairs for an integer id plus string name and color, each setter taking
 * its getter's type.
 */
package io.realm;

public abstract interface rs_rowe_coremodels_model_realm_general_HrZoneMetaRealmProxyInterface {
    public abstract int realmGet$id();
    public abstract String realmGet$name();
    public abstract String realmGet$color();

    public abstract void realmSet$id(int arg);

    public abstract void realmSet$name(String arg);

    public abstract void realmSet$color(String arg);
}
