/*
 * Reads a RealmList of PieceStructure, with each piece going through the private nested
 * PieceDeserializer. That nested class fixes its own adapters for segments, the crew result and
 * piece crews, and after base deserialization copies exercise.name into the piece name.
 */
package rs.rowe.core.parser;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import io.realm.RealmList;

import java.lang.reflect.Type;

import rs.rowe.core.parser.generic.GenericDeserializer;
import rs.rowe.core.parser.generic.GenericTypeAdapter;
import rs.rowe.coremodels.model.realm.session.structure.PieceStructure;
import rs.rowe.coremodels.model.realm.session.structure.Segment;
import rs.rowe.coremodels.model.realm.session.structure.crew.CrewResult;
import rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrew;

public class PiecesDeserializer extends GenericDeserializer<RealmList<PieceStructure>> {

    public PiecesDeserializer() {
        super(
                new GenericTypeAdapter(PieceStructure.class, new PieceDeserializer())
        );
    }

    private static class PieceDeserializer extends GenericDeserializer<PieceStructure> {
        PieceDeserializer() {
            // Segments go to SegmentsDeserializer, the crew result to CrewResultDeserializer, and
            // the crew list to a GenericDeserializer whose element adapter uses
            // PieceCrewsDeserializer.
            super(
                    new GenericTypeAdapter(new TypeToken<RealmList<Segment>>() {}.getType(), new SegmentsDeserializer()),
                    new GenericTypeAdapter(CrewResult.class, new CrewResultDeserializer()),
                    new GenericTypeAdapter(new TypeToken<RealmList<PieceCrew>>() {}.getType(), new GenericDeserializer<PieceCrew>(new GenericTypeAdapter(PieceCrew.class, new PieceCrewsDeserializer())))
            );
        }

        @Override
        public PieceStructure deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            final PieceStructure piece = super.deserialize(json, typeOfT, context);

            // Same naming rule as the public PieceDeserializer: only an object exercise with a
            // name key changes the name.
            if (json.isJsonObject()) {
                final JsonObject object = json.getAsJsonObject();
                final JsonElement exercise = object.get("exercise");

                if (exercise != null && exercise.isJsonObject() && exercise.getAsJsonObject().has("name")) {
                    piece.setName(exercise.getAsJsonObject().get("name").getAsString());
                }
            }

            return piece;
        }
    }
}
