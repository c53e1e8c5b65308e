/*
 * Declares the accessor pairs for a stored agenda crew, which ties a crew to its people, category,
 * pieces and result. Single links to AgendaCrewWeight, AgendaCrewAge, AgendaCrewGender,
 * AgendaCrewBoatType and AgendaCrewResult describe and score the crew. RealmLists hold its members
 * as AgendaCrewUsers, its planned pieces as WaterPieceStructure, and its inventory as
 * PieceCrewEquipment. parentId, creatorId and clubId are primitive int, while publishedOn is a
 * Date that can be null.
 */
package io.realm;

import java.util.Date;

import rs.rowe.coremodels.model.realm.session.structure.WaterPieceStructure;
import rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewAge;
import rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewBoatType;
import rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewGender;
import rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewResult;
import rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewUsers;
import rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewWeight;
import rs.rowe.coremodels.model.realm.session.structure.picecrew.equipment.PieceCrewEquipment;

public interface rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$parentId();
    public void realmSet$parentId(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * favourite is a primitive boolean that reads false when unset, while favouriteId is a boxed
     * Integer that can be null; each has its own setter, so code must not assume that one implies
     * the other.
     */
    public boolean realmGet$favourite();
    public void realmSet$favourite(boolean value);
    public Integer realmGet$favouriteId();
    public void realmSet$favouriteId(Integer value);
    /**
     * crewPosition is a plain int, so the crew's place is a number that defaults to 0 when unset.
     */
    public int realmGet$crewPosition();
    public void realmSet$crewPosition(int value);
    public int realmGet$creatorId();
    public void realmSet$creatorId(int value);
    public int realmGet$clubId();
    public void realmSet$clubId(int value);
    public RealmList<AgendaCrewUsers> realmGet$agendaCrewUsers();
    public void realmSet$agendaCrewUsers(RealmList<AgendaCrewUsers> value);
    public AgendaCrewWeight realmGet$weight();
    public void realmSet$weight(AgendaCrewWeight value);
    public AgendaCrewAge realmGet$age();
    public void realmSet$age(AgendaCrewAge value);
    public AgendaCrewGender realmGet$gender();
    public void realmSet$gender(AgendaCrewGender value);
    public AgendaCrewBoatType realmGet$boatType();
    public void realmSet$boatType(AgendaCrewBoatType value);
    public RealmList<WaterPieceStructure> realmGet$pieces();
    public void realmSet$pieces(RealmList<WaterPieceStructure> value);
    public RealmList<PieceCrewEquipment> realmGet$inventory();
    public void realmSet$inventory(RealmList<PieceCrewEquipment> value);
    public AgendaCrewResult realmGet$result();
    public void realmSet$result(AgendaCrewResult value);
    public Date realmGet$publishedOn();
    public void realmSet$publishedOn(Date value);
}
