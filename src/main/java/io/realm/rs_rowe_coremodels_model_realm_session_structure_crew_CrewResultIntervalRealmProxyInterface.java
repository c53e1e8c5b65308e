/*
 * Declares the Realm get and set accessors for one crew result interval: its id, creation and
 * update times, and a nullable Float value.
 */
package io.realm;

import java.util.Date;

public interface rs_rowe_coremodels_model_realm_session_structure_crew_CrewResultIntervalRealmProxyInterface {
    int realmGet$id();
    Date realmGet$createdAt();
    Float realmGet$intervalValue();
    Date realmGet$updatedAt();

    void realmSet$id(int value);
    void realmSet$createdAt(Date value);
    void realmSet$intervalValue(Float value);
    void realmSet$updatedAt(Date value);
}
