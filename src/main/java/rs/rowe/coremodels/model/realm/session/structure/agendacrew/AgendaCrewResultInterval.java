/*
 * Holds a single interval value of a crew result, with its own id and created and updated
 * timestamps, as a Realm object that Gson can fill; AgendaCrewResult keeps a list of these. The
 * public accessors pass through realmGet$/realmSet$, so a managed proxy can serve stored data in
 * place of the fields.
 */
package rs.rowe.coremodels.model.realm.session.structure.agendacrew;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewResultIntervalRealmProxyInterface;

import java.io.Serializable;
import java.util.Date;

public class AgendaCrewResultInterval extends RealmObject implements Serializable,
        rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewResultIntervalRealmProxyInterface {

    @SerializedName("created_at")
    private Date createdAt;
    @SerializedName("updated_at")
    private Date updatedAt;
    /**
     * Primary key without SerializedName, so it is read from the JSON key id, and two intervals
     * with the same id end up as one stored row when written with copyToRealmOrUpdate.
     */
    @PrimaryKey
    private int id;
    /**
     * Boxed so that a missing or null interval_value stays null rather than turning into 0.0.
     */
    @SerializedName("interval_value")
    private Float intervalValue;

    /**
     * Only a Realm proxy instance passes the check and gets its context injected; new and
     * Gson-built objects skip it.
     */
    public AgendaCrewResultInterval() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public Date getCreatedAt() {
        return realmGet$createdAt();
    }

    public void setCreatedAt(Date createdAt) {
        realmSet$createdAt(createdAt);
    }

    public Date getUpdatedAt() {
        return realmGet$updatedAt();
    }

    public void setUpdatedAt(Date updatedAt) {
        realmSet$updatedAt(updatedAt);
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public Float getIntervalValue() {
        return realmGet$intervalValue();
    }

    public void setIntervalValue(Float intervalValue) {
        realmSet$intervalValue(intervalValue);
    }

    @Override
    public Date realmGet$createdAt() {
        return createdAt;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public Float realmGet$intervalValue() {
        return intervalValue;
    }

    @Override
    public Date realmGet$updatedAt() {
        return updatedAt;
    }

    @Override
    public void realmSet$createdAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$intervalValue(Float intervalValue) {
        this.intervalValue = intervalValue;
    }

    @Override
    public void realmSet$updatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }
}
