/*
 * Configures GenericDeserializer for UserStatsAverages with four adapters. Hydration gets a plain
 * deserializer, and the lists of HealthAdditionalType, LowSleepQualityType and
 * LowPercivedShapeType get plain list deserializers, each keyed by a type token so the element
 * type survives erasure. There is no parsing logic of its own.
 */
package rs.rowe.core.parser;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import rs.rowe.core.parser.generic.GenericDeserializer;
import rs.rowe.core.parser.generic.GenericTypeAdapter;
import rs.rowe.coremodels.dtos.monitoring.Hydration;
import rs.rowe.coremodels.dtos.monitoring.HealthAdditionalType;
import rs.rowe.coremodels.dtos.monitoring.LowPercivedShapeType;
import rs.rowe.coremodels.dtos.monitoring.LowSleepQualityType;
import rs.rowe.coremodels.dtos.monitoring.charts.UserStatsAverages;

public class UserStatsAveragesDeserializer extends GenericDeserializer<UserStatsAverages> {

    public UserStatsAveragesDeserializer() {
        // None of these nested deserializers is given adapters of its own, so fields inside the
        // list elements get no extra handling from this class.
        super(
            new GenericTypeAdapter(
                Hydration.class,
                new GenericDeserializer<Hydration>()
            ),
            new GenericTypeAdapter(
                new TypeToken<List<HealthAdditionalType>>() {}.getType(),
                new GenericDeserializer<List<HealthAdditionalType>>()
            ),
            new GenericTypeAdapter(
                new TypeToken<List<LowSleepQualityType>>() {}.getType(),
                new GenericDeserializer<List<LowSleepQualityType>>()
            ),
            new GenericTypeAdapter(
                new TypeToken<List<LowPercivedShapeType>>() {}.getType(),
                new GenericDeserializer<List<LowPercivedShapeType>>()
            )
        );
    }

}
