/*
 * Declares the accessor pairs for one interval of an agenda crew result, the type AgendaCrewResult
 * holds in its intervals list: an int id, a nullable Float intervalValue, and created and updated
 * Dates.
 */
package io.realm;

import java.util.Date;

public interface rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewResultIntervalRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public Float realmGet$intervalValue();
    public void realmSet$intervalValue(Float value);
    public Date realmGet$createdAt();
    public void realmSet$createdAt(Date value);
    public Date realmGet$updatedAt();
    public void realmSet$updatedAt(Date value);
}
