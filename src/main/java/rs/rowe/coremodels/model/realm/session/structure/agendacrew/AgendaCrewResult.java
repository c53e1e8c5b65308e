/*
 * Stores one crew result as a Realm object. It links to its crew, parent crew and piece, and holds
 * start and final values, a gmt percentage, created and updated timestamps and a list of interval
 * results. Gson fills the fields by reflection. The public accessors delegate to
 * realmGet$/realmSet$, so a managed proxy can supply the stored values instead of the fields.
 */
package rs.rowe.coremodels.model.realm.session.structure.agendacrew;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewResultRealmProxyInterface;

import java.io.Serializable;
import java.util.Date;

public class AgendaCrewResult extends RealmObject implements Serializable,
        rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewResultRealmProxyInterface {

    /**
     * No SerializedName, so under default naming the JSON key is id. As the primary key, two
     * results with equal ids collapse to one row on copyToRealmOrUpdate and make copyToRealm fail.
     */
    @PrimaryKey
    private int id;
    @SerializedName("crew_id")
    private int crewId;
    @SerializedName("parent_crew_id")
    private int parentCrewId;
    /**
     * Also has no SerializedName, so Gson looks for a key named exactly pieceId; when it is absent
     * the value stays 0 until setPieceId is called.
     */
    private int pieceId;
    /**
     * The three measured values are boxed Float, so a missing or null JSON value stays null
     * instead of becoming 0.0; callers must check for null before unboxing into a float.
     */
    @SerializedName("start_value")
    private Float startValue;
    @SerializedName("final_value")
    private Float finalValue;
    @SerializedName("gmt_percentage")
    private Float gmtPercentage;
    @SerializedName("created_at")
    private Date createdAt;
    @SerializedName("updated_at")
    private Date updatedAt;
    /**
     * Read from the key intervals under default naming and null on an unmanaged result until
     * parsed or set through setIntervals.
     */
    private RealmList<AgendaCrewResultInterval> intervals;

    /**
     * Objects made with new or by Gson fail this check and do nothing; only Realm proxy instances
     * get their object context injected.
     */
    public AgendaCrewResult() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getParentCrewId() {
        return realmGet$parentCrewId();
    }

    public void setParentCrewId(int parentCrewId) {
        realmSet$parentCrewId(parentCrewId);
    }

    public int getPieceId() {
        return realmGet$pieceId();
    }

    public void setPieceId(int pieceId) {
        realmSet$pieceId(pieceId);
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

    /**
     * Returns the raw list from realmGet$intervals as RealmList<AgendaCrewResultInterval> through
     * an unchecked conversion, so element types are not checked at this point.
     */
    public RealmList<AgendaCrewResultInterval> getIntervals() {
        return realmGet$intervals();
    }

    public void setIntervals(RealmList<AgendaCrewResultInterval> intervals) {
        realmSet$intervals(intervals);
    }

    public int getCrewId() {
        return realmGet$crewId();
    }

    public void setCrewId(int crewId) {
        realmSet$crewId(crewId);
    }

    public Float getStartValue() {
        return realmGet$startValue();
    }

    public void setStartValue(Float startValue) {
        realmSet$startValue(startValue);
    }

    public Float getFinalValue() {
        return realmGet$finalValue();
    }

    public void setFinalValue(Float finalValue) {
        realmSet$finalValue(finalValue);
    }

    public Float getGmtPercentage() {
        return realmGet$gmtPercentage();
    }

    public void setGmtPercentage(Float gmtPercentage) {
        realmSet$gmtPercentage(gmtPercentage);
    }

    @Override
    public Date realmGet$createdAt() {
        return createdAt;
    }

    @Override
    public int realmGet$crewId() {
        return crewId;
    }

    @Override
    public Float realmGet$finalValue() {
        return finalValue;
    }

    @Override
    public Float realmGet$gmtPercentage() {
        return gmtPercentage;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public RealmList realmGet$intervals() {
        return intervals;
    }

    @Override
    public int realmGet$parentCrewId() {
        return parentCrewId;
    }

    @Override
    public int realmGet$pieceId() {
        return pieceId;
    }

    @Override
    public Float realmGet$startValue() {
        return startValue;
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
    public void realmSet$crewId(int crewId) {
        this.crewId = crewId;
    }

    @Override
    public void realmSet$finalValue(Float finalValue) {
        this.finalValue = finalValue;
    }

    @Override
    public void realmSet$gmtPercentage(Float gmtPercentage) {
        this.gmtPercentage = gmtPercentage;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$intervals(RealmList intervals) {
        this.intervals = intervals;
    }

    @Override
    public void realmSet$parentCrewId(int parentCrewId) {
        this.parentCrewId = parentCrewId;
    }

    @Override
    public void realmSet$pieceId(int pieceId) {
        this.pieceId = pieceId;
    }

    @Override
    public void realmSet$startValue(Float startValue) {
        this.startValue = startValue;
    }

    @Override
    public void realmSet$updatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }
}
