/*
 * Subscription plan stored in Realm under its integer id and read from JSON with a name,
 * description, billing frequency, flat flag and amount, plus a list of feature assignments and a
 * Currency. SubscriptionInfo holds one plan and searches its features list by slug. The isXxx
 * helpers classify a plan only by comparing its id with fixed values. They therefore stay correct
 * only while the server keeps the same ids. Every accessor goes through realmGet$/realmSet$ so a
 * managed proxy can serve values from the database.
 */
package rs.rowe.coremodels.model.realm.club.subscription;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.rs_rowe_coremodels_model_realm_club_subscription_SubscriptionPlanRealmProxyInterface;

public class SubscriptionPlan extends RealmObject
        implements rs_rowe_coremodels_model_realm_club_subscription_SubscriptionPlanRealmProxyInterface {

    @PrimaryKey
    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("description")
    private String description;

    @SerializedName("billing_frequency")
    private int billingFrequency;

    /**
     * Held as the raw int sent under is_flat. getIsFlat returns that number unchanged, so callers
     * decide which values count as flat.
     */
    @SerializedName("is_flat")
    private int isFlat;

    /**
     * Stored as a 32-bit float, which keeps about seven significant digits; e.g. 123456.78 is held
     * as 123456.78125.
     */
    @SerializedName("amount")
    private float amount;

    private RealmList<PlanFeatureAssignment> features;

    /**
     * On a managed plan this is a link to a Currency row, so edits to that row show through every
     * plan that links to it.
     */
    private Currency currency;

    public SubscriptionPlan() {
        // Managed proxies need their Realm object context injected
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getDescription() {
        return realmGet$description();
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    public int getBillingFrequency() {
        return realmGet$billingFrequency();
    }

    public void setBillingFrequency(int billingFrequency) {
        realmSet$billingFrequency(billingFrequency);
    }

    public int getIsFlat() {
        return realmGet$isFlat();
    }

    public void setIsFlat(int isFlat) {
        realmSet$isFlat(isFlat);
    }

    public float getAmount() {
        return realmGet$amount();
    }

    public void setAmount(float amount) {
        realmSet$amount(amount);
    }

    public RealmList<PlanFeatureAssignment> getFeatures() {
        return realmGet$features();
    }

    public void setFeatures(RealmList<PlanFeatureAssignment> features) {
        realmSet$features(features);
    }

    public Currency getCurrency() {
        return realmGet$currency();
    }

    public void setCurrency(Currency currency) {
        realmSet$currency(currency);
    }

    /**
     * Only the primary key is compared, so any plan stored under id 1 answers true whatever its
     * name or amount.
     */
    public boolean isFreeTrialPlan() {
        return realmGet$id() == 1;
    }

    /**
     * The four id checks test distinct values (1, 2, 8, 9), and a plan has one id, so at most one
     * of them returns true.
     */
    public boolean isV1IndividualFree() {
        return realmGet$id() == 2;
    }

    public boolean isDrvPlan() {
        return realmGet$id() == 8;
    }

    public boolean isAustralianPlan() {
        return realmGet$id() == 9;
    }

    @Override
    public float realmGet$amount() {
        return amount;
    }

    @Override
    public int realmGet$billingFrequency() {
        return billingFrequency;
    }

    @Override
    public Currency realmGet$currency() {
        return currency;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public RealmList<PlanFeatureAssignment> realmGet$features() {
        return features;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public int realmGet$isFlat() {
        return isFlat;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$amount(float amount) {
        this.amount = amount;
    }

    @Override
    public void realmSet$billingFrequency(int billingFrequency) {
        this.billingFrequency = billingFrequency;
    }

    @Override
    public void realmSet$currency(Currency currency) {
        this.currency = currency;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$features(RealmList<PlanFeatureAssignment> features) {
        this.features = features;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$isFlat(int isFlat) {
        this.isFlat = isFlat;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }
}
