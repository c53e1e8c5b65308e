/*
 * Configures the base deserializer for a PieceCrew with adapters that pair each nested type with a
 * deserializer for it. Age, gender, weight and boat type use a plain GenericDeserializer, while
 * the equipment and user lists use a GenericDeserializer wrapping an adapter for the element type.
 */
package rs.rowe.core.parser;

import com.google.gson.reflect.TypeToken;

import io.realm.RealmList;

import rs.rowe.core.parser.generic.GenericDeserializer;
import rs.rowe.core.parser.generic.GenericTypeAdapter;
import rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrew;
import rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrewAge;
import rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrewBoatType;
import rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrewGender;
import rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrewUsers;
import rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrewWeight;
import rs.rowe.coremodels.model.realm.session.structure.picecrew.equipment.PieceCrewEquipment;

public class PieceCrewsDeserializer extends GenericDeserializer<PieceCrew> {

    public PieceCrewsDeserializer() {
        // The list adapters are keyed by a TypeToken of the full RealmList type; crew members go
        // through PieceCrewUserDeserializer, so each entry gets its image, group and full name
        // from the nested user and group objects.
        super(
                new GenericTypeAdapter(PieceCrewAge.class, new GenericDeserializer<>()),
                new GenericTypeAdapter(PieceCrewGender.class, new GenericDeserializer<>()),
                new GenericTypeAdapter(PieceCrewWeight.class, new GenericDeserializer<>()),
                new GenericTypeAdapter(PieceCrewBoatType.class, new GenericDeserializer<>()),
                new GenericTypeAdapter(new TypeToken<RealmList<PieceCrewEquipment>>() {}.getType(), new GenericDeserializer<PieceCrewEquipment>(new GenericTypeAdapter(PieceCrewEquipment.class, new GenericDeserializer<>()))),
                new GenericTypeAdapter(new TypeToken<RealmList<PieceCrewUsers>>() {}.getType(), new GenericDeserializer<PieceCrewUsers>(new GenericTypeAdapter(PieceCrewUsers.class, new PieceCrewUserDeserializer())))
        );
    }
}
