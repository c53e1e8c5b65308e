/*
 * Declares the accessor pairs that Realm's generated proxy class implements for the User model,
 * one realmGet$ and one realmSet$ method per persisted field. Realm routes field reads and writes
 * on the model through these methods, so a managed object reads and writes the database row, while
 * an unmanaged one uses plain fields. Field names and types here must match the model class.
 * Adding, renaming or retyping a field in the model changes this list.
 */
package io.realm;

import java.util.Date;

import rs.rowe.coremodels.model.realm.general.Picture;

/**
 * Each getter and setter pair shares one Java type. The setter's value is stored exactly as given,
 * so the types decide which fields can hold null.
 */
public interface rs_rowe_coremodels_model_realm_user_UserRealmProxyInterface {
    /**
     * Primitive int, so an unset id reads as 0 rather than null. Code that treats 0 as "no user"
     * depends on this.
     */
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$username();
    public void realmSet$username(String value);
    /**
     * Primitive boolean, so it can never be null and defaults to false. The later Boolean fields
     * are boxed and can be null when unset.
     */
    public boolean realmGet$emailVerified();
    public void realmSet$emailVerified(boolean value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$firstName();
    public void realmSet$firstName(String value);
    public String realmGet$lastName();
    public void realmSet$lastName(String value);
    public String realmGet$fullName();
    public void realmSet$fullName(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$secondaryEmail();
    public void realmSet$secondaryEmail(String value);
    public String realmGet$mobile();
    public void realmSet$mobile(String value);
    public String realmGet$fax();
    public void realmSet$fax(String value);
    public String realmGet$street();
    public void realmSet$street(String value);
    public String realmGet$address();
    public void realmSet$address(String value);
    public String realmGet$city();
    public void realmSet$city(String value);
    /**
     * Country and state ids are primitive ints, so a missing value reads as 0, not null.
     */
    public int realmGet$countryId();
    public void realmSet$countryId(int value);
    public int realmGet$stateId();
    public void realmSet$stateId(int value);
    public String realmGet$postCode();
    public void realmSet$postCode(String value);
    public String realmGet$timezone();
    public void realmSet$timezone(String value);
    /**
     * Dates are stored as java.util.Date and may be null when the field was never set.
     */
    public Date realmGet$dateOfBirth();
    public void realmSet$dateOfBirth(Date value);
    public String realmGet$weight();
    public void realmSet$weight(String value);
    public String realmGet$height();
    public void realmSet$height(String value);
    public String realmGet$gender();
    public void realmSet$gender(String value);
    public String realmGet$contactNumber();
    public void realmSet$contactNumber(String value);
    public String realmGet$firebaseUuid();
    public void realmSet$firebaseUuid(String value);
    public String realmGet$firebasePassword();
    public void realmSet$firebasePassword(String value);
    public String realmGet$preferredLanguage();
    public void realmSet$preferredLanguage(String value);
    public Date realmGet$createdAt();
    public void realmSet$createdAt(Date value);
    public Date realmGet$updatedAt();
    public void realmSet$updatedAt(Date value);
    /**
     * Picture is a linked Realm object rather than a plain value. Setting it links to another
     * object, and null clears the link.
     */
    public Picture realmGet$picture();
    public void realmSet$picture(Picture value);
    /**
     * Boxed Boolean, so three states are possible: true, false or null. Callers that unbox it
     * without a null check throw NullPointerException on an unset row.
     */
    public Boolean realmGet$isAdmin();
    public void realmSet$isAdmin(Boolean value);
    public String realmGet$workEducationStatus();
    public void realmSet$workEducationStatus(String value);
    public Boolean realmGet$registrationCompleted();
    public void realmSet$registrationCompleted(Boolean value);
    /**
     * maxHr is a primitive int, so an unknown maximum heart rate reads as 0.
     */
    public int realmGet$maxHr();
    public void realmSet$maxHr(int value);
    public Date realmGet$startedRowing();
    public void realmSet$startedRowing(Date value);
    public String realmGet$degreeAbbreviation();
    public void realmSet$degreeAbbreviation(String value);
    public Boolean realmGet$termsAndConditions();
    public void realmSet$termsAndConditions(Boolean value);
    public Boolean realmGet$acceptPrivacyPolicy();
    public void realmSet$acceptPrivacyPolicy(Boolean value);
    public Boolean realmGet$receiveProductUpdates();
    public void realmSet$receiveProductUpdates(Boolean value);
    public Boolean realmGet$receiveMarketingUpdates();
    public void realmSet$receiveMarketingUpdates(Boolean value);
    public Date realmGet$freeTrialStarted();
    public void realmSet$freeTrialStarted(Date value);
    public Date realmGet$freeTrialEnded();
    public void realmSet$freeTrialEnded(Date value);
}
