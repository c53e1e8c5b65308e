/*
 * Declares the accessor pairs for a stored result segment, the record a ResultPiece holds in its
 * segments list. Every field, the id included, is a boxed Integer, Float or Date, so any of them
 * can read back as null and must be checked before unboxing.
 */
package io.realm;

import java.util.Date;

public interface rs_rowe_coremodels_model_realm_session_results_ResultSegmentRealmProxyInterface {
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public Float realmGet$value();
    public void realmSet$value(Float value);
    public Integer realmGet$plannedDistance();
    public void realmSet$plannedDistance(Integer value);
    public Integer realmGet$plannedTime();
    public void realmSet$plannedTime(Integer value);
    public Date realmGet$updatedAt();
    public void realmSet$updatedAt(Date value);
    public Date realmGet$createdAt();
    public void realmSet$createdAt(Date value);
    public Integer realmGet$setsCount();
    public void realmSet$setsCount(Integer value);
    public Float realmGet$exerciseWeight();
    public void realmSet$exerciseWeight(Float value);
    public Integer realmGet$sessionStructureId();
    public void realmSet$sessionStructureId(Integer value);
    public Integer realmGet$sessionId();
    public void realmSet$sessionId(Integer value);
    /**
     * splitLength, rate and split are Integer here, while the matching ResultPiece accessors take
     * Float, so values copied between them need conversion.
     */
    public Integer realmGet$splitLength();
    public void realmSet$splitLength(Integer value);
    public Integer realmGet$rate();
    public void realmSet$rate(Integer value);
    public Integer realmGet$repsCount();
    public void realmSet$repsCount(Integer value);
    public Integer realmGet$parentId();
    public void realmSet$parentId(Integer value);
    public Integer realmGet$split();
    public void realmSet$split(Integer value);
}
