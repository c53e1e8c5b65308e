/*
 * Deserializes a list of SquadUserAssignement, sending each SquadUser to SquadUserDeserializer and
 * each Role to a plain GenericDeserializer.
 */
package rs.rowe.core.parser;

import java.util.List;

import rs.rowe.core.parser.generic.GenericDeserializer;
import rs.rowe.core.parser.generic.GenericTypeAdapter;
import rs.rowe.coremodels.dtos.squads.SquadUser;
import rs.rowe.coremodels.dtos.squads.SquadUserAssignement;
import rs.rowe.coremodels.model.realm.user.Role;

public class SquadUserAssignementDeserializer extends GenericDeserializer<List<SquadUserAssignement>> {

    public SquadUserAssignementDeserializer() {
        // Keys are plain classes because neither SquadUser nor Role is generic.
        super(
                new GenericTypeAdapter(SquadUser.class, new SquadUserDeserializer()),
                new GenericTypeAdapter(Role.class, new GenericDeserializer<>())
        );
    }

}
