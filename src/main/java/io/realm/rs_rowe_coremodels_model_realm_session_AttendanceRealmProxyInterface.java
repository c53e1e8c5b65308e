/*
 * Declares paired realmGet$/realmSet$ accessors for an attendance record: an id, a name, a role
 * id, three health flags and an effort score.
 */
package io.realm;

public interface rs_rowe_coremodels_model_realm_session_AttendanceRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public int realmGet$roleId();
    public void realmSet$roleId(int value);
    public boolean realmGet$injured();
    public void realmSet$injured(boolean value);
    public boolean realmGet$healthy();
    public void realmSet$healthy(boolean value);
    public boolean realmGet$ill();
    public void realmSet$ill(boolean value);
    /**
     * rpeScore is a boxed Float, so, unlike the primitive fields, it can be null when no score is
     * recorded.
     */
    public Float realmGet$rpeScore();
    public void realmSet$rpeScore(Float value);
}
