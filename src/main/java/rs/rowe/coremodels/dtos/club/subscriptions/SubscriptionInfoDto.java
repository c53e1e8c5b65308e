/*
 * Holds a subscription's guid and its plan. The plan is nested inside a DataSubscriptionPlanDto
 * wrapper, so the full path to plan fields is getSubscriptionPlan().getData().
 */
package rs.rowe.coremodels.dtos.club.subscriptions;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SubscriptionInfoDto implements Serializable {

    private String guid;

    /**
     * Read from the subscription_plan key, and left null when that key is absent.
     */
    @SerializedName("subscription_plan")
    private DataSubscriptionPlanDto subscriptionPlan;

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public DataSubscriptionPlanDto getSubscriptionPlan() {
        return subscriptionPlan;
    }

    public void setSubscriptionPlan(DataSubscriptionPlanDto subscriptionPlan) {
        this.subscriptionPlan = subscriptionPlan;
    }
}
