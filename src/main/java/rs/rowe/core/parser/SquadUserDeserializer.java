/*
 * Deserializes a SquadUser, with one adapter that handles its LastUserStat through a plain
 * GenericDeserializer.
 */
package rs.rowe.core.parser;

import rs.rowe.core.parser.generic.GenericDeserializer;
import rs.rowe.core.parser.generic.GenericTypeAdapter;
import rs.rowe.coremodels.dtos.squads.LastUserStat;
import rs.rowe.coremodels.dtos.squads.SquadUser;

public class SquadUserDeserializer extends GenericDeserializer<SquadUser> {

    public SquadUserDeserializer() {
        super(
                new GenericTypeAdapter(LastUserStat.class, new GenericDeserializer<>())
        );
    }

}
