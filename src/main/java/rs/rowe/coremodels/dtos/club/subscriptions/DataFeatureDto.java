/*
 * Wraps a single FeatureDto under a "data" field, adding one level of JSON nesting.
 */
package rs.rowe.coremodels.dtos.club.subscriptions;

public class DataFeatureDto {

    private FeatureDto data;

    public FeatureDto getData() {
        return data;
    }

    public void setData(FeatureDto data) {
        this.data = data;
    }
}
