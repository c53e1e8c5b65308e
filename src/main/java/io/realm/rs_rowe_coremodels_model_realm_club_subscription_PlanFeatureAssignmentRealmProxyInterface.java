/*
 * Declares Realm accessor pairs tying a plan to a feature: a String id, integer plan and feature
 * ids, and a direct Feature link.
 */
package io.realm;

import rs.rowe.coremodels.model.realm.club.subscription.Feature;

public abstract interface rs_rowe_coremodels_model_realm_club_subscription_PlanFeatureAssignmentRealmProxyInterface {
    public abstract String realmGet$id();
    public abstract int realmGet$subscriptionPlanId();
    /**
     * subscriptionFeatureId and the subscriptionFeature link are separate fields that nothing here
     * keeps consistent.
     */
    public abstract int realmGet$subscriptionFeatureId();
    public abstract Feature realmGet$subscriptionFeature();

    public abstract void realmSet$id(String arg);

    public abstract void realmSet$subscriptionPlanId(int arg);

    public abstract void realmSet$subscriptionFeatureId(int arg);

    public abstract void realmSet$subscriptionFeature(Feature arg);
}
