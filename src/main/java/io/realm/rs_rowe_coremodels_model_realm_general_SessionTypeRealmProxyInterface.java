/*
 * Declares Realm accessor pairs for an integer id and rank plus a string name; rank is a plain int
 * and cannot be null.
 */
package io.realm;

public abstract interface rs_rowe_coremodels_model_realm_general_SessionTypeRealmProxyInterface {
    public abstract int realmGet$id();
    public abstract String realmGet$name();
    public abstract int realmGet$rank();

    public abstract void realmSet$id(int arg);

    public abstract void realmSet$name(String arg);

    public abstract void realmSet$rank(int arg);
}
