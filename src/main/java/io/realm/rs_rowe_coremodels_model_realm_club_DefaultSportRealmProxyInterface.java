package io.realm;

/**
 * Realm accessors for DefaultSport; the id is a primitive int and the name may be null.
 */
public abstract interface rs_rowe_coremodels_model_realm_club_DefaultSportRealmProxyInterface {
    public abstract int realmGet$id();
    public abstract String realmGet$name();

    public abstract void realmSet$id(int arg);

    public abstract void realmSet$name(String arg);
}
