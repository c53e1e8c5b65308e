/*
 * Declares matching realmGet$/realmSet$ accessor pairs for a participant record: integer ids,
 * health and edit flags, a linked Attendance object and an optional score. Each setter takes
 * exactly the type its getter returns.
 */
package io.realm;

import rs.rowe.coremodels.model.realm.session.Attendance;

public interface rs_rowe_coremodels_model_realm_session_ParticipantRealmProxyInterface {
    public int realmGet$id();
    public int realmGet$userRoleId();
    /**
     * userId and eventId are boxed Integer, so unlike the primitive id and userRoleId they can
     * hold null.
     */
    public Integer realmGet$userId();
    public boolean realmGet$edit();
    public Attendance realmGet$attendance();
    public Integer realmGet$eventId();
    /**
     * Boxed Float, so a participant may have no rpeScore value at all.
     */
    public Float realmGet$rpeScore();
    public boolean realmGet$injured();
    public boolean realmGet$ill();
    public boolean realmGet$healthy();
    public boolean realmGet$addAllScores();

    public void realmSet$id(int value);
    public void realmSet$userRoleId(int value);
    public void realmSet$userId(Integer value);
    public void realmSet$edit(boolean value);
    public void realmSet$attendance(Attendance value);
    public void realmSet$eventId(Integer value);
    public void realmSet$rpeScore(Float value);
    public void realmSet$injured(boolean value);
    public void realmSet$ill(boolean value);
    public void realmSet$healthy(boolean value);
    public void realmSet$addAllScores(boolean value);
}
