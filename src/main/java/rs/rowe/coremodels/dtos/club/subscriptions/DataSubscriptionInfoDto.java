/*
 * Wraps one SubscriptionInfoDto under a "data" field, matching a JSON object nested one level
 * deep.
 */
package rs.rowe.coremodels.dtos.club.subscriptions;

public class DataSubscriptionInfoDto{
    private SubscriptionInfoDto data;

    public SubscriptionInfoDto getData() {
        return data;
    }

    public void setData(SubscriptionInfoDto data) {
        this.data = data;
    }
}
