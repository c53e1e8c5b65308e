/*
 * Reads a list of Crew with the base deserializer, pairing the Crew element type with
 * CrewDeserializer; PieceSportCrewResultDeserializer uses it for its RealmList<Crew> field.
 */
package rs.rowe.core.parser;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.List;

import rs.rowe.core.parser.generic.GenericDeserializer;
import rs.rowe.core.parser.generic.GenericTypeAdapter;
import rs.rowe.coremodels.model.realm.session.structure.crew.Crew;

public class RealmCrewsDeserializer extends GenericDeserializer<List<Crew>> {

    public RealmCrewsDeserializer() {
        super(
                new GenericTypeAdapter(Crew.class, new CrewDeserializer())
        );
    }

    /**
     * The override returns the base list unchanged, so its result is exactly what
     * GenericDeserializer yields with the Crew adapter.
     */
    @Override
    public List<Crew> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        final List<Crew> crews = super.deserialize(json, typeOfT, context);

        return crews;
    }
}
