/*
 * Declares the accessor pairs for a stored piece structure. It holds planned distance, time, split
 * length and type, piece and set counts, and rest, all as primitive int, so none can be null. It
 * reaches its parts through two RealmLists, crews of PieceCrew and segments of Segment, while
 * parentId and sessionId tie it to its owners by plain id. Only exerciseId is a boxed Integer, so
 * a piece can have no exercise id at all.
 */
package io.realm;

import rs.rowe.coremodels.model.realm.session.structure.Segment;
import rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrew;

public interface rs_rowe_coremodels_model_realm_session_structure_PieceStructureRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public Integer realmGet$exerciseId();
    public void realmSet$exerciseId(Integer value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public int realmGet$splitLength();
    public void realmSet$splitLength(int value);
    public int realmGet$typeOfSplitLength();
    public void realmSet$typeOfSplitLength(int value);
    public int realmGet$plannedDistance();
    public void realmSet$plannedDistance(int value);
    public int realmGet$plannedTime();
    public void realmSet$plannedTime(int value);
    public int realmGet$piecesCount();
    public void realmSet$piecesCount(int value);
    public int realmGet$setsCount();
    public void realmSet$setsCount(int value);
    public int realmGet$rest();
    public void realmSet$rest(int value);
    public int realmGet$parentId();
    public void realmSet$parentId(int value);
    public int realmGet$sessionId();
    public void realmSet$sessionId(int value);
    public RealmList<PieceCrew> realmGet$crews();
    public void realmSet$crews(RealmList<PieceCrew> value);
    public RealmList<Segment> realmGet$segments();
    public void realmSet$segments(RealmList<Segment> value);
}
