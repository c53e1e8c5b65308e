/*
 * Declares Realm accessor pairs for four string fields: id, code, name and symbol; the id here is
 * a String, not an int.
 */
package io.realm;

public abstract interface rs_rowe_coremodels_model_realm_club_subscription_CurrencyRealmProxyInterface {
    public abstract String realmGet$id();
    public abstract String realmGet$code();
    public abstract String realmGet$name();
    public abstract String realmGet$symbol();

    public abstract void realmSet$id(String arg);

    public abstract void realmSet$code(String arg);

    public abstract void realmSet$name(String arg);

    public abstract void realmSet$symbol(String arg);
}
