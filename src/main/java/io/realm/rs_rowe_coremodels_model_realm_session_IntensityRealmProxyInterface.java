/*
 * Declares matching realmGet$/realmSet$ accessor pairs for an intensity record's id, name,
 * percentage and color, each setter taking its getter's type.
 */
package io.realm;

public interface rs_rowe_coremodels_model_realm_session_IntensityRealmProxyInterface {
    public int realmGet$id();
    public String realmGet$name();
    public int realmGet$percentage();
    public String realmGet$color();

    public void realmSet$id(int value);
    public void realmSet$name(String value);
    public void realmSet$percentage(int value);
    public void realmSet$color(String value);
}
