/*
 * Turns JSON into a Realm list of water piece structures through a two-level chain of generic
 * deserializers. The outer instance registers PieceDeserializer for WaterPieceStructure, and
 * PieceDeserializer registers CrewResultDeserializer for CrewResult. At each level "data"
 * envelopes are unwrapped and empty input is skipped before Gson builds the objects.
 */
package rs.rowe.core.parser;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import io.realm.RealmList;

import java.lang.reflect.Type;

import rs.rowe.core.parser.generic.GenericDeserializer;
import rs.rowe.core.parser.generic.GenericTypeAdapter;
import rs.rowe.coremodels.model.realm.session.structure.WaterPieceStructure;
import rs.rowe.coremodels.model.realm.session.structure.crew.CrewResult;

public class WaterPiecesDeserializer extends GenericDeserializer<RealmList<WaterPieceStructure>> {

    public WaterPiecesDeserializer() {
        // Every WaterPieceStructure met while parsing the list goes through PieceDeserializer, so
        // each piece gets the same envelope and empty checks.
        super(new GenericTypeAdapter(WaterPieceStructure.class, new PieceDeserializer()));
    }

    @Override
    public RealmList<WaterPieceStructure> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return super.deserialize(json, typeOfT, context);
    }

    private static class PieceDeserializer extends GenericDeserializer<WaterPieceStructure> {
        PieceDeserializer() {
            // No Date or DateTime adapter is registered here because GenericDeserializer adds both
            // on every call.
            super(new GenericTypeAdapter(CrewResult.class, new CrewResultDeserializer()));
        }

        @Override
        public WaterPieceStructure deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            return super.deserialize(json, typeOfT, context);
        }
    }

}
