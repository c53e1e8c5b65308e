/*
 * Binds the Club model to rows of the Realm table named Club and moves Club data into and out of
 * that table. A proxy is tied to one row by realm$injectObjectContext, which reads a thread-local
 * object context that the static factories fill just before constructing a proxy and clear right
 * after. Its getters then read, and its setters write, that row through column keys cached in
 * ClubColumnInfo. The static methods import JSON objects, JSON streams, unmanaged Clubs and bulk
 * iterators, export depth-limited unmanaged copies, and hand each linked object to the matching
 * proxy class, sharing an identity cache so that one object reached twice is written once.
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

import rs.rowe.coremodels.model.realm.club.Club;
import rs.rowe.coremodels.model.realm.club.ClubGMTDistribution;
import rs.rowe.coremodels.model.realm.club.ClubUnitOfMeasurement;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.coremodels.model.realm.club.DefaultSport;
import rs.rowe.coremodels.model.realm.general.Picture;

/**
 * Subclass of Club whose accessor methods go to the bound row instead of to Java fields, so a Club
 * handed out by a Realm reflects stored data. Equality and hashing compare row identity (file
 * path, table and object key) rather than field contents, while toString reads the current column
 * values.
 */
public class rs_rowe_coremodels_model_realm_club_ClubRealmProxy extends Club
  implements RealmObjectProxy, rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface {

    /**
     * Column keys for every persisted Club property, resolved by name against a schema once and
     * then reused by each accessor and import path. A key is only meaningful for the schema it was
     * read from, which is why both copy methods carry every key across whenever the base class
     * asks for a snapshot.
     */
    static final class ClubColumnInfo extends ColumnInfo {
        /**
         * Each field holds the opaque key returned by addColumnDetails for the property of the
         * same name. A property added to the model needs a field here, a lookup in the first
         * constructor and an assignment in copy(src, dst), or its accessors would read through a
         * key of zero.
         */
        long idColKey;
        long nameColKey;
        long slugColKey;
        long descriptionColKey;
        long country_idColKey;
        long suspendedColKey;
        long contactNumberColKey;
        long websiteUrlColKey;
        long twitterUrlColKey;
        long facebookUrlColKey;
        long instagramUrlColKey;
        long isIndividualColKey;
        long subscription_creditColKey;
        long notificationAllowedColKey;
        long emailColKey;
        long timezoneColKey;
        long pictureColKey;
        long attendingColKey;
        long initialCompetitiveSessionColKey;
        long creatorIdColKey;
        long gmtDistributionColKey;
        long defaultSportColKey;
        long unitsOfMeasurementColKey;
        long clubUserColKey;

        ClubColumnInfo(OsSchemaInfo schemaInfo) {
            // The 24 passed here matches the 24 addColumnDetails calls below and the 24 persisted
            // properties declared in createExpectedObjectSchemaInfo; all three counts have to move
            // together when a property is added or removed.
            super(24);
            // The lookup name must equal the internal class name, the same string returned by
            // getSimpleClassName and held in ClassNameHelper.INTERNAL_CLASS_NAME.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Club");
            // Both the Java-side name and the stored column name are passed; they are identical
            // for every property in this class, so no field is stored under a different column
            // name.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.slugColKey = addColumnDetails("slug", "slug", objectSchemaInfo);
            this.descriptionColKey = addColumnDetails("description", "description", objectSchemaInfo);
            this.country_idColKey = addColumnDetails("country_id", "country_id", objectSchemaInfo);
            this.suspendedColKey = addColumnDetails("suspended", "suspended", objectSchemaInfo);
            this.contactNumberColKey = addColumnDetails("contactNumber", "contactNumber", objectSchemaInfo);
            this.websiteUrlColKey = addColumnDetails("websiteUrl", "websiteUrl", objectSchemaInfo);
            this.twitterUrlColKey = addColumnDetails("twitterUrl", "twitterUrl", objectSchemaInfo);
            this.facebookUrlColKey = addColumnDetails("facebookUrl", "facebookUrl", objectSchemaInfo);
            this.instagramUrlColKey = addColumnDetails("instagramUrl", "instagramUrl", objectSchemaInfo);
            this.isIndividualColKey = addColumnDetails("isIndividual", "isIndividual", objectSchemaInfo);
            this.subscription_creditColKey = addColumnDetails("subscription_credit", "subscription_credit", objectSchemaInfo);
            this.notificationAllowedColKey = addColumnDetails("notificationAllowed", "notificationAllowed", objectSchemaInfo);
            this.emailColKey = addColumnDetails("email", "email", objectSchemaInfo);
            this.timezoneColKey = addColumnDetails("timezone", "timezone", objectSchemaInfo);
            this.pictureColKey = addColumnDetails("picture", "picture", objectSchemaInfo);
            this.attendingColKey = addColumnDetails("attending", "attending", objectSchemaInfo);
            this.initialCompetitiveSessionColKey = addColumnDetails("initialCompetitiveSession", "initialCompetitiveSession", objectSchemaInfo);
            this.creatorIdColKey = addColumnDetails("creatorId", "creatorId", objectSchemaInfo);
            this.gmtDistributionColKey = addColumnDetails("gmtDistribution", "gmtDistribution", objectSchemaInfo);
            this.defaultSportColKey = addColumnDetails("defaultSport", "defaultSport", objectSchemaInfo);
            this.unitsOfMeasurementColKey = addColumnDetails("unitsOfMeasurement", "unitsOfMeasurement", objectSchemaInfo);
            this.clubUserColKey = addColumnDetails("clubUser", "clubUser", objectSchemaInfo);
        }

        /**
         * Snapshot constructor used by copy(boolean): the superclass copies its own bookkeeping
         * and records the mutable flag, then copy(src, this) carries over the 24 keys that only
         * this subclass holds.
         */
        ClubColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ClubColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be ClubColumnInfo instances; anything else fails these casts
            // with ClassCastException before any key is copied.
            final ClubColumnInfo src = (ClubColumnInfo) rawSrc;
            final ClubColumnInfo dst = (ClubColumnInfo) rawDst;
            // Keys are assigned field by field; a key left out of this list would keep the
            // destination's previous value and point an accessor at the wrong column after a copy.
            dst.idColKey = src.idColKey;
            dst.nameColKey = src.nameColKey;
            dst.slugColKey = src.slugColKey;
            dst.descriptionColKey = src.descriptionColKey;
            dst.country_idColKey = src.country_idColKey;
            dst.suspendedColKey = src.suspendedColKey;
            dst.contactNumberColKey = src.contactNumberColKey;
            dst.websiteUrlColKey = src.websiteUrlColKey;
            dst.twitterUrlColKey = src.twitterUrlColKey;
            dst.facebookUrlColKey = src.facebookUrlColKey;
            dst.instagramUrlColKey = src.instagramUrlColKey;
            dst.isIndividualColKey = src.isIndividualColKey;
            dst.subscription_creditColKey = src.subscription_creditColKey;
            dst.notificationAllowedColKey = src.notificationAllowedColKey;
            dst.emailColKey = src.emailColKey;
            dst.timezoneColKey = src.timezoneColKey;
            dst.pictureColKey = src.pictureColKey;
            dst.attendingColKey = src.attendingColKey;
            dst.initialCompetitiveSessionColKey = src.initialCompetitiveSessionColKey;
            dst.creatorIdColKey = src.creatorIdColKey;
            dst.gmtDistributionColKey = src.gmtDistributionColKey;
            dst.defaultSportColKey = src.defaultSportColKey;
            dst.unitsOfMeasurementColKey = src.unitsOfMeasurementColKey;
            dst.clubUserColKey = src.clubUserColKey;
        }
    }

    /**
     * Built once when the class initialises and shared afterwards, so getExpectedObjectSchemaInfo
     * never rebuilds it.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares capacity for 24 persisted properties and no computed ones; the boolean argument
        // is false, so Club is declared as a regular table rather than as an embedded object.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Club", false, 24, 0);
        // The three booleans after the type are primary key, indexed and required: id is the
        // required integer primary key, so it never holds null and is the column every lookup by
        // id below searches.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        // Strings and Booleans are declared not required, so their columns accept null; that is
        // why their accessors, JSON readers and insertOrUpdate carry separate null branches for
        // them.
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "slug", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "description", RealmFieldType.STRING, false, false, false);
        // country_id and creatorId are required integers, matching their primitive int accessors;
        // the JSON readers reject a null for them instead of storing it.
        builder.addPersistedProperty("", "country_id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "suspended", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "contactNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "websiteUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "twitterUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "facebookUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "instagramUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isIndividual", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "subscription_credit", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "notificationAllowed", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "email", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "timezone", RealmFieldType.STRING, false, false, false);
        // Link properties store object keys of rows in the named table: picture, defaultSport,
        // unitsOfMeasurement and clubUser each point to at most one row, while gmtDistribution
        // holds an ordered list of keys into ClubGMTDistribution.
        builder.addPersistedLinkProperty("", "picture", RealmFieldType.OBJECT, "Picture");
        builder.addPersistedProperty("", "attending", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "initialCompetitiveSession", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "creatorId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("", "gmtDistribution", RealmFieldType.LIST, "ClubGMTDistribution");
        builder.addPersistedLinkProperty("", "defaultSport", RealmFieldType.OBJECT, "DefaultSport");
        builder.addPersistedLinkProperty("", "unitsOfMeasurement", RealmFieldType.OBJECT, "ClubUnitOfMeasurement");
        builder.addPersistedLinkProperty("", "clubUser", RealmFieldType.OBJECT, "ClubUser");
        return builder.build();
    }

    /**
     * Returns the expected object schema information.
     *
     * @return the expected object schema information.
     */
    @SuppressWarnings("WeakerAccess")
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the single instance built at class initialisation, so every caller receives the
        // same object.
        return expectedObjectSchemaInfo;
    }

    public static ClubColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Each call resolves the keys again against the given schema and returns a new
        // ClubColumnInfo; no result is cached here.
        return new ClubColumnInfo(schemaInfo);
    }

    /**
     * Filled only by realm$injectObjectContext, never assigned again; every accessor dereferences
     * it to find its column key.
     */
    private ClubColumnInfo columnInfo;
    /**
     * Carries the Realm, the bound row, whether default values may be written during construction
     * and which link fields to skip; it starts null and is set once by realm$injectObjectContext.
     */
    private ProxyState<Club> proxyState;
    /**
     * Lazily created wrapper around the stored list, reused by later reads so each proxy hands out
     * one RealmList; it is assigned only when still null and never reset, which is consistent
     * because a proxy's row never changes.
     */
    private RealmList<ClubGMTDistribution> gmtDistributionRealmList;

    /**
     * Package-private so that instances come from the factories in this class. The field
     * proxyState has no initializer and must already be set when this body runs, which requires
     * the thread-local object context to be filled before new; marking construction finished
     * switches every setter from its default-value path to its checked path.
     */
    rs_rowe_coremodels_model_realm_club_ClubRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early when already bound, so a second call can never rebind the proxy to another
        // row or another Realm.
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread and is filled by the caller just before construction and
        // cleared after, so at this point it describes exactly this proxy's row.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ClubColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Club>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether setter calls made while the proxy is under
        // construction are written at all; excludeFields names link fields the caller will set
        // itself afterwards.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public int realmGet$id() {
        // checkIfValid throws when the Realm is closed or used from the wrong thread, before the
        // row is touched.
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a 64-bit integer that is narrowed to int here, so a stored value
        // beyond the int range wraps: 4294967297 comes back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    public void realmSet$id(int value) {
        // The primary key is given when the row is created, so while the proxy is being built
        // nothing is written here whatever the default-value flag says; after construction any
        // call throws.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            // Validity is checked before throwing, so a closed or wrong-thread Realm reports that
            // problem rather than the primary key message.
            proxyState.getRealm$realm().checkIfValid();
            // Primary key field 'id' cannot be changed after object was created.
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    public String realmGet$name() {
        // The column is nullable, so a null stored name comes back as null.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    public void realmSet$name(String value) {
        // During construction the value is written through the table with its default flag set to
        // true, and only when the context accepts default values; when it does not, the value
        // given here is dropped and the column keeps what the row already holds.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null is stored as a null column value, not as an empty string, which the
                // nullable schema for name allows.
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            return;
        }
        // After construction the checked path applies: Realm validity first, then a direct write
        // on the bound row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
    }

    public String realmGet$slug() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.slugColKey);
    }

    public void realmSet$slug(String value) {
        // Same two paths as realmSet$name: a default-flagged table write during construction when
        // defaults are accepted, otherwise a checked row write, with null clearing the column in
        // both.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.slugColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.slugColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.slugColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.slugColKey, value);
    }

    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descriptionColKey);
    }

    public void realmSet$description(String value) {
        // Description follows the same rules; no length or content check is made before storing.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.descriptionColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.descriptionColKey, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$country_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.country_idColKey);
    }

    public void realmSet$country_id(int value) {
        // No null branch here: the column is required and the parameter is a primitive int,
        // widened to long for setLong without loss.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.country_idColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.country_idColKey, value);
    }

    public Boolean realmGet$suspended() {
        proxyState.getRealm$realm().checkIfValid();
        // The null check comes first because the column can be null, and the Boolean result must
        // report that state as null rather than as false.
        if (proxyState.getRow$realm().isNull(columnInfo.suspendedColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.suspendedColKey);
    }

    public void realmSet$suspended(Boolean value) {
        // Boolean values follow the same construction and checked paths as the string setters; a
        // non-null value is unboxed for setBoolean and null clears the column.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.suspendedColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.suspendedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.suspendedColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.suspendedColKey, value);
    }

    public String realmGet$contactNumber() {
        // Read without conversion; any format in the stored text is whatever was written.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.contactNumberColKey);
    }

    public void realmSet$contactNumber(String value) {
        // Same construction and checked paths as the other nullable string setters.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contactNumberColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.contactNumberColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contactNumberColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.contactNumberColKey, value);
    }

    public String realmGet$websiteUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.websiteUrlColKey);
    }

    public void realmSet$websiteUrl(String value) {
        // The URL strings here and in the three setters below are stored unvalidated; null clears
        // the column.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.websiteUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.websiteUrlColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.websiteUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.websiteUrlColKey, value);
    }

    public String realmGet$twitterUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.twitterUrlColKey);
    }

    public void realmSet$twitterUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.twitterUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.twitterUrlColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.twitterUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.twitterUrlColKey, value);
    }

    public String realmGet$facebookUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.facebookUrlColKey);
    }

    public void realmSet$facebookUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.facebookUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.facebookUrlColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.facebookUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.facebookUrlColKey, value);
    }

    public String realmGet$instagramUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.instagramUrlColKey);
    }

    public void realmSet$instagramUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.instagramUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.instagramUrlColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.instagramUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.instagramUrlColKey, value);
    }

    public Boolean realmGet$isIndividual() {
        // Three possible results: null when the column is null, otherwise the stored true or
        // false.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isIndividualColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.isIndividualColKey);
    }

    public void realmSet$isIndividual(Boolean value) {
        // Same Boolean rules as realmSet$suspended.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isIndividualColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.isIndividualColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isIndividualColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isIndividualColKey, value);
    }

    public String realmGet$subscription_credit() {
        // Stored as text rather than as a number, so callers receive exactly the string that was
        // written.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.subscription_creditColKey);
    }

    public void realmSet$subscription_credit(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.subscription_creditColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.subscription_creditColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.subscription_creditColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.subscription_creditColKey, value);
    }

    public Boolean realmGet$notificationAllowed() {
        // Returns null, true or false, matching the three states the nullable column can hold.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.notificationAllowedColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.notificationAllowedColKey);
    }

    public void realmSet$notificationAllowed(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.notificationAllowedColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.notificationAllowedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.notificationAllowedColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.notificationAllowedColKey, value);
    }

    public String realmGet$email() {
        // Read as stored, null included.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.emailColKey);
    }

    public void realmSet$email(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.emailColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.emailColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.emailColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.emailColKey, value);
    }

    public String realmGet$timezone() {
        // Stored as an unparsed string; nothing in this class checks its format.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.timezoneColKey);
    }

    public void realmSet$timezone(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.timezoneColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.timezoneColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.timezoneColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.timezoneColKey, value);
    }

    public Picture realmGet$picture() {
        // Each call asks the Realm for a new Picture proxy bound to the linked row; unlike the
        // gmtDistribution list, single links are not cached on this proxy.
        proxyState.getRealm$realm().checkIfValid();
        // An empty link yields null rather than a proxy for a row that does not exist.
        if (proxyState.getRow$realm().isNullLink(columnInfo.pictureColKey)) {
            return null;
        }
        // The false and empty list tell the Realm to accept no default values and exclude no
        // fields while building that proxy, so the linked row's stored data is left as it is.
        return proxyState.getRealm$realm().get(Picture.class, proxyState.getRow$realm().getLink(columnInfo.pictureColKey), false, Collections.<String> emptyList());
    }

    public void realmSet$picture(Picture value) {
        // Obtained up front because copying an unmanaged value needs the typed Realm API; the cast
        // applies whichever path is taken below.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // skip fields the caller sets explicitly
            if (proxyState.getExcludeFields$realm().contains("picture")) {
                return;
            }
            // An unmanaged Picture is first stored with copyToRealm so that it has a row to link
            // to; a managed one is used as it is.
            if (value != null && !RealmObject.isManaged(value)) {
               value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null default clears the link instead of pointing at any row.
                row.nullifyLink(columnInfo.pictureColKey);
                return;
            }
            // checkValidObject rejects a value that is not a valid managed object of this proxy's
            // Realm, so the link written next always points into the same Realm.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.pictureColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        // Outside construction there is no automatic copy: the Picture must already be managed by
        // the same Realm or checkValidObject throws.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.pictureColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.pictureColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    public Boolean realmGet$attending() {
        // Returns null when the column is null, otherwise the stored Boolean.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.attendingColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.attendingColKey);
    }

    public void realmSet$attending(Boolean value) {
        // Same Boolean rules as the other nullable flags in this class.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.attendingColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.attendingColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.attendingColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.attendingColKey, value);
    }

    public Boolean realmGet$initialCompetitiveSession() {
        // Read with the same null handling as realmGet$attending.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.initialCompetitiveSessionColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.initialCompetitiveSessionColKey);
    }

    public void realmSet$initialCompetitiveSession(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.initialCompetitiveSessionColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.initialCompetitiveSessionColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.initialCompetitiveSessionColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.initialCompetitiveSessionColKey, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$creatorId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.creatorIdColKey);
    }

    public void realmSet$creatorId(int value) {
        // Required integer: no null path, and the value is widened to long for storage.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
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

    public RealmList<ClubGMTDistribution> realmGet$gmtDistribution() {
        // Validity is checked even when the cached list is returned, so a closed Realm is reported
        // on every read.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (gmtDistributionRealmList != null) {
            return gmtDistributionRealmList;
        } else {
            // The OsList is a live view of the stored links, so changes made through the returned
            // RealmList go straight to the row.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.gmtDistributionColKey);
            gmtDistributionRealmList = new RealmList<ClubGMTDistribution>(ClubGMTDistribution.class, osList, proxyState.getRealm$realm());
            return gmtDistributionRealmList;
        }
    }

    public void realmSet$gmtDistribution(RealmList<ClubGMTDistribution> value) {
        // Unlike the single-link setters, the construction branch does not return after preparing
        // the value; it falls through to the shared write below, which runs on both paths.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // skip fields the caller sets explicitly
            if (proxyState.getExcludeFields$realm().contains("gmtDistribution")) {
                return;
            }
            // An unmanaged list is rebuilt into a new RealmList in which each unmanaged item is
            // first stored with copyToRealmOrUpdate, so every item has a row whose key can be
            // linked; nulls and already-managed items are carried over unchanged.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ClubGMTDistribution> original = value;
                value = new RealmList<ClubGMTDistribution>();
                for (ClubGMTDistribution item : original) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        item = realm.copyToRealmOrUpdate(item);
                    }
                    value.add(item);
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // The stored link list is read fresh from the row here rather than through the cached
        // RealmList.
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.gmtDistributionColKey);
        // When the sizes match, each slot is overwritten in place; otherwise the list is cleared
        // and rebuilt. With 3 stored links and 3 new items this makes three setRow calls; with 3
        // stored and 2 new, one removeAll and two addRow calls.
        if (value != null && value.size() == links.size()) {
            // Lists of equal length: replace each element in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ClubGMTDistribution linkedObject = value.get(i);
                // Every item must be a valid managed object of this Realm; checkValidObject throws
                // on the first one that is not.
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Cleared before the null check, so setting null leaves an empty list rather than the
            // old links.
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ClubGMTDistribution linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    public DefaultSport realmGet$defaultSport() {
        // Each call builds a new DefaultSport proxy for the linked row, or returns null for an
        // empty link.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.defaultSportColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(DefaultSport.class, proxyState.getRow$realm().getLink(columnInfo.defaultSportColKey), false, Collections.<String> emptyList());
    }

    public void realmSet$defaultSport(DefaultSport value) {
        // Fetched before the construction check because the construction path may need to copy an
        // unmanaged value.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // skip fields the caller sets explicitly
            if (proxyState.getExcludeFields$realm().contains("defaultSport")) {
                return;
            }
            // Unlike picture, an unmanaged DefaultSport is stored with copyToRealmOrUpdate, which
            // updates a stored object with the same primary key instead of inserting a new one.
            if (value != null && !RealmObject.isManaged(value)) {
               value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.defaultSportColKey);
                return;
            }
            // The value must be a valid managed object of this Realm before its object key is
            // linked.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.defaultSportColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Outside construction, null simply clears the link; the linked row itself is left in
        // place.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.defaultSportColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.defaultSportColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    public ClubUnitOfMeasurement realmGet$unitsOfMeasurement() {
        // Returns null for an empty link, otherwise a new proxy for the linked row.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.unitsOfMeasurementColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ClubUnitOfMeasurement.class, proxyState.getRow$realm().getLink(columnInfo.unitsOfMeasurementColKey), false, Collections.<String> emptyList());
    }

    public void realmSet$unitsOfMeasurement(ClubUnitOfMeasurement value) {
        // Same link rules as realmSet$defaultSport, including storing an unmanaged value with
        // copyToRealmOrUpdate during construction.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // skip fields the caller sets explicitly
            if (proxyState.getExcludeFields$realm().contains("unitsOfMeasurement")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
               // Only unmanaged values are copied; a managed value of this Realm goes straight to
               // the link write.
               value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.unitsOfMeasurementColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.unitsOfMeasurementColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.unitsOfMeasurementColKey);
            return;
        }
        proxyState.checkValidObject(value);
        // The link stores the object key of the value's own row, read through its proxy state.
        proxyState.getRow$realm().setLink(columnInfo.unitsOfMeasurementColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    public ClubUser realmGet$clubUser() {
        // Each call builds a new ClubUser proxy for the linked row, or returns null for an empty
        // link.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.clubUserColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ClubUser.class, proxyState.getRow$realm().getLink(columnInfo.clubUserColKey), false, Collections.<String> emptyList());
    }

    public void realmSet$clubUser(ClubUser value) {
        // Same construction and checked paths as the other single-link setters.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // skip fields the caller sets explicitly
            if (proxyState.getExcludeFields$realm().contains("clubUser")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
               // An unmanaged ClubUser gets a row first so that its object key exists for the
               // link.
               value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.clubUserColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.clubUserColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.clubUserColKey);
            return;
        }
        proxyState.checkValidObject(value);
        // Outside construction the value is only validated, never copied.
        proxyState.getRow$realm().setLink(columnInfo.clubUserColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    private static final String NO_ALIAS = "";

    /**
     * Applies a JSONObject to a managed Club and returns it. With update true and a non-null id,
     * the row with that id is reused; otherwise a new row is created with the id from the JSON.
     * Keys present in the JSON are then written one at a time, absent keys leave the row
     * untouched, and nested objects are built recursively through their own proxy classes with the
     * same update flag.
     */
    @SuppressWarnings("cast")
    public static Club createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Initial capacity 5 matches the five link fields that can be added to the list below.
        final List<String> excludeFields = new ArrayList<String>(5);
        rs_rowe_coremodels_model_realm_club_ClubRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(Club.class);
            ClubColumnInfo columnInfo = (ClubColumnInfo) realm.getSchema().getColumnInfo(Club.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true when the key is missing, so an absent id skips the
            // lookup the same way a JSON null does.
            if (!json.isNull("id")) {
                // findFirstLong returns the object key of the first row whose id equals the value,
                // or Table.NO_MATCH when none does.
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Default values are refused here so building the proxy does not write over
                    // the stored row; the finally block clears the thread-local context even if
                    // construction throws, so it never carries over into the next proxy built on
                    // this thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Club.class), false, Collections.<String> emptyList());
                    obj = new rs_rowe_coremodels_model_realm_club_ClubRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false, when id is null or missing, or when no row has that id.
        if (obj == null) {
            // Each link field present in the JSON is kept out of default-value writing at
            // construction, because it is written from the JSON further down.
            if (json.has("picture")) {
                excludeFields.add("picture");
            }
            if (json.has("gmtDistribution")) {
                excludeFields.add("gmtDistribution");
            }
            if (json.has("defaultSport")) {
                excludeFields.add("defaultSport");
            }
            if (json.has("unitsOfMeasurement")) {
                excludeFields.add("unitsOfMeasurement");
            }
            if (json.has("clubUser")) {
                excludeFields.add("clubUser");
            }
            // The id has to be known now because the primary key cannot be set later: realmSet$id
            // throws once construction ends.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // A JSON null id is passed on as a null primary key; the true argument lets
                    // default values be written for every field not in excludeFields.
                    obj = (io.realm.rs_rowe_coremodels_model_realm_club_ClubRealmProxy) realm.createObjectInternal(Club.class, null, true, excludeFields);
                } else {
                    // getInt narrows the JSON number to int, matching the int primary key.
                    obj = (io.realm.rs_rowe_coremodels_model_realm_club_ClubRealmProxy) realm.createObjectInternal(Club.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                // A missing id key is rejected, since no row can be created without a primary key.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // The proxy has finished construction here, so every setter below takes its checked path
        // and writes directly to the row.
        final rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface objProxy = (rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) obj;
        // Pattern for each scalar key: absent means untouched, JSON null means the column is set
        // to null, anything else is converted by org.json and written.
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("slug")) {
            if (json.isNull("slug")) {
                objProxy.realmSet$slug(null);
            } else {
                objProxy.realmSet$slug((String) json.getString("slug"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                objProxy.realmSet$description(null);
            } else {
                objProxy.realmSet$description((String) json.getString("description"));
            }
        }
        if (json.has("country_id")) {
            if (json.isNull("country_id")) {
                // country_id is required, so a JSON null is rejected rather than stored; values
                // already written for earlier keys stay written.
                throw new IllegalArgumentException("Trying to set non-nullable field 'country_id' to null.");
            } else {
                objProxy.realmSet$country_id((int) json.getInt("country_id"));
            }
        }
        if (json.has("suspended")) {
            if (json.isNull("suspended")) {
                objProxy.realmSet$suspended(null);
            } else {
                // getBoolean also accepts the strings true and false in any letter case and throws
                // JSONException for other values.
                objProxy.realmSet$suspended((boolean) json.getBoolean("suspended"));
            }
        }
        if (json.has("contactNumber")) {
            if (json.isNull("contactNumber")) {
                objProxy.realmSet$contactNumber(null);
            } else {
                // getString converts a non-string JSON value to its text form before storing it.
                objProxy.realmSet$contactNumber((String) json.getString("contactNumber"));
            }
        }
        if (json.has("websiteUrl")) {
            if (json.isNull("websiteUrl")) {
                objProxy.realmSet$websiteUrl(null);
            } else {
                objProxy.realmSet$websiteUrl((String) json.getString("websiteUrl"));
            }
        }
        if (json.has("twitterUrl")) {
            if (json.isNull("twitterUrl")) {
                objProxy.realmSet$twitterUrl(null);
            } else {
                objProxy.realmSet$twitterUrl((String) json.getString("twitterUrl"));
            }
        }
        if (json.has("facebookUrl")) {
            if (json.isNull("facebookUrl")) {
                objProxy.realmSet$facebookUrl(null);
            } else {
                objProxy.realmSet$facebookUrl((String) json.getString("facebookUrl"));
            }
        }
        if (json.has("instagramUrl")) {
            if (json.isNull("instagramUrl")) {
                objProxy.realmSet$instagramUrl(null);
            } else {
                objProxy.realmSet$instagramUrl((String) json.getString("instagramUrl"));
            }
        }
        if (json.has("isIndividual")) {
            if (json.isNull("isIndividual")) {
                objProxy.realmSet$isIndividual(null);
            } else {
                objProxy.realmSet$isIndividual((boolean) json.getBoolean("isIndividual"));
            }
        }
        if (json.has("subscription_credit")) {
            if (json.isNull("subscription_credit")) {
                objProxy.realmSet$subscription_credit(null);
            } else {
                objProxy.realmSet$subscription_credit((String) json.getString("subscription_credit"));
            }
        }
        if (json.has("notificationAllowed")) {
            if (json.isNull("notificationAllowed")) {
                objProxy.realmSet$notificationAllowed(null);
            } else {
                objProxy.realmSet$notificationAllowed((boolean) json.getBoolean("notificationAllowed"));
            }
        }
        if (json.has("email")) {
            if (json.isNull("email")) {
                objProxy.realmSet$email(null);
            } else {
                objProxy.realmSet$email((String) json.getString("email"));
            }
        }
        if (json.has("timezone")) {
            if (json.isNull("timezone")) {
                objProxy.realmSet$timezone(null);
            } else {
                objProxy.realmSet$timezone((String) json.getString("timezone"));
            }
        }
        if (json.has("picture")) {
            if (json.isNull("picture")) {
                objProxy.realmSet$picture(null);
            } else {
                // The nested Picture is created or updated with the same update flag before being
                // linked, so the setter always receives a managed object.
                Picture pictureObj = rs_rowe_coremodels_model_realm_general_PictureRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("picture"), update);
                objProxy.realmSet$picture(pictureObj);
            }
        }
        if (json.has("attending")) {
            if (json.isNull("attending")) {
                objProxy.realmSet$attending(null);
            } else {
                objProxy.realmSet$attending((boolean) json.getBoolean("attending"));
            }
        }
        if (json.has("initialCompetitiveSession")) {
            if (json.isNull("initialCompetitiveSession")) {
                objProxy.realmSet$initialCompetitiveSession(null);
            } else {
                objProxy.realmSet$initialCompetitiveSession((boolean) json.getBoolean("initialCompetitiveSession"));
            }
        }
        if (json.has("creatorId")) {
            if (json.isNull("creatorId")) {
                // creatorId is required, so a JSON null is refused just like country_id.
                throw new IllegalArgumentException("Trying to set non-nullable field 'creatorId' to null.");
            } else {
                objProxy.realmSet$creatorId((int) json.getInt("creatorId"));
            }
        }
        if (json.has("gmtDistribution")) {
            if (json.isNull("gmtDistribution")) {
                objProxy.realmSet$gmtDistribution(null);
            } else {
                // The stored list is emptied before the array is appended, so the result holds
                // exactly the array's items in order; an empty array leaves an empty list.
                objProxy.realmGet$gmtDistribution().clear();
                JSONArray array = json.getJSONArray("gmtDistribution");
                for (int i = 0; i < array.length(); i++) {
                    // Each element must be a JSON object; getJSONObject throws JSONException for
                    // any other element.
                    ClubGMTDistribution item = rs_rowe_coremodels_model_realm_club_ClubGMTDistributionRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$gmtDistribution().add(item);
                }
            }
        }
        if (json.has("defaultSport")) {
            if (json.isNull("defaultSport")) {
                objProxy.realmSet$defaultSport(null);
            } else {
                // Same nested handling as picture: created or updated first, then linked.
                DefaultSport defaultSportObj = rs_rowe_coremodels_model_realm_club_DefaultSportRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("defaultSport"), update);
                objProxy.realmSet$defaultSport(defaultSportObj);
            }
        }
        if (json.has("unitsOfMeasurement")) {
            if (json.isNull("unitsOfMeasurement")) {
                objProxy.realmSet$unitsOfMeasurement(null);
            } else {
                ClubUnitOfMeasurement unitsOfMeasurementObj = rs_rowe_coremodels_model_realm_club_ClubUnitOfMeasurementRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("unitsOfMeasurement"), update);
                objProxy.realmSet$unitsOfMeasurement(unitsOfMeasurementObj);
            }
        }
        if (json.has("clubUser")) {
            if (json.isNull("clubUser")) {
                objProxy.realmSet$clubUser(null);
            } else {
                // The nested ClubUser is resolved through its own proxy class with the same update
                // flag.
                ClubUser clubUserObj = rs_rowe_coremodels_model_realm_club_ClubUserRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("clubUser"), update);
                objProxy.realmSet$clubUser(clubUserObj);
            }
        }
        // Returns the proxy, which is managed by the given Realm.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a plain unmanaged Club, then stores it with
     * copyToRealmOrUpdate. Unlike the JSONObject path, the whole object is read before the Club
     * row is written, and the id may appear at any position in the object.
     */
    @SuppressWarnings("cast")
    public static Club createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain Club, not a proxy, so the setters below fill the object rather than a stored
        // row.
        final Club obj = new Club();
        final rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface objProxy = (rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) obj;
        // The reader must be positioned at the start of an object; beginObject throws otherwise.
        reader.beginObject();
        // Records whether an id key was read; checked only after the closing brace.
        boolean hasId = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // The null token is consumed before throwing.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    // nextInt throws NumberFormatException for values that are not whole numbers
                    // within int range.
                    objProxy.realmSet$id((int) reader.nextInt());
                    hasId = true;
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                } else {
                    // Each nullable string key follows this pattern: a JSON null is consumed and
                    // stored as null, otherwise the next string is read.
                    objProxy.realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("slug")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$slug(null);
                } else {
                    objProxy.realmSet$slug((String) reader.nextString());
                }
            } else if (name.equals("description")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$description(null);
                } else {
                    objProxy.realmSet$description((String) reader.nextString());
                }
            } else if (name.equals("country_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // Required integer fields refuse a JSON null, as in the JSONObject path.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'country_id' to null.");
                } else {
                    objProxy.realmSet$country_id((int) reader.nextInt());
                }
            } else if (name.equals("suspended")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$suspended(null);
                } else {
                    // nextBoolean throws when the token is not a JSON boolean.
                    objProxy.realmSet$suspended((boolean) reader.nextBoolean());
                }
            } else if (name.equals("contactNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$contactNumber(null);
                } else {
                    objProxy.realmSet$contactNumber((String) reader.nextString());
                }
            } else if (name.equals("websiteUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$websiteUrl(null);
                } else {
                    objProxy.realmSet$websiteUrl((String) reader.nextString());
                }
            } else if (name.equals("twitterUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$twitterUrl(null);
                } else {
                    objProxy.realmSet$twitterUrl((String) reader.nextString());
                }
            } else if (name.equals("facebookUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$facebookUrl(null);
                } else {
                    objProxy.realmSet$facebookUrl((String) reader.nextString());
                }
            } else if (name.equals("instagramUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$instagramUrl(null);
                } else {
                    objProxy.realmSet$instagramUrl((String) reader.nextString());
                }
            } else if (name.equals("isIndividual")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$isIndividual(null);
                } else {
                    objProxy.realmSet$isIndividual((boolean) reader.nextBoolean());
                }
            } else if (name.equals("subscription_credit")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$subscription_credit(null);
                } else {
                    objProxy.realmSet$subscription_credit((String) reader.nextString());
                }
            } else if (name.equals("notificationAllowed")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$notificationAllowed(null);
                } else {
                    objProxy.realmSet$notificationAllowed((boolean) reader.nextBoolean());
                }
            } else if (name.equals("email")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$email(null);
                } else {
                    objProxy.realmSet$email((String) reader.nextString());
                }
            } else if (name.equals("timezone")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$timezone(null);
                } else {
                    objProxy.realmSet$timezone((String) reader.nextString());
                }
            } else if (name.equals("picture")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$picture(null);
                } else {
                    // The nested reader consumes the whole Picture object from the stream; the
                    // returned value is put on the unmanaged Club and stored along with it at the
                    // end.
                    Picture pictureObj = rs_rowe_coremodels_model_realm_general_PictureRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$picture(pictureObj);
                }
            } else if (name.equals("attending")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$attending(null);
                } else {
                    objProxy.realmSet$attending((boolean) reader.nextBoolean());
                }
            } else if (name.equals("initialCompetitiveSession")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$initialCompetitiveSession(null);
                } else {
                    objProxy.realmSet$initialCompetitiveSession((boolean) reader.nextBoolean());
                }
            } else if (name.equals("creatorId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'creatorId' to null.");
                } else {
                    objProxy.realmSet$creatorId((int) reader.nextInt());
                }
            } else if (name.equals("gmtDistribution")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$gmtDistribution(null);
                } else {
                    // A fresh list is placed on the unmanaged Club and filled through the getter,
                    // which returns that same list; a repeated gmtDistribution key in one object
                    // replaces the earlier list.
                    objProxy.realmSet$gmtDistribution(new RealmList<ClubGMTDistribution>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each array element is read by the ClubGMTDistribution proxy class from
                        // the same reader.
                        ClubGMTDistribution item = rs_rowe_coremodels_model_realm_club_ClubGMTDistributionRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$gmtDistribution().add(item);
                    }
                    // endArray requires the array to be fully consumed, which the loop above
                    // guarantees.
                    reader.endArray();
                }
            } else if (name.equals("defaultSport")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$defaultSport(null);
                } else {
                    // The nested DefaultSport reader consumes its object before the next key is
                    // read.
                    DefaultSport defaultSportObj = rs_rowe_coremodels_model_realm_club_DefaultSportRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$defaultSport(defaultSportObj);
                }
            } else if (name.equals("unitsOfMeasurement")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$unitsOfMeasurement(null);
                } else {
                    ClubUnitOfMeasurement unitsOfMeasurementObj = rs_rowe_coremodels_model_realm_club_ClubUnitOfMeasurementRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$unitsOfMeasurement(unitsOfMeasurementObj);
                }
            } else if (name.equals("clubUser")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$clubUser(null);
                } else {
                    ClubUser clubUserObj = rs_rowe_coremodels_model_realm_club_ClubUserRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$clubUser(clubUserObj);
                }
            } else {
                // Unknown keys are skipped together with their whole value, so extra data in the
                // stream does not fail the import.
                reader.skipValue();
            }
        }
        reader.endObject();
        // An object without id is rejected only after it has been read completely, leaving the
        // reader past its closing brace.
        if (!hasId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealmOrUpdate updates the row with the same id if one exists, so reading the same
        // Club twice does not raise a duplicate-key error.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Builds a proxy for an existing row. The context is filled with this Realm, the row and the
     * current Club column info, with default values off and no excluded fields, and is cleared
     * once the proxy exists.
     */
    static rs_rowe_coremodels_model_realm_club_ClubRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Club.class), false, Collections.<String> emptyList());
        // Construction reads the context just set, so the new proxy is bound to the given row.
        rs_rowe_coremodels_model_realm_club_ClubRealmProxy obj = new rs_rowe_coremodels_model_realm_club_ClubRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed Club for the given object: the object itself when it already belongs to
     * this Realm file, a cached result when it was handled earlier in the same operation, the
     * existing row updated from it when update is set and its id is stored, and otherwise a new
     * copy.
     */
    public static Club copyOrUpdate(Realm realm, ClubColumnInfo columnInfo, Club object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen and unmanaged objects skip this block and are always copied or updated.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Objects from a Realm instance on another thread are refused outright.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same file on the same thread means the object is already stored here, so it is
            // returned without copying.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the managed results of this operation; a hit returns
        // the earlier result, which ends cycles among linked objects.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Club) cachedRealmObject;
        }

        Club realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Club.class);
            long pkColumnKey = columnInfo.idColKey;
            // Looks up the row by the source object's id.
            long rowIndex = table.findFirstLong(pkColumnKey, ((rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                // No row with that id: fall back to copy, still passing update along so nested
                // objects can update their own stored rows.
                canUpdate = false;
            } else {
                try {
                    // Default values are refused so constructing the proxy does not change the
                    // stored row before update writes the new values.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new rs_rowe_coremodels_model_realm_club_ClubRealmProxy();
                    // The existing proxy is cached before update runs, so a linked object that
                    // points back to this Club resolves to it instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Cleared in finally so a failed construction does not leave the thread-local
                    // context set.
                    objectContext.clear();
                }
            }
        }

        // Update writes into the found row; copy creates a new one.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an object that is not yet stored here. Scalars go through an
     * OsObjectBuilder in a single createNewObject call; links are set afterwards on the new proxy,
     * each resolved from the cache or by copyOrUpdate on the linked proxy class.
     */
    public static Club copy(Realm realm, ClubColumnInfo columnInfo, Club newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Repeats the cache check so that a direct call also reuses an earlier result for the same
        // source object.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Club) cachedRealmObject;
        }

        rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface realmObjectSource = (rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) newObject;

        Table table = realm.getTable(Club.class);
        // The import flags are handed to the builder unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.slugColKey, realmObjectSource.realmGet$slug());
        builder.addString(columnInfo.descriptionColKey, realmObjectSource.realmGet$description());
        builder.addInteger(columnInfo.country_idColKey, realmObjectSource.realmGet$country_id());
        builder.addBoolean(columnInfo.suspendedColKey, realmObjectSource.realmGet$suspended());
        builder.addString(columnInfo.contactNumberColKey, realmObjectSource.realmGet$contactNumber());
        builder.addString(columnInfo.websiteUrlColKey, realmObjectSource.realmGet$websiteUrl());
        builder.addString(columnInfo.twitterUrlColKey, realmObjectSource.realmGet$twitterUrl());
        builder.addString(columnInfo.facebookUrlColKey, realmObjectSource.realmGet$facebookUrl());
        builder.addString(columnInfo.instagramUrlColKey, realmObjectSource.realmGet$instagramUrl());
        builder.addBoolean(columnInfo.isIndividualColKey, realmObjectSource.realmGet$isIndividual());
        builder.addString(columnInfo.subscription_creditColKey, realmObjectSource.realmGet$subscription_credit());
        builder.addBoolean(columnInfo.notificationAllowedColKey, realmObjectSource.realmGet$notificationAllowed());
        builder.addString(columnInfo.emailColKey, realmObjectSource.realmGet$email());
        builder.addString(columnInfo.timezoneColKey, realmObjectSource.realmGet$timezone());
        builder.addBoolean(columnInfo.attendingColKey, realmObjectSource.realmGet$attending());
        builder.addBoolean(columnInfo.initialCompetitiveSessionColKey, realmObjectSource.realmGet$initialCompetitiveSession());
        builder.addInteger(columnInfo.creatorIdColKey, realmObjectSource.realmGet$creatorId());

        // Create the underlying object and cache it before setting any object/objectlist references. This will allow us to break any circular dependencies by using the object cache.
        rs_rowe_coremodels_model_realm_club_ClubRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Keyed by the source object, so every later reference to it within this operation reuses
        // this row.
        cache.put(newObject, realmObjectCopy);

        // The source's link is read through the interface; a null link is written as null
        // explicitly.
        Picture pictureObj = realmObjectSource.realmGet$picture();
        if (pictureObj == null) {
            realmObjectCopy.realmSet$picture(null);
        } else {
            // A Picture already handled in this operation is linked directly without copying
            // again.
            Picture cachePicture = (Picture) cache.get(pictureObj);
            if (cachePicture != null) {
                realmObjectCopy.realmSet$picture(cachePicture);
            } else {
                // Otherwise the Picture is copied or updated through its own proxy class with the
                // same update flag, cache and flags.
                realmObjectCopy.realmSet$picture(rs_rowe_coremodels_model_realm_general_PictureRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_general_PictureRealmProxy.PictureColumnInfo) realm.getSchema().getColumnInfo(Picture.class), pictureObj, update, cache, flags));
            }
        }

        // A null source list leaves the new row's list as it is; otherwise the list is cleared and
        // filled in source order, each item resolved from the cache or by copyOrUpdate.
        RealmList<ClubGMTDistribution> gmtDistributionList = realmObjectSource.realmGet$gmtDistribution();
        if (gmtDistributionList != null) {
            RealmList<ClubGMTDistribution> gmtDistributionRealmList = realmObjectCopy.realmGet$gmtDistribution();
            gmtDistributionRealmList.clear();
            for (int i = 0; i < gmtDistributionList.size(); i++) {
                ClubGMTDistribution gmtDistributionItem = gmtDistributionList.get(i);
                ClubGMTDistribution cachegmtDistribution = (ClubGMTDistribution) cache.get(gmtDistributionItem);
                if (cachegmtDistribution != null) {
                    gmtDistributionRealmList.add(cachegmtDistribution);
                } else {
                    gmtDistributionRealmList.add(rs_rowe_coremodels_model_realm_club_ClubGMTDistributionRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_club_ClubGMTDistributionRealmProxy.ClubGMTDistributionColumnInfo) realm.getSchema().getColumnInfo(ClubGMTDistribution.class), gmtDistributionItem, update, cache, flags));
                }
            }
        }

        // defaultSport, unitsOfMeasurement and clubUser below follow the same three-way resolution
        // as picture: null, cached or copied.
        DefaultSport defaultSportObj = realmObjectSource.realmGet$defaultSport();
        if (defaultSportObj == null) {
            realmObjectCopy.realmSet$defaultSport(null);
        } else {
            DefaultSport cacheDefaultSport = (DefaultSport) cache.get(defaultSportObj);
            if (cacheDefaultSport != null) {
                realmObjectCopy.realmSet$defaultSport(cacheDefaultSport);
            } else {
                realmObjectCopy.realmSet$defaultSport(rs_rowe_coremodels_model_realm_club_DefaultSportRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_club_DefaultSportRealmProxy.DefaultSportColumnInfo) realm.getSchema().getColumnInfo(DefaultSport.class), defaultSportObj, update, cache, flags));
            }
        }

        ClubUnitOfMeasurement unitsOfMeasurementObj = realmObjectSource.realmGet$unitsOfMeasurement();
        if (unitsOfMeasurementObj == null) {
            realmObjectCopy.realmSet$unitsOfMeasurement(null);
        } else {
            ClubUnitOfMeasurement cacheClubUnitOfMeasurement = (ClubUnitOfMeasurement) cache.get(unitsOfMeasurementObj);
            if (cacheClubUnitOfMeasurement != null) {
                realmObjectCopy.realmSet$unitsOfMeasurement(cacheClubUnitOfMeasurement);
            } else {
                realmObjectCopy.realmSet$unitsOfMeasurement(rs_rowe_coremodels_model_realm_club_ClubUnitOfMeasurementRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_club_ClubUnitOfMeasurementRealmProxy.ClubUnitOfMeasurementColumnInfo) realm.getSchema().getColumnInfo(ClubUnitOfMeasurement.class), unitsOfMeasurementObj, update, cache, flags));
            }
        }

        ClubUser clubUserObj = realmObjectSource.realmGet$clubUser();
        if (clubUserObj == null) {
            realmObjectCopy.realmSet$clubUser(null);
        } else {
            ClubUser cacheClubUser = (ClubUser) cache.get(clubUserObj);
            if (cacheClubUser != null) {
                realmObjectCopy.realmSet$clubUser(cacheClubUser);
            } else {
                realmObjectCopy.realmSet$clubUser(rs_rowe_coremodels_model_realm_club_ClubUserRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_club_ClubUserRealmProxy.ClubUserColumnInfo) realm.getSchema().getColumnInfo(ClubUser.class), clubUserObj, update, cache, flags));
            }
        }

        // Returns the proxy bound to the new row, with all links set.
        return realmObjectCopy;
    }

    /**
     * Writes one Club straight into the table, without building proxies, and returns its object
     * key. A duplicate id is an error here, unlike insertOrUpdate. Null strings, Booleans and
     * links are skipped, leaving the new row's initial values in place.
     */
    public static long insert(Realm realm, Club object, Map<RealmModel, Long> cache) {
        // An object already stored in this Realm file, and not frozen, is not inserted again; its
        // existing key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Club.class);
        // The native pointer is read once and used by all the static native setters below.
        long tableNativePtr = table.getNativePtr();
        ClubColumnInfo columnInfo = (ClubColumnInfo) realm.getSchema().getColumnInfo(Club.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        // realmGet$id returns int, so this boxed value is never null and the lookup always runs.
        Integer primaryKeyValue = ((rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            // A fresh row is created already carrying the id, since the primary key is set at
            // creation.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) object).realmGet$id());
        } else {
            // An existing row with this id means a duplicate; this call throws, so nothing further
            // is written.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before linked objects are inserted, so a linked object that refers back to this
        // Club reuses this key instead of inserting the Club again.
        cache.put(object, rowIndex);
        String realmGet$name = ((rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        }
        String realmGet$slug = ((rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) object).realmGet$slug();
        if (realmGet$slug != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.slugColKey, rowIndex, realmGet$slug, false);
        }
        String realmGet$description = ((rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
        }
        // Required integers are always written, with no null check.
        Table.nativeSetLong(tableNativePtr, columnInfo.country_idColKey, rowIndex, ((rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) object).realmGet$country_id(), false);
        Boolean realmGet$suspended = ((rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) object).realmGet$suspended();
        if (realmGet$suspended != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.suspendedColKey, rowIndex, realmGet$suspended, false);
        }
        String realmGet$contactNumber = ((rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) object).realmGet$contactNumber();
        if (realmGet$contactNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contactNumberColKey, rowIndex, realmGet$contactNumber, false);
        }
        String realmGet$websiteUrl = ((rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) object).realmGet$websiteUrl();
        if (realmGet$websiteUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.websiteUrlColKey, rowIndex, realmGet$websiteUrl, false);
        }
        String realmGet$twitterUrl = ((rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) object).realmGet$twitterUrl();
        if (realmGet$twitterUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.twitterUrlColKey, rowIndex, realmGet$twitterUrl, false);
        }
        String realmGet$facebookUrl = ((rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) object).realmGet$facebookUrl();
        if (realmGet$facebookUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.facebookUrlColKey, rowIndex, realmGet$facebookUrl, false);
        }
        String realmGet$instagramUrl = ((rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) object).realmGet$instagramUrl();
        if (realmGet$instagramUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.instagramUrlColKey, rowIndex, realmGet$instagramUrl, false);
        }
        Boolean realmGet$isIndividual = ((rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) object).realmGet$isIndividual();
        if (realmGet$isIndividual != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isIndividualColKey, rowIndex, realmGet$isIndividual, false);
        }
        String realmGet$subscription_credit = ((rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) object).realmGet$subscription_credit();
        if (realmGet$subscription_credit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subscription_creditColKey, rowIndex, realmGet$subscription_credit, false);
        }
        Boolean realmGet$notificationAllowed = ((rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) object).realmGet$notificationAllowed();
        if (realmGet$notificationAllowed != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.notificationAllowedColKey, rowIndex, realmGet$notificationAllowed, false);
        }
        String realmGet$email = ((rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) object).realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, rowIndex, realmGet$email, false);
        }
        String realmGet$timezone = ((rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) object).realmGet$timezone();
        if (realmGet$timezone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timezoneColKey, rowIndex, realmGet$timezone, false);
        }

        Picture pictureObj = ((rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) object).realmGet$picture();
        if (pictureObj != null) {
            // A Picture already inserted in this operation reuses its key; otherwise it is
            // inserted now and its new key is used.
            Long cachepicture = cache.get(pictureObj);
            if (cachepicture == null) {
                cachepicture = rs_rowe_coremodels_model_realm_general_PictureRealmProxy.insert(realm, pictureObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.pictureColKey, rowIndex, cachepicture, false);
        }
        Boolean realmGet$attending = ((rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) object).realmGet$attending();
        if (realmGet$attending != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.attendingColKey, rowIndex, realmGet$attending, false);
        }
        Boolean realmGet$initialCompetitiveSession = ((rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) object).realmGet$initialCompetitiveSession();
        if (realmGet$initialCompetitiveSession != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.initialCompetitiveSessionColKey, rowIndex, realmGet$initialCompetitiveSession, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.creatorIdColKey, rowIndex, ((rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) object).realmGet$creatorId(), false);

        // Items are appended to the new row's list; a null list writes nothing.
        RealmList<ClubGMTDistribution> gmtDistributionList = ((rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) object).realmGet$gmtDistribution();
        if (gmtDistributionList != null) {
            OsList gmtDistributionOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.gmtDistributionColKey);
            for (ClubGMTDistribution gmtDistributionItem : gmtDistributionList) {
                Long cacheItemIndexgmtDistribution = cache.get(gmtDistributionItem);
                if (cacheItemIndexgmtDistribution == null) {
                    // Each item not yet in the cache is inserted through its own proxy class,
                    // which records its key in the same cache.
                    cacheItemIndexgmtDistribution = rs_rowe_coremodels_model_realm_club_ClubGMTDistributionRealmProxy.insert(realm, gmtDistributionItem, cache);
                }
                gmtDistributionOsList.addRow(cacheItemIndexgmtDistribution);
            }
        }

        DefaultSport defaultSportObj = ((rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) object).realmGet$defaultSport();
        if (defaultSportObj != null) {
            Long cachedefaultSport = cache.get(defaultSportObj);
            if (cachedefaultSport == null) {
                cachedefaultSport = rs_rowe_coremodels_model_realm_club_DefaultSportRealmProxy.insert(realm, defaultSportObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.defaultSportColKey, rowIndex, cachedefaultSport, false);
        }

        ClubUnitOfMeasurement unitsOfMeasurementObj = ((rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) object).realmGet$unitsOfMeasurement();
        if (unitsOfMeasurementObj != null) {
            Long cacheunitsOfMeasurement = cache.get(unitsOfMeasurementObj);
            if (cacheunitsOfMeasurement == null) {
                cacheunitsOfMeasurement = rs_rowe_coremodels_model_realm_club_ClubUnitOfMeasurementRealmProxy.insert(realm, unitsOfMeasurementObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.unitsOfMeasurementColKey, rowIndex, cacheunitsOfMeasurement, false);
        }

        ClubUser clubUserObj = ((rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) object).realmGet$clubUser();
        if (clubUserObj != null) {
            Long cacheclubUser = cache.get(clubUserObj);
            if (cacheclubUser == null) {
                cacheclubUser = rs_rowe_coremodels_model_realm_club_ClubUserRealmProxy.insert(realm, clubUserObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.clubUserColKey, rowIndex, cacheclubUser, false);
        }
        // Returned key identifies the new row within the Club table.
        return rowIndex;
    }

    /**
     * Bulk version of insert: resolves the table, pointer and column info once, then handles each
     * Club as the single-object insert does.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Club.class);
        long tableNativePtr = table.getNativePtr();
        ClubColumnInfo columnInfo = (ClubColumnInfo) realm.getSchema().getColumnInfo(Club.class);
        long pkColumnKey = columnInfo.idColKey;
        Club object = null;
        while (objects.hasNext()) {
            object = (Club) objects.next();
            // The cache check comes first, so an object met twice, or already inserted as another
            // object's link, is written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Managed objects of this Realm are recorded with their own key and not
                    // copied.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Integer primaryKeyValue = ((rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) object).realmGet$id());
                } else {
                    // A stored row with the same id makes the whole call throw; Clubs handled
                    // earlier in the iteration stay written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$name = ((rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
                }
                String realmGet$slug = ((rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) object).realmGet$slug();
                if (realmGet$slug != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.slugColKey, rowIndex, realmGet$slug, false);
                }
                String realmGet$description = ((rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) object).realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.country_idColKey, rowIndex, ((rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) object).realmGet$country_id(), false);
                Boolean realmGet$suspended = ((rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) object).realmGet$suspended();
                if (realmGet$suspended != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.suspendedColKey, rowIndex, realmGet$suspended, false);
                }
                String realmGet$contactNumber = ((rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) object).realmGet$contactNumber();
                if (realmGet$contactNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contactNumberColKey, rowIndex, realmGet$contactNumber, false);
                }
                String realmGet$websiteUrl = ((rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) object).realmGet$websiteUrl();
                if (realmGet$websiteUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.websiteUrlColKey, rowIndex, realmGet$websiteUrl, false);
                }
                String realmGet$twitterUrl = ((rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) object).realmGet$twitterUrl();
                if (realmGet$twitterUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.twitterUrlColKey, rowIndex, realmGet$twitterUrl, false);
                }
                String realmGet$facebookUrl = ((rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) object).realmGet$facebookUrl();
                if (realmGet$facebookUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.facebookUrlColKey, rowIndex, realmGet$facebookUrl, false);
                }
                String realmGet$instagramUrl = ((rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) object).realmGet$instagramUrl();
                if (realmGet$instagramUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.instagramUrlColKey, rowIndex, realmGet$instagramUrl, false);
                }
                Boolean realmGet$isIndividual = ((rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) object).realmGet$isIndividual();
                if (realmGet$isIndividual != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isIndividualColKey, rowIndex, realmGet$isIndividual, false);
                }
                String realmGet$subscription_credit = ((rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) object).realmGet$subscription_credit();
                if (realmGet$subscription_credit != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subscription_creditColKey, rowIndex, realmGet$subscription_credit, false);
                }
                Boolean realmGet$notificationAllowed = ((rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) object).realmGet$notificationAllowed();
                if (realmGet$notificationAllowed != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.notificationAllowedColKey, rowIndex, realmGet$notificationAllowed, false);
                }
                String realmGet$email = ((rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) object).realmGet$email();
                if (realmGet$email != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, rowIndex, realmGet$email, false);
                }
                String realmGet$timezone = ((rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) object).realmGet$timezone();
                if (realmGet$timezone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timezoneColKey, rowIndex, realmGet$timezone, false);
                }

                Picture pictureObj = ((rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) object).realmGet$picture();
                if (pictureObj != null) {
                    Long cachepicture = cache.get(pictureObj);
                    if (cachepicture == null) {
                        cachepicture = rs_rowe_coremodels_model_realm_general_PictureRealmProxy.insert(realm, pictureObj, cache);
                    }
                    // Links in this loop are written through Table.setLink on the table object
                    // with the same column, row and target key.
                    table.setLink(columnInfo.pictureColKey, rowIndex, cachepicture, false);
                }
                Boolean realmGet$attending = ((rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) object).realmGet$attending();
                if (realmGet$attending != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.attendingColKey, rowIndex, realmGet$attending, false);
                }
                Boolean realmGet$initialCompetitiveSession = ((rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) object).realmGet$initialCompetitiveSession();
                if (realmGet$initialCompetitiveSession != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.initialCompetitiveSessionColKey, rowIndex, realmGet$initialCompetitiveSession, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.creatorIdColKey, rowIndex, ((rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) object).realmGet$creatorId(), false);

                RealmList<ClubGMTDistribution> gmtDistributionList = ((rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) object).realmGet$gmtDistribution();
                if (gmtDistributionList != null) {
                    // Opens the new row's list once and appends each item's key in iteration
                    // order.
                    OsList gmtDistributionOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.gmtDistributionColKey);
                    for (ClubGMTDistribution gmtDistributionItem : gmtDistributionList) {
                        Long cacheItemIndexgmtDistribution = cache.get(gmtDistributionItem);
                        if (cacheItemIndexgmtDistribution == null) {
                            cacheItemIndexgmtDistribution = rs_rowe_coremodels_model_realm_club_ClubGMTDistributionRealmProxy.insert(realm, gmtDistributionItem, cache);
                        }
                        gmtDistributionOsList.addRow(cacheItemIndexgmtDistribution);
                    }
                }

                DefaultSport defaultSportObj = ((rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) object).realmGet$defaultSport();
                if (defaultSportObj != null) {
                    Long cachedefaultSport = cache.get(defaultSportObj);
                    if (cachedefaultSport == null) {
                        cachedefaultSport = rs_rowe_coremodels_model_realm_club_DefaultSportRealmProxy.insert(realm, defaultSportObj, cache);
                    }
                    table.setLink(columnInfo.defaultSportColKey, rowIndex, cachedefaultSport, false);
                }

                ClubUnitOfMeasurement unitsOfMeasurementObj = ((rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) object).realmGet$unitsOfMeasurement();
                if (unitsOfMeasurementObj != null) {
                    Long cacheunitsOfMeasurement = cache.get(unitsOfMeasurementObj);
                    if (cacheunitsOfMeasurement == null) {
                        cacheunitsOfMeasurement = rs_rowe_coremodels_model_realm_club_ClubUnitOfMeasurementRealmProxy.insert(realm, unitsOfMeasurementObj, cache);
                    }
                    table.setLink(columnInfo.unitsOfMeasurementColKey, rowIndex, cacheunitsOfMeasurement, false);
                }

                ClubUser clubUserObj = ((rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) object).realmGet$clubUser();
                if (clubUserObj != null) {
                    Long cacheclubUser = cache.get(clubUserObj);
                    if (cacheclubUser == null) {
                        cacheclubUser = rs_rowe_coremodels_model_realm_club_ClubUserRealmProxy.insert(realm, clubUserObj, cache);
                    }
                    table.setLink(columnInfo.clubUserColKey, rowIndex, cacheclubUser, false);
                }
            }
        }
    }

    /**
     * Like insert, but a row with the same id is reused instead of raising a duplicate error, and
     * every column is written: nulls are stored as null and empty links are nullified, so the row
     * ends up matching the object field for field.
     */
    public static long insertOrUpdate(Realm realm, Club object, Map<RealmModel, Long> cache) {
        // Objects already stored in this Realm file are returned by key without rewriting their
        // row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Club.class);
        long tableNativePtr = table.getNativePtr();
        ClubColumnInfo columnInfo = (ClubColumnInfo) realm.getSchema().getColumnInfo(Club.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = ((rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) object).realmGet$id());
        }
        // A row is created only when the id is not found; a found row is overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        String realmGet$name = ((rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
            // The explicit null write clears a value the reused row may still hold.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }
        String realmGet$slug = ((rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) object).realmGet$slug();
        if (realmGet$slug != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.slugColKey, rowIndex, realmGet$slug, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.slugColKey, rowIndex, false);
        }
        String realmGet$description = ((rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
        }
        // Required integers are written unconditionally, as in insert.
        Table.nativeSetLong(tableNativePtr, columnInfo.country_idColKey, rowIndex, ((rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) object).realmGet$country_id(), false);
        Boolean realmGet$suspended = ((rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) object).realmGet$suspended();
        if (realmGet$suspended != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.suspendedColKey, rowIndex, realmGet$suspended, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.suspendedColKey, rowIndex, false);
        }
        String realmGet$contactNumber = ((rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) object).realmGet$contactNumber();
        if (realmGet$contactNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contactNumberColKey, rowIndex, realmGet$contactNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contactNumberColKey, rowIndex, false);
        }
        String realmGet$websiteUrl = ((rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) object).realmGet$websiteUrl();
        if (realmGet$websiteUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.websiteUrlColKey, rowIndex, realmGet$websiteUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.websiteUrlColKey, rowIndex, false);
        }
        String realmGet$twitterUrl = ((rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) object).realmGet$twitterUrl();
        if (realmGet$twitterUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.twitterUrlColKey, rowIndex, realmGet$twitterUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.twitterUrlColKey, rowIndex, false);
        }
        String realmGet$facebookUrl = ((rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) object).realmGet$facebookUrl();
        if (realmGet$facebookUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.facebookUrlColKey, rowIndex, realmGet$facebookUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.facebookUrlColKey, rowIndex, false);
        }
        String realmGet$instagramUrl = ((rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) object).realmGet$instagramUrl();
        if (realmGet$instagramUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.instagramUrlColKey, rowIndex, realmGet$instagramUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.instagramUrlColKey, rowIndex, false);
        }
        Boolean realmGet$isIndividual = ((rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) object).realmGet$isIndividual();
        if (realmGet$isIndividual != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isIndividualColKey, rowIndex, realmGet$isIndividual, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isIndividualColKey, rowIndex, false);
        }
        String realmGet$subscription_credit = ((rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) object).realmGet$subscription_credit();
        if (realmGet$subscription_credit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subscription_creditColKey, rowIndex, realmGet$subscription_credit, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subscription_creditColKey, rowIndex, false);
        }
        Boolean realmGet$notificationAllowed = ((rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) object).realmGet$notificationAllowed();
        if (realmGet$notificationAllowed != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.notificationAllowedColKey, rowIndex, realmGet$notificationAllowed, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.notificationAllowedColKey, rowIndex, false);
        }
        String realmGet$email = ((rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) object).realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, rowIndex, realmGet$email, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emailColKey, rowIndex, false);
        }
        String realmGet$timezone = ((rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) object).realmGet$timezone();
        if (realmGet$timezone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timezoneColKey, rowIndex, realmGet$timezone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timezoneColKey, rowIndex, false);
        }

        Picture pictureObj = ((rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) object).realmGet$picture();
        if (pictureObj != null) {
            Long cachepicture = cache.get(pictureObj);
            if (cachepicture == null) {
                // Linked objects are written with insertOrUpdate too, so their own stored rows are
                // overwritten rather than rejected.
                cachepicture = rs_rowe_coremodels_model_realm_general_PictureRealmProxy.insertOrUpdate(realm, pictureObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.pictureColKey, rowIndex, cachepicture, false);
        } else {
            // nativeNullifyLink removes a previously stored picture link when the object has none.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.pictureColKey, rowIndex);
        }
        Boolean realmGet$attending = ((rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) object).realmGet$attending();
        if (realmGet$attending != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.attendingColKey, rowIndex, realmGet$attending, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.attendingColKey, rowIndex, false);
        }
        Boolean realmGet$initialCompetitiveSession = ((rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) object).realmGet$initialCompetitiveSession();
        if (realmGet$initialCompetitiveSession != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.initialCompetitiveSessionColKey, rowIndex, realmGet$initialCompetitiveSession, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.initialCompetitiveSessionColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.creatorIdColKey, rowIndex, ((rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) object).realmGet$creatorId(), false);

        // Opened on the row before the comparison, since the choice below depends on the stored
        // list's current size.
        OsList gmtDistributionOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.gmtDistributionColKey);
        RealmList<ClubGMTDistribution> gmtDistributionList = ((rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) object).realmGet$gmtDistribution();
        // Equal sizes: each slot is replaced in place. With 4 stored links and 4 items this is
        // four setRow calls and no removal.
        if (gmtDistributionList != null && gmtDistributionList.size() == gmtDistributionOsList.size()) {
            // Lists of equal length: replace each element in place
            int objects = gmtDistributionList.size();
            for (int i = 0; i < objects; i++) {
                ClubGMTDistribution gmtDistributionItem = gmtDistributionList.get(i);
                Long cacheItemIndexgmtDistribution = cache.get(gmtDistributionItem);
                if (cacheItemIndexgmtDistribution == null) {
                    cacheItemIndexgmtDistribution = rs_rowe_coremodels_model_realm_club_ClubGMTDistributionRealmProxy.insertOrUpdate(realm, gmtDistributionItem, cache);
                }
                gmtDistributionOsList.setRow(i, cacheItemIndexgmtDistribution);
            }
        } else {
            // Otherwise, remove all and add the new ones
            gmtDistributionOsList.removeAll();
            // A null list ends here with the stored list emptied.
            if (gmtDistributionList != null) {
                for (ClubGMTDistribution gmtDistributionItem : gmtDistributionList) {
                    Long cacheItemIndexgmtDistribution = cache.get(gmtDistributionItem);
                    if (cacheItemIndexgmtDistribution == null) {
                        cacheItemIndexgmtDistribution = rs_rowe_coremodels_model_realm_club_ClubGMTDistributionRealmProxy.insertOrUpdate(realm, gmtDistributionItem, cache);
                    }
                    gmtDistributionOsList.addRow(cacheItemIndexgmtDistribution);
                }
            }
        }

        DefaultSport defaultSportObj = ((rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) object).realmGet$defaultSport();
        if (defaultSportObj != null) {
            Long cachedefaultSport = cache.get(defaultSportObj);
            if (cachedefaultSport == null) {
                cachedefaultSport = rs_rowe_coremodels_model_realm_club_DefaultSportRealmProxy.insertOrUpdate(realm, defaultSportObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.defaultSportColKey, rowIndex, cachedefaultSport, false);
        } else {
            // An empty defaultSport link is cleared, never left pointing at an earlier target.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.defaultSportColKey, rowIndex);
        }

        ClubUnitOfMeasurement unitsOfMeasurementObj = ((rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) object).realmGet$unitsOfMeasurement();
        if (unitsOfMeasurementObj != null) {
            Long cacheunitsOfMeasurement = cache.get(unitsOfMeasurementObj);
            if (cacheunitsOfMeasurement == null) {
                cacheunitsOfMeasurement = rs_rowe_coremodels_model_realm_club_ClubUnitOfMeasurementRealmProxy.insertOrUpdate(realm, unitsOfMeasurementObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.unitsOfMeasurementColKey, rowIndex, cacheunitsOfMeasurement, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.unitsOfMeasurementColKey, rowIndex);
        }

        ClubUser clubUserObj = ((rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) object).realmGet$clubUser();
        if (clubUserObj != null) {
            Long cacheclubUser = cache.get(clubUserObj);
            if (cacheclubUser == null) {
                cacheclubUser = rs_rowe_coremodels_model_realm_club_ClubUserRealmProxy.insertOrUpdate(realm, clubUserObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.clubUserColKey, rowIndex, cacheclubUser, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.clubUserColKey, rowIndex);
        }
        // Returns the key of the row that was created or overwritten.
        return rowIndex;
    }

    /**
     * Bulk version of insertOrUpdate, applying the same overwrite rules to each Club from the
     * iterator.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Club.class);
        long tableNativePtr = table.getNativePtr();
        ClubColumnInfo columnInfo = (ClubColumnInfo) realm.getSchema().getColumnInfo(Club.class);
        long pkColumnKey = columnInfo.idColKey;
        Club object = null;
        while (objects.hasNext()) {
            object = (Club) objects.next();
            // Objects already in the cache were written earlier in this operation and are skipped.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Integer primaryKeyValue = ((rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) object).realmGet$id());
                }
                // Missing rows are created with the id; found rows are overwritten without any
                // duplicate error.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) object).realmGet$id());
                }
                cache.put(object, rowIndex);
                String realmGet$name = ((rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
                }
                String realmGet$slug = ((rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) object).realmGet$slug();
                if (realmGet$slug != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.slugColKey, rowIndex, realmGet$slug, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.slugColKey, rowIndex, false);
                }
                String realmGet$description = ((rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) object).realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.country_idColKey, rowIndex, ((rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) object).realmGet$country_id(), false);
                Boolean realmGet$suspended = ((rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) object).realmGet$suspended();
                if (realmGet$suspended != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.suspendedColKey, rowIndex, realmGet$suspended, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.suspendedColKey, rowIndex, false);
                }
                String realmGet$contactNumber = ((rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) object).realmGet$contactNumber();
                if (realmGet$contactNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contactNumberColKey, rowIndex, realmGet$contactNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.contactNumberColKey, rowIndex, false);
                }
                String realmGet$websiteUrl = ((rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) object).realmGet$websiteUrl();
                if (realmGet$websiteUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.websiteUrlColKey, rowIndex, realmGet$websiteUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.websiteUrlColKey, rowIndex, false);
                }
                String realmGet$twitterUrl = ((rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) object).realmGet$twitterUrl();
                if (realmGet$twitterUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.twitterUrlColKey, rowIndex, realmGet$twitterUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.twitterUrlColKey, rowIndex, false);
                }
                String realmGet$facebookUrl = ((rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) object).realmGet$facebookUrl();
                if (realmGet$facebookUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.facebookUrlColKey, rowIndex, realmGet$facebookUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.facebookUrlColKey, rowIndex, false);
                }
                String realmGet$instagramUrl = ((rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) object).realmGet$instagramUrl();
                if (realmGet$instagramUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.instagramUrlColKey, rowIndex, realmGet$instagramUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.instagramUrlColKey, rowIndex, false);
                }
                Boolean realmGet$isIndividual = ((rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) object).realmGet$isIndividual();
                if (realmGet$isIndividual != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isIndividualColKey, rowIndex, realmGet$isIndividual, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isIndividualColKey, rowIndex, false);
                }
                String realmGet$subscription_credit = ((rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) object).realmGet$subscription_credit();
                if (realmGet$subscription_credit != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subscription_creditColKey, rowIndex, realmGet$subscription_credit, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.subscription_creditColKey, rowIndex, false);
                }
                Boolean realmGet$notificationAllowed = ((rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) object).realmGet$notificationAllowed();
                if (realmGet$notificationAllowed != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.notificationAllowedColKey, rowIndex, realmGet$notificationAllowed, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.notificationAllowedColKey, rowIndex, false);
                }
                String realmGet$email = ((rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) object).realmGet$email();
                if (realmGet$email != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, rowIndex, realmGet$email, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.emailColKey, rowIndex, false);
                }
                String realmGet$timezone = ((rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) object).realmGet$timezone();
                if (realmGet$timezone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timezoneColKey, rowIndex, realmGet$timezone, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.timezoneColKey, rowIndex, false);
                }

                Picture pictureObj = ((rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) object).realmGet$picture();
                if (pictureObj != null) {
                    Long cachepicture = cache.get(pictureObj);
                    if (cachepicture == null) {
                        cachepicture = rs_rowe_coremodels_model_realm_general_PictureRealmProxy.insertOrUpdate(realm, pictureObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.pictureColKey, rowIndex, cachepicture, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.pictureColKey, rowIndex);
                }
                Boolean realmGet$attending = ((rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) object).realmGet$attending();
                if (realmGet$attending != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.attendingColKey, rowIndex, realmGet$attending, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.attendingColKey, rowIndex, false);
                }
                Boolean realmGet$initialCompetitiveSession = ((rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) object).realmGet$initialCompetitiveSession();
                if (realmGet$initialCompetitiveSession != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.initialCompetitiveSessionColKey, rowIndex, realmGet$initialCompetitiveSession, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.initialCompetitiveSessionColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.creatorIdColKey, rowIndex, ((rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) object).realmGet$creatorId(), false);

                OsList gmtDistributionOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.gmtDistributionColKey);
                RealmList<ClubGMTDistribution> gmtDistributionList = ((rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) object).realmGet$gmtDistribution();
                // Same in-place or rebuild choice for the list as in the single-object
                // insertOrUpdate.
                if (gmtDistributionList != null && gmtDistributionList.size() == gmtDistributionOsList.size()) {
                    // Lists of equal length: replace each element in place
                    int size = gmtDistributionList.size();
                    for (int i = 0; i < size; i++) {
                        ClubGMTDistribution gmtDistributionItem = gmtDistributionList.get(i);
                        Long cacheItemIndexgmtDistribution = cache.get(gmtDistributionItem);
                        if (cacheItemIndexgmtDistribution == null) {
                            cacheItemIndexgmtDistribution = rs_rowe_coremodels_model_realm_club_ClubGMTDistributionRealmProxy.insertOrUpdate(realm, gmtDistributionItem, cache);
                        }
                        gmtDistributionOsList.setRow(i, cacheItemIndexgmtDistribution);
                    }
                } else {
                    // Otherwise, remove all and add the new ones
                    gmtDistributionOsList.removeAll();
                    if (gmtDistributionList != null) {
                        for (ClubGMTDistribution gmtDistributionItem : gmtDistributionList) {
                            Long cacheItemIndexgmtDistribution = cache.get(gmtDistributionItem);
                            if (cacheItemIndexgmtDistribution == null) {
                                cacheItemIndexgmtDistribution = rs_rowe_coremodels_model_realm_club_ClubGMTDistributionRealmProxy.insertOrUpdate(realm, gmtDistributionItem, cache);
                            }
                            gmtDistributionOsList.addRow(cacheItemIndexgmtDistribution);
                        }
                    }
                }

                DefaultSport defaultSportObj = ((rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) object).realmGet$defaultSport();
                if (defaultSportObj != null) {
                    Long cachedefaultSport = cache.get(defaultSportObj);
                    if (cachedefaultSport == null) {
                        cachedefaultSport = rs_rowe_coremodels_model_realm_club_DefaultSportRealmProxy.insertOrUpdate(realm, defaultSportObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.defaultSportColKey, rowIndex, cachedefaultSport, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.defaultSportColKey, rowIndex);
                }

                ClubUnitOfMeasurement unitsOfMeasurementObj = ((rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) object).realmGet$unitsOfMeasurement();
                if (unitsOfMeasurementObj != null) {
                    Long cacheunitsOfMeasurement = cache.get(unitsOfMeasurementObj);
                    if (cacheunitsOfMeasurement == null) {
                        cacheunitsOfMeasurement = rs_rowe_coremodels_model_realm_club_ClubUnitOfMeasurementRealmProxy.insertOrUpdate(realm, unitsOfMeasurementObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.unitsOfMeasurementColKey, rowIndex, cacheunitsOfMeasurement, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.unitsOfMeasurementColKey, rowIndex);
                }

                ClubUser clubUserObj = ((rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) object).realmGet$clubUser();
                if (clubUserObj != null) {
                    Long cacheclubUser = cache.get(clubUserObj);
                    if (cacheclubUser == null) {
                        cacheclubUser = rs_rowe_coremodels_model_realm_club_ClubUserRealmProxy.insertOrUpdate(realm, clubUserObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.clubUserColKey, rowIndex, cacheclubUser, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.clubUserColKey, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged Club from a managed one, copying linked objects down to maxDepth levels
     * below the starting call. The cache maps each managed object to its copy and the shallowest
     * depth it was copied at, so shared objects become shared copies and cycles stop.
     */
    public static Club createDetachedCopy(Club realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Beyond the depth limit, or for a missing link, the result is null, and the caller stores
        // that null as the link.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Club unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Club();
            // Registered before the fields are copied, so a link back to this Club during the copy
            // returns this same object.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already copied at this depth or a shallower one, so that copy holds at least as
                // much as a new one would.
                return (Club)cachedObject.object;
            }
            // Seen only at a deeper level before: the same copy object is refilled and its
            // minDepth lowered, so its links reach further. With maxDepth 2, a Club first met at
            // depth 2 had its links cut off; met again at depth 1, the check 1 >= 2 fails and its
            // links are now copied down to depth 2.
            unmanagedObject = (Club)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface unmanagedCopy = (rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) unmanagedObject;
        rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface realmSource = (rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) realmObject;
        // Scalars are copied as read, with no depth limit applied to them.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$slug(realmSource.realmGet$slug());
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());
        unmanagedCopy.realmSet$country_id(realmSource.realmGet$country_id());
        unmanagedCopy.realmSet$suspended(realmSource.realmGet$suspended());
        unmanagedCopy.realmSet$contactNumber(realmSource.realmGet$contactNumber());
        unmanagedCopy.realmSet$websiteUrl(realmSource.realmGet$websiteUrl());
        unmanagedCopy.realmSet$twitterUrl(realmSource.realmGet$twitterUrl());
        unmanagedCopy.realmSet$facebookUrl(realmSource.realmGet$facebookUrl());
        unmanagedCopy.realmSet$instagramUrl(realmSource.realmGet$instagramUrl());
        unmanagedCopy.realmSet$isIndividual(realmSource.realmGet$isIndividual());
        unmanagedCopy.realmSet$subscription_credit(realmSource.realmGet$subscription_credit());
        unmanagedCopy.realmSet$notificationAllowed(realmSource.realmGet$notificationAllowed());
        unmanagedCopy.realmSet$email(realmSource.realmGet$email());
        unmanagedCopy.realmSet$timezone(realmSource.realmGet$timezone());

        // Deep copy of picture
        unmanagedCopy.realmSet$picture(rs_rowe_coremodels_model_realm_general_PictureRealmProxy.createDetachedCopy(realmSource.realmGet$picture(), (currentDepth + 1), maxDepth, cache));

        // These scalar copies sit between the link copies but do not depend on them.
        unmanagedCopy.realmSet$attending(realmSource.realmGet$attending());
        unmanagedCopy.realmSet$initialCompetitiveSession(realmSource.realmGet$initialCompetitiveSession());
        unmanagedCopy.realmSet$creatorId(realmSource.realmGet$creatorId());

        // Deep copy of gmtDistribution
        if (currentDepth == maxDepth) {
            // At the depth limit the list itself is set to null, whereas single links get null
            // from the child call at currentDepth + 1. With maxDepth 0 the top Club keeps only its
            // scalars.
            unmanagedCopy.realmSet$gmtDistribution(null);
        } else {
            RealmList<ClubGMTDistribution> managedgmtDistributionList = realmSource.realmGet$gmtDistribution();
            RealmList<ClubGMTDistribution> unmanagedgmtDistributionList = new RealmList<ClubGMTDistribution>();
            unmanagedCopy.realmSet$gmtDistribution(unmanagedgmtDistributionList);
            // All items share the next depth; each is copied by the ClubGMTDistribution proxy
            // class with the same cache.
            int nextDepth = currentDepth + 1;
            int size = managedgmtDistributionList.size();
            for (int i = 0; i < size; i++) {
                ClubGMTDistribution item = rs_rowe_coremodels_model_realm_club_ClubGMTDistributionRealmProxy.createDetachedCopy(managedgmtDistributionList.get(i), nextDepth, maxDepth, cache);
                unmanagedgmtDistributionList.add(item);
            }
        }

        // Deep copy of defaultSport
        unmanagedCopy.realmSet$defaultSport(rs_rowe_coremodels_model_realm_club_DefaultSportRealmProxy.createDetachedCopy(realmSource.realmGet$defaultSport(), (currentDepth + 1), maxDepth, cache));

        // Deep copy of unitsOfMeasurement
        unmanagedCopy.realmSet$unitsOfMeasurement(rs_rowe_coremodels_model_realm_club_ClubUnitOfMeasurementRealmProxy.createDetachedCopy(realmSource.realmGet$unitsOfMeasurement(), (currentDepth + 1), maxDepth, cache));

        // Deep copy of clubUser
        unmanagedCopy.realmSet$clubUser(rs_rowe_coremodels_model_realm_club_ClubUserRealmProxy.createDetachedCopy(realmSource.realmGet$clubUser(), (currentDepth + 1), maxDepth, cache));

        // Returns the copy, which may be an object created earlier for the same managed Club.
        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with every value of newObject, scalars and links
     * alike, in one builder write, and returns realmObject. Linked objects are resolved from the
     * cache or stored with copyOrUpdate in update mode.
     */
    static Club update(Realm realm, ClubColumnInfo columnInfo, Club realmObject, Club newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface realmObjectTarget = (rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) realmObject;
        rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface realmObjectSource = (rs_rowe_coremodels_model_realm_club_ClubRealmProxyInterface) newObject;
        Table table = realm.getTable(Club.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The id goes into the builder as well; updateExistingTopLevelObject locates the stored
        // row by this primary key.
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.slugColKey, realmObjectSource.realmGet$slug());
        builder.addString(columnInfo.descriptionColKey, realmObjectSource.realmGet$description());
        builder.addInteger(columnInfo.country_idColKey, realmObjectSource.realmGet$country_id());
        builder.addBoolean(columnInfo.suspendedColKey, realmObjectSource.realmGet$suspended());
        builder.addString(columnInfo.contactNumberColKey, realmObjectSource.realmGet$contactNumber());
        builder.addString(columnInfo.websiteUrlColKey, realmObjectSource.realmGet$websiteUrl());
        builder.addString(columnInfo.twitterUrlColKey, realmObjectSource.realmGet$twitterUrl());
        builder.addString(columnInfo.facebookUrlColKey, realmObjectSource.realmGet$facebookUrl());
        builder.addString(columnInfo.instagramUrlColKey, realmObjectSource.realmGet$instagramUrl());
        builder.addBoolean(columnInfo.isIndividualColKey, realmObjectSource.realmGet$isIndividual());
        builder.addString(columnInfo.subscription_creditColKey, realmObjectSource.realmGet$subscription_credit());
        builder.addBoolean(columnInfo.notificationAllowedColKey, realmObjectSource.realmGet$notificationAllowed());
        builder.addString(columnInfo.emailColKey, realmObjectSource.realmGet$email());
        builder.addString(columnInfo.timezoneColKey, realmObjectSource.realmGet$timezone());

        Picture pictureObj = realmObjectSource.realmGet$picture();
        if (pictureObj == null) {
            // A null link is written as null, clearing any earlier link.
            builder.addNull(columnInfo.pictureColKey);
        } else {
            Picture cachepicture = (Picture) cache.get(pictureObj);
            if (cachepicture != null) {
                builder.addObject(columnInfo.pictureColKey, cachepicture);
            } else {
                // Linked objects are always handled in update mode here, whatever mode the outer
                // call used.
                builder.addObject(columnInfo.pictureColKey, rs_rowe_coremodels_model_realm_general_PictureRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_general_PictureRealmProxy.PictureColumnInfo) realm.getSchema().getColumnInfo(Picture.class), pictureObj, true, cache, flags));
            }
        }
        builder.addBoolean(columnInfo.attendingColKey, realmObjectSource.realmGet$attending());
        builder.addBoolean(columnInfo.initialCompetitiveSessionColKey, realmObjectSource.realmGet$initialCompetitiveSession());
        builder.addInteger(columnInfo.creatorIdColKey, realmObjectSource.realmGet$creatorId());

        RealmList<ClubGMTDistribution> gmtDistributionList = realmObjectSource.realmGet$gmtDistribution();
        if (gmtDistributionList != null) {
            // Items are collected into an unmanaged list of managed objects that the builder
            // writes in one step.
            RealmList<ClubGMTDistribution> gmtDistributionManagedCopy = new RealmList<ClubGMTDistribution>();
            for (int i = 0; i < gmtDistributionList.size(); i++) {
                ClubGMTDistribution gmtDistributionItem = gmtDistributionList.get(i);
                ClubGMTDistribution cachegmtDistribution = (ClubGMTDistribution) cache.get(gmtDistributionItem);
                if (cachegmtDistribution != null) {
                    gmtDistributionManagedCopy.add(cachegmtDistribution);
                } else {
                    gmtDistributionManagedCopy.add(rs_rowe_coremodels_model_realm_club_ClubGMTDistributionRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_club_ClubGMTDistributionRealmProxy.ClubGMTDistributionColumnInfo) realm.getSchema().getColumnInfo(ClubGMTDistribution.class), gmtDistributionItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.gmtDistributionColKey, gmtDistributionManagedCopy);
        } else {
            // A null source list is written as an empty list, so previously stored items are
            // unlinked.
            builder.addObjectList(columnInfo.gmtDistributionColKey, new RealmList<ClubGMTDistribution>());
        }

        DefaultSport defaultSportObj = realmObjectSource.realmGet$defaultSport();
        if (defaultSportObj == null) {
            builder.addNull(columnInfo.defaultSportColKey);
        } else {
            DefaultSport cachedefaultSport = (DefaultSport) cache.get(defaultSportObj);
            if (cachedefaultSport != null) {
                builder.addObject(columnInfo.defaultSportColKey, cachedefaultSport);
            } else {
                builder.addObject(columnInfo.defaultSportColKey, rs_rowe_coremodels_model_realm_club_DefaultSportRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_club_DefaultSportRealmProxy.DefaultSportColumnInfo) realm.getSchema().getColumnInfo(DefaultSport.class), defaultSportObj, true, cache, flags));
            }
        }

        ClubUnitOfMeasurement unitsOfMeasurementObj = realmObjectSource.realmGet$unitsOfMeasurement();
        if (unitsOfMeasurementObj == null) {
            builder.addNull(columnInfo.unitsOfMeasurementColKey);
        } else {
            ClubUnitOfMeasurement cacheunitsOfMeasurement = (ClubUnitOfMeasurement) cache.get(unitsOfMeasurementObj);
            if (cacheunitsOfMeasurement != null) {
                builder.addObject(columnInfo.unitsOfMeasurementColKey, cacheunitsOfMeasurement);
            } else {
                builder.addObject(columnInfo.unitsOfMeasurementColKey, rs_rowe_coremodels_model_realm_club_ClubUnitOfMeasurementRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_club_ClubUnitOfMeasurementRealmProxy.ClubUnitOfMeasurementColumnInfo) realm.getSchema().getColumnInfo(ClubUnitOfMeasurement.class), unitsOfMeasurementObj, true, cache, flags));
            }
        }

        ClubUser clubUserObj = realmObjectSource.realmGet$clubUser();
        if (clubUserObj == null) {
            builder.addNull(columnInfo.clubUserColKey);
        } else {
            ClubUser cacheclubUser = (ClubUser) cache.get(clubUserObj);
            if (cacheclubUser != null) {
                builder.addObject(columnInfo.clubUserColKey, cacheclubUser);
            } else {
                builder.addObject(columnInfo.clubUserColKey, rs_rowe_coremodels_model_realm_club_ClubUserRealmProxy.copyOrUpdate(realm, (rs_rowe_coremodels_model_realm_club_ClubUserRealmProxy.ClubUserColumnInfo) realm.getSchema().getColumnInfo(ClubUser.class), clubUserObj, true, cache, flags));
            }
        }

        // Applies all collected values in one call; until this point the row is unchanged.
        builder.updateExistingTopLevelObject();
        // Returns the same proxy that was passed in, now reading newObject's values.
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted row or closed Realm gives fixed text instead of reading any column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output looks like Club = proxy[{id:5},{name:null},...]; each getter is called again for
        // the value after its null test.
        StringBuilder stringBuilder = new StringBuilder("Club = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{slug:");
        stringBuilder.append(realmGet$slug() != null ? realmGet$slug() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{country_id:");
        stringBuilder.append(realmGet$country_id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{suspended:");
        stringBuilder.append(realmGet$suspended() != null ? realmGet$suspended() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contactNumber:");
        stringBuilder.append(realmGet$contactNumber() != null ? realmGet$contactNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{websiteUrl:");
        stringBuilder.append(realmGet$websiteUrl() != null ? realmGet$websiteUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{twitterUrl:");
        stringBuilder.append(realmGet$twitterUrl() != null ? realmGet$twitterUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{facebookUrl:");
        stringBuilder.append(realmGet$facebookUrl() != null ? realmGet$facebookUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{instagramUrl:");
        stringBuilder.append(realmGet$instagramUrl() != null ? realmGet$instagramUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isIndividual:");
        stringBuilder.append(realmGet$isIndividual() != null ? realmGet$isIndividual() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subscription_credit:");
        stringBuilder.append(realmGet$subscription_credit() != null ? realmGet$subscription_credit() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{notificationAllowed:");
        stringBuilder.append(realmGet$notificationAllowed() != null ? realmGet$notificationAllowed() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{email:");
        stringBuilder.append(realmGet$email() != null ? realmGet$email() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timezone:");
        stringBuilder.append(realmGet$timezone() != null ? realmGet$timezone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{picture:");
        // A linked object appears only as its class name or null, so the text never follows links.
        stringBuilder.append(realmGet$picture() != null ? "Picture" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attending:");
        stringBuilder.append(realmGet$attending() != null ? realmGet$attending() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{initialCompetitiveSession:");
        stringBuilder.append(realmGet$initialCompetitiveSession() != null ? realmGet$initialCompetitiveSession() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{creatorId:");
        stringBuilder.append(realmGet$creatorId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gmtDistribution:");
        // Shows only the element count, for example RealmList<ClubGMTDistribution>[3].
        stringBuilder.append("RealmList<ClubGMTDistribution>[").append(realmGet$gmtDistribution().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{defaultSport:");
        stringBuilder.append(realmGet$defaultSport() != null ? "DefaultSport" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unitsOfMeasurement:");
        stringBuilder.append(realmGet$unitsOfMeasurement() != null ? "ClubUnitOfMeasurement" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{clubUser:");
        stringBuilder.append(realmGet$clubUser() != null ? "ClubUser" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes the row binding to the library and to other proxies, which read this Club's
        // Realm and object key through it.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash combines the Realm file path, table name and object key, the identity equals
        // also compares, so equal proxies hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // 17 and 31 are the customary seed and multiplier for combining several field hashes.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR of its halves: key 5 contributes 5, while keys
        // 0 and 4294967297 both contribute 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another proxy of exactly this class can be equal; a plain unmanaged Club never is.
        if (o == null || getClass() != o.getClass()) return false;

        rs_rowe_coremodels_model_realm_club_ClubRealmProxy aClub = (rs_rowe_coremodels_model_realm_club_ClubRealmProxy)o;

        BaseRealm otherRealm = aClub.proxyState.getRealm$realm();

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = otherRealm.getPath();
        // The Realm file paths must match, with a null path equal only to another null path.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen proxy and a live proxy of the same row are not equal.
        if (proxyState.getRealm$realm().isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies of the same row read at different Realm versions compare unequal.
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aClub.proxyState.getRow$realm().getTable().getName();

        // Table names are compared with the same null handling as the paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Finally the object keys must match; together with path and table name this identifies
        // one row.
        if (proxyState.getRow$realm().getObjectKey() != aClub.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    public static String getSimpleClassName() {
        // Name under which Club is stored, the same one used for the schema lookups above.
        return "Club";
    }

    public static final class ClassNameHelper {
        /**
         * The same internal name, available as a compile-time constant.
         */
        public static final String INTERNAL_CLASS_NAME = "Club";
    }
}
