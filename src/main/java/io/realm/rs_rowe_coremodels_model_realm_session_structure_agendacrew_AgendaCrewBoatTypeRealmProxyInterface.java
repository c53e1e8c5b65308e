/*
 * Declares the accessor pairs for an agenda crew boat type: a name, an int id, and two int counts,
 * numberOfCoxes and numberOfAthletes, which read as 0 when unset.
 */
package io.realm;

public interface rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewBoatTypeRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    public int realmGet$numberOfCoxes();
    public void realmSet$numberOfCoxes(int value);
    public int realmGet$numberOfAthletes();
    public void realmSet$numberOfAthletes(int value);
    public int realmGet$id();
    public void realmSet$id(int value);
}
