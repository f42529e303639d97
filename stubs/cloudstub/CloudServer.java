// Stand-in for the app's cloud API server (the real one cannot be had): in-memory, on 127.0.0.1, JDK HttpServer and Gson.
package cloudstub;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One server per process. Every request is answered from {@link State}: dispatch is on method and the
 * path after {@code /api/v1/} (handlers read the query {@code q}); replies are the envelope
 * {@code {"code":0,"message":"ok","data":...}}, errors {@code {"code":n,"message":"..."}}, all with HTTP 200.
 */
public final class CloudServer {

    static final Gson GSON = new Gson();
    private static final List<Route> ROUTES = new ArrayList<>();
    private static HttpServer server;
    private static ExecutorService pool;
    static State state = new State();

    interface Handler {
        Object handle(Req r);
    }

    private record Route(String method, Pattern path, boolean auth, Handler handler) {}

    static {
        AccountApi.register();
        HomeApi.register();
        DeviceApi.register();
        ContentApi.register();
    }

    private CloudServer() {}

    static void route(String method, String path, boolean auth, Handler handler) {
        ROUTES.add(new Route(method, Pattern.compile(path), auth, handler));
    }

    /** Starts on 127.0.0.1 with a fresh state; port 0 takes any free port. Returns the port. */
    public static synchronized int start(int port) {
        stop();
        state = new State();
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        pool = Executors.newCachedThreadPool();
        server.setExecutor(pool);
        server.createContext("/", CloudServer::exchange);
        server.start();
        return port();
    }

    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        pool.shutdownNow();
        server = null;
    }

    public static synchronized int port() {
        return server == null ? -1 : server.getAddress().getPort();
    }

    /** The last SMS code sent to this phone (any purpose), or null. */
    public static String lastSmsCode(String phone) {
        synchronized (state) {
            return state.lastSms.get(phone);
        }
    }

    /** Publishes a newer app version: check_version then reports need_update to older apps. */
    public static void setLatestVersion(String version, String content, boolean forceUpdate) {
        synchronized (state) {
            state.setLatest(version, content, forceUpdate);
        }
    }

    /** Called by the BLE device stand-in once a provisioned device has joined the network. */
    public static void deviceOnline(String deviceCode) {
        synchronized (state) {
            state.deviceOnline(deviceCode);
        }
    }

    /**
     * Called by the BLE device stand-in once a provisioned V1 panel has joined: the panel (named panelNum) registers
     * itself from the Wi-Fi JSON the app wrote to it (user_id, home_id, room_name, device_type_id) as a room of that
     * home, and is online.
     */
    public static void panelJoined(String panelNum, String wifiJson) {
        synchronized (state) {
            state.panelJoined(panelNum, JsonParser.parseString(wifiJson).getAsJsonObject());
        }
    }

    /**
     * Adds a device to the default home of the user with this phone (created if new), in the room of that
     * name (or none). typeCode is a catalogue code such as "YXK-Z/86-FC-B". Returns the device record_id.
     */
    public static String seedDevice(String phone, String roomName, String typeCode, String deviceCode, String name) {
        synchronized (state) {
            State.User u = state.userByPhone(phone);
            if (u == null) u = state.createUser(phone);
            State.Home h = state.defaultHome(u);
            State.Room room = state.rooms(h.record_id).stream().filter(r -> r.name.equals(roomName)).findFirst().orElse(null);
            State.Type t = State.TYPES.stream().filter(x -> typeCode.equals(x.code())).findFirst().orElseThrow();
            return state.addDevice(h, room, t, name, deviceCode, null, t.is_master()).record_id;
        }
    }

    /**
     * Adds a V1 panel (a room with a panel number) of the type with this catalogue code to the default home of the
     * user with this phone (created if new), online. Returns the room's record_id.
     */
    public static String seedPanel(String phone, String roomName, String typeCode, String panelNum) {
        synchronized (state) {
            State.User u = state.userByPhone(phone);
            if (u == null) u = state.createUser(phone);
            State.Type t = State.TYPES.stream().filter(x -> typeCode.equals(x.code())).findFirst().orElseThrow();
            String id = state.panel(state.defaultHome(u), roomName, panelNum, t.record_id(), t.is_master()).record_id;
            state.deviceOnline(panelNum);
            return id;
        }
    }

    /** Whether the scene of this name in the default home of the user with this phone is on (switched on, or run last). */
    public static boolean sceneStatus(String phone, String name) {
        synchronized (state) {
            String home = state.defaultHome(state.userByPhone(phone)).record_id;
            return state.scenes.values().stream().filter(s -> s.home_id.equals(home) && s.name.equals(name)).findFirst().orElseThrow().status;
        }
    }

    /** Removes the scenes of the default home of the user with this phone: a home where none were made. */
    public static void clearScenes(String phone) {
        synchronized (state) {
            String home = state.defaultHome(state.userByPhone(phone)).record_id;
            state.scenes.values().removeIf(s -> s.home_id.equals(home));
        }
    }

    /** Removes the rooms of the default home of the user with this phone, as deleting each in the app would. */
    public static void clearRooms(String phone) {
        synchronized (state) {
            String home = state.defaultHome(state.userByPhone(phone)).record_id;
            state.rooms.values().removeIf(r -> r.home_id.equals(home));
        }
    }

    /** Adds a home of this name, not the default, to the user with this phone (created if new). */
    public static void seedHome(String phone, String name) {
        synchronized (state) {
            State.User u = state.userByPhone(phone);
            if (u == null) u = state.createUser(phone);
            state.createHome(u, name, null, null, null, null, State.DEFAULT_ROOMS, false);
        }
    }

    /** The app info (decoded X-YX-APP JSON) of the last init by the user with this phone, or null. */
    public static String appInfo(String phone) {
        synchronized (state) {
            State.User u = state.userByPhone(phone);
            return u == null ? null : state.appInfo.get(u.record_id);
        }
    }

    /** Sets the city of the default home of the user with this phone (created if new), as its address would. */
    public static void setHomeCity(String phone, String city) {
        synchronized (state) {
            State.User u = state.userByPhone(phone);
            if (u == null) u = state.createUser(phone);
            state.defaultHome(u).city = city;
        }
    }

    /** The device's consumables have been in use this many hours more (for tests). */
    public static void useConsumables(String deviceId, int hours) {
        synchronized (state) {
            state.consumables.values().stream().filter(c -> c.device_id.equals(deviceId))
                    .forEach(c -> c.resetAt -= hours * 3_600_000L);
        }
    }

    // ---- plumbing

    private static void exchange(HttpExchange ex) throws IOException {
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            String path = ex.getRequestURI().getPath();
            if (ex.getRequestMethod().equals("GET") && path.startsWith("/files/")) {
                byte[] file;
                synchronized (state) {
                    file = state.files.get(path.substring("/files/".length()));
                }
                if (file == null) {
                    ex.sendResponseHeaders(404, -1);
                    return;
                }
                ex.getResponseHeaders().set("Content-Type", mime(path));
                ex.sendResponseHeaders(200, file.length);
                ex.getResponseBody().write(file);
                return;
            }
            byte[] out = api(ex, path, body).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, out.length);
            ex.getResponseBody().write(out);
        } finally {
            ex.close();
        }
    }

    private static String api(HttpExchange ex, String path, byte[] body) {
        JsonObject reply = new JsonObject();
        try {
            if (!path.startsWith("/api/v1/")) throw new ApiError(404, "接口不存在");
            String rel = path.substring("/api/v1/".length());
            for (Route route : ROUTES) {
                Matcher m = route.path.matcher(rel);
                if (!route.method.equals(ex.getRequestMethod()) || !m.matches()) continue;
                Req r = new Req(ex, m, body);
                Object data;
                synchronized (state) {
                    r.user = state.userByToken(r.header("Authorization"));
                    if (route.auth && r.user == null) throw new ApiError(401, "登录已过期，请重新登录");
                    data = route.handler.handle(r);
                }
                reply.addProperty("code", 0);
                reply.addProperty("message", "ok");
                if (data != null) reply.add("data", GSON.toJsonTree(data));
                return GSON.toJson(reply);
            }
            throw new ApiError(404, "接口不存在");
        } catch (ApiError e) {
            reply.addProperty("code", e.code);
            reply.addProperty("message", e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply.addProperty("code", 500);
            reply.addProperty("message", "服务器内部错误");
        }
        return GSON.toJson(reply);
    }

    private static String mime(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".apk")) return "application/vnd.android.package-archive";
        return "application/octet-stream";
    }

    /** A JSON object from key/value pairs; null values are left out. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            if (kv[i + 1] != null) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        }
        return o;
    }

    /** One request: path groups, query, headers, and the body read as JSON or form, whatever its Content-Type. */
    static final class Req {
        final HttpExchange ex;
        final Matcher path;
        final byte[] body;
        final Map<String, String> query = new HashMap<>();
        State.User user;
        private JsonObject json;

        Req(HttpExchange ex, Matcher path, byte[] body) {
            this.ex = ex;
            this.path = path;
            this.body = body;
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) {
                for (String kv : q.split("&")) {
                    int i = kv.indexOf('=');
                    if (i > 0) query.put(decode(kv.substring(0, i)), decode(kv.substring(i + 1)));
                }
            }
        }

        String group(int i) {
            return path.group(i);
        }

        String q(String key) {
            return query.get(key);
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        JsonObject json() {
            if (json != null) return json;
            String s = new String(body, StandardCharsets.UTF_8).trim();
            json = new JsonObject();
            if (s.startsWith("\"")) s = JsonParser.parseString(s).getAsString().trim(); // a JSON string sent as a string
            if (s.startsWith("{")) {
                json = JsonParser.parseString(s).getAsJsonObject();
            } else if (!s.isEmpty() && !String.valueOf(header("Content-Type")).startsWith("multipart/")) {
                for (String kv : s.split("&")) { // form body: k=v&k=v, raw UTF-8
                    int i = kv.indexOf('=');
                    if (i <= 0) continue;
                    String v = kv.substring(i + 1);
                    if (v.matches(".*%[0-9A-Fa-f]{2}.*")) v = decode(v);
                    if (!v.equals("null")) json.addProperty(kv.substring(0, i), v);
                }
            }
            return json;
        }

        /** A body field as text (numbers and booleans too), null when absent. */
        String str(String key) {
            JsonElement e = json().get(key);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        /** A body field as text, or an error with this message when absent or blank. */
        String need(String key, String message) {
            String v = str(key);
            if (v == null || v.isBlank()) throw new ApiError(400, message);
            return v.trim();
        }

        String needQuery(String key, String message) {
            String v = q(key);
            if (v == null || v.isBlank()) throw new ApiError(400, message);
            return v;
        }

        private static String decode(String s) {
            try {
                return URLDecoder.decode(s, StandardCharsets.UTF_8);
            } catch (IllegalArgumentException e) {
                return s;
            }
        }
    }
}
