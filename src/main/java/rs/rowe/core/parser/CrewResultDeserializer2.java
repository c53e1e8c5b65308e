/*
 * Same setup as the CrewResult case, but for AgendaCrewResult: one pair mapping
 * RealmList<CrewResultInterval> to a plain GenericDeserializer.
 */
package rs.rowe.core.parser;

import com.google.gson.reflect.TypeToken;

import io.realm.RealmList;

import rs.rowe.core.parser.generic.GenericDeserializer;
import rs.rowe.core.parser.generic.GenericTypeAdapter;
import rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewResult;
import rs.rowe.coremodels.model.realm.session.structure.crew.CrewResultInterval;

public class CrewResultDeserializer2 extends GenericDeserializer<AgendaCrewResult> {

    public CrewResultDeserializer2() {
        // Intervals here are the same CrewResultInterval type that the crew results use.
        super(new GenericTypeAdapter(new TypeToken<RealmList<CrewResultInterval>>() {
        }.getType(), new GenericDeserializer()));
    }
}
