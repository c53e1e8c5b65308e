/*
 * Declares the accessor pairs for an athlete entry: a String guid, a full name, a picture URL, and
 * a primitive int athleteId that reads as 0 when unset.
 */
package io.realm;

public interface rs_rowe_coremodels_model_realm_session_structure_GroupAthleteRealmProxyInterface {
    public String realmGet$guid();
    public void realmSet$guid(String value);
    public String realmGet$fullName();
    public void realmSet$fullName(String value);
    public String realmGet$pictureUrl();
    public void realmSet$pictureUrl(String value);
    public int realmGet$athleteId();
    public void realmSet$athleteId(int value);
}
