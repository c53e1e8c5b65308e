/*
 * Declares paired Realm accessors for four fields: integer id and percentage, string name and
 * color, each setter taking the type its getter returns.
 */
package io.realm;

public abstract interface rs_rowe_coremodels_dtos_session_IntensityDtoRealmProxyInterface {
    public abstract int realmGet$id();
    public abstract String realmGet$name();
    public abstract String realmGet$color();
    public abstract int realmGet$percentage();

    public abstract void realmSet$id(int arg);

    public abstract void realmSet$name(String arg);

    public abstract void realmSet$color(String arg);

    public abstract void realmSet$percentage(int arg);
}
