/*
 * Turns a crew JSON object into a Crew along one of two paths. Objects carrying
 * "seat_racing_children_crews" are parsed by a fresh Gson that knows only a Date adapter and a
 * List<Crew> adapter backed by RealmCrewsDeserializer. Every other object goes to the
 * GenericDeserializer base, which the constructor loads with type/deserializer pairs for the
 * crew's parts.
 */
package rs.rowe.core.parser;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import io.realm.RealmList;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;

import rs.rowe.core.parser.generic.GenericDeserializer;
import rs.rowe.core.parser.generic.GenericTypeAdapter;
import rs.rowe.coremodels.model.realm.session.structure.WaterPieceStructure;
import rs.rowe.coremodels.model.realm.session.structure.crew.Crew;
import rs.rowe.coremodels.model.realm.session.structure.crew.CrewAge;
import rs.rowe.coremodels.model.realm.session.structure.crew.CrewBoatType;
import rs.rowe.coremodels.model.realm.session.structure.crew.CrewGender;
import rs.rowe.coremodels.model.realm.session.structure.crew.CrewResult;
import rs.rowe.coremodels.model.realm.session.structure.crew.CrewUsers;
import rs.rowe.coremodels.model.realm.session.structure.crew.CrewWeight;

public class CrewDeserializer extends GenericDeserializer<Crew> {

    public CrewDeserializer() {
        // Each GenericTypeAdapter pairs a type with the deserializer given for it. RealmList types
        // use TypeToken subclasses so the element type survives erasure. The CrewUsers list nests
        // a second GenericDeserializer that hands each entry to CrewUsersDeserializer.
        super(
                new GenericTypeAdapter(CrewAge.class, new GenericDeserializer<>()),
                new GenericTypeAdapter(CrewGender.class, new GenericDeserializer<>()),
                new GenericTypeAdapter(CrewWeight.class, new GenericDeserializer<>()),
                new GenericTypeAdapter(CrewBoatType.class, new GenericDeserializer<>()),
                new GenericTypeAdapter(CrewResult.class, new CrewResultDeserializer3()),
                new GenericTypeAdapter(new TypeToken<RealmList<CrewUsers>>() {
                }.getType(), new GenericDeserializer<>(new GenericTypeAdapter(CrewUsers.class, new CrewUsersDeserializer()))),
                new GenericTypeAdapter(new TypeToken<RealmList<WaterPieceStructure>>() {
                }.getType(), new WaterPiecesDeserializer())
        );
    }

    @Override
    public Crew deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // getAsJsonObject throws IllegalStateException when the element is not a JSON object, so
        // arrays or null reach neither branch.
        if (json.getAsJsonObject().has("seat_racing_children_crews")) {
            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.registerTypeAdapter(Date.class, new DateDeserializer());
            gsonBuilder.registerTypeAdapter(new TypeToken<List<Crew>>() {
            }.getType(), new RealmCrewsDeserializer());
            Gson gson = gsonBuilder.create();
            // No Crew adapter is registered on this Gson, so Crew is mapped reflectively and the
            // call does not come back into this method; the outer context is not used here.
            return gson.fromJson(json, Crew.class);
        } else {
            return super.deserialize(json, typeOfT, context);
        }
    }
}
