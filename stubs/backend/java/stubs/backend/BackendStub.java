// Backend stand-in (stands in for the app's REST server, which can't be had here). Serves, on
// 127.0.0.1, every path the app's clients call under /api/v2/, keeping what it is sent in memory.
package stubs.backend;

import static stubs.backend.Store.data;
import static stubs.backend.Store.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;

/**
 * The app's backend for tests and for the program's start: {@code BackendStub.start()}, point the
 * app's server setting at {@link #baseUrl()}, and {@link #stop()} when done. Every request but
 * login needs the "Authorization: Bearer ..." token that login gave. The club subscription is
 * unpaid (a plan without features) until {@link #setSubscription} gives it features.
 */
public final class BackendStub {
    private static final Set<String> PUBLIC_PATHS = Set.of("login", "oauth/token", "forgot-password",
            "oauth-service/oauth/request_token", "oauth-service/oauth/access_token");

    /** One request as it arrived: method, path with query, and body text. */
    public static final class Request {
        public final String method;
        public final String path;
        public final String body;

        Request(String method, String path, String body) {
            this.method = method;
            this.path = path;
            this.body = body;
        }

        @Override
        public String toString() {
            return method + " " + path + (body.isEmpty() ? "" : " " + body);
        }
    }

    /** What a file or picture without uploaded content shows: a plain grey square. */
    private static final byte[] PICTURE = picture();

    private final ServerSocket server;
    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "backend-stub");
        t.setDaemon(true);
        return t;
    });
    private final Store store;
    private final Routes routes;
    private final JsonObject seed;
    private final Map<String, Integer> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, Integer> refreshTokens = new ConcurrentHashMap<>();
    private final Map<Integer, List<String>> paidFeatures = new ConcurrentHashMap<>();
    private final List<Request> requests = Collections.synchronizedList(new ArrayList<>());
    /** Each uploaded file's content type and bytes (as ISO-8859-1 text), by the path of its URL. */
    private final Map<String, String[]> uploads = new ConcurrentHashMap<>();

    private BackendStub(int port) throws IOException {
        try (InputStream in = BackendStub.class.getResourceAsStream("/seed.json")) {
            if (in == null) throw new IOException("seed.json is not on the class path");
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        store = new Store(seed.getAsJsonObject("tables"));
        Relations.install(store, this);
        routes = new Routes(store, this);
        // A plain socket server: the JDK's HttpServer refuses request lines holding "|", which
        // OkHttp sends unencoded in include=...:fields(full_name|id|picture).
        server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        // Every user has a picture whose URLs it serves (the crew readers take url_128x128 as text).
        for (JsonObject u : store.table("users")) {
            JsonObject picture = u.has("picture") && u.get("picture").isJsonObject() ? u.getAsJsonObject("picture") : new JsonObject();
            if (Store.s(picture, "url_128x128") != null) continue;
            String url = fileUrl("user-" + u.get("id").getAsInt() + ".png");
            u.add("picture", obj("original", url, "url_128x128", url, "url_256x256", url, "url_512x512", url));
        }
        executor.execute(this::acceptLoop);
    }

    /** Starts a server on a free port of 127.0.0.1. */
    public static BackendStub start() {
        return start(0);
    }

    /** Starts a server on the given port of 127.0.0.1 (0 for any free port). */
    public static BackendStub start(int port) {
        try {
            return new BackendStub(port);
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in could not start", e);
        }
    }

    /** "http://127.0.0.1:PORT/"; the app's clients keep their /api/v2/ paths below it. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getLocalPort() + "/";
    }

    public void stop() {
        try {
            server.close();
        } catch (IOException ignored) {
        }
        executor.shutdownNow();
    }

    /**
     * Gives every club a paid plan with the given feature slugs ("training-score",
     * "morning-monitoring", "rpe", "imports"); with none the clubs are unpaid again.
     */
    public synchronized void setSubscription(String... featureSlugs) {
        for (JsonObject club : store.table("clubs")) {
            paidFeatures.put(club.get("id").getAsInt(), List.of(featureSlugs));
        }
    }

    /** Everything received so far, in order. */
    public List<Request> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** The login answer's data ({"accessToken": {...}, "user": {...}}), or null for wrong credentials. */
    public synchronized JsonObject login(String email, String password) {
        JsonObject user = checkPassword(email, password);
        return user == null ? null : obj("accessToken", issueToken(user.get("id").getAsInt()),
                "user", store.render("users", user, new Store.Include(), null));
    }

    // ---- used by the routes ----

    JsonObject checkPassword(String login, String password) {
        if (login == null || password == null) return null;
        return store.first("users", u -> (login.equalsIgnoreCase(Store.s(u, "email")) || login.equalsIgnoreCase(Store.s(u, "username")))
                && password.equals(Store.s(u, "_password")));
    }

    JsonObject issueToken(int userId) {
        String access = UUID.randomUUID().toString(), refresh = UUID.randomUUID().toString();
        accessTokens.put(access, userId);
        refreshTokens.put(refresh, userId);
        return obj("token_type", "Bearer", "expires_in", 31536000, "access_token", access, "refresh_token", refresh);
    }

    /** The token refresh: a new token set at the top level of the answer, as the app reads it. */
    JsonObject refresh(String refreshToken) {
        Integer user = refreshToken == null ? null : refreshTokens.remove(refreshToken);
        if (user == null) throw new Req.HttpError(401, "The refresh token is invalid.");
        return issueToken(user);
    }

    JsonObject subscriptionInfo(int clubId) {
        List<String> features = paidFeatures.getOrDefault(clubId, List.of());
        JsonObject plan = seed.getAsJsonObject("plans").getAsJsonObject(features.isEmpty() ? "unpaid" : "paid").deepCopy();
        JsonArray assigned = new JsonArray();
        for (String slug : features) {
            JsonObject f = store.first("features", x -> slug.equals(Store.s(x, "slug")));
            if (f == null) continue;
            assigned.add(obj("id", plan.get("id").getAsInt() * 100 + f.get("id").getAsInt(), "subscription_plan_id", plan.get("id"),
                    "subscription_feature_id", f.get("id"), "subscription_feature", data(f)));
        }
        plan.add("features", data(assigned));
        return obj("guid", "subscription-" + clubId, "subscription_plan", data(plan));
    }

    JsonObject monitoringFields() {
        return seed.getAsJsonObject("monitoring_fields");
    }

    String fileUrl(String name) {
        return baseUrl() + "files/" + UUID.randomUUID() + "/" + name.replaceAll("[^A-Za-z0-9._-]", "_");
    }

    /** The URL of the request's first uploaded file (named so when it has none), which then serves that file. */
    String fileUrl(Req r, String name) {
        String url = fileUrl(r.files.isEmpty() ? name : r.files.get(0));
        if (!r.files.isEmpty()) uploads.put(url.substring(baseUrl().length()), r.parts.get(0));
        return url;
    }

    /** A plain-text answer (Garmin's OAuth host answers form-encoded text, not JSON). */
    JsonObject text(String body) {
        return obj("_text", body);
    }

    // ---- HTTP ----

    private void acceptLoop() {
        while (!server.isClosed()) {
            try {
                Socket socket = server.accept();
                executor.execute(() -> serve(socket));
            } catch (IOException closed) {
                return;
            }
        }
    }

    /** Answers the requests of one connection, in turn, until the client closes it. */
    private void serve(Socket socket) {
        try (Socket sock = socket; InputStream in = new BufferedInputStream(sock.getInputStream());
             OutputStream out = sock.getOutputStream()) {
            String line;
            while ((line = readLine(in)) != null) {
                if (line.isEmpty()) continue;
                String[] request = line.split(" ");
                Map<String, String> headers = new HashMap<>();
                for (String h; !(h = readLine(in)).isEmpty(); ) {
                    int colon = h.indexOf(':');
                    if (colon > 0) headers.put(h.substring(0, colon).trim().toLowerCase(), h.substring(colon + 1).trim());
                }
                byte[] body = readBody(in, headers);
                String[] answer;
                synchronized (this) {
                    answer = answer(request[0], request[1], headers, body);
                }
                boolean image = answer[1].equals("image/png"), upload = answer.length > 3;
                byte[] bytes = upload ? answer[2].getBytes(StandardCharsets.ISO_8859_1) : image ? PICTURE : answer[2].getBytes(StandardCharsets.UTF_8);
                String head = "HTTP/1.1 " + answer[0] + " " + reason(Integer.parseInt(answer[0])) + "\r\n"
                        + "Content-Type: " + answer[1] + (image || upload ? "" : "; charset=utf-8") + "\r\nContent-Length: " + bytes.length + "\r\n\r\n";
                out.write(head.getBytes(StandardCharsets.ISO_8859_1));
                out.write(bytes);
                out.flush();
                if ("close".equalsIgnoreCase(headers.get("connection"))) return;
            }
        } catch (IOException | RuntimeException dropped) {
            // the client went away
        }
    }

    private static byte[] picture() {
        BufferedImage image = new BufferedImage(128, 128, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0x9e9e9e));
        g.fillRect(0, 0, 128, 128);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return png.toByteArray();
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1 && c != '\n') if (c != '\r') b.write(c);
        return c == -1 && b.size() == 0 ? null : b.toString(StandardCharsets.ISO_8859_1);
    }

    private static byte[] readBody(InputStream in, Map<String, String> headers) throws IOException {
        if ("chunked".equalsIgnoreCase(headers.get("transfer-encoding"))) {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            for (int size; (size = Integer.parseInt(readLine(in).split(";")[0].trim(), 16)) > 0; readLine(in)) {
                b.write(in.readNBytes(size));
            }
            while (!readLine(in).isEmpty()) {
                // trailers
            }
            return b.toByteArray();
        }
        return in.readNBytes(Integer.parseInt(headers.getOrDefault("content-length", "0")));
    }

    private static String reason(int status) {
        switch (status) {
            case 200: return "OK";
            case 401: return "Unauthorized";
            case 403: return "Forbidden";
            case 404: return "Not Found";
            case 422: return "Unprocessable Entity";
            default: return "Internal Server Error";
        }
    }

    /** Status, content type and body for one request. */
    private String[] answer(String method, String target, Map<String, String> headers, byte[] rawBody) {
        int q = target.indexOf('?');
        String full = q < 0 ? target : target.substring(0, q);
        String rawQuery = q < 0 ? null : target.substring(q + 1);
        int api = full.indexOf("/api/v2/");
        String path = api >= 0 ? full.substring(api + 8) : full.replaceFirst("^[a-z]+://[^/]*", "").replaceFirst("^/+", "");
        path = path.replaceAll("/+$", "");
        String contentType = headers.get("content-type");
        Charset charset = contentType != null && contentType.startsWith("multipart/") ? StandardCharsets.ISO_8859_1 : StandardCharsets.UTF_8;
        String body = new String(rawBody, charset);
        requests.add(new Request(method, "/" + path + (rawQuery == null ? "" : "?" + rawQuery), body));
        String file = path;
        // An uploaded file answers its own bytes and type; a file the stand-in holds no content for (a seeded picture) shows a plain picture.
        String[] upload = uploads.get(file);
        if (method.equals("GET") && upload != null) return new String[]{"200", upload[0], upload[1], "upload"};
        if (method.equals("GET") && file.startsWith("files/") && store.first("files", f -> file.equals(Store.s(f, "path"))) == null) {
            return new String[]{"200", "image/png", ""};
        }

        int status = 200;
        JsonElement answer;
        try {
            Req r = new Req(method, path, rawQuery, headers, contentType, body);
            // Stored files are fetched by their URL, without the API's token.
            if (!PUBLIC_PATHS.contains(path) && !path.startsWith("files/")) authenticate(r);
            answer = routes.dispatch(r);
        } catch (Req.HttpError e) {
            status = e.status;
            answer = obj("message", e.getMessage(), "status_code", e.status);
            if (e.errors != null) answer.getAsJsonObject().add("errors", e.errors);
        } catch (RuntimeException e) {
            status = 500;
            answer = obj("message", "Server error: " + e, "status_code", 500);
        }
        if (answer.isJsonObject() && answer.getAsJsonObject().has("_text")) {
            return new String[]{"200", "application/x-www-form-urlencoded", answer.getAsJsonObject().get("_text").getAsString()};
        }
        if (answer.isJsonObject() && !answer.getAsJsonObject().has("status_code")) {
            answer.getAsJsonObject().addProperty("status_code", status);
            answer.getAsJsonObject().addProperty("message", "");
        }
        return new String[]{String.valueOf(status), "application/json", answer.toString()};
    }

    /** Finds the caller from the bearer token, and the club from the Club-Id header or their first club. */
    private void authenticate(Req r) {
        String auth = r.headers.getOrDefault("authorization", "").trim();
        String token = auth.regionMatches(true, 0, "Bearer ", 0, 7) ? auth.substring(7).trim() : auth;
        Integer userId = accessTokens.get(token);
        if (userId == null || store.get("users", userId) == null) throw new Req.HttpError(401, "Unauthenticated.");
        r.user = store.get("users", userId);
        int club = 0;
        try {
            club = Integer.parseInt(r.headers.getOrDefault("club-id", "0").trim());
        } catch (NumberFormatException ignored) {
        }
        if (Relations.clubUser(store, userId, club) == null) {
            List<JsonObject> memberships = store.where("club_users", "user_id", userId);
            club = memberships.isEmpty() ? 0 : memberships.get(0).get("club_id").getAsInt();
        }
        r.clubId = club;
    }
}
