/*
 * Binds a JSON object straight to a Picture with a default Gson, and returns null for any element
 * that is not an object, such as JSON null or an array.
 */
package rs.rowe.core.parser;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import rs.rowe.coremodels.model.realm.general.Picture;

public class PictureDeserializer implements JsonDeserializer<Picture> {

    @Override
    public Picture deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        Picture picture = null;
        if (json.isJsonObject()) {
            final Gson gson = new Gson();
            // Using a new Gson instead of the context keeps the same type from being handed back
            // to this deserializer.
            picture = (Picture) gson.fromJson(json, typeOfT);
        }
        return picture;
    }
}
