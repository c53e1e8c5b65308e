/*
 * Deserializes a SessionStructure by sending its pieces list to PiecesDeserializer and its
 * group-athlete list to a plain GenericDeserializer.
 */
package rs.rowe.core.parser;

import com.google.gson.reflect.TypeToken;

import io.realm.RealmList;

import rs.rowe.core.parser.generic.GenericDeserializer;
import rs.rowe.core.parser.generic.GenericTypeAdapter;
import rs.rowe.coremodels.model.realm.session.structure.GroupAthlete;
import rs.rowe.coremodels.model.realm.session.structure.PieceStructure;
import rs.rowe.coremodels.model.realm.session.structure.SessionStructure;

public class SessionStructureDeserializer extends GenericDeserializer<SessionStructure> {

    public SessionStructureDeserializer() {
        // Here, unlike the SessionDeserializer tree, the GroupAthlete list gets a
        // GenericDeserializer with no adapter for GroupAthleteDeserializer.
        super(
            new GenericTypeAdapter(new TypeToken<RealmList<PieceStructure>>() {}.getType(), new PiecesDeserializer()),
            new GenericTypeAdapter(new TypeToken<RealmList<GroupAthlete>>() {}.getType(), new GenericDeserializer<>())
        );
    }
}
