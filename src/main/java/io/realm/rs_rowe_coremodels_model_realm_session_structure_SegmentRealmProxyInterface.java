/*
 * Declares the accessor pairs for a planned segment: its id, repetition count, planned time and
 * distance, split length, and parent and session ids. All are primitive int, so unset values read
 * as 0 and none can be null.
 */
package io.realm;

public interface rs_rowe_coremodels_model_realm_session_structure_SegmentRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$repsCount();
    public void realmSet$repsCount(int value);
    public int realmGet$plannedTime();
    public void realmSet$plannedTime(int value);
    public int realmGet$plannedDistance();
    public void realmSet$plannedDistance(int value);
    public int realmGet$parentId();
    public void realmSet$parentId(int value);
    public int realmGet$sessionId();
    public void realmSet$sessionId(int value);
    public int realmGet$splitLength();
    public void realmSet$splitLength(int value);
}
