/*
 * Declares the accessor pairs for a planned on-water piece, the type an AgendaCrew holds in its
 * pieces list. It carries planned split length and type, distance, time, piece and set counts, and
 * rest as primitive int. It also holds a nullable Integer exerciseId, a guid, a name, and a single
 * CrewResult link.
 */
package io.realm;

import rs.rowe.coremodels.model.realm.session.structure.crew.CrewResult;

public interface rs_rowe_coremodels_model_realm_session_structure_WaterPieceStructureRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public Integer realmGet$exerciseId();
    public void realmSet$exerciseId(Integer value);
    public int realmGet$setsCount();
    public void realmSet$setsCount(int value);
    public int realmGet$splitLength();
    public void realmSet$splitLength(int value);
    public int realmGet$typeOfSplitLength();
    public void realmSet$typeOfSplitLength(int value);
    public int realmGet$plannedDistance();
    public void realmSet$plannedDistance(int value);
    public int realmGet$piecesCount();
    public void realmSet$piecesCount(int value);
    public int realmGet$rest();
    public void realmSet$rest(int value);
    /**
     * sessionStructureId is a long, while sessionId, parentId and crewId are int, so comparisons
     * with the int ids widen those ids to long, and storing this value into an int needs an
     * explicit narrowing cast.
     */
    public long realmGet$sessionStructureId();
    public void realmSet$sessionStructureId(long value);
    public int realmGet$sessionId();
    public void realmSet$sessionId(int value);
    public CrewResult realmGet$crewResults();
    public void realmSet$crewResults(CrewResult value);
    public String realmGet$guid();
    public void realmSet$guid(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public int realmGet$parentId();
    public void realmSet$parentId(int value);
    public int realmGet$crewId();
    public void realmSet$crewId(int value);
    public int realmGet$plannedTime();
    public void realmSet$plannedTime(int value);
}
