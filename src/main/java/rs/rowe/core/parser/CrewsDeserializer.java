/*
 * Deserializes a list of crews through the GenericDeserializer base, pairing the Crew type with
 * CrewDeserializer so each crew takes the path chosen there.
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

public class CrewsDeserializer extends GenericDeserializer<List<Crew>> {

    public CrewsDeserializer() {
        super(new GenericTypeAdapter(Crew.class, new CrewDeserializer())
        );
    }

    @Override
    public List<Crew> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Only forwards to the base; the override changes nothing.
        return super.deserialize(json, typeOfT, context);
    }

}
