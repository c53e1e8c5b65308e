/*
 * Deserializes a CrewResult with the same single RealmList<CrewResultInterval> pair as the other
 * CrewResult deserializer; CrewDeserializer pairs the CrewResult type with this one.
 */
package rs.rowe.core.parser;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import io.realm.RealmList;

import java.lang.reflect.Type;

import rs.rowe.core.parser.generic.GenericDeserializer;
import rs.rowe.core.parser.generic.GenericTypeAdapter;
import rs.rowe.coremodels.model.realm.session.structure.crew.CrewResult;
import rs.rowe.coremodels.model.realm.session.structure.crew.CrewResultInterval;

public class CrewResultDeserializer3 extends GenericDeserializer<CrewResult> {

    public CrewResultDeserializer3() {
        super(new GenericTypeAdapter(new TypeToken<RealmList<CrewResultInterval>>() {
        }.getType(), new GenericDeserializer()));
    }

    @Override
    public CrewResult deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // The override only forwards to the base, so results come entirely from the pair set up in
        // the constructor.
        return super.deserialize(json, typeOfT, context);
    }
}
