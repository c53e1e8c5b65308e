/*
 * Declares paired realmGet$/realmSet$ accessors for a creator record: an int id plus String fields
 * for the email addresses, username and names.
 */
package io.realm;

public interface rs_rowe_coremodels_model_realm_session_CreatorRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$secondaryEmail();
    public void realmSet$secondaryEmail(String value);
    /**
     * emailVerified is typed as String rather than boolean, so callers must inspect its text
     * instead of testing it as a flag.
     */
    public String realmGet$emailVerified();
    public void realmSet$emailVerified(String value);
    public String realmGet$username();
    public void realmSet$username(String value);
    public String realmGet$firstName();
    public void realmSet$firstName(String value);
    public String realmGet$lastName();
    public void realmSet$lastName(String value);
    /**
     * fullName is stored separately from firstName and lastName, and nothing here derives one from
     * the others.
     */
    public String realmGet$fullName();
    public void realmSet$fullName(String value);
}
