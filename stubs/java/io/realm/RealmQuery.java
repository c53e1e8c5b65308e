// Stands in for Realm's engine (in-memory, for running on a plain JVM): a query over the objects
// of one class (or of one list). Conditions are ANDed; not() negates the next condition or group;
// a dotted field name follows links and lists (any element may match).
package io.realm;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;

/**
 * Collects conditions as predicates in a stack of groups, so the bottom list is the whole query's
 * AND and each beginGroup pushes a nested list that endGroup folds back as one term. findAll then
 * filters the source with that bottom list and runs the sort and limit steps in the order they
 * were added.
 */
public class RealmQuery<E> {

    private final Class<?> clazz;
    private final List<E> source;
    private final ArrayDeque<List<Predicate<Object>>> groups = new ArrayDeque<>();
    private final ArrayDeque<Boolean> groupNegated = new ArrayDeque<>();
    private boolean negateNext;
    private final List<UnaryOperator<List<E>>> steps = new ArrayList<>();

    RealmQuery(Class<?> clazz, List<E> source) {
        this.clazz = clazz;
        this.source = source;
        groups.push(new ArrayList<>());
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return condition(fieldName, v -> MemoryStore.same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return condition(fieldName, v -> MemoryStore.same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return condition(fieldName, v -> MemoryStore.same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return condition(fieldName, v -> MemoryStore.same(v, value));
    }

    public RealmQuery<E> in(String fieldName, Integer[] values) {
        return condition(fieldName, v -> {
            for (Integer value : values) {
                if (MemoryStore.same(v, value)) return true;
            }
            return false;
        });
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        String needle = fold(value == null ? "" : value, casing);
        return condition(fieldName, v -> v instanceof String && fold((String) v, casing).contains(needle));
    }

    public RealmQuery<E> beginsWith(String fieldName, String value, Case casing) {
        String prefix = fold(value == null ? "" : value, casing);
        return condition(fieldName, v -> v instanceof String && fold((String) v, casing).startsWith(prefix));
    }

    public RealmQuery<E> between(String fieldName, Date from, Date to) {
        return condition(fieldName, v -> v instanceof Date
                && MemoryStore.compare(v, from) >= 0 && MemoryStore.compare(v, to) <= 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, Date value) {
        return condition(fieldName, v -> v instanceof Date && MemoryStore.compare(v, value) <= 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, Date value) {
        return condition(fieldName, v -> v instanceof Date && MemoryStore.compare(v, value) >= 0);
    }

    public RealmQuery<E> not() {
        negateNext = true;
        return this;
    }

    public RealmQuery<E> beginGroup() {
        groupNegated.push(negateNext);
        negateNext = false;
        groups.push(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> endGroup() {
        List<Predicate<Object>> group = groups.pop();
        negateNext = groupNegated.pop();
        return term(o -> allMatch(group, o));
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        steps.add(list -> MemoryStore.sorted(list, new String[]{fieldName}, new Sort[]{sortOrder}));
        return this;
    }

    public RealmQuery<E> limit(long limit) {
        steps.add(list -> list.size() > limit ? new ArrayList<>(list.subList(0, (int) limit)) : list);
        return this;
    }

    /**
     * Returns a fixed list filtered at call time, unlike Realm, whose RealmResults are live and
     * follow later writes.
     */
    public RealmResults<E> findAll() {
        List<Predicate<Object>> root = groups.peekLast();
        List<E> out = new ArrayList<>();
        for (E e : source) {
            if (allMatch(root, e)) out.add(e);
        }
        for (UnaryOperator<List<E>> step : steps) {
            out = step.apply(out);
        }
        return new RealmResults<>(out);
    }

    public E findFirst() {
        RealmResults<E> all = findAll();
        return all.isEmpty() ? null : all.get(0);
    }

    private RealmQuery<E> condition(String fieldName, Predicate<Object> test) {
        String[] path = fieldName.split("\\.");
        if (clazz != null) MemoryStore.checkPath(clazz, path);
        return term(o -> {
            for (Object v : MemoryStore.values(o, path)) {
                if (test.test(v)) return true;
            }
            return false;
        });
    }

    private RealmQuery<E> term(Predicate<Object> p) {
        groups.peek().add(negateNext ? p.negate() : p);
        negateNext = false;
        return this;
    }

    private static boolean allMatch(List<Predicate<Object>> terms, Object o) {
        for (Predicate<Object> t : terms) {
            if (!t.test(o)) return false;
        }
        return true;
    }

    private static String fold(String s, Case casing) {
        return casing == Case.INSENSITIVE ? s.toLowerCase(java.util.Locale.ROOT) : s;
    }
}
