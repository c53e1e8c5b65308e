/*
 * Deserializes a RealmList of FileUsers, sending each IndividualFile inside it to
 * SessionFileIndividualFileDeserializer.
 */
package rs.rowe.core.parser;

import io.realm.RealmList;

import rs.rowe.core.parser.generic.GenericDeserializer;
import rs.rowe.core.parser.generic.GenericTypeAdapter;
import rs.rowe.coremodels.model.realm.session.sessionuserfiles.FileUsers;
import rs.rowe.coremodels.model.realm.session.sessionuserfiles.IndividualFile;

public class SessionFileUsersDeserializer extends GenericDeserializer<RealmList<FileUsers>> {

    public SessionFileUsersDeserializer() {
        // A single adapter, keyed by IndividualFile.class.
        super(new GenericTypeAdapter(IndividualFile.class, new SessionFileIndividualFileDeserializer()));
    }

}
