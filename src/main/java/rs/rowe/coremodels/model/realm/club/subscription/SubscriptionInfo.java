/*
 * Per-club subscription record that Realm keys by club id, with the plan filled from the
 * subscription_plan key. hasFeature answers whether the club's plan grants a feature by walking
 * the plan's feature assignments, so it needs the plan and its list to be set first. The class
 * also implements Serializable.
 */
package rs.rowe.coremodels.model.realm.club.subscription;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.rs_rowe_coremodels_model_realm_club_subscription_SubscriptionInfoRealmProxyInterface;

import java.io.Serializable;

public class SubscriptionInfo extends RealmObject implements Serializable,
        rs_rowe_coremodels_model_realm_club_subscription_SubscriptionInfoRealmProxyInterface {
    @PrimaryKey
    private int clubId;

    @SerializedName("subscription_plan")
    private SubscriptionPlan subscriptionPlan;

    public SubscriptionInfo() {
        // Managed proxies need their Realm object context injected
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getClubId() {
        return realmGet$clubId();
    }

    public void setClubId(int clubId) {
        realmSet$clubId(clubId);
    }

    public SubscriptionPlan getSubscriptionPlan() {
        return realmGet$subscriptionPlan();
    }

    public void setSubscriptionPlan(SubscriptionPlan subscriptionPlan) {
        realmSet$subscriptionPlan(subscriptionPlan);
    }

    /**
     * Returns true at the first assignment whose nested feature slug equals the argument. Returns
     * false when the plan or its list is null or nothing matches. E.g. assignments with slugs "a"
     * and "b" give true for "b" and false for "c". Because equals is called on the stored slug, a
     * null argument never matches.
     */
    public boolean hasFeature(String slug) {
        if (realmGet$subscriptionPlan() != null && realmGet$subscriptionPlan().getFeatures() != null) {
            for (PlanFeatureAssignment a : realmGet$subscriptionPlan().getFeatures()) {
                if (a.getSubscriptionFeature().getSlug().equals(slug)) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public int realmGet$clubId() {
        return clubId;
    }

    @Override
    public SubscriptionPlan realmGet$subscriptionPlan() {
        return subscriptionPlan;
    }

    @Override
    public void realmSet$clubId(int clubId) {
        this.clubId = clubId;
    }

    @Override
    public void realmSet$subscriptionPlan(SubscriptionPlan subscriptionPlan) {
        this.subscriptionPlan = subscriptionPlan;
    }
}
