/*
 * Backs the PieceStructure model with one row of a Realm table that has fourteen columns: twelve
 * scalar columns, keyed by the integer id, and two link lists that point to Segment and PieceCrew
 * rows. The nested column-info type maps each property name to its column key. Each proxy reads
 * and writes its row through those keys once realm$injectObjectContext has bound it to a Realm, a
 * row and a column info taken from a thread-local context. Static entry points move data in and
 * out of the table: JSON import, copy-or-update of unmanaged objects, bulk native inserts and
 * detached copies. Every recursive path shares a caller-owned identity map, so an object reached
 * twice is written or copied only once.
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
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rs.rowe.coremodels.model.realm.session.structure.PieceStructure;
import rs.rowe.coremodels.model.realm.session.structure.Segment;
import rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrew;

/**
 * Implements the accessor interface so that each realmGet$ and realmSet$ call on a managed
 * instance goes to the bound row instead of to Java fields, while the class can still be used
 * wherever a PieceStructure is expected.
 */
public class rs_rowe_coremodels_model_realm_session_structure_PieceStructureRealmProxy extends PieceStructure
    implements RealmObjectProxy, rs_rowe_coremodels_model_realm_session_structure_PieceStructureRealmProxyInterface {

    /**
     * Holds the native column key of each persisted property, resolved by name against an opened
     * schema. The proxies and static methods here then address columns only through these fields,
     * never through fixed numbers.
     */
    static final class PieceStructureColumnInfo extends ColumnInfo {
        long idColKey;
        long parentIdColKey;
        long sessionIdColKey;
        long plannedTimeColKey;
        long plannedDistanceColKey;
        long piecesCountColKey;
        long restColKey;
        long splitLengthColKey;
        long setsCountColKey;
        long nameColKey;
        long typeOfSplitLengthColKey;
        long exerciseIdColKey;
        long segmentsColKey;
        long crewsColKey;

        PieceStructureColumnInfo(OsSchemaInfo schemaInfo) {
            // Fourteen is the number of addColumnDetails calls below and the property count given
            // to the schema builder, so adding or removing a property means changing both.
            super(14);
            // Looks the class up by its internal name, which must match the name used in
            // createExpectedObjectSchemaInfo, getSimpleClassName and ClassNameHelper, or no schema
            // entry is found.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PieceStructure");
            // Each call stores the key that the opened schema reports for the named column, so the
            // keys come from the actual file rather than from constants.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.parentIdColKey = addColumnDetails("parentId", "parentId", objectSchemaInfo);
            this.sessionIdColKey = addColumnDetails("sessionId", "sessionId", objectSchemaInfo);
            this.plannedTimeColKey = addColumnDetails("plannedTime", "plannedTime", objectSchemaInfo);
            this.plannedDistanceColKey = addColumnDetails("plannedDistance", "plannedDistance", objectSchemaInfo);
            this.piecesCountColKey = addColumnDetails("piecesCount", "piecesCount", objectSchemaInfo);
            this.restColKey = addColumnDetails("rest", "rest", objectSchemaInfo);
            this.splitLengthColKey = addColumnDetails("splitLength", "splitLength", objectSchemaInfo);
            this.setsCountColKey = addColumnDetails("setsCount", "setsCount", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.typeOfSplitLengthColKey = addColumnDetails("typeOfSplitLength", "typeOfSplitLength", objectSchemaInfo);
            this.exerciseIdColKey = addColumnDetails("exerciseId", "exerciseId", objectSchemaInfo);
            this.segmentsColKey = addColumnDetails("segments", "segments", objectSchemaInfo);
            this.crewsColKey = addColumnDetails("crews", "crews", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base class records the mutability, then copy(src, this) transfers
         * every key; src must be a PieceStructureColumnInfo or the cast in copy fails.
         */
        PieceStructureColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Returns an independent key set with the requested mutability, filled from this
            // instance's keys.
            return new PieceStructureColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts require this concrete column-info type, so passing another model's column
            // info throws ClassCastException.
            final PieceStructureColumnInfo src = (PieceStructureColumnInfo) rawSrc;
            final PieceStructureColumnInfo dst = (PieceStructureColumnInfo) rawDst;
            // Every key field must be listed here; a field left out would stay unset in copies
            // even though the source had it.
            dst.idColKey = src.idColKey;
            dst.parentIdColKey = src.parentIdColKey;
            dst.sessionIdColKey = src.sessionIdColKey;
            dst.plannedTimeColKey = src.plannedTimeColKey;
            dst.plannedDistanceColKey = src.plannedDistanceColKey;
            dst.piecesCountColKey = src.piecesCountColKey;
            dst.restColKey = src.restColKey;
            dst.splitLengthColKey = src.splitLengthColKey;
            dst.setsCountColKey = src.setsCountColKey;
            dst.nameColKey = src.nameColKey;
            dst.typeOfSplitLengthColKey = src.typeOfSplitLengthColKey;
            dst.exerciseIdColKey = src.exerciseIdColKey;
            dst.segmentsColKey = src.segmentsColKey;
            dst.crewsColKey = src.crewsColKey;
        }
    }

    /**
     * Passed as the first name argument of every schema builder call below.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class initialises, and getExpectedObjectSchemaInfo returns this same
     * instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the Realm this proxy is bound to; stays null until realm$injectObjectContext
     * runs.
     */
    private PieceStructureColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm and row, and records whether construction is still in
     * progress. Every accessor dereferences it, so a proxy cannot be used before injection.
     */
    private ProxyState<PieceStructure> proxyState;
    /**
     * Lazily created wrapper around the row's segments link list, kept so that repeated reads
     * return the same RealmList instance.
     */
    private RealmList<Segment> segmentsRealmList;
    /**
     * Lazily created wrapper around the crews link list, cached in the same way as the segments
     * wrapper.
     */
    private RealmList<PieceCrew> crewsRealmList;

    /**
     * Ends the construction phase, after which setters write straight to the row and realmSet$id
     * throws. proxyState must already be set at this point, so every creation path in this class
     * fills the thread-local context before calling new.
     */
    rs_rowe_coremodels_model_realm_session_structure_PieceStructureRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Runs at most once per proxy, so a later change to the thread-local context cannot rebind
        // an already bound object.
        if (this.proxyState != null) {
            return;
        }

        // Reads what the creating method stored with objectContext.set; those callers clear the
        // context right after construction, so injection must happen while it is still filled.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PieceStructureColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PieceStructure>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setters called during construction persist their values;
        // newProxyInstance and the lookup paths pass false, so existing stored values survive
        // construction.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names list properties whose setters do nothing during construction;
        // createOrUpdateUsingJsonObject fills this with the lists that the JSON will overwrite
        // anyway.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public int realmGet$id() {
        // Fails before the row is touched when the Realm instance is no longer usable from this
        // call site.
        proxyState.getRealm$realm().checkIfValid();
        // Integer columns are read as long and narrowed to int, which keeps only the low 32 bits;
        // a stored 4294967297 would read back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    public void realmSet$id(int value) {
        // During construction the key was already supplied when the row was created, so this call
        // writes nothing. Afterwards any call fails, because the key identifies the row.
        if (proxyState.isUnderConstruction()) {
            // The primary key is not written while the object is under construction.
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Throws even if value equals the current key; the setter never compares the two.
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$parentId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.parentIdColKey);
    }

    public void realmSet$parentId(int value) {
        // Under construction a value is written only when defaults are accepted. With
        // acceptDefaultValue false, as for proxies over existing rows, the call is dropped and the
        // stored value is kept.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes through the table with the default flag set to true, so the value is recorded
            // as a default rather than an ordinary edit.
            row.getTable().setLong(columnInfo.parentIdColKey, row.getObjectKey(), value, true);
            return;
        }

        // Outside construction the Realm must be usable; the row setter then writes immediately,
        // and the Realm rejects writes made outside a write transaction.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.parentIdColKey, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$sessionId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.sessionIdColKey);
    }

    public void realmSet$sessionId(int value) {
        // Follows the same construction rule as realmSet$parentId: the value is dropped unless
        // defaults are accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.sessionIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.sessionIdColKey, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$plannedTime() {
        proxyState.getRealm$realm().checkIfValid();
        // Narrowed from long like the other integer getters; values written through the int setter
        // always round-trip unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.plannedTimeColKey);
    }

    public void realmSet$plannedTime(int value) {
        // Same construction rule as the other scalar setters; a proxy built over an existing row
        // ignores calls made while it is being built.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.plannedTimeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.plannedTimeColKey, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$plannedDistance() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.plannedDistanceColKey);
    }

    public void realmSet$plannedDistance(int value) {
        // Under construction with defaults accepted, the value is written as a default; otherwise
        // it is written as a normal edit after the validity check.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.plannedDistanceColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.plannedDistanceColKey, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$piecesCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.piecesCountColKey);
    }

    public void realmSet$piecesCount(int value) {
        // Same construction rule as realmSet$parentId; writes outside construction go straight to
        // the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.piecesCountColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.piecesCountColKey, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$rest() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.restColKey);
    }

    public void realmSet$rest(int value) {
        // Follows the shared pattern: skip when defaults are rejected, default write during
        // construction, normal write afterwards.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.restColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.restColKey, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$splitLength() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.splitLengthColKey);
    }

    public void realmSet$splitLength(int value) {
        // Same construction rule as the other scalar setters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.splitLengthColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.splitLengthColKey, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$setsCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.setsCountColKey);
    }

    public void realmSet$setsCount(int value) {
        // Same construction rule as the other scalar setters; the int value is widened to long for
        // storage.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.setsCountColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.setsCountColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns null when the cell holds null; name is one of the two columns declared not
        // required.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The nullable column takes an explicit null during construction instead of skipping
            // it, so a null default is recorded as null.
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction, null clears the cell with setNull, because setString only accepts a
        // value.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$typeOfSplitLength() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.typeOfSplitLengthColKey);
    }

    public void realmSet$typeOfSplitLength(int value) {
        // Same construction rule as the other scalar setters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.typeOfSplitLengthColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.typeOfSplitLengthColKey, value);
    }

    @SuppressWarnings("cast")
    public Integer realmGet$exerciseId() {
        proxyState.getRealm$realm().checkIfValid();
        // The null check comes first so that the boxed result can be null rather than a number.
        if (proxyState.getRow$realm().isNull(columnInfo.exerciseIdColKey)) {
            return null;
        }
        // The long is narrowed to int and then autoboxed to Integer for the nullable return type.
        return (int) proxyState.getRow$realm().getLong(columnInfo.exerciseIdColKey);
    }

    public void realmSet$exerciseId(Integer value) {
        // Like the name setter, but for a nullable integer: null is written as null, and any other
        // value is unboxed to long.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.exerciseIdColKey, row.getObjectKey(), true);
                return;
            }
            // The Integer is unboxed here; it cannot be null because the branch above has
            // returned.
            row.getTable().setLong(columnInfo.exerciseIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Outside construction, null uses setNull on the row, and any other value is stored with
        // setLong.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.exerciseIdColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.exerciseIdColKey, value);
    }

    public RealmList<Segment> realmGet$segments() {
        // The validity check also runs when the cached wrapper is returned, so a closed Realm
        // fails even on repeated reads.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (segmentsRealmList != null) {
            return segmentsRealmList;
        } else {
            // getModelList returns the row's native link list; the RealmList built on it is live,
            // so later edits through it change the row's links directly.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.segmentsColKey);
            segmentsRealmList = new RealmList<Segment>(Segment.class, osList, proxyState.getRealm$realm());
            return segmentsRealmList;
        }
    }

    public void realmSet$segments(RealmList<Segment> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped when the creator listed segments as excluded, which
            // createOrUpdateUsingJsonObject does when the JSON carries its own segments value.
            if (proxyState.getExcludeFields$realm().contains("segments")) {
                return;
            }
            // Under construction an unmanaged list is rebuilt: each unmanaged item is first copied
            // in with copyToRealmOrUpdate, while null and already managed items are kept as they
            // are.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Segment> original = value;
                value = new RealmList<Segment>();
                for (Segment item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // From here on, construction and ordinary calls share the same path that synchronises the
        // row's links with value.
        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.segmentsColKey);
        // A null value counts as zero items. Whenever it is null or its size differs from the
        // stored list, the stored links are cleared and rebuilt by appending. For example, 3
        // stored links and a 2-item value give removeAll and then two addRow calls.
        int objects = (value == null) ? 0 : value.size();
        if (value == null || objects != links.size()) {
            // Unable to keep the order of given list - replace all the elements.
            links.removeAll();
            // A null value leaves the stored list empty rather than raising an error.
            if (value == null) {
                return;
            }
            objects = value.size();
            for (int i = 0; i < objects; i++) {
                Segment linkedObject = value.get(i);
                // Validates each item before its object key is read, because only a managed object
                // of this Realm has a row key that can be linked.
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Preserve the order of the input list
            for (int i = 0; i < objects; i++) {
                // Equal sizes overwrite each position in place with setRow. For example, stored
                // [a,b,c] and value [c,a,b] give setRow(0,c), setRow(1,a) and setRow(2,b), with no
                // removal.
                Segment linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    public RealmList<PieceCrew> realmGet$crews() {
        // Same caching as realmGet$segments: the first read wraps the native list, and later reads
        // return that wrapper.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (crewsRealmList != null) {
            return crewsRealmList;
        } else {
            // Wraps the row's crews link list; the resulting RealmList is live and is cached in
            // crewsRealmList.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.crewsColKey);
            crewsRealmList = new RealmList<PieceCrew>(PieceCrew.class, osList, proxyState.getRealm$realm());
            return crewsRealmList;
        }
    }

    public void realmSet$crews(RealmList<PieceCrew> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped when crews is in the exclusion list, mirroring the segments setter.
            if (proxyState.getExcludeFields$realm().contains("crews")) {
                return;
            }
            // Unmanaged lists are rebuilt with each unmanaged PieceCrew copied in through
            // copyToRealmOrUpdate; null and managed items pass through unchanged.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<PieceCrew> original = value;
                value = new RealmList<PieceCrew>();
                for (PieceCrew item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.crewsColKey);
        // Same size rule as for segments: a null value or a size mismatch clears and appends, and
        // equal sizes overwrite positions in place.
        int objects = (value == null) ? 0 : value.size();
        if (value == null || objects != links.size()) {
            // Unable to keep the order of given list - replace all the elements.
            links.removeAll();
            if (value == null) {
                return;
            }
            objects = value.size();
            for (int i = 0; i < objects; i++) {
                PieceCrew linkedObject = value.get(i);
                // Each item must be a valid managed object of this Realm before its row key is
                // linked.
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Preserve the order of the input list
            for (int i = 0; i < objects; i++) {
                PieceCrew linkedObject = value.get(i);
                // In-place path: the position i of the stored crews list is pointed at the i-th
                // item's row.
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes a top-level class, not an embedded one, with 14 persisted and 0 computed
        // properties under the internal name PieceStructure.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "PieceStructure", false, 14, 0);
        // The three flags are primary key, indexed and required: id is the primary key and is
        // required, and every other integer column is required but is not a key.
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "parentId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "sessionId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "plannedTime", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "plannedDistance", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "piecesCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "rest", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "splitLength", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "setsCount", RealmFieldType.INTEGER, false, false, true);
        // name and exerciseId are the only properties declared not required, which matches the
        // setters that accept null.
        builder.addPersistedProperty(NO_ALIAS, "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "typeOfSplitLength", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "exerciseId", RealmFieldType.INTEGER, false, false, false);
        // Link lists name their target by internal class name, so the Segment and PieceCrew
        // schemas must be present in the same Realm.
        builder.addPersistedLinkProperty(NO_ALIAS, "segments", RealmFieldType.LIST, "Segment");
        builder.addPersistedLinkProperty(NO_ALIAS, "crews", RealmFieldType.LIST, "PieceCrew");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Hands out the instance built when the class initialised; callers share it.
        return expectedObjectSchemaInfo;
    }

    public static PieceStructureColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Builds a fresh key set for the given schema; the keys it holds are valid only for that
        // schema.
        return new PieceStructureColumnInfo(schemaInfo);
    }

    public static PieceStructure createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects the list properties present in the JSON so a newly created object skips them
        // during construction, since they are filled below.
        final List<String> excludeFields = new ArrayList<String>(2);
        PieceStructure obj = null;
        // With update set, an existing row whose id equals the JSON id is reused instead of
        // creating a new one.
        if (update) {
            Table table = realm.getTable(PieceStructure.class);
            PieceStructureColumnInfo columnInfo = (PieceStructureColumnInfo) realm.getSchema().getColumnInfo(PieceStructure.class);
            long pkColumnKey = columnInfo.idColKey;
            long colKey = Table.NO_MATCH;
            // org.json isNull also returns true for a missing key, so a JSON object without an id
            // does no lookup and reaches the missing-key check further down.
            if (!json.isNull("id")) {
                // The id is read as long for the lookup; findFirstLong returns Table.NO_MATCH when
                // no row holds it.
                colKey = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (colKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Binds the context to the found row with defaults rejected and no exclusions,
                    // so the constructor yields a proxy that keeps the stored values; the finally
                    // block clears the context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(colKey), realm.getSchema().getColumnInfo(PieceStructure.class), false, Collections.<String> emptyList());
                    obj = new io.realm.rs_rowe_coremodels_model_realm_session_structure_PieceStructureRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or when no row matched the id.
        if (obj == null) {
            if (json.has("segments")) {
                excludeFields.add("segments");
            }
            if (json.has("crews")) {
                excludeFields.add("crews");
            }
            // The id key must be present even though it may hold null; without it an
            // IllegalArgumentException is thrown before anything is created.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull("id")) {
                // An explicit JSON null passes null as the key value; true lets setters called
                // during construction persist their values, except for the excluded lists.
                obj = (io.realm.rs_rowe_coremodels_model_realm_session_structure_PieceStructureRealmProxy) realm.createObjectInternal(PieceStructure.class, null, true, excludeFields);
            } else {
                // getInt narrows the JSON number to the int key, which must not already be in use,
                // because createObjectInternal creates a row and does not look one up.
                obj = (io.realm.rs_rowe_coremodels_model_realm_session_structure_PieceStructureRealmProxy) realm.createObjectInternal(PieceStructure.class, json.getInt("id"), true, excludeFields);
            }
        }
        // The same setters now serve both a reused row and a new one. Every field is optional: a
        // key absent from the JSON leaves the stored value untouched.
        final rs_rowe_coremodels_model_realm_session_structure_PieceStructureRealmProxyInterface objProxy = (rs_rowe_coremodels_model_realm_session_structure_PieceStructureRealmProxyInterface) obj;
        if (json.has("parentId")) {
            if (json.isNull("parentId")) {
                // Non-nullable columns reject JSON null with IllegalArgumentException; fields set
                // before the throw have already been written to the row.
                throw new IllegalArgumentException("Trying to set non-nullable field 'parentId' to null.");
            } else {
                // getInt truncates fractional numbers, so a JSON value of 12.7 would be stored as
                // 12.
                objProxy.realmSet$parentId((int) json.getInt("parentId"));
            }
        }
        if (json.has("sessionId")) {
            if (json.isNull("sessionId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sessionId' to null.");
            } else {
                objProxy.realmSet$sessionId((int) json.getInt("sessionId"));
            }
        }
        if (json.has("plannedTime")) {
            if (json.isNull("plannedTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'plannedTime' to null.");
            } else {
                objProxy.realmSet$plannedTime((int) json.getInt("plannedTime"));
            }
        }
        if (json.has("plannedDistance")) {
            if (json.isNull("plannedDistance")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'plannedDistance' to null.");
            } else {
                objProxy.realmSet$plannedDistance((int) json.getInt("plannedDistance"));
            }
        }
        if (json.has("piecesCount")) {
            if (json.isNull("piecesCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'piecesCount' to null.");
            } else {
                objProxy.realmSet$piecesCount((int) json.getInt("piecesCount"));
            }
        }
        if (json.has("rest")) {
            if (json.isNull("rest")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'rest' to null.");
            } else {
                objProxy.realmSet$rest((int) json.getInt("rest"));
            }
        }
        if (json.has("splitLength")) {
            if (json.isNull("splitLength")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'splitLength' to null.");
            } else {
                objProxy.realmSet$splitLength((int) json.getInt("splitLength"));
            }
        }
        if (json.has("setsCount")) {
            if (json.isNull("setsCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'setsCount' to null.");
            } else {
                objProxy.realmSet$setsCount((int) json.getInt("setsCount"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                // name is nullable, so JSON null clears it instead of throwing.
                objProxy.realmSet$name(null);
            } else {
                // getString returns the JSON value as text; a JSON number here would be stored as
                // its string form.
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("typeOfSplitLength")) {
            if (json.isNull("typeOfSplitLength")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'typeOfSplitLength' to null.");
            } else {
                objProxy.realmSet$typeOfSplitLength((int) json.getInt("typeOfSplitLength"));
            }
        }
        if (json.has("exerciseId")) {
            if (json.isNull("exerciseId")) {
                // exerciseId is nullable, so JSON null stores null rather than raising.
                objProxy.realmSet$exerciseId(null);
            } else {
                objProxy.realmSet$exerciseId((int) json.getInt("exerciseId"));
            }
        }
        if (json.has("segments")) {
            // A JSON null empties the stored list through the setter.
            if (json.isNull("segments")) {
                objProxy.realmSet$segments(null);
            } else {
                // An array first clears the current links, so the result holds only the array's
                // items, in array order, even when the row was reused.
                objProxy.realmGet$segments().clear();
                JSONArray array = json.getJSONArray("segments");
                for (int i = 0; i < array.length(); i++) {
                    // Each element is created or updated recursively with the same update flag and
                    // then appended; an element that is not a JSON object makes getJSONObject
                    // throw.
                    Segment item = rs_rowe_coremodels_model_realm_session_structure_SegmentRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$segments().add(item);
                }
            }
        }
        if (json.has("crews")) {
            if (json.isNull("crews")) {
                objProxy.realmSet$crews(null);
            } else {
                // Crews follow the segments rules: clear the list, then append each element
                // processed by the PieceCrew proxy.
                objProxy.realmGet$crews().clear();
                JSONArray array = json.getJSONArray("crews");
                for (int i = 0; i < array.length(); i++) {
                    PieceCrew item = rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$crews().add(item);
                }
            }
        }
        // Returns either the proxy over the reused row or the newly created object.
        return obj;
    }

    @SuppressWarnings("cast")
    public static PieceStructure createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The fields are collected on an unmanaged instance, and the PieceStructure row itself is
        // written only by the copy at the end.
        PieceStructure obj = new PieceStructure();
        final rs_rowe_coremodels_model_realm_session_structure_PieceStructureRealmProxyInterface objProxy = (rs_rowe_coremodels_model_realm_session_structure_PieceStructureRealmProxyInterface) obj;
        reader.beginObject();
        // Records whether an id was read; the check runs only after the whole object has been
        // consumed.
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // skipValue consumes the null token before the exception is raised.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    // JsonReader.nextInt throws if the token is not a number that fits in an int;
                    // a later duplicate id key simply overwrites the earlier value.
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
            } else if (name.equals("sessionId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sessionId' to null.");
                } else {
                    objProxy.realmSet$sessionId((int) reader.nextInt());
                }
            } else if (name.equals("plannedTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'plannedTime' to null.");
                } else {
                    objProxy.realmSet$plannedTime((int) reader.nextInt());
                }
            } else if (name.equals("plannedDistance")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'plannedDistance' to null.");
                } else {
                    objProxy.realmSet$plannedDistance((int) reader.nextInt());
                }
            } else if (name.equals("piecesCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'piecesCount' to null.");
                } else {
                    objProxy.realmSet$piecesCount((int) reader.nextInt());
                }
            } else if (name.equals("rest")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'rest' to null.");
                } else {
                    objProxy.realmSet$rest((int) reader.nextInt());
                }
            } else if (name.equals("splitLength")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'splitLength' to null.");
                } else {
                    objProxy.realmSet$splitLength((int) reader.nextInt());
                }
            } else if (name.equals("setsCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'setsCount' to null.");
                } else {
                    objProxy.realmSet$setsCount((int) reader.nextInt());
                }
            } else if (name.equals("name")) {
                // name accepts null, so a null token clears it instead of failing.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                } else {
                    objProxy.realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("typeOfSplitLength")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'typeOfSplitLength' to null.");
                } else {
                    objProxy.realmSet$typeOfSplitLength((int) reader.nextInt());
                }
            } else if (name.equals("exerciseId")) {
                // Nullable like name: a null token sets exerciseId to null and the loop continues.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$exerciseId(null);
                } else {
                    objProxy.realmSet$exerciseId((int) reader.nextInt());
                }
            } else if (name.equals("segments")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // A null token sets the list to null on the unmanaged instance; the final copy
                    // then treats it as having no segments.
                    objProxy.realmSet$segments(null);
                } else {
                    // Installs a fresh unmanaged list, then appends each parsed Segment in stream
                    // order until the array ends.
                    objProxy.realmSet$segments(new RealmList<Segment>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each child is read by the Segment proxy's own stream method from the
                        // same reader, so the reader's position advances through the array.
                        Segment item = rs_rowe_coremodels_model_realm_session_structure_SegmentRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$segments().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("crews")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$crews(null);
                } else {
                    // Same as segments: a fresh unmanaged list is filled with PieceCrew objects
                    // read from the array.
                    objProxy.realmSet$crews(new RealmList<PieceCrew>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        PieceCrew item = rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$crews().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are skipped along with their whole value, so extra JSON fields are
                // ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // A missing id is reported only after endObject, so the reader has already moved past this
        // object when the exception is thrown.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealmOrUpdate writes the object and its lists; if a row with the same id already
        // exists, it is updated instead of failing as a duplicate.
        return realm.copyToRealmOrUpdate(obj);
    }

    static rs_rowe_coremodels_model_realm_session_structure_PieceStructureRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are ignored
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Binds the context with defaults rejected and nothing excluded, so constructing the proxy
        // over this row overwrites nothing.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PieceStructure.class), false, Collections.<String>emptyList());
        io.realm.rs_rowe_coremodels_model_realm_session_structure_PieceStructureRealmProxy obj = new io.realm.rs_rowe_coremodels_model_realm_session_structure_PieceStructureRealmProxy();
        // Clearing the context stops a later construction on this thread from picking up this row.
        objectContext.clear();
        return obj;
    }

    public static PieceStructure copyOrUpdate(Realm realm, PieceStructureColumnInfo columnInfo, PieceStructure object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects are never returned as they are; they go on to the cache and copy path
        // like unmanaged objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // A managed object whose Realm belongs to another thread is rejected rather than
                // copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already managed by a Realm at the same path is returned unchanged; one
                // from a different file is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to the managed objects already made for them in this
        // operation, so a shared or cyclic reference is resolved once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PieceStructure) cachedRealmObject;
        } else {
            PieceStructure realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(PieceStructure.class);
                long pkColumnKey = columnInfo.idColKey;
                // Looks the row up by the source's id; when nothing matches, the update turns into
                // a plain copy.
                long colKey = table.findFirstLong(pkColumnKey, ((rs_rowe_coremodels_model_realm_session_structure_PieceStructureRealmProxyInterface) object).realmGet$id());
                if (colKey == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(colKey), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new io.realm.rs_rowe_coremodels_model_realm_session_structure_PieceStructureRealmProxy();
                        // Cached before update runs, so any reference back to this source during
                        // the update resolves to the existing proxy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            // A matched row is overwritten by update; otherwise copy creates a new row, passing
            // update on so children can still be updated.
            return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static PieceStructure copy(Realm realm, PieceStructureColumnInfo columnInfo, PieceStructure newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied in this operation returns its earlier managed copy, with no
        // second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PieceStructure) cachedRealmObject;
        } else {
            rs_rowe_coremodels_model_realm_session_structure_PieceStructureRealmProxyInterface unmanagedSource = (rs_rowe_coremodels_model_realm_session_structure_PieceStructureRealmProxyInterface) newObject;

            Table table = realm.getTable(PieceStructure.class);
            // Collects every scalar value first, so the row is created in one step with all of
            // them already set.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.addInteger(columnInfo.idColKey, unmanagedSource.realmGet$id());
            builder.addInteger(columnInfo.parentIdColKey, unmanagedSource.realmGet$parentId());
            builder.addInteger(columnInfo.sessionIdColKey, unmanagedSource.realmGet$sessionId());
            builder.addInteger(columnInfo.plannedTimeColKey, unmanagedSource.realmGet$plannedTime());
            builder.addInteger(columnInfo.plannedDistanceColKey, unmanagedSource.realmGet$plannedDistance());
            builder.addInteger(columnInfo.piecesCountColKey, unmanagedSource.realmGet$piecesCount());
            builder.addInteger(columnInfo.restColKey, unmanagedSource.realmGet$rest());
            builder.addInteger(columnInfo.splitLengthColKey, unmanagedSource.realmGet$splitLength());
            builder.addInteger(columnInfo.setsCountColKey, unmanagedSource.realmGet$setsCount());
            builder.addString(columnInfo.nameColKey, unmanagedSource.realmGet$name());
            builder.addInteger(columnInfo.typeOfSplitLengthColKey, unmanagedSource.realmGet$typeOfSplitLength());
            // exerciseId may be null; the boxed Integer is handed to the builder unchanged.
            builder.addInteger(columnInfo.exerciseIdColKey, unmanagedSource.realmGet$exerciseId());

            // Create the underlying object and cache it before setting any object/objectlist references
            // This will allow us to break any circular dependencies by using the object cache.
            Row row = builder.createNewObject();
            // Wraps the new row in a proxy that rejects defaults, so building the proxy writes
            // nothing.
            io.realm.rs_rowe_coremodels_model_realm_session_structure_PieceStructureRealmProxy realmObjectCopy = newProxyInstance(realm, row);
            cache.put(newObject, realmObjectCopy);

            // Finally add all fields that reference other Realm Objects, either directly or through a list
            RealmList<Segment> segmentsList = ((rs_rowe_coremodels_model_realm_session_structure_PieceStructureRealmProxyInterface) newObject).realmGet$segments();
            if (segmentsList != null) {
                RealmList<Segment> segmentsRealmList = realmObjectCopy.realmGet$segments();
                // The new list is cleared first, then each source item is added from the cache or
                // through Segment's copyOrUpdate with the same update flag, keeping source order.
                segmentsRealmList.clear();
                for (int i = 0; i < segmentsList.size(); i++) {
                    Segment segmentsItem = segmentsList.get(i);
                    // The cache holds managed copies under their source objects, so this cast
                    // yields the managed Segment made earlier in this operation.
                    Segment cachedsegments = (Segment) cache.get(segmentsItem);
                    if (cachedsegments != null) {
                        segmentsRealmList.add(cachedsegments);
                    } else {
                        segmentsRealmList.add(rs_rowe_coremodels_model_realm_session_structure_SegmentRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_session_structure_SegmentRealmProxy.SegmentColumnInfo) realm.getSchema().getColumnInfo(Segment.class), segmentsItem, update, cache, flags));
                    }
                }
            }

            // Crews follow the same steps as segments, reusing cached PieceCrew copies or copying
            // new ones recursively.
            RealmList<PieceCrew> crewsList = ((rs_rowe_coremodels_model_realm_session_structure_PieceStructureRealmProxyInterface) newObject).realmGet$crews();
            if (crewsList != null) {
                RealmList<PieceCrew> crewsRealmList = realmObjectCopy.realmGet$crews();
                crewsRealmList.clear();
                for (int i = 0; i < crewsList.size(); i++) {
                    PieceCrew crewsItem = crewsList.get(i);
                    PieceCrew cachedcrews = (PieceCrew) cache.get(crewsItem);
                    if (cachedcrews != null) {
                        crewsRealmList.add(cachedcrews);
                    } else {
                        crewsRealmList.add(rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxy.PieceCrewColumnInfo) realm.getSchema().getColumnInfo(PieceCrew.class), crewsItem, update, cache, flags));
                    }
                }
            }

            // Returns the proxy over the new row, which is also stored in the cache under
            // newObject.
            return realmObjectCopy;
        }
    }

    public static long insert(Realm realm, PieceStructure object, Map<RealmModel,Long> cache) {
        // A non-frozen object already managed by a Realm at this path is not written again; its
        // own row key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy)object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PieceStructure.class);
        // The native table pointer lets the remaining writes go straight to the native layer
        // without creating proxies.
        long tableNativePtr = table.getNativePtr();
        PieceStructureColumnInfo columnInfo = (PieceStructureColumnInfo) realm.getSchema().getColumnInfo(PieceStructure.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowKey = Table.NO_MATCH;
        rs_rowe_coremodels_model_realm_session_structure_PieceStructureRealmProxyInterface pieceStructureInterface = (rs_rowe_coremodels_model_realm_session_structure_PieceStructureRealmProxyInterface) object;
        Integer primaryKeyValue = pieceStructureInterface.realmGet$id();
        if (primaryKeyValue != null) {
            // Looks for an existing row with the same id; insert never updates one.
            rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, pieceStructureInterface.realmGet$id());
        }
        if (rowKey == Table.NO_MATCH) {
            // Creates the row with only its primary key set; the other columns are filled below.
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, pieceStructureInterface.realmGet$id());
        } else {
            // An existing row with this id makes insert throw a duplicate primary key exception
            // instead of overwriting it.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row key is cached before the lists are walked, so a child that links back here finds
        // this key instead of inserting the object again.
        cache.put(object, rowKey);
        // The trailing false on each native write marks it as an ordinary value rather than a
        // default.
        Table.nativeSetLong(tableNativePtr, columnInfo.parentIdColKey, rowKey, pieceStructureInterface.realmGet$parentId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sessionIdColKey, rowKey, pieceStructureInterface.realmGet$sessionId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.plannedTimeColKey, rowKey, pieceStructureInterface.realmGet$plannedTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.plannedDistanceColKey, rowKey, pieceStructureInterface.realmGet$plannedDistance(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.piecesCountColKey, rowKey, pieceStructureInterface.realmGet$piecesCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.restColKey, rowKey, pieceStructureInterface.realmGet$rest(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.splitLengthColKey, rowKey, pieceStructureInterface.realmGet$splitLength(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.setsCountColKey, rowKey, pieceStructureInterface.realmGet$setsCount(), false);
        String realmGet$name = pieceStructureInterface.realmGet$name();
        // A null name is not written, which leaves the new row's column as it was created.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowKey, realmGet$name, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.typeOfSplitLengthColKey, rowKey, pieceStructureInterface.realmGet$typeOfSplitLength(), false);
        Number realmGet$exerciseId = pieceStructureInterface.realmGet$exerciseId();
        // Likewise a null exerciseId is skipped rather than written as null.
        if (realmGet$exerciseId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.exerciseIdColKey, rowKey, realmGet$exerciseId.longValue(), false);
        }

        RealmList<Segment> segmentsList = pieceStructureInterface.realmGet$segments();
        if (segmentsList != null) {
            // Wraps the new row's segments list; items are appended in source order, and each
            // uncached child is inserted through Segment's insert first.
            OsList segmentsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.segmentsColKey);
            for (Segment segmentsItem : segmentsList) {
                Long cacheItemIndexsegments = cache.get(segmentsItem);
                if (cacheItemIndexsegments == null) {
                    cacheItemIndexsegments = rs_rowe_coremodels_model_realm_session_structure_SegmentRealmProxy.insert(realm, segmentsItem, cache);
                }
                segmentsOsList.addRow(cacheItemIndexsegments);
            }
        }

        RealmList<PieceCrew> crewsList = pieceStructureInterface.realmGet$crews();
        // A null crews list leaves the list empty; otherwise each item is linked by its cached key
        // or by a fresh insert.
        if (crewsList != null) {
            OsList crewsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.crewsColKey);
            for (PieceCrew crewsItem : crewsList) {
                Long cacheItemIndexcrews = cache.get(crewsItem);
                if (cacheItemIndexcrews == null) {
                    cacheItemIndexcrews = rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxy.insert(realm, crewsItem, cache);
                }
                crewsOsList.addRow(cacheItemIndexcrews);
            }
        }

        // Returns the key of the new row, which is also the value now cached for object.
        return rowKey;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Table, native pointer and column info are fetched once for the whole batch rather than
        // per object.
        Table table = realm.getTable(PieceStructure.class);
        long tableNativePtr = table.getNativePtr();
        PieceStructureColumnInfo columnInfo = (PieceStructureColumnInfo) realm.getSchema().getColumnInfo(PieceStructure.class);
        long pkColumnKey = columnInfo.idColKey;
        while (objects.hasNext()) {
            // Every element must be a PieceStructure; anything else fails this cast.
            PieceStructure object = (PieceStructure) objects.next();
            // Objects handled earlier in this batch, including those reached as children of
            // earlier objects, are skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy)object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from this Realm is recorded with its own row key and not
                    // written again.
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowKey = Table.NO_MATCH;
            rs_rowe_coremodels_model_realm_session_structure_PieceStructureRealmProxyInterface pieceStructureInterface = (rs_rowe_coremodels_model_realm_session_structure_PieceStructureRealmProxyInterface) object;
            Integer primaryKeyValue = pieceStructureInterface.realmGet$id();
            if (primaryKeyValue != null) {
                rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, pieceStructureInterface.realmGet$id());
            }
            // As in the single-object insert, a new row is created with only its primary key set.
            if (rowKey == Table.NO_MATCH) {
                rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, pieceStructureInterface.realmGet$id());
            } else {
                // A duplicate id aborts the batch with an exception; objects processed before it
                // stay inserted.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // The row key is cached before the child lists are written, for the same cycle reason
            // as in the single insert.
            cache.put(object, rowKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.parentIdColKey, rowKey, pieceStructureInterface.realmGet$parentId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.sessionIdColKey, rowKey, pieceStructureInterface.realmGet$sessionId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.plannedTimeColKey, rowKey, pieceStructureInterface.realmGet$plannedTime(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.plannedDistanceColKey, rowKey, pieceStructureInterface.realmGet$plannedDistance(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.piecesCountColKey, rowKey, pieceStructureInterface.realmGet$piecesCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.restColKey, rowKey, pieceStructureInterface.realmGet$rest(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.splitLengthColKey, rowKey, pieceStructureInterface.realmGet$splitLength(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.setsCountColKey, rowKey, pieceStructureInterface.realmGet$setsCount(), false);
            // As in the single insert, a null name or exerciseId is skipped and the column keeps
            // its initial state.
            String realmGet$name = pieceStructureInterface.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowKey, realmGet$name, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.typeOfSplitLengthColKey, rowKey, pieceStructureInterface.realmGet$typeOfSplitLength(), false);
            Number realmGet$exerciseId = pieceStructureInterface.realmGet$exerciseId();
            if (realmGet$exerciseId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.exerciseIdColKey, rowKey, realmGet$exerciseId.longValue(), false);
            }

            RealmList<Segment> segmentsList = pieceStructureInterface.realmGet$segments();
            if (segmentsList != null) {
                // Segments of each object are appended in source order, with uncached children
                // inserted on demand.
                OsList segmentsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.segmentsColKey);
                for (Segment segmentsItem : segmentsList) {
                    Long cacheItemIndexsegments = cache.get(segmentsItem);
                    if (cacheItemIndexsegments == null) {
                        cacheItemIndexsegments = rs_rowe_coremodels_model_realm_session_structure_SegmentRealmProxy.insert(realm, segmentsItem, cache);
                    }
                    segmentsOsList.addRow(cacheItemIndexsegments);
                }
            }

            RealmList<PieceCrew> crewsList = pieceStructureInterface.realmGet$crews();
            if (crewsList != null) {
                // Crews are linked the same way, reusing keys already in the shared cache.
                OsList crewsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.crewsColKey);
                for (PieceCrew crewsItem : crewsList) {
                    Long cacheItemIndexcrews = cache.get(crewsItem);
                    if (cacheItemIndexcrews == null) {
                        cacheItemIndexcrews = rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxy.insert(realm, crewsItem, cache);
                    }
                    crewsOsList.addRow(cacheItemIndexcrews);
                }
            }

        }
    }

    public static long insertOrUpdate(Realm realm, PieceStructure object, Map<RealmModel,Long> cache) {
        // The same shortcut as insert: a non-frozen object managed by a Realm at this path returns
        // its own row key.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy)object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PieceStructure.class);
        long tableNativePtr = table.getNativePtr();
        PieceStructureColumnInfo columnInfo = (PieceStructureColumnInfo) realm.getSchema().getColumnInfo(PieceStructure.class);
        long pkColumnKey = columnInfo.idColKey;
        rs_rowe_coremodels_model_realm_session_structure_PieceStructureRealmProxyInterface pieceStructureInterface = (rs_rowe_coremodels_model_realm_session_structure_PieceStructureRealmProxyInterface) object;
        long rowKey = Table.NO_MATCH;
        if (Integer.valueOf(pieceStructureInterface.realmGet$id()) != null) {
            rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, pieceStructureInterface.realmGet$id());
        }
        // A matching row is reused and every column overwritten; only a missing id creates a row,
        // so no duplicate check is made here.
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, pieceStructureInterface.realmGet$id());
        }
        // The row key is cached before children are written, so back-references resolve to this
        // row.
        cache.put(object, rowKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.parentIdColKey, rowKey, pieceStructureInterface.realmGet$parentId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sessionIdColKey, rowKey, pieceStructureInterface.realmGet$sessionId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.plannedTimeColKey, rowKey, pieceStructureInterface.realmGet$plannedTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.plannedDistanceColKey, rowKey, pieceStructureInterface.realmGet$plannedDistance(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.piecesCountColKey, rowKey, pieceStructureInterface.realmGet$piecesCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.restColKey, rowKey, pieceStructureInterface.realmGet$rest(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.splitLengthColKey, rowKey, pieceStructureInterface.realmGet$splitLength(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.setsCountColKey, rowKey, pieceStructureInterface.realmGet$setsCount(), false);
        String realmGet$name = pieceStructureInterface.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowKey, realmGet$name, false);
        } else {
            // Null is written explicitly, unlike in insert, because the reused row may still hold
            // an older name.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.typeOfSplitLengthColKey, rowKey, pieceStructureInterface.realmGet$typeOfSplitLength(), false);
        Number realmGet$exerciseId = pieceStructureInterface.realmGet$exerciseId();
        if (realmGet$exerciseId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.exerciseIdColKey, rowKey, realmGet$exerciseId.longValue(), false);
        } else {
            // The nullable exerciseId is likewise cleared when the source has none.
            Table.nativeSetNull(tableNativePtr, columnInfo.exerciseIdColKey, rowKey, false);
        }

        // The row's existing list is opened first so its size can be compared with the source
        // list.
        OsList segmentsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.segmentsColKey);
        RealmList<Segment> segmentsList = pieceStructureInterface.realmGet$segments();
        // Equal sizes overwrite positions in place; otherwise the list is emptied and rebuilt. A
        // null source list takes the else branch and leaves the list empty. For example, 2 stored
        // links and 3 source items give removeAll and then three addRow calls.
        if (segmentsList != null && segmentsList.size() == segmentsOsList.size()) {
            int objectsCount = segmentsList.size();
            for (int i = 0; i < objectsCount; i++) {
                Segment segmentsItem = segmentsList.get(i);
                Long cacheItemIndexsegments = cache.get(segmentsItem);
                if (cacheItemIndexsegments == null) {
                    // Children are written with Segment's insertOrUpdate rather than insert, so
                    // the update semantics carry down the graph.
                    cacheItemIndexsegments = rs_rowe_coremodels_model_realm_session_structure_SegmentRealmProxy.insertOrUpdate(realm, segmentsItem, cache);
                }
                segmentsOsList.setRow(i, cacheItemIndexsegments);
            }
        } else {
            segmentsOsList.removeAll();
            if (segmentsList != null) {
                for (Segment segmentsItem : segmentsList) {
                    Long cacheItemIndexsegments = cache.get(segmentsItem);
                    if (cacheItemIndexsegments == null) {
                        cacheItemIndexsegments = rs_rowe_coremodels_model_realm_session_structure_SegmentRealmProxy.insertOrUpdate(realm, segmentsItem, cache);
                    }
                    segmentsOsList.addRow(cacheItemIndexsegments);
                }
            }
        }

        OsList crewsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.crewsColKey);
        RealmList<PieceCrew> crewsList = pieceStructureInterface.realmGet$crews();
        // Crews use the same size comparison: setRow in place for equal sizes, otherwise removeAll
        // and then appending.
        if (crewsList != null && crewsList.size() == crewsOsList.size()) {
            int objectsCount = crewsList.size();
            for (int i = 0; i < objectsCount; i++) {
                PieceCrew crewsItem = crewsList.get(i);
                Long cacheItemIndexcrews = cache.get(crewsItem);
                if (cacheItemIndexcrews == null) {
                    cacheItemIndexcrews = rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxy.insertOrUpdate(realm, crewsItem, cache);
                }
                crewsOsList.setRow(i, cacheItemIndexcrews);
            }
        } else {
            crewsOsList.removeAll();
            if (crewsList != null) {
                for (PieceCrew crewsItem : crewsList) {
                    Long cacheItemIndexcrews = cache.get(crewsItem);
                    if (cacheItemIndexcrews == null) {
                        // Uncached crews are written with PieceCrew's insertOrUpdate before being
                        // linked.
                        cacheItemIndexcrews = rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxy.insertOrUpdate(realm, crewsItem, cache);
                    }
                    crewsOsList.addRow(cacheItemIndexcrews);
                }
            }
        }

        return rowKey;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Batch form of insertOrUpdate: lookups are shared once, and each object follows the
        // single-object steps.
        Table table = realm.getTable(PieceStructure.class);
        long tableNativePtr = table.getNativePtr();
        PieceStructureColumnInfo columnInfo = (PieceStructureColumnInfo) realm.getSchema().getColumnInfo(PieceStructure.class);
        long pkColumnKey = columnInfo.idColKey;
        while (objects.hasNext()) {
            PieceStructure object = (PieceStructure) objects.next();
            // Objects already handled in this batch are skipped, so an object listed twice is
            // written once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy)object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Managed objects of this Realm are only recorded in the cache with their own
                    // row key.
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            rs_rowe_coremodels_model_realm_session_structure_PieceStructureRealmProxyInterface pieceStructureInterface = (rs_rowe_coremodels_model_realm_session_structure_PieceStructureRealmProxyInterface) object;
            long rowKey = Table.NO_MATCH;
            if (Integer.valueOf(pieceStructureInterface.realmGet$id()) != null) {
                rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, pieceStructureInterface.realmGet$id());
            }
            // A row is created only when no row has this id; otherwise the existing row is
            // overwritten below.
            if (rowKey == Table.NO_MATCH) {
                rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, pieceStructureInterface.realmGet$id());
            }
            cache.put(object, rowKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.parentIdColKey, rowKey, pieceStructureInterface.realmGet$parentId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.sessionIdColKey, rowKey, pieceStructureInterface.realmGet$sessionId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.plannedTimeColKey, rowKey, pieceStructureInterface.realmGet$plannedTime(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.plannedDistanceColKey, rowKey, pieceStructureInterface.realmGet$plannedDistance(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.piecesCountColKey, rowKey, pieceStructureInterface.realmGet$piecesCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.restColKey, rowKey, pieceStructureInterface.realmGet$rest(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.splitLengthColKey, rowKey, pieceStructureInterface.realmGet$splitLength(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.setsCountColKey, rowKey, pieceStructureInterface.realmGet$setsCount(), false);
            String realmGet$name = pieceStructureInterface.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowKey, realmGet$name, false);
            } else {
                // Null values are written explicitly so that fields left over on a reused row are
                // cleared.
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.typeOfSplitLengthColKey, rowKey, pieceStructureInterface.realmGet$typeOfSplitLength(), false);
            Number realmGet$exerciseId = pieceStructureInterface.realmGet$exerciseId();
            if (realmGet$exerciseId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.exerciseIdColKey, rowKey, realmGet$exerciseId.longValue(), false);
            } else {
                // A missing exerciseId clears the column on reused rows as well.
                Table.nativeSetNull(tableNativePtr, columnInfo.exerciseIdColKey, rowKey, false);
            }

            OsList segmentsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.segmentsColKey);
            RealmList<Segment> segmentsList = pieceStructureInterface.realmGet$segments();
            // Same in-place-or-rebuild rule for segments; a null source list empties the stored
            // list.
            if (segmentsList != null && segmentsList.size() == segmentsOsList.size()) {
                int objectsCount = segmentsList.size();
                for (int i = 0; i < objectsCount; i++) {
                    Segment segmentsItem = segmentsList.get(i);
                    Long cacheItemIndexsegments = cache.get(segmentsItem);
                    if (cacheItemIndexsegments == null) {
                        cacheItemIndexsegments = rs_rowe_coremodels_model_realm_session_structure_SegmentRealmProxy.insertOrUpdate(realm, segmentsItem, cache);
                    }
                    segmentsOsList.setRow(i, cacheItemIndexsegments);
                }
            } else {
                segmentsOsList.removeAll();
                if (segmentsList != null) {
                    for (Segment segmentsItem : segmentsList) {
                        Long cacheItemIndexsegments = cache.get(segmentsItem);
                        if (cacheItemIndexsegments == null) {
                            cacheItemIndexsegments = rs_rowe_coremodels_model_realm_session_structure_SegmentRealmProxy.insertOrUpdate(realm, segmentsItem, cache);
                        }
                        segmentsOsList.addRow(cacheItemIndexsegments);
                    }
                }
            }

            OsList crewsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.crewsColKey);
            RealmList<PieceCrew> crewsList = pieceStructureInterface.realmGet$crews();
            // Same rule for crews, with children written through PieceCrew's insertOrUpdate.
            if (crewsList != null && crewsList.size() == crewsOsList.size()) {
                int objectsCount = crewsList.size();
                for (int i = 0; i < objectsCount; i++) {
                    PieceCrew crewsItem = crewsList.get(i);
                    Long cacheItemIndexcrews = cache.get(crewsItem);
                    if (cacheItemIndexcrews == null) {
                        cacheItemIndexcrews = rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxy.insertOrUpdate(realm, crewsItem, cache);
                    }
                    crewsOsList.setRow(i, cacheItemIndexcrews);
                }
            } else {
                crewsOsList.removeAll();
                if (crewsList != null) {
                    for (PieceCrew crewsItem : crewsList) {
                        Long cacheItemIndexcrews = cache.get(crewsItem);
                        if (cacheItemIndexcrews == null) {
                            cacheItemIndexcrews = rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxy.insertOrUpdate(realm, crewsItem, cache);
                        }
                        crewsOsList.addRow(cacheItemIndexcrews);
                    }
                }
            }

        }
    }

    public static PieceStructure createDetachedCopy(PieceStructure realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Depth counts link hops from the first object; beyond maxDepth, or for null input, null
        // is returned. For example, maxDepth 1 copies this object's scalars and lists, and each
        // child at depth 1 gets its scalars but null lists.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PieceStructure unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PieceStructure();
            // Recorded with the depth at which it was first reached, before any field is filled,
            // so a cycle back to this object returns the same unmanaged instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Reached again at the same or a greater depth, the earlier copy already holds at
                // least as many levels. For example, first reached at depth 1 and now at depth 2,
                // the cached copy is returned.
                return (PieceStructure)cachedObject.object;
            }
            // Reached at a shallower depth, the same instance is refilled and its minimum depth
            // lowered, so deeper links are copied this time. For example, first reached at 2 and
            // now at 1.
            unmanagedObject = (PieceStructure)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        rs_rowe_coremodels_model_realm_session_structure_PieceStructureRealmProxyInterface unmanagedCopy = (rs_rowe_coremodels_model_realm_session_structure_PieceStructureRealmProxyInterface) unmanagedObject;
        rs_rowe_coremodels_model_realm_session_structure_PieceStructureRealmProxyInterface realmSource = (rs_rowe_coremodels_model_realm_session_structure_PieceStructureRealmProxyInterface) realmObject;

        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of parentId
        unmanagedCopy.realmSet$parentId(realmSource.realmGet$parentId());

        // Deep copy of sessionId
        unmanagedCopy.realmSet$sessionId(realmSource.realmGet$sessionId());

        // Deep copy of plannedTime
        unmanagedCopy.realmSet$plannedTime(realmSource.realmGet$plannedTime());

        // Deep copy of plannedDistance
        unmanagedCopy.realmSet$plannedDistance(realmSource.realmGet$plannedDistance());

        // Deep copy of piecesCount
        unmanagedCopy.realmSet$piecesCount(realmSource.realmGet$piecesCount());

        // Deep copy of rest
        unmanagedCopy.realmSet$rest(realmSource.realmGet$rest());

        // Deep copy of splitLength
        unmanagedCopy.realmSet$splitLength(realmSource.realmGet$splitLength());

        // Deep copy of setsCount
        unmanagedCopy.realmSet$setsCount(realmSource.realmGet$setsCount());

        // Deep copy of name
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());

        // Deep copy of typeOfSplitLength
        unmanagedCopy.realmSet$typeOfSplitLength(realmSource.realmGet$typeOfSplitLength());

        // Deep copy of exerciseId
        unmanagedCopy.realmSet$exerciseId(realmSource.realmGet$exerciseId());

        // Deep copy of segments
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null, not to an empty list.
            unmanagedCopy.realmSet$segments(null);
        } else {
            RealmList<Segment> managedsegmentsList = realmSource.realmGet$segments();
            RealmList<Segment> unmanagedsegmentsList = new RealmList<Segment>();
            // The empty list is attached before children are copied, so a cycle reaching this
            // object through a child sees the same list instance.
            unmanagedCopy.realmSet$segments(unmanagedsegmentsList);
            int nextDepth = currentDepth + 1;
            int size = managedsegmentsList.size();
            for (int i = 0; i < size; i++) {
                // Each child is detached one level deeper with the shared cache, so a Segment
                // linked from several parents becomes a single unmanaged copy.
                Segment item = rs_rowe_coremodels_model_realm_session_structure_SegmentRealmProxy.createDetachedCopy(managedsegmentsList.get(i), nextDepth, maxDepth, cache);
                unmanagedsegmentsList.add(item);
            }
        }

        // Deep copy of crews
        if (currentDepth == maxDepth) {
            // Crews follow the same depth rule: null at maxDepth, otherwise a new list of detached
            // PieceCrew copies.
            unmanagedCopy.realmSet$crews(null);
        } else {
            RealmList<PieceCrew> managedcrewsList = realmSource.realmGet$crews();
            RealmList<PieceCrew> unmanagedcrewsList = new RealmList<PieceCrew>();
            unmanagedCopy.realmSet$crews(unmanagedcrewsList);
            int nextDepth = currentDepth + 1;
            int size = managedcrewsList.size();
            for (int i = 0; i < size; i++) {
                // Children are copied at nextDepth and share the cache with the segments pass.
                PieceCrew item = rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxy.createDetachedCopy(managedcrewsList.get(i), nextDepth, maxDepth, cache);
                unmanagedcrewsList.add(item);
            }
        }

        // Returns the cached instance, either newly filled or refilled at a shallower depth.
        return unmanagedObject;
    }

    static PieceStructure update(Realm realm, PieceStructureColumnInfo columnInfo, PieceStructure realmObject, PieceStructure newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        rs_rowe_coremodels_model_realm_session_structure_PieceStructureRealmProxyInterface realmObjectTarget = (rs_rowe_coremodels_model_realm_session_structure_PieceStructureRealmProxyInterface) realmObject;
        rs_rowe_coremodels_model_realm_session_structure_PieceStructureRealmProxyInterface realmObjectSource = (rs_rowe_coremodels_model_realm_session_structure_PieceStructureRealmProxyInterface) newObject;
        Table table = realm.getTable(PieceStructure.class);
        // Gathers every column of the source, including the primary key, into one builder that is
        // applied to the existing row in a single step.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The id is sent again with the source value; copyOrUpdate found the existing row through
        // this same id.
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.parentIdColKey, realmObjectSource.realmGet$parentId());
        builder.addInteger(columnInfo.sessionIdColKey, realmObjectSource.realmGet$sessionId());
        builder.addInteger(columnInfo.plannedTimeColKey, realmObjectSource.realmGet$plannedTime());
        builder.addInteger(columnInfo.plannedDistanceColKey, realmObjectSource.realmGet$plannedDistance());
        builder.addInteger(columnInfo.piecesCountColKey, realmObjectSource.realmGet$piecesCount());
        builder.addInteger(columnInfo.restColKey, realmObjectSource.realmGet$rest());
        builder.addInteger(columnInfo.splitLengthColKey, realmObjectSource.realmGet$splitLength());
        builder.addInteger(columnInfo.setsCountColKey, realmObjectSource.realmGet$setsCount());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addInteger(columnInfo.typeOfSplitLengthColKey, realmObjectSource.realmGet$typeOfSplitLength());
        // The nullable exerciseId goes to the builder as the boxed value, so null clears the
        // stored value.
        builder.addInteger(columnInfo.exerciseIdColKey, realmObjectSource.realmGet$exerciseId());

        // Each source segment is mapped to a managed object, taken from the cache or produced by
        // Segment's copyOrUpdate with update forced to true, and the resulting list replaces the
        // stored one.
        RealmList<Segment> segmentsList = realmObjectSource.realmGet$segments();
        if (segmentsList != null) {
            RealmList<Segment> segmentsManagedCopy = new RealmList<Segment>();
            for (int i = 0; i < segmentsList.size(); i++) {
                Segment segmentsItem = segmentsList.get(i);
                Segment cachesegments = (Segment) cache.get(segmentsItem);
                if (cachesegments != null) {
                    segmentsManagedCopy.add(cachesegments);
                } else {
                    segmentsManagedCopy.add(rs_rowe_coremodels_model_realm_session_structure_SegmentRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_session_structure_SegmentRealmProxy.SegmentColumnInfo) realm.getSchema().getColumnInfo(Segment.class), segmentsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.segmentsColKey, segmentsManagedCopy);
        } else {
            // A null source list clears the stored links, because an empty list is written in its
            // place.
            builder.addObjectList(columnInfo.segmentsColKey, new RealmList<Segment>());
        }

        RealmList<PieceCrew> crewsList = realmObjectSource.realmGet$crews();
        if (crewsList != null) {
            RealmList<PieceCrew> crewsManagedCopy = new RealmList<PieceCrew>();
            for (int i = 0; i < crewsList.size(); i++) {
                PieceCrew crewsItem = crewsList.get(i);
                PieceCrew cachecrews = (PieceCrew) cache.get(crewsItem);
                if (cachecrews != null) {
                    crewsManagedCopy.add(cachecrews);
                } else {
                    // Crews are mapped the same way, with update forced to true for PieceCrew
                    // copies.
                    crewsManagedCopy.add(rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_session_structure_picecrew_PieceCrewRealmProxy.PieceCrewColumnInfo) realm.getSchema().getColumnInfo(PieceCrew.class), crewsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.crewsColKey, crewsManagedCopy);
        } else {
            // A null crews list likewise writes an empty list over the stored links.
            builder.addObjectList(columnInfo.crewsColKey, new RealmList<PieceCrew>());
        }

        // Writes all collected values onto the existing top-level object at once, replacing both
        // of its link lists.
        builder.updateExistingTopLevelObject();
        // Returns the proxy over the existing row that was passed in, not a new object.
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid proxy, for example one whose row was deleted, prints a fixed marker instead
        // of reading the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Builds a flat listing of each field in schema order, wrapped in "PieceStructure =
        // proxy[...]".
        StringBuilder stringBuilder = new StringBuilder("PieceStructure = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parentId:");
        stringBuilder.append(realmGet$parentId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sessionId:");
        stringBuilder.append(realmGet$sessionId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{plannedTime:");
        stringBuilder.append(realmGet$plannedTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{plannedDistance:");
        stringBuilder.append(realmGet$plannedDistance());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{piecesCount:");
        stringBuilder.append(realmGet$piecesCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rest:");
        stringBuilder.append(realmGet$rest());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{splitLength:");
        stringBuilder.append(realmGet$splitLength());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{setsCount:");
        stringBuilder.append(realmGet$setsCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        // The nullable name prints as "null" when absent.
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{typeOfSplitLength:");
        stringBuilder.append(realmGet$typeOfSplitLength());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{exerciseId:");
        // The nullable exerciseId also prints as "null" when absent.
        stringBuilder.append(realmGet$exerciseId() != null ? realmGet$exerciseId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{segments:");
        // Lists show only their size, for example {segments:RealmList<Segment>[3]}, so printing
        // never walks linked objects.
        stringBuilder.append("RealmList<Segment>[").append(realmGet$segments().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{crews:");
        // Crews are summarised by size the same way.
        stringBuilder.append("RealmList<PieceCrew>[").append(realmGet$crews().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes the binding so other proxies and the Realm can reach this object's row and
        // Realm.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash is based on the Realm file path, table name and row key rather than on field
        // values, so it stays stable while fields change and agrees with equals.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Combines the three parts with the usual 17 seed and multiplier of 31; a null path or
        // table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into 32 bits by XOR of its high and low halves. For example,
        // key 4294967298 (high 1, low 2) contributes 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another proxy of this exact class can be equal; an unmanaged PieceStructure with
        // the same id never is.
        if (o == null || getClass() != o.getClass()) return false;

        rs_rowe_coremodels_model_realm_session_structure_PieceStructureRealmProxy aPieceStructure = (rs_rowe_coremodels_model_realm_session_structure_PieceStructureRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aPieceStructure.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Compares the Realm file paths and treats two null paths as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen object and a live object over the same row are unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Objects read at different snapshot versions are also unequal, even when they point at
        // the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPieceStructure.proxyState.getRow$realm().getTable().getName();
        // The table names must match, again null-safe.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Finally the row keys must match; field values are never compared.
        if (proxyState.getRow$realm().getObjectKey() != aPieceStructure.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    public static String getSimpleClassName() {
        // Returns the same internal class name used for the schema lookup and the schema builder.
        return "PieceStructure";
    }

    public static final class ClassNameHelper {
        /**
         * Exposes the internal class name as a compile-time constant, matching getSimpleClassName.
         */
        public static final String INTERNAL_CLASS_NAME = "PieceStructure";
    }
}
