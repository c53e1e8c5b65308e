/*
 * Link record tying one subscription plan to one feature, stored in Realm under a string id and
 * filled from JSON through the snake_case keys on its fields. It carries both the numeric plan and
 * feature ids and the nested Feature object. SubscriptionPlan holds a list of these, and
 * SubscriptionInfo.hasFeature walks that list reading each nested feature's slug. As in the other
 * models, accessors route through realmGet$/realmSet$ so a managed proxy can redirect them to the
 * database.
 */
package rs.rowe.coremodels.model.realm.club.subscription;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.rs_rowe_coremodels_model_realm_club_subscription_PlanFeatureAssignmentRealmProxyInterface;

public class PlanFeatureAssignment extends RealmObject
        implements rs_rowe_coremodels_model_realm_club_subscription_PlanFeatureAssignmentRealmProxyInterface {

    @PrimaryKey
    private String id;

    /**
     * Kept as plain ints from JSON, not Realm links, so changing the nested feature or the owning
     * plan does not update these ids, and setting an id does not update the object.
     */
    @SerializedName("subscription_plan_id")
    private int subscriptionPlanId;

    @SerializedName("subscription_feature_id")
    private int subscriptionFeatureId;

    /**
     * Nested object read from the subscription_feature key. hasFeature takes the slug from it, so
     * an assignment built without this key leaves it null.
     */
    @SerializedName("subscription_feature")
    private Feature subscriptionFeature;

    public PlanFeatureAssignment() {
        // Managed proxies need their Realm object context injected
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public Feature getSubscriptionFeature() {
        return realmGet$subscriptionFeature();
    }

    public void setSubscriptionFeature(Feature subscriptionFeature) {
        realmSet$subscriptionFeature(subscriptionFeature);
    }

    public int getSubscriptionPlanId() {
        return realmGet$subscriptionPlanId();
    }

    public void setSubscriptionPlanId(int subscriptionPlanId) {
        realmSet$subscriptionPlanId(subscriptionPlanId);
    }

    public int getSubscriptionFeatureId() {
        return realmGet$subscriptionFeatureId();
    }

    public void setSubscriptionFeatureId(int subscriptionFeatureId) {
        realmSet$subscriptionFeatureId(subscriptionFeatureId);
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public Feature realmGet$subscriptionFeature() {
        return subscriptionFeature;
    }

    @Override
    public int realmGet$subscriptionFeatureId() {
        return subscriptionFeatureId;
    }

    @Override
    public int realmGet$subscriptionPlanId() {
        return subscriptionPlanId;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$subscriptionFeature(Feature subscriptionFeature) {
        this.subscriptionFeature = subscriptionFeature;
    }

    @Override
    public void realmSet$subscriptionFeatureId(int subscriptionFeatureId) {
        this.subscriptionFeatureId = subscriptionFeatureId;
    }

    @Override
    public void realmSet$subscriptionPlanId(int subscriptionPlanId) {
        this.subscriptionPlanId = subscriptionPlanId;
    }
}
