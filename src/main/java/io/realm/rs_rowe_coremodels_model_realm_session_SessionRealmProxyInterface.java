/*
 * Declares matching realmGet$/realmSet$ accessor pairs for a session record, covering scalar
 * fields, a linked Sport and a list of SessionStructure entries.
 */
package io.realm;

import rs.rowe.coremodels.model.realm.session.Sport;
import rs.rowe.coremodels.model.realm.session.structure.SessionStructure;

public interface rs_rowe_coremodels_model_realm_session_SessionRealmProxyInterface {
    public int realmGet$id();
    public int realmGet$clubId();
    public String realmGet$name();
    /**
     * Planned distance and time are typed as String, not numbers, so any unit or format is up to
     * whoever sets them.
     */
    public String realmGet$plannedDistance();
    public String realmGet$plannedTime();
    public Sport realmGet$sport();
    public RealmList<SessionStructure> realmGet$sessionStructures();

    public void realmSet$id(int value);
    public void realmSet$clubId(int value);
    public void realmSet$name(String value);
    public void realmSet$plannedDistance(String value);
    public void realmSet$plannedTime(String value);
    public void realmSet$sport(Sport value);
    public void realmSet$sessionStructures(RealmList<SessionStructure> value);
}
