/*
 * Describes one subscription plan: its id, name, description, billing frequency, flat flag, price
 * amount, feature assignments and currency. Gson fills most fields through explicit SerializedName
 * keys. The features and currency fields have no annotation, so they bind to JSON keys spelled
 * exactly as the field names.
 */
package rs.rowe.coremodels.dtos.club.subscriptions;

import com.google.gson.annotations.SerializedName;

public class SubscriptionPlanDto {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("description")
    private String description;
    @SerializedName("billing_frequency")
    private int billingFrequency;
    /**
     * The flat flag is kept as an int rather than a boolean, so getIsFlat returns the raw number
     * from the JSON.
     */
    @SerializedName("is_flat")
    private int isFlat;
    /**
     * The amount is a float, so a decimal price such as 0.1 is held only approximately.
     */
    @SerializedName("amount")
    private float amount;
    /**
     * Features come wrapped in DataPlanFeatureAssignmentDto, so the list itself is reached via
     * getFeatures().getData().
     */
    private DataPlanFeatureAssignmentDto features;
    private CurrencyDto currency;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getBillingFrequency() {
        return billingFrequency;
    }

    public void setBillingFrequency(int billingFrequency) {
        this.billingFrequency = billingFrequency;
    }

    public int getIsFlat() {
        return isFlat;
    }

    public void setIsFlat(int isFlat) {
        this.isFlat = isFlat;
    }

    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public DataPlanFeatureAssignmentDto getFeatures() {
        return features;
    }

    public void setFeatures(DataPlanFeatureAssignmentDto features) {
        this.features = features;
    }

    public CurrencyDto getCurrency() {
        return currency;
    }

    public void setCurrency(CurrencyDto currency) {
        this.currency = currency;
    }
}
