/*
 * Reads a SportCrewResult whose crew list, keyed by the RealmList<Crew> type, is handed to
 * RealmCrewsDeserializer, which in turn reads each Crew with CrewDeserializer.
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
import rs.rowe.coremodels.model.realm.session.sporusertresults.SportCrewResult;
import rs.rowe.coremodels.model.realm.session.structure.crew.Crew;

public class PieceSportCrewResultDeserializer extends GenericDeserializer<SportCrewResult> {


    public PieceSportCrewResultDeserializer() {
        super(
                new GenericTypeAdapter(new TypeToken<RealmList<Crew>>() {}.getType(), new RealmCrewsDeserializer())
        );
    }

    /**
     * The override returns the base result unchanged, so the output matches GenericDeserializer
     * configured with the crew adapter; any extra step on the result would go between these two
     * lines.
     */
    @Override
    public SportCrewResult deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        SportCrewResult result = super.deserialize(json, typeOfT, context);
        return result;
    }
}
