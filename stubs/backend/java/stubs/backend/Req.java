// Backend stand-in (stands in for the app's REST server): one parsed HTTP request.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A request as the handlers see it: path (below /api/v2/), query, form or JSON or multipart fields,
 * the path variables of the matched route, and the caller (user and club).
 */
final class Req {
    final String method;
    final String path;
    final String rawQuery;
    final String body;
    final Map<String, List<String>> query = new LinkedHashMap<>();
    final Map<String, List<String>> form = new LinkedHashMap<>();
    final List<String> files = new ArrayList<>();
    /** Each file part's content type and bytes (as ISO-8859-1 text), in the order of {@link #files}. */
    final List<String[]> parts = new ArrayList<>();
    final Map<String, String> vars = new HashMap<>();
    final Map<String, String> headers;
    JsonElement json = JsonNull.INSTANCE;
    JsonObject user;
    int clubId;

    Req(String method, String path, String rawQuery, Map<String, String> headers, String contentType, String body) {
        this.method = method;
        this.path = path;
        this.rawQuery = rawQuery == null ? "" : rawQuery;
        this.headers = headers;
        this.body = body;
        parsePairs(this.rawQuery, query);
        String type = contentType == null ? "" : contentType.toLowerCase();
        if (type.contains("x-www-form-urlencoded")) {
            parsePairs(body, form);
        } else if (type.startsWith("multipart/")) {
            parseMultipart(contentType, body);
        } else if (!body.isBlank()) {
            try {
                json = JsonParser.parseString(body);
            } catch (RuntimeException notJson) {
                parsePairs(body, form);
            }
        }
    }

    private static void parsePairs(String s, Map<String, List<String>> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            into.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** Text parts become fields; file parts are named in {@link #files} and kept in {@link #parts}. */
    private void parseMultipart(String contentType, String body) {
        int b = contentType.indexOf("boundary=");
        if (b < 0) return;
        String boundary = "--" + contentType.substring(b + 9).replace("\"", "").trim();
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String value = part.substring(split + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            String name = attr(head, "name");
            String filename = attr(head, "filename");
            java.util.regex.Matcher type = java.util.regex.Pattern.compile("(?i)content-type: *([^\r\n]+)").matcher(head);
            if (filename != null) {
                files.add(filename.isEmpty() ? "upload" : filename);
                parts.add(new String[]{type.find() ? type.group(1).trim() : "application/octet-stream", value});
            } else if (name != null) form.computeIfAbsent(name, x -> new ArrayList<>()).add(value);
        }
    }

    private static String attr(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    JsonObject body() {
        return json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
    }

    /** The named value from the JSON body, the form or the query, in that order; null if absent. */
    String str(String name) {
        JsonElement e = body().get(name);
        if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        List<String> v = form.containsKey(name) ? form.get(name) : query.get(name);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    String str(String name, String def) {
        String s = str(name);
        return s == null ? def : s;
    }

    Integer integer(String name) {
        String s = str(name);
        if (s == null || s.isBlank() || s.equals("null")) return null;
        try {
            return (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    int integer(String name, int def) {
        Integer i = integer(name);
        return i == null ? def : i;
    }

    boolean bool(String name) {
        String s = str(name);
        return s != null && (s.equals("1") || s.equalsIgnoreCase("true"));
    }

    /** All values of a list field: "name[]" or "name" in form/query, or a JSON array. */
    List<String> list(String name) {
        List<String> out = new ArrayList<>();
        JsonElement e = body().get(name);
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) out.add(x.isJsonPrimitive() ? x.getAsString() : x.toString());
            return out;
        }
        for (Map<String, List<String>> m : List.of(form, query)) {
            if (m.containsKey(name + "[]")) out.addAll(m.get(name + "[]"));
            if (m.containsKey(name)) out.addAll(m.get(name));
        }
        return out;
    }

    List<Integer> ints(String name) {
        List<Integer> out = new ArrayList<>();
        for (String s : list(name)) {
            try {
                out.add((int) Double.parseDouble(s));
            } catch (NumberFormatException ignored) {
            }
        }
        return out;
    }

    int var(String name) {
        return Integer.parseInt(vars.get(name));
    }

    int userId() {
        return user == null ? 0 : user.get("id").getAsInt();
    }

    /** Every field of the request body (form or JSON object) as one object. */
    JsonObject fields() {
        JsonObject o = new JsonObject();
        for (Map<String, List<String>> m : List.of(form)) {
            for (Map.Entry<String, List<String>> e : m.entrySet()) {
                if (e.getKey().endsWith("[]")) {
                    JsonArray a = new JsonArray();
                    e.getValue().forEach(a::add);
                    o.add(e.getKey().substring(0, e.getKey().length() - 2), a);
                } else {
                    o.addProperty(e.getKey(), e.getValue().get(0));
                }
            }
        }
        body().entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        return o;
    }

    /** An error answer: status, message, and optional per-field errors. */
    static final class HttpError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final JsonObject errors;

        HttpError(int status, String message) {
            this(status, message, null);
        }

        HttpError(int status, String message, JsonObject errors) {
            super(message);
            this.status = status;
            this.errors = errors;
        }
    }
}
