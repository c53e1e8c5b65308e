/*
 * Links one subscription plan to one feature. It carries both ids and the feature itself, nested
 * in a DataFeatureDto wrapper. Gson maps the snake_case JSON keys to these fields through the
 * SerializedName annotations.
 */
package rs.rowe.coremodels.dtos.club.subscriptions;

import com.google.gson.annotations.SerializedName;

public class PlanFeatureAssignmentDto {
    private String id;
    /**
     * The feature arrives wrapped, so callers reach it through getData() on this value. The
     * wrapper itself is null when the key is absent from the JSON.
     */
    @SerializedName("subscription_feature")
    private DataFeatureDto subscriptionFeature;
    /**
     * The primitive ids read as 0 when the JSON omits them, so an id of 0 cannot be told apart
     * from a missing one.
     */
    @SerializedName("subscription_plan_id")
    private int subscriptionPlanId;
    @SerializedName("subscription_feature_id")
    private int subscriptionFeatureId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public DataFeatureDto getSubscriptionFeature() {
        return subscriptionFeature;
    }

    public void setSubscriptionFeature(DataFeatureDto subscriptionFeature) {
        this.subscriptionFeature = subscriptionFeature;
    }

    public int getSubscriptionPlanId() {
        return subscriptionPlanId;
    }

    public void setSubscriptionPlanId(int subscriptionPlanId) {
        this.subscriptionPlanId = subscriptionPlanId;
    }

    public int getSubscriptionFeatureId() {
        return subscriptionFeatureId;
    }

    public void setSubscriptionFeatureId(int subscriptionFeatureId) {
        this.subscriptionFeatureId = subscriptionFeatureId;
    }
}
