/*
 * Builds the parser for an agenda crew by handing the base deserializer one GenericTypeAdapter per
 * nested type, pairing each type with the deserializer that parses it. Four types get a plain
 * GenericDeserializer. The result type gets CrewResultDeserializer2. The member list gets a
 * deserializer that sends each element to AgendaCrewUsersGenericDeserializer.
 */
package rs.rowe.core.parser;

import com.google.gson.reflect.TypeToken;

import io.realm.RealmList;

import java.util.List;

import rs.rowe.core.parser.generic.GenericDeserializer;
import rs.rowe.core.parser.generic.GenericTypeAdapter;
import rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrew;
import rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewAge;
import rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewBoatType;
import rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewGender;
import rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewResult;
import rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewUsers;
import rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewWeight;

/**
 * Sets a parser for every entity inside the agenda crew.
 *
 * Content:
 * 1) AgendaCrewAge
 * 2) AgendaCrewGender
 * 3) AgendaCrewWeight
 * 4) AgendaCrewBoatType
 * 5) AgendaCrewResult
 * 6) AgendaCrewUsers
 */
public class AgendaCrewsDeserializer extends GenericDeserializer<AgendaCrew> {
    /**
     * Class literals cannot carry type arguments, so the list adapter is keyed by a TypeToken that
     * captures the full RealmList of AgendaCrewUsers type. A field declared with another list type
     * would not match that key. The element deserializer is nested inside the list deserializer,
     * so each member is parsed on its own.
     */
    public AgendaCrewsDeserializer() {
        super(
                //1) AgendaCrewAge
                new GenericTypeAdapter<>(AgendaCrewAge.class, new GenericDeserializer<AgendaCrewAge>()),
                //2) AgendaCrewGender
                new GenericTypeAdapter<>(AgendaCrewGender.class, new GenericDeserializer<AgendaCrewGender>()),
                //3) AgendaCrewWeight
                new GenericTypeAdapter<>(AgendaCrewWeight.class, new GenericDeserializer<AgendaCrewWeight>()),
                //4) AgendaCrewBoatType
                new GenericTypeAdapter<>(AgendaCrewBoatType.class, new GenericDeserializer<AgendaCrewBoatType>()),
                //5) AgendaCrewResult
                new GenericTypeAdapter<>(AgendaCrewResult.class, new CrewResultDeserializer2()),
                //6) RealmList of AgendaCrewUsers
                new GenericTypeAdapter<>(new TypeToken<RealmList<AgendaCrewUsers>>() {}.getType(),
                        new GenericDeserializer<List<AgendaCrewUsers>>(
                                new GenericTypeAdapter<AgendaCrewUsers>(
                                        AgendaCrewUsers.class, new AgendaCrewUsersGenericDeserializer()
                                )))
        );
    }
}
