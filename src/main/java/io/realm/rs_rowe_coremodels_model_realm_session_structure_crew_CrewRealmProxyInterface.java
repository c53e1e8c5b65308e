/*
 * Declares the paired realmGet$ and realmSet$ accessors that Realm uses to read and write each
 * stored field of a crew: its ids, name, flags, publish date, boat, age, weight and gender
 * categories, position, member and piece lists, and result. Every getter has a setter of the same
 * name and value type, so a new field needs both halves.
 */
package io.realm;

import java.util.Date;

import rs.rowe.coremodels.model.realm.session.structure.WaterPieceStructure;
import rs.rowe.coremodels.model.realm.session.structure.crew.CrewAge;
import rs.rowe.coremodels.model.realm.session.structure.crew.CrewBoatType;
import rs.rowe.coremodels.model.realm.session.structure.crew.CrewGender;
import rs.rowe.coremodels.model.realm.session.structure.crew.CrewResult;
import rs.rowe.coremodels.model.realm.session.structure.crew.CrewUsers;
import rs.rowe.coremodels.model.realm.session.structure.crew.CrewWeight;

public interface rs_rowe_coremodels_model_realm_session_structure_crew_CrewRealmProxyInterface {
    int realmGet$id();
    String realmGet$name();
    int realmGet$clubId();
    int realmGet$creatorId();
    boolean realmGet$favourite();
    /**
     * The boxed Integer can hold null, unlike the primitive int fields, so an absent favourite id
     * is distinct from zero; it is kept apart from the boolean favourite flag.
     */
    Integer realmGet$favouriteId();
    Date realmGet$publishedOn();
    CrewBoatType realmGet$boatType();
    int realmGet$parentId();
    CrewAge realmGet$age();
    CrewWeight realmGet$weight();
    CrewGender realmGet$gender();
    int realmGet$crewPosition();
    /**
     * The RealmList accessors carry to-many links to the crew's members and water pieces, while
     * CrewResult and the category types are single links.
     */
    RealmList<CrewUsers> realmGet$crewUserses();
    RealmList<WaterPieceStructure> realmGet$pieces();
    CrewResult realmGet$result();

    void realmSet$id(int value);
    void realmSet$name(String value);
    void realmSet$clubId(int value);
    void realmSet$creatorId(int value);
    void realmSet$favourite(boolean value);
    void realmSet$favouriteId(Integer value);
    void realmSet$publishedOn(Date value);
    void realmSet$boatType(CrewBoatType value);
    void realmSet$parentId(int value);
    void realmSet$age(CrewAge value);
    void realmSet$weight(CrewWeight value);
    void realmSet$gender(CrewGender value);
    void realmSet$crewPosition(int value);
    void realmSet$crewUserses(RealmList<CrewUsers> value);
    void realmSet$pieces(RealmList<WaterPieceStructure> value);
    void realmSet$result(CrewResult value);
}
