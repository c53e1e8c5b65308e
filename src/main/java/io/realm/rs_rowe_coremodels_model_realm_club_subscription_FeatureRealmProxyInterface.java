/*
 * Declares Realm accessor pairs for an integer id and three strings (name, slug and description);
 * each setter takes the type its getter returns.
 */
package io.realm;

public abstract interface rs_rowe_coremodels_model_realm_club_subscription_FeatureRealmProxyInterface {
    public abstract int realmGet$id();
    public abstract String realmGet$name();
    public abstract String realmGet$slug();
    public abstract String realmGet$description();

    public abstract void realmSet$id(int arg);

    public abstract void realmSet$name(String arg);

    public abstract void realmSet$slug(String arg);

    public abstract void realmSet$description(String arg);
}
