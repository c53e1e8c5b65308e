/*
 * Declares the accessor pairs for an agenda crew age entry: a String name and a primitive int id.
 */
package io.realm;

public interface rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewAgeRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    public int realmGet$id();
    public void realmSet$id(int value);
}
