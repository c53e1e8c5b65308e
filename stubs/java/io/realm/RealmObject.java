// Stands in for Realm's engine (in-memory, for running on a plain JVM): the base class of the
// models. An object is managed while the in-memory store holds it.
package io.realm;

public abstract class RealmObject implements RealmModel {

    /** Removes this stored object from its realm; links to it become null, lists drop it. */
    public final void deleteFromRealm() {
        MemoryStore store = MemoryStore.of(this);
        if (store == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        store.delete(java.util.Collections.singletonList(this));
    }
}
