// Stands in for Realm's engine (in-memory, for running on a plain JVM): the store behind every
// Realm handle of one configuration name. Objects are kept per class and primary key (the
// @PrimaryKey field, found by reflection); the persisted fields are the non-static, non-transient
// fields without @Ignore. Links and lists of stored objects point at stored objects. Each commit
// makes a new version; an object deleted by another thread stays valid for a Realm that reads at an
// older version, as Realm's snapshots keep it until that Realm advances.
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoField;
import java.time.temporal.TemporalAccessor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Realm handles call begin, then any of copyIn, create, importJson, delete or deleteAll, then
 * commit or release. Each write checks that the calling thread holds writeLock, while reads and
 * copies only synchronize on the store, so a reader never waits for a writer's whole transaction.
 * Unlike Realm, stored objects are plain instances with no proxy. Setting their fields directly is
 * never checked against a transaction, and the same instances are shared by every handle on the
 * store. Nothing ties a handle or an object to the thread that opened it, where Realm throws
 * IllegalStateException on access from another thread.
 */
final class MemoryStore {

    private static final Map<String, MemoryStore> STORES = new HashMap<>();
    private static final Map<Class<?>, Schema> SCHEMAS = new ConcurrentHashMap<>();
    private static final Pattern JSON_DATE = Pattern.compile("/Date\\((-?\\d+)[^)]*\\)/");
    private static final DateTimeFormatter ISO_DATE = new DateTimeFormatterBuilder()
            .append(DateTimeFormatter.ISO_LOCAL_DATE)
            .optionalStart().appendLiteral('T').append(DateTimeFormatter.ISO_LOCAL_TIME).optionalEnd()
            .optionalStart().appendOffset("+HH:mm", "Z").optionalEnd()
            .toFormatter();

    /** Schema version; -1 until a typed Realm opens the store. */
    long version = -1;
    private final ReentrantLock writeLock = new ReentrantLock();
    private final Map<Class<?>, LinkedHashMap<Object, Object>> tables = new HashMap<>();
    /** Every stored object (by identity) and its key in its table. */
    private final IdentityHashMap<Object, Object> keys = new IdentityHashMap<>();
    /** The version of the latest commit. */
    private long committed;
    /** Deleted objects still held somewhere, with the version that deletes them (models keep Object's equals). */
    private final Map<Object, Long> deletedIn = new WeakHashMap<>();

    static synchronized MemoryStore named(String name, boolean create) {
        MemoryStore store = STORES.get(name);
        if (store == null && create) {
            store = new MemoryStore();
            STORES.put(name, store);
        }
        return store;
    }

    static MemoryStore open(RealmConfiguration configuration) {
        MemoryStore store = named(configuration.name, true);
        store.migrate(configuration);
        return store;
    }

    /** The store holding this object, or null when it is not stored. */
    static MemoryStore of(Object object) {
        synchronized (MemoryStore.class) {
            for (MemoryStore store : STORES.values()) {
                synchronized (store) {
                    if (store.keys.containsKey(object)) return store;
                }
            }
        }
        return null;
    }

    synchronized void migrate(RealmConfiguration configuration) {
        // A configuration whose schema version is lower than the stored one opens here without
        // complaint and leaves the stored version as it is, whereas Realm rejects it with
        // IllegalArgumentException.
        if (version != -1 && version < configuration.schemaVersion) {
            if (configuration.migration != null) {
                configuration.migration.migrate(new DynamicRealm(this), version, configuration.schemaVersion);
            } else if (configuration.deleteRealmIfMigrationNeeded) {
                tables.clear();
                keys.clear();
            }
        }
        if (version < configuration.schemaVersion) version = configuration.schemaVersion;
    }

    // ---- transactions: one writer at a time per store

    void begin() {
        if (writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        writeLock.lock();
    }

    void commit() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Not in a write transaction");
        }
        try {
            synchronized (this) {
                adoptLinked();
                committed++;
            }
        } finally {
            writeLock.unlock();
        }
    }

    void release() {
        if (writeLock.isHeldByCurrentThread()) writeLock.unlock();
    }

    private void checkWrite() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    synchronized long latest() {
        return committed;
    }

    // ---- reads

    @SuppressWarnings("unchecked")
    synchronized <E> List<E> all(Class<E> clazz) {
        LinkedHashMap<Object, Object> table = tables.get(clazz);
        return table == null ? new ArrayList<>() : new ArrayList<>((Collection<E>) table.values());
    }

    // ---- writes

    @SuppressWarnings("unchecked")
    <E> E copyIn(E object, boolean update, boolean requirePrimaryKey) {
        if (object == null) throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        if (requirePrimaryKey) checkHasPrimaryKey(object.getClass());
        checkWrite();
        synchronized (this) {
            return (E) copy(object, update, new IdentityHashMap<>());
        }
    }

    @SuppressWarnings("unchecked")
    <E> E copyOut(E object, IdentityHashMap<Object, Object> done, long readVersion) {
        if (object == null) throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        synchronized (this) {
            // The check lets a deleted object through only for a reader whose version is older
            // than the deleting commit. For example, an object deleted while committed is 4 gets
            // deletedIn 5, so a handle still reading at version 4 can copy it, while a handle at
            // version 5, or one holding the write lock, gets IllegalArgumentException.
            if (!keys.containsKey(object) && (writeLock.isHeldByCurrentThread()
                    || deletedIn.getOrDefault(object, readVersion) <= readVersion)) {
                throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
            }
            return (E) detach(object, done);
        }
    }

    @SuppressWarnings("unchecked")
    <E> E create(Class<E> clazz, Object primaryKeyValue) {
        checkWrite();
        Schema schema = schema(clazz);
        if (schema.primaryKey == null) {
            throw new IllegalArgumentException("'" + clazz.getSimpleName() + "' has no primary key defined");
        }
        synchronized (this) {
            Object value = convert(schema.primaryKey.getType(), primaryKeyValue, schema.primaryKey.getName());
            Object key = key(value);
            if (table(clazz).containsKey(key)) {
                throw new IllegalArgumentException("Primary key value already exists: " + value);
            }
            Object object = insert(clazz, key);
            put(schema.primaryKey, object, value);
            return (E) object;
        }
    }

    void importJson(Class<?> clazz, String json, boolean update) {
        checkWrite();
        JSONArray array;
        try {
            array = new JSONArray(json);
        } catch (JSONException e) {
            throw new IllegalArgumentException("Could not create JSON array from string", e);
        }
        synchronized (this) {
            try {
                for (int i = 0; i < array.length(); i++) {
                    fromJson(clazz, array.getJSONObject(i), update);
                }
            } catch (JSONException e) {
                throw new IllegalArgumentException("Could not map JSON", e);
            }
        }
    }

    /** Removes the given stored objects; links to them become null and lists drop them. */
    void delete(Collection<?> objects) {
        checkWrite();
        synchronized (this) {
            Set<Object> gone = Collections.newSetFromMap(new IdentityHashMap<>());
            for (Object object : objects) {
                if (keys.containsKey(object)) {
                    tables.get(object.getClass()).remove(keys.remove(object));
                    deletedIn.put(object, committed + 1);
                    gone.add(object);
                }
            }
            if (gone.isEmpty()) return;
            for (Object object : keys.keySet()) {
                for (Field f : schema(object.getClass()).fields) {
                    Object value = get(f, object);
                    if (isList(f)) {
                        if (value != null) ((List<?>) value).removeIf(gone::contains);
                    } else if (value != null && gone.contains(value)) {
                        put(f, object, null);
                    }
                }
            }
        }
    }

    /** Deletes whichever of these objects are stored, each from its own store. */
    static void deleteManaged(List<Object> objects) {
        Map<MemoryStore, List<Object>> byStore = new IdentityHashMap<>();
        for (Object object : objects) {
            MemoryStore store = of(object);
            if (store != null) byStore.computeIfAbsent(store, s -> new ArrayList<>()).add(object);
        }
        for (Map.Entry<MemoryStore, List<Object>> e : byStore.entrySet()) {
            e.getKey().delete(e.getValue());
        }
    }

    void deleteAll() {
        checkWrite();
        synchronized (this) {
            for (Object object : keys.keySet()) deletedIn.put(object, committed + 1);
            tables.clear();
            keys.clear();
        }
    }

    // ---- copying

    private Object copy(Object source, boolean update, IdentityHashMap<Object, Object> done) {
        if (keys.containsKey(source)) return source;
        Object target = done.get(source);
        if (target != null) return target;
        Class<?> clazz = source.getClass();
        Schema schema = schema(clazz);
        if (schema.primaryKey != null) {
            Object key = key(get(schema.primaryKey, source));
            target = table(clazz).get(key);
            if (target == null) {
                target = insert(clazz, key);
            } else if (!update) {
                // For a duplicate primary key, Realm's copyToRealm and createObject throw
                // RealmPrimaryKeyConstraintException, while this stub throws
                // IllegalArgumentException here and in create.
                throw new IllegalArgumentException("Primary key value already exists: " + key
                        + " (" + clazz.getSimpleName() + ")");
            }
        } else {
            target = insert(clazz, new Object());
        }
        done.put(source, target);
        for (Field f : schema.fields) {
            Object value = get(f, source);
            if (isList(f)) {
                List<Object> items = value == null ? new ArrayList<>() : new ArrayList<Object>((List<?>) value);
                List<Object> list = list(f, target);
                list.clear();
                for (Object item : items) {
                    list.add(item instanceof RealmModel ? copy(item, update, done) : item);
                }
            } else if (value instanceof RealmModel) {
                put(f, target, copy(value, update, done));
            } else {
                put(f, target, value instanceof Date ? new Date(((Date) value).getTime()) : value);
            }
        }
        return target;
    }

    private Object detach(Object source, IdentityHashMap<Object, Object> done) {
        Object copy = done.get(source);
        if (copy != null) return copy;
        Schema schema = schema(source.getClass());
        copy = instantiate(source.getClass());
        done.put(source, copy);
        for (Field f : schema.fields) {
            Object value = get(f, source);
            if (isList(f)) {
                RealmList<Object> list = new RealmList<>();
                if (value != null) {
                    for (Object item : (List<?>) value) {
                        list.add(item instanceof RealmModel ? detach(item, done) : item);
                    }
                }
                put(f, copy, list);
            } else if (value instanceof RealmModel) {
                put(f, copy, detach(value, done));
            } else {
                put(f, copy, value instanceof Date ? new Date(((Date) value).getTime()) : value);
            }
        }
        return copy;
    }

    /**
     * At commit, objects that were set into links or lists of stored objects are stored too, as
     * Realm does when such a setter runs (copyToRealmOrUpdate for classes with a primary key).
     */
    private void adoptLinked() {
        IdentityHashMap<Object, Object> done = new IdentityHashMap<>();
        // adoptLinked iterates over a snapshot of the keys because copy inserts newly adopted
        // objects into keys while the loop is still running.
        for (Object object : new ArrayList<>(keys.keySet())) {
            for (Field f : schema(object.getClass()).fields) {
                Object value = get(f, object);
                if (isList(f)) {
                    List<Object> list = list(f, object);
                    for (int i = 0; i < list.size(); i++) {
                        Object item = list.get(i);
                        if (item instanceof RealmModel && !keys.containsKey(item)) list.set(i, copy(item, true, done));
                    }
                } else if (value instanceof RealmModel && !keys.containsKey(value)) {
                    put(f, object, copy(value, true, done));
                }
            }
        }
    }

    private Object fromJson(Class<?> clazz, JSONObject json, boolean update) throws JSONException {
        Schema schema = schema(clazz);
        Object target;
        if (schema.primaryKey != null) {
            String name = schema.primaryKey.getName();
            if (!json.has(name)) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field '" + name + "'.");
            }
            Object value = convert(schema.primaryKey.getType(), json.isNull(name) ? null : json.get(name), name);
            Object key = key(value);
            target = table(clazz).get(key);
            if (target == null) {
                target = insert(clazz, key);
                put(schema.primaryKey, target, value);
            } else if (!update) {
                throw new IllegalArgumentException("Primary key value already exists: " + value
                        + " (" + clazz.getSimpleName() + ")");
            }
        } else {
            target = insert(clazz, new Object());
        }
        for (Field f : schema.fields) {
            String name = f.getName();
            if (f == schema.primaryKey || !json.has(name)) continue;
            boolean isNull = json.isNull(name);
            if (isList(f)) {
                List<Object> list = list(f, target);
                list.clear();
                if (isNull) continue;
                JSONArray array = json.getJSONArray(name);
                Class<?> type = elementType(f);
                for (int i = 0; i < array.length(); i++) {
                    list.add(RealmModel.class.isAssignableFrom(type)
                            ? fromJson(type, array.getJSONObject(i), update)
                            : convert(type, array.isNull(i) ? null : array.get(i), name));
                }
            } else if (RealmModel.class.isAssignableFrom(f.getType())) {
                put(f, target, isNull ? null : fromJson(f.getType(), json.getJSONObject(name), update));
            } else {
                put(f, target, convert(f.getType(), isNull ? null : json.get(name), name));
            }
        }
        return target;
    }

    /** A JSON value as the field's type, with the coercions of org.json's typed getters. */
    private static Object convert(Class<?> type, Object raw, String name) {
        if (raw == null) {
            if (type.isPrimitive()) {
                throw new IllegalArgumentException("Trying to set non-nullable field '" + name + "' to null.");
            }
            return null;
        }
        if (type == String.class) return raw.toString();
        if (type == Date.class) {
            return raw instanceof Number ? new Date(((Number) raw).longValue()) : stringToDate(raw.toString());
        }
        if (type == boolean.class || type == Boolean.class) {
            if (raw instanceof Boolean) return raw;
            if ("true".equalsIgnoreCase(raw.toString())) return true;
            if ("false".equalsIgnoreCase(raw.toString())) return false;
            throw new IllegalArgumentException("Field '" + name + "' is not a boolean: " + raw);
        }
        if (!(type.isPrimitive() || Number.class.isAssignableFrom(type))) return raw;
        Number n = raw instanceof Number ? (Number) raw : new BigDecimal(raw.toString().trim());
        if (type == int.class || type == Integer.class) return n.intValue();
        if (type == long.class || type == Long.class) return n.longValue();
        if (type == float.class || type == Float.class) return n.floatValue();
        if (type == double.class || type == Double.class) return n.doubleValue();
        if (type == short.class || type == Short.class) return n.shortValue();
        if (type == byte.class || type == Byte.class) return n.byteValue();
        return raw;
    }

    /** Empty gives null; "/Date(ms)/", a plain number of ms, or ISO 8601 (no offset means UTC). */
    private static Date stringToDate(String text) {
        if (text.isEmpty()) return null;
        Matcher m = JSON_DATE.matcher(text);
        if (m.find()) return new Date(Long.parseLong(m.group(1)));
        if (text.matches("-?\\d+")) return new Date(Long.parseLong(text));
        try {
            TemporalAccessor t = ISO_DATE.parse(text.replaceFirst("([+-]\\d{2})(\\d{2})$", "$1:$2"));
            LocalTime time = t.isSupported(ChronoField.HOUR_OF_DAY) ? LocalTime.from(t) : LocalTime.MIDNIGHT;
            ZoneOffset offset = t.isSupported(ChronoField.OFFSET_SECONDS) ? ZoneOffset.from(t) : ZoneOffset.UTC;
            return Date.from(LocalDate.from(t).atTime(time).toInstant(offset));
        } catch (DateTimeParseException e) {
            throw new IllegalArgumentException("Unparseable date: " + text, e);
        }
    }

    // ---- queries and sorting

    /** Throws when a dotted field name does not name persisted fields along its links. */
    static void checkPath(Class<?> clazz, String[] path) {
        Class<?> type = clazz;
        for (String part : path) {
            Field f = field(type, part);
            type = isList(f) ? elementType(f) : f.getType();
        }
    }

    /** Every value a dotted field name reaches from the object, through links and lists. */
    static List<Object> values(Object object, String[] path) {
        List<Object> out = new ArrayList<>();
        collect(object, path, 0, out);
        return out;
    }

    private static void collect(Object object, String[] path, int index, List<Object> out) {
        Object value = get(field(object.getClass(), path[index]), object);
        boolean last = index == path.length - 1;
        if (value instanceof List) {
            for (Object item : (List<?>) value) {
                if (last) out.add(item);
                else if (item != null) collect(item, path, index + 1, out);
            }
        } else if (last) {
            out.add(value);
        } else if (value != null) {
            collect(value, path, index + 1, out);
        }
    }

    /**
     * Realm rejects a sort path that passes through a list field. Here, sorted orders by the first
     * value the path reaches and uses null when the path reaches none, so those objects sort first
     * in ascending order.
     */
    static <E> List<E> sorted(List<E> list, String[] fieldNames, Sort[] sortOrders) {
        if (fieldNames.length != sortOrders.length) {
            throw new IllegalArgumentException("Number of fields and sort orders do not match.");
        }
        String[][] paths = new String[fieldNames.length][];
        for (int i = 0; i < paths.length; i++) paths[i] = fieldNames[i].split("\\.");
        list.sort((a, b) -> {
            for (int i = 0; i < paths.length; i++) {
                int r = compare(first(a, paths[i]), first(b, paths[i]));
                if (r != 0) return sortOrders[i] == Sort.DESCENDING ? -r : r;
            }
            return 0;
        });
        return list;
    }

    private static Object first(Object object, String[] path) {
        List<Object> values = values(object, path);
        return values.isEmpty() ? null : values.get(0);
    }

    /** Orders values of one field; null comes first. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a == b) return 0;
        if (a == null) return -1;
        if (b == null) return 1;
        if (a instanceof Number && b instanceof Number) {
            if (integral(a) && integral(b)) return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return a instanceof Comparable ? ((Comparable) a).compareTo(b) : 0;
    }

    static boolean same(Object value, Object argument) {
        if (value == null || argument == null) return value == argument;
        if (value instanceof Number && argument instanceof Number) return compare(value, argument) == 0;
        return value.equals(argument);
    }

    private static boolean integral(Object n) {
        return n instanceof Integer || n instanceof Long || n instanceof Short || n instanceof Byte;
    }

    // ---- schema by reflection

    static void checkHasPrimaryKey(Class<?> clazz) {
        if (schema(clazz).primaryKey == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + clazz);
        }
    }

    private static final class Schema {
        final List<Field> fields = new ArrayList<>();
        final Map<String, Field> byName = new HashMap<>();
        Field primaryKey;
    }

    private static Schema schema(Class<?> clazz) {
        return SCHEMAS.computeIfAbsent(clazz, c -> {
            Schema schema = new Schema();
            for (Class<?> k = c; k != null && k != RealmObject.class && k != Object.class; k = k.getSuperclass()) {
                for (Field f : k.getDeclaredFields()) {
                    int mod = f.getModifiers();
                    if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic()
                            || f.isAnnotationPresent(Ignore.class)) continue;
                    f.setAccessible(true);
                    schema.fields.add(f);
                    schema.byName.putIfAbsent(f.getName(), f);
                    if (f.isAnnotationPresent(PrimaryKey.class)) schema.primaryKey = f;
                }
            }
            return schema;
        });
    }

    private static Field field(Class<?> clazz, String name) {
        Field f = schema(clazz).byName.get(name);
        if (f == null) {
            throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '"
                    + clazz.getSimpleName() + "'.");
        }
        return f;
    }

    private static boolean isList(Field f) {
        return List.class.isAssignableFrom(f.getType());
    }

    private static Class<?> elementType(Field f) {
        Type t = f.getGenericType();
        if (t instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) t).getActualTypeArguments()[0];
            if (arg instanceof Class) return (Class<?>) arg;
        }
        return Object.class;
    }

    /**
     * Integral keys are widened to Long so that an Integer key of 5 and a Long key of 5 find the
     * same table entry.
     */
    private static Object key(Object primaryKey) {
        return integral(primaryKey) ? (Object) ((Number) primaryKey).longValue() : primaryKey;
    }

    private LinkedHashMap<Object, Object> table(Class<?> clazz) {
        return tables.computeIfAbsent(clazz, c -> new LinkedHashMap<>());
    }

    private Object insert(Class<?> clazz, Object key) {
        Object object = instantiate(clazz);
        for (Field f : schema(clazz).fields) {
            if (isList(f)) list(f, object);
        }
        table(clazz).put(key, object);
        keys.put(object, key);
        return object;
    }

    private static Object instantiate(Class<?> clazz) {
        try {
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("A Realm model needs a no-argument constructor: " + clazz.getName(), e);
        }
    }

    /** The list in a list field, a new empty RealmList when the field is null. */
    @SuppressWarnings("unchecked")
    private static List<Object> list(Field f, Object object) {
        List<Object> list = (List<Object>) get(f, object);
        if (list == null) {
            list = new RealmList<>();
            put(f, object, list);
        }
        return list;
    }

    private static Object get(Field f, Object object) {
        try {
            return f.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void put(Field f, Object object, Object value) {
        try {
            f.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
