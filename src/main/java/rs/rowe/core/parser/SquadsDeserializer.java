/*
 * Deserializes a list of Squad by registering two list adapters. The user-assignment list sends
 * each element to SquadUserAssignementDeserializer, which brings in the SquadUser and Role
 * handling. The statistics list sends each SquadStatisticsItem to a GenericDeserializer that has
 * its own Role adapter. The override only casts the superclass result to List<Squad>.
 */
package rs.rowe.core.parser;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import rs.rowe.core.parser.generic.GenericDeserializer;
import rs.rowe.core.parser.generic.GenericTypeAdapter;
import rs.rowe.coremodels.dtos.squads.Squad;
import rs.rowe.coremodels.dtos.squads.SquadStatisticsItem;
import rs.rowe.coremodels.dtos.squads.SquadUserAssignement;
import rs.rowe.coremodels.model.realm.user.Role;

public class SquadsDeserializer extends GenericDeserializer<List<Squad>> {

    public SquadsDeserializer() {
        // Each list adapter wraps a second GenericDeserializer keyed by the element class, so the
        // list and its elements are handled at separate levels.
        super(
            new GenericTypeAdapter(new TypeToken<List<SquadUserAssignement>>(){}.getType(), new GenericDeserializer<>(new GenericTypeAdapter(SquadUserAssignement.class, new SquadUserAssignementDeserializer()))),
            new GenericTypeAdapter(new TypeToken<List<SquadStatisticsItem>>(){}.getType(), new GenericDeserializer<>(new GenericTypeAdapter(SquadStatisticsItem.class, new GenericDeserializer<>(new GenericTypeAdapter(Role.class, new GenericDeserializer<>())))))
        );
    }

    /**
     * The warning is suppressed because the cast below cannot check the Squad element type while
     * running.
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<Squad> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return (List<Squad>) super.deserialize(json, typeOfT, context);
    }
}
