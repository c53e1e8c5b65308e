// Backend stand-in (stands in for the app's REST server): the in-memory tables and their rendering.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Tables of JSON records keyed by id, seeded from seed.json. Records are kept in the shape the API
 * sends; keys starting with "_" stay on the server. A record is rendered with the relations that
 * the request's include parameter names (plus the table's default includes), each relation as a
 * {"data": ...} envelope, the way the app's DTOs read them.
 */
final class Store {
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final Pattern RELATIVE_DATE = Pattern.compile("@d([+-]\\d+) (\\d\\d):(\\d\\d)");

    /** A relation: the related rows of a record, for the request that asks. */
    interface Rel {
        Rows get(JsonObject rec, Req r);
    }

    /**
     * Related rows: their table (null for computed objects rendered as they are), one or many, and
     * whether the list carries its pagination meta.
     */
    static final class Rows {
        final String table;
        final List<JsonObject> list;
        final boolean many;
        boolean paged;

        Rows(String table, List<JsonObject> list, boolean many) {
            this.table = table;
            this.list = list;
            this.many = many;
        }

        static Rows paged(String table, List<JsonObject> list) {
            Rows r = new Rows(table, list, true);
            r.paged = true;
            return r;
        }

        static Rows one(String table, JsonObject rec) {
            List<JsonObject> l = new ArrayList<>();
            if (rec != null) l.add(rec);
            return new Rows(table, l, false);
        }

        static Rows many(String table, List<JsonObject> list) {
            return new Rows(table, list, true);
        }
    }

    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    private final Map<String, Integer> lastIds = new HashMap<>();
    private final Map<String, Map<String, Rel>> relations = new HashMap<>();
    private final Map<String, List<String>> defaultIncludes = new HashMap<>();
    private final Map<String, Decorator> decorators = new HashMap<>();

    /** Sets per-request values on a rendered record, from the stored one. */
    interface Decorator {
        void apply(JsonObject rec, JsonObject out, Req r);
    }

    Store(JsonObject seedTables) {
        for (Map.Entry<String, JsonElement> t : seedTables.entrySet()) {
            List<JsonObject> rows = table(t.getKey());
            for (JsonElement e : t.getValue().getAsJsonArray()) {
                JsonObject rec = resolveDates(e).getAsJsonObject();
                rows.add(rec);
                if (rec.has("id") && rec.get("id").getAsJsonPrimitive().isNumber()) {
                    lastIds.merge(t.getKey(), rec.get("id").getAsInt(), Math::max);
                }
            }
        }
    }

    /** Replaces "@d+N HH:mm" strings with today plus N days at that time. */
    static JsonElement resolveDates(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            e.getAsJsonObject().entrySet().forEach(x -> o.add(x.getKey(), resolveDates(x.getValue())));
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            e.getAsJsonArray().forEach(x -> a.add(resolveDates(x)));
            return a;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Matcher m = RELATIVE_DATE.matcher(e.getAsString());
            if (m.matches()) {
                LocalDateTime t = LocalDate.now().plusDays(Integer.parseInt(m.group(1)))
                        .atTime(Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)));
                return new JsonPrimitive(t.format(DATE_TIME));
            }
        }
        return e;
    }

    static String now() {
        return LocalDateTime.now().withNano(0).format(DATE_TIME);
    }

    // ---- tables ----

    synchronized List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    synchronized List<JsonObject> where(String table, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : table(table)) if (p.test(o)) out.add(o);
        return out;
    }

    List<JsonObject> where(String table, String field, Object value) {
        return where(table, o -> eq(o.get(field), value));
    }

    JsonObject first(String table, Predicate<JsonObject> p) {
        List<JsonObject> l = where(table, p);
        return l.isEmpty() ? null : l.get(0);
    }

    JsonObject get(String table, Object id) {
        return id == null ? null : first(table, o -> eq(o.get("id"), id));
    }

    JsonObject require(String table, Object id) {
        JsonObject o = get(table, id);
        if (o == null) throw new Req.HttpError(404, "No query results for " + table + " " + id + ".");
        return o;
    }

    /** Adds a record, giving it the next id and timestamps when it has none. */
    synchronized JsonObject insert(String table, JsonObject rec) {
        if (!rec.has("id")) {
            int id = lastIds.merge(table, 1, Integer::sum);
            rec.addProperty("id", id);
        }
        if (!rec.has("created_at")) rec.addProperty("created_at", now());
        if (!rec.has("updated_at")) rec.addProperty("updated_at", now());
        table(table).add(rec);
        return rec;
    }

    synchronized void delete(String table, Predicate<JsonObject> p) {
        table(table).removeIf(p);
    }

    /** Copies the given fields into the record (JSON null clears them) and stamps updated_at. */
    static JsonObject merge(JsonObject rec, JsonObject fields, String... keys) {
        for (String k : keys) if (fields.has(k)) rec.add(k, fields.get(k));
        rec.addProperty("updated_at", now());
        return rec;
    }

    // ---- value helpers ----

    static boolean eq(JsonElement e, Object v) {
        if (e == null || e.isJsonNull()) return v == null;
        if (v == null) return false;
        if (v instanceof Number && e.isJsonPrimitive()) {
            try {
                return e.getAsDouble() == ((Number) v).doubleValue();
            } catch (NumberFormatException notNumber) {
                return false;
            }
        }
        return Objects.equals(e.getAsString(), v.toString());
    }

    static int i(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static boolean b(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e != null && !e.isJsonNull() && (e.getAsJsonPrimitive().isBoolean() ? e.getAsBoolean() : e.getAsDouble() != 0);
    }

    static List<Integer> ids(JsonObject o, String k) {
        List<Integer> out = new ArrayList<>();
        JsonElement e = o.get(k);
        if (e != null && e.isJsonArray()) e.getAsJsonArray().forEach(x -> out.add(x.getAsInt()));
        return out;
    }

    static JsonArray array(List<Integer> ids) {
        JsonArray a = new JsonArray();
        ids.forEach(a::add);
        return a;
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int n = 0; n < kv.length; n += 2) o.add((String) kv[n], json(kv[n + 1]));
        return o;
    }

    static JsonElement json(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        return new JsonPrimitive(v.toString());
    }

    /** {"data": x}, the envelope of every item, list and relation. */
    static JsonObject data(JsonElement x) {
        JsonObject o = new JsonObject();
        o.add("data", x == null ? JsonNull.INSTANCE : x);
        return o;
    }

    static Comparator<JsonObject> by(String key) {
        return Comparator.comparing(o -> String.valueOf(s(o, key)));
    }

    // ---- relations and rendering ----

    void rel(String table, String name, Rel rel) {
        relations.computeIfAbsent(table, k -> new HashMap<>()).put(name, rel);
    }

    /** A relation to the row of {@code target} whose id is this record's {@code key}. */
    void belongsTo(String table, String name, String target, String key) {
        rel(table, name, (rec, r) -> Rows.one(target, get(target, i(rec, key))));
    }

    /** A relation to the rows of {@code target} whose {@code key} is this record's id. */
    void hasMany(String table, String name, String target, String key) {
        rel(table, name, (rec, r) -> Rows.many(target, where(target, key, i(rec, "id"))));
    }

    /** A relation to the rows of {@code target} listed by id in this record's {@code key} array. */
    void listed(String table, String name, String target, String key) {
        rel(table, name, (rec, r) -> {
            List<JsonObject> out = new ArrayList<>();
            for (int id : ids(rec, key)) {
                JsonObject o = get(target, id);
                if (o != null) out.add(o);
            }
            return Rows.many(target, out);
        });
    }

    void defaults(String table, String... includes) {
        defaultIncludes.put(table, List.of(includes));
    }

    /** Sets per-request values (such as "favorite" for the caller) on each rendered record. */
    void decorate(String table, Decorator d) {
        decorators.put(table, d);
    }

    /** The include tree of a request: "a.b:limit(5),c" gives {a: {b (limit 5)}, c}. */
    static final class Include {
        final Map<String, Include> children = new LinkedHashMap<>();
        Integer limit;

        static Include parse(String spec) {
            Include root = new Include();
            if (spec == null) return root;
            for (String path : spec.split(",")) {
                Include at = root;
                for (String part : path.trim().split("\\.")) {
                    if (part.isEmpty()) continue;
                    String[] mods = part.split(":");
                    at = at.children.computeIfAbsent(mods[0], k -> new Include());
                    for (int m = 1; m < mods.length; m++) {
                        if (mods[m].startsWith("limit(")) {
                            at.limit = Integer.parseInt(mods[m].replaceAll("\\D", ""));
                        }
                    }
                }
            }
            return root;
        }

        Include with(String name) {
            Include copy = new Include();
            copy.children.putAll(children);
            copy.limit = limit;
            copy.children.putIfAbsent(name, new Include());
            return copy;
        }
    }

    JsonArray renderAll(String table, List<JsonObject> rows, Include inc, Req r) {
        JsonArray a = new JsonArray();
        for (JsonObject o : rows) a.add(render(table, o, inc, r));
        return a;
    }

    JsonObject render(String table, JsonObject rec, Include inc, Req r) {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : rec.entrySet()) {
            if (!e.getKey().startsWith("_")) out.add(e.getKey(), e.getValue().deepCopy());
        }
        if (table == null) return out;
        Decorator d = decorators.get(table);
        if (d != null) d.apply(rec, out, r);
        Include all = inc;
        for (String def : defaultIncludes.getOrDefault(table, List.of())) all = all.with(def);
        Map<String, Rel> rels = relations.getOrDefault(table, Map.of());
        for (Map.Entry<String, Include> c : all.children.entrySet()) {
            Rel rel = rels.get(c.getKey());
            if (rel == null) continue;
            Rows rows = rel.get(rec, r);
            if (rows.many) {
                List<JsonObject> list = rows.list;
                if (c.getValue().limit != null && list.size() > c.getValue().limit) {
                    list = list.subList(0, c.getValue().limit);
                }
                JsonObject wrapped = data(renderAll(rows.table, list, c.getValue(), r));
                if (rows.paged) wrapped.add("meta", pagination(rows.list.size(), list.size(), 1, Math.max(list.size(), 1)));
                out.add(c.getKey(), wrapped);
            } else {
                out.add(c.getKey(), data(rows.list.isEmpty() ? JsonNull.INSTANCE
                        : render(rows.table, rows.list.get(0), c.getValue(), r)));
            }
        }
        return out;
    }

    static JsonObject pagination(int total, int count, int page, int perPage) {
        int pages = perPage <= 0 ? 1 : Math.max(1, (total + perPage - 1) / perPage);
        return obj("pagination", obj("total", total, "count", count, "per_page", perPage,
                "current_page", page, "total_pages", pages, "links", new JsonObject()));
    }
}
