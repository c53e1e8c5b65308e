/*
 * Deserializes an IndividualFile, giving its heart-rate current-zone list and time-in-zones list
 * each a GenericDeserializer keyed by the full RealmList type.
 */
package rs.rowe.core.parser;

import com.google.gson.reflect.TypeToken;

import io.realm.RealmList;

import rs.rowe.core.parser.generic.GenericDeserializer;
import rs.rowe.core.parser.generic.GenericTypeAdapter;
import rs.rowe.coremodels.model.realm.session.sessionuserfiles.HrCurrentZone;
import rs.rowe.coremodels.model.realm.session.sessionuserfiles.IndividualFile;
import rs.rowe.coremodels.model.realm.session.sessionuserfiles.TimeInZones;

public class SessionFileIndividualFileDeserializer extends GenericDeserializer<IndividualFile> {

    public SessionFileIndividualFileDeserializer() {
        // Both entries use plain GenericDeserializer instances with no nested adapters.
        super(
                new GenericTypeAdapter(new TypeToken<RealmList<HrCurrentZone>>() {}.getType(), new GenericDeserializer<>()),
                new GenericTypeAdapter(new TypeToken<RealmList<TimeInZones>>() {}.getType(), new GenericDeserializer<>())
        );
    }

}
