// Stands in for Realm's engine (in-memory, for running on a plain JVM): the read-only result list
// of a query, a snapshot taken when the query ran.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {

    private final List<E> items;

    RealmResults(List<E> items) {
        this.items = items;
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return sort(new String[]{fieldName}, new Sort[]{sortOrder});
    }

    public RealmResults<E> sort(String[] fieldNames, Sort[] sortOrders) {
        return new RealmResults<>(MemoryStore.sorted(new ArrayList<>(items), fieldNames, sortOrders));
    }

    /** Deletes every object of these results from its realm; the results are then empty. */
    public boolean deleteAllFromRealm() {
        boolean any = !items.isEmpty();
        MemoryStore.deleteManaged(new ArrayList<Object>(items));
        items.clear();
        return any;
    }
}
