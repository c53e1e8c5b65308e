/*
 * Builds the SubscriptionInfo parser as nested GenericDeserializer instances, each given
 * GenericTypeAdapter pairs of a type and the deserializer for it. The outer level handles
 * SubscriptionPlan. That plan level handles Currency and a RealmList of PlanFeatureAssignment, and
 * the assignment level handles Feature. The only custom step is at the assignment level, which
 * gives each parsed PlanFeatureAssignment a fresh random UUID as its id after the generic parse.
 */
package rs.rowe.core.parser;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import io.realm.RealmList;

import java.lang.reflect.Type;
import java.util.List;
import java.util.UUID;

import rs.rowe.core.parser.generic.GenericDeserializer;
import rs.rowe.core.parser.generic.GenericTypeAdapter;
import rs.rowe.coremodels.model.realm.club.subscription.Currency;
import rs.rowe.coremodels.model.realm.club.subscription.Feature;
import rs.rowe.coremodels.model.realm.club.subscription.PlanFeatureAssignment;
import rs.rowe.coremodels.model.realm.club.subscription.SubscriptionInfo;
import rs.rowe.coremodels.model.realm.club.subscription.SubscriptionPlan;

public class SubscriptionInfoDeserializer extends GenericDeserializer<SubscriptionInfo> {

    /**
     * Private, and reached only through SubscriptionPlanDeserializer, which registers it under the
     * RealmList<PlanFeatureAssignment> type token even though it is declared for
     * List<PlanFeatureAssignment>.
     */
    private static class FeatureAssignmentDeserializer extends GenericDeserializer<List<PlanFeatureAssignment>> {
        public FeatureAssignmentDeserializer() {
            super(
                new GenericTypeAdapter(
                    PlanFeatureAssignment.class,
                    new GenericDeserializer<PlanFeatureAssignment>(
                        new GenericTypeAdapter(
                            Feature.class,
                            new GenericDeserializer<Feature>()
                        )
                    ) {
                        @Override
                        public PlanFeatureAssignment deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
                            PlanFeatureAssignment planFeatureAssignment = super.deserialize(json, typeOfT, context);

                            // The id is set after the generic parse, so any id in the payload is
                            // overwritten. Parsing the same assignment twice yields two different
                            // ids, so ids never match between separate parses.
                            planFeatureAssignment.setId(UUID.randomUUID().toString());

                            return planFeatureAssignment;
                        }
                    }
                )
            );
        }
    }

    /**
     * Package-private, unlike the feature helper. The type token below keeps the RealmList element
     * type, which a class literal would erase.
     */
    static class SubscriptionPlanDeserializer extends GenericDeserializer<SubscriptionPlan> {
        public SubscriptionPlanDeserializer() {
            super(
                new GenericTypeAdapter(
                    Currency.class,
                    new GenericDeserializer<Currency>()
                ),
                new GenericTypeAdapter(
                    new TypeToken<RealmList<PlanFeatureAssignment>>() {}.getType(),
                    new FeatureAssignmentDeserializer()
                )
            );
        }
    }

    @Override
    public SubscriptionInfo deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Delegates unchanged. Post-processing added here would run on the whole SubscriptionInfo
        // after every nested adapter has run.
        return super.deserialize(json, typeOfT, context);
    }

    public SubscriptionInfoDeserializer() {
        super(
            new GenericTypeAdapter(
                SubscriptionPlan.class,
                new SubscriptionPlanDeserializer()
            )
        );
    }

}
