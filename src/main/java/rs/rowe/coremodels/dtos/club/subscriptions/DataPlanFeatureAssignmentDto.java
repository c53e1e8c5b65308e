/*
 * Wraps a list of plan-feature assignments under a "data" field. SubscriptionPlanDto holds this
 * wrapper as its features.
 */
package rs.rowe.coremodels.dtos.club.subscriptions;

import java.util.List;

public class DataPlanFeatureAssignmentDto {
    private List<PlanFeatureAssignmentDto> data;

    public List<PlanFeatureAssignmentDto> getData() {
        return data;
    }

    public void setData(List<PlanFeatureAssignmentDto> data) {
        this.data = data;
    }
}
