/*
 * Wraps one SubscriptionPlanDto under a "data" field. SubscriptionInfoDto holds this wrapper as
 * its plan.
 */
package rs.rowe.coremodels.dtos.club.subscriptions;

public class DataSubscriptionPlanDto{
    private SubscriptionPlanDto data;

    public SubscriptionPlanDto getData() {
        return data;
    }

    public void setData(SubscriptionPlanDto data) {
        this.data = data;
    }
}
