/*
 * Declares the Realm get and set accessors for a crew's result on a piece. Timing values are boxed
 * Float, so each may be null, while the crew, parent crew and piece ids are plain int.
 */
package io.realm;

import java.util.Date;

import rs.rowe.coremodels.model.realm.session.structure.crew.CrewResultInterval;

public interface rs_rowe_coremodels_model_realm_session_structure_crew_CrewResultRealmProxyInterface {
    int realmGet$id();
    Float realmGet$averageSplit();
    int realmGet$crewId();
    Date realmGet$createdAt();
    Float realmGet$finalValue();
    Float realmGet$gmtPercentage();
    /**
     * The intervals list links this result to its CrewResultInterval records, which carry their
     * own id and timestamps.
     */
    RealmList<CrewResultInterval> realmGet$intervals();
    int realmGet$parentCrewId();
    int realmGet$pieceId();
    Float realmGet$startValue();
    Date realmGet$updatedAt();

    void realmSet$id(int value);
    void realmSet$averageSplit(Float value);
    void realmSet$crewId(int value);
    void realmSet$createdAt(Date value);
    void realmSet$finalValue(Float value);
    void realmSet$gmtPercentage(Float value);
    void realmSet$intervals(RealmList<CrewResultInterval> value);
    void realmSet$parentCrewId(int value);
    void realmSet$pieceId(int value);
    void realmSet$startValue(Float value);
    void realmSet$updatedAt(Date value);
}
