/*
 * Declares Realm accessor pairs for a club record's 24 fields, each realmGet$ getter matched by a
 * realmSet$ setter of the same type. Fields mix plain values, single links to other model objects
 * and one RealmList; the interface imposes no call order.
 */
package io.realm;

import rs.rowe.coremodels.model.realm.club.ClubGMTDistribution;
import rs.rowe.coremodels.model.realm.club.ClubUnitOfMeasurement;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.coremodels.model.realm.club.DefaultSport;
import rs.rowe.coremodels.model.realm.general.Picture;

public abstract interface rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface {
    public abstract int realmGet$id();
    public abstract String realmGet$name();
    public abstract String realmGet$slug();
    public abstract String realmGet$instagramUrl();
    public abstract String realmGet$twitterUrl();
    public abstract String realmGet$facebookUrl();
    /**
     * Picture, ClubUnitOfMeasurement and DefaultSport are single links to other model objects, not
     * inline values.
     */
    public abstract Picture realmGet$picture();
    public abstract ClubUnitOfMeasurement realmGet$unitsOfMeasurement();
    public abstract DefaultSport realmGet$defaultSport();
    public abstract String realmGet$timezone();
    /**
     * Boolean wrapper rather than boolean, so suspended can be null as well as true or false; the
     * other Boolean fields behave the same way.
     */
    public abstract Boolean realmGet$suspended();
    /**
     * To-many link: one club maps to a RealmList of ClubGMTDistribution entries.
     */
    public abstract RealmList<ClubGMTDistribution> realmGet$gmtDistribution();
    public abstract String realmGet$websiteUrl();
    public abstract String realmGet$description();
    public abstract String realmGet$contactNumber();
    public abstract String realmGet$email();
    /**
     * creatorId and country_id are primitive ints, so unlike the Boolean fields they can never be
     * null.
     */
    public abstract int realmGet$creatorId();
    public abstract int realmGet$country_id();
    /**
     * subscription_credit is a String rather than a number, so any numeric use needs a parse
     * first.
     */
    public abstract String realmGet$subscription_credit();
    public abstract Boolean realmGet$notificationAllowed();
    public abstract Boolean realmGet$initialCompetitiveSession();
    public abstract Boolean realmGet$isIndividual();
    /**
     * Single link to a ClubUser object.
     */
    public abstract ClubUser realmGet$clubUser();
    public abstract Boolean realmGet$attending();

    public abstract void realmSet$id(int arg);

    public abstract void realmSet$name(String arg);

    public abstract void realmSet$slug(String arg);

    public abstract void realmSet$instagramUrl(String arg);

    public abstract void realmSet$twitterUrl(String arg);

    public abstract void realmSet$facebookUrl(String arg);

    public abstract void realmSet$picture(Picture arg);

    public abstract void realmSet$unitsOfMeasurement(ClubUnitOfMeasurement arg);

    public abstract void realmSet$defaultSport(DefaultSport arg);

    public abstract void realmSet$timezone(String arg);

    public abstract void realmSet$suspended(Boolean arg);

    public abstract void realmSet$gmtDistribution(RealmList<ClubGMTDistribution> arg);

    public abstract void realmSet$websiteUrl(String arg);

    public abstract void realmSet$description(String arg);

    public abstract void realmSet$contactNumber(String arg);

    public abstract void realmSet$email(String arg);

    public abstract void realmSet$creatorId(int arg);

    public abstract void realmSet$country_id(int arg);

    public abstract void realmSet$subscription_credit(String arg);

    public abstract void realmSet$notificationAllowed(Boolean arg);

    public abstract void realmSet$initialCompetitiveSession(Boolean arg);

    public abstract void realmSet$isIndividual(Boolean arg);

    public abstract void realmSet$clubUser(ClubUser arg);

    public abstract void realmSet$attending(Boolean arg);
}
