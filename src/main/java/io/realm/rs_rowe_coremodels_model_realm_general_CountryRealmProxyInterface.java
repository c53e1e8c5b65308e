/*
 * Declares Realm accessor pairs for a country record with an integer id and string code and name.
 */
package io.realm;

public abstract interface rs_rowe_coremodels_model_realm_general_CountryRealmProxyInterface {
    public abstract int realmGet$id();
    public abstract String realmGet$code();
    public abstract String realmGet$name();

    public abstract void realmSet$id(int arg);

    public abstract void realmSet$code(String arg);

    public abstract void realmSet$name(String arg);
}
