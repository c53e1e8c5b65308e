// Stands in for Realm's engine (in-memory, for running on a plain JVM). A Realm is a handle on the
// in-memory store named by its configuration; every handle on that name sees the same objects.
// Stored objects are the managed ones: queries return them, copyFromRealm detaches deep copies.
// A handle reads at the version of its opening or of its own latest transaction.
package io.realm;

import android.content.Context;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

public final class Realm {

    private static RealmConfiguration defaultConfiguration;

    private final MemoryStore store;
    private boolean beganTransaction;
    private long version;

    private Realm(MemoryStore store) {
        this.store = store;
        this.version = store.latest();
    }

    public static synchronized void init(Context context) {
        if (defaultConfiguration == null) {
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static synchronized RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = getDefaultConfiguration();
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return new Realm(MemoryStore.open(configuration));
    }

    /** Runs the configuration's migration on an existing store whose version is lower. */
    public static void migrateRealm(RealmConfiguration configuration) throws FileNotFoundException {
        MemoryStore store = MemoryStore.named(configuration.name, false);
        if (store == null) {
            throw new FileNotFoundException("Cannot migrate a Realm file which doesn't exist: " + configuration.name);
        }
        store.migrate(configuration);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(clazz, store.all(clazz));
    }

    public void beginTransaction() {
        store.begin();
        beganTransaction = true;
    }

    public void commitTransaction() {
        store.commit();
        beganTransaction = false;
        version = store.latest();
    }

    public boolean isInTransaction() {
        return beganTransaction;
    }

    /** Ends this handle's write transaction as close() does; changes made in it are not undone. */
    public void cancelTransaction() {
        close();
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        return store.copyIn(object, false, false);
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        return store.copyIn(object, true, true);
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> stored = new ArrayList<>();
        for (E object : objects) {
            stored.add(copyToRealmOrUpdate(object));
        }
        return stored;
    }

    public void insertOrUpdate(RealmModel object) {
        store.copyIn(object, true, false);
    }

    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        return store.copyOut(realmObject, new IdentityHashMap<>(), version);
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        IdentityHashMap<Object, Object> done = new IdentityHashMap<>();
        List<E> copies = new ArrayList<>();
        for (E object : realmObjects) {
            copies.add(store.copyOut(object, done, version));
        }
        return copies;
    }

    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        return store.create(clazz, primaryKeyValue);
    }

    /** Creates one object per element of a JSON array; keys are the model's field names. */
    public <E extends RealmModel> void createAllFromJson(Class<E> clazz, String json) {
        store.importJson(clazz, json, false);
    }

    /** As createAllFromJson, but an object whose primary key is stored is updated with the keys given. */
    public <E extends RealmModel> void createOrUpdateAllFromJson(Class<E> clazz, String json) {
        MemoryStore.checkHasPrimaryKey(clazz);
        store.importJson(clazz, json, true);
    }

    public void delete(Class<? extends RealmModel> clazz) {
        store.delete(store.all(clazz));
    }

    public void deleteAll() {
        store.deleteAll();
    }

    /** A write transaction begun on this handle and still open ends with it. */
    public void close() {
        if (beganTransaction) {
            store.release();
            beganTransaction = false;
        }
    }
}
