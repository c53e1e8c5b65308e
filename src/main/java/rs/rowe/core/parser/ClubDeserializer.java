/*
 * Builds the parser for a club from per-type adapters, each pairing a type with the deserializer
 * that parses it. Club users, both single and in a RealmList, go through ClubUserDeserializer.
 * Units of measurement and the default sport use a plain GenericDeserializer. The deserialize
 * override only delegates.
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
import rs.rowe.coremodels.model.realm.club.Club;
import rs.rowe.coremodels.model.realm.club.ClubGMTDistribution;
import rs.rowe.coremodels.model.realm.club.ClubUnitOfMeasurement;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.coremodels.model.realm.club.DefaultSport;

public class ClubDeserializer extends GenericDeserializer<Club> {
    public ClubDeserializer() {
        // ClubGMTDistribution appears twice in this argument list, once alone and once as a
        // RealmList. The earlier RealmList adapter sends each element to
        // ClubGMTDistributionDeserializer. The later pair uses a plain GenericDeserializer with no
        // element adapter. Any change to how distributions are parsed has to be checked against
        // all of these entries.
        super(
                new GenericTypeAdapter<>(ClubUser.class, new ClubUserDeserializer()),
                /* TypeToken for club users */
                new GenericTypeAdapter<>(new TypeToken<RealmList<ClubUser>>() {}.getType(),
                        new GenericDeserializer<RealmList<ClubUser>>(
                                new GenericTypeAdapter<>(ClubUser.class, new ClubUserDeserializer())
                        )),
                new GenericTypeAdapter<>(new TypeToken<RealmList<ClubGMTDistribution>>() {}.getType(),
                        new GenericDeserializer<RealmList<ClubGMTDistribution>>(
                                new GenericTypeAdapter<>(ClubGMTDistribution.class,
                                        new ClubGMTDistributionDeserializer())
                        )),
                new GenericTypeAdapter<>(ClubUnitOfMeasurement.class, new GenericDeserializer<ClubUnitOfMeasurement>()),
                new GenericTypeAdapter<>(DefaultSport.class, new GenericDeserializer<DefaultSport>()),
                new GenericTypeAdapter<>(ClubGMTDistribution.class, new GenericDeserializer<ClubGMTDistribution>()),
                new GenericTypeAdapter<>(new TypeToken<RealmList<ClubGMTDistribution>>() {}.getType(),
                        new GenericDeserializer<RealmList<ClubGMTDistribution>>())
        );
    }

    @Override
    public Club deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        // Returns the base result unchanged; all club-specific handling comes from the adapters
        // passed in the constructor.
        Club club = super.deserialize(json, typeOfT, context);

        return club;
    }
}
