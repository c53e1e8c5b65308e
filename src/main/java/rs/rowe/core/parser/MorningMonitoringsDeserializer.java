/*
 * Deserializes a list of MorningMonitoring through the generic base. The base is given adapters
 * for Hydration and for three lists of additional-type items (HealthAdditionalType,
 * LowSleepQualityType and LowPercivedShapeType), each backed by a plain GenericDeserializer of
 * that type. The override adds no processing of its own and returns the base result unchanged.
 */
package rs.rowe.core.parser;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import rs.rowe.core.parser.generic.GenericDeserializer;
import rs.rowe.core.parser.generic.GenericTypeAdapter;
import rs.rowe.coremodels.dtos.monitoring.Hydration;
import rs.rowe.coremodels.dtos.monitoring.HealthAdditionalType;
import rs.rowe.coremodels.dtos.monitoring.LowPercivedShapeType;
import rs.rowe.coremodels.dtos.monitoring.LowSleepQualityType;
import rs.rowe.coremodels.dtos.monitoring.MorningMonitoring;

public class MorningMonitoringsDeserializer extends GenericDeserializer<List<MorningMonitoring>> {


    public MorningMonitoringsDeserializer() {
        // Each GenericTypeAdapter pairs a Type with its deserializer. The anonymous TypeToken
        // subclasses keep the list element types at runtime, which List.class alone would lose to
        // erasure.
        super(new GenericTypeAdapter(Hydration.class,
                new GenericDeserializer<Hydration>()),
                new GenericTypeAdapter(new TypeToken<List<HealthAdditionalType>>() {
                        }.getType(),
                        new GenericDeserializer<List<HealthAdditionalType>>()),
                new GenericTypeAdapter(new TypeToken<List<LowSleepQualityType>>() {
                        }.getType(),
                        new GenericDeserializer<List<LowSleepQualityType>>()),
                new GenericTypeAdapter(new TypeToken<List<LowPercivedShapeType>>() {
                        }.getType(),
                        new GenericDeserializer<List<LowPercivedShapeType>>())
        );
    }

    @Override
    public List<MorningMonitoring> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        List<MorningMonitoring> r = super.deserialize(json, typeOfT, context);


        return r;
    }

}
