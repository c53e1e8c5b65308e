/*
 * Binds PieceCrew objects to rows of the Realm table named PieceCrew. A proxy subclass sends every
 * getter and setter through a ProxyState that holds the Realm and the row, using column keys kept
 * in PieceCrewColumnInfo. Static helpers build the expected schema, create or update rows from
 * JSON objects and JSON streams, copy unmanaged object graphs in, insert graphs straight through
 * native table calls, and make detached copies. A proxy gets its state only from the thread-local
 * BaseRealm.objectContext, so each creation path shown here sets that context, constructs the
 * proxy and then clears the context. Linked objects and lists are handed to the proxy classes of
 * the linked types, and each operation shares one identity cache so that one source object ends up
 * as one row.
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
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrew;
import rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrewAge;
import rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrewBoatType;
import rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrewGender;
import rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrewUsers;
import rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrewWeight;
import rs.rowe.coremodels.model.realm.session.structure.picecrew.equipment.PieceCrewEquipment;

/**
 * Subclass of PieceCrew whose accessors read and write the bound table row instead of plain
 * fields. The accessors need proxyState and columnInfo. The constructor body already dereferences
 * proxyState, so realm$injectObjectContext must have filled both from the thread's object context
 * before that body runs.
 */
@SuppressWarnings("all")
public class rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxy extends PieceCrew
    implements RealmObjectProxy, rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxyInterface {

    /**
     * Holds the column key of each of the 15 persisted properties of PieceCrew, looked up by name
     * in the schema. The accessors address the row through these keys. A property added to the
     * model therefore needs a key field here, a line in both copy paths and an entry in
     * createExpectedObjectSchemaInfo.
     */
    static final class PieceCrewColumnInfo extends ColumnInfo {
        /**
         * Key of the primary key column. The JSON, copy and insert paths look rows up by this key
         * before deciding whether to create a new row.
         */
        long idColKey;
        long parentIdColKey;
        long clubIdColKey;
        long creatorIdColKey;
        long nameColKey;
        long favouriteColKey;
        long favouriteIdColKey;
        /**
         * Key of the nullable date column. The insert paths store dates in it as the milliseconds
         * from Date.getTime().
         */
        long publishedOnColKey;
        long crewPositionColKey;
        long genderColKey;
        long ageColKey;
        long weightColKey;
        long boatTypeColKey;
        /**
         * Key of the list column that holds links to PieceCrewUsers rows. List reads and writes
         * wrap it in an OsList for the current row.
         */
        long crewUsersesColKey;
        /**
         * Key of the list column that holds links to PieceCrewEquipment rows. It is used like
         * crewUsersesColKey.
         */
        long inventoryColKey;

        /**
         * Resolves every key from the PieceCrew object schema. super(15) sizes the base for 15
         * columns, which matches the 15 addColumnDetails calls. Each call passes the same string
         * as both the Java field name and the column name, and the schema info is fetched once and
         * reused for all 15 lookups.
         */
        PieceCrewColumnInfo(OsSchemaInfo schemaInfo) {
            super(15);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PieceCrew");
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
            this.crewUsersesColKey = addColumnDetails("crewUserses", "crewUserses", objectSchemaInfo);
            this.inventoryColKey = addColumnDetails("inventory", "inventory", objectSchemaInfo);
        }

        /**
         * Copy constructor. The base class copies its own state and mutability flag, then
         * copy(src, this) copies the 15 keys, so the new info resolves the same columns as src.
         */
        PieceCrewColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Lets the base class clone this info without knowing its concrete type. It routes through
         * the copy constructor, so the mutable flag reaches the base.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PieceCrewColumnInfo(this, mutable);
        }

        /**
         * Casts both arguments to PieceCrewColumnInfo, so any other ColumnInfo subclass causes a
         * ClassCastException. Every key field must be listed here. A field left out would keep its
         * Java default in the destination while the source held a real key.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PieceCrewColumnInfo src = (PieceCrewColumnInfo) rawSrc;
            final PieceCrewColumnInfo dst = (PieceCrewColumnInfo) rawDst;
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
            dst.crewUsersesColKey = src.crewUsersesColKey;
            dst.inventoryColKey = src.inventoryColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and returned as is by getExpectedObjectSchemaInfo,
     * so every caller receives the same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext, from the context's column info. Every accessor
     * reads its column keys from this field, so it must match the table the row belongs to.
     */
    private PieceCrewColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. The null check at the top of that method uses
     * this field to make the injection happen once per instance.
     */
    private ProxyState<PieceCrew> proxyState;
    /**
     * Wrapper around this row's crewUserses list column, created on the first realmGet$crewUserses
     * call and returned by every later call, so callers share one RealmList.
     */
    private RealmList<PieceCrewUsers> crewUsersesRealmList;
    /**
     * Wrapper around this row's inventory list column, created lazily and reused exactly like
     * crewUsersesRealmList.
     */
    private RealmList<PieceCrewEquipment> inventoryRealmList;

    /**
     * Needs proxyState to be set already, since the body calls it and realm$injectObjectContext is
     * the only place that assigns it. Marking construction finished moves later setter calls out
     * of their isUnderConstruction branch and into the checked row writes.
     */
    rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, the row, the default-value policy and the excluded field names from the
     * thread-local object context into a new ProxyState, and takes the column info from the same
     * context. Callers set the context before they construct a proxy and clear it afterwards, as
     * newProxyInstance does. The early return keeps a second call from replacing the state of a
     * proxy that is already bound.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local, so the values read here are the ones the current thread set
        // just before constructing this proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PieceCrewColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PieceCrew>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setters called during construction write their values. newProxyInstance
        // and the lookup paths in this class pass false, so a proxy wrapping an existing row
        // leaves that row unchanged while it is built.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names of link and list fields that the link and list setters skip while the object is
        // under construction. createOrUpdateUsingJsonObject fills this with the fields its JSON
        // sets later.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        // Checks that the Realm can still be used, then narrows the stored long to int. A stored
        // value outside the int range keeps only its low 32 bits, for example 4294967301 reads
        // back as 5.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * The primary key can only be set during construction, and even then nothing is written here,
     * because the create paths add the key to the new row themselves. Any call after construction
     * throws RealmException.
     */
    @Override
    public void realmSet$id(int value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            // The validity check runs before the throw, so on a closed Realm the caller gets the
            // validity error rather than the primary key message.
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * Reads the stored long and narrows it to int, with the same low-32-bit behaviour as
     * realmGet$id.
     */
    @Override
    public int realmGet$parentId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.parentIdColKey);
    }

    /**
     * Pattern shared by the scalar setters. During construction, the value is written only if
     * default values are accepted, and it goes to the table by object key with the trailing true
     * marking it as a default. After construction, the setter checks the Realm and writes through
     * the row.
     */
    @Override
    public void realmSet$parentId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // This branch skips the Realm validity check that the normal branch makes and writes
            // by object key through the row's table.
            row.getTable().setLong(columnInfo.parentIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.parentIdColKey, value);
    }

    /**
     * Narrows the stored long to int, as realmGet$id does.
     */
    @Override
    public int realmGet$clubId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.clubIdColKey);
    }

    /**
     * Same construction and validity handling as realmSet$parentId, applied to the clubId column.
     */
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

    /**
     * Narrows the stored long to int, as realmGet$id does.
     */
    @Override
    public int realmGet$creatorId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.creatorIdColKey);
    }

    /**
     * Same construction and validity handling as realmSet$parentId, applied to the creatorId
     * column.
     */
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

    /**
     * The name column is nullable in the expected schema, so this can return null when the row
     * holds no value.
     */
    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    /**
     * Null is stored as an explicit null in both branches, not as an empty string. The column is
     * declared nullable in createExpectedObjectSchemaInfo, so the schema accepts this null.
     */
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

    /**
     * Reads the required boolean column after the validity check.
     */
    @Override
    public boolean realmGet$favourite() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.favouriteColKey);
    }

    /**
     * Same flow as realmSet$parentId, applied to the required boolean column.
     */
    @Override
    public void realmSet$favourite(boolean value) {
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

    /**
     * Tests for null before reading the long, so an empty column comes back as a null Integer
     * instead of 0, and stored values are narrowed to int.
     */
    @Override
    public Integer realmGet$favouriteId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.favouriteIdColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.favouriteIdColKey);
    }

    /**
     * Null clears the column in both branches. A non-null Integer is unboxed and widened to long
     * for setLong, for example 7 is stored as 7L.
     */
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

    /**
     * Tests for null first, so an unset date comes back as null instead of being read from an
     * empty column.
     */
    @Override
    public Date realmGet$publishedOn() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.publishedOnColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.publishedOnColKey);
    }

    /**
     * Null clears the date column in both branches, and any other Date is stored through setDate.
     * The construction branch marks the value as a default, as the other setters do.
     */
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

    /**
     * Narrows the stored long to int, as realmGet$id does.
     */
    @Override
    public int realmGet$crewPosition() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.crewPositionColKey);
    }

    /**
     * Same construction and validity handling as realmSet$parentId, applied to the required
     * crewPosition column.
     */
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

    /**
     * Returns null when the link is empty. Otherwise it asks the Realm for a managed
     * PieceCrewGender on the linked row key, with default values refused and no excluded fields,
     * so reading the link never writes to the linked row.
     */
    @Override
    public PieceCrewGender realmGet$gender() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.genderColKey)) {
            return null;
        }
        // getLink yields the object key of the target row, and the Realm turns that key into an
        // object of the requested class.
        return proxyState.getRealm$realm().get(PieceCrewGender.class, proxyState.getRow$realm().getLink(columnInfo.genderColKey), false, Collections.<String>emptyList());
    }

    /**
     * During construction, the link is left alone when defaults are refused or when 'gender' is an
     * excluded field. createOrUpdateUsingJsonObject excludes the name when its JSON sets the link
     * later. An unmanaged value is first copied in with copyToRealmOrUpdate, so a row key exists
     * to link to. After construction, no copy is made: the value goes through checkValidObject and
     * only its row key is stored.
     */
    @Override
    public void realmSet$gender(PieceCrewGender value) {
        // This cast runs on every call, even for null or excluded values, so the owning BaseRealm
        // must be a Realm.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("gender")) {
                return;
            }
            // Copying in first is what turns a plain object into a proxy, so the RealmObjectProxy
            // cast below can succeed.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.genderColKey);
                return;
            }
            // The object is checked before its row key is read. The key is then written by object
            // key with the trailing true marking it as a default.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.genderColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // A null value clears the link column, and the target row itself is left as it was.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.genderColKey);
        } else {
            // The value must be a proxy, since the cast below reads the row key from its proxy
            // state. Only that key is stored, not a copy of the object.
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.genderColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Same as realmGet$gender, resolving the age link to a PieceCrewAge.
     */
    @Override
    public PieceCrewAge realmGet$age() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.ageColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(PieceCrewAge.class, proxyState.getRow$realm().getLink(columnInfo.ageColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same flow as realmSet$gender, with 'age' as the excluded name and copyToRealmOrUpdate for
     * unmanaged values.
     */
    @Override
    public void realmSet$age(PieceCrewAge value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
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
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.ageColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Same as realmGet$gender, resolving the weight link to a PieceCrewWeight.
     */
    @Override
    public PieceCrewWeight realmGet$weight() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.weightColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(PieceCrewWeight.class, proxyState.getRow$realm().getLink(columnInfo.weightColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same flow as realmSet$gender with 'weight' as the excluded name, except in how an unmanaged
     * value is copied in.
     */
    @Override
    public void realmSet$weight(PieceCrewWeight value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("weight")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // Unlike the gender, age and boatType setters, this uses copyToRealm rather than
                // copyToRealmOrUpdate, so an unmanaged weight is added as a new object and no
                // existing row is updated.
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
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.weightColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Same as realmGet$gender, resolving the boatType link to a PieceCrewBoatType.
     */
    @Override
    public PieceCrewBoatType realmGet$boatType() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.boatTypeColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(PieceCrewBoatType.class, proxyState.getRow$realm().getLink(columnInfo.boatTypeColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same flow as realmSet$gender, with 'boatType' as the excluded name and copyToRealmOrUpdate
     * for unmanaged values.
     */
    @Override
    public void realmSet$boatType(PieceCrewBoatType value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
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
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.boatTypeColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * After the validity check, builds the RealmList wrapper over the row's list column once and
     * keeps it in crewUsersesRealmList. Later calls return that same instance, which reads the
     * column's current contents rather than a snapshot.
     */
    @Override
    public RealmList<PieceCrewUsers> realmGet$crewUserses() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (crewUsersesRealmList != null) {
            // A cached list needs no new OsList. The validity check above still runs on every
            // call.
            return crewUsersesRealmList;
        } else {
            // getModelList opens the list column of the bound row, and the RealmList built on it
            // is tied to this proxy's Realm.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.crewUsersesColKey);
            crewUsersesRealmList = new RealmList<PieceCrewUsers>(PieceCrewUsers.class, osList, proxyState.getRealm$realm());
            return crewUsersesRealmList;
        }
    }

    /**
     * During construction, this returns early when defaults are refused or the field is excluded.
     * An unmanaged list is then replaced by a new list in which unmanaged items are copied in with
     * copyToRealmOrUpdate, while null and managed items are kept as they are; the caller's list
     * object is not modified. Unlike the link setters, the construction branch has no return and
     * falls through to the same list write below.
     */
    @Override
    public void realmSet$crewUserses(RealmList<PieceCrewUsers> value) {

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("crewUserses")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<PieceCrewUsers> originalList = value;
                value = new RealmList<>();
                for (PieceCrewUsers item : originalList) {
                    // Null entries and entries that are already managed go in unchanged; only
                    // plain objects are copied into the Realm.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // Both the construction path and the normal path reach this check and then write to the
        // live list column of this row.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.crewUsersesColKey);
        // Lists of equal length are overwritten element by element.
        if (value != null && value.size() == osList.size()) {
            // When the sizes match, each slot i is pointed at the row key of value.get(i) through
            // setRow, and nothing is removed. For example, a two-item list replacing a two-item
            // list makes two setRow calls. Each item goes through checkValidObject before its row
            // key is read.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PieceCrewUsers linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // When the sizes differ or the value is null, the column is emptied first, so null
            // leaves an empty list rather than the old contents. Items are then appended in order.
            // For example, replacing 3 items with 2 gives one removeAll and two addRow calls.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PieceCrewUsers linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Same caching as realmGet$crewUserses, for the inventory list column and PieceCrewEquipment
     * items.
     */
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

    /**
     * Same flow as realmSet$crewUserses, with 'inventory' as the excluded name and
     * PieceCrewEquipment items.
     */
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
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<PieceCrewEquipment> originalList = value;
                value = new RealmList<>();
                for (PieceCrewEquipment item : originalList) {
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
        // Lists of equal length are overwritten element by element.
        if (value != null && value.size() == osList.size()) {
            // Equal sizes: the existing slots are overwritten in place with setRow, as in
            // realmSet$crewUserses.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PieceCrewEquipment linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Any other case empties the column first and then appends the items; a null value
            // stops after the removeAll.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PieceCrewEquipment linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Declares the schema this proxy expects: a non-embedded class with room for 15 persisted and
     * 0 computed properties. For scalar properties, the three trailing booleans read as primary
     * key, indexed and required. id is the primary key. id, parentId, clubId, creatorId, favourite
     * and crewPosition are required. name, favouriteId and publishedOn may be null, which matches
     * the null handling in their setters.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PieceCrew", false, 15, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "parentId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "clubId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "creatorId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "favourite", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "favouriteId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "publishedOn", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "crewPosition", RealmFieldType.INTEGER, false, false, true);
        // Single-object links name their target class. They carry no required flag, and the
        // getters return null when a link is empty.
        builder.addPersistedLinkProperty("", "gender", RealmFieldType.OBJECT, "PieceCrewGender");
        builder.addPersistedLinkProperty("", "age", RealmFieldType.OBJECT, "PieceCrewAge");
        builder.addPersistedLinkProperty("", "weight", RealmFieldType.OBJECT, "PieceCrewWeight");
        builder.addPersistedLinkProperty("", "boatType", RealmFieldType.OBJECT, "PieceCrewBoatType");
        // List properties also name their target class. The list setters and insert paths store
        // row keys of that class in these columns.
        builder.addPersistedLinkProperty("", "crewUserses", RealmFieldType.LIST, "PieceCrewUsers");
        builder.addPersistedLinkProperty("", "inventory", RealmFieldType.LIST, "PieceCrewEquipment");
        return builder.build();
    }

    /**
     * Returns the instance built once at class initialisation; it is not rebuilt per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh set of column keys resolved against the given schema, through the constructor
     * that looks each name up.
     */
    public static PieceCrewColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PieceCrewColumnInfo(schemaInfo);
    }

    /**
     * Finds or creates the PieceCrew row for the JSON 'id', then applies each property present in
     * the JSON through the proxy setters. With update true, an existing row with that id is
     * wrapped and changed in place. Otherwise, or when no row matches, a new object is created,
     * and a missing 'id' key throws IllegalArgumentException. Absent keys leave fields untouched,
     * explicit null clears nullable fields and throws for required ones, and nested objects are
     * built recursively with the same update flag.
     */
    public static PieceCrew createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects the link and list properties the JSON will set explicitly. They are passed to
        // createObjectInternal so that the new object's link and list setters skip these names
        // during construction. The initial capacity of 6 equals the number of such properties.
        final ArrayList<String> excludeFields = new ArrayList<String>(6);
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
        if (json.has("crewUserses")) {
            excludeFields.add("crewUserses");
        }
        if (json.has("inventory")) {
            excludeFields.add("inventory");
        }
        rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxy obj = null;
        // The lookup needs a non-null id. json.isNull is also true when the key is absent, so a
        // missing id skips the lookup and later reaches the IllegalArgumentException below.
        if (update) {
            Table table = realm.getTable(PieceCrew.class);
            long pkColumnKey = ((PieceCrewColumnInfo) realm.getSchema().getColumnInfo(PieceCrew.class)).idColKey;
            // NO_MATCH is the not-found marker that findFirstLong returns. Starting from it means
            // that a skipped lookup leads straight to creation.
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The proxy constructor takes its row and column info from this thread-local
                // context, so the context is set just before construction. The finally block
                // clears it even if construction throws, so a stale row does not stay in the
                // context for the next proxy built on this thread.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Passing false for default values and no excluded fields means construction
                    // does not write to the existing row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(PieceCrew.class), false, Collections.<String> emptyList());
                    obj = new rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // No existing row was wrapped, so a new object is created keyed by the JSON id, with
        // excludeFields keeping construction away from the links and lists set below.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // A JSON null id is passed to createObjectInternal as a null key.
                    obj = (rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxy) realm.createObjectInternal(PieceCrew.class, null, true, excludeFields);
                } else {
                    // json.getInt throws JSONException when the id value cannot be read as an int.
                    obj = (rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxy) realm.createObjectInternal(PieceCrew.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // The object is past construction by now, so each setter below takes its normal branch: it
        // checks the Realm and writes to the row immediately.
        rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxyInterface objProxy = (rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxyInterface) obj;
        // For a required field, present but null throws IllegalArgumentException. Fields handled
        // earlier, and the row itself, may already be written by then, for example parentId is
        // stored before a null clubId throws.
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
        // name is nullable, so a JSON null is stored as null instead of being rejected.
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
        // favouriteId is nullable. A number is read with getInt and boxed, and a JSON null clears
        // the column.
        if (json.has("favouriteId")) {
            if (json.isNull("favouriteId")) {
                objProxy.realmSet$favouriteId(null);
            } else {
                objProxy.realmSet$favouriteId((int) json.getInt("favouriteId"));
            }
        }
        // publishedOn accepts three forms: JSON null clears it, a string is parsed, and any other
        // value is read as a number.
        if (json.has("publishedOn")) {
            if (json.isNull("publishedOn")) {
                objProxy.realmSet$publishedOn(null);
            } else {
                Object timestamp = json.get("publishedOn");
                if (timestamp instanceof String) {
                    // A string timestamp is handed to JsonUtils.stringToDate for parsing.
                    objProxy.realmSet$publishedOn(JsonUtils.stringToDate((String) timestamp));
                } else {
                    // A numeric value is read as milliseconds since the epoch, for example 1500
                    // gives a Date 1.5 seconds after it.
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
        // A nested gender object is created or updated first and then linked. Because 'gender' was
        // excluded at creation, this is the only place the link is written for a new object.
        if (json.has("gender")) {
            if (json.isNull("gender")) {
                objProxy.realmSet$gender(null);
            } else {
                PieceCrewGender genderObj = rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewGenderRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("gender"), update);
                objProxy.realmSet$gender(genderObj);
            }
        }
        if (json.has("age")) {
            if (json.isNull("age")) {
                objProxy.realmSet$age(null);
            } else {
                PieceCrewAge ageObj = rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewAgeRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("age"), update);
                objProxy.realmSet$age(ageObj);
            }
        }
        // Same as gender. The nested weight is built from JSON by its own class, and
        // realmSet$weight only links it, because the object is already managed.
        if (json.has("weight")) {
            if (json.isNull("weight")) {
                objProxy.realmSet$weight(null);
            } else {
                PieceCrewWeight weightObj = rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewWeightRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("weight"), update);
                objProxy.realmSet$weight(weightObj);
            }
        }
        if (json.has("boatType")) {
            if (json.isNull("boatType")) {
                objProxy.realmSet$boatType(null);
            } else {
                PieceCrewBoatType boatTypeObj = rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewBoatTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("boatType"), update);
                objProxy.realmSet$boatType(boatTypeObj);
            }
        }
        // A JSON array replaces the list contents. A JSON null goes to realmSet$crewUserses(null),
        // which also leaves the list empty.
        if (json.has("crewUserses")) {
            if (json.isNull("crewUserses")) {
                objProxy.realmSet$crewUserses(null);
            } else {
                // The list is cleared first, then each array element is created or updated and
                // appended in array order, so an empty array leaves an empty list.
                // realmGet$crewUserses returns the same cached list on every call in the loop.
                objProxy.realmGet$crewUserses().clear();
                JSONArray array = json.getJSONArray("crewUserses");
                for (int i = 0; i < array.length(); i++) {
                    PieceCrewUsers item = rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewUsersRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$crewUserses().add(item);
                }
            }
        }
        if (json.has("inventory")) {
            if (json.isNull("inventory")) {
                objProxy.realmSet$inventory(null);
            } else {
                // Same clearing and appending for inventory, with each element built by the
                // equipment proxy class.
                objProxy.realmGet$inventory().clear();
                JSONArray array = json.getJSONArray("inventory");
                for (int i = 0; i < array.length(); i++) {
                    PieceCrewEquipment item = rs_rowe_coremodels_model_realm_session_structure_picecrew_equipment_PieceCrewEquipmentRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$inventory().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new plain PieceCrew, then copies it into the
     * Realm with copyToRealmOrUpdate, so an existing row with the same id is updated. Properties
     * may come in any order and unknown names are skipped. The 'id' key must appear; otherwise
     * IllegalArgumentException is thrown after the whole object has been read. Nested objects and
     * arrays are read from the same reader by the linked classes' createUsingJsonStream.
     */
    @SuppressWarnings("cast")
    public static PieceCrew createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // A plain object, not a proxy. Values collect in this instance and reach the Realm only at
        // the final copyToRealmOrUpdate.
        final PieceCrew obj = new PieceCrew();
        final rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxyInterface objProxy = (rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxyInterface) obj;
        // The reader must be positioned at the start of an object; beginObject consumes that
        // token.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A null value is consumed with skipValue before the throw, so the reader ends up
                // past the value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((int) reader.nextInt());
                }
                // Set only after a non-null id has been read, because the null branch throws
                // before reaching it.
                jsonHasPrimaryKey = true;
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
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // name is nullable, so a JSON null is consumed and stored as null.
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
                    // favouriteId is nullable, so a JSON null is consumed and stored as null.
                    objProxy.realmSet$favouriteId(null);
                } else {
                    objProxy.realmSet$favouriteId((int) reader.nextInt());
                }
            } else if (name.equals("publishedOn")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$publishedOn(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // A numeric timestamp is read as milliseconds.
                    long timestamp = reader.nextLong();
                    // A negative number such as -1 is consumed but ignored, so publishedOn keeps
                    // its earlier value, while 0 and above become a Date.
                    if (timestamp > -1) {
                        objProxy.realmSet$publishedOn(new Date(timestamp));
                    }
                } else {
                    // Any token that is neither null nor a number is read as a string and parsed
                    // by JsonUtils.stringToDate.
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
                    // The nested object is read from the same reader, which leaves it positioned
                    // after that object so the loop can continue with the next name.
                    PieceCrewGender genderObj = rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewGenderRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$gender(genderObj);
                }
            } else if (name.equals("age")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$age(null);
                } else {
                    PieceCrewAge ageObj = rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewAgeRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$age(ageObj);
                }
            } else if (name.equals("weight")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$weight(null);
                } else {
                    PieceCrewWeight weightObj = rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewWeightRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$weight(weightObj);
                }
            } else if (name.equals("boatType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$boatType(null);
                } else {
                    PieceCrewBoatType boatTypeObj = rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewBoatTypeRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$boatType(boatTypeObj);
                }
            } else if (name.equals("crewUserses")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$crewUserses(null);
                } else {
                    // A fresh list is set before the array is read, and items are then appended to
                    // it through realmGet$crewUserses as they are parsed.
                    objProxy.realmSet$crewUserses(new RealmList<PieceCrewUsers>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        PieceCrewUsers item = rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewUsersRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$crewUserses().add(item);
                    }
                    // endArray must match the beginArray above; the loop ends when the array has
                    // no more elements.
                    reader.endArray();
                }
            } else if (name.equals("inventory")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$inventory(null);
                } else {
                    // Same as crewUserses: a fresh list is set and then filled as the inventory
                    // array is read.
                    objProxy.realmSet$inventory(new RealmList<PieceCrewEquipment>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        PieceCrewEquipment item = rs_rowe_coremodels_model_realm_session_structure_picecrew_equipment_PieceCrewEquipmentRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$inventory().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown property names are skipped together with their entire value, including
                // nested objects and arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs only after endObject, so the reader has already moved past the object
        // even when this throws.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Nested objects were read separately, and this copy brings the collected values into the
        // Realm, updating a row whose id already exists.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy. It sets the thread's object context, lets the
     * constructor pull the Realm, row and column info from it, and then clears the context.
     * Default values are refused, so construction leaves the row's stored values unchanged.
     */
    static rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PieceCrew.class), false, Collections.<String> emptyList());
        rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxy obj = new rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxy();
        // Clearing the context right after construction keeps this row from being picked up by the
        // next proxy built on this thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the managed PieceCrew for an object. A live proxy already in a Realm at this path is
     * returned unchanged, a proxy from another thread is rejected, and an object already handled
     * in this operation comes from the cache. Otherwise, when update is true and a row with the
     * object's id exists, that row is wrapped, cached and overwritten by update; every other case
     * goes to copy for a new row. Frozen objects skip the first check and are copied like
     * unmanaged ones.
     */
    public static PieceCrew copyOrUpdate(Realm realm, PieceCrewColumnInfo columnInfo, PieceCrew object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so an object on another thread is
                // rejected even when its Realm has the same path.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same path means the object already lives in this Realm, so it is
                // returned without any copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed result for the whole operation. It lets
        // shared or cyclic references resolve to one row instead of recursing again.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PieceCrew) cachedRealmObject;
        }

        rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(PieceCrew.class);
            long pkColumnKey = columnInfo.idColKey;
            // The lookup uses the source object's int id, read through the proxy interface.
            long rowIndex = table.findFirstLong(pkColumnKey, ((rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                // No row has this id, so the object falls back to copy, which still passes the
                // caller's update flag on to nested objects.
                canUpdate = false;
            } else {
                try {
                    // The existing row is wrapped through the thread-local context, and the
                    // finally block clears it whatever happens.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxy();
                    // Cached before update runs, so links back to this object met during the
                    // update resolve to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // canUpdate is true only when update was requested and a matching row was found.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject. Scalar fields go into an OsObjectBuilder, which turns them
     * into one row, and the new proxy is cached. Only then are links and lists set through the
     * proxy's setters, each linked object resolved through the cache or its own class's
     * copyOrUpdate with the same update flag. Creating and caching the row before following links
     * lets a cycle back to newObject resolve to this row.
     */
    public static PieceCrew copy(Realm realm, PieceCrewColumnInfo columnInfo, PieceCrew newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A cache hit means this source object was already copied in this operation, so its
        // managed copy is returned instead of a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PieceCrew) cachedRealmObject;
        }

        rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxyInterface realmObjectSource = (rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxyInterface) newObject;

        Table table = realm.getTable(PieceCrew.class);
        // flags are passed on unchanged to the builder that writes the new row.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        // The id is added together with the other scalars, so the row is created with its primary
        // key already set.
        builder.addInteger(columnInfo.parentIdColKey, realmObjectSource.realmGet$parentId());
        builder.addInteger(columnInfo.clubIdColKey, realmObjectSource.realmGet$clubId());
        builder.addInteger(columnInfo.creatorIdColKey, realmObjectSource.realmGet$creatorId());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addBoolean(columnInfo.favouriteColKey, realmObjectSource.realmGet$favourite());
        builder.addInteger(columnInfo.favouriteIdColKey, realmObjectSource.realmGet$favouriteId());
        builder.addDate(columnInfo.publishedOnColKey, realmObjectSource.realmGet$publishedOn());
        builder.addInteger(columnInfo.crewPositionColKey, realmObjectSource.realmGet$crewPosition());

        // Create the underlying object and cache it before setting any object/objectlist references
        Row row = builder.createNewObject();
        // newProxyInstance wraps the new row. Since construction finishes there, the setter calls
        // below take their normal checked branch and write to the row immediately.
        rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching here, before links are followed, is what lets a link back to newObject find this
        // copy.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        PieceCrewGender genderObj = realmObjectSource.realmGet$gender();
        // A null source link is written as an explicit null on the new row.
        if (genderObj == null) {
            realmObjectCopy.realmSet$gender(null);
        } else {
            // A gender already copied in this operation, for example one shared with another
            // object, is linked from the cache instead of being copied again.
            PieceCrewGender cachedgender = (PieceCrewGender) cache.get(genderObj);
            if (cachedgender != null) {
                realmObjectCopy.realmSet$gender(cachedgender);
            } else {
                rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewGenderRealmProxy.PieceCrewGenderColumnInfo genderColumnInfo = (rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewGenderRealmProxy.PieceCrewGenderColumnInfo) realm.getSchema().getColumnInfo(PieceCrewGender.class);
                // Otherwise the gender goes through its own class's copyOrUpdate with the same
                // update flag and cache, and the result is linked.
                PieceCrewGender copygender = rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewGenderRealmProxy.copyOrUpdate(realm, genderColumnInfo, genderObj, update, cache, flags);
                realmObjectCopy.realmSet$gender(copygender);
            }
        }

        PieceCrewAge ageObj = realmObjectSource.realmGet$age();
        if (ageObj == null) {
            realmObjectCopy.realmSet$age(null);
        } else {
            PieceCrewAge cacheage = (PieceCrewAge) cache.get(ageObj);
            if (cacheage != null) {
                realmObjectCopy.realmSet$age(cacheage);
            } else {
                rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewAgeRealmProxy.PieceCrewAgeColumnInfo ageColumnInfo = (rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewAgeRealmProxy.PieceCrewAgeColumnInfo) realm.getSchema().getColumnInfo(PieceCrewAge.class);
                PieceCrewAge copyage = rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewAgeRealmProxy.copyOrUpdate(realm, ageColumnInfo, ageObj, update, cache, flags);
                realmObjectCopy.realmSet$age(copyage);
            }
        }

        PieceCrewWeight weightObj = realmObjectSource.realmGet$weight();
        if (weightObj == null) {
            realmObjectCopy.realmSet$weight(null);
        } else {
            PieceCrewWeight cacheweight = (PieceCrewWeight) cache.get(weightObj);
            if (cacheweight != null) {
                realmObjectCopy.realmSet$weight(cacheweight);
            } else {
                rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewWeightRealmProxy.PieceCrewWeightColumnInfo weightColumnInfo = (rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewWeightRealmProxy.PieceCrewWeightColumnInfo) realm.getSchema().getColumnInfo(PieceCrewWeight.class);
                PieceCrewWeight copyweight = rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewWeightRealmProxy.copyOrUpdate(realm, weightColumnInfo, weightObj, update, cache, flags);
                realmObjectCopy.realmSet$weight(copyweight);
            }
        }

        PieceCrewBoatType boatTypeObj = realmObjectSource.realmGet$boatType();
        if (boatTypeObj == null) {
            realmObjectCopy.realmSet$boatType(null);
        } else {
            PieceCrewBoatType cacheboatType = (PieceCrewBoatType) cache.get(boatTypeObj);
            if (cacheboatType != null) {
                realmObjectCopy.realmSet$boatType(cacheboatType);
            } else {
                rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewBoatTypeRealmProxy.PieceCrewBoatTypeColumnInfo boatTypeColumnInfo = (rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewBoatTypeRealmProxy.PieceCrewBoatTypeColumnInfo) realm.getSchema().getColumnInfo(PieceCrewBoatType.class);
                PieceCrewBoatType copyboatType = rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewBoatTypeRealmProxy.copyOrUpdate(realm, boatTypeColumnInfo, boatTypeObj, update, cache, flags);
                realmObjectCopy.realmSet$boatType(copyboatType);
            }
        }

        // A null source list leaves the new row's list unchanged. Otherwise that list is cleared
        // and refilled in source order, each item taken from the cache or copied through its
        // class's copyOrUpdate.
        RealmList<PieceCrewUsers> crewUsersesList = realmObjectSource.realmGet$crewUserses();
        if (crewUsersesList != null) {
            RealmList<PieceCrewUsers> crewUsersesRealmList = realmObjectCopy.realmGet$crewUserses();
            // The managed list of a freshly created row is cleared before filling, so it ends up
            // holding exactly the source items.
            crewUsersesRealmList.clear();
            for (int i = 0; i < crewUsersesList.size(); i++) {
                PieceCrewUsers crewUsersesItem = crewUsersesList.get(i);
                PieceCrewUsers cachecrewUserses = (PieceCrewUsers) cache.get(crewUsersesItem);
                if (cachecrewUserses != null) {
                    crewUsersesRealmList.add(cachecrewUserses);
                } else {
                    rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewUsersRealmProxy.PieceCrewUsersColumnInfo crewUsersesColumnInfo = (rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewUsersRealmProxy.PieceCrewUsersColumnInfo) realm.getSchema().getColumnInfo(PieceCrewUsers.class);
                    PieceCrewUsers copycrewUserses = rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewUsersRealmProxy.copyOrUpdate(realm, crewUsersesColumnInfo, crewUsersesItem, update, cache, flags);
                    crewUsersesRealmList.add(copycrewUserses);
                }
            }
        }

        // Same handling for inventory, with items copied through the equipment proxy class.
        RealmList<PieceCrewEquipment> inventoryList = realmObjectSource.realmGet$inventory();
        if (inventoryList != null) {
            RealmList<PieceCrewEquipment> inventoryRealmList = realmObjectCopy.realmGet$inventory();
            inventoryRealmList.clear();
            for (int i = 0; i < inventoryList.size(); i++) {
                PieceCrewEquipment inventoryItem = inventoryList.get(i);
                PieceCrewEquipment cacheinventory = (PieceCrewEquipment) cache.get(inventoryItem);
                if (cacheinventory != null) {
                    inventoryRealmList.add(cacheinventory);
                } else {
                    rs_rowe_coremodels_model_realm_session_structure_picecrew_equipment_PieceCrewEquipmentRealmProxy.PieceCrewEquipmentColumnInfo inventoryColumnInfo = (rs_rowe_coremodels_model_realm_session_structure_picecrew_equipment_PieceCrewEquipmentRealmProxy.PieceCrewEquipmentColumnInfo) realm.getSchema().getColumnInfo(PieceCrewEquipment.class);
                    PieceCrewEquipment copyinventory = rs_rowe_coremodels_model_realm_session_structure_picecrew_equipment_PieceCrewEquipmentRealmProxy.copyOrUpdate(realm, inventoryColumnInfo, inventoryItem, update, cache, flags);
                    inventoryRealmList.add(copyinventory);
                }
            }
        }

        // Returns the proxy over the new row, which is also the value cached for newObject.
        return realmObjectCopy;
    }

    /**
     * Writes an object and its graph straight to native table columns without building proxies,
     * and returns the row key. A proxy already in a Realm at this path returns its own key. An id
     * already in the table leads to the duplicate primary key exception, so this path only adds
     * rows. Null name, favouriteId and publishedOn are left unwritten, null links and lists are
     * skipped, and linked objects not yet in the cache are inserted recursively.
     */
    public static long insert(Realm realm, PieceCrew object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            // A live proxy in a Realm at the same path is already stored, so only its row key is
            // returned.
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PieceCrew.class);
        // The native pointer is fetched once and used by every static Table setter below.
        long tableNativePtr = table.getNativePtr();
        PieceCrewColumnInfo columnInfo = (PieceCrewColumnInfo) realm.getSchema().getColumnInfo(PieceCrew.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        // Boxing an int never gives null, so the null test below is always true and the lookup
        // always runs.
        Object primaryKeyValue = ((rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            // No row has this id, so a new row is created with the id as its primary key.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxyInterface) object).realmGet$id());
        } else {
            // An id already present leads to throwDuplicatePrimaryKeyException instead of creating
            // a row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached right after the row exists and before links are followed, so a link chain back to
        // this object reuses rowIndex instead of inserting it twice.
        cache.put(object, rowIndex);
        // The trailing false marks these writes as ordinary values, not defaults.
        Table.nativeSetLong(tableNativePtr, columnInfo.parentIdColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxyInterface) object).realmGet$parentId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.clubIdColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxyInterface) object).realmGet$clubId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.creatorIdColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxyInterface) object).realmGet$creatorId(), false);
        String realmGet$name = ((rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxyInterface) object).realmGet$name();
        // A null name is skipped, so the new row's name column stays as the row was created.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.favouriteColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxyInterface) object).realmGet$favourite(), false);
        Number realmGet$favouriteId = ((rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxyInterface) object).realmGet$favouriteId();
        if (realmGet$favouriteId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.favouriteIdColKey, rowIndex, realmGet$favouriteId.longValue(), false);
        }
        Date realmGet$publishedOn = ((rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxyInterface) object).realmGet$publishedOn();
        if (realmGet$publishedOn != null) {
            // Dates are stored as their getTime() milliseconds through nativeSetTimestamp.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.publishedOnColKey, rowIndex, realmGet$publishedOn.getTime(), false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.crewPositionColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxyInterface) object).realmGet$crewPosition(), false);

        PieceCrewGender genderObj = ((rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxyInterface) object).realmGet$gender();
        if (genderObj != null) {
            // A cache hit means the linked object was already inserted in this operation, and its
            // row key is reused.
            Long cachegender = cache.get(genderObj);
            if (cachegender == null) {
                // Otherwise the linked object is inserted through its own class, which also adds
                // it to the cache for later links to it.
                cachegender = rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewGenderRealmProxy.insert(realm, genderObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.genderColKey, rowIndex, cachegender, false);
        }

        PieceCrewAge ageObj = ((rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxyInterface) object).realmGet$age();
        if (ageObj != null) {
            Long cacheage = cache.get(ageObj);
            if (cacheage == null) {
                cacheage = rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewAgeRealmProxy.insert(realm, ageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.ageColKey, rowIndex, cacheage, false);
        }

        PieceCrewWeight weightObj = ((rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxyInterface) object).realmGet$weight();
        if (weightObj != null) {
            Long cacheweight = cache.get(weightObj);
            if (cacheweight == null) {
                cacheweight = rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewWeightRealmProxy.insert(realm, weightObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.weightColKey, rowIndex, cacheweight, false);
        }

        PieceCrewBoatType boatTypeObj = ((rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxyInterface) object).realmGet$boatType();
        if (boatTypeObj != null) {
            Long cacheboatType = cache.get(boatTypeObj);
            if (cacheboatType == null) {
                cacheboatType = rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewBoatTypeRealmProxy.insert(realm, boatTypeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.boatTypeColKey, rowIndex, cacheboatType, false);
        }

        RealmList<PieceCrewUsers> crewUsersesList = ((rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxyInterface) object).realmGet$crewUserses();
        if (crewUsersesList != null) {
            // Opens the list column of the new row. Items are appended in source order, each
            // resolved through the cache or inserted first.
            OsList crewUsersesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.crewUsersesColKey);
            for (PieceCrewUsers crewUsersesItem : crewUsersesList) {
                Long cacheItemIndexcrewUserses = cache.get(crewUsersesItem);
                if (cacheItemIndexcrewUserses == null) {
                    cacheItemIndexcrewUserses = rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewUsersRealmProxy.insert(realm, crewUsersesItem, cache);
                }
                crewUsersesOsList.addRow(cacheItemIndexcrewUserses);
            }
        }

        // Same handling for inventory, with missing items inserted through the equipment proxy
        // class.
        RealmList<PieceCrewEquipment> inventoryList = ((rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxyInterface) object).realmGet$inventory();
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

        // Returns the key of the new row, which is also the value cached for this object.
        return rowIndex;
    }

    /**
     * Applies the same writes as the single-object insert to each object the iterator yields. The
     * table, native pointer and column info are fetched once for the whole batch. Objects already
     * in the cache are skipped, and live proxies at this path are recorded in the cache with their
     * own row key instead of being written. Single-object links here go through table.setLink
     * rather than Table.nativeSetLink.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PieceCrew.class);
        long tableNativePtr = table.getNativePtr();
        PieceCrewColumnInfo columnInfo = (PieceCrewColumnInfo) realm.getSchema().getColumnInfo(PieceCrew.class);
        long pkColumnKey = columnInfo.idColKey;
        PieceCrew object = null;
        while (objects.hasNext()) {
            // The cast assumes every element is a PieceCrew; any other model type throws
            // ClassCastException.
            object = (PieceCrew) objects.next();
            // Objects already written in this batch, for example as the link target of an earlier
            // element, are not written again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy =  (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // The existing key goes into the cache, so later elements that link to
                        // this object reuse it.
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                // As in the single insert, the boxed int id is never null, so the lookup always
                // runs.
                Object primaryKeyValue = ((rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxyInterface) object).realmGet$id());
                } else {
                    // An id already present leads to throwDuplicatePrimaryKeyException, as in the
                    // single insert.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before links are followed, so a cycle reaching this object later in the
                // batch reuses its row.
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.parentIdColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxyInterface) object).realmGet$parentId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.clubIdColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxyInterface) object).realmGet$clubId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.creatorIdColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxyInterface) object).realmGet$creatorId(), false);
                String realmGet$name = ((rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.favouriteColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxyInterface) object).realmGet$favourite(), false);
                Number realmGet$favouriteId = ((rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxyInterface) object).realmGet$favouriteId();
                if (realmGet$favouriteId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.favouriteIdColKey, rowIndex, realmGet$favouriteId.longValue(), false);
                }
                Date realmGet$publishedOn = ((rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxyInterface) object).realmGet$publishedOn();
                if (realmGet$publishedOn != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.publishedOnColKey, rowIndex, realmGet$publishedOn.getTime(), false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.crewPositionColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxyInterface) object).realmGet$crewPosition(), false);

                PieceCrewGender genderObj = ((rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxyInterface) object).realmGet$gender();
                if (genderObj != null) {
                    Long cachegender = cache.get(genderObj);
                    if (cachegender == null) {
                        cachegender = rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewGenderRealmProxy.insert(realm, genderObj, cache);
                    }
                    // The table method with the false flag writes the link as an ordinary value.
                    table.setLink(columnInfo.genderColKey, rowIndex, cachegender, false);
                }

                PieceCrewAge ageObj = ((rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxyInterface) object).realmGet$age();
                if (ageObj != null) {
                    Long cacheage = cache.get(ageObj);
                    if (cacheage == null) {
                        cacheage = rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewAgeRealmProxy.insert(realm, ageObj, cache);
                    }
                    table.setLink(columnInfo.ageColKey, rowIndex, cacheage, false);
                }

                PieceCrewWeight weightObj = ((rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxyInterface) object).realmGet$weight();
                if (weightObj != null) {
                    Long cacheweight = cache.get(weightObj);
                    if (cacheweight == null) {
                        cacheweight = rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewWeightRealmProxy.insert(realm, weightObj, cache);
                    }
                    table.setLink(columnInfo.weightColKey, rowIndex, cacheweight, false);
                }

                PieceCrewBoatType boatTypeObj = ((rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxyInterface) object).realmGet$boatType();
                if (boatTypeObj != null) {
                    Long cacheboatType = cache.get(boatTypeObj);
                    if (cacheboatType == null) {
                        cacheboatType = rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewBoatTypeRealmProxy.insert(realm, boatTypeObj, cache);
                    }
                    table.setLink(columnInfo.boatTypeColKey, rowIndex, cacheboatType, false);
                }

                RealmList<PieceCrewUsers> crewUsersesList = ((rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxyInterface) object).realmGet$crewUserses();
                if (crewUsersesList != null) {
                    // Appends to the list column of the new row in source order, inserting missing
                    // items first.
                    OsList crewUsersesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.crewUsersesColKey);
                    for (PieceCrewUsers crewUsersesItem : crewUsersesList) {
                        Long cacheItemIndexcrewUserses = cache.get(crewUsersesItem);
                        if (cacheItemIndexcrewUserses == null) {
                            cacheItemIndexcrewUserses = rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewUsersRealmProxy.insert(realm, crewUsersesItem, cache);
                        }
                        crewUsersesOsList.addRow(cacheItemIndexcrewUserses);
                    }
                }

                RealmList<PieceCrewEquipment> inventoryList = ((rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxyInterface) object).realmGet$inventory();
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
    }

    /**
     * Like insert, but an existing row with the same id is overwritten instead of rejected.
     * Because the row may hold old data, null name, favouriteId and publishedOn are written as
     * null, null links are cleared with nativeNullifyLink, and both lists are always rewritten.
     * Linked objects go through their own insertOrUpdate rather than insert.
     */
    public static long insertOrUpdate(Realm realm, PieceCrew object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            // A live proxy at the same path is returned by key, and none of its fields are
            // rewritten.
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PieceCrew.class);
        long tableNativePtr = table.getNativePtr();
        PieceCrewColumnInfo columnInfo = (PieceCrewColumnInfo) realm.getSchema().getColumnInfo(PieceCrew.class);
        long pkColumnKey = columnInfo.idColKey;
        Object primaryKeyValue = ((rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            // Only a missing id creates a row; a found row is reused and overwritten below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxyInterface) object).realmGet$id());
        }
        // Cached before links are followed, so cyclic links back to this object reuse rowIndex.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.parentIdColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxyInterface) object).realmGet$parentId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.clubIdColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxyInterface) object).realmGet$clubId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.creatorIdColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxyInterface) object).realmGet$creatorId(), false);
        String realmGet$name = ((rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
            // Writing null explicitly clears any name left in a reused row.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.favouriteColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxyInterface) object).realmGet$favourite(), false);
        Number realmGet$favouriteId = ((rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxyInterface) object).realmGet$favouriteId();
        if (realmGet$favouriteId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.favouriteIdColKey, rowIndex, realmGet$favouriteId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.favouriteIdColKey, rowIndex, false);
        }
        Date realmGet$publishedOn = ((rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxyInterface) object).realmGet$publishedOn();
        if (realmGet$publishedOn != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.publishedOnColKey, rowIndex, realmGet$publishedOn.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.publishedOnColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.crewPositionColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxyInterface) object).realmGet$crewPosition(), false);

        PieceCrewGender genderObj = ((rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxyInterface) object).realmGet$gender();
        if (genderObj != null) {
            Long cachegender = cache.get(genderObj);
            if (cachegender == null) {
                cachegender = rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewGenderRealmProxy.insertOrUpdate(realm, genderObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.genderColKey, rowIndex, cachegender, false);
        } else {
            // A null link is cleared explicitly, so a reused row does not keep a link to its old
            // gender.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.genderColKey, rowIndex);
        }

        PieceCrewAge ageObj = ((rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxyInterface) object).realmGet$age();
        if (ageObj != null) {
            Long cacheage = cache.get(ageObj);
            if (cacheage == null) {
                cacheage = rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewAgeRealmProxy.insertOrUpdate(realm, ageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.ageColKey, rowIndex, cacheage, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.ageColKey, rowIndex);
        }

        PieceCrewWeight weightObj = ((rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxyInterface) object).realmGet$weight();
        if (weightObj != null) {
            Long cacheweight = cache.get(weightObj);
            if (cacheweight == null) {
                cacheweight = rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewWeightRealmProxy.insertOrUpdate(realm, weightObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.weightColKey, rowIndex, cacheweight, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.weightColKey, rowIndex);
        }

        PieceCrewBoatType boatTypeObj = ((rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxyInterface) object).realmGet$boatType();
        if (boatTypeObj != null) {
            Long cacheboatType = cache.get(boatTypeObj);
            if (cacheboatType == null) {
                cacheboatType = rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewBoatTypeRealmProxy.insertOrUpdate(realm, boatTypeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.boatTypeColKey, rowIndex, cacheboatType, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.boatTypeColKey, rowIndex);
        }

        // The list column is always rewritten, whatever the source holds.
        OsList crewUsersesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.crewUsersesColKey);
        RealmList<PieceCrewUsers> crewUsersesList = ((rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxyInterface) object).realmGet$crewUserses();
        // Equal sizes overwrite slot by slot; otherwise the column is emptied and refilled, so a
        // null source list leaves it empty. For example, an existing 3-item list with a 3-item
        // source gets three setRow calls, and with a 2-item source it gets removeAll and then two
        // addRow calls.
        if (crewUsersesList != null && crewUsersesList.size() == crewUsersesOsList.size()) {
            // Lists of equal length are overwritten element by element.
            int objects = crewUsersesList.size();
            // Each slot i is pointed at the row of source item i, which is inserted or updated
            // first when the cache does not have it.
            for (int i = 0; i < objects; i++) {
                PieceCrewUsers crewUsersesItem = crewUsersesList.get(i);
                Long cacheItemIndexcrewUserses = cache.get(crewUsersesItem);
                if (cacheItemIndexcrewUserses == null) {
                    cacheItemIndexcrewUserses = rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewUsersRealmProxy.insertOrUpdate(realm, crewUsersesItem, cache);
                }
                crewUsersesOsList.setRow(i, cacheItemIndexcrewUserses);
            }
        } else {
            // The column is emptied in every case where sizes differ or the source is null.
            crewUsersesOsList.removeAll();
            if (crewUsersesList != null) {
                for (PieceCrewUsers crewUsersesItem : crewUsersesList) {
                    Long cacheItemIndexcrewUserses = cache.get(crewUsersesItem);
                    if (cacheItemIndexcrewUserses == null) {
                        cacheItemIndexcrewUserses = rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewUsersRealmProxy.insertOrUpdate(realm, crewUsersesItem, cache);
                    }
                    crewUsersesOsList.addRow(cacheItemIndexcrewUserses);
                }
            }
        }

        // Same rewrite rules for the inventory list column, with items resolved through the
        // equipment proxy class's insertOrUpdate.
        OsList inventoryOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.inventoryColKey);
        RealmList<PieceCrewEquipment> inventoryList = ((rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxyInterface) object).realmGet$inventory();
        if (inventoryList != null && inventoryList.size() == inventoryOsList.size()) {
            // Lists of equal length are overwritten element by element.
            int objects = inventoryList.size();
            for (int i = 0; i < objects; i++) {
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
     * Applies the single-object insertOrUpdate writes to each object the iterator yields, with the
     * table, native pointer and column info fetched once. Objects already in the cache are
     * skipped, and live proxies at this path are recorded with their own row key instead of being
     * rewritten.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PieceCrew.class);
        long tableNativePtr = table.getNativePtr();
        PieceCrewColumnInfo columnInfo = (PieceCrewColumnInfo) realm.getSchema().getColumnInfo(PieceCrew.class);
        long pkColumnKey = columnInfo.idColKey;
        PieceCrew object = null;
        while (objects.hasNext()) {
            object = (PieceCrew) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy =  (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // The existing key goes into the cache, so later elements that link to
                        // this object reuse it without rewriting it.
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                Object primaryKeyValue = ((rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxyInterface) object).realmGet$id());
                }
                // Cached before links are followed, so cycles within the batch reuse this row.
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.parentIdColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxyInterface) object).realmGet$parentId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.clubIdColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxyInterface) object).realmGet$clubId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.creatorIdColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxyInterface) object).realmGet$creatorId(), false);
                String realmGet$name = ((rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.favouriteColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxyInterface) object).realmGet$favourite(), false);
                Number realmGet$favouriteId = ((rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxyInterface) object).realmGet$favouriteId();
                if (realmGet$favouriteId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.favouriteIdColKey, rowIndex, realmGet$favouriteId.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.favouriteIdColKey, rowIndex, false);
                }
                Date realmGet$publishedOn = ((rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxyInterface) object).realmGet$publishedOn();
                if (realmGet$publishedOn != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.publishedOnColKey, rowIndex, realmGet$publishedOn.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.publishedOnColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.crewPositionColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxyInterface) object).realmGet$crewPosition(), false);

                PieceCrewGender genderObj = ((rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxyInterface) object).realmGet$gender();
                if (genderObj != null) {
                    Long cachegender = cache.get(genderObj);
                    if (cachegender == null) {
                        cachegender = rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewGenderRealmProxy.insertOrUpdate(realm, genderObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.genderColKey, rowIndex, cachegender, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.genderColKey, rowIndex);
                }

                PieceCrewAge ageObj = ((rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxyInterface) object).realmGet$age();
                if (ageObj != null) {
                    Long cacheage = cache.get(ageObj);
                    if (cacheage == null) {
                        cacheage = rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewAgeRealmProxy.insertOrUpdate(realm, ageObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.ageColKey, rowIndex, cacheage, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.ageColKey, rowIndex);
                }

                PieceCrewWeight weightObj = ((rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxyInterface) object).realmGet$weight();
                if (weightObj != null) {
                    Long cacheweight = cache.get(weightObj);
                    if (cacheweight == null) {
                        cacheweight = rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewWeightRealmProxy.insertOrUpdate(realm, weightObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.weightColKey, rowIndex, cacheweight, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.weightColKey, rowIndex);
                }

                PieceCrewBoatType boatTypeObj = ((rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxyInterface) object).realmGet$boatType();
                if (boatTypeObj != null) {
                    Long cacheboatType = cache.get(boatTypeObj);
                    if (cacheboatType == null) {
                        cacheboatType = rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewBoatTypeRealmProxy.insertOrUpdate(realm, boatTypeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.boatTypeColKey, rowIndex, cacheboatType, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.boatTypeColKey, rowIndex);
                }

                // The crewUserses list column is always rewritten, with the same equal-size and
                // refill rules as the single insertOrUpdate.
                OsList crewUsersesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.crewUsersesColKey);
                RealmList<PieceCrewUsers> crewUsersesList = ((rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxyInterface) object).realmGet$crewUserses();
                if (crewUsersesList != null && crewUsersesList.size() == crewUsersesOsList.size()) {
                    // Lists of equal length are overwritten element by element.
                    int objectCount = crewUsersesList.size();
                    for (int i = 0; i < objectCount; i++) {
                        PieceCrewUsers crewUsersesItem = crewUsersesList.get(i);
                        Long cacheItemIndexcrewUserses = cache.get(crewUsersesItem);
                        if (cacheItemIndexcrewUserses == null) {
                            cacheItemIndexcrewUserses = rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewUsersRealmProxy.insertOrUpdate(realm, crewUsersesItem, cache);
                        }
                        crewUsersesOsList.setRow(i, cacheItemIndexcrewUserses);
                    }
                } else {
                    crewUsersesOsList.removeAll();
                    if (crewUsersesList != null) {
                        for (PieceCrewUsers crewUsersesItem : crewUsersesList) {
                            Long cacheItemIndexcrewUserses = cache.get(crewUsersesItem);
                            if (cacheItemIndexcrewUserses == null) {
                                cacheItemIndexcrewUserses = rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewUsersRealmProxy.insertOrUpdate(realm, crewUsersesItem, cache);
                            }
                            crewUsersesOsList.addRow(cacheItemIndexcrewUserses);
                        }
                    }
                }

                // The inventory list column is rewritten by the same rules.
                OsList inventoryOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.inventoryColKey);
                RealmList<PieceCrewEquipment> inventoryList = ((rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxyInterface) object).realmGet$inventory();
                if (inventoryList != null && inventoryList.size() == inventoryOsList.size()) {
                    // Lists of equal length are overwritten element by element.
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
    }

    /**
     * Builds an unmanaged copy of a managed PieceCrew down to maxDepth, and returns null beyond
     * that depth or for null input. The cache records, for each source, the copy and the
     * shallowest depth at which it was filled, so a shared object is copied once and cycles end. A
     * later encounter at the same or a greater depth reuses the copy as is; a shallower one
     * refills it so its links reach further. For example, with maxDepth 2, an object first met at
     * depth 2 has null lists; met again at depth 1, it is refilled and its lists are copied at
     * depth 2.
     */
    public static PieceCrew createDetachedCopy(PieceCrew realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The depth test comes first, so even a cached object is not returned once the depth limit
        // is exceeded.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PieceCrew unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PieceCrew();
            // Cached before its fields are filled, so a cycle back to realmObject returns this
            // same instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // The earlier fill reached at least as deep as this one could, so the copy is
                // returned without refilling.
                return (PieceCrew) cachedObject.object;
            }
            unmanagedObject = (PieceCrew) cachedObject.object;
            // Recording the smaller depth keeps later encounters at this depth or deeper from
            // refilling it again.
            cachedObject.minDepth = currentDepth;
        }
        rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxyInterface unmanagedCopy = (rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxyInterface) unmanagedObject;
        rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxyInterface realmSource = (rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$parentId(realmSource.realmGet$parentId());
        unmanagedCopy.realmSet$clubId(realmSource.realmGet$clubId());
        unmanagedCopy.realmSet$creatorId(realmSource.realmGet$creatorId());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$favourite(realmSource.realmGet$favourite());
        unmanagedCopy.realmSet$favouriteId(realmSource.realmGet$favouriteId());
        unmanagedCopy.realmSet$publishedOn(realmSource.realmGet$publishedOn());
        unmanagedCopy.realmSet$crewPosition(realmSource.realmGet$crewPosition());

        // Deep copy of gender
        unmanagedCopy.realmSet$gender(rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewGenderRealmProxy.createDetachedCopy(realmSource.realmGet$gender(), currentDepth + 1, maxDepth, cache));

        // Deep copy of age
        unmanagedCopy.realmSet$age(rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewAgeRealmProxy.createDetachedCopy(realmSource.realmGet$age(), currentDepth + 1, maxDepth, cache));

        // Deep copy of weight
        unmanagedCopy.realmSet$weight(rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewWeightRealmProxy.createDetachedCopy(realmSource.realmGet$weight(), currentDepth + 1, maxDepth, cache));

        // Deep copy of boatType
        unmanagedCopy.realmSet$boatType(rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewBoatTypeRealmProxy.createDetachedCopy(realmSource.realmGet$boatType(), currentDepth + 1, maxDepth, cache));

        // Deep copy of crewUserses
        if (currentDepth == maxDepth) {
            // At the depth limit, lists are set to null rather than to an empty list. One level
            // above the limit, an empty managed list gives an empty copy.
            unmanagedCopy.realmSet$crewUserses(null);
        } else {
            // The new list is attached before it is filled, and each item is copied one level
            // deeper, for example items of a depth-0 object are copied at depth 1.
            RealmList<PieceCrewUsers> managedcrewUsersesList = realmSource.realmGet$crewUserses();
            RealmList<PieceCrewUsers> unmanagedcrewUsersesList = new RealmList<PieceCrewUsers>();
            unmanagedCopy.realmSet$crewUserses(unmanagedcrewUsersesList);
            int nextDepth = currentDepth + 1;
            int size = managedcrewUsersesList.size();
            for (int i = 0; i < size; i++) {
                PieceCrewUsers item = rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewUsersRealmProxy.createDetachedCopy(managedcrewUsersesList.get(i), nextDepth, maxDepth, cache);
                unmanagedcrewUsersesList.add(item);
            }
        }

        // Deep copy of inventory
        if (currentDepth == maxDepth) {
            // Same depth rule for inventory: null at the limit, otherwise each item is copied one
            // level deeper.
            unmanagedCopy.realmSet$inventory(null);
        } else {
            RealmList<PieceCrewEquipment> managedinventoryList = realmSource.realmGet$inventory();
            RealmList<PieceCrewEquipment> unmanagedinventoryList = new RealmList<PieceCrewEquipment>();
            unmanagedCopy.realmSet$inventory(unmanagedinventoryList);
            int nextDepth = currentDepth + 1;
            int size = managedinventoryList.size();
            for (int i = 0; i < size; i++) {
                PieceCrewEquipment item = rs_rowe_coremodels_model_realm_session_structure_picecrew_equipment_PieceCrewEquipmentRealmProxy.createDetachedCopy(managedinventoryList.get(i), nextDepth, maxDepth, cache);
                unmanagedinventoryList.add(item);
            }
        }

        // Returns the same unmanaged instance that is stored in the cache for realmObject.
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject. Scalars, links
     * and lists are all collected in one OsObjectBuilder and applied together by
     * updateExistingTopLevelObject. Null links become explicit nulls and a null list becomes an
     * empty list. Linked objects not in the cache go through their classes' copyOrUpdate with
     * update forced to true, so nested objects with matching ids are updated as well.
     */
    static PieceCrew update(Realm realm, PieceCrewColumnInfo columnInfo, PieceCrew realmObject, PieceCrew newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxyInterface realmObjectTarget = (rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxyInterface) realmObject;
        rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxyInterface realmObjectSource = (rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxyInterface) newObject;
        Table table = realm.getTable(PieceCrew.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The id is written too, with the same value copyOrUpdate used to find this row.
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.parentIdColKey, realmObjectSource.realmGet$parentId());
        builder.addInteger(columnInfo.clubIdColKey, realmObjectSource.realmGet$clubId());
        builder.addInteger(columnInfo.creatorIdColKey, realmObjectSource.realmGet$creatorId());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addBoolean(columnInfo.favouriteColKey, realmObjectSource.realmGet$favourite());
        builder.addInteger(columnInfo.favouriteIdColKey, realmObjectSource.realmGet$favouriteId());
        builder.addDate(columnInfo.publishedOnColKey, realmObjectSource.realmGet$publishedOn());
        builder.addInteger(columnInfo.crewPositionColKey, realmObjectSource.realmGet$crewPosition());

        PieceCrewGender genderObj = realmObjectSource.realmGet$gender();
        if (genderObj == null) {
            // A null source link is written as null, so the row does not keep its old gender.
            builder.addNull(columnInfo.genderColKey);
        } else {
            PieceCrewGender cachedgender = (PieceCrewGender) cache.get(genderObj);
            if (cachedgender != null) {
                builder.addObject(columnInfo.genderColKey, cachedgender);
            } else {
                rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewGenderRealmProxy.PieceCrewGenderColumnInfo genderColumnInfo = (rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewGenderRealmProxy.PieceCrewGenderColumnInfo) realm.getSchema().getColumnInfo(PieceCrewGender.class);
                // update is passed as true here regardless of the caller's flag, so a nested
                // gender with a matching id updates its existing row.
                PieceCrewGender copygender = rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewGenderRealmProxy.copyOrUpdate(realm, genderColumnInfo, genderObj, true, cache, flags);
                builder.addObject(columnInfo.genderColKey, copygender);
            }
        }

        PieceCrewAge ageObj = realmObjectSource.realmGet$age();
        if (ageObj == null) {
            builder.addNull(columnInfo.ageColKey);
        } else {
            PieceCrewAge cacheage = (PieceCrewAge) cache.get(ageObj);
            if (cacheage != null) {
                builder.addObject(columnInfo.ageColKey, cacheage);
            } else {
                rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewAgeRealmProxy.PieceCrewAgeColumnInfo ageColumnInfo = (rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewAgeRealmProxy.PieceCrewAgeColumnInfo) realm.getSchema().getColumnInfo(PieceCrewAge.class);
                PieceCrewAge copyage = rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewAgeRealmProxy.copyOrUpdate(realm, ageColumnInfo, ageObj, true, cache, flags);
                builder.addObject(columnInfo.ageColKey, copyage);
            }
        }

        PieceCrewWeight weightObj = realmObjectSource.realmGet$weight();
        if (weightObj == null) {
            builder.addNull(columnInfo.weightColKey);
        } else {
            PieceCrewWeight cacheweight = (PieceCrewWeight) cache.get(weightObj);
            if (cacheweight != null) {
                builder.addObject(columnInfo.weightColKey, cacheweight);
            } else {
                rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewWeightRealmProxy.PieceCrewWeightColumnInfo weightColumnInfo = (rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewWeightRealmProxy.PieceCrewWeightColumnInfo) realm.getSchema().getColumnInfo(PieceCrewWeight.class);
                PieceCrewWeight copyweight = rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewWeightRealmProxy.copyOrUpdate(realm, weightColumnInfo, weightObj, true, cache, flags);
                builder.addObject(columnInfo.weightColKey, copyweight);
            }
        }

        PieceCrewBoatType boatTypeObj = realmObjectSource.realmGet$boatType();
        if (boatTypeObj == null) {
            builder.addNull(columnInfo.boatTypeColKey);
        } else {
            PieceCrewBoatType cacheboatType = (PieceCrewBoatType) cache.get(boatTypeObj);
            if (cacheboatType != null) {
                builder.addObject(columnInfo.boatTypeColKey, cacheboatType);
            } else {
                rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewBoatTypeRealmProxy.PieceCrewBoatTypeColumnInfo boatTypeColumnInfo = (rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewBoatTypeRealmProxy.PieceCrewBoatTypeColumnInfo) realm.getSchema().getColumnInfo(PieceCrewBoatType.class);
                PieceCrewBoatType copyboatType = rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewBoatTypeRealmProxy.copyOrUpdate(realm, boatTypeColumnInfo, boatTypeObj, true, cache, flags);
                builder.addObject(columnInfo.boatTypeColKey, copyboatType);
            }
        }

        RealmList<PieceCrewUsers> crewUsersesList = realmObjectSource.realmGet$crewUserses();
        if (crewUsersesList != null) {
            // Built as a standalone list of managed items. The builder then replaces the row's
            // list with it in one step instead of editing it slot by slot.
            RealmList<PieceCrewUsers> crewUsersesManagedCopy = new RealmList<PieceCrewUsers>();
            for (int i = 0; i < crewUsersesList.size(); i++) {
                PieceCrewUsers crewUsersesItem = crewUsersesList.get(i);
                PieceCrewUsers cachecrewUserses = (PieceCrewUsers) cache.get(crewUsersesItem);
                if (cachecrewUserses != null) {
                    crewUsersesManagedCopy.add(cachecrewUserses);
                } else {
                    rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewUsersRealmProxy.PieceCrewUsersColumnInfo crewUsersesColumnInfo = (rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewUsersRealmProxy.PieceCrewUsersColumnInfo) realm.getSchema().getColumnInfo(PieceCrewUsers.class);
                    PieceCrewUsers copycrewUserses = rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewUsersRealmProxy.copyOrUpdate(realm, crewUsersesColumnInfo, crewUsersesItem, true, cache, flags);
                    crewUsersesManagedCopy.add(copycrewUserses);
                }
            }
            builder.addObjectList(columnInfo.crewUsersesColKey, crewUsersesManagedCopy);
        } else {
            // A null source list is written as an empty list, which clears the row's existing
            // items.
            builder.addObjectList(columnInfo.crewUsersesColKey, new RealmList<PieceCrewUsers>());
        }

        RealmList<PieceCrewEquipment> inventoryList = realmObjectSource.realmGet$inventory();
        if (inventoryList != null) {
            RealmList<PieceCrewEquipment> inventoryManagedCopy = new RealmList<PieceCrewEquipment>();
            for (int i = 0; i < inventoryList.size(); i++) {
                PieceCrewEquipment inventoryItem = inventoryList.get(i);
                PieceCrewEquipment cacheinventory = (PieceCrewEquipment) cache.get(inventoryItem);
                if (cacheinventory != null) {
                    inventoryManagedCopy.add(cacheinventory);
                } else {
                    rs_rowe_coremodels_model_realm_session_structure_picecrew_equipment_PieceCrewEquipmentRealmProxy.PieceCrewEquipmentColumnInfo inventoryColumnInfo = (rs_rowe_coremodels_model_realm_session_structure_picecrew_equipment_PieceCrewEquipmentRealmProxy.PieceCrewEquipmentColumnInfo) realm.getSchema().getColumnInfo(PieceCrewEquipment.class);
                    PieceCrewEquipment copyinventory = rs_rowe_coremodels_model_realm_session_structure_picecrew_equipment_PieceCrewEquipmentRealmProxy.copyOrUpdate(realm, inventoryColumnInfo, inventoryItem, true, cache, flags);
                    inventoryManagedCopy.add(copyinventory);
                }
            }
            builder.addObjectList(columnInfo.inventoryColKey, inventoryManagedCopy);
        } else {
            builder.addObjectList(columnInfo.inventoryColKey, new RealmList<PieceCrewEquipment>());
        }

        // The row's own fields change only at this call; nested objects resolved above have
        // already been written by then.
        builder.updateExistingTopLevelObject();
        // Returns the proxy passed in, which now reflects the overwritten row.
        return realmObject;
    }

    /**
     * Lists every field in a fixed bracketed format. Links show only their class name or null, and
     * lists only their size, for example a crew with two users shows
     * {crewUserses:RealmList<PieceCrewUsers>[2]}. An object that fails RealmObject.isValid, such
     * as one whose row was deleted, prints just "Invalid object".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PieceCrew = proxy[");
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
        // A null name is printed as the text null instead of being passed to append.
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
        // Only the presence of the link is shown, so no linked object is loaded and converted to a
        // string.
        stringBuilder.append(realmGet$gender() != null ? "PieceCrewGender" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{age:");
        stringBuilder.append(realmGet$age() != null ? "PieceCrewAge" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{weight:");
        stringBuilder.append(realmGet$weight() != null ? "PieceCrewWeight" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{boatType:");
        stringBuilder.append(realmGet$boatType() != null ? "PieceCrewBoatType" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{crewUserses:");
        // Reading the list size goes through realmGet$crewUserses, which caches the list wrapper
        // as a side effect.
        stringBuilder.append("RealmList<PieceCrewUsers>[").append(realmGet$crewUserses().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{inventory:");
        stringBuilder.append("RealmList<PieceCrewEquipment>[").append(realmGet$inventory().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives other code access to the Realm and row behind this proxy. It is null only before
     * realm$injectObjectContext has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Derived from the Realm path, the table name and the row key, not from field values, so it
     * stays the same while fields change. Every property equals compares beyond these only makes
     * equality stricter, so equal objects always have equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XORs the high and low 32 bits of the row key, for example key 5 contributes 5, then
        // folds the result in with the factor 31.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they share the Realm path, frozen state, Realm version, table
     * name and row key. The version check makes proxies of the same row from different versions
     * unequal, even on one path. Field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a plain PieceCrew never equals a proxy, even with the same
        // field values.
        if (o == null || getClass() != o.getClass()) return false;
        rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxy aPieceCrew = (rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aPieceCrew.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        // A frozen proxy and a live proxy over the same row are unequal.
        if (proxyState.getRealm$realm().isFrozen() != aPieceCrew.proxyState.getRealm$realm().isFrozen()) return false;
        // The version test compares the shared Realm version IDs of both sides, so proxies read at
        // different versions of one file differ.
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(aPieceCrew.proxyState.getRealm$realm().sharedRealm.getVersionID())) { return false; }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPieceCrew.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last test: the same table and path still need the same object key.
        if (proxyState.getRow$realm().getObjectKey() != aPieceCrew.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Returns the same name that the column info looks up in the schema.
     */
    public static String getSimpleClassName() {
        return "PieceCrew";
    }

    /**
     * Holds the table name as a compile-time constant. It is the same string passed to
     * getObjectSchemaInfo and returned by getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "PieceCrew";
    }
}
