/*
 * Declares Realm accessor pairs for a record with integer id, start and end plus string guid and
 * name; each setter takes the same type its getter returns.
 */
package io.realm;

public abstract interface rs_rowe_coremodels_model_realm_club_ClubGMTDistributionRealmProxyInterface {
    public abstract int realmGet$id();
    public abstract int realmGet$start();
    public abstract int realmGet$end();
    public abstract String realmGet$guid();
    public abstract String realmGet$name();

    public abstract void realmSet$id(int arg);

    public abstract void realmSet$start(int arg);

    public abstract void realmSet$end(int arg);

    public abstract void realmSet$guid(String arg);

    public abstract void realmSet$name(String arg);
}
