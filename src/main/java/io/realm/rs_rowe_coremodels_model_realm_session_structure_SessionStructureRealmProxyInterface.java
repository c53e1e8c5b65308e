/*
 * Declares the accessor pairs for a stored session structure, the top of the planned layout. It
 * holds its athletes as a RealmList of GroupAthlete and its pieces as a RealmList of
 * PieceStructure, and each piece in turn lists its own segments and crews. Every numeric field is
 * a primitive int, so each defaults to 0 rather than null, and sport is a single link.
 */
package io.realm;

import rs.rowe.coremodels.model.realm.session.Sport;
import rs.rowe.coremodels.model.realm.session.structure.GroupAthlete;
import rs.rowe.coremodels.model.realm.session.structure.PieceStructure;

public interface rs_rowe_coremodels_model_realm_session_structure_SessionStructureRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public int realmGet$plannedTime();
    public void realmSet$plannedTime(int value);
    public int realmGet$plannedDistance();
    public void realmSet$plannedDistance(int value);
    public int realmGet$splitLength();
    public void realmSet$splitLength(int value);
    public int realmGet$repsCount();
    public void realmSet$repsCount(int value);
    public int realmGet$rest();
    public void realmSet$rest(int value);
    /**
     * pieceStructure is a plain int, not a link; the piece records themselves are reached through
     * pieces below.
     */
    public int realmGet$pieceStructure();
    public void realmSet$pieceStructure(int value);
    public int realmGet$setsCount();
    public void realmSet$setsCount(int value);
    public int realmGet$piecesCount();
    public void realmSet$piecesCount(int value);
    public int realmGet$sessionId();
    public void realmSet$sessionId(int value);
    public Sport realmGet$sport();
    public void realmSet$sport(Sport value);
    public int realmGet$parentId();
    public void realmSet$parentId(int value);
    public RealmList<GroupAthlete> realmGet$athletes();
    public void realmSet$athletes(RealmList<GroupAthlete> value);
    public RealmList<PieceStructure> realmGet$pieces();
    public void realmSet$pieces(RealmList<PieceStructure> value);
}
