/*
 * Deserializes a RealmList of FileCrew by registering adapters for the crew's users list, gender,
 * age, weight and FileCrewData. Users list elements go through FileCrewUserDeserializer.
 * FileCrewData gets the same two GMT list adapters as SessionFileCrewDataDeserializer, built
 * inline here. The deserialize override only narrows the return type.
 */
package rs.rowe.core.parser;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import io.realm.RealmList;

import java.lang.reflect.Type;
import java.util.List;

import rs.rowe.core.parser.generic.GenericDeserializer;
import rs.rowe.core.parser.generic.GenericTypeAdapter;
import rs.rowe.coremodels.model.realm.session.sessioncrewfiles.FileCrew;
import rs.rowe.coremodels.model.realm.session.sessioncrewfiles.FileCrewAge;
import rs.rowe.coremodels.model.realm.session.sessioncrewfiles.FileCrewData;
import rs.rowe.coremodels.model.realm.session.sessioncrewfiles.FileCrewGender;
import rs.rowe.coremodels.model.realm.session.sessioncrewfiles.FileCrewUsers;
import rs.rowe.coremodels.model.realm.session.sessioncrewfiles.FileCrewWeight;
import rs.rowe.coremodels.model.realm.session.sessioncrewfiles.GMTDistributionCurrentValues;
import rs.rowe.coremodels.model.realm.session.sessioncrewfiles.GMTDistributionResult;

public class SessionFileCrewDeserializer extends GenericDeserializer<RealmList<FileCrew>> {

    public SessionFileCrewDeserializer() {
        // The users entry is keyed by java.util.List<FileCrewUsers>, not RealmList, while the GMT
        // lists inside FileCrewData are keyed by RealmList types.
        super(
                new GenericTypeAdapter(new TypeToken<List<FileCrewUsers>>() {}.getType(), new GenericDeserializer<>(new GenericTypeAdapter(FileCrewUsers.class, new FileCrewUserDeserializer()))),
                new GenericTypeAdapter(FileCrewGender.class, new GenericDeserializer<>()),
                new GenericTypeAdapter(FileCrewAge.class, new GenericDeserializer<>()),
                new GenericTypeAdapter(FileCrewWeight.class, new GenericDeserializer<>()),
                new GenericTypeAdapter(FileCrewData.class, new GenericDeserializer<>(
                        new GenericTypeAdapter(new TypeToken<RealmList<GMTDistributionResult>>() {}.getType(), new GenericDeserializer<>()),
                        new GenericTypeAdapter(new TypeToken<RealmList<GMTDistributionCurrentValues>>() {}.getType(), new GenericDeserializer<>()
 ))));
    }

    @Override
    public RealmList<FileCrew> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // The superclass result is cast to RealmList<FileCrew>; after erasure only the RealmList
        // part of that cast is checked when it runs.
        return (RealmList<FileCrew>) super.deserialize(json, typeOfT, context);
    }
}
