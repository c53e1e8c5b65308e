// Backend stand-in (stands in for the app's REST server): the includes each table offers.
package stubs.backend;

import static stubs.backend.Store.b;
import static stubs.backend.Store.data;
import static stubs.backend.Store.i;
import static stubs.backend.Store.ids;
import static stubs.backend.Store.obj;
import static stubs.backend.Store.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubs.backend.Store.Rows;

/**
 * The relation table: for each table, the include names the app asks for and the rows they bring.
 * Names are the keys the app's DTOs read (see the include= lists of the Retrofit interfaces).
 */
final class Relations {
    static final int ATTENDING = 1;
    static final int S_AND_C = 7;
    private static final String[] GROUPS = {"", "Stroke", "Bow", "Sculler", "Cox", "Undefined"};

    private Relations() {
    }

    static void install(Store s, BackendStub stub) {
        // users
        s.rel("users", "current_club_user", (u, r) -> Rows.one("club_users", clubUser(s, i(u, "id"), r.clubId)));
        s.rel("users", "current_club_roles", (u, r) -> {
            JsonObject cu = clubUser(s, i(u, "id"), r.clubId);
            List<JsonObject> roles = new ArrayList<>();
            if (cu != null) for (int id : ids(cu, "_role_ids")) roles.add(s.get("roles", id));
            return Rows.many("roles", roles);
        });
        s.hasMany("users", "user_clubs", "club_users", "user_id");
        s.defaults("users", "hr_zones");
        s.rel("users", "hr_zones", (u, r) -> Rows.many("heart_rate_zones", s.table("heart_rate_zones")));
        s.rel("users", "last_user_stat", (u, r) -> {
            List<JsonObject> stats = s.where("user_stats", "user_id", i(u, "id"));
            stats.sort(Store.by("date").reversed());
            return Rows.one("user_stats", stats.isEmpty() ? null : stats.get(0));
        });

        // clubs and memberships
        s.rel("clubs", "club_user", (c, r) -> Rows.one("club_users", clubUser(s, r.userId(), i(c, "id"))));
        s.hasMany("clubs", "all_club_users", "club_users", "club_id");
        s.belongsTo("clubs", "creator", "users", "creator_id");
        s.rel("clubs", "subscription_info", (c, r) -> Rows.one(null, stub.subscriptionInfo(i(c, "id"))));
        s.belongsTo("club_users", "user", "users", "user_id");
        s.belongsTo("club_users", "club", "clubs", "club_id");
        s.listed("club_users", "roles", "roles", "_role_ids");
        s.rel("club_users", "permissions", (cu, r) -> {
            List<JsonObject> out = new ArrayList<>();
            for (String p : permissions(s, cu)) out.add(obj("permission", data(s.render("permissions", s.get("permissions", p), new Store.Include(), r))));
            return Rows.many(null, out);
        });

        // sessions (agenda entries) and what hangs from them
        s.hasMany("sessions", "participants", "participants", "event_id");
        s.belongsTo("participants", "user", "users", "user_id");
        s.listed("sessions", "focuses", "focuses", "_focus_ids");
        s.listed("sessions", "intensities", "intensities", "_intensity_ids");
        s.listed("sessions", "tags", "tags", "_tag_ids");
        s.belongsTo("sessions", "creator", "users", "creator_id");
        s.belongsTo("sessions", "last_modified_by", "users", "creator_id");
        s.belongsTo("sessions", "club", "clubs", "club_id");
        s.belongsTo("sessions", "session", "session_contents", "session_id");
        s.rel("sessions", "attendance", (e, r) -> Rows.one(null, attendance(s, e, r.userId())));
        s.rel("sessions", "user_actions", (e, r) -> {
            JsonObject p = participant(s, i(e, "id"), r.userId());
            boolean coach = isCoach(s, r.userId(), i(e, "club_id"));
            return Rows.one(null, obj("id", i(e, "id"),
                    "edit", coach || i(e, "creator_id") == r.userId() || (p != null && b(p, "edit")),
                    "add_all_scores", coach || (p != null && b(p, "add_all_scores"))));
        });
        s.rel("sessions", "statistics", (e, r) -> Rows.one(null, statistics(s, e)));
        s.rel("sessions", "crews", (e, r) -> Rows.many("crews", s.where("crews", "event_id", i(e, "id"))));
        s.rel("sessions", "sport_user_results", (e, r) -> Rows.many(null, sportUserResults(s, e, r)));
        s.rel("sessions", "alternative_results", (e, r) -> Rows.many(null, new ArrayList<>()));
        s.rel("sessions", "sport_crew_results", (e, r) -> Rows.many(null, sportCrewResults(s, e, r)));
        s.rel("sessions", "one_user_results", (e, r) -> {
            List<JsonObject> users = resultUsers(s, e, r, r.integer("one_user_id", r.userId()), 0);
            return Rows.one(null, users.isEmpty() ? null : users.get(0));
        });
        // The recorded files (session_files rows): each user with their session_individual_files, each crew with its
        // athletes and session_crew_files.
        s.rel("sessions", "session_files", (e, r) -> Rows.one(null,
                obj("users", data(toArray(fileUsers(s, e, r))), "crews", data(toArray(fileCrews(s, e, r))))));
        s.rel("sessions", "one_user_session_files", (e, r) -> Rows.one(null, null));
        s.decorate("sessions", (e, out, r) -> out.addProperty("favorite", ids(e, "_favorite_user_ids").contains(r.userId())));
        s.hasMany("session_contents", "structure", "structures", "session_id");
        s.hasMany("structures", "pieces", "pieces", "parent_id");
        s.listed("structures", "athletes", "users", "_athlete_ids");
        // A piece's exercise comes without the data envelope, as PieceStructureDto reads it.
        s.decorate("pieces", (p, out, r) -> {
            JsonObject exercise = s.get("exercises", i(p, "exercise_id"));
            if (exercise != null) out.add("exercise", obj("id", exercise.get("id"), "name", exercise.get("name")));
        });
        s.rel("pieces", "crews", (p, r) -> Rows.many("crews", s.where("crews", c -> ids(c, "_piece_ids").contains(i(p, "id")))));

        // crews
        s.defaults("crews", "boat_type", "gender", "age", "weight");
        s.belongsTo("crews", "boat_type", "boat_types", "boat_type_id");
        s.belongsTo("crews", "gender", "genders", "gender_id");
        s.belongsTo("crews", "age", "ages", "age_id");
        s.belongsTo("crews", "weight", "weights", "weight_id");
        s.hasMany("crews", "crew_users", "crew_users", "crew_id");
        s.rel("crews", "results", (c, r) -> Rows.one(null, null));
        s.hasMany("crews", "seat_racing_children_crews", "crews", "parent_id");
        // The pieces the crew is on, each as the crew's own (WaterPieceStructure: crew_id, session_structure_id, guid, crew_results).
        s.rel("crews", "pieces", (c, r) -> {
            List<JsonObject> out = new ArrayList<>();
            for (int id : ids(c, "_piece_ids")) {
                JsonObject p = s.get("pieces", id);
                if (p == null) continue;
                JsonObject piece = s.render(null, p, new Store.Include(), r);
                piece.addProperty("crew_id", i(c, "id"));
                piece.addProperty("session_structure_id", id);
                piece.addProperty("guid", "crew-" + i(c, "id") + "-piece-" + id);
                piece.add("crew_results", data(s.first("crew_results", x -> i(x, "crew_id") == i(c, "id") && i(x, "pieceId") == id)));
                out.add(piece);
            }
            return Rows.many(null, out);
        });
        s.rel("crews", "inventory", (c, r) -> Rows.many("inventory_items",
                s.where("inventory_items", it -> ids(it, "_crew_ids").contains(i(c, "id")))));
        s.defaults("crew_users", "group");
        s.belongsTo("crew_users", "user", "users", "user_id");
        s.rel("crew_users", "group", (cu, r) -> {
            int g = Math.max(1, Math.min(5, i(cu, "_group")));
            return Rows.one(null, obj("id", g, "name", GROUPS[g]));
        });

        // squads
        s.hasMany("squads", "squad_users", "squad_users", "squad_id");
        s.rel("squads", "statistics", (q, r) -> {
            Map<Integer, Integer> counts = new LinkedHashMap<>();
            for (JsonObject su : s.where("squad_users", "squad_id", i(q, "id"))) counts.merge(i(su, "role_id"), 1, Integer::sum);
            List<JsonObject> out = new ArrayList<>();
            counts.forEach((role, n) -> out.add(obj("role", data(s.get("roles", role)), "count", n)));
            return Rows.many(null, out);
        });
        s.belongsTo("squad_users", "user", "users", "user_id");
        s.belongsTo("squad_users", "squad", "squads", "squad_id");
        s.defaults("squad_users", "role");
        s.belongsTo("squad_users", "role", "roles", "role_id");

        // notes, wall, notifications
        s.hasMany("notes", "note_files", "note_files", "note_id");
        s.belongsTo("notes", "event", "sessions", "event_id");
        s.belongsTo("notes", "user", "users", "user_id");
        s.belongsTo("wall_posts", "user", "users", "user_id");
        // Replies are posts on model 6 (a wall post), file comments posts on model 7 (a file).
        s.rel("wall_posts", "wall_post_replies", (w, r) -> Rows.paged("wall_posts", posts(s, 6, i(w, "id"))));
        s.hasMany("wall_posts", "wall_post_files", "wall_post_files", "wall_post_id");
        s.rel("wall_post_files", "wall_post_file_comments", (f, r) -> Rows.paged("wall_posts", posts(s, 7, i(f, "id"))));
        s.belongsTo("wall_post_files", "user", "users", "user_id");
        s.belongsTo("notifications", "initiator", "users", "initiator_id");

        // equipment
        s.hasMany("inventory_types", "items", "inventory_items", "type_id");
        s.belongsTo("inventory_items", "type", "inventory_types", "type_id");
        s.rel("inventory_items", "usage_history", (it, r) -> {
            List<JsonObject> h = s.where("usage_history", "item_id", i(it, "id"));
            h.sort(Store.by("assigned").reversed());
            return Rows.many("usage_history", h);
        });
        s.belongsTo("usage_history", "assigned_by", "users", "assigned_by_id");
        s.rel("usage_history", "assigned_to", (h, r) -> {
            JsonObject to = obj("id", i(h, "assignable_id"), "type", s(h, "assignable_type"));
            JsonObject crew = "Crew".equalsIgnoreCase(s(h, "assignable_type")) ? s.get("crews", i(h, "assignable_id")) : null;
            JsonObject event = s.get("sessions", crew != null ? i(crew, "event_id") : i(h, "assignable_id"));
            if (crew != null) to = s.render("crews", crew, new Store.Include(), r);
            if (event != null) to.add("event", data(s.render("sessions", event, new Store.Include(), r)));
            return Rows.one(null, to);
        });
    }

    // ---- helpers shared with the routes ----

    static List<JsonObject> posts(Store s, int model, int id) {
        return s.where("wall_posts", x -> i(x, "model_name") == model && i(x, "model_id") == id);
    }

    static JsonObject clubUser(Store s, int userId, int clubId) {
        return s.first("club_users", cu -> i(cu, "user_id") == userId && i(cu, "club_id") == clubId);
    }

    static boolean hasRole(Store s, int userId, int clubId, int... roles) {
        JsonObject cu = clubUser(s, userId, clubId);
        if (cu == null) return false;
        for (int id : ids(cu, "_role_ids")) for (int want : roles) if (id == want) return true;
        return false;
    }

    /** Head coach, club manager and coach count as coaching roles, as in the app. */
    static boolean isCoach(Store s, int userId, int clubId) {
        return hasRole(s, userId, clubId, 3, 5, 6);
    }

    static List<String> permissions(Store s, JsonObject clubUser) {
        List<String> out = new ArrayList<>();
        for (int role : ids(clubUser, "_role_ids")) {
            JsonObject r = s.get("roles", role);
            if (r == null || !r.has("_permissions")) continue;
            for (JsonElement p : r.getAsJsonArray("_permissions")) if (!out.contains(p.getAsString())) out.add(p.getAsString());
        }
        return out;
    }

    static JsonObject participant(Store s, int eventId, int userId) {
        return s.first("participants", p -> i(p, "event_id") == eventId && i(p, "user_id") == userId);
    }

    /** The caller's own attendance of a session, or null when they are not taking part. */
    static JsonObject attendance(Store s, JsonObject event, int userId) {
        JsonObject p = participant(s, i(event, "id"), userId);
        if (p == null) return null;
        JsonObject att = p.getAsJsonObject("attendance");
        return obj("id", i(p, "id"), "attendance", att, "name", att == null ? null : s(att, "name"),
                "healthy", b(p, "healthy"), "ill", b(p, "ill"), "injured", b(p, "injured"),
                "role_id", i(p, "user_role_id"), "rpe_score", p.get("rpe_score"));
    }

    static JsonObject statistics(Store s, JsonObject event) {
        int id = i(event, "id"), attending = 0, attAthletes = 0, attCoaches = 0, athletes = 0, coaches = 0;
        int notAttending = 0, ill = 0, injured = 0, healthy = 0, rpeCount = 0;
        float rpeSum = 0;
        for (JsonObject p : s.where("participants", "event_id", id)) {
            boolean coach = i(p, "user_role_id") != 2;
            boolean att = p.has("attendance") && p.get("attendance").isJsonObject() && i(p.getAsJsonObject("attendance"), "id") == ATTENDING;
            if (coach) coaches++; else athletes++;
            if (att) {
                attending++;
                if (coach) attCoaches++; else attAthletes++;
            } else {
                notAttending++;
            }
            if (b(p, "ill")) ill++;
            else if (b(p, "injured")) injured++;
            else healthy++;
            if (p.has("rpe_score") && !p.get("rpe_score").isJsonNull()) {
                rpeSum += p.get("rpe_score").getAsFloat();
                rpeCount++;
            }
        }
        return obj("attending", attending, "attending_athletes", attAthletes, "attending_coaches", attCoaches,
                "athletes", athletes, "coaches", coaches, "not_attending", notAttending, "ill", ill, "injured", injured,
                "healthy", healthy, "avg_rpe", rpeCount == 0 ? 0 : rpeSum / rpeCount,
                "crews", s.where("crews", "event_id", id).size(),
                "has_results", !s.where("results", "event_id", id).isEmpty(), "has_gps_data", !recorded(s, id, "gps_file").isEmpty(),
                "has_hr_data", !recorded(s, id, "hr_file").isEmpty() || !s.where("results", x -> i(x, "event_id") == id
                        && x.get("overall_results") instanceof JsonObject && s(x.getAsJsonObject("overall_results"), "hr") != null).isEmpty(),
                "number_of_comments", posts(s, 1, id).size(),
                "number_of_notes", s.where("notes", "event_id", id).size());
    }

    /**
     * Results stored by add-scores, grouped by sport, each with its athletes and their pieces; the
     * session's own sport lists every athlete taking part, those without results with empty ones.
     */
    static List<JsonObject> sportUserResults(Store s, JsonObject event, Req r) {
        if (event.getAsJsonObject("sport") != null && i(event.getAsJsonObject("sport"), "id") == S_AND_C) return scGroupResults(s, event, r);
        Map<Integer, JsonObject> bySport = new LinkedHashMap<>();
        List<Integer> sports = new ArrayList<>();
        JsonObject own = event.getAsJsonObject("sport");
        if (own != null && !athletesWithout(s, event).isEmpty()) sports.add(i(own, "id"));
        for (JsonObject res : s.where("results", "event_id", i(event, "id"))) sports.add(i(res, "sport"));
        for (int sport : sports) {
            bySport.computeIfAbsent(sport, k -> {
                JsonObject st = s.get("session_types", k);
                JsonObject structure = s.first("structures", x -> i(x, "session_id") == i(event, "session_id"));
                return obj("name", st == null ? null : s(st, "name"), "sport", obj("id", k, "name", st == null ? null : s(st, "name")),
                        "session_structure_id", structure == null ? 0 : i(structure, "id"));
            });
        }
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<Integer, JsonObject> e : bySport.entrySet()) {
            e.getValue().add("users", data(toArray(resultUsers(s, event, r, 0, e.getKey()))));
            out.add(e.getValue());
        }
        return out;
    }

    /** An S&C session's results by group (structure): its athletes, each with their pieces of the group's exercises. */
    static List<JsonObject> scGroupResults(Store s, JsonObject event, Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject group : s.where("structures", "session_id", i(event, "session_id"))) {
            List<Integer> exercises = new ArrayList<>();
            for (JsonObject p : s.where("pieces", "parent_id", i(group, "id"))) exercises.add(i(p, "id"));
            JsonArray users = new JsonArray();
            for (int uid : ids(group, "_athlete_ids")) {
                JsonObject u = s.render("users", s.require("users", uid), new Store.Include(), r);
                JsonArray pieces = new JsonArray();
                for (JsonObject res : s.where("results", x -> i(x, "event_id") == i(event, "id") && i(x, "user_id") == uid)) {
                    for (JsonElement p : res.getAsJsonArray("pieces")) if (exercises.contains(i(p.getAsJsonObject(), "parent_id"))) pieces.add(p);
                }
                u.addProperty("user_id", uid);
                // an empty overall result under the id add-scores gives the athlete's (AddScoresSport sends it back)
                u.add("overall_results", data(obj("id", i(event, "id") * 1000 + uid, "session_id", i(event, "id"), "user_id", uid)));
                u.add("pieces", data(pieces));
                u.add("alternative_sports", data(new JsonArray()));
                users.add(u);
            }
            out.add(obj("name", group.get("name"), "sport", group.get("sport"), "session_structure_id", i(group, "id"), "users", data(users)));
        }
        return out;
    }

    /** One entry per athlete with results: the user's fields, user_id, overall_results and pieces. */
    static List<JsonObject> resultUsers(Store s, JsonObject event, Req r, int onlyUser, int onlySport) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject res : s.where("results", "event_id", i(event, "id"))) {
            if ((onlyUser != 0 && i(res, "user_id") != onlyUser) || (onlySport != 0 && i(res, "sport") != onlySport)) continue;
            JsonObject user = s.get("users", i(res, "user_id"));
            JsonObject u = user == null ? new JsonObject() : s.render("users", user, new Store.Include(), r);
            u.addProperty("user_id", i(res, "user_id"));
            u.add("overall_results", data(res.get("overall_results")));
            u.add("pieces", data(res.get("pieces")));
            u.add("alternative_sports", data(new JsonArray()));
            out.add(u);
        }
        JsonObject own = event.getAsJsonObject("sport");
        if (onlyUser == 0 && own != null && (onlySport == 0 || onlySport == i(own, "id"))) {
            for (JsonObject p : athletesWithout(s, event)) {
                JsonObject user = s.get("users", i(p, "user_id"));
                JsonObject u = user == null ? new JsonObject() : s.render("users", user, new Store.Include(), r);
                u.addProperty("user_id", i(p, "user_id"));
                // an empty overall result, under the id add-scores gives the athlete's (AddScoresSport sends it back)
                int uid = i(p, "user_id");
                u.add("overall_results", data(obj("id", i(event, "id") * 1000 + uid, "session_id", i(event, "id"), "user_id", uid)));
                u.add("pieces", data(emptyPieces(s, event, uid)));
                u.add("alternative_sports", data(new JsonArray()));
                out.add(u);
            }
        }
        return out;
    }

    /**
     * An athlete's empty result pieces, one per piece of the session's structure under the piece's id (session_structure_id),
     * with the piece's one plan (its planned time if it has one, else its planned distance) and no measured values.
     */
    static JsonArray emptyPieces(Store s, JsonObject event, int uid) {
        JsonArray out = new JsonArray();
        JsonObject structure = s.first("structures", x -> i(x, "session_id") == i(event, "session_id"));
        for (JsonObject p : structure == null ? List.<JsonObject>of() : s.where("pieces", "parent_id", i(structure, "id"))) {
            String plan = i(p, "planned_time") > 0 ? "planned_time" : "planned_distance";
            out.add(obj("id", i(p, "id"), "session_id", i(event, "id"), "parent_id", i(structure, "id"), "user_id", uid, "sport", event.get("sport"),
                    "session_structure_id", i(p, "id"), plan, p.get(plan), "segments", data(new JsonArray())));
        }
        return out;
    }

    /** The session's athletes who have no results yet. */
    static List<JsonObject> athletesWithout(Store s, JsonObject event) {
        int id = i(event, "id");
        return s.where("participants", p -> i(p, "event_id") == id && i(p, "user_role_id") == 2
                && s.first("results", x -> i(x, "event_id") == id && i(x, "user_id") == i(p, "user_id")) == null);
    }

    /** The session's crews with their pieces; in seat racing also the boats, each with its crews of one piece. */
    static List<JsonObject> sportCrewResults(Store s, JsonObject event, Req r) {
        List<JsonObject> crews = s.where("crews", c -> i(c, "event_id") == i(event, "id") && i(c, "parent_id") == 0);
        List<JsonObject> out = new ArrayList<>();
        if (crews.isEmpty()) return out;
        JsonObject sport = event.getAsJsonObject("sport");
        // the crews with their users and what the request's include adds (sport_crew_results.crews.pieces, ...)
        Store.Include asked = Store.Include.parse(r.query.containsKey("include") ? r.query.get("include").get(0) : null);
        for (String name : new String[]{"sport_crew_results", "crews"}) asked = asked.children.getOrDefault(name, new Store.Include());
        Store.Include inc = Store.Include.parse("crew_users.user");
        inc.children.putAll(asked.children);
        JsonObject result = obj("id", String.valueOf(i(event, "id")), "name", sport == null ? null : s(sport, "name"), "sport", sport,
                "crews", data(s.renderAll("crews", crews, inc, r)));
        if (b(event, "seat_racing")) {
            result.add("seat_racing_parent_crews", data(s.renderAll("crews", crews,
                    Store.Include.parse("seat_racing_children_crews.pieces,seat_racing_children_crews.crew_users.user"), r)));
        }
        out.add(result);
        return out;
    }

    /** The session's recorded files (session_files rows) that hold the named file. */
    static List<JsonObject> recorded(Store s, int eventId, String file) {
        return s.where("session_files", f -> i(f, "event_id") == eventId && s(f.getAsJsonObject("session_individual_files"), file) != null);
    }

    /** The users of the session with recorded files, each as FileUsers reads them. */
    static List<JsonObject> fileUsers(Store s, JsonObject event, Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : s.where("session_files", "event_id", i(event, "id"))) {
            JsonObject u = s.render("users", s.require("users", i(f, "user_id")), new Store.Include(), r);
            u.add("session_individual_files", data(f.get("session_individual_files")));
            out.add(u);
        }
        return out;
    }

    /** The crews of the session with recorded files, each as FileCrew reads them: the crew with its crew_users and session_crew_files. */
    static List<JsonObject> fileCrews(Store s, JsonObject event, Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : s.where("session_files", x -> i(x, "event_id") == i(event, "id") && i(x, "crew_id") != 0)) {
            JsonObject c = s.render("crews", s.require("crews", i(f, "crew_id")), Store.Include.parse("crew_users.user"), r);
            JsonObject file = f.getAsJsonObject("session_individual_files");
            c.add("session_crew_files", data(obj("session_id", i(event, "id"), "crew_id", i(f, "crew_id"),
                    "total_time", file.get("total_time"), "total_distance", file.get("total_distance"))));
            out.add(c);
        }
        return out;
    }

    static JsonArray toArray(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }
}
