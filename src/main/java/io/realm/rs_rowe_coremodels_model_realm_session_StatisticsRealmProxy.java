/*
 * Binds the Statistics model to a row of the realm table named Statistics, which has seventeen
 * required columns keyed by the integer primary key id. Before constructing a proxy, a caller
 * fills the thread-local BaseRealm.objectContext with a realm, row and column info, and
 * realm$injectObjectContext picks them up. After that, each getter and setter reads or writes that
 * row directly. The static methods move data into the realm from JSON objects, JSON streams,
 * unmanaged Statistics instances and iterators of models. They use OsObjectBuilder in copy and
 * update, or direct native table calls in insert and insertOrUpdate, and identity caches map an
 * object seen twice to one row. createDetachedCopy reads a row back into a plain Statistics.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import rs.rowe.coremodels.model.realm.session.Statistics;

/**
 * Extends the model class and overrides its realmGet$/realmSet$ accessors, so a Statistics
 * reference can stand for a stored row; realmGet$proxyState exposes the binding to the rest of the
 * library through RealmObjectProxy.
 */
public class rs_rowe_coremodels_model_realm_session_StatisticsRealmProxy extends Statistics
        implements RealmObjectProxy, rs_rowe_coremodels_model_realm_session_StatisticsRealmProxyInterface {

    /**
     * Maps each of the seventeen persisted properties to the column key the open schema assigned
     * it, so the accessors and insert paths can use a stored key instead of looking a column up by
     * name on each access.
     */
    static final class StatisticsColumnInfo extends ColumnInfo {
        long idColKey;
        long attendingColKey;
        long athletesColKey;
        long coachesColKey;
        long notAttendingColKey;
        long illColKey;
        long injuredColKey;
        long healthyColKey;
        long avgRpeColKey;
        long attendingAthletesColKey;
        long attendingCoachesColKey;
        long crewsColKey;
        long hasResultsColKey;
        long hasGpsDataColKey;
        long hasHrDataColKey;
        long numberOfCommentsColKey;
        long numberOfNotesColKey;

        /**
         * Resolves every key by property name against the schema's Statistics entry. The count
         * given to super matches the seventeen addColumnDetails calls, so adding a property means
         * raising that number, adding a key field and adding a line to copy(ColumnInfo,
         * ColumnInfo).
         */
        StatisticsColumnInfo(OsSchemaInfo schemaInfo) {
            super(17);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Statistics");
            // Both name arguments are equal because each Java field is stored under its own name;
            // the returned key is what the getters, setters, builders and native writes below pass
            // to the row or table.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.attendingColKey = addColumnDetails("attending", "attending", objectSchemaInfo);
            this.athletesColKey = addColumnDetails("athletes", "athletes", objectSchemaInfo);
            this.coachesColKey = addColumnDetails("coaches", "coaches", objectSchemaInfo);
            this.notAttendingColKey = addColumnDetails("notAttending", "notAttending", objectSchemaInfo);
            this.illColKey = addColumnDetails("ill", "ill", objectSchemaInfo);
            this.injuredColKey = addColumnDetails("injured", "injured", objectSchemaInfo);
            this.healthyColKey = addColumnDetails("healthy", "healthy", objectSchemaInfo);
            this.avgRpeColKey = addColumnDetails("avgRpe", "avgRpe", objectSchemaInfo);
            this.attendingAthletesColKey = addColumnDetails("attendingAthletes", "attendingAthletes", objectSchemaInfo);
            this.attendingCoachesColKey = addColumnDetails("attendingCoaches", "attendingCoaches", objectSchemaInfo);
            this.crewsColKey = addColumnDetails("crews", "crews", objectSchemaInfo);
            this.hasResultsColKey = addColumnDetails("hasResults", "hasResults", objectSchemaInfo);
            this.hasGpsDataColKey = addColumnDetails("hasGpsData", "hasGpsData", objectSchemaInfo);
            this.hasHrDataColKey = addColumnDetails("hasHrData", "hasHrData", objectSchemaInfo);
            this.numberOfCommentsColKey = addColumnDetails("numberOfComments", "numberOfComments", objectSchemaInfo);
            this.numberOfNotesColKey = addColumnDetails("numberOfNotes", "numberOfNotes", objectSchemaInfo);
        }

        /**
         * Builds a copy of another StatisticsColumnInfo, forwarding the mutable flag to the base
         * class; the key values themselves are filled by copy(src, this) right after.
         */
        StatisticsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new StatisticsColumnInfo(this, mutable);
        }

        /**
         * Copies the key fields one by one; the casts throw ClassCastException if either argument
         * is some other ColumnInfo subclass. A key field left out here would stay at 0 in every
         * copy, because long fields start at 0.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final StatisticsColumnInfo src = (StatisticsColumnInfo) rawSrc;
            final StatisticsColumnInfo dst = (StatisticsColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.attendingColKey = src.attendingColKey;
            dst.athletesColKey = src.athletesColKey;
            dst.coachesColKey = src.coachesColKey;
            dst.notAttendingColKey = src.notAttendingColKey;
            dst.illColKey = src.illColKey;
            dst.injuredColKey = src.injuredColKey;
            dst.healthyColKey = src.healthyColKey;
            dst.avgRpeColKey = src.avgRpeColKey;
            dst.attendingAthletesColKey = src.attendingAthletesColKey;
            dst.attendingCoachesColKey = src.attendingCoachesColKey;
            dst.crewsColKey = src.crewsColKey;
            dst.hasResultsColKey = src.hasResultsColKey;
            dst.hasGpsDataColKey = src.hasGpsDataColKey;
            dst.hasHrDataColKey = src.hasHrDataColKey;
            dst.numberOfCommentsColKey = src.numberOfCommentsColKey;
            dst.numberOfNotesColKey = src.numberOfNotesColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once during class initialisation and handed out unchanged by
     * getExpectedObjectSchemaInfo, so every caller sees the same schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the realm this proxy is bound to; this field and proxyState stay null until
     * realm$injectObjectContext runs, and every accessor dereferences both.
     */
    private StatisticsColumnInfo columnInfo;
    /**
     * Holds the bound realm and row, the default-value flag and the excluded fields, and tracks
     * whether construction has finished; each setter branches on that last state.
     */
    private ProxyState<Statistics> proxyState;

    /**
     * Package-private and meant to run only after the thread-local object context has been filled,
     * as newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject do. Because proxyState
     * has no initializer, a value assigned while the superclass constructor runs is still present
     * here. Marking construction finished switches the setters from their construction branch to
     * their normal write branch.
     */
    rs_rowe_coremodels_model_realm_session_StatisticsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the realm, row and column keys that the caller placed in the
     * thread-local context just before constructing it. The early return turns a second call into
     * a no-op, so a bound proxy is not re-pointed at another row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context belongs to the current thread, which is why each caller sets it right before
        // new and clears it afterwards; a context left over from another object would bind this
        // proxy to that object's row.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (StatisticsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Statistics>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Controls whether setter calls made while the object is still under construction are
        // written. Each bind path in this file passes false, so those calls are dropped instead of
        // overwriting an existing row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        // checkIfValid rejects access when the realm can no longer be used, before the row is
        // touched; each getter and the normal branch of each setter begin with this check.
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a 64-bit integer; narrowing to int gives back the stored value, since
        // every write path in this class stores an int.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * The primary key is set when the row is created by createObjectInternal, OsObjectBuilder or
     * OsObject.createRowWithPrimaryKey; this setter never writes the column.
     */
    @Override
    public void realmSet$id(int value) {
        // During construction the call is dropped even when default values are accepted, so an
        // initial id assignment cannot clash with the key the row was created with.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // This is the primary key; it cannot be updated.
        proxyState.getRealm$realm().checkIfValid();
        // Thrown for any value, including the one already stored, once the proxy is fully built
        // and the validity check has passed.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$attending() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.attendingColKey);
    }

    /**
     * Has two paths. While the proxy is under construction, the value is written only if the bound
     * context accepts defaults, and it goes through the table with the trailing true marking a
     * default-value write. Once construction is finished, the realm is checked and the value goes
     * straight to the row. The setters below follow this shape and differ only in column key and
     * value type.
     */
    @Override
    public void realmSet$attending(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row and columnInfo were both bound by realm$injectObjectContext before the
            // constructor body runs, so they are usable here during construction.
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.attendingColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.attendingColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$athletes() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.athletesColKey);
    }

    @Override
    public void realmSet$athletes(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.athletesColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.athletesColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$coaches() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.coachesColKey);
    }

    /**
     * Accepts any int, negatives included; nothing between this setter and the column checks a
     * range.
     */
    @Override
    public void realmSet$coaches(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.coachesColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.coachesColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$notAttending() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.notAttendingColKey);
    }

    /**
     * No code here ties this count to attending, athletes or coaches; each counter is stored on
     * its own, so any relation between them is up to the callers.
     */
    @Override
    public void realmSet$notAttending(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.notAttendingColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.notAttendingColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$ill() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.illColKey);
    }

    @Override
    public void realmSet$ill(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.illColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.illColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$injured() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.injuredColKey);
    }

    @Override
    public void realmSet$injured(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.injuredColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.injuredColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$healthy() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.healthyColKey);
    }

    /**
     * Writing this counter leaves ill and injured untouched; they are independent columns with the
     * same setter shape.
     */
    @Override
    public void realmSet$healthy(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.healthyColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.healthyColKey, value);
        }
    }

    /**
     * Reads the FLOAT column declared in the expected schema; values come back exactly as stored,
     * because the setter also writes a float.
     */
    @Override
    @SuppressWarnings("cast")
    public float realmGet$avgRpe() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.avgRpeColKey);
    }

    /**
     * Float version of the setter pattern, using setFloat on the table during construction and on
     * the row afterwards. The value arrives as a float already, so both JSON importers narrow
     * their doubles before calling it.
     */
    @Override
    public void realmSet$avgRpe(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.avgRpeColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setFloat(columnInfo.avgRpeColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$attendingAthletes() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.attendingAthletesColKey);
    }

    @Override
    public void realmSet$attendingAthletes(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.attendingAthletesColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.attendingAthletesColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$attendingCoaches() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.attendingCoachesColKey);
    }

    @Override
    public void realmSet$attendingCoaches(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.attendingCoachesColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.attendingCoachesColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$crews() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.crewsColKey);
    }

    @Override
    public void realmSet$crews(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.crewsColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.crewsColKey, value);
        }
    }

    /**
     * Reads the BOOLEAN column through getBoolean, with the same validity check as the integer
     * getters.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$hasResults() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.hasResultsColKey);
    }

    /**
     * Boolean version of the setter pattern, using setBoolean on the table or on the row.
     */
    @Override
    public void realmSet$hasResults(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.hasResultsColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.hasResultsColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$hasGpsData() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.hasGpsDataColKey);
    }

    @Override
    public void realmSet$hasGpsData(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.hasGpsDataColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.hasGpsDataColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$hasHrData() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.hasHrDataColKey);
    }

    @Override
    public void realmSet$hasHrData(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.hasHrDataColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.hasHrDataColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$numberOfComments() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.numberOfCommentsColKey);
    }

    /**
     * Same two-path write as the other counters; comments and notes are separate columns with no
     * link between them in this class.
     */
    @Override
    public void realmSet$numberOfComments(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.numberOfCommentsColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.numberOfCommentsColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$numberOfNotes() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.numberOfNotesColKey);
    }

    @Override
    public void realmSet$numberOfNotes(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.numberOfNotesColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.numberOfNotesColKey, value);
        }
    }

    /**
     * Describes the table this class expects: named Statistics, with seventeen persisted
     * properties and no computed ones. The trailing flags of each property are primary key,
     * indexed and required. Only id is a primary key, none is indexed and all are required, which
     * is why both JSON importers reject null for each non-key field.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // All three counts of properties in this class are seventeen: this builder, the super call
        // in StatisticsColumnInfo and the number of addPersistedProperty lines.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Statistics", false, 17, 0);
        // id is an INTEGER primary key that is required and not indexed; the int accessors and the
        // int key lookups map onto this 64-bit column.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "attending", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "athletes", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "coaches", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "notAttending", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "ill", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "injured", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "healthy", RealmFieldType.INTEGER, false, false, true);
        // avgRpe is the only FLOAT column, matched by getFloat/setFloat in the accessors and
        // addFloat/nativeSetFloat in the copy and insert paths.
        builder.addPersistedProperty("", "avgRpe", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("", "attendingAthletes", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "attendingCoaches", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "crews", RealmFieldType.INTEGER, false, false, true);
        // The three BOOLEAN columns are matched by getBoolean/setBoolean and by
        // addBoolean/nativeSetBoolean further down.
        builder.addPersistedProperty("", "hasResults", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "hasGpsData", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "hasHrData", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "numberOfComments", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "numberOfNotes", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh keys against the given schema; unlike the expected schema info, the result
     * depends on the realm file that was opened.
     */
    public static StatisticsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new StatisticsColumnInfo(schemaInfo);
    }

    /**
     * Returns the same name that the schema builder, ClassNameHelper and the column info lookup
     * use, so all of them refer to one table.
     */
    public static String getSimpleClassName() {
        return "Statistics";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Statistics";
    }

    /**
     * Creates or updates a managed object from a JSONObject. When update is true and a row with
     * the JSON id exists, a proxy is bound to that row. Otherwise a new object is created with the
     * id as its key. Each field present in the JSON is then written through the proxy setters, and
     * fields left out keep their current or default values.
     */
    @SuppressWarnings("cast")
    public static Statistics createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No field is excluded during JSON import, both for a newly created object and for a bound
        // one.
        final List<String> excludeFields = Collections.<String> emptyList();
        rs_rowe_coremodels_model_realm_session_StatisticsRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(Statistics.class);
            long pkColumnKey = ((StatisticsColumnInfo) realm.getSchema().getColumnInfo(Statistics.class)).idColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json isNull is true for an explicit null and also for a missing key, so either
            // case skips the lookup and falls through to the create path.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context is filled with acceptDefaultValue false, so any setter calls made
                // while the proxy is built do not touch the existing row. The finally clears the
                // thread-local even if construction throws, so this row cannot leak into the next
                // proxy built on this thread.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Statistics.class), false, Collections.<String> emptyList());
                    obj = new rs_rowe_coremodels_model_realm_session_StatisticsRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched the id. The has check separates a missing
        // id, which is rejected below, from an explicit JSON null, which is passed on as a null
        // key. For example, {"attending":3} with update true finds no id, skips the lookup and
        // then throws here.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (rs_rowe_coremodels_model_realm_session_StatisticsRealmProxy) realm.createObjectInternal(Statistics.class, null, true, excludeFields);
                } else {
                    // The row is created with its key already in place; the remaining fields are
                    // written through the proxy setters below.
                    obj = (rs_rowe_coremodels_model_realm_session_StatisticsRealmProxy) realm.createObjectInternal(Statistics.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // From here on, a bound object and a newly created one are written the same way, each
        // setter running its validity check and writing to the row.
        final rs_rowe_coremodels_model_realm_session_StatisticsRealmProxyInterface objProxy = (rs_rowe_coremodels_model_realm_session_StatisticsRealmProxyInterface) obj;
        // A missing key leaves the column unchanged, so an update keeps the row's current value. A
        // key present with null throws, and any fields written before the throw stay on the row.
        if (json.has("attending")) {
            if (json.isNull("attending")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'attending' to null.");
            } else {
                // getInt throws JSONException when the value cannot be read as a number; a
                // fractional number is cut by Number.intValue, so 3.7 becomes 3.
                objProxy.realmSet$attending((int) json.getInt("attending"));
            }
        }
        if (json.has("athletes")) {
            if (json.isNull("athletes")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'athletes' to null.");
            } else {
                objProxy.realmSet$athletes((int) json.getInt("athletes"));
            }
        }
        if (json.has("coaches")) {
            if (json.isNull("coaches")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'coaches' to null.");
            } else {
                objProxy.realmSet$coaches((int) json.getInt("coaches"));
            }
        }
        if (json.has("notAttending")) {
            if (json.isNull("notAttending")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'notAttending' to null.");
            } else {
                objProxy.realmSet$notAttending((int) json.getInt("notAttending"));
            }
        }
        if (json.has("ill")) {
            if (json.isNull("ill")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ill' to null.");
            } else {
                objProxy.realmSet$ill((int) json.getInt("ill"));
            }
        }
        if (json.has("injured")) {
            if (json.isNull("injured")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'injured' to null.");
            } else {
                objProxy.realmSet$injured((int) json.getInt("injured"));
            }
        }
        if (json.has("healthy")) {
            if (json.isNull("healthy")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'healthy' to null.");
            } else {
                objProxy.realmSet$healthy((int) json.getInt("healthy"));
            }
        }
        if (json.has("avgRpe")) {
            if (json.isNull("avgRpe")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'avgRpe' to null.");
            } else {
                // The double from JSON is narrowed to float: 7.5 survives exactly, while 7.3
                // becomes the nearest float, which prints as 7.3 but no longer equals the double
                // 7.3.
                objProxy.realmSet$avgRpe((float) json.getDouble("avgRpe"));
            }
        }
        if (json.has("attendingAthletes")) {
            if (json.isNull("attendingAthletes")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'attendingAthletes' to null.");
            } else {
                objProxy.realmSet$attendingAthletes((int) json.getInt("attendingAthletes"));
            }
        }
        if (json.has("attendingCoaches")) {
            if (json.isNull("attendingCoaches")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'attendingCoaches' to null.");
            } else {
                objProxy.realmSet$attendingCoaches((int) json.getInt("attendingCoaches"));
            }
        }
        if (json.has("crews")) {
            if (json.isNull("crews")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'crews' to null.");
            } else {
                objProxy.realmSet$crews((int) json.getInt("crews"));
            }
        }
        if (json.has("hasResults")) {
            if (json.isNull("hasResults")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hasResults' to null.");
            } else {
                // getBoolean throws JSONException for a value it cannot read as a boolean, and the
                // column then keeps its previous value.
                objProxy.realmSet$hasResults((boolean) json.getBoolean("hasResults"));
            }
        }
        if (json.has("hasGpsData")) {
            if (json.isNull("hasGpsData")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hasGpsData' to null.");
            } else {
                objProxy.realmSet$hasGpsData((boolean) json.getBoolean("hasGpsData"));
            }
        }
        if (json.has("hasHrData")) {
            if (json.isNull("hasHrData")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hasHrData' to null.");
            } else {
                objProxy.realmSet$hasHrData((boolean) json.getBoolean("hasHrData"));
            }
        }
        if (json.has("numberOfComments")) {
            if (json.isNull("numberOfComments")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'numberOfComments' to null.");
            } else {
                objProxy.realmSet$numberOfComments((int) json.getInt("numberOfComments"));
            }
        }
        if (json.has("numberOfNotes")) {
            if (json.isNull("numberOfNotes")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'numberOfNotes' to null.");
            } else {
                objProxy.realmSet$numberOfNotes((int) json.getInt("numberOfNotes"));
            }
        }
        // Returns a managed proxy, bound either to the row that matched the id or to the row
        // created above.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a Statistics made with new, and copies it into
     * the realm with copyToRealmOrUpdate only after the object has been read, so a throw part-way
     * through writes nothing to the realm. Unlike createOrUpdateUsingJsonObject, a null id is
     * rejected here, and there is no update flag: matching an existing id is left to
     * copyToRealmOrUpdate.
     */
    @SuppressWarnings("cast")
    public static Statistics createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Created with new, so no row is bound to it while its fields are filled.
        Statistics obj = new Statistics();
        final rs_rowe_coremodels_model_realm_session_StatisticsRealmProxyInterface objProxy = (rs_rowe_coremodels_model_realm_session_StatisticsRealmProxyInterface) obj;
        // beginObject throws if the next token does not start an object, so the reader must be
        // positioned at the object to read.
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Names are matched exactly and case-sensitively; if a key appears twice, the setter
            // runs twice and the later value is kept.
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the throw, leaving the reader past this
                    // value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    // The id read here becomes the primary key once the object is copied into the
                    // realm at the end.
                    objProxy.realmSet$id((int) reader.nextInt());
                }
                // Set only after a non-null id was read, because the null branch throws before
                // reaching it.
                jsonHasPrimaryKey = true;
            } else if (name.equals("attending")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'attending' to null.");
                } else {
                    // nextInt throws NumberFormatException for a value that is not a number or
                    // cannot be held exactly as an int, so 3.7 fails here where the JSONObject
                    // path would give 3.
                    objProxy.realmSet$attending((int) reader.nextInt());
                }
            } else if (name.equals("athletes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'athletes' to null.");
                } else {
                    objProxy.realmSet$athletes((int) reader.nextInt());
                }
            } else if (name.equals("coaches")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'coaches' to null.");
                } else {
                    objProxy.realmSet$coaches((int) reader.nextInt());
                }
            } else if (name.equals("notAttending")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'notAttending' to null.");
                } else {
                    objProxy.realmSet$notAttending((int) reader.nextInt());
                }
            } else if (name.equals("ill")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'ill' to null.");
                } else {
                    objProxy.realmSet$ill((int) reader.nextInt());
                }
            } else if (name.equals("injured")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'injured' to null.");
                } else {
                    objProxy.realmSet$injured((int) reader.nextInt());
                }
            } else if (name.equals("healthy")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'healthy' to null.");
                } else {
                    objProxy.realmSet$healthy((int) reader.nextInt());
                }
            } else if (name.equals("avgRpe")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'avgRpe' to null.");
                } else {
                    // nextDouble is narrowed to float, rounding the same way as the JSONObject
                    // path.
                    objProxy.realmSet$avgRpe((float) reader.nextDouble());
                }
            } else if (name.equals("attendingAthletes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'attendingAthletes' to null.");
                } else {
                    objProxy.realmSet$attendingAthletes((int) reader.nextInt());
                }
            } else if (name.equals("attendingCoaches")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'attendingCoaches' to null.");
                } else {
                    objProxy.realmSet$attendingCoaches((int) reader.nextInt());
                }
            } else if (name.equals("crews")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'crews' to null.");
                } else {
                    objProxy.realmSet$crews((int) reader.nextInt());
                }
            } else if (name.equals("hasResults")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hasResults' to null.");
                } else {
                    // nextBoolean throws IllegalStateException when the next token is not a
                    // boolean.
                    objProxy.realmSet$hasResults((boolean) reader.nextBoolean());
                }
            } else if (name.equals("hasGpsData")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hasGpsData' to null.");
                } else {
                    objProxy.realmSet$hasGpsData((boolean) reader.nextBoolean());
                }
            } else if (name.equals("hasHrData")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hasHrData' to null.");
                } else {
                    objProxy.realmSet$hasHrData((boolean) reader.nextBoolean());
                }
            } else if (name.equals("numberOfComments")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'numberOfComments' to null.");
                } else {
                    objProxy.realmSet$numberOfComments((int) reader.nextInt());
                }
            } else if (name.equals("numberOfNotes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'numberOfNotes' to null.");
                } else {
                    objProxy.realmSet$numberOfNotes((int) reader.nextInt());
                }
            } else {
                // Unknown keys are skipped whole, nested objects and arrays included, so extra
                // fields do not stop the parse.
                reader.skipValue();
            }
        }
        // endObject consumes the closing brace. The id check comes only after the whole object has
        // been read, so a missing id is reported after every other field has been parsed.
        reader.endObject();
        if (jsonHasPrimaryKey) {
            // Hands the filled unmanaged object to the realm; the returned object is managed, and
            // obj itself stays unmanaged.
            return realm.copyToRealmOrUpdate(obj);
        } else {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
    }

    /**
     * Builds a proxy for an existing row. It fills the thread-local context with the row and this
     * class's column info, runs the constructor, which binds through realm$injectObjectContext,
     * and then clears the context. copy uses it right after OsObjectBuilder creates a row.
     */
    static rs_rowe_coremodels_model_realm_session_StatisticsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted for a proxy bound to an existing row
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An empty exclude list and acceptDefaultValue false mean that setter calls made while the
        // proxy is built do not write to the row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Statistics.class), false, Collections.<String> emptyList());
        rs_rowe_coremodels_model_realm_session_StatisticsRealmProxy obj = new rs_rowe_coremodels_model_realm_session_StatisticsRealmProxy();
        // Cleared so the next proxy constructed on this thread does not pick up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns an object managed by realm for the given source. A live object already in this realm
     * is returned as is, and a source seen earlier in this operation returns its cached proxy.
     * With update, an existing row with the same id is overwritten; otherwise a new row is
     * created.
     */
    public static Statistics copyOrUpdate(Realm realm, StatisticsColumnInfo columnInfo, Statistics object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and unmanaged ones skip this block and are copied; a live managed object
        // is checked for thread and realm file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Objects managed on another thread are refused outright instead of being copied.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same realm file and thread: the object is already managed here, so it is returned
            // without any write.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the proxy made for it during this operation, so one
        // source object never produces two rows.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Statistics) cachedRealmObject;
        }

        rs_rowe_coremodels_model_realm_session_StatisticsRealmProxy realmObject = null;
        if (update) {
            Table table = realm.getTable(Statistics.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = table.findFirstLong(pkColumnKey, ((rs_rowe_coremodels_model_realm_session_StatisticsRealmProxyInterface) object).realmGet$id());
            // No row has this id, so the call becomes a plain copy and the flag passed on to copy
            // is false.
            if (rowIndex == Table.NO_MATCH) {
                update = false;
            } else {
                try {
                    // The proxy is bound to the matched row with acceptDefaultValue false, and the
                    // finally clears the thread-local even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new rs_rowe_coremodels_model_realm_session_StatisticsRealmProxy();
                    // Cached before update runs, so later references to the same source in this
                    // operation return this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update is still true only when a row matched; in that case every column is overwritten,
        // otherwise copy creates a new row.
        return (update) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding all seventeen values of newObject and returns a proxy bound to it.
     * A cache hit returns the proxy made earlier for the same source, which also covers direct
     * calls that do not go through copyOrUpdate.
     */
    public static Statistics copy(Realm realm, StatisticsColumnInfo columnInfo, Statistics newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Statistics) cachedRealmObject;
        }

        rs_rowe_coremodels_model_realm_session_StatisticsRealmProxyInterface realmObjectSource = (rs_rowe_coremodels_model_realm_session_StatisticsRealmProxyInterface) newObject;

        Table table = realm.getTable(Statistics.class);
        // The builder gathers the column values and writes them in one step; flags carries the
        // caller's ImportFlag options into that write.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.attendingColKey, realmObjectSource.realmGet$attending());
        builder.addInteger(columnInfo.athletesColKey, realmObjectSource.realmGet$athletes());
        builder.addInteger(columnInfo.coachesColKey, realmObjectSource.realmGet$coaches());
        builder.addInteger(columnInfo.notAttendingColKey, realmObjectSource.realmGet$notAttending());
        builder.addInteger(columnInfo.illColKey, realmObjectSource.realmGet$ill());
        builder.addInteger(columnInfo.injuredColKey, realmObjectSource.realmGet$injured());
        builder.addInteger(columnInfo.healthyColKey, realmObjectSource.realmGet$healthy());
        // avgRpe goes through addFloat so that it matches its FLOAT column, while the counters use
        // addInteger and the three flags use addBoolean.
        builder.addFloat(columnInfo.avgRpeColKey, realmObjectSource.realmGet$avgRpe());
        builder.addInteger(columnInfo.attendingAthletesColKey, realmObjectSource.realmGet$attendingAthletes());
        builder.addInteger(columnInfo.attendingCoachesColKey, realmObjectSource.realmGet$attendingCoaches());
        builder.addInteger(columnInfo.crewsColKey, realmObjectSource.realmGet$crews());
        builder.addBoolean(columnInfo.hasResultsColKey, realmObjectSource.realmGet$hasResults());
        builder.addBoolean(columnInfo.hasGpsDataColKey, realmObjectSource.realmGet$hasGpsData());
        builder.addBoolean(columnInfo.hasHrDataColKey, realmObjectSource.realmGet$hasHrData());
        builder.addInteger(columnInfo.numberOfCommentsColKey, realmObjectSource.realmGet$numberOfComments());
        builder.addInteger(columnInfo.numberOfNotesColKey, realmObjectSource.realmGet$numberOfNotes());

        // createNewObject creates the row with every value set at once, including the id as key,
        // and newProxyInstance binds a fresh proxy to it; callers should use this result instead
        // of newObject.
        rs_rowe_coremodels_model_realm_session_StatisticsRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached under the source object, so later references to it in the same operation reuse
        // this row.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Inserts one object without creating a proxy and returns its row key. An object already
     * managed by this realm file returns its existing key. Otherwise a row is created for the id,
     * an id that is already in the table is refused, and the other sixteen columns are written
     * through the native table.
     */
    public static long insert(Realm realm, Statistics object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object already stored in this same realm file is not inserted again; its current
            // key is the result.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        // Table, native pointer and column info are fetched for every call here, while the
        // iterator overload fetches them once for all objects.
        Table table = realm.getTable(Statistics.class);
        long tableNativePtr = table.getNativePtr();
        StatisticsColumnInfo columnInfo = (StatisticsColumnInfo) realm.getSchema().getColumnInfo(Statistics.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((rs_rowe_coremodels_model_realm_session_StatisticsRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            // Looks for an existing row with the same id through the native table.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((rs_rowe_coremodels_model_realm_session_StatisticsRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            // No match: a row holding only the id is created, and its key is used for every write
            // below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((rs_rowe_coremodels_model_realm_session_StatisticsRealmProxyInterface) object).realmGet$id());
        } else {
            // An id that is already in the table goes to Table.throwDuplicatePrimaryKeyException,
            // whereas insertOrUpdate takes the existing row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the field writes, so later lookups in the same operation find this row
        // key.
        cache.put(object, rowIndex);
        // Written through the native pointer with the default flag false, bypassing the proxy
        // setters and their validity checks; each of the sixteen non-key columns gets one call.
        Table.nativeSetLong(tableNativePtr, columnInfo.attendingColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_StatisticsRealmProxyInterface) object).realmGet$attending(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.athletesColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_StatisticsRealmProxyInterface) object).realmGet$athletes(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.coachesColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_StatisticsRealmProxyInterface) object).realmGet$coaches(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.notAttendingColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_StatisticsRealmProxyInterface) object).realmGet$notAttending(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.illColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_StatisticsRealmProxyInterface) object).realmGet$ill(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.injuredColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_StatisticsRealmProxyInterface) object).realmGet$injured(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.healthyColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_StatisticsRealmProxyInterface) object).realmGet$healthy(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.avgRpeColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_StatisticsRealmProxyInterface) object).realmGet$avgRpe(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.attendingAthletesColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_StatisticsRealmProxyInterface) object).realmGet$attendingAthletes(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.attendingCoachesColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_StatisticsRealmProxyInterface) object).realmGet$attendingCoaches(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.crewsColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_StatisticsRealmProxyInterface) object).realmGet$crews(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasResultsColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_StatisticsRealmProxyInterface) object).realmGet$hasResults(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasGpsDataColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_StatisticsRealmProxyInterface) object).realmGet$hasGpsData(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasHrDataColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_StatisticsRealmProxyInterface) object).realmGet$hasHrData(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.numberOfCommentsColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_StatisticsRealmProxyInterface) object).realmGet$numberOfComments(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.numberOfNotesColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_StatisticsRealmProxyInterface) object).realmGet$numberOfNotes(), false);
        return rowIndex;
    }

    /**
     * Inserts each object from the iterator using the same rules as the single-object insert, but
     * looks up the table, pointer and column keys once. Nothing is returned; each new row key goes
     * into the cache instead.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Statistics.class);
        long tableNativePtr = table.getNativePtr();
        StatisticsColumnInfo columnInfo = (StatisticsColumnInfo) realm.getSchema().getColumnInfo(Statistics.class);
        long pkColumnKey = columnInfo.idColKey;
        Statistics object = null;
        while (objects.hasNext()) {
            object = (Statistics) objects.next();
            // An object already in the cache, such as one repeated in the iterator, is skipped, so
            // each is inserted at most once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // An object already managed by this realm is only recorded with its current
                    // key, and none of its columns are written.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((rs_rowe_coremodels_model_realm_session_StatisticsRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((rs_rowe_coremodels_model_realm_session_StatisticsRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((rs_rowe_coremodels_model_realm_session_StatisticsRealmProxyInterface) object).realmGet$id());
            } else {
                // As in the single insert, an id already in the table is handed to
                // Table.throwDuplicatePrimaryKeyException.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.attendingColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_StatisticsRealmProxyInterface) object).realmGet$attending(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.athletesColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_StatisticsRealmProxyInterface) object).realmGet$athletes(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.coachesColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_StatisticsRealmProxyInterface) object).realmGet$coaches(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.notAttendingColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_StatisticsRealmProxyInterface) object).realmGet$notAttending(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.illColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_StatisticsRealmProxyInterface) object).realmGet$ill(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.injuredColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_StatisticsRealmProxyInterface) object).realmGet$injured(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.healthyColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_StatisticsRealmProxyInterface) object).realmGet$healthy(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.avgRpeColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_StatisticsRealmProxyInterface) object).realmGet$avgRpe(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.attendingAthletesColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_StatisticsRealmProxyInterface) object).realmGet$attendingAthletes(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.attendingCoachesColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_StatisticsRealmProxyInterface) object).realmGet$attendingCoaches(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.crewsColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_StatisticsRealmProxyInterface) object).realmGet$crews(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasResultsColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_StatisticsRealmProxyInterface) object).realmGet$hasResults(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasGpsDataColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_StatisticsRealmProxyInterface) object).realmGet$hasGpsData(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasHrDataColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_StatisticsRealmProxyInterface) object).realmGet$hasHrData(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.numberOfCommentsColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_StatisticsRealmProxyInterface) object).realmGet$numberOfComments(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.numberOfNotesColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_StatisticsRealmProxyInterface) object).realmGet$numberOfNotes(), false);
        }
    }

    /**
     * Like insert, except that an id already in the table reuses that row instead of being
     * refused, so every non-key column of that row is overwritten with the object's values.
     */
    public static long insertOrUpdate(Realm realm, Statistics object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Statistics.class);
        long tableNativePtr = table.getNativePtr();
        StatisticsColumnInfo columnInfo = (StatisticsColumnInfo) realm.getSchema().getColumnInfo(Statistics.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((rs_rowe_coremodels_model_realm_session_StatisticsRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((rs_rowe_coremodels_model_realm_session_StatisticsRealmProxyInterface) object).realmGet$id());
        }
        // Only a missing id creates a row. For example, if a row with id 5 has attending 2 and the
        // object has id 5 and attending 3, the row keeps key 5 and ends with attending 3.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((rs_rowe_coremodels_model_realm_session_StatisticsRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.attendingColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_StatisticsRealmProxyInterface) object).realmGet$attending(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.athletesColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_StatisticsRealmProxyInterface) object).realmGet$athletes(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.coachesColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_StatisticsRealmProxyInterface) object).realmGet$coaches(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.notAttendingColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_StatisticsRealmProxyInterface) object).realmGet$notAttending(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.illColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_StatisticsRealmProxyInterface) object).realmGet$ill(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.injuredColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_StatisticsRealmProxyInterface) object).realmGet$injured(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.healthyColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_StatisticsRealmProxyInterface) object).realmGet$healthy(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.avgRpeColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_StatisticsRealmProxyInterface) object).realmGet$avgRpe(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.attendingAthletesColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_StatisticsRealmProxyInterface) object).realmGet$attendingAthletes(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.attendingCoachesColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_StatisticsRealmProxyInterface) object).realmGet$attendingCoaches(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.crewsColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_StatisticsRealmProxyInterface) object).realmGet$crews(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasResultsColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_StatisticsRealmProxyInterface) object).realmGet$hasResults(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasGpsDataColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_StatisticsRealmProxyInterface) object).realmGet$hasGpsData(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasHrDataColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_StatisticsRealmProxyInterface) object).realmGet$hasHrData(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.numberOfCommentsColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_StatisticsRealmProxyInterface) object).realmGet$numberOfComments(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.numberOfNotesColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_StatisticsRealmProxyInterface) object).realmGet$numberOfNotes(), false);
        return rowIndex;
    }

    /**
     * Iterator version of insertOrUpdate: it fetches the table data once, skips cached objects,
     * records managed objects from this realm, and creates or overwrites a row for each of the
     * others.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Statistics.class);
        long tableNativePtr = table.getNativePtr();
        StatisticsColumnInfo columnInfo = (StatisticsColumnInfo) realm.getSchema().getColumnInfo(Statistics.class);
        long pkColumnKey = columnInfo.idColKey;
        Statistics object = null;
        while (objects.hasNext()) {
            object = (Statistics) objects.next();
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
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((rs_rowe_coremodels_model_realm_session_StatisticsRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((rs_rowe_coremodels_model_realm_session_StatisticsRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((rs_rowe_coremodels_model_realm_session_StatisticsRealmProxyInterface) object).realmGet$id());
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.attendingColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_StatisticsRealmProxyInterface) object).realmGet$attending(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.athletesColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_StatisticsRealmProxyInterface) object).realmGet$athletes(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.coachesColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_StatisticsRealmProxyInterface) object).realmGet$coaches(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.notAttendingColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_StatisticsRealmProxyInterface) object).realmGet$notAttending(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.illColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_StatisticsRealmProxyInterface) object).realmGet$ill(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.injuredColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_StatisticsRealmProxyInterface) object).realmGet$injured(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.healthyColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_StatisticsRealmProxyInterface) object).realmGet$healthy(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.avgRpeColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_StatisticsRealmProxyInterface) object).realmGet$avgRpe(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.attendingAthletesColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_StatisticsRealmProxyInterface) object).realmGet$attendingAthletes(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.attendingCoachesColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_StatisticsRealmProxyInterface) object).realmGet$attendingCoaches(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.crewsColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_StatisticsRealmProxyInterface) object).realmGet$crews(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasResultsColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_StatisticsRealmProxyInterface) object).realmGet$hasResults(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasGpsDataColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_StatisticsRealmProxyInterface) object).realmGet$hasGpsData(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasHrDataColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_StatisticsRealmProxyInterface) object).realmGet$hasHrData(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.numberOfCommentsColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_StatisticsRealmProxyInterface) object).realmGet$numberOfComments(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.numberOfNotesColKey, rowIndex, ((rs_rowe_coremodels_model_realm_session_StatisticsRealmProxyInterface) object).realmGet$numberOfNotes(), false);
        }
    }

    /**
     * Copies a managed Statistics into a new unmanaged instance, with depth limits and a cache
     * shared across one detach operation. A depth beyond maxDepth yields null. Each source is
     * copied once, unless it is met again at a shallower depth, in which case the same unmanaged
     * instance is refilled.
     */
    public static Statistics createDetachedCopy(Statistics realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Null input, or a depth past the limit, gives null; with maxDepth 0 only the top call, at
        // depth 0, produces a copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Statistics unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Statistics();
            // Stored with the depth at which it was first reached, so later visits can compare
            // against it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Statistics)cachedObject.object;
            }
            // Seen before only at a deeper level, so the same instance is refilled and its depth
            // lowered. For example, a source first met at depth 2 and then at depth 1 gets
            // minDepth 1, and a later visit at depth 3 returns the instance unchanged.
            unmanagedObject = (Statistics)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final rs_rowe_coremodels_model_realm_session_StatisticsRealmProxyInterface unmanagedCopy = (rs_rowe_coremodels_model_realm_session_StatisticsRealmProxyInterface) unmanagedObject;
        final rs_rowe_coremodels_model_realm_session_StatisticsRealmProxyInterface realmSource = (rs_rowe_coremodels_model_realm_session_StatisticsRealmProxyInterface) realmObject;
        // Every field, id included, is copied onto the instance made with new Statistics(), so no
        // row is bound to the target.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$attending(realmSource.realmGet$attending());
        unmanagedCopy.realmSet$athletes(realmSource.realmGet$athletes());
        unmanagedCopy.realmSet$coaches(realmSource.realmGet$coaches());
        unmanagedCopy.realmSet$notAttending(realmSource.realmGet$notAttending());
        unmanagedCopy.realmSet$ill(realmSource.realmGet$ill());
        unmanagedCopy.realmSet$injured(realmSource.realmGet$injured());
        unmanagedCopy.realmSet$healthy(realmSource.realmGet$healthy());
        unmanagedCopy.realmSet$avgRpe(realmSource.realmGet$avgRpe());
        unmanagedCopy.realmSet$attendingAthletes(realmSource.realmGet$attendingAthletes());
        unmanagedCopy.realmSet$attendingCoaches(realmSource.realmGet$attendingCoaches());
        unmanagedCopy.realmSet$crews(realmSource.realmGet$crews());
        unmanagedCopy.realmSet$hasResults(realmSource.realmGet$hasResults());
        unmanagedCopy.realmSet$hasGpsData(realmSource.realmGet$hasGpsData());
        unmanagedCopy.realmSet$hasHrData(realmSource.realmGet$hasHrData());
        unmanagedCopy.realmSet$numberOfComments(realmSource.realmGet$numberOfComments());
        unmanagedCopy.realmSet$numberOfNotes(realmSource.realmGet$numberOfNotes());

        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with every value from newObject, id included, and
     * returns realmObject itself. copyOrUpdate calls it only after binding realmObject to the row
     * whose id matches newObject.
     */
    static Statistics update(Realm realm, StatisticsColumnInfo columnInfo, Statistics realmObject, Statistics newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final rs_rowe_coremodels_model_realm_session_StatisticsRealmProxyInterface realmObjectTarget = (rs_rowe_coremodels_model_realm_session_StatisticsRealmProxyInterface) realmObject;
        final rs_rowe_coremodels_model_realm_session_StatisticsRealmProxyInterface realmObjectSource = (rs_rowe_coremodels_model_realm_session_StatisticsRealmProxyInterface) newObject;
        Table table = realm.getTable(Statistics.class);
        // The builder collects every column value, and one call writes them onto the existing
        // object; flags passes the caller's ImportFlag options along.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        // Every non-key column is taken from the source, so the row keeps none of its earlier
        // values in these columns.
        builder.addInteger(columnInfo.attendingColKey, realmObjectSource.realmGet$attending());
        builder.addInteger(columnInfo.athletesColKey, realmObjectSource.realmGet$athletes());
        builder.addInteger(columnInfo.coachesColKey, realmObjectSource.realmGet$coaches());
        builder.addInteger(columnInfo.notAttendingColKey, realmObjectSource.realmGet$notAttending());
        builder.addInteger(columnInfo.illColKey, realmObjectSource.realmGet$ill());
        builder.addInteger(columnInfo.injuredColKey, realmObjectSource.realmGet$injured());
        builder.addInteger(columnInfo.healthyColKey, realmObjectSource.realmGet$healthy());
        builder.addFloat(columnInfo.avgRpeColKey, realmObjectSource.realmGet$avgRpe());
        builder.addInteger(columnInfo.attendingAthletesColKey, realmObjectSource.realmGet$attendingAthletes());
        builder.addInteger(columnInfo.attendingCoachesColKey, realmObjectSource.realmGet$attendingCoaches());
        builder.addInteger(columnInfo.crewsColKey, realmObjectSource.realmGet$crews());
        builder.addBoolean(columnInfo.hasResultsColKey, realmObjectSource.realmGet$hasResults());
        builder.addBoolean(columnInfo.hasGpsDataColKey, realmObjectSource.realmGet$hasGpsData());
        builder.addBoolean(columnInfo.hasHrDataColKey, realmObjectSource.realmGet$hasHrData());
        builder.addInteger(columnInfo.numberOfCommentsColKey, realmObjectSource.realmGet$numberOfComments());
        builder.addInteger(columnInfo.numberOfNotesColKey, realmObjectSource.realmGet$numberOfNotes());

        // Writes the collected values onto the existing object matched by the id; the proxy passed
        // in stays bound to that row and is what callers get back.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Renders every field in declaration order, for example Statistics =
     * proxy[{id:5},{attending:3},...,{avgRpe:7.5},...,{numberOfNotes:0}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid proxy, such as one whose row was deleted or whose realm is closed, returns a
        // fixed text instead of reading fields that would fail the validity checks.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Statistics = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attending:");
        stringBuilder.append(realmGet$attending());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{athletes:");
        stringBuilder.append(realmGet$athletes());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{coaches:");
        stringBuilder.append(realmGet$coaches());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{notAttending:");
        stringBuilder.append(realmGet$notAttending());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ill:");
        stringBuilder.append(realmGet$ill());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{injured:");
        stringBuilder.append(realmGet$injured());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{healthy:");
        stringBuilder.append(realmGet$healthy());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{avgRpe:");
        stringBuilder.append(realmGet$avgRpe());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attendingAthletes:");
        stringBuilder.append(realmGet$attendingAthletes());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attendingCoaches:");
        stringBuilder.append(realmGet$attendingCoaches());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{crews:");
        stringBuilder.append(realmGet$crews());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hasResults:");
        stringBuilder.append(realmGet$hasResults());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hasGpsData:");
        stringBuilder.append(realmGet$hasGpsData());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hasHrData:");
        stringBuilder.append(realmGet$hasHrData());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numberOfComments:");
        stringBuilder.append(realmGet$numberOfComments());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numberOfNotes:");
        stringBuilder.append(realmGet$numberOfNotes());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm path, table name and row key with the usual 17 and 31 multipliers.
     * Objects that equals treats as equal share all three, so their hashes match, even though
     * equals also compares frozen state and version.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        // A null path or table name counts as 0 rather than throwing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by xoring its two halves: key 5 gives 5, and key 2^32
        // + 1 gives 2^32 before the cast, which becomes 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they have the same class, the same realm path, the same
     * frozen state, the same version, the same table and the same row key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass instead of instanceof, so a plain Statistics is never equal to a proxy, even
        // when its values match the row.
        if (o == null || getClass() != o.getClass()) return false;
        rs_rowe_coremodels_model_realm_session_StatisticsRealmProxy aStatistics = (rs_rowe_coremodels_model_realm_session_StatisticsRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aStatistics.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen proxy and a live proxy of the same row are unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies read at different versions are unequal even when they point at the same row, so
        // two frozen snapshots of one row taken at different times do not compare equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aStatistics.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row key is the final check; two proxies in the same table and version are equal only
        // if they are bound to the same row.
        if (proxyState.getRow$realm().getObjectKey() != aStatistics.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
