/*
 * Declares Realm accessor pairs for a plan: integer id, billingFrequency and isFlat, string name
 * and description, a float amount, a Currency link and a RealmList of PlanFeatureAssignment
 * entries.
 */
package io.realm;

import rs.rowe.coremodels.model.realm.club.subscription.Currency;
import rs.rowe.coremodels.model.realm.club.subscription.PlanFeatureAssignment;

public abstract interface rs_rowe_coremodels_model_realm_club_subscription_SubscriptionPlanRealmProxyInterface {
    public abstract int realmGet$id();
    public abstract String realmGet$name();
    public abstract String realmGet$description();
    public abstract Currency realmGet$currency();
    /**
     * amount is a float, so decimal prices are held in binary; for example 0.1 is stored only
     * approximately.
     */
    public abstract float realmGet$amount();
    public abstract int realmGet$billingFrequency();
    /**
     * isFlat is typed int, not boolean, so the setter accepts any int value.
     */
    public abstract int realmGet$isFlat();
    public abstract RealmList<PlanFeatureAssignment> realmGet$features();

    public abstract void realmSet$id(int arg);

    public abstract void realmSet$name(String arg);

    public abstract void realmSet$description(String arg);

    public abstract void realmSet$currency(Currency arg);

    public abstract void realmSet$amount(float arg);

    public abstract void realmSet$billingFrequency(int arg);

    public abstract void realmSet$isFlat(int arg);

    public abstract void realmSet$features(RealmList<PlanFeatureAssignment> arg);
}
