/*
 * Declares the accessor pairs for an agenda crew result. The start value, final value and
 * gmtPercentage are nullable Float, and the crew, parent crew and piece it belongs to are int ids.
 * Its intervals are a RealmList of AgendaCrewResultInterval, each carrying one interval value, and
 * its created and updated times are Dates.
 */
package io.realm;

import java.util.Date;

import rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewResultInterval;

public interface rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewResultRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$parentCrewId();
    public void realmSet$parentCrewId(int value);
    public Float realmGet$finalValue();
    public void realmSet$finalValue(Float value);
    public Float realmGet$startValue();
    public void realmSet$startValue(Float value);
    public int realmGet$crewId();
    public void realmSet$crewId(int value);
    public int realmGet$pieceId();
    public void realmSet$pieceId(int value);
    public RealmList<AgendaCrewResultInterval> realmGet$intervals();
    public void realmSet$intervals(RealmList<AgendaCrewResultInterval> value);
    public Date realmGet$createdAt();
    public void realmSet$createdAt(Date value);
    public Date realmGet$updatedAt();
    public void realmSet$updatedAt(Date value);
    public Float realmGet$gmtPercentage();
    public void realmSet$gmtPercentage(Float value);
}
