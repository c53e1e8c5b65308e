/*
 * Parses a club GMT distribution with the base deserializer and then gives it a fresh random UUID
 * as its guid.
 */
package rs.rowe.core.parser;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.UUID;

import rs.rowe.core.parser.generic.GenericDeserializer;
import rs.rowe.coremodels.model.realm.club.ClubGMTDistribution;

public class ClubGMTDistributionDeserializer extends GenericDeserializer<ClubGMTDistribution> {
    @Override
    public ClubGMTDistribution deserialize(JsonElement json, Type typeOfT,
                                           JsonDeserializationContext context)
            throws JsonParseException {
        ClubGMTDistribution distribution = super.deserialize(json, typeOfT, context);

        //randomize guid
        distribution.setGuid(UUID.randomUUID().toString());

        return distribution;
    }
}
