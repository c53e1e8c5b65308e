// Backend stand-in (stands in for the app's REST server): the routing table and its handlers.
package stubs.backend;

import static stubs.backend.Store.b;
import static stubs.backend.Store.data;
import static stubs.backend.Store.i;
import static stubs.backend.Store.ids;
import static stubs.backend.Store.obj;
import static stubs.backend.Store.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

import stubs.backend.Req.HttpError;
import stubs.backend.Store.Include;

/**
 * Every path the app's clients call, below /api/v2/ as the Retrofit interfaces write them, with
 * what each reads and writes in the store. Items answer {"data": item}, plain lists
 * {"data": [...]}, paged lists {"data": {"data": [...], "meta": {"pagination": ...}}}.
 */
final class Routes {
    interface Handler {
        JsonElement handle(Req r);
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.parts = pattern.split("/");
            this.handler = handler;
        }

        boolean matches(Req r, String[] path) {
            if (!method.equals(r.method) || path.length != parts.length) return false;
            for (int n = 0; n < parts.length; n++) {
                if (!parts[n].startsWith("{") && !parts[n].equals(path[n])) return false;
            }
            for (int n = 0; n < parts.length; n++) {
                if (parts[n].startsWith("{")) r.vars.put(parts[n].substring(1, parts[n].length() - 1), path[n]);
            }
            return true;
        }
    }

    private final List<Route> routes = new ArrayList<>();
    private final Store s;
    private final BackendStub stub;

    Routes(Store store, BackendStub stub) {
        this.s = store;
        this.stub = stub;
        account();
        clubs();
        sessions();
        crews();
        squadsNotesWall();
        equipment();
        monitoringAndReports();
        thirdParty();
        lists();
    }

    JsonElement dispatch(Req r) {
        String[] path = r.path.split("/");
        for (Route route : routes) {
            if (route.matches(r, path)) return route.handler.handle(r);
        }
        throw new HttpError(404, "Not found: " + r.method + " " + r.path);
    }

    private void get(String pattern, Handler h) {
        routes.add(new Route("GET", pattern, h));
    }

    private void post(String pattern, Handler h) {
        routes.add(new Route("POST", pattern, h));
    }

    // ---- answer helpers ----

    private static Include inc(Req r) {
        return Include.parse(r.query.containsKey("include") ? r.query.get("include").get(0) : null);
    }

    private JsonObject item(String table, JsonObject rec, Req r) {
        return data(rec == null ? JsonNull.INSTANCE : s.render(table, rec, inc(r), r));
    }

    private JsonObject list(String table, List<JsonObject> rows, Req r) {
        return data(s.renderAll(table, rows, inc(r), r));
    }

    private JsonObject paged(String table, List<JsonObject> rows, Req r) {
        int limit = Math.max(1, r.integer("limit", 20));
        int page = Math.max(1, r.integer("page", 1));
        int from = Math.min(rows.size(), (page - 1) * limit);
        List<JsonObject> slice = rows.subList(from, Math.min(rows.size(), from + limit));
        JsonObject inner = data(s.renderAll(table, slice, inc(r), r));
        inner.add("meta", Store.pagination(rows.size(), slice.size(), page, limit));
        return data(inner);
    }

    private static JsonObject ok() {
        return data(obj("success", true));
    }

    /**
     * A sent date as "yyyy-MM-dd'T'HH:mm:ss" (the app's DateUtils.ROWERS_DATE_FORMAT): ISO or plain dates,
     * or Gson's default Date text ("Apr 12, 1980 12:00:00 AM"), which the app sends when it serialises a DTO's Date.
     */
    private static String dateOf(String v, boolean end) {
        if (v == null || v.isBlank()) return null;
        String d = v.replace('\u202f', ' ');
        if (!d.matches("\\d{4}-\\d{2}-\\d{2}.*")) {
            for (String pattern : new String[]{"MMM d, yyyy h:mm:ss a", "MMM d, yyyy, h:mm:ss a"}) {
                try {
                    return java.time.LocalDateTime.parse(d, java.time.format.DateTimeFormatter.ofPattern(pattern, java.util.Locale.US)).format(Store.DATE_TIME);
                } catch (java.time.format.DateTimeParseException notThisOne) {
                    // try the next form
                }
            }
            return v;
        }
        d = d.replace(' ', 'T');
        if (d.length() <= 10) return d + (end ? "T23:59:59" : "T00:00:00");
        return d.length() > 19 ? d.substring(0, 19) : d;
    }

    /** Stores a sent date as "yyyy-MM-dd'T'HH:mm:ss", the form the filters compare. */
    private static void normaliseDates(JsonObject o, String... keys) {
        for (String k : keys) {
            if (o.has(k) && o.get(k).isJsonPrimitive()) o.addProperty(k, dateOf(o.get(k).getAsString(), false));
        }
    }

    private static boolean overlaps(JsonObject e, String from, String to) {
        String start = s(e, "start_date"), end = s(e, "end_date");
        if (end == null) end = start;
        return (from == null || end == null || end.compareTo(from) >= 0) && (to == null || start == null || start.compareTo(to) <= 0);
    }

    private JsonObject user(int id) {
        return s.require("users", id);
    }

    private void requireCoach(Req r, int clubId) {
        if (!Relations.isCoach(s, r.userId(), clubId)) throw new HttpError(403, "This action is unauthorized.");
    }

    private static HttpError invalid(String field, String message) {
        return new HttpError(422, "The given data was invalid.", obj(field, message));
    }

    // ---- login, account, user ----

    private void account() {
        Handler login = r -> {
            if ("refresh_token".equals(r.str("grant_type"))) return stub.refresh(r.str("refresh_token"));
            JsonObject user = stub.checkPassword(r.str("username"), r.str("password"));
            if (user == null) throw new HttpError(401, "The user credentials were incorrect.");
            return data(obj("accessToken", stub.issueToken(i(user, "id")), "user", s.render("users", user, new Include(), r)));
        };
        post("login", login);
        post("oauth/token", login);
        post("forgot-password", r -> {
            if (s.first("users", u -> String.valueOf(r.str("email")).equalsIgnoreCase(s(u, "email"))) == null) {
                throw invalid("email", "We can't find a user with that e-mail address.");
            }
            return data(obj("message", "We have e-mailed your password reset link!"));
        });
        post("change-password", r -> {
            if (!String.valueOf(r.str("old_password")).equals(s(r.user, "_password"))) throw invalid("old_password", "The old password is incorrect.");
            if (!String.valueOf(r.str("password")).equals(r.str("password_confirmation"))) throw invalid("password", "The password confirmation does not match.");
            r.user.addProperty("_password", r.str("password"));
            return ok();
        });
        post("devices/register", r -> {
            JsonObject d = r.fields();
            d.addProperty("user_id", r.userId());
            return data(s.insert("devices", d));
        });
        get("me", r -> item("users", r.user, r));
        post("update-picture", r -> {
            String url = stub.fileUrl(r, "picture.jpg");
            r.user.add("picture", obj("original", url, "url_128x128", url, "url_256x256", url, "url_512x512", url));
            return item("users", r.user, r);
        });
        post("account-details", r -> {
            JsonObject f = r.fields();
            f.keySet().removeIf(k -> k.equals("id") || k.startsWith("_"));
            normaliseDates(f, "date_of_birth", "started_rowing");
            f.entrySet().forEach(e -> r.user.add(e.getKey(), e.getValue()));
            if (f.has("first_name") || f.has("last_name")) {
                r.user.addProperty("full_name", (s(r.user, "first_name") + " " + s(r.user, "last_name")).trim());
            }
            return item("users", Store.merge(r.user, new JsonObject()), r);
        });
        post("athlete-details", r -> {
            JsonObject cu = Relations.clubUser(s, r.userId(), r.clubId);
            if (cu == null) throw new HttpError(404, "Not a member of this club.");
            JsonObject f = r.fields();
            Store.merge(cu, f, "cox", "sweep", "scull", "sculling_points", "sweep_points");
            if (f.has("stroke_id") || f.has("stroke")) {
                int stroke = r.integer(f.has("stroke_id") ? "stroke_id" : "stroke", 0);
                String[] names = {null, "Bow side", "Stroke side", "Both sides"};
                cu.add("stroke", data(stroke > 0 && stroke < names.length ? obj("id", stroke, "name", names[stroke]) : JsonNull.INSTANCE));
            }
            return data(athleteDetails(cu, r));
        });
        get("athlete-details/{id}", r -> {
            int id = r.var("id");
            r.clubId = r.integer("club_id", r.clubId);
            if (id != r.userId() && !Relations.isCoach(s, r.userId(), r.clubId)) throw new HttpError(403, "This action is unauthorized.");
            JsonObject cu = Relations.clubUser(s, id, r.clubId);
            if (cu == null) throw new HttpError(404, "No query results for athlete " + id + ".");
            return data(athleteDetails(cu, r));
        });
    }

    /** AthleteDetails: the club membership with a plain stroke and status and the included user. */
    private JsonObject athleteDetails(JsonObject cu, Req r) {
        JsonObject out = s.render("club_users", cu, inc(r).with("user"), r);
        JsonElement stroke = cu.getAsJsonObject("stroke").get("data");
        out.add("stroke", stroke);
        out.addProperty("stroke_id", stroke.isJsonObject() ? i(stroke.getAsJsonObject(), "id") : 0);
        out.add("status", cu.getAsJsonObject("status").get("data"));
        return out;
    }

    // ---- clubs and members ----

    private void clubs() {
        get("my-clubs", r -> list("club_users", s.where("club_users", "user_id", r.userId()), r));
        get("clubs", r -> {
            String q = r.str("query", "").toLowerCase();
            return paged("clubs", s.where("clubs", c -> String.valueOf(s(c, "name")).toLowerCase().contains(q)), r);
        });
        get("clubs/{club_id}", r -> item("clubs", s.require("clubs", r.var("club_id")), r));
        post("join-club/{clubId}", r -> {
            int club = s.require("clubs", r.var("clubId")).get("id").getAsInt();
            JsonObject cu = Relations.clubUser(s, r.userId(), club);
            if (cu == null) {
                cu = s.insert("club_users", obj("club_id", club, "user_id", r.userId(), "cox", false, "sweep", false, "scull", false,
                        "sculling_points", null, "sweep_points", null, "_role_ids", Store.array(List.of(2)), "stroke", data(null)));
            }
            JsonElement status = cu.getAsJsonObject("status").get("data");
            if (!status.isJsonObject() || i(status.getAsJsonObject(), "id") != 1) cu.add("status", data(obj("id", 0, "name", "Pending")));
            return item("club_users", cu, r);
        });
        post("leave-club/{clubId}", r -> {
            JsonObject cu = Relations.clubUser(s, r.userId(), r.var("clubId"));
            if (cu == null) throw new HttpError(404, "Not a member of this club.");
            cu.add("status", data(obj("id", 3, "name", "Left")));
            return item("club_users", cu, r);
        });
        post("delete-club/{clubId}", r -> {
            int club = r.var("clubId");
            if (!Relations.hasRole(s, r.userId(), club, 1, 3, 5)) throw new HttpError(403, "This action is unauthorized.");
            s.delete("clubs", c -> i(c, "id") == club);
            s.delete("club_users", cu -> i(cu, "club_id") == club);
            return ok();
        });
        post("edit-club/{clubId}", r -> {
            JsonObject club = s.require("clubs", r.var("clubId"));
            if (!Relations.permissions(s, clubUserOrNone(r, i(club, "id"))).contains("edit-club")) throw new HttpError(403, "This action is unauthorized.");
            JsonObject f = r.fields();
            f.keySet().removeIf(k -> k.equals("id") || k.startsWith("_") || k.equals("picture"));
            String[][] linked = {{"default_sport", "session_types"}, {"units_of_measurement", "units_of_measurement"}};
            for (String[] l : linked) {
                JsonElement v = f.remove(l[0]);
                JsonObject row = v == null || !v.isJsonPrimitive() ? null : s.get(l[1], v.getAsInt());
                if (row != null) club.add(l[0], data(obj("id", row.get("id"), "name", row.get("name"))));
            }
            f.entrySet().forEach(e -> club.add(e.getKey(), e.getValue()));
            if (!r.files.isEmpty()) {
                String url = stub.fileUrl(r, null);
                club.add("picture", obj("original", url, "url_128x128", url, "url_256x256", url, "url_512x512", url));
            }
            return item("clubs", Store.merge(club, new JsonObject()), r);
        });
        post("set-gmts", r -> {
            JsonObject f = r.fields();
            int club = r.integer("club_id", r.clubId);
            s.delete("gmt_settings", g -> i(g, "club_id") == club);
            f.addProperty("club_id", club);
            return data(s.insert("gmt_settings", f));
        });
        get("get-gmts", r -> {
            JsonObject g = s.first("gmt_settings", x -> i(x, "club_id") == r.integer("club_id", r.clubId));
            return data(defaultGmts(g == null || !g.has("gmts") || !g.get("gmts").isJsonObject() ? new JsonObject() : g.getAsJsonObject("gmts")));
        });
        post("add-invite-to-club", r -> {
            JsonObject f = r.fields();
            String email = r.str("email_address", "");
            if (email.isBlank()) throw invalid("email_address", "The email address field is required.");
            if (!email.contains("@")) throw invalid("email_address", "The email address must be a valid email address.");
            f.addProperty("club_id", r.integer("club_id", r.clubId));
            f.addProperty("invited_by", r.userId());
            return data(s.insert("invites", f));
        });
        post("update-gmt-distribution", r -> {
            JsonObject club = s.require("clubs", r.integer("club_id", r.clubId));
            // The app sends each band's start, then the last band's end: a band ends one below the next one's start.
            List<Integer> marks = r.ints("gmt_distribution");
            JsonArray bands = club.getAsJsonObject("gmt_distribution").getAsJsonArray("data");
            for (int n = 0; n < bands.size() && n + 1 < marks.size(); n++) {
                bands.get(n).getAsJsonObject().addProperty("start", marks.get(n));
                bands.get(n).getAsJsonObject().addProperty("end", n + 2 < marks.size() ? marks.get(n + 1) - 1 : marks.get(n + 1));
            }
            return item("clubs", club, r);
        });
        Handler clubUsers = r -> {
            int club = r.integer("club_id", r.clubId);
            String q = r.str("query", "").toLowerCase();
            List<Integer> roles = r.ints("role_ids");
            List<Integer> squads = r.ints("squad_ids");
            List<JsonObject> users = new ArrayList<>();
            for (JsonObject cu : s.where("club_users", "club_id", club)) {
                if (!roles.isEmpty() && ids(cu, "_role_ids").stream().noneMatch(roles::contains)) continue;
                if (!squads.isEmpty() && s.where("squad_users", su -> i(su, "user_id") == i(cu, "user_id")
                        && squads.contains(i(su, "squad_id"))).isEmpty()) continue;
                JsonObject u = s.get("users", i(cu, "user_id"));
                if (u != null && String.valueOf(s(u, "full_name")).toLowerCase().contains(q)) users.add(u);
            }
            users.sort(Store.by("full_name"));
            r.clubId = club;
            return paged("users", users, r);
        };
        get("club-users", clubUsers);
        post("search-in-club", r -> {
            String q = r.str("term", "").toLowerCase();
            int club = r.integer("club_id", r.clubId);
            int limit = r.integer("limit", 10);
            Include in = inc(r);
            List<JsonObject> events = s.where("sessions", e -> i(e, "club_id") == club && String.valueOf(s(e, "name")).toLowerCase().contains(q));
            List<JsonObject> squads = s.where("squads", g -> i(g, "club_id") == club && String.valueOf(s(g, "name")).toLowerCase().contains(q));
            List<JsonObject> athletes = new ArrayList<>();
            for (JsonObject cu : s.where("club_users", "club_id", club)) {
                JsonObject u = s.get("users", i(cu, "user_id"));
                if (u != null && String.valueOf(s(u, "full_name")).toLowerCase().contains(q)) athletes.add(u);
            }
            return data(obj("events", data(s.renderAll("sessions", cap(events, limit), child(in, "events"), r)),
                    "squads", data(s.renderAll("squads", cap(squads, limit), child(in, "squads"), r)),
                    "athletes", data(s.renderAll("users", cap(athletes, limit), child(in, "athletes"), r))));
        });
    }

    /** Gold medal time settings by age, boat type, gender and weight, with the club's scores as set-gmts keyed them. */
    private JsonArray defaultGmts(JsonObject set) {
        JsonArray ages = new JsonArray();
        for (JsonObject age : s.table("ages")) {
            JsonArray boats = new JsonArray();
            for (JsonObject boat : s.table("boat_types")) {
                JsonArray genders = new JsonArray();
                for (JsonObject gender : s.table("genders")) {
                    JsonArray weights = new JsonArray();
                    for (JsonObject w : s.table("weights")) {
                        JsonElement score = set;
                        for (JsonObject level : List.of(age, boat, gender, w)) {
                            score = score != null && score.isJsonObject() ? score.getAsJsonObject().get(s(level, "id")) : null;
                        }
                        weights.add(obj("id", w.get("id"), "name", w.get("name"), "gmt_club_score", score == null || score.isJsonNull() ? 0 : score));
                    }
                    genders.add(obj("id", gender.get("id"), "name", gender.get("name"), "weights", weights));
                }
                JsonObject b = boat.deepCopy();
                b.add("genders", genders);
                boats.add(b);
            }
            ages.add(obj("id", age.get("id"), "name", age.get("name"), "boat_types", boats));
        }
        return ages;
    }

    private JsonObject clubUserOrNone(Req r, int club) {
        JsonObject cu = Relations.clubUser(s, r.userId(), club);
        return cu == null ? new JsonObject() : cu;
    }

    private static <T> List<T> cap(List<T> l, int n) {
        return l.size() > n ? l.subList(0, n) : l;
    }

    private static Include child(Include in, String name) {
        Include c = in.children.get(name);
        return c == null ? new Include() : c;
    }

    // ---- sessions (agenda) ----

    private void sessions() {
        post("agenda", r -> {
            String from = dateOf(r.str("start_date"), false), to = dateOf(r.str("end_date"), true);
            Integer club = r.integer("club_id");
            List<Integer> athletes = r.ints("athlete_ids");
            List<Integer> types = r.ints("session_types");
            boolean mine = "my-sessions".equals(r.str("display"));
            int oneUser = r.integer("one_user_id", 0);
            boolean noEmpty = r.bool("no_empty_results");
            Predicate<JsonObject> keep = e -> overlaps(e, from, to)
                    && (club == null || i(e, "club_id") == club)
                    && (athletes.isEmpty() || athletes.stream().anyMatch(u -> Relations.participant(s, i(e, "id"), u) != null))
                    && (types.isEmpty() || types.contains(i(e.getAsJsonObject("sport"), "id")))
                    && (!mine || i(e, "creator_id") == r.userId() || Relations.participant(s, i(e, "id"), r.userId()) != null)
                    && (!noEmpty || !s.where("results", x -> i(x, "event_id") == i(e, "id") && (oneUser == 0 || i(x, "user_id") == oneUser)).isEmpty());
            List<JsonObject> rows = s.where("sessions", keep);
            Comparator<JsonObject> order = Store.by("start_date");
            rows.sort("desc".equalsIgnoreCase(r.str("order_direction")) ? order.reversed() : order);
            if (club != null) r.clubId = club;
            return paged("sessions", rows, r);
        });
        get("session/{session_id}", r -> {
            JsonObject e = s.require("sessions", r.var("session_id"));
            r.clubId = i(e, "club_id");
            return item("sessions", e, r);
        });
        post("create-session", r -> item("sessions", saveSession(r, new JsonObject(), false), r));
        post("create-event", r -> item("sessions", saveSession(r, new JsonObject(), true), r));
        Handler update = r -> {
            JsonObject e = s.require("sessions", sessionId(r));
            if (i(e, "creator_id") != r.userId() && !Relations.isCoach(s, r.userId(), i(e, "club_id"))) throw new HttpError(403, "This action is unauthorized.");
            return item("sessions", saveSession(r, e, b(e, "_event")), r);
        };
        post("update-session", update);
        post("update-event", update);
        post("delete-session", r -> {
            JsonObject e = s.require("sessions", sessionId(r));
            if (i(e, "creator_id") != r.userId() && !Relations.isCoach(s, r.userId(), i(e, "club_id"))) throw new HttpError(403, "This action is unauthorized.");
            int id = i(e, "id");
            s.delete("sessions", x -> i(x, "id") == id);
            s.delete("participants", p -> i(p, "event_id") == id);
            s.delete("results", p -> i(p, "event_id") == id);
            return ok();
        });
        post("session-attendance", r -> {
            // One's own: {event_id, attending, health_statuses}; a coach's for others: {event_id, users: {"<id>": {...}}}.
            JsonObject e = s.require("sessions", r.integer("event_id"));
            JsonElement users = r.body().get("users");
            JsonObject byUser = users != null && users.isJsonObject() ? users.getAsJsonObject() : obj(String.valueOf(r.integer("user_id", r.userId())), r.body());
            JsonObject p = null;
            for (Map.Entry<String, JsonElement> u : byUser.entrySet()) {
                int userId = Integer.parseInt(u.getKey());
                JsonObject a = u.getValue().getAsJsonObject();
                p = Relations.participant(s, i(e, "id"), userId);
                if (p == null) p = addParticipant(e, userId, false);
                int status = a.has("attending") ? Math.max(1, Math.min(3, i(a, "attending"))) : 2;
                p.add("attendance", obj("id", status, "name", new String[]{null, "Attending", "Not attending", "No response"}[status]));
                JsonObject health = a.has("health_statuses") ? a.getAsJsonObject("health_statuses") : null;
                boolean injured = health != null && i(health, "2") == 1, ill = health != null && i(health, "3") == 1;
                p.addProperty("injured", injured);
                p.addProperty("ill", ill);
                p.addProperty("healthy", !injured && !ill);
            }
            return data(p);
        });
        post("set-rpe-score", r -> {
            JsonObject p = Relations.participant(s, r.integer("event_id", 0), r.integer("user_id", r.userId()));
            if (p == null) throw new HttpError(404, "The athlete does not take part in this session.");
            p.addProperty("rpe_score", r.integer("rpe_score"));
            return data(p);
        });
        post("favorite-sessions/{id}/update", r -> {
            JsonObject e = s.require("sessions", r.var("id"));
            List<Integer> fav = ids(e, "_favorite_user_ids");
            fav.remove(Integer.valueOf(r.userId()));
            if (r.bool("is_favorite")) fav.add(r.userId());
            e.add("_favorite_user_ids", Store.array(fav));
            return item("sessions", e, r);
        });
        post("session/{sessionId}/add-scores", r -> {
            JsonObject e = s.require("sessions", r.var("sessionId"));
            JsonObject results = r.body().has("athlete_results") ? r.body().getAsJsonObject("athlete_results") : new JsonObject();
            if (r.body().has("sport")) results.add(String.valueOf(r.userId()), obj("sports", arrayOf(r.body())));
            for (Map.Entry<String, JsonElement> athlete : results.entrySet()) {
                int userId = Integer.parseInt(athlete.getKey());
                for (JsonElement sp : athlete.getValue().getAsJsonObject().getAsJsonArray("sports")) {
                    saveResult(e, userId, sp.getAsJsonObject());
                }
            }
            // A crew's marks on a piece: the typed start and split marks (by position); the last mark is its final value.
            for (JsonElement x : r.body().has("crew_results") ? r.body().getAsJsonArray("crew_results") : new JsonArray()) {
                JsonObject sent = x.getAsJsonObject();
                JsonObject row = s.first("crew_results", c -> i(c, "crew_id") == i(sent, "crew_id") && i(c, "pieceId") == i(sent, "piece_id"));
                if (sent.has("start_value")) row.add("start_value", sent.get("start_value"));
                JsonArray marks = row.getAsJsonObject("intervals").getAsJsonArray("data"), typed = sent.getAsJsonArray("intervals");
                for (int n = 0; n < marks.size() && n < typed.size(); n++) {
                    if (typed.get(n).getAsJsonObject().has("interval_value")) marks.get(n).getAsJsonObject().add("interval_value", typed.get(n).getAsJsonObject().get("interval_value"));
                }
                if (marks.size() > 0) row.add("final_value", marks.get(marks.size() - 1).getAsJsonObject().get("interval_value"));
                row.addProperty("gmt_percentage", gmtPercentage(row));
            }
            return item("sessions", e, r);
        });
        post("live-results/create", r -> {
            JsonObject f = r.fields();
            f.addProperty("user_id", r.userId());
            s.insert("live_results", f);
            int session = r.integer("session_id", r.integer("event_id", 0));
            JsonArray messages = new JsonArray();
            for (JsonObject m : s.where("live_messages", x -> i(x, "session_id") == session
                    && ids(x, "user_ids").contains(r.userId()))) messages.add(m);
            return data(obj("messages", messages));
        });
    }

    private int sessionId(Req r) {
        for (String k : new String[]{"id", "session_id", "event_id", "original_session_id"}) {
            Integer v = r.integer(k);
            if (v != null) return v;
        }
        throw invalid("id", "The id field is required.");
    }

    /** Creates or updates a session from the app's create/update body. */
    private JsonObject saveSession(Req r, JsonObject e, boolean event) {
        JsonObject f = r.fields();
        boolean isNew = !e.has("id");
        if (isNew) {
            int club = r.integer("club_id", r.clubId);
            requireCoach(r, club);
            e = newSession(club, r.userId(), event);
        }
        Store.merge(e, f, "name", "description", "location", "start_date", "end_date", "all_day_event", "competitive",
                "seat_racing", "attendance_limit", "repeat_frequency_type", "published", "crews_published", "duration",
                "planned_time", "planned_distance", "filter");
        // A form post (publishing crews) sends its flags as text; they are stored as the booleans the app reads.
        for (String k : new String[]{"all_day_event", "competitive", "seat_racing", "published", "crews_published"}) {
            if (f.has(k) && f.get(k).isJsonPrimitive() && f.getAsJsonPrimitive(k).isString()) e.addProperty(k, r.bool(k));
        }
        normaliseDates(e, "start_date", "end_date");
        for (String k : new String[]{"sport", "sport_id", "session_type", "session_type_id"}) {
            if (!f.has(k) || f.get(k).isJsonNull()) continue;
            JsonElement v = f.get(k);
            int id = v.isJsonObject() ? i(v.getAsJsonObject(), "id") : v.getAsInt();
            JsonObject type = s.get("session_types", id);
            e.add("sport", obj("id", id, "name", type == null ? null : s(type, "name")));
        }
        if (!e.has("sport")) e.add("sport", obj("id", 8, "name", "Other"));
        String[][] idLists = {{"focuses", "_focus_ids"}, {"focus_ids", "_focus_ids"},
                {"intensities", "_intensity_ids"}, {"intensity_ids", "_intensity_ids"}};
        for (String[] k : idLists) {
            if (f.has(k[0]) && f.get(k[0]).isJsonArray()) e.add(k[1], Store.array(idList(f.get(k[0]))));
        }
        if (f.has("tags") && f.get("tags").isJsonArray()) e.add("_tag_ids", Store.array(tagIds(f.getAsJsonArray("tags"), i(e, "club_id"))));
        if (isNew) s.insert("sessions", e);
        JsonObject content = s.get("session_contents", i(e, "session_id"));
        if (content != null) Store.merge(content, e, "name", "planned_time", "planned_distance", "sport");
        JsonElement structure = null;
        for (String k : new String[]{"structure", "structures", "session_structure", "session_structures"}) {
            if (f.has(k) && !f.get(k).isJsonNull()) structure = f.get(k);
        }
        if (structure != null) saveStructure(e, structure);
        List<JsonObject> people = participantsIn(f);
        if (!people.isEmpty() || isNew) {
            int id = i(e, "id");
            List<Integer> keep = new ArrayList<>();
            for (JsonObject person : people) {
                int uid = i(person, "user_id");
                keep.add(uid);
                JsonObject p = Relations.participant(s, id, uid);
                if (p == null) p = addParticipant(e, uid, false);
                if (person.has("edit")) p.add("edit", person.get("edit"));
                if (person.has("add_all_scores")) p.add("add_all_scores", person.get("add_all_scores"));
            }
            if (isNew && Relations.participant(s, id, r.userId()) == null) addParticipant(e, r.userId(), true);
            keep.add(r.userId());
            if (!isNew) s.delete("participants", p -> i(p, "event_id") == id && !keep.contains(i(p, "user_id")));
        }
        return e;
    }

    /** A new session of the club, not stored yet; its content (name, sport, structure) is stored. */
    private JsonObject newSession(int club, int creator, boolean event) {
        // an event has no content: its session_id stays 0, which is how the app tells events (Agenda.isEvent)
        int content = event ? 0 : i(s.insert("session_contents", obj("club_id", club)), "id");
        return obj("club_id", club, "creator_id", creator, "session_id", content, "parent_id", 0, "venue_id", 0,
                "regatta_id", 0, "pieces_count", 0, "all_day_event", false, "seat_racing", false, "competitive", false,
                "published", true, "crews_published", false, "attendance_limit", 0, "_event", event);
    }

    /** Ids as sent: an array of ids or of objects with an id, or an object keyed by id ({"12": 1}). */
    private static List<Integer> idList(JsonElement list) {
        List<Integer> out = new ArrayList<>();
        if (list.isJsonObject()) {
            list.getAsJsonObject().keySet().forEach(k -> out.add(Integer.parseInt(k)));
            return out;
        }
        for (JsonElement x : list.getAsJsonArray()) {
            if (x.isJsonObject()) out.add(i(x.getAsJsonObject(), "id"));
            else if (x.isJsonPrimitive()) out.add(x.getAsInt());
        }
        return out;
    }

    private List<Integer> tagIds(JsonArray tags, int club) {
        List<Integer> out = new ArrayList<>();
        for (JsonElement t : tags) {
            String text = t.isJsonObject() ? s(t.getAsJsonObject(), "tag_text") : t.getAsString();
            JsonObject tag = s.first("tags", x -> i(x, "club_id") == club && String.valueOf(text).equals(s(x, "tag_text")));
            if (tag == null) tag = s.insert("tags", obj("club_id", club, "tag_text", text, "object_id", 0));
            out.add(i(tag, "id"));
        }
        return out;
    }

    /** Participants as sent: ids, objects with user_id/userId/id, or a map of user id to flags. */
    private static List<JsonObject> participantsIn(JsonObject f) {
        List<JsonObject> out = new ArrayList<>();
        for (String key : new String[]{"participants", "athletes", "coaches"}) {
            JsonElement v = f.get(key);
            if (v == null || v.isJsonNull()) continue;
            if (v.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : v.getAsJsonObject().entrySet()) {
                    JsonObject p = e.getValue().isJsonObject() ? e.getValue().getAsJsonObject().deepCopy() : new JsonObject();
                    if (e.getValue().isJsonPrimitive() && e.getValue().getAsJsonPrimitive().isBoolean() && !e.getValue().getAsBoolean()) continue;
                    p.addProperty("user_id", Integer.parseInt(e.getKey()));
                    out.add(p);
                }
            } else if (v.isJsonArray()) {
                for (JsonElement x : v.getAsJsonArray()) {
                    JsonObject p = x.isJsonObject() ? x.getAsJsonObject().deepCopy() : obj("user_id", x.getAsInt());
                    for (String k : new String[]{"userId", "user", "id"}) {
                        if (!p.has("user_id") && p.has(k) && p.get(k).isJsonPrimitive()) p.add("user_id", p.get(k));
                    }
                    if (p.has("addAllScores")) p.add("add_all_scores", p.get("addAllScores"));
                    out.add(p);
                }
            }
        }
        return out;
    }

    private JsonObject addParticipant(JsonObject e, int userId, boolean attending) {
        JsonObject cu = Relations.clubUser(s, userId, i(e, "club_id"));
        List<Integer> roles = cu == null ? List.of(2) : ids(cu, "_role_ids");
        boolean coach = roles.stream().anyMatch(x -> x == 3 || x == 5 || x == 6);
        return s.insert("participants", obj("event_id", i(e, "id"), "user_id", userId, "user_role_id", roles.isEmpty() ? 2 : roles.get(0),
                "attendance", attending ? obj("id", 1, "name", "Attending") : obj("id", 3, "name", "No response"),
                "healthy", true, "injured", false, "ill", false, "edit", coach, "add_all_scores", coach, "rpe_score", null));
    }

    /** Replaces the session's structure with the one sent: one or more parts, each with its pieces. */
    private void saveStructure(JsonObject e, JsonElement structure) {
        int content = i(e, "session_id");
        List<Integer> old = new ArrayList<>();
        for (JsonObject st : s.where("structures", "session_id", content)) old.add(i(st, "id"));
        s.delete("structures", st -> old.contains(i(st, "id")));
        s.delete("pieces", p -> old.contains(i(p, "parent_id")));
        List<JsonObject> parts = new ArrayList<>();
        if (structure.isJsonArray()) structure.getAsJsonArray().forEach(x -> parts.add(x.getAsJsonObject()));
        else if (structure.getAsJsonObject().has("items")) structure.getAsJsonObject().getAsJsonArray("items").forEach(x -> parts.add(x.getAsJsonObject()));
        else parts.add(structure.getAsJsonObject());
        int pieceCount = 0;
        for (JsonObject part : parts) {
            JsonElement sp = part.get("sport");
            int sport = sp == null || sp.isJsonNull() ? i(e.getAsJsonObject("sport"), "id") : sp.isJsonObject() ? i(sp.getAsJsonObject(), "id") : sp.getAsInt();
            JsonObject type = s.get("session_types", sport);
            JsonObject st = s.insert("structures", obj("session_id", content, "parent_id", 0, "name", part.has("name") ? part.get("name") : e.get("name"),
                    "sport", obj("id", sport, "name", type == null ? null : s(type, "name")),
                    "piece_structure", i(part, "piece_structure"), "planned_time", i(part, "planned_time"),
                    "planned_distance", i(part, "planned_distance"), "pieces_count", 0, "rest", i(part, "rest"),
                    "split_length", i(part, "split_length"), "sets_count", Math.max(1, i(part, "sets_count")), "reps_count", Math.max(1, i(part, "reps_count")),
                    "_athlete_ids", part.has("athletes") && !part.get("athletes").isJsonNull() ? Store.array(idList(part.get("athletes"))) : new JsonArray()));
            JsonArray pieces = listed(part.get("pieces"));
            for (JsonElement pe : pieces) {
                JsonObject p = pe.getAsJsonObject().deepCopy();
                JsonArray segments = listed(p.get("segments"));
                // An exercise piece (S&C) takes its exercise's name, and one rep count sent for all sets is its one segment.
                JsonObject exercise = s.get("exercises", i(p, "exercise_id"));
                if (exercise != null && !p.has("name")) p.add("name", exercise.get("name"));
                if (segments.isEmpty() && p.has("reps_count")) segments.add(obj("reps_count", p.get("reps_count")));
                p.remove("segments");
                p.remove("id");
                p.addProperty("parent_id", i(st, "id"));
                p.addProperty("session_id", content);
                p.addProperty("pieces_count", Math.max(1, i(p, "pieces_count")));
                JsonArray segs = new JsonArray();
                for (JsonElement sg : segments) {
                    JsonObject seg = sg.getAsJsonObject().deepCopy();
                    seg.addProperty("id", segs.size() + 1);
                    seg.addProperty("session_id", content);
                    segs.add(seg);
                }
                p.add("segments", data(segs));
                s.insert("pieces", p);
                pieceCount++;
            }
            // A multi-piece part sends one piece and its repetitions.
            int count = part.has("repetitions") && !part.get("repetitions").isJsonNull() ? i(part, "repetitions") : pieces.size();
            st.addProperty("pieces_count", count);
            pieceCount += count - pieces.size();
        }
        e.addProperty("pieces_count", pieceCount);
    }

    /** A list as sent: an array, or an object keyed by index ({"0": {...}, "1": {...}}). */
    private static JsonArray listed(JsonElement v) {
        JsonArray a = new JsonArray();
        if (v != null && v.isJsonArray()) a.addAll(v.getAsJsonArray());
        else if (v != null && v.isJsonObject()) v.getAsJsonObject().entrySet().forEach(x -> a.add(x.getValue()));
        return a;
    }

    private static JsonArray arrayOf(JsonElement x) {
        JsonArray a = new JsonArray();
        a.add(x);
        return a;
    }

    /** Stores one athlete's result for one sport, as the session's result views read it. */
    private void saveResult(JsonObject e, int userId, JsonObject sport) {
        int eventId = i(e, "id");
        int sportId = sport.get("sport").getAsInt();
        JsonObject old = s.first("results", x -> i(x, "event_id") == eventId && i(x, "user_id") == userId && i(x, "sport") == sportId);
        s.delete("results", x -> x == old);
        JsonObject overall = sport.has("overall") ? sport.getAsJsonObject("overall") : new JsonObject();
        JsonObject type = s.get("session_types", sportId);
        JsonObject sportObj = obj("id", sportId, "name", type == null ? null : s(type, "name"));
        JsonArray pieces = new JsonArray();
        for (JsonElement pe : sport.has("pieces") ? sport.getAsJsonArray("pieces") : new JsonArray()) {
            JsonObject p = pe.getAsJsonObject();
            // A sent piece or segment updates the stored one of its id, which keeps its piece (parent_id and
            // session_structure_id, the piece's id as the app reads it), exercise and plan; before any result, the athlete's empty one.
            JsonObject piece = stored(old == null ? Relations.emptyPieces(s, e, userId) : old.get("pieces"), i(p, "id"));
            JsonArray segs = new JsonArray();
            for (JsonElement sg : p.has("segments") ? p.getAsJsonArray("segments") : new JsonArray()) {
                JsonObject seg = stored(piece.has("segments") ? piece.getAsJsonObject("segments").get("data") : null, i(sg.getAsJsonObject(), "id"));
                sg.getAsJsonObject().entrySet().forEach(x -> seg.add(x.getKey(), x.getValue()));
                seg.addProperty("session_id", eventId);
                segs.add(seg);
            }
            obj("id", p.get("id"), "session_id", eventId, "user_id", userId, "sport", sportObj, "value", p.get("overall_value"),
                    "split", p.get("average_split"), "rate", p.get("average_rate"), "average_power", p.get("average_power"),
                    "stroke_length", p.get("stroke_length"), "average_peak_force", p.get("average_peak_force"),
                    "peak_force_position", p.get("peak_force_position"), "lactates", p.get("lactates"), "hr", p.get("hr"),
                    "energy", p.get("energy"), "ergo_type", data(p.has("ergo_type") && !p.get("ergo_type").isJsonNull()
                            ? obj("id", p.get("ergo_type"), "name", null) : JsonNull.INSTANCE),
                    "created_at", Store.now(), "updated_at", Store.now(), "segments", data(segs)).entrySet().forEach(x -> piece.add(x.getKey(), x.getValue()));
            pieces.add(piece);
        }
        s.insert("results", obj("event_id", eventId, "user_id", userId, "sport", sportId, "pieces", pieces,
                "overall_results", obj("id", eventId * 1000 + userId, "session_id", eventId, "user_id", userId,
                        "total_time", overall.get("total_time"), "total_distance", overall.get("total_distance"),
                        "split", overall.get("average_split"), "rate", overall.get("average_rate"),
                        "average_power", overall.get("average_power"), "hr", overall.get("average_heart_rate"),
                        "created_at", Store.now(), "updated_at", Store.now())));
    }

    /**
     * A crew's speed on a piece as a percentage of the gold medal speed the club set for its age, boat, gender and weight
     * (set-gmts: seconds for 2000 m); 0 without a time or a gold medal time.
     */
    private float gmtPercentage(JsonObject result) {
        JsonObject crew = s.get("crews", i(result, "crew_id")), piece = s.get("pieces", i(result, "pieceId"));
        JsonObject set = s.first("gmt_settings", g -> i(g, "club_id") == i(crew, "club_id"));
        JsonElement gmt = set == null ? null : set.get("gmts");
        for (String k : new String[]{"age_id", "boat_type_id", "gender_id", "weight_id"}) {
            gmt = gmt != null && gmt.isJsonObject() ? gmt.getAsJsonObject().get(s(crew, k)) : null;
        }
        double done = result.get("final_value").isJsonNull() ? 0 : result.get("final_value").getAsDouble()
                - (result.get("start_value").isJsonNull() ? 0 : result.get("start_value").getAsDouble());
        // a distance piece's marks are times, a time piece's distances
        double speed = i(piece, "planned_distance") > 0 ? (done == 0 ? 0 : i(piece, "planned_distance") / done) : done / Math.max(1, i(piece, "planned_time"));
        return gmt == null || !gmt.isJsonPrimitive() || gmt.getAsDouble() <= 0 ? 0 : (float) (speed / (2000 / gmt.getAsDouble()) * 100);
    }

    /** A copy of the stored row of the given id in a list of rows, or a new row. */
    private static JsonObject stored(JsonElement rows, int id) {
        for (JsonElement x : rows != null && rows.isJsonArray() ? rows.getAsJsonArray() : new JsonArray()) {
            if (i(x.getAsJsonObject(), "id") == id) return x.getAsJsonObject().deepCopy();
        }
        return new JsonObject();
    }

    // ---- crews ----

    private void crews() {
        Handler recent = crewList(c -> true);
        get("recent-crews", recent);
        get("unassigned-crews", crewList(c -> i(c, "event_id") == 0));
        get("favourite-crews", crewList(c -> b(c, "favourite")));
        post("create-crew", r -> data(s.render("crews", saveCrew(r, r.fields()), Include.parse("crew_users.user"), r)));
        post("edit-crews", r -> {
            JsonArray out = new JsonArray();
            JsonElement crews = r.body().get("crews");
            for (JsonElement c : crews != null && crews.isJsonArray() ? crews.getAsJsonArray() : arrayOf(r.body())) {
                JsonObject f = c.getAsJsonObject();
                if (!f.has("club_id")) f.addProperty("club_id", r.integer("club_id", r.clubId));
                out.add(s.render("crews", saveCrew(r, f), Include.parse("crew_users.user"), r));
            }
            return data(out);
        });
        post("assign-athletes-to-crew", r -> data(s.render("crews", saveCrew(r, r.fields()), Include.parse("crew_users.user"), r)));
        post("assign-crew-to-session", r -> {
            JsonObject crew = s.require("crews", r.integer("crew_id"));
            assignCrew(r, crew, r.integer("event_id", 0), r.integer("piece_id") == null ? List.of() : List.of(r.integer("piece_id")), r.bool("add_athletes"));
            return data(s.render("crews", crew, Include.parse("crew_users.user"), r));
        });
        post("assign-crews-to-sessions", r -> {
            // Without add_athletes, a crew with athletes missing from the session is not assigned: the answer asks
            // whether to add them ({"has_question": true} and the question as the message), as PredefinedCrewsViewModel reads it.
            JsonElement list = r.body().get("crews_on_events");
            JsonArray assignments = list != null && list.isJsonArray() ? list.getAsJsonArray() : new JsonArray();
            for (JsonElement x : r.body().has("add_athletes") ? new JsonArray() : assignments) {
                JsonObject a = x.getAsJsonObject();
                if (s.where("crew_users", cu -> i(cu, "crew_id") == i(a, "crew_id")
                        && Relations.participant(s, i(a, "event_id"), i(cu, "user_id")) == null).isEmpty()) continue;
                return obj("data", obj("has_question", true), "message", "Some athletes of the crew do not take part in the session. Add them?", "status_code", 200);
            }
            for (JsonElement x : assignments) {
                JsonObject a = x.getAsJsonObject();
                JsonObject crew = s.require("crews", i(a, "crew_id"));
                // A crew already on a session stays there: a copy of it, with its athletes in their seats, goes on this one.
                if (i(crew, "event_id") != 0) {
                    JsonObject users = new JsonObject();
                    for (JsonObject cu : s.where("crew_users", "crew_id", i(crew, "id"))) users.add(String.valueOf(i(cu, "user_id")), obj("position", cu.get("position"), "group", cu.get("_group")));
                    crew = saveCrew(r, obj("club_id", i(crew, "club_id"), "name", crew.get("name"), "boat_type", crew.get("boat_type_id"), "gender", crew.get("gender_id"),
                            "age", crew.get("age_id"), "weight", crew.get("weight_id"), "crew_users", users));
                }
                List<Integer> pieces = a.has("piece_ids") ? idList(a.get("piece_ids")) : List.of();
                assignCrew(r, crew, i(a, "event_id"), pieces, r.bool("add_athletes"));
            }
            return data(obj("has_question", false));
        });
        post("assign-athlete-results-to-crew", r -> {
            JsonObject crew = s.require("crews", r.integer("crew_id"));
            assignCrew(r, crew, r.integer("event_id", 0), List.of(), true);
            return data(s.render("crews", crew, new Include(), r));
        });
        post("crew-toggle-favourite", r -> {
            JsonObject crew = s.require("crews", r.integer("crew_id"));
            crew.addProperty("favourite", r.bool("favourite"));
            crew.add("favourite_id", r.bool("favourite") ? new com.google.gson.JsonPrimitive(i(crew, "id")) : JsonNull.INSTANCE);
            if (r.str("name") != null) crew.addProperty("name", r.str("name"));
            return data(s.render("crews", crew, new Include(), r));
        });
        post("delete-crew", r -> {
            int id = s.require("crews", r.integer("crew_id")).get("id").getAsInt();
            s.delete("crews", c -> i(c, "id") == id);
            s.delete("crew_users", c -> i(c, "crew_id") == id);
            return ok();
        });
    }

    private Handler crewList(Predicate<JsonObject> kind) {
        return r -> {
            int club = r.integer("club_id", r.clubId);
            List<Integer> boats = r.ints("boat_types"), genders = r.ints("genders"), ages = r.ints("ages"), weights = r.ints("weights");
            List<JsonObject> rows = s.where("crews", c -> i(c, "club_id") == club && kind.test(c)
                    && (boats.isEmpty() || boats.contains(i(c, "boat_type_id"))) && (genders.isEmpty() || genders.contains(i(c, "gender_id")))
                    && (ages.isEmpty() || ages.contains(i(c, "age_id"))) && (weights.isEmpty() || weights.contains(i(c, "weight_id"))));
            rows.sort(Comparator.comparing((JsonObject c) -> i(c, "id")).reversed());
            r.clubId = club;
            return list("crews", cap(rows, r.integer("limit", 50)), r);
        };
    }

    /** Creates or edits a crew from its form or JSON fields; crew_users maps user id to position/group. */
    private JsonObject saveCrew(Req r, JsonObject f) {
        Integer id = f.has("crew_id") && !f.get("crew_id").isJsonNull() ? (Integer) f.get("crew_id").getAsInt() : null;
        JsonObject crew = id == null ? null : s.require("crews", id);
        if (crew == null) {
            // Any member makes crews (an athlete for the own imported workout); assigning one to a session is checked in assignCrew.
            int club = f.has("club_id") ? f.get("club_id").getAsInt() : r.clubId;
            if (Relations.clubUser(s, r.userId(), club) == null) throw new HttpError(403, "This action is unauthorized.");
            crew = s.insert("crews", obj("club_id", club, "creator_id", r.userId(), "parent_id", 0, "name", null,
                    "favourite", false, "favourite_id", null, "published_on", null, "crew_position", 0, "event_id", 0));
        }
        for (String[] k : new String[][]{{"boat_type", "boat_type_id"}, {"gender", "gender_id"}, {"age", "age_id"}, {"weight", "weight_id"}}) {
            if (f.has(k[0]) && !f.get(k[0]).isJsonNull()) crew.addProperty(k[1], f.get(k[0]).getAsInt());
        }
        if (f.has("position")) crew.add("crew_position", f.get("position"));
        Store.merge(crew, f, "name", "favourite");
        if (crew.get("name").isJsonNull()) {
            JsonObject boat = s.get("boat_types", i(crew, "boat_type_id"));
            crew.addProperty("name", (boat == null ? "Crew" : s(boat, "name")) + " " + i(crew, "id"));
        }
        if (f.has("crew_users") && f.get("crew_users").isJsonObject()) {
            int crewId = i(crew, "id");
            s.delete("crew_users", cu -> i(cu, "crew_id") == crewId);
            for (Map.Entry<String, JsonElement> u : f.getAsJsonObject("crew_users").entrySet()) {
                JsonObject slot = u.getValue().isJsonObject() ? u.getValue().getAsJsonObject() : new JsonObject();
                s.insert("crew_users", obj("crew_id", crewId, "user_id", Integer.parseInt(u.getKey()),
                        "position", i(slot, "position"), "_group", i(slot, "group")));
            }
        }
        return crew;
    }

    /**
     * Puts the crew on the given pieces of the session, or on all its pieces when none are named. A coach assigns crews
     * to any session, an athlete to a workout of their own (one they take part in).
     */
    private void assignCrew(Req r, JsonObject crew, int eventId, List<Integer> pieces, boolean addAthletes) {
        JsonObject e = s.require("sessions", eventId);
        if (Relations.participant(s, eventId, r.userId()) == null) requireCoach(r, i(e, "club_id"));
        List<Integer> onPieces = new ArrayList<>(pieces);
        if (onPieces.isEmpty()) {
            for (JsonObject st : s.where("structures", "session_id", i(e, "session_id"))) {
                for (JsonObject p : s.where("pieces", "parent_id", i(st, "id"))) onPieces.add(i(p, "id"));
            }
        }
        crew.addProperty("event_id", eventId);
        crew.add("_piece_ids", Store.array(onPieces));
        // The crew's result on each of its pieces, with an empty mark per split, for the crew score form to fill.
        for (int id : onPieces) {
            JsonObject p = s.get("pieces", id);
            if (p == null || s.first("crew_results", c -> i(c, "crew_id") == i(crew, "id") && i(c, "pieceId") == id) != null) continue;
            JsonObject row = s.insert("crew_results", obj("crew_id", i(crew, "id"), "parent_crew_id", i(crew, "parent_id"), "pieceId", id,
                    "start_value", null, "final_value", null, "average_split", null, "gmt_percentage", 0));
            int planned = i(p, "planned_distance") > 0 ? i(p, "planned_distance") : i(p, "planned_time"), split = i(p, "split_length") > 0 ? i(p, "split_length") : Math.max(1, planned);
            JsonArray marks = new JsonArray();
            for (int n = 0; n < (planned + split - 1) / split; n++) marks.add(obj("id", i(row, "id") * 1000 + n + 1, "interval_value", null));
            row.add("intervals", data(marks));
        }
        crew.addProperty("published_on", b(e, "crews_published") ? Store.now() : null);
        if (!addAthletes) return;
        for (JsonObject cu : s.where("crew_users", "crew_id", i(crew, "id"))) {
            if (Relations.participant(s, eventId, i(cu, "user_id")) == null) addParticipant(e, i(cu, "user_id"), false);
        }
    }

    // ---- squads, notes, wall posts, notifications ----

    private void squadsNotesWall() {
        Handler squads = r -> {
            int club = r.integer("club_id", r.clubId);
            String q = r.str("query", "").toLowerCase();
            List<JsonObject> rows = s.where("squads", g -> i(g, "club_id") == club && String.valueOf(s(g, "name")).toLowerCase().contains(q));
            rows.sort(Store.by("name"));
            return list("squads", rows, r);
        };
        get("squads", squads);
        get("squad", r -> item("squads", s.require("squads", r.integer("squad_id")), r));
        Handler saveSquad = r -> {
            Integer id = r.integer("squad_id");
            JsonObject q = id == null ? null : s.require("squads", id);
            int club = q == null ? r.integer("club_id", r.clubId) : i(q, "club_id");
            JsonObject cu = clubUserOrNone(r, club);
            if (!Relations.permissions(s, cu).contains(q == null ? "create-squads" : "edit-squads")) throw new HttpError(403, "This action is unauthorized.");
            if (r.str("name") == null || r.str("name").isBlank()) throw invalid("name", "The name field is required.");
            if (q == null) q = s.insert("squads", obj("club_id", club, "creator_id", r.userId(), "description", null));
            Store.merge(q, r.fields(), "name", "description");
            int squadId = i(q, "id");
            for (String[] part : new String[][]{{"coaches", "6"}, {"athletes", "2"}}) {
                JsonElement members = r.body().get(part[0]);
                if (members == null || !members.isJsonObject()) continue;
                for (Map.Entry<String, JsonElement> m : members.getAsJsonObject().entrySet()) {
                    int uid = Integer.parseInt(m.getKey());
                    s.delete("squad_users", su -> i(su, "squad_id") == squadId && i(su, "user_id") == uid);
                    if (m.getValue().getAsBoolean()) {
                        JsonObject member = Relations.clubUser(s, uid, club);
                        List<Integer> roles = member == null ? List.of() : ids(member, "_role_ids");
                        int role = part[1].equals("6") && !roles.isEmpty() ? roles.get(0) : Integer.parseInt(part[1]);
                        s.insert("squad_users", obj("squad_id", squadId, "user_id", uid, "role_id", role));
                    }
                }
            }
            return data(s.render("squads", q, Include.parse("squad_users.user"), r));
        };
        post("create-squad", saveSquad);
        post("edit-squad", saveSquad);
        post("delete-squad", r -> {
            JsonObject q = s.require("squads", r.integer("squad_id"));
            if (!Relations.permissions(s, clubUserOrNone(r, i(q, "club_id"))).contains("delete-squads")) throw new HttpError(403, "This action is unauthorized.");
            s.delete("squads", x -> x == q);
            s.delete("squad_users", su -> i(su, "squad_id") == i(q, "id"));
            return ok();
        });

        get("notes", r -> {
            Integer event = r.integer("event_id");
            int club = r.integer("club_id", r.clubId);
            String from = dateOf(r.str("start_date"), false), to = dateOf(r.str("end_date"), true), after = dateOf(r.str("after"), false);
            List<JsonObject> rows = s.where("notes", n -> i(n, "user_id") == r.userId()
                    && (event == null ? i(n, "club_id") == club : i(n, "event_id") == event)
                    && (from == null || String.valueOf(s(n, "date")).compareTo(from) >= 0)
                    && (to == null || String.valueOf(s(n, "date")).compareTo(to) <= 0)
                    && (after == null || String.valueOf(s(n, "date")).compareTo(after) > 0));
            rows.sort(Store.by("date").reversed());
            return paged("notes", rows, r);
        });
        get("note/{noteId}", r -> item("notes", s.require("notes", r.var("noteId")), r));
        post("notes/post", r -> {
            if (r.str("comment") == null || r.str("comment").isBlank()) throw invalid("comment", "The comment field is required.");
            Integer event = r.integer("event_id");
            JsonObject e = event == null ? null : s.require("sessions", event);
            JsonObject note = s.insert("notes", obj("event_id", event, "user_id", r.userId(), "club_id", e == null ? r.clubId : i(e, "club_id"),
                    "comment", r.str("comment"), "date", dateOf(r.str("date", Store.now()), false)));
            attachNoteFiles(note, r.list("files"));
            return item("notes", note, r);
        });
        post("notes/edit-comment", r -> {
            JsonObject note = ownNote(r, r.integer("note_id"));
            note.addProperty("comment", r.str("comment"));
            if (r.str("date") != null) note.addProperty("date", dateOf(r.str("date"), false));
            attachNoteFiles(Store.merge(note, new JsonObject()), r.list("files"));
            return item("notes", note, r);
        });
        post("notes/delete", r -> {
            JsonObject note = ownNote(r, r.integer("id"));
            s.delete("notes", n -> n == note);
            s.delete("note_files", f -> i(f, "note_id") == i(note, "id"));
            return ok();
        });
        post("notes/remove-file", r -> {
            s.require("note_files", r.integer("file_id"));
            s.delete("note_files", f -> i(f, "id") == r.integer("file_id"));
            return ok();
        });
        post("notes/upload-file", r -> data(upload(r)));

        get("wall-posts", r -> {
            int model = r.integer("model_name", 0), id = r.integer("model_id", 0);
            List<JsonObject> rows = s.where("wall_posts", w -> i(w, "model_name") == model && i(w, "model_id") == id);
            rows.sort(Store.by("created_at").reversed());
            return paged("wall_posts", rows, r);
        });
        get("wall-posts/{id}", r -> item("wall_posts", s.require("wall_posts", r.var("id")), r));
        post("wall-posts/post", r -> {
            JsonObject f = r.fields();
            JsonElement files = f.remove("files");
            f.addProperty("user_id", r.userId());
            JsonObject post = s.insert("wall_posts", f);
            if (files != null && files.isJsonArray()) {
                for (JsonElement path : files.getAsJsonArray()) {
                    String p = path.isJsonObject() ? s(path.getAsJsonObject(), "file_path") : path.getAsString();
                    s.insert("wall_post_files", obj("wall_post_id", i(post, "id"), "user_id", r.userId(), "model_name", post.get("model_name"),
                            "model_id", post.get("model_id"), "file", p, "file_path", p, "media_type", mediaType(p)));
                }
            }
            return item("wall_posts", post, r);
        });
        post("wall-posts/upload-file", r -> data(upload(r)));
        // A seeded file's content by the path of its URL (BackendStub answers uploads with their bytes, the others with a picture).
        get("files/{folder}/{name}", r -> s.first("files", f -> r.path.equals(s(f, "path"))).get("content").deepCopy());
        get("wall-post-files", r -> {
            int model = r.integer("model_name", 0), id = r.integer("model_id", 0);
            Integer media = r.integer("media_type");
            List<JsonObject> rows = s.where("wall_post_files", f -> i(f, "model_name") == model && i(f, "model_id") == id
                    && (media == null || i(f, "media_type") == media));
            rows.sort(Store.by("created_at").reversed());
            return list("wall_post_files", rows, r);
        });
        post("wall-posts/delete", r -> {
            JsonObject w = s.require("wall_posts", r.integer("id"));
            if (i(w, "user_id") != r.userId()) throw new HttpError(403, "This action is unauthorized.");
            s.delete("wall_posts", x -> x == w || (i(x, "model_name") == 6 && i(x, "model_id") == i(w, "id")));
            s.delete("wall_post_files", f -> i(f, "wall_post_id") == i(w, "id"));
            return ok();
        });

        get("notifications", r -> {
            int club = r.integer("club_id", r.clubId);
            List<JsonObject> rows = s.where("notifications", n -> i(n, "user_id") == r.userId() && i(n, "club_id") == club);
            rows.sort(Store.by("created_at").reversed());
            int limit = Math.max(1, r.integer("limit", 20)), from = (Math.max(1, r.integer("page", 1)) - 1) * limit;
            return list("notifications", rows.subList(Math.min(from, rows.size()), Math.min(rows.size(), from + limit)), r);
        });
        get("notifications/settings", r -> list("notification_settings", notificationSettings(r, r.integer("club_id", r.clubId)), r));
        post("notifications/settings", r -> {
            // {"club_id": 1, "notification_settings": {"<template id>": {...flags}}}
            int club = r.integer("club_id", r.clubId);
            List<JsonObject> mine = notificationSettings(r, club);
            JsonElement sent = r.body().get("notification_settings");
            for (Map.Entry<String, JsonElement> e : sent != null && sent.isJsonObject() ? sent.getAsJsonObject().entrySet() : new JsonObject().entrySet()) {
                for (JsonObject n : mine) {
                    if (String.valueOf(i(n, "notification_template_id")).equals(e.getKey())) {
                        Store.merge(n, e.getValue().getAsJsonObject(), "email_notification_enabled",
                                "internal_notification_enabled", "push_notification_enabled", "scheduled_at");
                    }
                }
            }
            return list("notification_settings", mine, r);
        });
        post("notifications/mark-all-as-read", r -> {
            for (JsonObject n : s.where("notifications", n -> i(n, "user_id") == r.userId() && i(n, "club_id") == r.integer("club_id", r.clubId))) {
                n.addProperty("read", true);
            }
            return ok();
        });
        post("notifications/send-administrator-licence-notification", r -> {
            s.insert("notifications", obj("club_id", r.integer("club_id", r.clubId), "user_id", s.require("clubs", r.integer("club_id", r.clubId)).get("creator_id"),
                    "initiator_id", r.userId(), "title", "Licence", "body", s(r.user, "full_name") + " asks for a licence", "read", false));
            return ok();
        });
    }

    /** The caller's own settings for the club, copied from the club's defaults on first use. */
    private List<JsonObject> notificationSettings(Req r, int club) {
        List<JsonObject> mine = s.where("notification_settings", n -> i(n, "club_id") == club && i(n, "user_id") == r.userId());
        if (!mine.isEmpty()) return mine;
        for (JsonObject def : s.where("notification_settings", n -> i(n, "club_id") == club && i(n, "user_id") == 0)) {
            JsonObject copy = def.deepCopy();
            copy.remove("id");
            copy.addProperty("user_id", r.userId());
            mine.add(s.insert("notification_settings", copy));
        }
        return mine;
    }

    private JsonObject ownNote(Req r, Integer id) {
        JsonObject note = s.require("notes", id);
        if (i(note, "user_id") != r.userId()) throw new HttpError(403, "This action is unauthorized.");
        return note;
    }

    private void attachNoteFiles(JsonObject note, List<String> paths) {
        for (String p : paths) {
            if (s.first("note_files", f -> i(f, "note_id") == i(note, "id") && p.equals(s(f, "file_path"))) == null) {
                s.insert("note_files", obj("note_id", i(note, "id"), "file_path", p, "file", p, "name", p.substring(p.lastIndexOf('/') + 1)));
            }
        }
    }

    private JsonObject upload(Req r) {
        String name = r.files.isEmpty() ? "upload.bin" : r.files.get(0);
        String url = stub.fileUrl(r, name);
        return obj("file_path", url, "name", name, "media_type", mediaType(name));
    }

    private static int mediaType(String path) {
        String p = String.valueOf(path).toLowerCase();
        if (p.matches(".*\\.(jpg|jpeg|png|gif|webp)$")) return 1;
        if (p.matches(".*\\.(mp4|mov|3gp|mkv)$")) return 2;
        return 3;
    }

    // ---- equipment ----

    private void equipment() {
        post("inventory/type/create", r -> {
            if (r.str("name") == null || r.str("name").isBlank()) throw invalid("name", "The name field is required.");
            int club = r.integer("club_id", r.clubId);
            requireInventory(r, club);
            return data(s.insert("inventory_types", obj("club_id", club, "name", r.str("name"))));
        });
        get("inventory/type/{id}/delete", r -> {
            JsonObject t = s.require("inventory_types", r.var("id"));
            requireInventory(r, i(t, "club_id"));
            s.delete("inventory_types", x -> x == t);
            s.delete("inventory_items", it -> i(it, "type_id") == i(t, "id"));
            return ok();
        });
        post("inventory/type/{id}/update", r -> {
            JsonObject t = s.require("inventory_types", r.var("id"));
            requireInventory(r, i(t, "club_id"));
            return data(Store.merge(t, r.fields(), "name"));
        });
        get("inventory/type/{club_id}", r -> {
            List<JsonObject> rows = s.where("inventory_types", "club_id", r.var("club_id"));
            rows.sort(Store.by("name"));
            return list("inventory_types", rows, r);
        });
        get("inventory/item/{club_id}", r -> {
            Integer type = r.integer("type");
            List<JsonObject> rows = s.where("inventory_items", it -> i(it, "club_id") == r.var("club_id") && (type == null || i(it, "type_id") == type));
            rows.sort(Store.by("name"));
            return list("inventory_items", rows, r);
        });
        post("inventory/item/create", r -> {
            JsonObject f = r.fields();
            int club = f.has("club_id") ? f.get("club_id").getAsInt() : r.clubId;
            requireInventory(r, club);
            if (!f.has("name") || f.get("name").isJsonNull()) throw invalid("name", "The name field is required.");
            f.addProperty("club_id", club);
            moveTypeId(f);
            f.addProperty("assigned", false);
            return data(s.insert("inventory_items", f));
        });
        post("inventory/item/{id}/update", r -> {
            JsonObject it = s.require("inventory_items", r.var("id"));
            requireInventory(r, i(it, "club_id"));
            JsonObject f = r.fields();
            moveTypeId(f);
            f.remove("id");
            f.entrySet().forEach(e -> it.add(e.getKey(), e.getValue()));
            return data(Store.merge(it, new JsonObject()));
        });
        get("inventory/item/{id}/delete", r -> {
            JsonObject it = s.require("inventory_items", r.var("id"));
            requireInventory(r, i(it, "club_id"));
            s.delete("inventory_items", x -> x == it);
            s.delete("usage_history", h -> i(h, "item_id") == i(it, "id"));
            return ok();
        });
        get("inventory/item/{club_id}/{id}", r -> item("inventory_items", s.require("inventory_items", r.var("id")), r));
        post("inventory/assign-item", r -> {
            JsonObject it = s.require("inventory_items", r.integer("item_id"));
            String type = r.str("assignable_type", "Crew");
            int target = r.integer("assignable_id", 0);
            if ("Crew".equalsIgnoreCase(type)) {
                List<Integer> crews = ids(it, "_crew_ids");
                if (!crews.contains(target)) crews.add(target);
                it.add("_crew_ids", Store.array(crews));
            }
            it.addProperty("assigned", true);
            s.insert("usage_history", obj("item_id", i(it, "id"), "type", "assigned", "assignable_type", type, "assignable_id", target,
                    "assigned_by_id", r.userId(), "assigned", Store.now(), "unassigned", null));
            return data(it);
        });
        post("inventory/unassign-item", r -> {
            JsonObject it = s.require("inventory_items", r.integer("item_id"));
            int target = r.integer("assignable_id", 0);
            List<Integer> crews = ids(it, "_crew_ids");
            crews.remove(Integer.valueOf(target));
            it.add("_crew_ids", Store.array(crews));
            it.addProperty("assigned", !crews.isEmpty());
            for (JsonObject h : s.where("usage_history", h -> i(h, "item_id") == i(it, "id")
                    && i(h, "assignable_id") == target && h.get("unassigned").isJsonNull())) {
                h.addProperty("unassigned", Store.now());
                h.addProperty("type", "unassigned");
            }
            return data(it);
        });
    }

    private void requireInventory(Req r, int club) {
        if (!Relations.permissions(s, clubUserOrNone(r, club)).contains("manage-inventory")) throw new HttpError(403, "This action is unauthorized.");
    }

    /** CreateEquipmentDto's keys as EquipmentDto reads them back. */
    private static void moveTypeId(JsonObject f) {
        String[][] renamed = {{"serial_no", "serial_number"}, {"additional_details", "additional_info"}};
        for (String[] k : renamed) if (f.has(k[0])) f.add(k[1], f.remove(k[0]));
        normaliseDates(f, "date_bought", "date_sold");
        for (String k : new String[]{"type", "type_id", "category_id", "category"}) {
            if (f.has(k) && f.get(k).isJsonPrimitive()) {
                f.addProperty("type_id", f.get(k).getAsInt());
                if (!k.equals("type_id")) f.remove(k);
            }
        }
    }

    // ---- monitoring and reports ----

    private void monitoringAndReports() {
        get("user-stats-fields", r -> {
            JsonObject m = stub.monitoringFields();
            return data(obj("ill_types", data(m.get("ill_types")), "injured_types", data(m.get("injured_types")),
                    "sleep_types", data(m.get("sleep_types")), "shape_types", data(m.get("shape_types")),
                    "sleep_limit", m.get("sleep_limit"), "shape_limit", m.get("shape_limit")));
        });
        post("user-stats/{user_id}/{date}", r -> {
            int uid = r.var("user_id");
            if (uid != r.userId() && !Relations.isCoach(s, r.userId(), r.clubId)) throw new HttpError(403, "This action is unauthorized.");
            String day = r.vars.get("date").substring(0, Math.min(10, r.vars.get("date").length()));
            s.delete("user_stats", x -> i(x, "user_id") == uid && String.valueOf(s(x, "date")).startsWith(day));
            JsonObject f = r.fields();
            JsonObject stat = obj("user_id", uid, "date", dateOf(f.has("date") ? s(f, "date") : day, false));
            for (String k : new String[]{"weight", "height", "healthy", "injured", "ill", "waking_hr", "standing_hr", "sleep_quality",
                    "sleep_time", "percived_shape", "yesterday_training", "temperature", "hydration"}) {
                if (f.has(k)) stat.add(k, f.get(k));
            }
            for (String k : new String[]{"health_additional_types", "low_sleep_quality_types", "low_percived_shape_types"}) {
                stat.add("_" + k, f.has(k) && f.get(k).isJsonArray() ? f.get(k) : new JsonArray());
            }
            return data(statView(s.insert("user_stats", stat)));
        });
        get("user-stats/{user_id}", r -> {
            int uid = r.integer("user_id", r.var("user_id"));
            String from = dateOf(r.str("start_date"), false), to = dateOf(r.str("end_date"), true);
            // one record per day of the range, as the app's form expects: the stored entry, or an empty one
            JsonArray out = new JsonArray();
            List<JsonObject> stored = stats(uid, from, to);
            for (LocalDate d = LocalDate.parse(from.substring(0, 10)); !d.isAfter(LocalDate.parse(to.substring(0, 10))); d = d.plusDays(1)) {
                String day = d.toString();
                JsonObject st = stored.stream().filter(x -> String.valueOf(s(x, "date")).startsWith(day)).findFirst()
                        .orElse(obj("user_id", uid, "date", day + "T00:00:00"));
                out.add(statView(st));
            }
            return data(out);
        });
        get("user-stats-averages/{user_id}", r -> {
            int uid = r.integer("user_id", r.var("user_id"));
            String day = dateOf(r.str("date"), true);
            List<JsonObject> upTo = stats(uid, null, day);
            JsonObject last = upTo.isEmpty() ? null : upTo.get(upTo.size() - 1);
            JsonObject previous = upTo.size() < 2 ? null : upTo.get(upTo.size() - 2);
            // the app reads all three records; a day without an entry is a record without values
            return data(obj("user_stats", last == null ? new JsonObject() : statView(last), "previous_user_stats", previous == null ? new JsonObject() : statView(previous),
                    "average_user_stats", average(upTo)));
        });
        post("profile-morning-monitoring", r -> data(chartStats(r.integer("user_id", r.userId()), r.str("date"))));
        post("morning-monitoring", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject cu : s.where("club_users", "club_id", r.integer("club_id", r.clubId))) {
                if (ids(cu, "_role_ids").contains(2)) out.add(chartStats(i(cu, "user_id"), r.str("date")));
            }
            return data(out);
        });

        post("training-summary", r -> data(trainingSummary(r)));
        post("rpe-report", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement x : trainingSummary(r)) {
                JsonObject t = x.getAsJsonObject();
                out.add(obj("athlete_id", t.get("athlete_id"), "full_name", t.get("full_name"), "username", t.get("username"),
                        "avg_rpe", t.get("avg_rpe"), "sessions", t.get("session_total_count")));
            }
            return data(out);
        });
        post("sessions-data-report", r -> {
            // EnduranceReport per athlete: {"sessions": {"<sport id>": planned and completed counts, time and distance,
            // and the seconds in each heart-rate zone (by zone id) of the recorded heart-rate files}}.
            int club = r.integer("club_id", r.clubId);
            String from = dateOf(r.str("start_date"), false), to = dateOf(r.str("end_date"), true);
            List<Integer> only = r.ints("athlete_tag_ids");
            JsonArray out = new JsonArray();
            for (JsonObject cu : s.where("club_users", "club_id", club)) {
                int uid = i(cu, "user_id");
                if (!ids(cu, "_role_ids").contains(2) || (!only.isEmpty() && !only.contains(uid))) continue;
                JsonObject bySport = new JsonObject();
                for (JsonObject p : s.where("participants", "user_id", uid)) {
                    JsonObject e = s.get("sessions", i(p, "event_id"));
                    if (e == null || i(e, "club_id") != club || !overlaps(e, from, to)) continue;
                    JsonObject sport = e.getAsJsonObject("sport");
                    String key = String.valueOf(i(sport, "id"));
                    if (!bySport.has(key)) bySport.add(key, obj("id", i(sport, "id"), "name", s(sport, "name"), "times_in_zones", new JsonObject(), "intensities", new JsonObject()));
                    JsonObject row = bySport.getAsJsonObject(key);
                    boolean done = !s.where("results", x -> i(x, "user_id") == uid && i(x, "event_id") == i(e, "id")).isEmpty();
                    // a session with a recorded file of the athlete counts as imported (not entered by hand), and its heart rate gives the zones
                    JsonObject f = s.first("session_files", x -> i(x, "user_id") == uid && i(x, "event_id") == i(e, "id"));
                    for (String suffix : f != null ? new String[]{"", "_imported"} : done ? new String[]{"", "_completed"} : new String[]{""}) {
                        add(row, "number_of_sessions" + suffix, 1);
                        add(row, "planned_time" + suffix, parse(s(e, "planned_time")));
                        add(row, "planned_distance" + suffix, parse(s(e, "planned_distance")));
                    }
                    for (int in : ids(e, "_intensity_ids")) row.getAsJsonObject("intensities").add(String.valueOf(in), s.get("intensities", in));
                    if (f != null && f.getAsJsonObject("session_individual_files").has("hr_times_in_zones")) {
                        addTimesInZones(f.getAsJsonObject("session_individual_files"), row.getAsJsonObject("times_in_zones"));
                    }
                }
                out.add(obj("athlete_id", uid, "sessions", bySport));
            }
            return data(out);
        });
        post("training-score-report", r -> data(trainingScores(r.integer("athlete_id", r.userId()),
                LocalDate.parse(dateOf(r.str("start_date"), false).substring(0, 10)), LocalDate.parse(dateOf(r.str("end_date"), true).substring(0, 10)),
                r.str("group_by", "day"))));
        // The athlete's time in each heart-rate zone per ISO week or month ({year: {week or month: {total_time,
        // hr_times_in_zones: {zone id: whole seconds}}}}), from the recorded heart-rate files of sessions in the range.
        post("training-performance-report", r -> {
            int uid = r.integer("athlete_id", r.userId());
            String from = dateOf(r.str("start_date"), false), to = dateOf(r.str("end_date"), true);
            boolean month = "month".equals(r.str("group_by"));
            JsonObject years = new JsonObject();
            for (JsonObject f : s.where("session_files", x -> i(x, "user_id") == uid && s(x.getAsJsonObject("session_individual_files"), "hr_file") != null)) {
                JsonObject e = s.get("sessions", i(f, "event_id")), file = f.getAsJsonObject("session_individual_files");
                if (e == null || !overlaps(e, from, to)) continue;
                LocalDate day = LocalDate.parse(s(e, "start_date").substring(0, 10));
                String year = String.valueOf(month ? day.getYear() : day.get(java.time.temporal.IsoFields.WEEK_BASED_YEAR));
                String key = String.valueOf(month ? day.getMonthValue() : day.get(java.time.temporal.IsoFields.WEEK_OF_WEEK_BASED_YEAR));
                if (!years.has(year)) years.add(year, new JsonObject());
                if (!years.getAsJsonObject(year).has(key)) years.getAsJsonObject(year).add(key, obj("total_time", 0, "hr_times_in_zones", new JsonObject()));
                JsonObject group = years.getAsJsonObject(year).getAsJsonObject(key);
                group.addProperty("total_time", group.get("total_time").getAsDouble() + parse(s(file, "total_time")));
                addTimesInZones(file, group.getAsJsonObject("hr_times_in_zones"));
            }
            return data(obj("training_performance", years, "hr_zones", data(s.renderAll("heart_rate_zones", s.table("heart_rate_zones"), new Include(), r))));
        });
        post("summary", r -> {
            int club = r.integer("club_id", r.clubId);
            String from = dateOf(r.str("start_date"), false), to = dateOf(r.str("end_date"), true);
            List<Integer> squads = r.ints("squad_ids");
            List<Integer> athletes = new ArrayList<>();
            for (JsonObject cu : s.where("club_users", "club_id", club)) {
                int uid = i(cu, "user_id");
                if (ids(cu, "_role_ids").contains(2) && (squads.isEmpty()
                        || !s.where("squad_users", su -> i(su, "user_id") == uid && squads.contains(i(su, "squad_id"))).isEmpty())) athletes.add(uid);
            }
            // a squad's report counts the sessions its athletes take part in
            List<JsonObject> events = s.where("sessions", e -> i(e, "club_id") == club && overlaps(e, from, to)
                    && (squads.isEmpty() || athletes.stream().anyMatch(u -> Relations.participant(s, i(e, "id"), u) != null)));
            JsonArray ill = new JsonArray(), injured = new JsonArray();
            JsonObject sports = new JsonObject();
            Map<Integer, JsonArray> completed = new java.util.TreeMap<>();
            long time = 0;
            float distance = 0;
            int passed = 0;
            for (JsonObject e : events) {
                time += parse(s(e, "planned_time"));
                distance += parse(s(e, "planned_distance"));
                if (String.valueOf(s(e, "end_date")).compareTo(Store.now()) < 0) passed++;
                JsonObject sport = e.getAsJsonObject("sport");
                if (!sports.has(s(sport, "id"))) sports.add(s(sport, "id"), obj("id", sport.get("id"), "name", sport.get("name"), "count", 0));
                add(sports.getAsJsonObject(s(sport, "id")), "count", 1);
            }
            for (int uid : athletes) {
                List<JsonObject> st = stats(uid, from, to);
                JsonObject u = user(uid), brief = obj("id", uid, "full_name", s(u, "full_name"), "picture", u.get("picture"),
                        "health_status_details", st.isEmpty() ? data(new JsonArray()) : statView(st.get(st.size() - 1)).get("health_additional_types"));
                if (!st.isEmpty() && b(st.get(st.size() - 1), "ill")) ill.add(brief);
                if (!st.isEmpty() && b(st.get(st.size() - 1), "injured")) injured.add(brief);
                long done = events.stream().filter(e -> completed(e, uid)).count();
                completed.computeIfAbsent((int) done, n -> new JsonArray()).add(brief);
            }
            JsonArray byCount = new JsonArray(), bySport = new JsonArray();
            completed.forEach((n, users) -> byCount.add(obj("completed_sessions", n, "count", users.size(), "users", data(users))));
            sports.entrySet().forEach(x -> bySport.add(x.getValue()));
            return data(arrayOf(obj("period_start", from, "period_end", to, "session_count", events.size(), "total_time", time,
                    "total_distance", distance, "health_statuses", data(obj("ill_users", data(ill), "injured_users", data(injured))),
                    "athlete_completed", data(byCount), "number_of_athletes", athletes.size(), "session_passed", passed,
                    "sports", data(bySport))));
        });
    }

    /** Adds a recorded file's seconds in each heart-rate zone (listed by zone name) to the totals of every zone, by id. */
    private void addTimesInZones(JsonObject file, JsonObject into) {
        for (JsonObject z : s.table("heart_rate_zones")) if (!into.has(s(z, "id"))) into.addProperty(s(z, "id"), 0);
        for (JsonElement z : file.getAsJsonObject("hr_times_in_zones").getAsJsonArray("data")) {
            JsonObject zone = s.first("heart_rate_zones", x -> String.valueOf(s(x, "name")).equals(s(z.getAsJsonObject(), "name")));
            if (zone != null) add(into, s(zone, "id"), Math.round(z.getAsJsonObject().get("time").getAsDouble()));
        }
    }

    private static final String[] SCORES = {"ets", "trimp", "foster"};

    /**
     * TrainingScoreReport of one athlete over the days from..to, from the sessions completed: Foster (RPE x minutes), TRIMP
     * (Banister: minutes x HRr x 0.64 e^(1.92 HRr), HRr from the result's average heart rate, the last waking heart rate and
     * the maximum) and ETS (Edwards: minutes x the heart-rate zone of the average). Scores are summed per day, ISO week or
     * month ({year: {day of year, week or month: item}}), each item with its sports and the 7- and 28-day loads of its
     * date; a score no session gave stays null, as the app shows an empty report.
     */
    private JsonObject trainingScores(int uid, LocalDate from, LocalDate to, String groupBy) {
        JsonObject u = user(uid);
        Map<LocalDate, Map<Integer, double[]>> days = new java.util.TreeMap<>();
        int[] given = new int[3];
        for (JsonObject p : s.where("participants", "user_id", uid)) {
            JsonObject e = s.get("sessions", i(p, "event_id"));
            LocalDate day = e == null ? null : LocalDate.parse(s(e, "start_date").substring(0, 10));
            if (day == null || day.isBefore(from.minusDays(27)) || day.isAfter(to) || !completed(e, uid)) continue;
            JsonObject res = s.first("results", x -> i(x, "event_id") == i(e, "id") && i(x, "user_id") == uid);
            JsonObject overall = res == null || !(res.get("overall_results") instanceof JsonObject) ? new JsonObject() : res.getAsJsonObject("overall_results");
            double minutes = (overall.has("total_time") && !overall.get("total_time").isJsonNull()
                    ? overall.get("total_time").getAsDouble() : parse(s(e, "planned_time"))) / 60;
            double[] score = days.computeIfAbsent(day, k -> new java.util.TreeMap<>()).computeIfAbsent(i(e.getAsJsonObject("sport"), "id"), k -> new double[3]);
            boolean inRange = !day.isBefore(from);
            if (p.has("rpe_score") && !p.get("rpe_score").isJsonNull()) {
                score[2] += p.get("rpe_score").getAsDouble() * minutes;
                if (inRange) given[2]++;
            }
            if (!overall.has("hr") || overall.get("hr").isJsonNull() || i(u, "max_hr") == 0) continue;
            double hr = overall.get("hr").getAsDouble(), max = i(u, "max_hr");
            JsonObject zone = s.first("heart_rate_zones", z -> hr * 100 / max >= i(z, "min_percentage") && hr * 100 / max < i(z, "max_percentage"));
            score[0] += minutes * (zone != null ? i(zone, "id") : hr >= max ? 5 : 0);
            if (inRange) given[0]++;
            List<JsonObject> rest = stats(uid, null, day + "T23:59:59");
            rest.removeIf(x -> !x.has("waking_hr") || x.get("waking_hr").isJsonNull());
            if (rest.isEmpty()) continue;
            double hrr = (hr - i(rest.get(rest.size() - 1), "waking_hr")) / (max - i(rest.get(rest.size() - 1), "waking_hr"));
            score[1] += minutes * hrr * 0.64 * Math.exp(1.92 * hrr);
            if (inRange) given[1]++;
        }
        JsonObject years = new JsonObject(), report = new JsonObject();
        double[] total = new double[3];
        int items = 0;
        for (LocalDate d = from; !d.isAfter(to); ) {
            LocalDate next = "month".equals(groupBy) ? d.withDayOfMonth(1).plusMonths(1) : "week".equals(groupBy)
                    ? d.with(java.time.DayOfWeek.MONDAY).plusWeeks(1) : d.plusDays(1);
            String year = String.valueOf("week".equals(groupBy) ? d.get(java.time.temporal.IsoFields.WEEK_BASED_YEAR) : d.getYear());
            int number = "month".equals(groupBy) ? d.getMonthValue() : "week".equals(groupBy)
                    ? d.get(java.time.temporal.IsoFields.WEEK_OF_WEEK_BASED_YEAR) : d.getDayOfYear();
            double[] sum = new double[3];
            JsonObject sports = new JsonObject();
            for (LocalDate x = d; x.isBefore(next) && !x.isAfter(to); x = x.plusDays(1)) {
                days.getOrDefault(x, Map.of()).forEach((sport, sc) -> {
                    JsonObject row = sports.has(String.valueOf(sport)) ? sports.getAsJsonObject(String.valueOf(sport))
                            : obj("sport_id", sport, "name", s(s.get("session_types", sport), "name"), "ets_score", 0, "trimp_score", 0, "foster_score", 0);
                    sports.add(String.valueOf(sport), row);
                    for (int n = 0; n < 3; n++) {
                        row.addProperty(SCORES[n] + "_score", row.get(SCORES[n] + "_score").getAsDouble() + sc[n]);
                        sum[n] += sc[n];
                    }
                });
            }
            JsonObject item = new JsonObject(), load = obj("user_id", uid, "date", d.toString());
            JsonArray sessionSports = new JsonArray();
            sports.entrySet().forEach(x -> sessionSports.add(x.getValue()));
            item.add("session_sports", sessionSports);
            for (int n = 0; n < 3; n++) {
                String k = SCORES[n];
                item.addProperty(k + "_score", sum[n]);
                total[n] += sum[n];
                if (!report.has("max_" + k + "_score") || sum[n] > report.get("max_" + k + "_score").getAsDouble()) {
                    report.addProperty("max_" + k + "_score", sum[n]);
                    report.addProperty("max_" + k + "_score_date", d + "T00:00:00");
                }
                if (!report.has("min_" + k + "_score") || sum[n] < report.get("min_" + k + "_score").getAsDouble()) {
                    report.addProperty("min_" + k + "_score", sum[n]);
                    report.addProperty("min_" + k + "_score_date", d + "T00:00:00");
                }
                double[] rolling = new double[2];
                for (Map.Entry<LocalDate, Map<Integer, double[]>> x : days.entrySet()) {
                    long ago = java.time.temporal.ChronoUnit.DAYS.between(x.getKey(), d);
                    for (double[] sc : x.getValue().values()) {
                        if (ago >= 0 && ago < 7) rolling[0] += sc[n];
                        if (ago >= 0 && ago < 28) rolling[1] += sc[n];
                    }
                }
                load.addProperty(k + "_7_score", rolling[0]);
                load.addProperty(k + "_28_score", rolling[1]);
                load.addProperty(k + "_7_rolling_average", rolling[0] / 7);
                load.addProperty(k + "_28_rolling_average", rolling[1] / 28);
                load.add(k + "_ratio", rolling[1] == 0 ? JsonNull.INSTANCE : new com.google.gson.JsonPrimitive(rolling[0] / 7 / (rolling[1] / 28)));
            }
            item.add("chronic_acute", load);
            if (!years.has(year)) years.add(year, new JsonObject());
            years.getAsJsonObject(year).add(String.valueOf(number), item);
            items++;
            d = next;
        }
        for (int n = 0; n < 3; n++) {
            String k = SCORES[n];
            report.addProperty("total_" + k + "_score", total[n]);
            report.addProperty("avg_" + k + "_score", items == 0 ? 0 : total[n] / items);
            if (given[n] > 0) continue;
            for (String key : new String[]{"total_%s_score", "avg_%s_score", "max_%s_score", "min_%s_score", "max_%s_score_date", "min_%s_score_date"}) {
                report.remove(String.format(key, k));
            }
        }
        report.add("training_load_scores", years);
        return report;
    }

    /** Whether the athlete completed the session: has results for it, or attended it and it has ended. */
    private boolean completed(JsonObject e, int uid) {
        JsonObject p = Relations.participant(s, i(e, "id"), uid);
        return s.first("results", x -> i(x, "user_id") == uid && i(x, "event_id") == i(e, "id")) != null
                || (p != null && i(p.getAsJsonObject("attendance"), "id") == Relations.ATTENDING && String.valueOf(s(e, "end_date")).compareTo(Store.now()) < 0);
    }

    private static void add(JsonObject o, String key, long n) {
        o.addProperty(key, (o.has(key) ? o.get(key).getAsLong() : 0) + n);
    }

    private static long parse(String n) {
        try {
            return n == null ? 0 : (long) Double.parseDouble(n);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private List<JsonObject> stats(int uid, String from, String to) {
        List<JsonObject> l = s.where("user_stats", x -> i(x, "user_id") == uid
                && (from == null || String.valueOf(s(x, "date")).compareTo(from) >= 0)
                && (to == null || String.valueOf(s(x, "date")).compareTo(to) <= 0));
        l.sort(Store.by("date"));
        return l;
    }

    /** A stored morning entry as MorningMonitoring reads it, with the type lists named. */
    private JsonObject statView(JsonObject st) {
        JsonObject out = s.render(null, st, new Include(), null);
        JsonObject m = stub.monitoringFields();
        out.add("hydration", data(st.has("hydration") && !st.get("hydration").isJsonNull()
                ? obj("id", st.get("hydration"), "name", m.getAsJsonObject("hydration").get(st.get("hydration").getAsString())) : JsonNull.INSTANCE));
        String[][] lists = {{"health_additional_types", "ill_types", "injured_types"},
                {"low_sleep_quality_types", "sleep_types"}, {"low_percived_shape_types", "shape_types"}};
        for (String[] l : lists) {
            JsonArray named = new JsonArray();
            for (int id : ids(st, "_" + l[0])) {
                for (int n = 1; n < l.length; n++) {
                    JsonElement name = m.getAsJsonObject(l[n]).get(String.valueOf(id));
                    // a health type says which list it is of ("ill", "injured"), as MorningMonitoring reads it
                    if (name != null) named.add(obj("id", id, "name", name, "type", l[n].replace("_types", "")));
                }
            }
            out.add(l[0], data(named));
        }
        return out;
    }

    private static JsonObject average(List<JsonObject> stats) {
        JsonObject out = new JsonObject();
        for (String k : new String[]{"weight", "height", "waking_hr", "standing_hr", "sleep_quality", "percived_shape", "yesterday_training", "sleep_time"}) {
            double sum = 0;
            int n = 0;
            for (JsonObject st : stats) {
                if (st.has(k) && !st.get(k).isJsonNull()) {
                    sum += st.get(k).getAsDouble();
                    n++;
                }
            }
            // sleep_time is read in whole seconds, the other means as decimals
            out.addProperty(k, n == 0 ? null : k.equals("sleep_time") ? (Number) Math.round(sum / n) : (Number) (float) (sum / n));
        }
        return out;
    }

    /** The value a traffic light reads from a morning entry; null where the athlete did not enter it (the form sends 0 then). */
    private static Double lightValue(JsonObject st, String light) {
        if (light.equals("standing_hr_between_waking_hr")) {
            Double waking = lightValue(st, "waking_hr"), standing = lightValue(st, "standing_hr");
            return waking == null || standing == null ? null : standing - waking;
        }
        String k = light.equals("waking_hr_average_5_days") ? "waking_hr" : light.equals("today_training") ? "yesterday_training" : light;
        if (!st.has(k) || st.get(k).isJsonNull() || st.get(k).getAsDouble() == 0) return null;
        // hydration is stored as an id, 1 the best of 7; the app shows it as 8 - id
        return k.equals("hydration") ? 8 - st.get(k).getAsDouble() : st.get(k).getAsDouble();
    }

    /** ChartStats of one athlete: the last seven days by date, averages, and the traffic lights. */
    private JsonObject chartStats(int uid, String date) {
        JsonObject u = user(uid);
        String to = dateOf(date == null ? Store.now() : date, true);
        String from = java.time.LocalDate.parse(to.substring(0, 10)).minusDays(6) + "T00:00:00";
        List<JsonObject> st = stats(uid, from, to);
        JsonObject daily = new JsonObject();
        for (JsonObject x : st) {
            JsonObject d = statView(x);
            d.remove("date");
            d.addProperty("athlete_entered_monitoring", true);
            daily.add(s(x, "date").substring(0, 10), d);
        }
        JsonObject avg = average(st);
        JsonObject lights = new JsonObject();
        String[] lightKeys = {"waking_hr", "waking_hr_average_5_days", "standing_hr_between_waking_hr", "weight",
                "percived_shape", "hydration", "today_training", "temperature"};
        JsonObject today = st.isEmpty() || !s(st.get(st.size() - 1), "date").startsWith(to.substring(0, 10)) ? null : st.get(st.size() - 1);
        List<JsonObject> earlier = today == null ? st : st.subList(0, st.size() - 1);
        for (String k : lightKeys) {
            // the day's value against the earlier days' average (the 5-day light: the five days before): within 2% no change (1),
            // above it up (2), below it by less than 10% down yellow (3), by 10% or more down red (4); not entered that day no data (0)
            Double value = today == null ? null : lightValue(today, k);
            double sum = 0;
            int n = 0;
            for (JsonObject x : k.equals("waking_hr_average_5_days") ? earlier.subList(Math.max(0, earlier.size() - 5), earlier.size()) : earlier) {
                Double v = lightValue(x, k);
                if (v != null) {
                    sum += v;
                    n++;
                }
            }
            double change = value == null || n == 0 ? 0 : (value - sum / n) / Math.max(Math.abs(sum / n), 1);
            int id = value == null ? 0 : Math.abs(change) < 0.02 ? 1 : change > 0 ? 2 : change > -0.1 ? 3 : 4;
            lights.add(k, obj("status", obj("id", id, "name", new String[]{"No data", "Normal", "Up", "Down", "Down a lot"}[id]), "value", value));
        }
        return obj("athlete_id", uid, "athlete_name", s(u, "full_name"), "username", s(u, "username"), "daily", daily,
                "traffic_lights", lights, "avg_waking_hr", avg.get("waking_hr"), "avg_standing_hr", avg.get("standing_hr"),
                "avg_sleep_quality", avg.get("sleep_quality"), "avg_percived_shape", avg.get("percived_shape"),
                "avg_weight", avg.get("weight"), "avg_yesterday_training", avg.get("yesterday_training"));
    }

    /** ProfileTrainingSummary per athlete of the caller's club over the period, from attendance, RPE, results and recorded files. */
    private JsonArray trainingSummary(Req r) {
        int club = r.integer("club_id", r.clubId);
        String from = dateOf(r.str("start_date"), false), to = dateOf(r.str("end_date"), true);
        List<Integer> tags = r.ints("athlete_tag_ids");
        JsonArray out = new JsonArray();
        for (JsonObject cu : s.where("club_users", "club_id", club)) {
            int uid = i(cu, "user_id");
            if (!ids(cu, "_role_ids").contains(2) || (!tags.isEmpty() && !tags.contains(uid))) continue;
            int total = 0, attended = 0, ill = 0, injured = 0, absent = 0, rpeN = 0, distance = 0, gps = 0, gpsImported = 0, ergo = 0, ergoEntered = 0;
            float rpe = 0, seconds = 0;
            for (JsonObject p : s.where("participants", "user_id", uid)) {
                JsonObject e = s.get("sessions", i(p, "event_id"));
                if (e == null || i(e, "club_id") != club || !overlaps(e, from, to)) continue;
                total++;
                // water sessions (Rowing, Canoe / Kayak) are recorded by GPS, Indoor Rowing on the ergometer
                int sport = i(e.getAsJsonObject("sport"), "id");
                JsonObject file = s.first("session_files", x -> i(x, "user_id") == uid && i(x, "event_id") == i(e, "id"));
                if (sport == 1 || sport == 10) {
                    gps++;
                    if (file != null && s(file.getAsJsonObject("session_individual_files"), "gps_file") != null) gpsImported++;
                } else if (sport == 2) {
                    ergo++;
                    if (s.first("results", x -> i(x, "user_id") == uid && i(x, "event_id") == i(e, "id")) != null) ergoEntered++;
                }
                distance += parse(s(e, "planned_distance"));
                seconds += parse(s(e, "planned_time"));
                if (i(p.getAsJsonObject("attendance"), "id") == Relations.ATTENDING) attended++;
                else if (b(p, "ill")) ill++;
                else if (b(p, "injured")) injured++;
                else absent++;
                if (p.has("rpe_score") && !p.get("rpe_score").isJsonNull()) {
                    rpe += p.get("rpe_score").getAsFloat();
                    rpeN++;
                }
            }
            JsonObject u = user(uid);
            JsonObject scores = trainingScores(uid, LocalDate.parse(from.substring(0, 10)), LocalDate.parse(to.substring(0, 10)), "day");
            out.add(obj("athlete_id", uid, "full_name", s(u, "full_name"), "username", s(u, "username"), "session_total_count", total,
                    "attended_sessions", attended, "avg_rpe", rpeN == 0 ? 0 : rpe / rpeN, "foster_score", scores.get("total_foster_score"),
                    "trimp_score", scores.get("total_trimp_score"), "ets_score", scores.get("total_ets_score"),
                    "missed_ill", ill, "missed_injured", injured, "missed_absent", absent, "planned_distance", distance,
                    "planned_time_seconds", seconds, "planned_time_converted_to_time", String.format("%d:%02d", (int) seconds / 3600, (int) seconds / 60 % 60),
                    "gps_session_total_count", gps, "ergo_session_total_count", ergo, "gps_data_imported", gpsImported,
                    "ergo_data_entered", ergoEntered,
                    "morning_monitoring_completed", stats(uid, from, to).size()));
        }
        return out;
    }

    // ---- third-party services ----

    private void thirdParty() {
        for (String service : new String[]{"suunto", "polar", "garmin", "float", "strava", "garmin-push"}) {
            post("third-party/" + service + "/connect", r -> {
                JsonObject f = r.fields();
                f.remove("password");
                return data(connect(r, service, f));
            });
        }
        for (String service : new String[]{"float-push", "strava-push", "polar-push", "garmin-push", "suunto-push"}) {
            post("third-party/" + service + "/update-settings", r -> {
                String base = service.equals("garmin-push") ? service : service.replace("-push", "");
                JsonObject link = integration(r, base);
                if (link == null) throw new HttpError(404, base + " is not connected.");
                r.fields().entrySet().forEach(e -> link.add(e.getKey(), e.getValue()));
                return data(link);
            });
        }
        get("third-party/{type}/connection-details", r -> {
            JsonObject link = integration(r, r.vars.get("type"));
            if (link == null) throw new HttpError(404, r.vars.get("type") + " is not connected.");
            return data(link);
        });
        get("third-party/{which}/disconnect", r -> {
            s.delete("integrations", x -> i(x, "user_id") == r.userId() && r.vars.get("which").equals(s(x, "service")));
            return ok();
        });
        get("third-party/strava/generate-authorization-url", r ->
                data(obj("url", stub.baseUrl() + "strava/authorize?redirect_uri=" + r.str("callback_uri", ""))));
        get("third-party/get-downloaded-files", r -> list("downloaded_files", s.where("downloaded_files", x -> i(x, "user_id") == r.userId() && !b(x, "processed")), r));
        get("third-party/float/session", r -> item("downloaded_files", s.require("downloaded_files", r.integer("id")), r));
        // action "ignore" drops the file; "create_from_existing_session" adds it to event_id, "create_new_session" makes a
        // session of it, with one piece of the workout's time and distance (the app reads a session's first structure);
        // both answer that session, whose id the app reads as data.id.
        post("third-party/process-downloaded-file", r -> {
            JsonObject file = s.require("downloaded_files", r.integer("third_party_file_id", 0));
            file.addProperty("processed", true);
            if ("ignore".equals(r.str("action"))) return data(file);
            JsonObject e = "create_new_session".equals(r.str("action")) ? sessionOf(file, r) : s.require("sessions", r.integer("event_id"));
            JsonObject p = Relations.participant(s, i(e, "id"), r.userId());
            if (p == null) p = addParticipant(e, r.userId(), true);
            if (r.integer("rpe_score") != null) p.addProperty("rpe_score", r.integer("rpe_score"));
            file.addProperty("event_id", i(e, "id"));
            recordFile(e, r.userId(), file, r.integer("crew_id", 0));
            return item("sessions", e, r);
        });
        get("third-party/{which}/sessions", r -> list("third_party_sessions", s.where("third_party_sessions",
                x -> i(x, "user_id") == r.userId() && r.vars.get("which").equals(s(x, "service"))), r));
        post("third-party/{which}/import-session", r -> {
            JsonObject f = r.fields();
            f.addProperty("user_id", r.userId());
            f.addProperty("service", r.vars.get("which"));
            f.addProperty("processed", true);
            return data(s.insert("downloaded_files", f));
        });
        Handler upload = r -> {
            JsonObject f = r.fields();
            String name = r.files.isEmpty() ? "upload" : r.files.get(0);
            JsonObject e = s.get("sessions", r.integer("event_id", 0));
            f.addProperty("user_id", r.userId());
            f.addProperty("file_name", name);
            f.addProperty("session_name", e == null ? name : s(e, "name"));
            f.addProperty("session_date", e == null ? Store.now() : s(e, "start_date"));
            // A TCX file's first DistanceMeters and TotalTimeSeconds are its lap's totals.
            f.addProperty("total_distance", parse(tag(r.body, "DistanceMeters")));
            f.addProperty("total_time", parse(tag(r.body, "TotalTimeSeconds")));
            f.add("type", e == null ? obj("id", 8, "name", "Other") : e.get("sport"));
            f.add("third_party_type", obj("id", r.path.contains("float") ? 1 : 2, "name", r.path.contains("float") ? "Float" : "GPS file"));
            // The file belongs to its session; a recording with no session (event_id 0) gets a session made of it.
            // It is recorded there as an imported workout is; the answer is that session, whose id the app reads as data.id.
            f.addProperty("processed", true);
            s.insert("downloaded_files", f);
            if (e == null) {
                e = sessionOf(f, r);
                addParticipant(e, r.userId(), true);
            }
            f.addProperty("event_id", i(e, "id"));
            recordFile(e, r.userId(), f, r.integer("crew_id", 0));
            return item("sessions", e, r);
        };
        post("third-party/upload-gps-file", upload);
        post("third-party/float/import-float-file", upload);
        // Garmin's own OAuth 1 host (connectapi.garmin.com/oauth-service/oauth/) answers form-encoded tokens.
        post("oauth-service/oauth/request_token", r -> stub.text("oauth_token=" + UUID.randomUUID() + "&oauth_token_secret=" + UUID.randomUUID()));
        // Both Garmin OAuth 1 token answers here are fresh random pairs that do not depend on the
        // request. An OAuth 1.0a server checks each request's signature and consumer key. It gives
        // an access token only in exchange for a request token the user has authorised, together
        // with its verifier, and rejects any other request.
        post("oauth-service/oauth/access_token", r -> stub.text("oauth_token=" + UUID.randomUUID() + "&oauth_token_secret=" + UUID.randomUUID()));
    }

    /**
     * A workout file is the athlete's result of the session (its time and distance) and their recorded file, linked to that
     * result as the seeded one is; with a crew (crewId not 0) it is also that crew's file.
     */
    private void recordFile(JsonObject e, int userId, JsonObject file, int crewId) {
        saveResult(e, userId, obj("sport", i(e.getAsJsonObject("sport"), "id"),
                "overall", obj("total_time", file.get("total_time"), "total_distance", file.get("total_distance"))));
        s.insert("session_files", obj("event_id", i(e, "id"), "user_id", userId, "crew_id", crewId,
                "session_individual_files", obj("session_id", i(e, "id"), "user_id", userId, "session_result_id", i(e, "id") * 1000 + userId,
                        "total_time", file.get("total_time"), "total_distance", file.get("total_distance"))));
    }

    /** A new session of a downloaded file, with one piece of the workout's time and distance. */
    private JsonObject sessionOf(JsonObject file, Req r) {
        JsonObject e = newSession(r.integer("club_id", r.clubId), r.userId(), false);
        JsonObject type = s.get("session_types", r.integer("sport", file.has("type") && file.get("type").isJsonObject() ? i(file.getAsJsonObject("type"), "id") : 8));
        String start = dateOf(s(file, "session_date") == null ? Store.now() : s(file, "session_date"), false);
        e.add("sport", obj("id", type == null ? 8 : i(type, "id"), "name", type == null ? "Other" : s(type, "name")));
        Store.merge(e, obj("name", s(file, "session_name"), "start_date", start, "planned_time", s(file, "total_time"),
                "planned_distance", s(file, "total_distance"), "end_date", java.time.LocalDateTime.parse(start)
                        .plusSeconds(parse(s(file, "total_time"))).format(Store.DATE_TIME)), "name", "start_date", "end_date", "planned_time", "planned_distance");
        s.insert("sessions", e);
        Store.merge(s.get("session_contents", i(e, "session_id")), e, "name", "planned_time", "planned_distance", "sport");
        JsonObject piece = obj("planned_time", parse(s(file, "total_time")), "planned_distance", parse(s(file, "total_distance")));
        saveStructure(e, obj("piece_structure", 1, "planned_time", piece.get("planned_time"), "planned_distance", piece.get("planned_distance"), "pieces", arrayOf(piece)));
        return e;
    }

    private static String tag(String xml, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("<" + name + ">([^<]*)</" + name + ">").matcher(xml == null ? "" : xml);
        return m.find() ? m.group(1).trim() : null;
    }

    private JsonObject integration(Req r, String service) {
        return s.first("integrations", x -> i(x, "user_id") == r.userId() && service.equals(s(x, "service")));
    }

    private JsonObject connect(Req r, String service, JsonObject f) {
        s.delete("integrations", x -> i(x, "user_id") == r.userId() && service.equals(s(x, "service")));
        f.addProperty("user_id", r.userId());
        f.addProperty("service", service);
        f.addProperty("connected", true);
        return s.insert("integrations", f);
    }

    // ---- reference lists ----

    private void lists() {
        String[][] plain = {{"session-types", "session_types"}, {"focuses", "focuses"}, {"heart-rate-zones", "heart_rate_zones"},
                {"countries", "countries"}, {"timezones", "timezones"}, {"units-of-measurement", "units_of_measurement"},
                {"intensities", "intensities"}, {"crew-structures", "crew_structures"}};
        for (String[] p : plain) get(p[0], r -> list(p[1], s.table(p[1]), r));
        get("event-tags", r -> {
            String q = r.str("query", "").toLowerCase();
            int club = r.integer("club_id", r.clubId);
            return paged("tags", s.where("tags", t -> i(t, "club_id") == club && String.valueOf(s(t, "tag_text")).toLowerCase().contains(q)), r);
        });
        get("location", r -> {
            String q = r.str("query", "").toLowerCase();
            return list("locations", s.where("locations", l -> String.valueOf(s(l, "formatted_address")).toLowerCase().contains(q)), r);
        });
        get("exercises", r -> {
            int club = r.integer("club_id", r.clubId);
            Integer sport = r.integer("sport");
            String q = r.str("query", "").toLowerCase();
            List<JsonObject> rows = s.where("exercises", x -> String.valueOf(club).equals(s(x, "club_id"))
                    && (sport == null || i(x, "sport") == sport) && String.valueOf(s(x, "name")).toLowerCase().contains(q));
            rows.sort(Store.by("name"));
            int limit = Math.max(1, r.integer("limit", 50)), from = (Math.max(1, r.integer("page", 1)) - 1) * limit;
            return list("exercises", rows.subList(Math.min(from, rows.size()), Math.min(rows.size(), from + limit)), r);
        });
        post("exercises/add", r -> {
            if (r.str("name") == null || r.str("name").isBlank()) throw invalid("name", "The name field is required.");
            return data(s.insert("exercises", obj("creator_id", String.valueOf(r.userId()), "club_id", String.valueOf(r.integer("club_id", r.clubId)),
                    "name", r.str("name"), "description", null, "sport", r.integer("sport", 7))));
        });
    }
}
