/*
 * Declares the accessor pairs for a stored exercise: a nullable Integer id, a name, a description,
 * and creator and club ids that are held here as String rather than as numbers.
 */
package io.realm;

public interface rs_rowe_coremodels_model_realm_session_structure_ExcersizeRealmProxyInterface {
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$creatorId();
    public void realmSet$creatorId(String value);
    public String realmGet$clubId();
    public void realmSet$clubId(String value);
}
