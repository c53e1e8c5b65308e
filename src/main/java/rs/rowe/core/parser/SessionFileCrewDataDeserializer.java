/*
 * Deserializes FileCrewData, registering plain GenericDeserializer handlers for its two typed
 * lists, the GMT distribution results and the current values.
 */
package rs.rowe.core.parser;

import com.google.gson.reflect.TypeToken;

import io.realm.RealmList;

import rs.rowe.core.parser.generic.GenericDeserializer;
import rs.rowe.core.parser.generic.GenericTypeAdapter;
import rs.rowe.coremodels.model.realm.session.sessioncrewfiles.FileCrewData;
import rs.rowe.coremodels.model.realm.session.sessioncrewfiles.GMTDistributionCurrentValues;
import rs.rowe.coremodels.model.realm.session.sessioncrewfiles.GMTDistributionResult;

public class SessionFileCrewDataDeserializer extends GenericDeserializer<FileCrewData> {

    public SessionFileCrewDataDeserializer() {
        // Both adapters use RealmList TypeTokens so the full generic type, not just RealmList, is
        // available as the key.
        super(
            new GenericTypeAdapter(new TypeToken<RealmList<GMTDistributionResult>>() {}.getType(), new GenericDeserializer<>()),
                new GenericTypeAdapter(new TypeToken<RealmList<GMTDistributionCurrentValues>>() {}.getType(), new GenericDeserializer<>())
        );
    }

}
