/*
 * Maps the Crew model onto a Realm table row. A proxy subclass replaces field access with reads
 * and writes on the row held in a ProxyState, and static helpers build the table schema, resolve
 * column keys, create or update rows from JSON, copy or insert unmanaged object graphs, and make
 * detached copies. Column keys come from CrewColumnInfo, and a proxy is handed its realm, row and
 * column info through the shared BaseRealm.objectContext, which each helper sets right before
 * construction and clears afterwards. Setters work in two modes: while the object is under
 * construction they write default values and skip excluded link fields, and afterwards they check
 * the realm and write straight to the row. The five single links and two link lists are resolved
 * recursively through the matching proxy classes, using identity caches keyed by source object so
 * that shared or cyclic references map to one row.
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
import rs.rowe.coremodels.model.realm.session.structure.crew.Crew;
import rs.rowe.coremodels.model.realm.session.structure.crew.CrewAge;
import rs.rowe.coremodels.model.realm.session.structure.crew.CrewBoatType;
import rs.rowe.coremodels.model.realm.session.structure.crew.CrewGender;
import rs.rowe.coremodels.model.realm.session.structure.crew.CrewResult;
import rs.rowe.coremodels.model.realm.session.structure.crew.CrewUsers;
import rs.rowe.coremodels.model.realm.session.structure.crew.CrewWeight;

/**
 * Stands in for a Crew that lives in a realm. Each realmGet$/realmSet$ pair overrides Crew's plain
 * field access and routes it to the row held by proxyState, so reads reflect the stored row and
 * writes go straight to the table. The two list fields only cache RealmList wrappers around the
 * row's link lists and hold no data of their own.
 */
@SuppressWarnings("all")
public class rs_rowe_coremodels_model_realm_session_structure_crew_CrewRealmProxy extends Crew
    implements RealmObjectProxy, rs_rowe_coremodels_model_realm_session_structure_crew_CrewRealmProxyInterface {

    /**
     * Holds the column key of each of the 16 Crew properties, looked up by name in the realm's
     * schema. Every accessor and every static helper reads its keys from an instance of this
     * class, so a key that is missing here breaks all access to that column.
     */
    static final class CrewColumnInfo extends ColumnInfo {
        /**
         * There is one key per persisted property, in schema order. Row and Table calls take a key
         * to identify a column, instead of the column's name.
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
        long crewUsersesColKey;
        long piecesColKey;

        /**
         * super(16) sizes the base for the sixteen columns registered below. Each addColumnDetails
         * call takes the Java field name and the stored column name, which are the same here, and
         * returns the key that later reads and writes use. Adding a property needs a field, a line
         * here, a line in copy below and a higher count.
         */
        CrewColumnInfo(OsSchemaInfo schemaInfo) {
            super(16);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Crew");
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
            this.crewUsersesColKey = addColumnDetails("crewUserses", "crewUserses", objectSchemaInfo);
            this.piecesColKey = addColumnDetails("pieces", "pieces", objectSchemaInfo);
        }

        /**
         * The base constructor takes the shared state and the mutable flag. copy(src, this) then
         * fills in the sixteen keys, which otherwise keep Java's default of zero.
         */
        CrewColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Lets the base class produce mutable or immutable copies without knowing the subclass. It
         * delegates to the copy constructor.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CrewColumnInfo(this, mutable);
        }

        /**
         * Copies every key field from one instance to another. Both arguments must really be
         * CrewColumnInfo, or the casts throw ClassCastException. A key left out here keeps
         * whatever value the destination already held.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CrewColumnInfo src = (CrewColumnInfo) rawSrc;
            final CrewColumnInfo dst = (CrewColumnInfo) rawDst;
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
            dst.crewUsersesColKey = src.crewUsersesColKey;
            dst.piecesColKey = src.piecesColKey;
        }
    }

    private static final String NO_ALIAS = "";

    /**
     * Column keys for this proxy's table. realm$injectObjectContext sets them together with
     * proxyState, and every accessor reads them.
     */
    private CrewColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the default-value flag and the excluded-field list for this
     * object. It stays null until realm$injectObjectContext runs, and that method uses the null to
     * tell whether it has already run.
     */
    private ProxyState<Crew> proxyState;
    /**
     * Wrappers around the row's link lists. Each is built on the first get and reused afterwards,
     * so repeated gets return the same RealmList instance.
     */
    private RealmList<CrewUsers> crewUsersesRealmList;
    private RealmList<WaterPieceStructure> piecesRealmList;

    /**
     * proxyState must already be set when this runs, by realm$injectObjectContext reading the
     * object context that the calling helper filled; otherwise this line throws
     * NullPointerException. Marking construction finished switches every setter from the
     * default-value path to the direct-write path.
     */
    rs_rowe_coremodels_model_realm_session_structure_crew_CrewRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info and construction options out of the shared object context
     * into this proxy. The early return makes repeat calls harmless: once proxyState exists, the
     * proxy keeps its original row even if the context now holds another one.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CrewColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Crew>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key from the row as a long and narrows it to int. Like every getter here,
     * it first calls checkIfValid on the realm, so no row access happens on a realm that cannot be
     * used.
     */
    @SuppressWarnings("cast")
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * The primary key is fixed when the row is created. During construction the call returns
     * silently, because the key was already given to createObjectInternal or the row builder. Any
     * later call passes the validity check and then throws RealmException.
     */
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            // ignored while the object is under construction
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Primary Key
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public int realmGet$parentId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.parentIdColKey);
    }

    /**
     * Shows the pattern every scalar setter follows. Under construction, the value is written only
     * when the context accepts default values, and it goes through the table with the row's object
     * key and true as the last argument. After construction, the realm is checked and the value is
     * written through the row.
     */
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
        proxyState.getRow$realm().setLong(columnInfo.parentIdColKey, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$clubId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.clubIdColKey);
    }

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

    @SuppressWarnings("cast")
    public int realmGet$creatorId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.creatorIdColKey);
    }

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
     * name is declared optional in the schema below, so this getter can return null.
     */
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    /**
     * In both branches, null is routed to setNull instead of setString. name is the only string
     * column, and it is nullable.
     */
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

    public boolean realmGet$favourite() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.favouriteColKey);
    }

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
     * favouriteId is a nullable integer column, so the row's null flag is tested before getLong. A
     * null column gives null, not 0; a stored value is narrowed to int and boxed.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$favouriteId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.favouriteIdColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.favouriteIdColKey);
    }

    /**
     * Null goes to setNull, and any other value is unboxed into setLong. In the construction
     * branch, both calls go through the table using the row's object key.
     */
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
     * publishedOn is optional. The null test comes first, so an unset date returns null and
     * getDate is never called on it.
     */
    public Date realmGet$publishedOn() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.publishedOnColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.publishedOnColKey);
    }

    /**
     * Uses the same null split as favouriteId, with setDate for a non-null value.
     */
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

    @SuppressWarnings("cast")
    public int realmGet$crewPosition() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.crewPositionColKey);
    }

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
     * The link is stored as the object key of a CrewGender row. A null link returns null.
     * Otherwise realm.get returns a CrewGender for that key; the false and the empty list mean
     * that object accepts no defaults and excludes no fields.
     */
    public CrewGender realmGet$gender() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.genderColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(CrewGender.class, proxyState.getRow$realm().getLink(columnInfo.genderColKey), false, Collections.<String>emptyList());
    }

    /**
     * Under construction, the link is skipped when defaults are not accepted or when gender is in
     * the excluded fields; the JSON importer excludes it when the JSON carries its own gender and
     * sets it later. An unmanaged value is first copied in with copyToRealmOrUpdate so that there
     * is a row key to link to. After construction no copy is made: the value goes through
     * checkValidObject and is cast to RealmObjectProxy to read its key, so an unmanaged object
     * cannot be linked there.
     */
    public void realmSet$gender(CrewGender value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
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
                // nullifyLink only clears this row's reference. Nothing here removes the
                // CrewGender row it pointed to.
                row.nullifyLink(columnInfo.genderColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.genderColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.genderColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.genderColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Resolves the age link the same way as gender: a null link gives null, and any other link is
     * fetched by its object key.
     */
    public CrewAge realmGet$age() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.ageColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(CrewAge.class, proxyState.getRow$realm().getLink(columnInfo.ageColKey), false, Collections.<String>emptyList());
    }

    /**
     * Follows the gender rules: it returns early under construction when defaults are off or age
     * is excluded, copies unmanaged values with copyToRealmOrUpdate during construction, and
     * requires a managed object afterwards.
     */
    public void realmSet$age(CrewAge value) {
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
            row.getTable().setLink(columnInfo.ageColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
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

    public CrewWeight realmGet$weight() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.weightColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(CrewWeight.class, proxyState.getRow$realm().getLink(columnInfo.weightColKey), false, Collections.<String>emptyList());
    }

    /**
     * Follows the gender pattern, except that during construction an unmanaged CrewWeight is
     * copied with copyToRealm instead of copyToRealmOrUpdate.
     */
    public void realmSet$weight(CrewWeight value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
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
            row.getTable().setLink(columnInfo.weightColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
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

    public CrewBoatType realmGet$boatType() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.boatTypeColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(CrewBoatType.class, proxyState.getRow$realm().getLink(columnInfo.boatTypeColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same link rules as gender, for the boatType column and CrewBoatType rows.
     */
    public void realmSet$boatType(CrewBoatType value) {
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
            row.getTable().setLink(columnInfo.boatTypeColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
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

    public CrewResult realmGet$result() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.resultColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(CrewResult.class, proxyState.getRow$realm().getLink(columnInfo.resultColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same link rules as gender, for the result column and CrewResult rows.
     */
    public void realmSet$result(CrewResult value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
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
            row.getTable().setLink(columnInfo.resultColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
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

    /**
     * Builds the RealmList wrapper once over the row's list and caches it in crewUsersesRealmList,
     * so later changes to the stored list show through the cached instance. The validity check
     * still runs on every call.
     */
    public RealmList<CrewUsers> realmGet$crewUserses() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (crewUsersesRealmList != null) {
            return crewUsersesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.crewUsersesColKey);
            crewUsersesRealmList = new RealmList<CrewUsers>(CrewUsers.class, osList, proxyState.getRealm$realm());
            return crewUsersesRealmList;
        }
    }

    /**
     * Replaces the whole link list. Under construction it returns early when defaults are off or
     * the field is excluded. It then rebuilds an unmanaged input list, copying each unmanaged
     * element with copyToRealmOrUpdate and keeping null and managed elements as they are. Unlike
     * the single-link setters, this branch then falls through to the write code used after
     * construction.
     */
    public void realmSet$crewUserses(RealmList<CrewUsers> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("crewUserses")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<CrewUsers> original = value;
                value = new RealmList<CrewUsers>();
                for (CrewUsers item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.crewUsersesColKey);
        // When the sizes are equal, the existing slots are overwritten in place with setRow;
        // otherwise the list is emptied and refilled with addRow. Example: stored [a, b] with
        // value [b, a] are both size 2, so slot 0 becomes b and slot 1 becomes a with no clearing.
        // A null value counts as size 0: against a non-empty stored list, removeAll empties it
        // before the null return.
        int objects = (value == null) ? 0 : value.size();
        if (objects == osList.size()) {
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Each element is cast to RealmObjectProxy so that its row's object key can be
                // stored, so an unmanaged element cannot go into the list.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Same caching as crewUserses: one live RealmList over the pieces column, built on the first
     * call.
     */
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

    /**
     * Same replacement rules as crewUserses. Under construction, unmanaged WaterPieceStructure
     * elements are copied in first; then slots are overwritten in place when the sizes match, and
     * otherwise the list is cleared and refilled.
     */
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
        if (objects == osList.size()) {
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Returns the schema description built once during class initialisation, which is the shape
     * this class expects the Crew table to have.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 16 matches the number of properties added below. Nothing else is added, so 0 is
        // passed for the second count.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Crew", false, 16, 0);
        // The three flags after the type read as primary key, indexed and required. id is the only
        // primary key and nothing is indexed. name, favouriteId and publishedOn are the only
        // scalars not marked required, which is why their accessors handle null while the other
        // scalars reject a JSON null.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "parentId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "clubId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "creatorId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "favourite", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "favouriteId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "publishedOn", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "crewPosition", RealmFieldType.INTEGER, false, false, true);
        // Each link names its target table. OBJECT is a single link that may be empty, and LIST is
        // an ordered list of links to that table.
        builder.addPersistedLinkProperty("", "gender", RealmFieldType.OBJECT, "CrewGender");
        builder.addPersistedLinkProperty("", "age", RealmFieldType.OBJECT, "CrewAge");
        builder.addPersistedLinkProperty("", "weight", RealmFieldType.OBJECT, "CrewWeight");
        builder.addPersistedLinkProperty("", "boatType", RealmFieldType.OBJECT, "CrewBoatType");
        builder.addPersistedLinkProperty("", "result", RealmFieldType.OBJECT, "CrewResult");
        builder.addPersistedLinkProperty("", "crewUserses", RealmFieldType.LIST, "CrewUsers");
        builder.addPersistedLinkProperty("", "pieces", RealmFieldType.LIST, "WaterPieceStructure");
        return builder.build();
    }

    /**
     * Resolves the Crew column keys against a concrete schema. See CrewColumnInfo for what it
     * looks up.
     */
    public static CrewColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CrewColumnInfo(schemaInfo);
    }

    /**
     * Creates or updates one managed Crew from a JSONObject. With update set and a stored id that
     * matches, the existing row is wrapped and its fields are overwritten; otherwise a new row is
     * created with the JSON's id. Only keys present in the JSON are written. Absent keys leave the
     * row as it was, and a JSON null clears nullable fields and links but throws for required
     * fields. Nested objects and arrays are imported recursively by the target classes with the
     * same update flag.
     */
    public static Crew createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Sized for the seven link properties, which are the only names ever added to it.
        final List<String> excludeFields = new ArrayList<String>(7);
        rs_rowe_coremodels_model_realm_session_structure_crew_CrewRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(Crew.class);
            final CrewColumnInfo columnInfo = (CrewColumnInfo) realm.getSchema().getColumnInfo(Crew.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true when the key is missing, so both a null id and an
            // absent id skip the lookup and leave rowIndex at NO_MATCH.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The existing row is wrapped by filling the object context and calling the
                    // constructor, which reads from it. false and the empty list mean nothing is
                    // written during construction. The finally block clears the context even if
                    // construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Crew.class), false, Collections.<String> emptyList());
                    obj = new rs_rowe_coremodels_model_realm_session_structure_crew_CrewRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // For a new row, each link key present in the JSON is excluded, so the link setters return
        // early during construction. Those links are then set only once, from the JSON, further
        // down.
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
            if (json.has("crewUserses")) {
                excludeFields.add("crewUserses");
            }
            if (json.has("pieces")) {
                excludeFields.add("pieces");
            }
            // A present but null id still creates a row, with null passed as the primary key; a
            // missing id is rejected. The true argument lets the new object accept default values.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.rs_rowe_coremodels_model_realm_session_structure_crew_CrewRealmProxy) realm.createObjectInternal(Crew.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.rs_rowe_coremodels_model_realm_session_structure_crew_CrewRealmProxy) realm.createObjectInternal(Crew.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // Every setter call below happens after construction, so each one checks the realm and
        // writes straight to the row.
        final rs_rowe_coremodels_model_realm_session_structure_crew_CrewRealmProxyInterface objProxy = (rs_rowe_coremodels_model_realm_session_structure_crew_CrewRealmProxyInterface) obj;
        // Required integer and boolean fields throw IllegalArgumentException on an explicit JSON
        // null. An absent key leaves the column untouched.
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
        if (json.has("publishedOn")) {
            if (json.isNull("publishedOn")) {
                objProxy.realmSet$publishedOn(null);
            } else {
                // A string is parsed by JsonUtils.stringToDate. Any other non-null value is read
                // with getLong as milliseconds since the epoch. Example: 1000 becomes new
                // Date(1000), one second after the epoch.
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
        if (json.has("gender")) {
            if (json.isNull("gender")) {
                objProxy.realmSet$gender(null);
            } else {
                // The nested object is created or updated first, through CrewGender's own importer
                // with the same update flag, and only then linked. age, weight, boatType and
                // result follow the same order.
                CrewGender genderObj = rs_rowe_coremodels_model_realm_session_structure_crew_CrewGenderRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("gender"), update);
                objProxy.realmSet$gender(genderObj);
            }
        }
        if (json.has("age")) {
            if (json.isNull("age")) {
                objProxy.realmSet$age(null);
            } else {
                CrewAge ageObj = rs_rowe_coremodels_model_realm_session_structure_crew_CrewAgeRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("age"), update);
                objProxy.realmSet$age(ageObj);
            }
        }
        if (json.has("weight")) {
            if (json.isNull("weight")) {
                objProxy.realmSet$weight(null);
            } else {
                CrewWeight weightObj = rs_rowe_coremodels_model_realm_session_structure_crew_CrewWeightRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("weight"), update);
                objProxy.realmSet$weight(weightObj);
            }
        }
        if (json.has("boatType")) {
            if (json.isNull("boatType")) {
                objProxy.realmSet$boatType(null);
            } else {
                CrewBoatType boatTypeObj = rs_rowe_coremodels_model_realm_session_structure_crew_CrewBoatTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("boatType"), update);
                objProxy.realmSet$boatType(boatTypeObj);
            }
        }
        if (json.has("result")) {
            if (json.isNull("result")) {
                objProxy.realmSet$result(null);
            } else {
                CrewResult resultObj = rs_rowe_coremodels_model_realm_session_structure_crew_CrewResultRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("result"), update);
                objProxy.realmSet$result(resultObj);
            }
        }
        if (json.has("crewUserses")) {
            if (json.isNull("crewUserses")) {
                objProxy.realmSet$crewUserses(null);
            } else {
                // A non-null array replaces the list's contents. The list is cleared, then each
                // element is imported through CrewUsers' importer and appended in array order. An
                // empty array leaves an empty list, and getJSONObject throws for any element that
                // is not an object.
                objProxy.realmGet$crewUserses().clear();
                JSONArray array = json.getJSONArray("crewUserses");
                for (int i = 0; i < array.length(); i++) {
                    CrewUsers item = rs_rowe_coremodels_model_realm_session_structure_crew_CrewUsersRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$crewUserses().add(item);
                }
            }
        }
        if (json.has("pieces")) {
            if (json.isNull("pieces")) {
                objProxy.realmSet$pieces(null);
            } else {
                // pieces is replaced the same way, with each element imported as a
                // WaterPieceStructure.
                objProxy.realmGet$pieces().clear();
                JSONArray array = json.getJSONArray("pieces");
                for (int i = 0; i < array.length(); i++) {
                    WaterPieceStructure item = rs_rowe_coremodels_model_realm_session_structure_WaterPieceStructureRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$pieces().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged Crew, then stores it with
     * copyToRealmOrUpdate, so an id already in the table is updated rather than rejected. Unlike
     * the JSONObject path, keys are handled one at a time in stream order, nested objects are read
     * recursively from the same reader, and the id requirement is checked only after the whole
     * object has been read.
     */
    public static Crew createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Set only once a non-null id has been read; it is tested after endObject.
        boolean jsonHasPrimaryKey = false;
        final Crew obj = new Crew();
        final rs_rowe_coremodels_model_realm_session_structure_crew_CrewRealmProxyInterface objProxy = (rs_rowe_coremodels_model_realm_session_structure_crew_CrewRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // The null token is consumed before the throw, so the reader is already past the
                // value when the exception leaves.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    // obj is a plain Crew, not this proxy class, so the primary-key and validity
                    // rules of the proxy setters above do not apply while it is being filled.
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
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$publishedOn(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Only timestamps greater than -1 are stored. A negative number is read and
                    // dropped, leaving publishedOn unchanged. Example: 0 becomes the epoch, while
                    // -5 is ignored.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$publishedOn(new Date(timestamp));
                    }
                } else {
                    // Any other token is read with nextString and parsed by
                    // JsonUtils.stringToDate.
                    objProxy.realmSet$publishedOn((Date) JsonUtils.stringToDate(reader.nextString()));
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
                    // The nested object is parsed from the same reader, which must be at its
                    // opening brace. The object returned by CrewGender's importer is what gets
                    // linked.
                    CrewGender genderObj = rs_rowe_coremodels_model_realm_session_structure_crew_CrewGenderRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$gender(genderObj);
                }
            } else if (name.equals("age")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$age(null);
                } else {
                    CrewAge ageObj = rs_rowe_coremodels_model_realm_session_structure_crew_CrewAgeRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$age(ageObj);
                }
            } else if (name.equals("weight")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$weight(null);
                } else {
                    CrewWeight weightObj = rs_rowe_coremodels_model_realm_session_structure_crew_CrewWeightRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$weight(weightObj);
                }
            } else if (name.equals("boatType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$boatType(null);
                } else {
                    CrewBoatType boatTypeObj = rs_rowe_coremodels_model_realm_session_structure_crew_CrewBoatTypeRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$boatType(boatTypeObj);
                }
            } else if (name.equals("result")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$result(null);
                } else {
                    CrewResult resultObj = rs_rowe_coremodels_model_realm_session_structure_crew_CrewResultRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$result(resultObj);
                }
            } else if (name.equals("crewUserses")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$crewUserses(null);
                } else {
                    // A fresh empty list is set first, so the getter returns it and each parsed
                    // item is appended in stream order.
                    objProxy.realmSet$crewUserses(new RealmList<CrewUsers>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        CrewUsers item = null;
                        item = rs_rowe_coremodels_model_realm_session_structure_crew_CrewUsersRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$crewUserses().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("pieces")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$pieces(null);
                } else {
                    objProxy.realmSet$pieces(new RealmList<WaterPieceStructure>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        WaterPieceStructure item = null;
                        item = rs_rowe_coremodels_model_realm_session_structure_WaterPieceStructureRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$pieces().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are skipped together with their whole value, nested or not, so
                // extra JSON fields are tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Copying into the realm resolves every link and list through copyOrUpdate on this class
        // and the nested classes.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The constructor takes its realm, row and column info
     * from the object context, so the context is filled right before construction and cleared
     * right after. Defaults are not accepted and no fields are excluded.
     */
    static rs_rowe_coremodels_model_realm_session_structure_crew_CrewRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Wrap the given row in a proxy without accepting default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Crew.class), false, Collections.<String>emptyList());
        rs_rowe_coremodels_model_realm_session_structure_crew_CrewRealmProxy obj = new rs_rowe_coremodels_model_realm_session_structure_crew_CrewRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the managed Crew for object, by one of four routes: the object itself when it is
     * already managed by a realm at the same path, a copy cached earlier in this operation, an
     * update of the existing row with the same id when update is set, or a fresh copy. A managed
     * object from another thread is refused with IllegalArgumentException.
     */
    public static Crew copyOrUpdate(Realm realm, CrewColumnInfo columnInfo, Crew object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and unmanaged ones skip this block, even when they are proxies, and are
        // copied like any other input.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same thread and same file path means the object already belongs to this realm, so
            // nothing is copied. A proxy from another file on the same thread falls through and is
            // copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps each source object to its managed copy for the whole operation. A hit means
        // this object was reached earlier in the graph, for example twice in one list, and that
        // copy is reused.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Crew) cachedRealmObject;
        }

        Crew realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Crew.class);
            long pkColumnKey = columnInfo.idColKey;
            // Looks the id up in the primary-key column. If no row holds it, the update request
            // becomes a plain copy.
            long rowIndex = table.findFirstLong(pkColumnKey, ((rs_rowe_coremodels_model_realm_session_structure_crew_CrewRealmProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new rs_rowe_coremodels_model_realm_session_structure_crew_CrewRealmProxy();
                    // The wrapper is cached before update runs, so a link back to this object from
                    // deeper in the graph resolves to the same row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from an unmanaged Crew. Scalars are put into an OsObjectBuilder and the
     * row is created from them. Links and lists are then set one by one through the new proxy's
     * setters, which are past construction by then and write directly. Nested objects go through
     * their own copyOrUpdate with the caller's update flag and the shared cache.
     */
    public static Crew copy(Realm realm, CrewColumnInfo columnInfo, Crew newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Crew) cachedRealmObject;
        }

        rs_rowe_coremodels_model_realm_session_structure_crew_CrewRealmProxyInterface realmObjectSource = (rs_rowe_coremodels_model_realm_session_structure_crew_CrewRealmProxyInterface) newObject;

        Table table = realm.getTable(Crew.class);
        // flags are passed to the builder unchanged; OsObjectBuilder decides what they affect.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.parentIdColKey, realmObjectSource.realmGet$parentId());
        builder.addInteger(columnInfo.clubIdColKey, realmObjectSource.realmGet$clubId());
        builder.addInteger(columnInfo.creatorIdColKey, realmObjectSource.realmGet$creatorId());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addBoolean(columnInfo.favouriteColKey, realmObjectSource.realmGet$favourite());
        // favouriteId and publishedOn can be null here, and they reach the builder as they are.
        builder.addInteger(columnInfo.favouriteIdColKey, realmObjectSource.realmGet$favouriteId());
        builder.addDate(columnInfo.publishedOnColKey, realmObjectSource.realmGet$publishedOn());
        builder.addInteger(columnInfo.crewPositionColKey, realmObjectSource.realmGet$crewPosition());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        rs_rowe_coremodels_model_realm_session_structure_crew_CrewRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Each single link has three cases: a null source clears the link, a source already in the
        // cache reuses its managed copy, and anything else is copied or updated recursively before
        // linking. The same three cases repeat for age, weight, boatType and result.
        CrewGender genderObj = realmObjectSource.realmGet$gender();
        if (genderObj == null) {
            realmObjectCopy.realmSet$gender(null);
        } else {
            CrewGender cachegender = (CrewGender) cache.get(genderObj);
            if (cachegender != null) {
                realmObjectCopy.realmSet$gender(cachegender);
            } else {
                realmObjectCopy.realmSet$gender(rs_rowe_coremodels_model_realm_session_structure_crew_CrewGenderRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_session_structure_crew_CrewGenderRealmProxy.CrewGenderColumnInfo) realm.getSchema().getColumnInfo(CrewGender.class), genderObj, update, cache, flags));
            }
        }

        CrewAge ageObj = realmObjectSource.realmGet$age();
        if (ageObj == null) {
            realmObjectCopy.realmSet$age(null);
        } else {
            CrewAge cacheage = (CrewAge) cache.get(ageObj);
            if (cacheage != null) {
                realmObjectCopy.realmSet$age(cacheage);
            } else {
                realmObjectCopy.realmSet$age(rs_rowe_coremodels_model_realm_session_structure_crew_CrewAgeRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_session_structure_crew_CrewAgeRealmProxy.CrewAgeColumnInfo) realm.getSchema().getColumnInfo(CrewAge.class), ageObj, update, cache, flags));
            }
        }

        CrewWeight weightObj = realmObjectSource.realmGet$weight();
        if (weightObj == null) {
            realmObjectCopy.realmSet$weight(null);
        } else {
            CrewWeight cacheweight = (CrewWeight) cache.get(weightObj);
            if (cacheweight != null) {
                realmObjectCopy.realmSet$weight(cacheweight);
            } else {
                realmObjectCopy.realmSet$weight(rs_rowe_coremodels_model_realm_session_structure_crew_CrewWeightRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_session_structure_crew_CrewWeightRealmProxy.CrewWeightColumnInfo) realm.getSchema().getColumnInfo(CrewWeight.class), weightObj, update, cache, flags));
            }
        }

        CrewBoatType boatTypeObj = realmObjectSource.realmGet$boatType();
        if (boatTypeObj == null) {
            realmObjectCopy.realmSet$boatType(null);
        } else {
            CrewBoatType cacheboatType = (CrewBoatType) cache.get(boatTypeObj);
            if (cacheboatType != null) {
                realmObjectCopy.realmSet$boatType(cacheboatType);
            } else {
                realmObjectCopy.realmSet$boatType(rs_rowe_coremodels_model_realm_session_structure_crew_CrewBoatTypeRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_session_structure_crew_CrewBoatTypeRealmProxy.CrewBoatTypeColumnInfo) realm.getSchema().getColumnInfo(CrewBoatType.class), boatTypeObj, update, cache, flags));
            }
        }

        CrewResult resultObj = realmObjectSource.realmGet$result();
        if (resultObj == null) {
            realmObjectCopy.realmSet$result(null);
        } else {
            CrewResult cacheresult = (CrewResult) cache.get(resultObj);
            if (cacheresult != null) {
                realmObjectCopy.realmSet$result(cacheresult);
            } else {
                realmObjectCopy.realmSet$result(rs_rowe_coremodels_model_realm_session_structure_crew_CrewResultRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_session_structure_crew_CrewResultRealmProxy.CrewResultColumnInfo) realm.getSchema().getColumnInfo(CrewResult.class), resultObj, update, cache, flags));
            }
        }

        // A null source list leaves the new row's list untouched. Otherwise the managed list is
        // cleared and each element is appended in order, reusing cached copies so that one source
        // element shared across the graph maps to one row.
        RealmList<CrewUsers> crewUsersesList = realmObjectSource.realmGet$crewUserses();
        if (crewUsersesList != null) {
            RealmList<CrewUsers> crewUsersesRealmList = realmObjectCopy.realmGet$crewUserses();
            crewUsersesRealmList.clear();
            for (int i = 0; i < crewUsersesList.size(); i++) {
                CrewUsers crewUsersesItem = crewUsersesList.get(i);
                CrewUsers cachecrewUsers = (CrewUsers) cache.get(crewUsersesItem);
                if (cachecrewUsers != null) {
                    crewUsersesRealmList.add(cachecrewUsers);
                } else {
                    crewUsersesRealmList.add(rs_rowe_coremodels_model_realm_session_structure_crew_CrewUsersRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_session_structure_crew_CrewUsersRealmProxy.CrewUsersColumnInfo) realm.getSchema().getColumnInfo(CrewUsers.class), crewUsersesItem, update, cache, flags));
                }
            }
        }

        // pieces follows the same rules, with WaterPieceStructure's copyOrUpdate for elements not
        // yet in the cache.
        RealmList<WaterPieceStructure> piecesList = realmObjectSource.realmGet$pieces();
        if (piecesList != null) {
            RealmList<WaterPieceStructure> piecesRealmList = realmObjectCopy.realmGet$pieces();
            piecesRealmList.clear();
            for (int i = 0; i < piecesList.size(); i++) {
                WaterPieceStructure piecesItem = piecesList.get(i);
                WaterPieceStructure cachepieces = (WaterPieceStructure) cache.get(piecesItem);
                if (cachepieces != null) {
                    piecesRealmList.add(cachepieces);
                } else {
                    piecesRealmList.add(rs_rowe_coremodels_model_realm_session_structure_WaterPieceStructureRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_session_structure_WaterPieceStructureRealmProxy.WaterPieceStructureColumnInfo) realm.getSchema().getColumnInfo(WaterPieceStructure.class), piecesItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one Crew and the objects it reaches as new rows, returns the object key of the Crew's
     * row, and records every written object in cache against its row key. It writes below the
     * proxy layer, through the table's native handle. Null scalars and null links are skipped, so
     * those columns keep the values a new row starts with.
     */
    public static long insert(Realm realm, Crew object, Map<RealmModel, Long> cache) {
        // An object that is already managed, unfrozen, and in a realm at the same path is not
        // written again; its existing object key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Crew.class);
        long tableNativePtr = table.getNativePtr();
        CrewColumnInfo columnInfo = (CrewColumnInfo) realm.getSchema().getColumnInfo(Crew.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        rs_rowe_coremodels_model_realm_session_structure_crew_CrewRealmProxyInterface crewObj = (rs_rowe_coremodels_model_realm_session_structure_crew_CrewRealmProxyInterface)object;
        Integer primaryKeyValue = (Integer) crewObj.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, crewObj.realmGet$id());
        }
        // insert only creates rows. If a row with this id already exists,
        // throwDuplicatePrimaryKeyException is called instead of reusing it.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, crewObj.realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row key is cached before any link is followed, so a link back to this Crew from a
        // nested object finds the key instead of inserting the Crew a second time.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.parentIdColKey, rowIndex, crewObj.realmGet$parentId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.clubIdColKey, rowIndex, crewObj.realmGet$clubId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.creatorIdColKey, rowIndex, crewObj.realmGet$creatorId(), false);
        String realmGet$name = crewObj.realmGet$name();
        // A null name is not written at all. favouriteId and publishedOn below are treated the
        // same way.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.favouriteColKey, rowIndex, crewObj.realmGet$favourite(), false);
        Number realmGet$favouriteId = crewObj.realmGet$favouriteId();
        if (realmGet$favouriteId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.favouriteIdColKey, rowIndex, realmGet$favouriteId.longValue(), false);
        }
        Date realmGet$publishedOn = crewObj.realmGet$publishedOn();
        if (realmGet$publishedOn != null) {
            // The date is stored from getTime, in milliseconds since the epoch.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.publishedOnColKey, rowIndex, realmGet$publishedOn.getTime(), false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.crewPositionColKey, rowIndex, crewObj.realmGet$crewPosition(), false);

        CrewGender genderObj = crewObj.realmGet$gender();
        if (genderObj != null) {
            // A linked object already in cache is linked by its recorded key. Otherwise it is
            // inserted through its own class first, and the key that call returns is linked.
            Long cachegender = cache.get(genderObj);
            if (cachegender == null) {
                cachegender = rs_rowe_coremodels_model_realm_session_structure_crew_CrewGenderRealmProxy.insert(realm, genderObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.genderColKey, rowIndex, cachegender, false);
        }

        CrewAge ageObj = crewObj.realmGet$age();
        if (ageObj != null) {
            Long cacheage = cache.get(ageObj);
            if (cacheage == null) {
                cacheage = rs_rowe_coremodels_model_realm_session_structure_crew_CrewAgeRealmProxy.insert(realm, ageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.ageColKey, rowIndex, cacheage, false);
        }

        CrewWeight weightObj = crewObj.realmGet$weight();
        if (weightObj != null) {
            Long cacheweight = cache.get(weightObj);
            if (cacheweight == null) {
                cacheweight = rs_rowe_coremodels_model_realm_session_structure_crew_CrewWeightRealmProxy.insert(realm, weightObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.weightColKey, rowIndex, cacheweight, false);
        }

        CrewBoatType boatTypeObj = crewObj.realmGet$boatType();
        if (boatTypeObj != null) {
            Long cacheboatType = cache.get(boatTypeObj);
            if (cacheboatType == null) {
                cacheboatType = rs_rowe_coremodels_model_realm_session_structure_crew_CrewBoatTypeRealmProxy.insert(realm, boatTypeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.boatTypeColKey, rowIndex, cacheboatType, false);
        }

        CrewResult resultObj = crewObj.realmGet$result();
        if (resultObj != null) {
            Long cacheresult = cache.get(resultObj);
            if (cacheresult == null) {
                cacheresult = rs_rowe_coremodels_model_realm_session_structure_crew_CrewResultRealmProxy.insert(realm, resultObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.resultColKey, rowIndex, cacheresult, false);
        }

        RealmList<CrewUsers> crewUsersesList = crewObj.realmGet$crewUserses();
        if (crewUsersesList != null) {
            // The list belongs to the row just created, so elements are appended in iteration
            // order, reusing cached keys and inserting the rest. A null list writes nothing.
            OsList crewUsersesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.crewUsersesColKey);
            for (CrewUsers crewUsersesItem : crewUsersesList) {
                Long cacheItemIndexcrewUserses = cache.get(crewUsersesItem);
                if (cacheItemIndexcrewUserses == null) {
                    cacheItemIndexcrewUserses = rs_rowe_coremodels_model_realm_session_structure_crew_CrewUsersRealmProxy.insert(realm, crewUsersesItem, cache);
                }
                crewUsersesOsList.addRow(cacheItemIndexcrewUserses);
            }
        }

        RealmList<WaterPieceStructure> piecesList = crewObj.realmGet$pieces();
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

        return rowIndex;
    }

    /**
     * Batch form of insert. The table, native handle and column info are fetched once and reused
     * for every object from the iterator. Objects already in cache are skipped entirely, so an
     * object passed twice, or already written as another object's link, is written once. Each
     * remaining object follows the single-object rules, including the duplicate id check.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Crew.class);
        long tableNativePtr = table.getNativePtr();
        CrewColumnInfo columnInfo = (CrewColumnInfo) realm.getSchema().getColumnInfo(Crew.class);
        long pkColumnKey = columnInfo.idColKey;
        Crew object = null;
        while (objects.hasNext()) {
            object = (Crew) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from a realm at this path is not rewritten. Only its
                    // existing key is recorded, so later links to it resolve.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((rs_rowe_coremodels_model_realm_session_structure_crew_CrewRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((rs_rowe_coremodels_model_realm_session_structure_crew_CrewRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((rs_rowe_coremodels_model_realm_session_structure_crew_CrewRealmProxyInterface) object).realmGet$id());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before fields and links are written, as in the single-object insert, so
                // cycles back to this object resolve to this row.
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.parentIdColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_structure_crew_CrewRealmProxyInterface) object).realmGet$parentId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.clubIdColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_structure_crew_CrewRealmProxyInterface) object).realmGet$clubId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.creatorIdColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_structure_crew_CrewRealmProxyInterface) object).realmGet$creatorId(), false);
                String realmGet$name = ((rs_rowe_coremodels_model_realm_session_structure_crew_CrewRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.favouriteColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_structure_crew_CrewRealmProxyInterface) object).realmGet$favourite(), false);
                Number realmGet$favouriteId = ((rs_rowe_coremodels_model_realm_session_structure_crew_CrewRealmProxyInterface) object).realmGet$favouriteId();
                if (realmGet$favouriteId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.favouriteIdColKey, rowIndex, realmGet$favouriteId.longValue(), false);
                }
                Date realmGet$publishedOn = ((rs_rowe_coremodels_model_realm_session_structure_crew_CrewRealmProxyInterface) object).realmGet$publishedOn();
                if (realmGet$publishedOn != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.publishedOnColKey, rowIndex, realmGet$publishedOn.getTime(), false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.crewPositionColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_structure_crew_CrewRealmProxyInterface) object).realmGet$crewPosition(), false);

                CrewGender genderObj = ((rs_rowe_coremodels_model_realm_session_structure_crew_CrewRealmProxyInterface) object).realmGet$gender();
                if (genderObj != null) {
                    Long cachegender = cache.get(genderObj);
                    if (cachegender == null) {
                        cachegender = rs_rowe_coremodels_model_realm_session_structure_crew_CrewGenderRealmProxy.insert(realm, genderObj, cache);
                    }
                    table.setLink(columnInfo.genderColKey, rowIndex, cachegender, false);
                }

                CrewAge ageObj = ((rs_rowe_coremodels_model_realm_session_structure_crew_CrewRealmProxyInterface) object).realmGet$age();
                if (ageObj != null) {
                    Long cacheage = cache.get(ageObj);
                    if (cacheage == null) {
                        cacheage = rs_rowe_coremodels_model_realm_session_structure_crew_CrewAgeRealmProxy.insert(realm, ageObj, cache);
                    }
                    table.setLink(columnInfo.ageColKey, rowIndex, cacheage, false);
                }

                CrewWeight weightObj = ((rs_rowe_coremodels_model_realm_session_structure_crew_CrewRealmProxyInterface) object).realmGet$weight();
                if (weightObj != null) {
                    Long cacheweight = cache.get(weightObj);
                    if (cacheweight == null) {
                        cacheweight = rs_rowe_coremodels_model_realm_session_structure_crew_CrewWeightRealmProxy.insert(realm, weightObj, cache);
                    }
                    table.setLink(columnInfo.weightColKey, rowIndex, cacheweight, false);
                }

                CrewBoatType boatTypeObj = ((rs_rowe_coremodels_model_realm_session_structure_crew_CrewRealmProxyInterface) object).realmGet$boatType();
                if (boatTypeObj != null) {
                    Long cacheboatType = cache.get(boatTypeObj);
                    if (cacheboatType == null) {
                        cacheboatType = rs_rowe_coremodels_model_realm_session_structure_crew_CrewBoatTypeRealmProxy.insert(realm, boatTypeObj, cache);
                    }
                    table.setLink(columnInfo.boatTypeColKey, rowIndex, cacheboatType, false);
                }

                CrewResult resultObj = ((rs_rowe_coremodels_model_realm_session_structure_crew_CrewRealmProxyInterface) object).realmGet$result();
                if (resultObj != null) {
                    Long cacheresult = cache.get(resultObj);
                    if (cacheresult == null) {
                        cacheresult = rs_rowe_coremodels_model_realm_session_structure_crew_CrewResultRealmProxy.insert(realm, resultObj, cache);
                    }
                    table.setLink(columnInfo.resultColKey, rowIndex, cacheresult, false);
                }

                RealmList<CrewUsers> crewUsersesList = ((rs_rowe_coremodels_model_realm_session_structure_crew_CrewRealmProxyInterface) object).realmGet$crewUserses();
                if (crewUsersesList != null) {
                    OsList crewUsersesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.crewUsersesColKey);
                    for (CrewUsers crewUsersesItem : crewUsersesList) {
                        Long cacheItemIndexcrewUserses = cache.get(crewUsersesItem);
                        if (cacheItemIndexcrewUserses == null) {
                            cacheItemIndexcrewUserses = rs_rowe_coremodels_model_realm_session_structure_crew_CrewUsersRealmProxy.insert(realm, crewUsersesItem, cache);
                        }
                        crewUsersesOsList.addRow(cacheItemIndexcrewUserses);
                    }
                }

                RealmList<WaterPieceStructure> piecesList = ((rs_rowe_coremodels_model_realm_session_structure_crew_CrewRealmProxyInterface) object).realmGet$pieces();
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

            }
        }
    }

    /**
     * Like insert, except that an existing row with the same id is overwritten instead of
     * rejected, and every column is written. A null name, favouriteId or publishedOn sets the
     * column to null, null links are cleared with nativeNullifyLink, and both lists are replaced.
     * Nested objects go through their classes' insertOrUpdate and share cache, so each object is
     * written at most once per call.
     */
    public static long insertOrUpdate(Realm realm, Crew object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Crew.class);
        long tableNativePtr = table.getNativePtr();
        CrewColumnInfo columnInfo = (CrewColumnInfo) realm.getSchema().getColumnInfo(Crew.class);
        long pkColumnKey = columnInfo.idColKey;
        rs_rowe_coremodels_model_realm_session_structure_crew_CrewRealmProxyInterface crewObj = (rs_rowe_coremodels_model_realm_session_structure_crew_CrewRealmProxyInterface)object;
        long rowIndex = Table.NO_MATCH;
        if (Integer.valueOf(crewObj.realmGet$id()) != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, crewObj.realmGet$id()); 
        }
        // No match creates the row. A match reuses it, and no duplicate error is raised.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, crewObj.realmGet$id());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.parentIdColKey, rowIndex, crewObj.realmGet$parentId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.clubIdColKey, rowIndex, crewObj.realmGet$clubId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.creatorIdColKey, rowIndex, crewObj.realmGet$creatorId(), false);
        String realmGet$name = crewObj.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.favouriteColKey, rowIndex, crewObj.realmGet$favourite(), false);
        Number realmGet$favouriteId = crewObj.realmGet$favouriteId();
        if (realmGet$favouriteId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.favouriteIdColKey, rowIndex, realmGet$favouriteId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.favouriteIdColKey, rowIndex, false);
        }
        Date realmGet$publishedOn = crewObj.realmGet$publishedOn();
        if (realmGet$publishedOn != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.publishedOnColKey, rowIndex, realmGet$publishedOn.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.publishedOnColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.crewPositionColKey, rowIndex, crewObj.realmGet$crewPosition(), false);

        CrewGender genderObj = crewObj.realmGet$gender();
        if (genderObj != null) {
            Long cachegender = cache.get(genderObj);
            if (cachegender == null) {
                cachegender = rs_rowe_coremodels_model_realm_session_structure_crew_CrewGenderRealmProxy.insertOrUpdate(realm, genderObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.genderColKey, rowIndex, cachegender, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.genderColKey, rowIndex);
        }

        CrewAge ageObj = crewObj.realmGet$age();
        if (ageObj != null) {
            Long cacheage = cache.get(ageObj);
            if (cacheage == null) {
                cacheage = rs_rowe_coremodels_model_realm_session_structure_crew_CrewAgeRealmProxy.insertOrUpdate(realm, ageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.ageColKey, rowIndex, cacheage, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.ageColKey, rowIndex);
        }

        CrewWeight weightObj = crewObj.realmGet$weight();
        if (weightObj != null) {
            Long cacheweight = cache.get(weightObj);
            if (cacheweight == null) {
                cacheweight = rs_rowe_coremodels_model_realm_session_structure_crew_CrewWeightRealmProxy.insertOrUpdate(realm, weightObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.weightColKey, rowIndex, cacheweight, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.weightColKey, rowIndex);
        }

        CrewBoatType boatTypeObj = crewObj.realmGet$boatType();
        if (boatTypeObj != null) {
            Long cacheboatType = cache.get(boatTypeObj);
            if (cacheboatType == null) {
                cacheboatType = rs_rowe_coremodels_model_realm_session_structure_crew_CrewBoatTypeRealmProxy.insertOrUpdate(realm, boatTypeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.boatTypeColKey, rowIndex, cacheboatType, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.boatTypeColKey, rowIndex);
        }

        CrewResult resultObj = crewObj.realmGet$result();
        if (resultObj != null) {
            Long cacheresult = cache.get(resultObj);
            if (cacheresult == null) {
                cacheresult = rs_rowe_coremodels_model_realm_session_structure_crew_CrewResultRealmProxy.insertOrUpdate(realm, resultObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.resultColKey, rowIndex, cacheresult, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.resultColKey, rowIndex);
        }

        // The stored list is compared by size with the incoming one. Equal sizes overwrite slot by
        // slot with setRow; anything else, including a null incoming list, empties the stored list
        // with removeAll and appends. Example: 3 stored items and 2 incoming give removeAll
        // followed by two addRow calls, and a null incoming list leaves the stored list empty.
        OsList crewUsersesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.crewUsersesColKey);
        RealmList<CrewUsers> crewUsersesList = crewObj.realmGet$crewUserses();
        if (crewUsersesList != null && crewUsersesList.size() == crewUsersesOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = crewUsersesList.size();
            for (int i = 0; i < objects; i++) {
                CrewUsers crewUsersesItem = crewUsersesList.get(i);
                Long cacheItemIndexcrewUserses = cache.get(crewUsersesItem);
                if (cacheItemIndexcrewUserses == null) {
                    cacheItemIndexcrewUserses = rs_rowe_coremodels_model_realm_session_structure_crew_CrewUsersRealmProxy.insertOrUpdate(realm, crewUsersesItem, cache);
                }
                crewUsersesOsList.setRow(i, cacheItemIndexcrewUserses);
            }
        } else {
            crewUsersesOsList.removeAll();
            if (crewUsersesList != null) {
                for (CrewUsers crewUsersesItem : crewUsersesList) {
                    Long cacheItemIndexcrewUserses = cache.get(crewUsersesItem);
                    if (cacheItemIndexcrewUserses == null) {
                        cacheItemIndexcrewUserses = rs_rowe_coremodels_model_realm_session_structure_crew_CrewUsersRealmProxy.insertOrUpdate(realm, crewUsersesItem, cache);
                    }
                    crewUsersesOsList.addRow(cacheItemIndexcrewUserses);
                }
            }
        }

        // pieces follows the same size rule, with WaterPieceStructure's insertOrUpdate for
        // elements not yet in cache.
        OsList piecesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.piecesColKey);
        RealmList<WaterPieceStructure> piecesList = crewObj.realmGet$pieces();
        if (piecesList != null && piecesList.size() == piecesOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = piecesList.size();
            for (int i = 0; i < objects; i++) {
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

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same per-object rules. The table, native handle and
     * column info are fetched once, objects already in cache are skipped, and a managed object
     * from a realm at this path only has its key recorded.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Crew.class);
        long tableNativePtr = table.getNativePtr();
        CrewColumnInfo columnInfo = (CrewColumnInfo) realm.getSchema().getColumnInfo(Crew.class);
        long pkColumnKey = columnInfo.idColKey;
        Crew object = null;
        while (objects.hasNext()) {
            object = (Crew) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                rs_rowe_coremodels_model_realm_session_structure_crew_CrewRealmProxyInterface crewObj = (rs_rowe_coremodels_model_realm_session_structure_crew_CrewRealmProxyInterface)object;
                if (Integer.valueOf(crewObj.realmGet$id()) != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, crewObj.realmGet$id()); 
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, crewObj.realmGet$id());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.parentIdColKey, rowIndex, crewObj.realmGet$parentId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.clubIdColKey, rowIndex, crewObj.realmGet$clubId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.creatorIdColKey, rowIndex, crewObj.realmGet$creatorId(), false);
                String realmGet$name = crewObj.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.favouriteColKey, rowIndex, crewObj.realmGet$favourite(), false);
                Number realmGet$favouriteId = crewObj.realmGet$favouriteId();
                if (realmGet$favouriteId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.favouriteIdColKey, rowIndex, realmGet$favouriteId.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.favouriteIdColKey, rowIndex, false);
                }
                Date realmGet$publishedOn = crewObj.realmGet$publishedOn();
                if (realmGet$publishedOn != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.publishedOnColKey, rowIndex, realmGet$publishedOn.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.publishedOnColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.crewPositionColKey, rowIndex, crewObj.realmGet$crewPosition(), false);

                CrewGender genderObj = crewObj.realmGet$gender();
                if (genderObj != null) {
                    Long cachegender = cache.get(genderObj);
                    if (cachegender == null) {
                        cachegender = rs_rowe_coremodels_model_realm_session_structure_crew_CrewGenderRealmProxy.insertOrUpdate(realm, genderObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.genderColKey, rowIndex, cachegender, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.genderColKey, rowIndex);
                }

                CrewAge ageObj = crewObj.realmGet$age();
                if (ageObj != null) {
                    Long cacheage = cache.get(ageObj);
                    if (cacheage == null) {
                        cacheage = rs_rowe_coremodels_model_realm_session_structure_crew_CrewAgeRealmProxy.insertOrUpdate(realm, ageObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.ageColKey, rowIndex, cacheage, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.ageColKey, rowIndex);
                }

                CrewWeight weightObj = crewObj.realmGet$weight();
                if (weightObj != null) {
                    Long cacheweight = cache.get(weightObj);
                    if (cacheweight == null) {
                        cacheweight = rs_rowe_coremodels_model_realm_session_structure_crew_CrewWeightRealmProxy.insertOrUpdate(realm, weightObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.weightColKey, rowIndex, cacheweight, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.weightColKey, rowIndex);
                }

                CrewBoatType boatTypeObj = crewObj.realmGet$boatType();
                if (boatTypeObj != null) {
                    Long cacheboatType = cache.get(boatTypeObj);
                    if (cacheboatType == null) {
                        cacheboatType = rs_rowe_coremodels_model_realm_session_structure_crew_CrewBoatTypeRealmProxy.insertOrUpdate(realm, boatTypeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.boatTypeColKey, rowIndex, cacheboatType, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.boatTypeColKey, rowIndex);
                }

                CrewResult resultObj = crewObj.realmGet$result();
                if (resultObj != null) {
                    Long cacheresult = cache.get(resultObj);
                    if (cacheresult == null) {
                        cacheresult = rs_rowe_coremodels_model_realm_session_structure_crew_CrewResultRealmProxy.insertOrUpdate(realm, resultObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.resultColKey, rowIndex, cacheresult, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.resultColKey, rowIndex);
                }

                OsList crewUsersesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.crewUsersesColKey);
                RealmList<CrewUsers> crewUsersesList = crewObj.realmGet$crewUserses();
                if (crewUsersesList != null && crewUsersesList.size() == crewUsersesOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                    int size = crewUsersesList.size();
                    for (int i = 0; i < size; i++) {
                        CrewUsers crewUsersesItem = crewUsersesList.get(i);
                        Long cacheItemIndexcrewUserses = cache.get(crewUsersesItem);
                        if (cacheItemIndexcrewUserses == null) {
                            cacheItemIndexcrewUserses = rs_rowe_coremodels_model_realm_session_structure_crew_CrewUsersRealmProxy.insertOrUpdate(realm, crewUsersesItem, cache);
                        }
                        crewUsersesOsList.setRow(i, cacheItemIndexcrewUserses);
                    }
                } else {
                    crewUsersesOsList.removeAll();
                    if (crewUsersesList != null) {
                        for (CrewUsers crewUsersesItem : crewUsersesList) {
                            Long cacheItemIndexcrewUserses = cache.get(crewUsersesItem);
                            if (cacheItemIndexcrewUserses == null) {
                                cacheItemIndexcrewUserses = rs_rowe_coremodels_model_realm_session_structure_crew_CrewUsersRealmProxy.insertOrUpdate(realm, crewUsersesItem, cache);
                            }
                            crewUsersesOsList.addRow(cacheItemIndexcrewUserses);
                        }
                    }
                }

                OsList piecesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.piecesColKey);
                RealmList<WaterPieceStructure> piecesList = crewObj.realmGet$pieces();
                if (piecesList != null && piecesList.size() == piecesOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                    int size = piecesList.size();
                    for (int i = 0; i < size; i++) {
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

            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed Crew, following links down to maxDepth. The Crew
     * itself is at currentDepth, its links and list elements are copied at currentDepth + 1, and
     * anything past maxDepth comes back null. cache maps each managed object to its copy and the
     * smallest depth it was copied at. An object reached again is reused, and it is rebuilt only
     * when reached at a shallower depth, where more of its graph fits.
     */
    public static Crew createDetachedCopy(Crew realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: with maxDepth 1, the top Crew is copied at depth 0, its links at depth 1, and
        // their own links, requested at depth 2, come back null. A null realmObject also returns
        // null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Crew unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Crew();
            // A new unmanaged object, put it in the cache
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // The unmanaged object in the cache may be an old object. If so, update it.
            if (currentDepth >= cachedObject.minDepth){
                // Reached again at the same or a greater depth, the earlier copy already holds at
                // least as much of the graph, so it is returned unchanged.
                return (Crew) cachedObject.object;
            }
            unmanagedObject = (Crew) cachedObject.object;
            // Reached at a smaller depth than before, the same instance is refilled below.
            // Recording the new depth stops it from being refilled again at that depth.
            cachedObject.minDepth = currentDepth;
        }
        rs_rowe_coremodels_model_realm_session_structure_crew_CrewRealmProxyInterface unmanagedCopy = (rs_rowe_coremodels_model_realm_session_structure_crew_CrewRealmProxyInterface) unmanagedObject;
        rs_rowe_coremodels_model_realm_session_structure_crew_CrewRealmProxyInterface realmSource = (rs_rowe_coremodels_model_realm_session_structure_crew_CrewRealmProxyInterface) realmObject;
        // These calls go to the plain Crew's own setters, so id is copied even though the proxy
        // forbids changing it.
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
        unmanagedCopy.realmSet$gender(rs_rowe_coremodels_model_realm_session_structure_crew_CrewGenderRealmProxy.createDetachedCopy(realmSource.realmGet$gender(), currentDepth + 1, maxDepth, cache));

        // Deep copy of age
        unmanagedCopy.realmSet$age(rs_rowe_coremodels_model_realm_session_structure_crew_CrewAgeRealmProxy.createDetachedCopy(realmSource.realmGet$age(), currentDepth + 1, maxDepth, cache));

        // Deep copy of weight
        unmanagedCopy.realmSet$weight(rs_rowe_coremodels_model_realm_session_structure_crew_CrewWeightRealmProxy.createDetachedCopy(realmSource.realmGet$weight(), currentDepth + 1, maxDepth, cache));

        // Deep copy of boatType
        unmanagedCopy.realmSet$boatType(rs_rowe_coremodels_model_realm_session_structure_crew_CrewBoatTypeRealmProxy.createDetachedCopy(realmSource.realmGet$boatType(), currentDepth + 1, maxDepth, cache));

        // Deep copy of result
        unmanagedCopy.realmSet$result(rs_rowe_coremodels_model_realm_session_structure_crew_CrewResultRealmProxy.createDetachedCopy(realmSource.realmGet$result(), currentDepth + 1, maxDepth, cache));

        // Deep copy of crewUserses
        if (currentDepth == maxDepth) {
            // At the last allowed depth, lists are set to null rather than left empty. Single
            // links at this depth were still requested above, and came back null from the next
            // level.
            unmanagedCopy.realmSet$crewUserses(null);
        } else {
            RealmList<CrewUsers> managedcrewUsersesList = realmSource.realmGet$crewUserses();
            RealmList<CrewUsers> unmanagedcrewUsersesList = new RealmList<CrewUsers>();
            // The empty list is attached before it is filled. This branch runs only while
            // currentDepth is below maxDepth, so each element is copied at a depth still within
            // range.
            unmanagedCopy.realmSet$crewUserses(unmanagedcrewUsersesList);
            int nextDepth = currentDepth + 1;
            int size = managedcrewUsersesList.size();
            for (int i = 0; i < size; i++) {
                CrewUsers item = rs_rowe_coremodels_model_realm_session_structure_crew_CrewUsersRealmProxy.createDetachedCopy(managedcrewUsersesList.get(i), nextDepth, maxDepth, cache);
                unmanagedcrewUsersesList.add(item);
            }
        }

        // Deep copy of pieces
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$pieces(null);
        } else {
            RealmList<WaterPieceStructure> managedpiecesList = realmSource.realmGet$pieces();
            RealmList<WaterPieceStructure> unmanagedpiecesList = new RealmList<WaterPieceStructure>();
            unmanagedCopy.realmSet$pieces(unmanagedpiecesList);
            int nextDepth = currentDepth + 1;
            int size = managedpiecesList.size();
            for (int i = 0; i < size; i++) {
                WaterPieceStructure item = rs_rowe_coremodels_model_realm_session_structure_WaterPieceStructureRealmProxy.createDetachedCopy(managedpiecesList.get(i), nextDepth, maxDepth, cache);
                unmanagedpiecesList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every value of newObject. Scalars, links
     * and lists are all collected into an OsObjectBuilder and written by one
     * updateExistingTopLevelObject call. Nested objects are always copied with update true, so
     * their existing rows are updated too. The method returns the same proxy it was given.
     */
    static Crew update(Realm realm, CrewColumnInfo columnInfo, Crew realmObject, Crew newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        rs_rowe_coremodels_model_realm_session_structure_crew_CrewRealmProxyInterface realmObjectTarget = (rs_rowe_coremodels_model_realm_session_structure_crew_CrewRealmProxyInterface) realmObject;
        rs_rowe_coremodels_model_realm_session_structure_crew_CrewRealmProxyInterface realmObjectSource = (rs_rowe_coremodels_model_realm_session_structure_crew_CrewRealmProxyInterface) newObject;
        Table table = realm.getTable(Crew.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.parentIdColKey, realmObjectSource.realmGet$parentId());
        builder.addInteger(columnInfo.clubIdColKey, realmObjectSource.realmGet$clubId());
        builder.addInteger(columnInfo.creatorIdColKey, realmObjectSource.realmGet$creatorId());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addBoolean(columnInfo.favouriteColKey, realmObjectSource.realmGet$favourite());
        builder.addInteger(columnInfo.favouriteIdColKey, realmObjectSource.realmGet$favouriteId());
        builder.addDate(columnInfo.publishedOnColKey, realmObjectSource.realmGet$publishedOn());
        builder.addInteger(columnInfo.crewPositionColKey, realmObjectSource.realmGet$crewPosition());

        CrewGender genderObj = realmObjectSource.realmGet$gender();
        if (genderObj == null) {
            builder.addNull(columnInfo.genderColKey);
        } else {
            // Cache hits reuse the managed copy made earlier in this operation; misses recurse
            // into CrewGender's copyOrUpdate. The other four links repeat this choice.
            CrewGender cachegender = (CrewGender) cache.get(genderObj);
            if (cachegender != null) {
                builder.addObject(columnInfo.genderColKey, cachegender);
            } else {
                builder.addObject(columnInfo.genderColKey, rs_rowe_coremodels_model_realm_session_structure_crew_CrewGenderRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_session_structure_crew_CrewGenderRealmProxy.CrewGenderColumnInfo) realm.getSchema().getColumnInfo(CrewGender.class), genderObj, true, cache, flags));
            }
        }

        CrewAge ageObj = realmObjectSource.realmGet$age();
        if (ageObj == null) {
            builder.addNull(columnInfo.ageColKey);
        } else {
            CrewAge cacheage = (CrewAge) cache.get(ageObj);
            if (cacheage != null) {
                builder.addObject(columnInfo.ageColKey, cacheage);
            } else {
                builder.addObject(columnInfo.ageColKey, rs_rowe_coremodels_model_realm_session_structure_crew_CrewAgeRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_session_structure_crew_CrewAgeRealmProxy.CrewAgeColumnInfo) realm.getSchema().getColumnInfo(CrewAge.class), ageObj, true, cache, flags));
            }
        }

        CrewWeight weightObj = realmObjectSource.realmGet$weight();
        if (weightObj == null) {
            builder.addNull(columnInfo.weightColKey);
        } else {
            CrewWeight cacheweight = (CrewWeight) cache.get(weightObj);
            if (cacheweight != null) {
                builder.addObject(columnInfo.weightColKey, cacheweight);
            } else {
                builder.addObject(columnInfo.weightColKey, rs_rowe_coremodels_model_realm_session_structure_crew_CrewWeightRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_session_structure_crew_CrewWeightRealmProxy.CrewWeightColumnInfo) realm.getSchema().getColumnInfo(CrewWeight.class), weightObj, true, cache, flags));
            }
        }

        CrewBoatType boatTypeObj = realmObjectSource.realmGet$boatType();
        if (boatTypeObj == null) {
            builder.addNull(columnInfo.boatTypeColKey);
        } else {
            CrewBoatType cacheboatType = (CrewBoatType) cache.get(boatTypeObj);
            if (cacheboatType != null) {
                builder.addObject(columnInfo.boatTypeColKey, cacheboatType);
            } else {
                builder.addObject(columnInfo.boatTypeColKey, rs_rowe_coremodels_model_realm_session_structure_crew_CrewBoatTypeRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_session_structure_crew_CrewBoatTypeRealmProxy.CrewBoatTypeColumnInfo) realm.getSchema().getColumnInfo(CrewBoatType.class), boatTypeObj, true, cache, flags));
            }
        }

        CrewResult resultObj = realmObjectSource.realmGet$result();
        if (resultObj == null) {
            builder.addNull(columnInfo.resultColKey);
        } else {
            CrewResult cacheresult = (CrewResult) cache.get(resultObj);
            if (cacheresult != null) {
                builder.addObject(columnInfo.resultColKey, cacheresult);
            } else {
                builder.addObject(columnInfo.resultColKey, rs_rowe_coremodels_model_realm_session_structure_crew_CrewResultRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_session_structure_crew_CrewResultRealmProxy.CrewResultColumnInfo) realm.getSchema().getColumnInfo(CrewResult.class), resultObj, true, cache, flags));
            }
        }

        RealmList<CrewUsers> crewUsersesList = realmObjectSource.realmGet$crewUserses();
        if (crewUsersesList != null) {
            // Elements are resolved to managed objects first, reusing cached copies, and the
            // resulting list is handed to the builder as a whole.
            RealmList<CrewUsers> managedcrewUsersesList = new RealmList<CrewUsers>();
            for(int i = 0; i < crewUsersesList.size(); i++) {
                CrewUsers crewUsersesItem = crewUsersesList.get(i);
                CrewUsers cachecrewUsers = (CrewUsers) cache.get(crewUsersesItem);
                if (cachecrewUsers != null) {
                    managedcrewUsersesList.add(cachecrewUsers);
                } else {
                    managedcrewUsersesList.add(rs_rowe_coremodels_model_realm_session_structure_crew_CrewUsersRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_session_structure_crew_CrewUsersRealmProxy.CrewUsersColumnInfo) realm.getSchema().getColumnInfo(CrewUsers.class), crewUsersesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.crewUsersesColKey, managedcrewUsersesList);
        } else {
            // A null source list is written as an empty list, so it clears the stored one rather
            // than leaving it alone.
            builder.addObjectList(columnInfo.crewUsersesColKey, new RealmList<CrewUsers>());
        }

        RealmList<WaterPieceStructure> piecesList = realmObjectSource.realmGet$pieces();
        if (piecesList != null) {
            RealmList<WaterPieceStructure> managedpiecesList = new RealmList<WaterPieceStructure>();
            for(int i = 0; i < piecesList.size(); i++) {
                WaterPieceStructure piecesItem = piecesList.get(i);
                WaterPieceStructure cachepieces = (WaterPieceStructure) cache.get(piecesItem);
                if (cachepieces != null) {
                    managedpiecesList.add(cachepieces);
                } else {
                    managedpiecesList.add(rs_rowe_coremodels_model_realm_session_structure_WaterPieceStructureRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_session_structure_WaterPieceStructureRealmProxy.WaterPieceStructureColumnInfo) realm.getSchema().getColumnInfo(WaterPieceStructure.class), piecesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.piecesColKey, managedpiecesList);
        } else {
            builder.addObjectList(columnInfo.piecesColKey, new RealmList<WaterPieceStructure>());
        }

        // The Crew row's columns are written by this call, from everything added to the builder
        // above.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Prints every field as a {name:value} piece. Links show only the target type name or null,
     * and lists show only their size, for example RealmList<CrewUsers>[3].
     */
    @Override
    public String toString() {
        // An invalid object returns a fixed text, so no getter runs on it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Crew = proxy[");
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
        stringBuilder.append(realmGet$gender() != null ? "CrewGender" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{age:");
        stringBuilder.append(realmGet$age() != null ? "CrewAge" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{weight:");
        stringBuilder.append(realmGet$weight() != null ? "CrewWeight" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{boatType:");
        stringBuilder.append(realmGet$boatType() != null ? "CrewBoatType" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{result:");
        stringBuilder.append(realmGet$result() != null ? "CrewResult" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{crewUserses:");
        stringBuilder.append("RealmList<CrewUsers>[").append(realmGet$crewUserses().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pieces:");
        stringBuilder.append("RealmList<WaterPieceStructure>[").append(realmGet$pieces().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives other realm code this object's realm and row. Every place here that reads another
     * proxy's object key goes through this getter.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the realm path, table name and object key, the same identity that equals compares,
     * but leaves out the version and frozen state. Proxies that equals tells apart can therefore
     * share a hash code.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. Example: key 5 gives (int)(5 ^ 0) = 5, while key
        // 4294967297 gives 4294967297 ^ 1 = 4294967296, which narrows to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are the same class and refer to the same object key in
     * the same table of a realm at the same path. Both must also be frozen or both live, at the
     * same version. So a frozen copy and its live source are unequal even when they point at the
     * same row.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        rs_rowe_coremodels_model_realm_session_structure_crew_CrewRealmProxy aCrew = (rs_rowe_coremodels_model_realm_session_structure_crew_CrewRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aCrew.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Realms at different versions can see different contents for the same row, so proxies on
        // them are treated as unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCrew.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aCrew.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Model class name as a plain string, matching the table name used in the schema built above.
     */
    public static String getSimpleClassName() {
        return "Crew";
    }

    /**
     * Holds the same name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Crew";
    }
}
