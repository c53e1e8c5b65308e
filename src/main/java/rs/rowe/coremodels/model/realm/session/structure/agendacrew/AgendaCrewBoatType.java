/*
 * Describes a boat type as a Realm object with an id, a name and counts of athletes and coxes,
 * parsed by Gson and linked from AgendaCrew. Its public getters and setters go through
 * realmGet$/realmSet$, so a managed proxy can serve stored values instead of the plain fields.
 */
package rs.rowe.coremodels.model.realm.session.structure.agendacrew;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewBoatTypeRealmProxyInterface;

import java.io.Serializable;

public class AgendaCrewBoatType extends RealmObject implements Serializable,
        rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewBoatTypeRealmProxyInterface {

    /**
     * Primary key, so crews that carry the same boat type id link to a single stored row when
     * saved with copyToRealmOrUpdate, and the last copy written wins.
     */
    @SerializedName("id") @PrimaryKey
    private int id;
    @SerializedName("name")
    private String name;
    /**
     * Both counts are primitives, so a JSON object that omits number_of_athletes or
     * number_of_coxes yields 0 rather than null.
     */
    @SerializedName("number_of_athletes")
    private int numberOfAthletes;
    @SerializedName("number_of_coxes")
    private int numberOfCoxes;

    /**
     * Context injection runs only on Realm proxy instances; objects made with new or by Gson skip
     * it.
     */
    public AgendaCrewBoatType() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public int getNumberOfAthletes() {
        return realmGet$numberOfAthletes();
    }

    public void setNumberOfAthletes(int numberOfAthletes) {
        realmSet$numberOfAthletes(numberOfAthletes);
    }

    public int getNumberOfCoxes() {
        return realmGet$numberOfCoxes();
    }

    public void setNumberOfCoxes(int numberOfCoxes) {
        realmSet$numberOfCoxes(numberOfCoxes);
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public int realmGet$numberOfAthletes() {
        return numberOfAthletes;
    }

    @Override
    public int realmGet$numberOfCoxes() {
        return numberOfCoxes;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$numberOfAthletes(int numberOfAthletes) {
        this.numberOfAthletes = numberOfAthletes;
    }

    @Override
    public void realmSet$numberOfCoxes(int numberOfCoxes) {
        this.numberOfCoxes = numberOfCoxes;
    }
}
