/*
 * Gson deserializer that strips any depth of nested "data" wrappers and returns null for JSON null
 * or an empty object. Otherwise it builds a new Gson with Date and DateTime adapters plus the
 * constructor's adapters, and parses the remaining element as the requested type. Subclasses nest
 * by passing adapters whose deserializers are themselves GenericDeserializers. Any exception is
 * logged with the JSON and rethrown.
 */
package rs.rowe.core.parser.generic;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.Date;

import org.joda.time.DateTime;

import rs.rowe.core.parser.DateDeserializer;
import rs.rowe.core.parser.DateTimeDeserializer;

public class GenericDeserializer<T> implements JsonDeserializer<T> {

    private static final String TAG = GenericDeserializer.class.getName();


    /**
     * Extra adapters registered on each call; an empty array leaves only the two date adapters.
     */
    private final GenericTypeAdapter[] types;

    public GenericDeserializer(GenericTypeAdapter... types) {
        this.types = types;
    }

    @Override
    public T deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        JsonElement jsonElement = json;
        try {
            // Unwrap nested "data" envelopes
            while (jsonElement.isJsonObject() && jsonElement.getAsJsonObject().has("data")) {
                jsonElement = jsonElement.getAsJsonObject().get("data");
            }

            if (jsonElement.isJsonNull()) return null;
            if (jsonElement.isJsonObject() && jsonElement.getAsJsonObject().entrySet().isEmpty()) {
                return null;
            }

            // A fresh builder per call keeps registrations from leaking between calls or nesting
            // levels.
            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.registerTypeAdapter(Date.class, new DateDeserializer());
            gsonBuilder.registerTypeAdapter(DateTime.class, new DateTimeDeserializer());
            for (GenericTypeAdapter type : types) {
                gsonBuilder.registerTypeAdapter(type.getType(), type.getDeserializer());
            }


            //WORKAROUND
            if (jsonElement.toString()
                    .equals("[null]")) {
                // An element whose text is exactly [null] yields null; the log shows the element
                // as received, before unwrapping.
                Log.e(TAG, "deserialize: found invalid element in json: " + json.toString() + " while deserializing type: " + typeOfT.toString());
                return null;
            }

            Gson gson = gsonBuilder.create();
            return gson.fromJson(jsonElement, typeOfT);
        } catch (Exception e) {
            Log.e(TAG, "deserialize failed for class: " + typeOfT.toString() + " \n json: " + jsonElement, e);
            // The same exception reaches the caller; the log shows jsonElement at whatever depth
            // unwrapping had reached.
            throw e;
        }
    }
}
