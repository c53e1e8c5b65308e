// Stands in for Realm's engine (in-memory, for running on a plain JVM): the list type of model
// fields. A plain list; lists of stored objects hold stored objects.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {

    public RealmList() {
    }

    public RealmQuery<E> where() {
        return new RealmQuery<>(null, new ArrayList<>(this));
    }

    /** Deletes the stored objects of this list from their realm and empties the list. */
    public boolean deleteAllFromRealm() {
        boolean any = !isEmpty();
        MemoryStore.deleteManaged(new ArrayList<Object>(this));
        clear();
        return any;
    }
}
