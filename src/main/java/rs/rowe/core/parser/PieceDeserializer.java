/*
 * Reads a PieceStructure with the base deserializer and whatever adapters the caller passes, then
 * takes the piece name from the nested exercise object.
 */
package rs.rowe.core.parser;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import rs.rowe.core.parser.generic.GenericDeserializer;
import rs.rowe.core.parser.generic.GenericTypeAdapter;
import rs.rowe.coremodels.model.realm.session.structure.PieceStructure;

public class PieceDeserializer extends GenericDeserializer<PieceStructure> {

    public PieceDeserializer(GenericTypeAdapter... adapters) {
        super(adapters);
    }

    @Override
    public PieceStructure deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        final PieceStructure piece = super.deserialize(json, typeOfT, context);

        // If the input is not an object, or exercise is missing, not an object or has no name, the
        // name keeps what the base step set; {"exercise":{"name":"2k"}} sets it to "2k".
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
