/*
 * Builds the Gson deserializer for a Session from a fixed tree of type adapters. Each
 * GenericTypeAdapter pairs a target type with the deserializer for it. Nested deserializers get
 * their own adapter arrays, so the tree follows the model's nesting from the session structure
 * list down to crew users and equipment. The whole tree is built once per SessionDeserializer
 * instance and handed to the GenericDeserializer constructor.
 */
package rs.rowe.core.parser;

import com.google.gson.reflect.TypeToken;

import io.realm.RealmList;

import java.lang.reflect.Type;

import rs.rowe.core.parser.generic.GenericDeserializer;
import rs.rowe.core.parser.generic.GenericTypeAdapter;
import rs.rowe.coremodels.model.realm.session.Session;
import rs.rowe.coremodels.model.realm.session.structure.GroupAthlete;
import rs.rowe.coremodels.model.realm.session.structure.PieceStructure;
import rs.rowe.coremodels.model.realm.session.structure.SessionStructure;
import rs.rowe.coremodels.model.realm.session.structure.crew.CrewResult;
import rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrew;
import rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrewAge;
import rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrewBoatType;
import rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrewGender;
import rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrewUsers;
import rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrewWeight;
import rs.rowe.coremodels.model.realm.session.structure.picecrew.equipment.PieceCrewEquipment;
import rs.rowe.coremodels.model.realm.session.structure.Segment;

/**
 * Deserializer for Session whose only customisation is the adapter tree produced by
 * createAdapters.
 */
public class SessionDeserializer extends GenericDeserializer<Session> {

    private static final String TAG = SessionDeserializer.class.getSimpleName();

    /**
     * The constructor passes the adapter array built by createAdapters straight to the
     * GenericDeserializer constructor.
     */
    public SessionDeserializer() {
        // The adapters come from a static helper because the super(...) call must come first, so
        // no local setup can run before it and the helper cannot touch instance state.
        super(createAdapters());
    }

    /**
     * Builds a one-element array: the only top-level entry targets RealmList<SessionStructure>,
     * and every deeper type is reached through that entry's nested deserializers.
     */
    private static GenericTypeAdapter[] createAdapters() {
        GenericTypeAdapter[] adapters = new GenericTypeAdapter[1];

        // An anonymous TypeToken subclass keeps the generic argument of
        // RealmList<SessionStructure>, which a plain class literal would lose to erasure.
        Type realmListSessionStructureType = new TypeToken<RealmList<SessionStructure>>() {}.getType();
        // Nesting: the SessionStructure list deserializer holds adapters for the GroupAthlete list
        // (elements via GroupAthleteDeserializer) and the PieceStructure list. Each PieceStructure
        // goes through PieceDeserializer, which holds adapters for CrewResult, the Segment list
        // and the PieceCrew list. Each PieceCrew then holds age, gender, weight, boat type, a
        // users list (elements via PieceCrewUserDeserializer) and an equipment list. For a
        // non-generic type, TypeToken<X>(){}.getType() and X.class give the same Type, so both
        // forms appear here.
        adapters[0] = new GenericTypeAdapter(realmListSessionStructureType, new GenericDeserializer<>(
            new GenericTypeAdapter[] {
                new GenericTypeAdapter(new TypeToken<RealmList<GroupAthlete>>() {}.getType(), new GenericDeserializer<>(
                        new GenericTypeAdapter[] {
                                new GenericTypeAdapter(GroupAthlete.class, new GroupAthleteDeserializer())
                    }
                )),
                new GenericTypeAdapter(new TypeToken<RealmList<PieceStructure>>() {}.getType(), new GenericDeserializer<>(
                        new GenericTypeAdapter[] {
                                new GenericTypeAdapter(new TypeToken<PieceStructure>() {}.getType(), new PieceDeserializer(
                                    new GenericTypeAdapter[] {
                                            new GenericTypeAdapter(new TypeToken<CrewResult>() {}.getType(), new GenericDeserializer<>()),
                                            new GenericTypeAdapter(new TypeToken<RealmList<Segment>>() {}.getType(), new GenericDeserializer<>()),
                                            new GenericTypeAdapter(new TypeToken<RealmList<PieceCrew>>() {}.getType(), new GenericDeserializer<>(
                                                new GenericTypeAdapter[] {
                                                        new GenericTypeAdapter(new TypeToken<PieceCrew>() {}.getType(), new GenericDeserializer<>(
                                                            new GenericTypeAdapter[] {
                                                                    new GenericTypeAdapter(new TypeToken<PieceCrewAge>() {}.getType(), new GenericDeserializer<>()),
                                                                    new GenericTypeAdapter(new TypeToken<PieceCrewGender>() {}.getType(), new GenericDeserializer<>()),
                                                                    new GenericTypeAdapter(new TypeToken<PieceCrewWeight>() {}.getType(), new GenericDeserializer<>()),
                                                                    new GenericTypeAdapter(new TypeToken<PieceCrewBoatType>() {}.getType(), new GenericDeserializer<>()),
                                                                    new GenericTypeAdapter(new TypeToken<RealmList<PieceCrewUsers>>() {}.getType(), new GenericDeserializer<>(
                                                                        new GenericTypeAdapter[] {
                                                                                new GenericTypeAdapter(new TypeToken<PieceCrewUsers>() {}.getType(), new PieceCrewUserDeserializer())
                                                                    }
                                                                )),
                                                                    new GenericTypeAdapter(new TypeToken<RealmList<PieceCrewEquipment>>() {}.getType(), new GenericDeserializer<>(
                                                                        new GenericTypeAdapter[] {
                                                                                new GenericTypeAdapter(PieceCrewEquipment.class, new GenericDeserializer<>())
                                                                    }
                                                                ))
                                                    }
                                                ))
                                            }
                                    )),
                                }
                        )),
                }
            ))
        }
        ));

        // The caller receives the single-entry array, index 0 holding the SessionStructure list
        // adapter.
        return adapters;
    }
}
