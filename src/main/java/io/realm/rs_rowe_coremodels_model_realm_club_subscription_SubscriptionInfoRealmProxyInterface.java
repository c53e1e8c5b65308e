/*
 * Declares Realm accessors that pair an integer clubId with a single link to a SubscriptionPlan
 * object.
 */
package io.realm;

import rs.rowe.coremodels.model.realm.club.subscription.SubscriptionPlan;

public abstract interface rs_rowe_coremodels_model_realm_club_subscription_SubscriptionInfoRealmProxyInterface {
    public abstract int realmGet$clubId();
    public abstract SubscriptionPlan realmGet$subscriptionPlan();

    public abstract void realmSet$clubId(int arg);

    public abstract void realmSet$subscriptionPlan(SubscriptionPlan arg);
}
