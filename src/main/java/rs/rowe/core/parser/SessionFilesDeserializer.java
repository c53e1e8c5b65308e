/*
 * Deserializes SessionFiles by routing its user-files list to SessionFileUsersDeserializer and its
 * crew-files list to SessionFileCrewDeserializer. Before delegating, deserialize returns null when
 * the payload is only an empty data array, so callers must handle a null SessionFiles.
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
import rs.rowe.coremodels.model.realm.session.sessioncrewfiles.FileCrew;
import rs.rowe.coremodels.model.realm.session.sessionuserfiles.FileUsers;
import rs.rowe.coremodels.model.realm.session.sessionuserfiles.SessionFiles;

public class SessionFilesDeserializer extends GenericDeserializer<SessionFiles> {

    public SessionFilesDeserializer() {
        // Keys are full RealmList types, so the users list and the crew list each get their own
        // deserializer.
        super(
                new GenericTypeAdapter(new TypeToken<RealmList<FileUsers>>() {}.getType(), new SessionFileUsersDeserializer()),
                new GenericTypeAdapter(new TypeToken<RealmList<FileCrew>>() {}.getType(), new SessionFileCrewDeserializer())
        );
    }

    @Override
    public SessionFiles deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // JsonElement.toString gives compact JSON, so an input such as { "data" : [ ] } still
        // matches. Any extra member, such as {"data":[],"x":1}, makes the text differ and goes to
        // the superclass.
        if (json.toString().equals("{\"data\":[]}")) {
            // An empty data array produces null rather than an empty SessionFiles.
            return null;
        } else {
            return (SessionFiles) super.deserialize(json, typeOfT, context);
        }
    }

}
