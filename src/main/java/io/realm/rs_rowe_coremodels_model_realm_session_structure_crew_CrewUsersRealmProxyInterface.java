/*
 * Declares the Realm get and set accessors for one crew member entry. It holds the group and user
 * ids and names, the member's position, the owning crew id and an image string. Each getter has a
 * matching setter.
 */
package io.realm;

public interface rs_rowe_coremodels_model_realm_session_structure_crew_CrewUsersRealmProxyInterface {
    int realmGet$id();
    int realmGet$groupId();
    String realmGet$groupName();
    int realmGet$position();
    int realmGet$crewId();
    int realmGet$userId();
    String realmGet$userFullName();
    String realmGet$userImage();

    void realmSet$id(int value);
    void realmSet$groupId(int value);
    void realmSet$groupName(String value);
    void realmSet$position(int value);
    void realmSet$crewId(int value);
    void realmSet$userId(int value);
    void realmSet$userFullName(String value);
    void realmSet$userImage(String value);
}
