/*
 * Declares the accessor pairs for one member of an agenda crew, the type AgendaCrew holds in its
 * agendaCrewUsers list. The display fields image, fullName and groupName are String, while id,
 * position, userId, crewId and groupId are primitive int and read as 0 when unset.
 */
package io.realm;

public interface rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewUsersRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$image();
    public void realmSet$image(String value);
    public String realmGet$fullName();
    public void realmSet$fullName(String value);
    public int realmGet$position();
    public void realmSet$position(int value);
    public int realmGet$userId();
    public void realmSet$userId(int value);
    public String realmGet$groupName();
    public void realmSet$groupName(String value);
    public int realmGet$crewId();
    public void realmSet$crewId(int value);
    public int realmGet$groupId();
    public void realmSet$groupId(int value);
}
