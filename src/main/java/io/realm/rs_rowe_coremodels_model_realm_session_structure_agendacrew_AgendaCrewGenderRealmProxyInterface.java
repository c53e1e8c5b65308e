/*
 * Declares the accessor pairs for an agenda crew gender entry: a primitive int id plus a name and
 * a short name, both String.
 */
package io.realm;

public interface rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewGenderRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$shortName();
    public void realmSet$shortName(String value);
}
