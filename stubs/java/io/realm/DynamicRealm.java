// Stands in for Realm's engine (in-memory, for running on a plain JVM): a schema-less handle that
// reads the stored schema version.
package io.realm;

public class DynamicRealm {

    private final MemoryStore store;

    DynamicRealm(MemoryStore store) {
        this.store = store;
    }

    /** Opens the store without a schema check; a store opened first here has version -1. */
    public static DynamicRealm getInstance(RealmConfiguration configuration) {
        return new DynamicRealm(MemoryStore.named(configuration.name, true));
    }

    public long getVersion() {
        return store.version;
    }

    public void close() {
    }
}
