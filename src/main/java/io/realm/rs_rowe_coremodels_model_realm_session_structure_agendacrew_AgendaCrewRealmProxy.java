/*
 * Maps the AgendaCrew model onto one row of a Realm table: each realmGet$/realmSet$ accessor reads
 * or writes one column of the row held in proxyState, using column keys that AgendaCrewColumnInfo
 * resolves from the schema. Static helpers bring data in by several routes: JSON objects and
 * streams, copyOrUpdate/copy/update for object graphs, and insert/insertOrUpdate, which write rows
 * directly through native table calls. createDetachedCopy builds an unmanaged copy back out. Every
 * proxy construction site sets the thread-local BaseRealm.objectContext first, because
 * realm$injectObjectContext reads it, and clears it afterwards. Graph walks share an identity
 * cache, so cycles and repeated objects resolve to one row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rs.rowe.coremodels.model.realm.session.structure.WaterPieceStructure;
import rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrew;
import rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewAge;
import rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewBoatType;
import rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewGender;
import rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewResult;
import rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewUsers;
import rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewWeight;
import rs.rowe.coremodels.model.realm.session.structure.picecrew.equipment.PieceCrewEquipment;

public class rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxy
        extends AgendaCrew
        implements RealmObjectProxy, rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface {

    /**
     * Holds the seventeen column keys of the AgendaCrew table, looked up by property name in the
     * schema. Every accessor, and every native write in the static helpers, passes one of these
     * keys to reach a column, so a property added to the model needs a field here, a line in each
     * constructor and a line in copy.
     */
    static final class AgendaCrewColumnInfo extends ColumnInfo {
        /**
         * Column keys are opaque longs handed out by addColumnDetails. They identify a column
         * within the table and are not positions that could be computed or reordered by hand.
         */
        long idColKey;
        long parentIdColKey;
        long clubIdColKey;
        long creatorIdColKey;
        long nameColKey;
        long favouriteColKey;
        long favouriteIdColKey;
        long publishedOnColKey;
        long crewPositionColKey;
        long genderColKey;
        long ageColKey;
        long weightColKey;
        long boatTypeColKey;
        long resultColKey;
        long agendaCrewUsersColKey;
        long piecesColKey;
        long inventoryColKey;

        /**
         * super(17) sizes the base column map for the seventeen properties. Each addColumnDetails
         * call registers the Java field name and the internal column name, which are identical
         * here, and returns that column's key. The names must match those given to
         * createExpectedObjectSchemaInfo, or the lookup will not find the column.
         */
        AgendaCrewColumnInfo(OsSchemaInfo schemaInfo) {
            super(17);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AgendaCrew");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.parentIdColKey = addColumnDetails("parentId", "parentId", objectSchemaInfo);
            this.clubIdColKey = addColumnDetails("clubId", "clubId", objectSchemaInfo);
            this.creatorIdColKey = addColumnDetails("creatorId", "creatorId", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.favouriteColKey = addColumnDetails("favourite", "favourite", objectSchemaInfo);
            this.favouriteIdColKey = addColumnDetails("favouriteId", "favouriteId", objectSchemaInfo);
            this.publishedOnColKey = addColumnDetails("publishedOn", "publishedOn", objectSchemaInfo);
            this.crewPositionColKey = addColumnDetails("crewPosition", "crewPosition", objectSchemaInfo);
            this.genderColKey = addColumnDetails("gender", "gender", objectSchemaInfo);
            this.ageColKey = addColumnDetails("age", "age", objectSchemaInfo);
            this.weightColKey = addColumnDetails("weight", "weight", objectSchemaInfo);
            this.boatTypeColKey = addColumnDetails("boatType", "boatType", objectSchemaInfo);
            this.resultColKey = addColumnDetails("result", "result", objectSchemaInfo);
            this.agendaCrewUsersColKey = addColumnDetails("agendaCrewUsers", "agendaCrewUsers", objectSchemaInfo);
            this.piecesColKey = addColumnDetails("pieces", "pieces", objectSchemaInfo);
            this.inventoryColKey = addColumnDetails("inventory", "inventory", objectSchemaInfo);
        }

        /**
         * The base constructor copies only the base state with the requested mutability. The
         * per-field keys live in this subclass, so copy(src, this) is called to carry them over.
         */
        AgendaCrewColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new AgendaCrewColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AgendaCrewColumnInfo src = (AgendaCrewColumnInfo) rawSrc;
            final AgendaCrewColumnInfo dst = (AgendaCrewColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.parentIdColKey = src.parentIdColKey;
            dst.clubIdColKey = src.clubIdColKey;
            dst.creatorIdColKey = src.creatorIdColKey;
            dst.nameColKey = src.nameColKey;
            dst.favouriteColKey = src.favouriteColKey;
            dst.favouriteIdColKey = src.favouriteIdColKey;
            dst.publishedOnColKey = src.publishedOnColKey;
            dst.crewPositionColKey = src.crewPositionColKey;
            dst.genderColKey = src.genderColKey;
            dst.ageColKey = src.ageColKey;
            dst.weightColKey = src.weightColKey;
            dst.boatTypeColKey = src.boatTypeColKey;
            dst.resultColKey = src.resultColKey;
            dst.agendaCrewUsersColKey = src.agendaCrewUsersColKey;
            dst.piecesColKey = src.piecesColKey;
            dst.inventoryColKey = src.inventoryColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and shared by all callers of
     * getExpectedObjectSchemaInfo. It describes the table layout that the column keys are resolved
     * against.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set in realm$injectObjectContext from the context's column info. Every accessor reads its
     * keys through this reference.
     */
    private AgendaCrewColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs. Afterwards it carries the realm, the row,
     * the accept-default-value flag and the excluded field names, and it reports whether
     * construction is still in progress. That last state decides which branch every setter takes.
     */
    private ProxyState<AgendaCrew> proxyState;
    /**
     * Lazily built wrappers around the row's list columns. They are kept so that repeated calls to
     * the list getters return the same RealmList instance instead of building a new wrapper each
     * time.
     */
    private RealmList<AgendaCrewUsers> agendaCrewUsersRealmList;
    private RealmList<WaterPieceStructure> piecesRealmList;
    private RealmList<PieceCrewEquipment> inventoryRealmList;

    /**
     * The body dereferences proxyState, so the object context must already have been injected when
     * it runs. Once construction is marked finished, setter calls stop taking the default-value
     * branch and write straight through the managed row.
     */
    rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (AgendaCrewColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<AgendaCrew>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // This is the primary key. It shouldn't be changed.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public int realmGet$parentId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.parentIdColKey);
    }

    @Override
    public void realmSet$parentId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.parentIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction, writes go through the row object, which first needs a valid realm.
        proxyState.getRow$realm().setLong(columnInfo.parentIdColKey, value);
    }

    @Override
    public int realmGet$clubId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.clubIdColKey);
    }

    @Override
    public void realmSet$clubId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.clubIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.clubIdColKey, value);
    }

    @Override
    public int realmGet$creatorId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.creatorIdColKey);
    }

    @Override
    public void realmSet$creatorId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.creatorIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.creatorIdColKey, value);
    }

    @Override
    public String realmGet$name() {
        // name is a nullable string column, so a null result means the cell holds null rather than
        // an empty string.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
    }

    @Override
    public boolean realmGet$favourite() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns the stored flag directly. The column is declared required, so there is no null
        // case to handle, unlike favouriteId.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.favouriteColKey);
    }

    @Override
    public void realmSet$favourite(boolean value) {
        // Required boolean column: the same default-value guard applies while constructing, with
        // no null branch.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.favouriteColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.favouriteColKey, value);
    }

    @Override
    public Integer realmGet$favouriteId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.favouriteIdColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.favouriteIdColKey);
    }

    @Override
    public void realmSet$favouriteId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.favouriteIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.favouriteIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.favouriteIdColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.favouriteIdColKey, value);
    }

    @Override
    public Date realmGet$publishedOn() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.publishedOnColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.publishedOnColKey);
    }

    @Override
    public void realmSet$publishedOn(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.publishedOnColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.publishedOnColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.publishedOnColKey);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.publishedOnColKey, value);
    }

    @Override
    public int realmGet$crewPosition() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.crewPositionColKey);
    }

    @Override
    public void realmSet$crewPosition(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.crewPositionColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.crewPositionColKey, value);
    }

    @Override
    public AgendaCrewGender realmGet$gender() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.genderColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(AgendaCrewGender.class, proxyState.getRow$realm().getLink(columnInfo.genderColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$gender(AgendaCrewGender value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("gender")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.genderColKey);
                return;
            }
            // checkValidObject requires the linked object to be a valid managed object of this
            // realm before its row key is read through the RealmObjectProxy cast.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.genderColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        // Outside construction, no copy step happens, so callers must pass an object that is
        // already managed. Null clears the link.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.genderColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.genderColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public AgendaCrewAge realmGet$age() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.ageColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(AgendaCrewAge.class, proxyState.getRow$realm().getLink(columnInfo.ageColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$age(AgendaCrewAge value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("age")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.ageColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.ageColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.ageColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.ageColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public AgendaCrewWeight realmGet$weight() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.weightColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(AgendaCrewWeight.class, proxyState.getRow$realm().getLink(columnInfo.weightColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$weight(AgendaCrewWeight value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("weight")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.weightColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.weightColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.weightColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.weightColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public AgendaCrewBoatType realmGet$boatType() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.boatTypeColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(AgendaCrewBoatType.class, proxyState.getRow$realm().getLink(columnInfo.boatTypeColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$boatType(AgendaCrewBoatType value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("boatType")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.boatTypeColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.boatTypeColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.boatTypeColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.boatTypeColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public AgendaCrewResult realmGet$result() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.resultColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(AgendaCrewResult.class, proxyState.getRow$realm().getLink(columnInfo.resultColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$result(AgendaCrewResult value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("result")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.resultColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.resultColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.resultColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.resultColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public RealmList<AgendaCrewUsers> realmGet$agendaCrewUsers() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (agendaCrewUsersRealmList != null) {
            return agendaCrewUsersRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.agendaCrewUsersColKey);
            agendaCrewUsersRealmList = new RealmList<AgendaCrewUsers>(AgendaCrewUsers.class, osList, proxyState.getRealm$realm());
            return agendaCrewUsersRealmList;
        }
    }

    @Override
    public void realmSet$agendaCrewUsers(RealmList<AgendaCrewUsers> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("agendaCrewUsers")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<AgendaCrewUsers> original = value;
                value = new RealmList<AgendaCrewUsers>();
                for (AgendaCrewUsers item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.agendaCrewUsersColKey);
        // Same length means the elements are overwritten in place with setRow. Any other length,
        // or a null value, empties the list and appends afresh. For example, three stored items
        // with a new list of three gives three setRow calls; a new list of two gives removeAll and
        // two addRow calls; null leaves the list empty.
        int objects = (value == null) ? 0 : value.size();
        // The value != null test keeps a null argument out of the in-place branch even when the
        // stored list is also empty, so null always takes the clearing path.
        if (value != null && objects == osList.size()) {
            // Same length: overwrite the elements in place.
            int i = 0;
            for (AgendaCrewUsers linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i++, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Clears first, so after the null return the column is empty rather than absent. A
            // list column has no null state here.
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (AgendaCrewUsers linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public RealmList<WaterPieceStructure> realmGet$pieces() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (piecesRealmList != null) {
            return piecesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.piecesColKey);
            piecesRealmList = new RealmList<WaterPieceStructure>(WaterPieceStructure.class, osList, proxyState.getRealm$realm());
            return piecesRealmList;
        }
    }

    @Override
    public void realmSet$pieces(RealmList<WaterPieceStructure> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("pieces")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<WaterPieceStructure> original = value;
                value = new RealmList<WaterPieceStructure>();
                for (WaterPieceStructure item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.piecesColKey);
        int objects = (value == null) ? 0 : value.size();
        if (value != null && objects == osList.size()) {
            // Same length: overwrite the elements in place.
            int i = 0;
            for (WaterPieceStructure linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i++, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (WaterPieceStructure linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public RealmList<PieceCrewEquipment> realmGet$inventory() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (inventoryRealmList != null) {
            return inventoryRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.inventoryColKey);
            inventoryRealmList = new RealmList<PieceCrewEquipment>(PieceCrewEquipment.class, osList, proxyState.getRealm$realm());
            return inventoryRealmList;
        }
    }

    @Override
    public void realmSet$inventory(RealmList<PieceCrewEquipment> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("inventory")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<PieceCrewEquipment> original = value;
                value = new RealmList<PieceCrewEquipment>();
                for (PieceCrewEquipment item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.inventoryColKey);
        int objects = (value == null) ? 0 : value.size();
        if (value != null && objects == osList.size()) {
            // Same length: overwrite the elements in place.
            int i = 0;
            for (PieceCrewEquipment linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i++, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (PieceCrewEquipment linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Declares the seventeen persisted properties, with nine scalar columns followed by five
     * single links and three lists. The last three flags of addPersistedProperty mark primary key,
     * indexed and required. id is the only primary key, and name, favouriteId and publishedOn are
     * the only scalar columns not marked required, which matches the null branches in their
     * setters.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AgendaCrew", false, 17, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "parentId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "clubId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "creatorId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "favourite", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "favouriteId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "publishedOn", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "crewPosition", RealmFieldType.INTEGER, false, false, true);
        // Link and list properties name their target table, which has to exist in the same schema
        // for the schema to be built.
        builder.addPersistedLinkProperty("", "gender", RealmFieldType.OBJECT, "AgendaCrewGender");
        builder.addPersistedLinkProperty("", "age", RealmFieldType.OBJECT, "AgendaCrewAge");
        builder.addPersistedLinkProperty("", "weight", RealmFieldType.OBJECT, "AgendaCrewWeight");
        builder.addPersistedLinkProperty("", "boatType", RealmFieldType.OBJECT, "AgendaCrewBoatType");
        builder.addPersistedLinkProperty("", "result", RealmFieldType.OBJECT, "AgendaCrewResult");
        builder.addPersistedLinkProperty("", "agendaCrewUsers", RealmFieldType.LIST, "AgendaCrewUsers");
        builder.addPersistedLinkProperty("", "pieces", RealmFieldType.LIST, "WaterPieceStructure");
        builder.addPersistedLinkProperty("", "inventory", RealmFieldType.LIST, "PieceCrewEquipment");
        return builder.build();
    }

    /**
     * Returns the instance built at class initialisation, so every call yields the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the given schema. The holder is only correct for the schema
     * it was built from.
     */
    public static AgendaCrewColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AgendaCrewColumnInfo(schemaInfo);
    }

    /**
     * The internal table name, which also serves as the schema lookup key in AgendaCrewColumnInfo.
     */
    public static String getSimpleClassName() {
        return "AgendaCrew";
    }

    /**
     * Exposes the same internal table name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "AgendaCrew";
    }

    /**
     * With update set, an existing row with the JSON id is wrapped and only the keys present in
     * the JSON are written, so absent keys keep their stored values. Otherwise a new row is
     * created with that id. JSON null on a required field throws IllegalArgumentException. Nested
     * objects and list elements are built by their own types' methods with the same update flag.
     * For example, {"id":5,"name":null} with update true and row 5 present changes only name.
     */
    @SuppressWarnings("cast")
    public static AgendaCrew createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // The capacity matches the eight link and list fields that may be added to it: five single
        // links and three lists.
        final List<String> excludeFields = new ArrayList<String>(8);

        rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(AgendaCrew.class);
            long pkColumnKey =
                    ((AgendaCrewColumnInfo) realm.getSchema().getColumnInfo(AgendaCrew.class)).idColKey;
            // Stays NO_MATCH when the JSON id is null, so a null id never matches an existing row
            // and falls through to creation.
            long colKey = Table.NO_MATCH;
            if (!json.isNull("id")) {
                colKey = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (colKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue false keeps the model's field initialisers from
                    // overwriting the stored row while the proxy is constructed. The finally block
                    // clears the thread-local context even if construction throws, so it cannot
                    // leak into a later proxy.
                    objectContext.set(realm, table.getUncheckedRow(colKey), realm.getSchema().getColumnInfo(AgendaCrew.class), false, Collections.<String>emptyList());
                    obj = new io.realm.rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Reached when update is off or no row has the id. Link and list fields present in the
        // JSON are excluded, so their model defaults are not created and stored only to be
        // replaced a few lines later.
        if (obj == null) {
            if (json.has("gender")) {
                excludeFields.add("gender");
            }
            if (json.has("age")) {
                excludeFields.add("age");
            }
            if (json.has("weight")) {
                excludeFields.add("weight");
            }
            if (json.has("boatType")) {
                excludeFields.add("boatType");
            }
            if (json.has("result")) {
                excludeFields.add("result");
            }
            if (json.has("agendaCrewUsers")) {
                excludeFields.add("agendaCrewUsers");
            }
            if (json.has("pieces")) {
                excludeFields.add("pieces");
            }
            if (json.has("inventory")) {
                excludeFields.add("inventory");
            }
            // The id key must be present even for a new row. The check comes after the exclusion
            // list is built and before any row is created, so a missing id writes nothing.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            // A JSON null id is passed on as a null key to createObjectInternal. The true argument
            // lets defaults apply to fields not excluded.
            if (json.isNull("id")) {
                obj = (io.realm.rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxy) realm.createObjectInternal(AgendaCrew.class, null, true, excludeFields);
            } else {
                obj = (io.realm.rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxy) realm.createObjectInternal(AgendaCrew.class, json.getInt("id"), true, excludeFields);
            }
        }

        // Setters are called through the proxy interface. Construction has finished, so each call
        // writes directly to the row.
        final rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface objProxy = (rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) obj;
        // has() and isNull() split three cases: key absent (left alone), JSON null (rejected for a
        // required column), and a value (written).
        if (json.has("parentId")) {
            if (json.isNull("parentId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'parentId' to null.");
            } else {
                objProxy.realmSet$parentId((int) json.getInt("parentId"));
            }
        }
        if (json.has("clubId")) {
            if (json.isNull("clubId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'clubId' to null.");
            } else {
                objProxy.realmSet$clubId((int) json.getInt("clubId"));
            }
        }
        if (json.has("creatorId")) {
            if (json.isNull("creatorId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'creatorId' to null.");
            } else {
                objProxy.realmSet$creatorId((int) json.getInt("creatorId"));
            }
        }
        // name and favouriteId accept JSON null and clear the cell, because their columns are
        // nullable.
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("favourite")) {
            if (json.isNull("favourite")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'favourite' to null.");
            } else {
                objProxy.realmSet$favourite((boolean) json.getBoolean("favourite"));
            }
        }
        if (json.has("favouriteId")) {
            if (json.isNull("favouriteId")) {
                objProxy.realmSet$favouriteId(null);
            } else {
                objProxy.realmSet$favouriteId((int) json.getInt("favouriteId"));
            }
        }
        // A string is parsed by JsonUtils.stringToDate. Any other value is read as milliseconds
        // since the epoch, so 0 becomes the epoch start.
        if (json.has("publishedOn")) {
            if (json.isNull("publishedOn")) {
                objProxy.realmSet$publishedOn(null);
            } else {
                Object timestamp = json.get("publishedOn");
                if (timestamp instanceof String) {
                    objProxy.realmSet$publishedOn(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$publishedOn(new Date(json.getLong("publishedOn")));
                }
            }
        }
        if (json.has("crewPosition")) {
            if (json.isNull("crewPosition")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'crewPosition' to null.");
            } else {
                objProxy.realmSet$crewPosition((int) json.getInt("crewPosition"));
            }
        }
        // A JSON null clears the link. An object is first created or updated through the gender
        // type's own method with the same update flag, then linked. Because "gender" was excluded
        // at creation, this is the only write to the link.
        if (json.has("gender")) {
            if (json.isNull("gender")) {
                objProxy.realmSet$gender(null);
            } else {
                AgendaCrewGender genderObj = rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewGenderRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("gender"), update);
                objProxy.realmSet$gender(genderObj);
            }
        }
        if (json.has("age")) {
            if (json.isNull("age")) {
                objProxy.realmSet$age(null);
            } else {
                AgendaCrewAge ageObj = rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewAgeRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("age"), update);
                objProxy.realmSet$age(ageObj);
            }
        }
        if (json.has("weight")) {
            if (json.isNull("weight")) {
                objProxy.realmSet$weight(null);
            } else {
                AgendaCrewWeight weightObj = rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewWeightRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("weight"), update);
                objProxy.realmSet$weight(weightObj);
            }
        }
        if (json.has("boatType")) {
            if (json.isNull("boatType")) {
                objProxy.realmSet$boatType(null);
            } else {
                AgendaCrewBoatType boatTypeObj = rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewBoatTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("boatType"), update);
                objProxy.realmSet$boatType(boatTypeObj);
            }
        }
        if (json.has("result")) {
            if (json.isNull("result")) {
                objProxy.realmSet$result(null);
            } else {
                AgendaCrewResult resultObj = rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewResultRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("result"), update);
                objProxy.realmSet$result(resultObj);
            }
        }
        // A JSON null empties the list through realmSet$agendaCrewUsers. An array clears the
        // current elements and appends each parsed element in array order, so an empty array
        // leaves the list empty. Repeated realmGet$agendaCrewUsers calls return the same cached
        // wrapper.
        if (json.has("agendaCrewUsers")) {
            if (json.isNull("agendaCrewUsers")) {
                objProxy.realmSet$agendaCrewUsers(null);
            } else {
                objProxy.realmGet$agendaCrewUsers().clear();
                JSONArray array = json.getJSONArray("agendaCrewUsers");
                for (int i = 0; i < array.length(); i++) {
                    AgendaCrewUsers item = rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewUsersRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$agendaCrewUsers().add(item);
                }
            }
        }
        // Rebuilds the pieces list from the JSON array in order, each element going through the
        // WaterPieceStructure method with the same update flag.
        if (json.has("pieces")) {
            if (json.isNull("pieces")) {
                objProxy.realmSet$pieces(null);
            } else {
                objProxy.realmGet$pieces().clear();
                JSONArray array = json.getJSONArray("pieces");
                for (int i = 0; i < array.length(); i++) {
                    WaterPieceStructure item = rs_rowe_coremodels_model_realm_session_structure_WaterPieceStructureRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$pieces().add(item);
                }
            }
        }
        // Rebuilds the inventory list the same way from PieceCrewEquipment elements.
        if (json.has("inventory")) {
            if (json.isNull("inventory")) {
                objProxy.realmSet$inventory(null);
            } else {
                objProxy.realmGet$inventory().clear();
                JSONArray array = json.getJSONArray("inventory");
                for (int i = 0; i < array.length(); i++) {
                    PieceCrewEquipment item = rs_rowe_coremodels_model_realm_session_structure_picecrew_equipment_PieceCrewEquipmentRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$inventory().add(item);
                }
            }
        }
        // The proxy is returned as the AgendaCrew type. For an updated row it is the wrapper built
        // around the existing row.
        return obj;
    }

    /**
     * Reads one JSON object into a plain unmanaged AgendaCrew, so nothing touches the realm until
     * copyToRealmOrUpdate at the end. Keys may arrive in any order, and unknown keys are skipped.
     * Required fields given null throw, and a missing id throws only after the whole object has
     * been read.
     */
    @SuppressWarnings("cast")
    public static AgendaCrew createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        final AgendaCrew obj = new AgendaCrew();
        final rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface objProxy = (rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) obj;
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            // id is tracked separately because the check for a missing key can only run after the
            // reader reaches the end of the object.
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader's position is
                    // already past the value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((int) reader.nextInt());
                    jsonHasPrimaryKey = true;
                }
            } else if (name.equals("parentId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'parentId' to null.");
                } else {
                    objProxy.realmSet$parentId((int) reader.nextInt());
                }
            } else if (name.equals("clubId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'clubId' to null.");
                } else {
                    objProxy.realmSet$clubId((int) reader.nextInt());
                }
            } else if (name.equals("creatorId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'creatorId' to null.");
                } else {
                    objProxy.realmSet$creatorId((int) reader.nextInt());
                }
            } else if (name.equals("name")) {
                // A JSON null clears name. Any other token is read as a string.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                } else {
                    objProxy.realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("favourite")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'favourite' to null.");
                } else {
                    objProxy.realmSet$favourite((boolean) reader.nextBoolean());
                }
            } else if (name.equals("favouriteId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$favouriteId(null);
                } else {
                    objProxy.realmSet$favouriteId((int) reader.nextInt());
                }
            } else if (name.equals("publishedOn")) {
                // A NUMBER token is taken as epoch milliseconds, a NULL clears the date, and any
                // other token is parsed as a date string.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$publishedOn(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Negative numbers are ignored and leave publishedOn at whatever value it
                    // already had. For example, -5 writes nothing, while 0 stores the epoch start.
                    if (timestamp > -1) {
                        objProxy.realmSet$publishedOn(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$publishedOn(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("crewPosition")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'crewPosition' to null.");
                } else {
                    objProxy.realmSet$crewPosition((int) reader.nextInt());
                }
            } else if (name.equals("gender")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$gender(null);
                } else {
                    // The child type's parser consumes the nested object from the same reader and
                    // returns the value that is stored in the link.
                    AgendaCrewGender genderObj = rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewGenderRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$gender(genderObj);
                }
            } else if (name.equals("age")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$age(null);
                } else {
                    AgendaCrewAge ageObj = rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewAgeRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$age(ageObj);
                }
            } else if (name.equals("weight")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$weight(null);
                } else {
                    AgendaCrewWeight weightObj = rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewWeightRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$weight(weightObj);
                }
            } else if (name.equals("boatType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$boatType(null);
                } else {
                    AgendaCrewBoatType boatTypeObj = rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewBoatTypeRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$boatType(boatTypeObj);
                }
            } else if (name.equals("result")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$result(null);
                } else {
                    AgendaCrewResult resultObj = rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewResultRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$result(resultObj);
                }
            } else if (name.equals("agendaCrewUsers")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$agendaCrewUsers(null);
                } else {
                    // A fresh list is stored first so that realmGet$agendaCrewUsers returns it for
                    // the appends below. beginArray and endArray bracket the elements.
                    objProxy.realmSet$agendaCrewUsers(new RealmList<AgendaCrewUsers>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        AgendaCrewUsers item = rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewUsersRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$agendaCrewUsers().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("pieces")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$pieces(null);
                } else {
                    // Starts pieces from an empty list, then appends one element per array entry
                    // in the stream.
                    objProxy.realmSet$pieces(new RealmList<WaterPieceStructure>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        WaterPieceStructure item = rs_rowe_coremodels_model_realm_session_structure_WaterPieceStructureRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$pieces().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("inventory")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$inventory(null);
                } else {
                    // Builds inventory from the array the same way.
                    objProxy.realmSet$inventory(new RealmList<PieceCrewEquipment>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        PieceCrewEquipment item = rs_rowe_coremodels_model_realm_session_structure_picecrew_equipment_PieceCrewEquipmentRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$inventory().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are skipped, value included, so extra JSON fields do not break
                // parsing.
                reader.skipValue();
            }
        }
        // The closing brace must be consumed before returning, so a caller reading an enclosing
        // array stays in step.
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Stores the parsed graph, updating a row that already has the same id or creating one
        // otherwise.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The context is set with defaults off and no excluded
     * fields, so the row's stored values are left untouched, and it is cleared once construction
     * returns.
     */
    static rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxy newProxyInstance(
            BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AgendaCrew.class), false, Collections.<String> emptyList());
        io.realm.rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxy obj = new io.realm.rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * A managed, non-frozen proxy from another thread is rejected. One already in this realm's
     * file is returned unchanged. Frozen objects are copied like plain data. A cache hit returns
     * the earlier result, so a shared child is stored once. With update set, an existing row with
     * the same id is wrapped, cached and overwritten by update(); otherwise copy() creates a row.
     */
    public static AgendaCrew copyOrUpdate(Realm realm, AgendaCrewColumnInfo columnInfo, AgendaCrew object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = ((RealmObjectProxy)object);
            // A proxy with no realm attached skips these checks and is copied like an unmanaged
            // object.
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final  BaseRealm otherRealm =  cachedRealmObject.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread but a different realm file: the object falls through and is copied
                // into this realm.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed counterparts for the current copy
        // operation.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AgendaCrew) cachedRealmObject;
        }

        rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(AgendaCrew.class);
            long pkColumnKey = columnInfo.idColKey;
            // id is read through the proxy interface, so managed and unmanaged sources are treated
            // alike.
            long rowIndex = table.findFirstLong(pkColumnKey, ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) object).realmGet$id());
            // No row with that id: canUpdate becomes false, but the caller's update flag is still
            // passed to copy(), so children keep update semantics. For example, update true with
            // id 7 absent goes to copy(..., true, ...).
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new io.realm.rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxy();
                    // The wrapper is cached before update() walks the links, so a child that
                    // points back at this object resolves to it instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Chooses between overwriting the found row and creating a new one.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row with every scalar field, wraps it, and caches it before any link is set. A
     * cycle back to this object then finds the new proxy instead of copying again. Each link or
     * list item is then reused from the cache or passed to its type's copyOrUpdate with the same
     * update flag.
     */
    public static AgendaCrew copy(Realm realm, AgendaCrewColumnInfo columnInfo, AgendaCrew newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AgendaCrew) cachedRealmObject;
        }

        final rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface unmanagedSource = (rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) newObject;

        Table table = realm.getTable(AgendaCrew.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, unmanagedSource.realmGet$id());
        builder.addInteger(columnInfo.parentIdColKey, unmanagedSource.realmGet$parentId());
        builder.addInteger(columnInfo.clubIdColKey, unmanagedSource.realmGet$clubId());
        builder.addInteger(columnInfo.creatorIdColKey, unmanagedSource.realmGet$creatorId());
        builder.addString(columnInfo.nameColKey, unmanagedSource.realmGet$name());
        builder.addBoolean(columnInfo.favouriteColKey, unmanagedSource.realmGet$favourite());
        builder.addInteger(columnInfo.favouriteIdColKey, unmanagedSource.realmGet$favouriteId());
        builder.addDate(columnInfo.publishedOnColKey, unmanagedSource.realmGet$publishedOn());
        builder.addInteger(columnInfo.crewPositionColKey, unmanagedSource.realmGet$crewPosition());

        // Create the underlying object and cache it before setting any object/objectlist references
        Row row = builder.createNewObject();
        io.realm.rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching at this point, ahead of the links, is what breaks reference cycles during the
        // recursive copies below.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        AgendaCrewGender genderObj = unmanagedSource.realmGet$gender();
        // A null source link is written as a cleared link on the new row.
        if (genderObj == null) {
            realmObjectCopy.realmSet$gender(null);
        } else {
            AgendaCrewGender cachedgender = (AgendaCrewGender) cache.get(genderObj);
            if (cachedgender != null) {
                realmObjectCopy.realmSet$gender(cachedgender);
            } else {
                rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewGenderRealmProxy.AgendaCrewGenderColumnInfo columnInfo2 = (rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewGenderRealmProxy.AgendaCrewGenderColumnInfo) realm.getSchema().getColumnInfo(AgendaCrewGender.class);
                realmObjectCopy.realmSet$gender(rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewGenderRealmProxy.copyOrUpdate(realm, columnInfo2, genderObj, update, cache, flags));
            }
        }

        // age follows the gender steps: cached target if present, otherwise a recursive
        // copyOrUpdate with the age column info.
        AgendaCrewAge ageObj = unmanagedSource.realmGet$age();
        if (ageObj == null) {
            realmObjectCopy.realmSet$age(null);
        } else {
            AgendaCrewAge cacheage = (AgendaCrewAge) cache.get(ageObj);
            if (cacheage != null) {
                realmObjectCopy.realmSet$age(cacheage);
            } else {
                rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewAgeRealmProxy.AgendaCrewAgeColumnInfo columnInfo3 = (rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewAgeRealmProxy.AgendaCrewAgeColumnInfo) realm.getSchema().getColumnInfo(AgendaCrewAge.class);
                realmObjectCopy.realmSet$age(rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewAgeRealmProxy.copyOrUpdate(realm, columnInfo3, ageObj, update, cache, flags));
            }
        }

        AgendaCrewWeight weightObj = unmanagedSource.realmGet$weight();
        if (weightObj == null) {
            realmObjectCopy.realmSet$weight(null);
        } else {
            AgendaCrewWeight cacheweight = (AgendaCrewWeight) cache.get(weightObj);
            if (cacheweight != null) {
                realmObjectCopy.realmSet$weight(cacheweight);
            } else {
                rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewWeightRealmProxy.AgendaCrewWeightColumnInfo columnInfo4 = (rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewWeightRealmProxy.AgendaCrewWeightColumnInfo) realm.getSchema().getColumnInfo(AgendaCrewWeight.class);
                realmObjectCopy.realmSet$weight(rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewWeightRealmProxy.copyOrUpdate(realm, columnInfo4, weightObj, update, cache, flags));
            }
        }

        AgendaCrewBoatType boatTypeObj = unmanagedSource.realmGet$boatType();
        if (boatTypeObj == null) {
            realmObjectCopy.realmSet$boatType(null);
        } else {
            AgendaCrewBoatType cacheboatType = (AgendaCrewBoatType) cache.get(boatTypeObj);
            if (cacheboatType != null) {
                realmObjectCopy.realmSet$boatType(cacheboatType);
            } else {
                rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewBoatTypeRealmProxy.AgendaCrewBoatTypeColumnInfo columnInfo5 = (rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewBoatTypeRealmProxy.AgendaCrewBoatTypeColumnInfo) realm.getSchema().getColumnInfo(AgendaCrewBoatType.class);
                realmObjectCopy.realmSet$boatType(rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewBoatTypeRealmProxy.copyOrUpdate(realm, columnInfo5, boatTypeObj, update, cache, flags));
            }
        }

        AgendaCrewResult resultObj = unmanagedSource.realmGet$result();
        if (resultObj == null) {
            realmObjectCopy.realmSet$result(null);
        } else {
            AgendaCrewResult cacheresult = (AgendaCrewResult) cache.get(resultObj);
            if (cacheresult != null) {
                realmObjectCopy.realmSet$result(cacheresult);
            } else {
                rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewResultRealmProxy.AgendaCrewResultColumnInfo columnInfo6 = (rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewResultRealmProxy.AgendaCrewResultColumnInfo) realm.getSchema().getColumnInfo(AgendaCrewResult.class);
                realmObjectCopy.realmSet$result(rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewResultRealmProxy.copyOrUpdate(realm, columnInfo6, resultObj, update, cache, flags));
            }
        }

        // A null source list leaves the new row's list as it was created. Otherwise the list is
        // cleared and filled in source order, with cache hits reused so a shared item maps to a
        // single row.
        RealmList<AgendaCrewUsers> agendaCrewUsersList = unmanagedSource.realmGet$agendaCrewUsers();
        if (agendaCrewUsersList != null) {
            RealmList<AgendaCrewUsers> agendaCrewUsersRealmList = realmObjectCopy.realmGet$agendaCrewUsers();
            agendaCrewUsersRealmList.clear();
            for (int i = 0; i < agendaCrewUsersList.size(); i++) {
                AgendaCrewUsers agendaCrewUsersItem = agendaCrewUsersList.get(i);
                AgendaCrewUsers cacheagendaCrewUsers = (AgendaCrewUsers) cache.get(agendaCrewUsersItem);
                if (cacheagendaCrewUsers != null) {
                    agendaCrewUsersRealmList.add(cacheagendaCrewUsers);
                } else {
                    rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewUsersRealmProxy.AgendaCrewUsersColumnInfo columnInfo8 = (rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewUsersRealmProxy.AgendaCrewUsersColumnInfo) realm.getSchema().getColumnInfo(AgendaCrewUsers.class);
                    agendaCrewUsersRealmList.add(rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewUsersRealmProxy.copyOrUpdate(realm, columnInfo8, agendaCrewUsersItem, update, cache, flags));
                }
            }
        }

        // Copies pieces item by item, reusing cached targets.
        RealmList<WaterPieceStructure> piecesList = unmanagedSource.realmGet$pieces();
        if (piecesList != null) {
            RealmList<WaterPieceStructure> piecesRealmList = realmObjectCopy.realmGet$pieces();
            piecesRealmList.clear();
            for (int i = 0; i < piecesList.size(); i++) {
                WaterPieceStructure piecesItem = piecesList.get(i);
                WaterPieceStructure cachepieces = (WaterPieceStructure) cache.get(piecesItem);
                if (cachepieces != null) {
                    piecesRealmList.add(cachepieces);
                } else {
                    rs_rowe_coremodels_model_realm_session_structure_WaterPieceStructureRealmProxy.WaterPieceStructureColumnInfo columnInfo9 = (rs_rowe_coremodels_model_realm_session_structure_WaterPieceStructureRealmProxy.WaterPieceStructureColumnInfo) realm.getSchema().getColumnInfo(WaterPieceStructure.class);
                    piecesRealmList.add(rs_rowe_coremodels_model_realm_session_structure_WaterPieceStructureRealmProxy.copyOrUpdate(realm, columnInfo9, piecesItem, update, cache, flags));
                }
            }
        }

        // Copies inventory item by item, reusing cached targets.
        RealmList<PieceCrewEquipment> inventoryList = unmanagedSource.realmGet$inventory();
        if (inventoryList != null) {
            RealmList<PieceCrewEquipment> inventoryRealmList = realmObjectCopy.realmGet$inventory();
            inventoryRealmList.clear();
            for (int i = 0; i < inventoryList.size(); i++) {
                PieceCrewEquipment inventoryItem = inventoryList.get(i);
                PieceCrewEquipment cacheinventory = (PieceCrewEquipment) cache.get(inventoryItem);
                if (cacheinventory != null) {
                    inventoryRealmList.add(cacheinventory);
                } else {
                    rs_rowe_coremodels_model_realm_session_structure_picecrew_equipment_PieceCrewEquipmentRealmProxy.PieceCrewEquipmentColumnInfo columnInfo10 = (rs_rowe_coremodels_model_realm_session_structure_picecrew_equipment_PieceCrewEquipmentRealmProxy.PieceCrewEquipmentColumnInfo) realm.getSchema().getColumnInfo(PieceCrewEquipment.class);
                    inventoryRealmList.add(rs_rowe_coremodels_model_realm_session_structure_picecrew_equipment_PieceCrewEquipmentRealmProxy.copyOrUpdate(realm, columnInfo10, inventoryItem, update, cache, flags));
                }
            }
        }

        // Returns the managed proxy of the new row, not the source object.
        return realmObjectCopy;
    }

    /**
     * Writes one object straight through the native table, without building proxies. A managed
     * object already in this realm's file just returns its row key. An existing row with the same
     * id raises the duplicate-key exception, so insert never overwrites. Null nullable scalars and
     * links are skipped, so the new row keeps its initial cell values. Children are inserted
     * recursively unless the cache already has their key.
     */
    public static long insert(Realm realm, AgendaCrew object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(AgendaCrew.class);
        long tableNativePtr = table.getNativePtr();
        AgendaCrewColumnInfo columnInfo = (AgendaCrewColumnInfo) realm.getSchema().getColumnInfo(AgendaCrew.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        // The int id is boxed here and then looked up in the id column.
        Object primaryKeyValue = ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) object).realmGet$id());
        }
        // Only a free id creates a row. A found row ends the call through
        // throwDuplicatePrimaryKeyException.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) object).realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recording the key before the links are written lets a child that points back here reuse
        // this row instead of inserting it again.
        cache.put(object, rowIndex);
        // The final false marks these as ordinary writes, in contrast to the true used for
        // defaults in the setters.
        Table.nativeSetLong(tableNativePtr, columnInfo.parentIdColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) object).realmGet$parentId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.clubIdColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) object).realmGet$clubId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.creatorIdColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) object).realmGet$creatorId(), false);
        String realmGet$name = ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) object).realmGet$name();
        // A null name writes nothing, leaving the new row's initial value in place.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.favouriteColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) object).realmGet$favourite(), false);
        Number realmGet$favouriteId = ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) object).realmGet$favouriteId();
        if (realmGet$favouriteId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.favouriteIdColKey, rowIndex, realmGet$favouriteId.longValue(), false);
        }
        java.util.Date realmGet$publishedOn = ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) object).realmGet$publishedOn();
        if (realmGet$publishedOn != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.publishedOnColKey, rowIndex, realmGet$publishedOn.getTime(), false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.crewPositionColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) object).realmGet$crewPosition(), false);

        // A cached key means the child was already written during this insert. Otherwise it is
        // inserted now, and its returned row key becomes the link target.
        AgendaCrewGender genderObj = ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) object).realmGet$gender();
        if (genderObj != null) {
            Long cachegender = cache.get(genderObj);
            if (cachegender == null) {
                cachegender = rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewGenderRealmProxy.insert(realm, genderObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.genderColKey, rowIndex, cachegender, false);
        }

        AgendaCrewAge ageObj = ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) object).realmGet$age();
        if (ageObj != null) {
            Long cacheage = cache.get(ageObj);
            if (cacheage == null) {
                cacheage = rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewAgeRealmProxy.insert(realm, ageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.ageColKey, rowIndex, cacheage, false);
        }

        AgendaCrewWeight weightObj = ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) object).realmGet$weight();
        if (weightObj != null) {
            Long cacheweight = cache.get(weightObj);
            if (cacheweight == null) {
                cacheweight = rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewWeightRealmProxy.insert(realm, weightObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.weightColKey, rowIndex, cacheweight, false);
        }

        AgendaCrewBoatType boatTypeObj = ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) object).realmGet$boatType();
        if (boatTypeObj != null) {
            Long cacheboatType = cache.get(boatTypeObj);
            if (cacheboatType == null) {
                cacheboatType = rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewBoatTypeRealmProxy.insert(realm, boatTypeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.boatTypeColKey, rowIndex, cacheboatType, false);
        }

        AgendaCrewResult resultObj = ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) object).realmGet$result();
        if (resultObj != null) {
            Long cacheresult = cache.get(resultObj);
            if (cacheresult == null) {
                cacheresult = rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewResultRealmProxy.insert(realm, resultObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.resultColKey, rowIndex, cacheresult, false);
        }

        RealmList<AgendaCrewUsers> agendaCrewUsersList = ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) object).realmGet$agendaCrewUsers();
        if (agendaCrewUsersList != null) {
            // The row was just created, so list items are appended without clearing. Each item is
            // resolved from the cache or inserted recursively, in source order.
            OsList agendaCrewUsersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.agendaCrewUsersColKey);
            for (AgendaCrewUsers agendaCrewUsersItem : agendaCrewUsersList) {
                Long cacheItemIndexagendaCrewUsers = cache.get(agendaCrewUsersItem);
                if (cacheItemIndexagendaCrewUsers == null) {
                    cacheItemIndexagendaCrewUsers = rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewUsersRealmProxy.insert(realm, agendaCrewUsersItem, cache);
                }
                agendaCrewUsersOsList.addRow(cacheItemIndexagendaCrewUsers);
            }
        }

        RealmList<WaterPieceStructure> piecesList = ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) object).realmGet$pieces();
        if (piecesList != null) {
            OsList piecesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.piecesColKey);
            for (WaterPieceStructure piecesItem : piecesList) {
                Long cacheItemIndexpieces = cache.get(piecesItem);
                if (cacheItemIndexpieces == null) {
                    cacheItemIndexpieces = rs_rowe_coremodels_model_realm_session_structure_WaterPieceStructureRealmProxy.insert(realm, piecesItem, cache);
                }
                piecesOsList.addRow(cacheItemIndexpieces);
            }
        }

        RealmList<PieceCrewEquipment> inventoryList = ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) object).realmGet$inventory();
        if (inventoryList != null) {
            OsList inventoryOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.inventoryColKey);
            for (PieceCrewEquipment inventoryItem : inventoryList) {
                Long cacheItemIndexinventory = cache.get(inventoryItem);
                if (cacheItemIndexinventory == null) {
                    cacheItemIndexinventory = rs_rowe_coremodels_model_realm_session_structure_picecrew_equipment_PieceCrewEquipmentRealmProxy.insert(realm, inventoryItem, cache);
                }
                inventoryOsList.addRow(cacheItemIndexinventory);
            }
        }

        return rowIndex;
    }

    /**
     * Runs the single-object insert steps for each object in turn, sharing one cache. Objects
     * already in the cache, for example because they were inserted as a child of an earlier one,
     * are skipped. A managed object already in this realm has its key recorded and is skipped. A
     * duplicate id still throws, possibly after earlier objects were written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(AgendaCrew.class);
        long tableNativePtr = table.getNativePtr();
        AgendaCrewColumnInfo columnInfo = (AgendaCrewColumnInfo) realm.getSchema().getColumnInfo(AgendaCrew.class);
        long pkColumnKey = columnInfo.idColKey;
        AgendaCrew object = null;
        while (objects.hasNext()) {
            object = (AgendaCrew) objects.next();
            // containsKey is used rather than get, so any recorded object is skipped regardless of
            // its stored key.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Recording the managed object's own key lets later objects link to it without
                    // copying it.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) object).realmGet$id());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Cached before the links are set, as in the single-object insert.
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.parentIdColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) object).realmGet$parentId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.clubIdColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) object).realmGet$clubId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.creatorIdColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) object).realmGet$creatorId(), false);
            String realmGet$name = ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.favouriteColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) object).realmGet$favourite(), false);
            Number realmGet$favouriteId = ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) object).realmGet$favouriteId();
            if (realmGet$favouriteId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.favouriteIdColKey, rowIndex, realmGet$favouriteId.longValue(), false);
            }
            java.util.Date realmGet$publishedOn = ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) object).realmGet$publishedOn();
            if (realmGet$publishedOn != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.publishedOnColKey, rowIndex, realmGet$publishedOn.getTime(), false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.crewPositionColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) object).realmGet$crewPosition(), false);

            AgendaCrewGender genderObj = ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) object).realmGet$gender();
            if (genderObj != null) {
                Long cachegender = cache.get(genderObj);
                if (cachegender == null) {
                    cachegender = rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewGenderRealmProxy.insert(realm, genderObj, cache);
                }
                // Single links here are written through table.setLink with false as the last
                // argument.
                table.setLink(columnInfo.genderColKey, rowIndex, cachegender, false);
            }

            AgendaCrewAge ageObj = ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) object).realmGet$age();
            if (ageObj != null) {
                Long cacheage = cache.get(ageObj);
                if (cacheage == null) {
                    cacheage = rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewAgeRealmProxy.insert(realm, ageObj, cache);
                }
                table.setLink(columnInfo.ageColKey, rowIndex, cacheage, false);
            }

            AgendaCrewWeight weightObj = ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) object).realmGet$weight();
            if (weightObj != null) {
                Long cacheweight = cache.get(weightObj);
                if (cacheweight == null) {
                    cacheweight = rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewWeightRealmProxy.insert(realm, weightObj, cache);
                }
                table.setLink(columnInfo.weightColKey, rowIndex, cacheweight, false);
            }

            AgendaCrewBoatType boatTypeObj = ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) object).realmGet$boatType();
            if (boatTypeObj != null) {
                Long cacheboatType = cache.get(boatTypeObj);
                if (cacheboatType == null) {
                    cacheboatType = rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewBoatTypeRealmProxy.insert(realm, boatTypeObj, cache);
                }
                table.setLink(columnInfo.boatTypeColKey, rowIndex, cacheboatType, false);
            }

            AgendaCrewResult resultObj = ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) object).realmGet$result();
            if (resultObj != null) {
                Long cacheresult = cache.get(resultObj);
                if (cacheresult == null) {
                    cacheresult = rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewResultRealmProxy.insert(realm, resultObj, cache);
                }
                table.setLink(columnInfo.resultColKey, rowIndex, cacheresult, false);
            }

            // Appends each list item's row key, inserting items the cache does not know yet.
            RealmList<AgendaCrewUsers> agendaCrewUsersList = ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) object).realmGet$agendaCrewUsers();
            if (agendaCrewUsersList != null) {
                OsList agendaCrewUsersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.agendaCrewUsersColKey);
                for (AgendaCrewUsers agendaCrewUsersItem : agendaCrewUsersList) {
                    Long cacheItemIndexagendaCrewUsers = cache.get(agendaCrewUsersItem);
                    if (cacheItemIndexagendaCrewUsers == null) {
                        cacheItemIndexagendaCrewUsers = rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewUsersRealmProxy.insert(realm, agendaCrewUsersItem, cache);
                    }
                    agendaCrewUsersOsList.addRow(cacheItemIndexagendaCrewUsers);
                }
            }

            RealmList<WaterPieceStructure> piecesList = ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) object).realmGet$pieces();
            if (piecesList != null) {
                OsList piecesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.piecesColKey);
                for (WaterPieceStructure piecesItem : piecesList) {
                    Long cacheItemIndexpieces = cache.get(piecesItem);
                    if (cacheItemIndexpieces == null) {
                        cacheItemIndexpieces = rs_rowe_coremodels_model_realm_session_structure_WaterPieceStructureRealmProxy.insert(realm, piecesItem, cache);
                    }
                    piecesOsList.addRow(cacheItemIndexpieces);
                }
            }

            RealmList<PieceCrewEquipment> inventoryList = ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) object).realmGet$inventory();
            if (inventoryList != null) {
                OsList inventoryOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.inventoryColKey);
                for (PieceCrewEquipment inventoryItem : inventoryList) {
                    Long cacheItemIndexinventory = cache.get(inventoryItem);
                    if (cacheItemIndexinventory == null) {
                        cacheItemIndexinventory = rs_rowe_coremodels_model_realm_session_structure_picecrew_equipment_PieceCrewEquipmentRealmProxy.insert(realm, inventoryItem, cache);
                    }
                    inventoryOsList.addRow(cacheItemIndexinventory);
                }
            }

        }
    }

    /**
     * Like insert, but an existing row with the same id is reused instead of raising an error.
     * Every nullable scalar and every link is written even when the source is null, so stale
     * values from the existing row do not survive. Lists are overwritten in place when the lengths
     * match, and cleared and refilled otherwise.
     */
    public static long insertOrUpdate(Realm realm, AgendaCrew object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(AgendaCrew.class);
        long tableNativePtr = table.getNativePtr();
        AgendaCrewColumnInfo columnInfo = (AgendaCrewColumnInfo) realm.getSchema().getColumnInfo(AgendaCrew.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) object).realmGet$id());
        }
        // Only a missing id creates a row; otherwise the found row key is reused as it is.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.parentIdColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) object).realmGet$parentId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.clubIdColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) object).realmGet$clubId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.creatorIdColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) object).realmGet$creatorId(), false);
        String realmGet$name = ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
            // Null clears the cell explicitly, because the row may already hold an earlier name.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.favouriteColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) object).realmGet$favourite(), false);
        Number realmGet$favouriteId = ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) object).realmGet$favouriteId();
        if (realmGet$favouriteId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.favouriteIdColKey, rowIndex, realmGet$favouriteId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.favouriteIdColKey, rowIndex, false);
        }
        java.util.Date realmGet$publishedOn = ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) object).realmGet$publishedOn();
        if (realmGet$publishedOn != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.publishedOnColKey, rowIndex, realmGet$publishedOn.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.publishedOnColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.crewPositionColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) object).realmGet$crewPosition(), false);

        AgendaCrewGender genderObj = ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) object).realmGet$gender();
        if (genderObj != null) {
            Long cachegender = cache.get(genderObj);
            if (cachegender == null) {
                cachegender = rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewGenderRealmProxy.insertOrUpdate(realm, genderObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.genderColKey, rowIndex, cachegender, false);
        } else {
            // A null source link clears any link the existing row already had.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.genderColKey, rowIndex);
        }

        AgendaCrewAge ageObj = ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) object).realmGet$age();
        if (ageObj != null) {
            Long cacheage = cache.get(ageObj);
            if (cacheage == null) {
                cacheage = rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewAgeRealmProxy.insertOrUpdate(realm, ageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.ageColKey, rowIndex, cacheage, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.ageColKey, rowIndex);
        }

        AgendaCrewWeight weightObj = ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) object).realmGet$weight();
        if (weightObj != null) {
            Long cacheweight = cache.get(weightObj);
            if (cacheweight == null) {
                cacheweight = rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewWeightRealmProxy.insertOrUpdate(realm, weightObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.weightColKey, rowIndex, cacheweight, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.weightColKey, rowIndex);
        }

        AgendaCrewBoatType boatTypeObj = ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) object).realmGet$boatType();
        if (boatTypeObj != null) {
            Long cacheboatType = cache.get(boatTypeObj);
            if (cacheboatType == null) {
                cacheboatType = rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewBoatTypeRealmProxy.insertOrUpdate(realm, boatTypeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.boatTypeColKey, rowIndex, cacheboatType, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.boatTypeColKey, rowIndex);
        }

        AgendaCrewResult resultObj = ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) object).realmGet$result();
        if (resultObj != null) {
            Long cacheresult = cache.get(resultObj);
            if (cacheresult == null) {
                cacheresult = rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewResultRealmProxy.insertOrUpdate(realm, resultObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.resultColKey, rowIndex, cacheresult, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.resultColKey, rowIndex);
        }

        // The OsList is built even when the source list is null, because an existing row's list
        // may need emptying.
        OsList agendaCrewUsersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.agendaCrewUsersColKey);
        RealmList<AgendaCrewUsers> agendaCrewUsersList = ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) object).realmGet$agendaCrewUsers();
        // Equal lengths allow overwriting element by element. For example, two stored pieces with
        // a source list of two gives two setRow calls, while a source list of three gives
        // removeAll and three addRow calls.
        if (agendaCrewUsersList != null && agendaCrewUsersList.size() == agendaCrewUsersOsList.size()) {
            int objectCount = agendaCrewUsersList.size();
            for (int i = 0; i < objectCount; i++) {
                AgendaCrewUsers agendaCrewUsersItem = agendaCrewUsersList.get(i);
                Long cacheItemIndexagendaCrewUsers = cache.get(agendaCrewUsersItem);
                if (cacheItemIndexagendaCrewUsers == null) {
                    cacheItemIndexagendaCrewUsers = rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewUsersRealmProxy.insertOrUpdate(realm, agendaCrewUsersItem, cache);
                }
                agendaCrewUsersOsList.setRow(i, cacheItemIndexagendaCrewUsers);
            }
        } else {
            // Reached for a length change or a null source; a null source leaves the list empty.
            agendaCrewUsersOsList.removeAll();
            if (agendaCrewUsersList != null) {
                for (AgendaCrewUsers agendaCrewUsersItem : agendaCrewUsersList) {
                    Long cacheItemIndexagendaCrewUsers = cache.get(agendaCrewUsersItem);
                    if (cacheItemIndexagendaCrewUsers == null) {
                        cacheItemIndexagendaCrewUsers = rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewUsersRealmProxy.insertOrUpdate(realm, agendaCrewUsersItem, cache);
                    }
                    agendaCrewUsersOsList.addRow(cacheItemIndexagendaCrewUsers);
                }
            }
        }

        // pieces is synchronised the same way, using WaterPieceStructure.insertOrUpdate for items
        // not yet cached.
        OsList piecesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.piecesColKey);
        RealmList<WaterPieceStructure> piecesList = ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) object).realmGet$pieces();
        if (piecesList != null && piecesList.size() == piecesOsList.size()) {
            int objectCount = piecesList.size();
            for (int i = 0; i < objectCount; i++) {
                WaterPieceStructure piecesItem = piecesList.get(i);
                Long cacheItemIndexpieces = cache.get(piecesItem);
                if (cacheItemIndexpieces == null) {
                    cacheItemIndexpieces = rs_rowe_coremodels_model_realm_session_structure_WaterPieceStructureRealmProxy.insertOrUpdate(realm, piecesItem, cache);
                }
                piecesOsList.setRow(i, cacheItemIndexpieces);
            }
        } else {
            piecesOsList.removeAll();
            if (piecesList != null) {
                for (WaterPieceStructure piecesItem : piecesList) {
                    Long cacheItemIndexpieces = cache.get(piecesItem);
                    if (cacheItemIndexpieces == null) {
                        cacheItemIndexpieces = rs_rowe_coremodels_model_realm_session_structure_WaterPieceStructureRealmProxy.insertOrUpdate(realm, piecesItem, cache);
                    }
                    piecesOsList.addRow(cacheItemIndexpieces);
                }
            }
        }

        // inventory is synchronised the same way, using PieceCrewEquipment.insertOrUpdate for
        // items not yet cached.
        OsList inventoryOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.inventoryColKey);
        RealmList<PieceCrewEquipment> inventoryList = ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) object).realmGet$inventory();
        if (inventoryList != null && inventoryList.size() == inventoryOsList.size()) {
            int objectCount = inventoryList.size();
            for (int i = 0; i < objectCount; i++) {
                PieceCrewEquipment inventoryItem = inventoryList.get(i);
                Long cacheItemIndexinventory = cache.get(inventoryItem);
                if (cacheItemIndexinventory == null) {
                    cacheItemIndexinventory = rs_rowe_coremodels_model_realm_session_structure_picecrew_equipment_PieceCrewEquipmentRealmProxy.insertOrUpdate(realm, inventoryItem, cache);
                }
                inventoryOsList.setRow(i, cacheItemIndexinventory);
            }
        } else {
            inventoryOsList.removeAll();
            if (inventoryList != null) {
                for (PieceCrewEquipment inventoryItem : inventoryList) {
                    Long cacheItemIndexinventory = cache.get(inventoryItem);
                    if (cacheItemIndexinventory == null) {
                        cacheItemIndexinventory = rs_rowe_coremodels_model_realm_session_structure_picecrew_equipment_PieceCrewEquipmentRealmProxy.insertOrUpdate(realm, inventoryItem, cache);
                    }
                    inventoryOsList.addRow(cacheItemIndexinventory);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Applies the single-object insertOrUpdate steps to each object in turn with one shared cache.
     * Objects already cached are skipped, and managed objects from this realm are recorded with
     * their own key, so a graph reached from several top-level objects is written once.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(AgendaCrew.class);
        long tableNativePtr = table.getNativePtr();
        AgendaCrewColumnInfo columnInfo = (AgendaCrewColumnInfo) realm.getSchema().getColumnInfo(AgendaCrew.class);
        long pkColumnKey = columnInfo.idColKey;
        AgendaCrew object = null;
        while (objects.hasNext()) {
            object = (AgendaCrew) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // An existing row is reused without error, unlike in the batch insert.
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) object).realmGet$id());
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.parentIdColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) object).realmGet$parentId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.clubIdColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) object).realmGet$clubId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.creatorIdColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) object).realmGet$creatorId(), false);
            String realmGet$name = ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.favouriteColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) object).realmGet$favourite(), false);
            Number realmGet$favouriteId = ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) object).realmGet$favouriteId();
            if (realmGet$favouriteId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.favouriteIdColKey, rowIndex, realmGet$favouriteId.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.favouriteIdColKey, rowIndex, false);
            }
            java.util.Date realmGet$publishedOn = ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) object).realmGet$publishedOn();
            if (realmGet$publishedOn != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.publishedOnColKey, rowIndex, realmGet$publishedOn.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.publishedOnColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.crewPositionColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) object).realmGet$crewPosition(), false);

            AgendaCrewGender genderObj = ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) object).realmGet$gender();
            if (genderObj != null) {
                Long cachegender = cache.get(genderObj);
                if (cachegender == null) {
                    cachegender = rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewGenderRealmProxy.insertOrUpdate(realm, genderObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.genderColKey, rowIndex, cachegender, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.genderColKey, rowIndex);
            }

            AgendaCrewAge ageObj = ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) object).realmGet$age();
            if (ageObj != null) {
                Long cacheage = cache.get(ageObj);
                if (cacheage == null) {
                    cacheage = rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewAgeRealmProxy.insertOrUpdate(realm, ageObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.ageColKey, rowIndex, cacheage, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.ageColKey, rowIndex);
            }

            AgendaCrewWeight weightObj = ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) object).realmGet$weight();
            if (weightObj != null) {
                Long cacheweight = cache.get(weightObj);
                if (cacheweight == null) {
                    cacheweight = rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewWeightRealmProxy.insertOrUpdate(realm, weightObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.weightColKey, rowIndex, cacheweight, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.weightColKey, rowIndex);
            }

            AgendaCrewBoatType boatTypeObj = ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) object).realmGet$boatType();
            if (boatTypeObj != null) {
                Long cacheboatType = cache.get(boatTypeObj);
                if (cacheboatType == null) {
                    cacheboatType = rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewBoatTypeRealmProxy.insertOrUpdate(realm, boatTypeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.boatTypeColKey, rowIndex, cacheboatType, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.boatTypeColKey, rowIndex);
            }

            AgendaCrewResult resultObj = ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) object).realmGet$result();
            if (resultObj != null) {
                Long cacheresult = cache.get(resultObj);
                if (cacheresult == null) {
                    cacheresult = rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewResultRealmProxy.insertOrUpdate(realm, resultObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.resultColKey, rowIndex, cacheresult, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.resultColKey, rowIndex);
            }

            OsList agendaCrewUsersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.agendaCrewUsersColKey);
            RealmList<AgendaCrewUsers> agendaCrewUsersList = ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) object).realmGet$agendaCrewUsers();
            // Same in-place or rebuild rule as in the single-object version, applied for each
            // object of the batch.
            if (agendaCrewUsersList != null && agendaCrewUsersList.size() == agendaCrewUsersOsList.size()) {
                int objectCount = agendaCrewUsersList.size();
                for (int i = 0; i < objectCount; i++) {
                    AgendaCrewUsers agendaCrewUsersItem = agendaCrewUsersList.get(i);
                    Long cacheItemIndexagendaCrewUsers = cache.get(agendaCrewUsersItem);
                    if (cacheItemIndexagendaCrewUsers == null) {
                        cacheItemIndexagendaCrewUsers = rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewUsersRealmProxy.insertOrUpdate(realm, agendaCrewUsersItem, cache);
                    }
                    agendaCrewUsersOsList.setRow(i, cacheItemIndexagendaCrewUsers);
                }
            } else {
                agendaCrewUsersOsList.removeAll();
                if (agendaCrewUsersList != null) {
                    for (AgendaCrewUsers agendaCrewUsersItem : agendaCrewUsersList) {
                        Long cacheItemIndexagendaCrewUsers = cache.get(agendaCrewUsersItem);
                        if (cacheItemIndexagendaCrewUsers == null) {
                            cacheItemIndexagendaCrewUsers = rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewUsersRealmProxy.insertOrUpdate(realm, agendaCrewUsersItem, cache);
                        }
                        agendaCrewUsersOsList.addRow(cacheItemIndexagendaCrewUsers);
                    }
                }
            }

            OsList piecesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.piecesColKey);
            RealmList<WaterPieceStructure> piecesList = ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) object).realmGet$pieces();
            if (piecesList != null && piecesList.size() == piecesOsList.size()) {
                int objectCount = piecesList.size();
                for (int i = 0; i < objectCount; i++) {
                    WaterPieceStructure piecesItem = piecesList.get(i);
                    Long cacheItemIndexpieces = cache.get(piecesItem);
                    if (cacheItemIndexpieces == null) {
                        cacheItemIndexpieces = rs_rowe_coremodels_model_realm_session_structure_WaterPieceStructureRealmProxy.insertOrUpdate(realm, piecesItem, cache);
                    }
                    piecesOsList.setRow(i, cacheItemIndexpieces);
                }
            } else {
                piecesOsList.removeAll();
                if (piecesList != null) {
                    for (WaterPieceStructure piecesItem : piecesList) {
                        Long cacheItemIndexpieces = cache.get(piecesItem);
                        if (cacheItemIndexpieces == null) {
                            cacheItemIndexpieces = rs_rowe_coremodels_model_realm_session_structure_WaterPieceStructureRealmProxy.insertOrUpdate(realm, piecesItem, cache);
                        }
                        piecesOsList.addRow(cacheItemIndexpieces);
                    }
                }
            }

            OsList inventoryOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.inventoryColKey);
            RealmList<PieceCrewEquipment> inventoryList = ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) object).realmGet$inventory();
            if (inventoryList != null && inventoryList.size() == inventoryOsList.size()) {
                int objectCount = inventoryList.size();
                for (int i = 0; i < objectCount; i++) {
                    PieceCrewEquipment inventoryItem = inventoryList.get(i);
                    Long cacheItemIndexinventory = cache.get(inventoryItem);
                    if (cacheItemIndexinventory == null) {
                        cacheItemIndexinventory = rs_rowe_coremodels_model_realm_session_structure_picecrew_equipment_PieceCrewEquipmentRealmProxy.insertOrUpdate(realm, inventoryItem, cache);
                    }
                    inventoryOsList.setRow(i, cacheItemIndexinventory);
                }
            } else {
                inventoryOsList.removeAll();
                if (inventoryList != null) {
                    for (PieceCrewEquipment inventoryItem : inventoryList) {
                        Long cacheItemIndexinventory = cache.get(inventoryItem);
                        if (cacheItemIndexinventory == null) {
                            cacheItemIndexinventory = rs_rowe_coremodels_model_realm_session_structure_picecrew_equipment_PieceCrewEquipmentRealmProxy.insertOrUpdate(realm, inventoryItem, cache);
                        }
                        inventoryOsList.addRow(cacheItemIndexinventory);
                    }
                }
            }

        }
    }

    /**
     * The cache maps each managed object to its unmanaged copy and the smallest depth at which it
     * was filled. Input beyond maxDepth, or null input, gives null, so links at the depth limit
     * come back empty. An object met again at the same or greater depth reuses the earlier copy.
     * One met at a shallower depth is refilled so that its deeper links get copied. For example,
     * with maxDepth 2, a copy first filled at depth 2 has null lists; meeting it at depth 1
     * refills it with lists.
     */
    public static AgendaCrew createDetachedCopy(AgendaCrew realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        AgendaCrew unmanagedObject;
        if (cachedObject == null) {
            // The new copy is cached before its fields are filled, so a cycle back to this object
            // returns this same instance.
            unmanagedObject = new AgendaCrew();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.minDepth){
            return (AgendaCrew)cachedObject.object;
        } else {
            unmanagedObject = (AgendaCrew)cachedObject.object;
            // Refills the existing copy and records the shallower depth, so later visits at this
            // depth stop early.
            cachedObject.minDepth = currentDepth;
        }
        ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) unmanagedObject).realmSet$id(((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) realmObject).realmGet$id());
        ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) unmanagedObject).realmSet$parentId(((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) realmObject).realmGet$parentId());
        ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) unmanagedObject).realmSet$clubId(((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) realmObject).realmGet$clubId());
        ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) unmanagedObject).realmSet$creatorId(((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) realmObject).realmGet$creatorId());
        ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) unmanagedObject).realmSet$name(((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) realmObject).realmGet$name());
        ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) unmanagedObject).realmSet$favourite(((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) realmObject).realmGet$favourite());
        ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) unmanagedObject).realmSet$favouriteId(((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) realmObject).realmGet$favouriteId());
        ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) unmanagedObject).realmSet$publishedOn(((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) realmObject).realmGet$publishedOn());
        ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) unmanagedObject).realmSet$crewPosition(((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) realmObject).realmGet$crewPosition());

        // Deep copy of gender
        ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) unmanagedObject).realmSet$gender(rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewGenderRealmProxy.createDetachedCopy(((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) realmObject).realmGet$gender(), currentDepth + 1, maxDepth, cache));

        // Deep copy of age
        ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) unmanagedObject).realmSet$age(rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewAgeRealmProxy.createDetachedCopy(((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) realmObject).realmGet$age(), currentDepth + 1, maxDepth, cache));

        // Deep copy of weight
        ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) unmanagedObject).realmSet$weight(rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewWeightRealmProxy.createDetachedCopy(((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) realmObject).realmGet$weight(), currentDepth + 1, maxDepth, cache));

        // Deep copy of boatType
        ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) unmanagedObject).realmSet$boatType(rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewBoatTypeRealmProxy.createDetachedCopy(((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) realmObject).realmGet$boatType(), currentDepth + 1, maxDepth, cache));

        // Deep copy of result
        ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) unmanagedObject).realmSet$result(rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewResultRealmProxy.createDetachedCopy(((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) realmObject).realmGet$result(), currentDepth + 1, maxDepth, cache));

        // Deep copy of agendaCrewUsers
        if (currentDepth == maxDepth) {
            ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) unmanagedObject).realmSet$agendaCrewUsers(null);
        } else {
            // Lists are copied only below the depth limit; at currentDepth == maxDepth they are
            // set to null instead of becoming empty lists.
            RealmList<AgendaCrewUsers> managedagendaCrewUsersList = ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) realmObject).realmGet$agendaCrewUsers();
            // The new list is attached to the copy before it is filled; the adds below go to that
            // same instance.
            RealmList<AgendaCrewUsers> unmanagedagendaCrewUsersList = new RealmList<AgendaCrewUsers>();
            ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) unmanagedObject).realmSet$agendaCrewUsers(unmanagedagendaCrewUsersList);
            // Each element is copied one level deeper, so an element at depth maxDepth keeps its
            // scalars but not its own links.
            int nextDepth = currentDepth + 1;
            int size = managedagendaCrewUsersList.size();
            for (int i = 0; i < size; i++) {
                AgendaCrewUsers item = rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewUsersRealmProxy.createDetachedCopy(managedagendaCrewUsersList.get(i), nextDepth, maxDepth, cache);
                unmanagedagendaCrewUsersList.add(item);
            }
        }

        // Deep copy of pieces
        if (currentDepth == maxDepth) {
            ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) unmanagedObject).realmSet$pieces(null);
        } else {
            // pieces is detached with the same depth rule, element by element.
            RealmList<WaterPieceStructure> managedpiecesList = ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) realmObject).realmGet$pieces();
            RealmList<WaterPieceStructure> unmanagedpiecesList = new RealmList<WaterPieceStructure>();
            ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) unmanagedObject).realmSet$pieces(unmanagedpiecesList);
            int nextDepth = currentDepth + 1;
            int size = managedpiecesList.size();
            for (int i = 0; i < size; i++) {
                WaterPieceStructure item = rs_rowe_coremodels_model_realm_session_structure_WaterPieceStructureRealmProxy.createDetachedCopy(managedpiecesList.get(i), nextDepth, maxDepth, cache);
                unmanagedpiecesList.add(item);
            }
        }

        // Deep copy of inventory
        if (currentDepth == maxDepth) {
            ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) unmanagedObject).realmSet$inventory(null);
        } else {
            // inventory is detached with the same depth rule, element by element.
            RealmList<PieceCrewEquipment> managedinventoryList = ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) realmObject).realmGet$inventory();
            RealmList<PieceCrewEquipment> unmanagedinventoryList = new RealmList<PieceCrewEquipment>();
            ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) unmanagedObject).realmSet$inventory(unmanagedinventoryList);
            int nextDepth = currentDepth + 1;
            int size = managedinventoryList.size();
            for (int i = 0; i < size; i++) {
                PieceCrewEquipment item = rs_rowe_coremodels_model_realm_session_structure_picecrew_equipment_PieceCrewEquipmentRealmProxy.createDetachedCopy(managedinventoryList.get(i), nextDepth, maxDepth, cache);
                unmanagedinventoryList.add(item);
            }
        }

        // The returned object is unmanaged, and the same instance is returned wherever the source
        // object recurs within the depth limit.
        return unmanagedObject;
    }

    /**
     * Overwrites the existing managed row behind realmObject with every field of newObject in one
     * builder call. Links and list items go through their types' copyOrUpdate with update always
     * true, whatever flag the caller had. A null link is written as null, and a null list as an
     * empty list, so anything newObject lacks is cleared on the row. realmObject itself is
     * returned.
     */
    static AgendaCrew update(Realm realm, AgendaCrewColumnInfo columnInfo, AgendaCrew realmObject, AgendaCrew newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface realmObjectTarget = (rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) realmObject;
        final rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface realmObjectSource = (rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) newObject;
        Table table = realm.getTable(AgendaCrew.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // id is written as well; it equals the key the row was found by in copyOrUpdate.
        builder.addInteger(columnInfo.idColKey, ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) realmObjectSource).realmGet$id());
        builder.addInteger(columnInfo.parentIdColKey, ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) realmObjectSource).realmGet$parentId());
        builder.addInteger(columnInfo.clubIdColKey, ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) realmObjectSource).realmGet$clubId());
        builder.addInteger(columnInfo.creatorIdColKey, ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) realmObjectSource).realmGet$creatorId());
        builder.addString(columnInfo.nameColKey, ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) realmObjectSource).realmGet$name());
        builder.addBoolean(columnInfo.favouriteColKey, ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) realmObjectSource).realmGet$favourite());
        builder.addInteger(columnInfo.favouriteIdColKey, ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) realmObjectSource).realmGet$favouriteId());
        builder.addDate(columnInfo.publishedOnColKey, ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) realmObjectSource).realmGet$publishedOn());
        builder.addInteger(columnInfo.crewPositionColKey, ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) realmObjectSource).realmGet$crewPosition());

        AgendaCrewGender genderObj = ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) realmObjectSource).realmGet$gender();
        if (genderObj == null) {
            // addNull clears a link that the stored row may still hold.
            builder.addNull(columnInfo.genderColKey);
        } else {
            AgendaCrewGender cachegender = (AgendaCrewGender) cache.get(genderObj);
            if (cachegender != null) {
                // A cached child was already copied or updated during this operation, so it is
                // linked without being written again.
                builder.addObject(columnInfo.genderColKey, cachegender);
            } else {
                rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewGenderRealmProxy.AgendaCrewGenderColumnInfo columnInfo2 = (rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewGenderRealmProxy.AgendaCrewGenderColumnInfo) realm.getSchema().getColumnInfo(AgendaCrewGender.class);
                builder.addObject(columnInfo.genderColKey, rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewGenderRealmProxy.copyOrUpdate(realm, columnInfo2, genderObj, true, cache, flags));
            }
        }

        AgendaCrewAge ageObj = ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) realmObjectSource).realmGet$age();
        if (ageObj == null) {
            builder.addNull(columnInfo.ageColKey);
        } else {
            AgendaCrewAge cacheage = (AgendaCrewAge) cache.get(ageObj);
            if (cacheage != null) {
                builder.addObject(columnInfo.ageColKey, cacheage);
            } else {
                rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewAgeRealmProxy.AgendaCrewAgeColumnInfo columnInfo3 = (rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewAgeRealmProxy.AgendaCrewAgeColumnInfo) realm.getSchema().getColumnInfo(AgendaCrewAge.class);
                builder.addObject(columnInfo.ageColKey, rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewAgeRealmProxy.copyOrUpdate(realm, columnInfo3, ageObj, true, cache, flags));
            }
        }

        AgendaCrewWeight weightObj = ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) realmObjectSource).realmGet$weight();
        if (weightObj == null) {
            builder.addNull(columnInfo.weightColKey);
        } else {
            AgendaCrewWeight cacheweight = (AgendaCrewWeight) cache.get(weightObj);
            if (cacheweight != null) {
                builder.addObject(columnInfo.weightColKey, cacheweight);
            } else {
                rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewWeightRealmProxy.AgendaCrewWeightColumnInfo columnInfo4 = (rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewWeightRealmProxy.AgendaCrewWeightColumnInfo) realm.getSchema().getColumnInfo(AgendaCrewWeight.class);
                builder.addObject(columnInfo.weightColKey, rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewWeightRealmProxy.copyOrUpdate(realm, columnInfo4, weightObj, true, cache, flags));
            }
        }

        AgendaCrewBoatType boatTypeObj = ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) realmObjectSource).realmGet$boatType();
        if (boatTypeObj == null) {
            builder.addNull(columnInfo.boatTypeColKey);
        } else {
            AgendaCrewBoatType cacheboatType = (AgendaCrewBoatType) cache.get(boatTypeObj);
            if (cacheboatType != null) {
                builder.addObject(columnInfo.boatTypeColKey, cacheboatType);
            } else {
                rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewBoatTypeRealmProxy.AgendaCrewBoatTypeColumnInfo columnInfo5 = (rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewBoatTypeRealmProxy.AgendaCrewBoatTypeColumnInfo) realm.getSchema().getColumnInfo(AgendaCrewBoatType.class);
                builder.addObject(columnInfo.boatTypeColKey, rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewBoatTypeRealmProxy.copyOrUpdate(realm, columnInfo5, boatTypeObj, true, cache, flags));
            }
        }

        AgendaCrewResult resultObj = ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) realmObjectSource).realmGet$result();
        if (resultObj == null) {
            builder.addNull(columnInfo.resultColKey);
        } else {
            AgendaCrewResult cacheresult = (AgendaCrewResult) cache.get(resultObj);
            if (cacheresult != null) {
                builder.addObject(columnInfo.resultColKey, cacheresult);
            } else {
                rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewResultRealmProxy.AgendaCrewResultColumnInfo columnInfo6 = (rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewResultRealmProxy.AgendaCrewResultColumnInfo) realm.getSchema().getColumnInfo(AgendaCrewResult.class);
                builder.addObject(columnInfo.resultColKey, rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewResultRealmProxy.copyOrUpdate(realm, columnInfo6, resultObj, true, cache, flags));
            }
        }

        // The managed copy keeps source order. Each item is either the cached managed object or
        // the result of its copyOrUpdate.
        RealmList<AgendaCrewUsers> agendaCrewUsersList = ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) realmObjectSource).realmGet$agendaCrewUsers();
        if (agendaCrewUsersList != null) {
            RealmList<AgendaCrewUsers> agendaCrewUsersManagedCopy = new RealmList<AgendaCrewUsers>();
            for (int i = 0; i < agendaCrewUsersList.size(); i++) {
                AgendaCrewUsers agendaCrewUsersItem = agendaCrewUsersList.get(i);
                AgendaCrewUsers cacheagendaCrewUsers = (AgendaCrewUsers) cache.get(agendaCrewUsersItem);
                if (cacheagendaCrewUsers != null) {
                    agendaCrewUsersManagedCopy.add(cacheagendaCrewUsers);
                } else {
                    rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewUsersRealmProxy.AgendaCrewUsersColumnInfo columnInfo8 = (rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewUsersRealmProxy.AgendaCrewUsersColumnInfo) realm.getSchema().getColumnInfo(AgendaCrewUsers.class);
                    agendaCrewUsersManagedCopy.add(rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewUsersRealmProxy.copyOrUpdate(realm, columnInfo8, agendaCrewUsersItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.agendaCrewUsersColKey, agendaCrewUsersManagedCopy);
        } else {
            // A null source list is written as an empty list, which empties the stored one.
            builder.addObjectList(columnInfo.agendaCrewUsersColKey, new RealmList<AgendaCrewUsers>());
        }

        // pieces is rebuilt into a managed list the same way.
        RealmList<WaterPieceStructure> piecesList = ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) realmObjectSource).realmGet$pieces();
        if (piecesList != null) {
            RealmList<WaterPieceStructure> piecesManagedCopy = new RealmList<WaterPieceStructure>();
            for (int i = 0; i < piecesList.size(); i++) {
                WaterPieceStructure piecesItem = piecesList.get(i);
                WaterPieceStructure cachepieces = (WaterPieceStructure) cache.get(piecesItem);
                if (cachepieces != null) {
                    piecesManagedCopy.add(cachepieces);
                } else {
                    rs_rowe_coremodels_model_realm_session_structure_WaterPieceStructureRealmProxy.WaterPieceStructureColumnInfo columnInfo9 = (rs_rowe_coremodels_model_realm_session_structure_WaterPieceStructureRealmProxy.WaterPieceStructureColumnInfo) realm.getSchema().getColumnInfo(WaterPieceStructure.class);
                    piecesManagedCopy.add(rs_rowe_coremodels_model_realm_session_structure_WaterPieceStructureRealmProxy.copyOrUpdate(realm, columnInfo9, piecesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.piecesColKey, piecesManagedCopy);
        } else {
            builder.addObjectList(columnInfo.piecesColKey, new RealmList<WaterPieceStructure>());
        }

        // inventory is rebuilt into a managed list the same way.
        RealmList<PieceCrewEquipment> inventoryList = ((rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface) realmObjectSource).realmGet$inventory();
        if (inventoryList != null) {
            RealmList<PieceCrewEquipment> inventoryManagedCopy = new RealmList<PieceCrewEquipment>();
            for (int i = 0; i < inventoryList.size(); i++) {
                PieceCrewEquipment inventoryItem = inventoryList.get(i);
                PieceCrewEquipment cacheinventory = (PieceCrewEquipment) cache.get(inventoryItem);
                if (cacheinventory != null) {
                    inventoryManagedCopy.add(cacheinventory);
                } else {
                    rs_rowe_coremodels_model_realm_session_structure_picecrew_equipment_PieceCrewEquipmentRealmProxy.PieceCrewEquipmentColumnInfo columnInfo10 = (rs_rowe_coremodels_model_realm_session_structure_picecrew_equipment_PieceCrewEquipmentRealmProxy.PieceCrewEquipmentColumnInfo) realm.getSchema().getColumnInfo(PieceCrewEquipment.class);
                    inventoryManagedCopy.add(rs_rowe_coremodels_model_realm_session_structure_picecrew_equipment_PieceCrewEquipmentRealmProxy.copyOrUpdate(realm, columnInfo10, inventoryItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.inventoryColKey, inventoryManagedCopy);
        } else {
            builder.addObjectList(columnInfo.inventoryColKey, new RealmList<PieceCrewEquipment>());
        }

        // All collected values are applied to the existing row in a single step at the end.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object gets a fixed text, without touching the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Scalars are printed as values, links only as their type name or "null", and lists as
        // element counts. For example, three pieces print as
        // {pieces:RealmList<WaterPieceStructure>[3]}.
        StringBuilder stringBuilder = new StringBuilder("AgendaCrew = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parentId:");
        stringBuilder.append(realmGet$parentId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{clubId:");
        stringBuilder.append(realmGet$clubId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{creatorId:");
        stringBuilder.append(realmGet$creatorId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{favourite:");
        stringBuilder.append(realmGet$favourite());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{favouriteId:");
        stringBuilder.append(realmGet$favouriteId() != null ? realmGet$favouriteId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{publishedOn:");
        stringBuilder.append(realmGet$publishedOn() != null ? realmGet$publishedOn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{crewPosition:");
        stringBuilder.append(realmGet$crewPosition());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gender:");
        stringBuilder.append(realmGet$gender() != null ? "AgendaCrewGender" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{age:");
        stringBuilder.append(realmGet$age() != null ? "AgendaCrewAge" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{weight:");
        stringBuilder.append(realmGet$weight() != null ? "AgendaCrewWeight" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{boatType:");
        stringBuilder.append(realmGet$boatType() != null ? "AgendaCrewBoatType" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{result:");
        stringBuilder.append(realmGet$result() != null ? "AgendaCrewResult" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{agendaCrewUsers:");
        stringBuilder.append("RealmList<AgendaCrewUsers>[").append(realmGet$agendaCrewUsers().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pieces:");
        stringBuilder.append("RealmList<WaterPieceStructure>[").append(realmGet$pieces().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{inventory:");
        stringBuilder.append("RealmList<PieceCrewEquipment>[").append(realmGet$inventory().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Built from where the row lives, not from its contents: realm path, table name and object
     * key. Proxies of the same row therefore hash alike, and editing fields leaves the hash
     * unchanged. The 64-bit key is folded by XOR-ing its high and low halves, so key 5 contributes
     * 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they share class, realm path, frozen state, realm version,
     * table name and object key. A frozen proxy and a live proxy of the same row are not equal,
     * and neither are two proxies taken at different versions. Field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxy aAgendaCrew = (rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aAgendaCrew.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing version IDs means proxies from snapshots at different versions count as
        // different objects even for the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAgendaCrew.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key alone identifies the row once realm and table are known to match.
        if (proxyState.getRow$realm().getObjectKey() != aAgendaCrew.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
