/*
 * Builds a CrewResult through the GenericDeserializer base, giving it one pair:
 * RealmList<CrewResultInterval> with a plain GenericDeserializer.
 */
package rs.rowe.core.parser;

import com.google.gson.reflect.TypeToken;

import io.realm.RealmList;

import rs.rowe.core.parser.generic.GenericDeserializer;
import rs.rowe.core.parser.generic.GenericTypeAdapter;
import rs.rowe.coremodels.model.realm.session.structure.crew.CrewResult;
import rs.rowe.coremodels.model.realm.session.structure.crew.CrewResultInterval;

public class CrewResultDeserializer extends GenericDeserializer<CrewResult> {

    public CrewResultDeserializer() {
        // The anonymous TypeToken keeps the element type that a class literal would lose.
        super(new GenericTypeAdapter(new TypeToken<RealmList<CrewResultInterval>>() {
        }.getType(), new GenericDeserializer()));
    }
}
