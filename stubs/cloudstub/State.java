// Stand-in for the app's cloud API: the in-memory state (users, homes, rooms, devices, scenes, messages) and its JSON views.
package cloudstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

import static cloudstub.CloudServer.GSON;
import static cloudstub.CloudServer.obj;

final class State {

    static final class User {
        String record_id, phone, user_name, photo, created_at, default_home_id;
        transient String password; // lowercase MD5 hex as the app sends it, null until set
    }

    static final class Home {
        String record_id, name, province, city, district, address, ad_code, admin_id, creator, created_at;
        String gateway; // device code of the home's gateway (V1 ui/ stack)
    }

    static final class Member {
        String record_id, home_id, user_id, remark, created_at;
    }

    static final class Room {
        String record_id, name, home_id, device_type_id, control_number, valve_name;
        int sequence, device_status;
        boolean is_master;
        // control state of the room's panel (V1 ui/ stack)
        boolean power, sleep_mode, timer_status, new_fan;
        int mode = 1, fan_speed = 1, fan_value = 1, set_temp = 25, temperature, humidity, co2, air_quality;
        float duration; // timer hours
    }

    static final class Device {
        String record_id, name, device_code, sub_code, type_id, type_name, type_code, icon, home_id, room_id;
        boolean is_master, is_online, show_power, show_online;
        int power, temperature, humidity, sequence;
    }

    static final class Scene {
        String record_id, name, type, type_desc, icon, small_icon, home_id, last_run_at;
        boolean status;
        int show_homepage;
        transient int power; // oneKey scenes: power set on the home's devices when run
    }

    static final class Message {
        String record_id, type, title, content, detail_url, home_id, status, created_at, user_id;
    }

    static final class Consumable {
        String record_id, device_id, consumable_id, consumable_name, last_updated_at;
        transient long resetAt;
        transient int lifeHours;
    }

    /** A device type of the catalogue; category entries have a null code. */
    record Type(String record_id, String parent_id, String code, String name, String icon, boolean is_master,
                boolean bluetooth, boolean need_device_code, boolean power, String... consumables) {}

    static final List<Type> TYPES = List.of(
            new Type("c1", null, null, "温控面板", "/files/panel.png", true, false, false, false),
            new Type("t11", "c1", "YXK-Z/86-FC-B", "水机主控面板", "/files/panel.png", true, true, false, true, "水过滤网:2160"),
            new Type("t12", "c1", "YXK-F/86-FC-B", "水机分控面板", "/files/panel.png", false, false, true, true),
            new Type("t13", "c1", "INFRARED", "红外感应器", "/files/panel.png", true, true, false, false),
            new Type("c2", null, null, "空气", "/files/air.png", true, false, false, false),
            new Type("t21", "c2", "YX-4G-TH-A", "温湿度传感器", "/files/air.png", true, false, true, false),
            new Type("t22", "c2", "YXK-P/DN-JF-8", "新风主机", "/files/air.png", true, false, true, true,
                    "初效滤网:1080", "高效滤网:4320"),
            new Type("c3", null, null, "系统", "/files/panel.png", true, false, false, false),
            new Type("t31", "c3", "YXK-Z/86-FFX", "分电箱", "/files/panel.png", true, false, true, false),
            new Type("t32", "c3", "YXK-P/PLC-A", "水系统PLC控制器", "/files/panel.png", true, false, true, false),
            new Type("t33", "c3", "YX-FTS", "FTS分体机", "/files/panel.png", false, false, true, false));

    static final List<String> DEFAULT_ROOMS = List.of("客厅", "主卧", "次卧");

    static final class Version {
        String record_id, version, platform = "ANDROID", content, download_url, created_at, creator = "admin";
        boolean force_update;
    }

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String[]> tokens = new HashMap<>(); // access_token -> {user id, expires_at}
    final Map<String, Home> homes = new LinkedHashMap<>();
    final List<Member> members = new ArrayList<>();
    final Map<String, Room> rooms = new LinkedHashMap<>();
    final Map<String, Device> devices = new LinkedHashMap<>();
    final Map<String, Scene> scenes = new LinkedHashMap<>();
    final Map<String, Message> messages = new LinkedHashMap<>();
    final Map<String, Consumable> consumables = new LinkedHashMap<>();
    final Map<String, String> smsCodes = new HashMap<>(); // phone + "/" + purpose -> code
    final Map<String, String> lastSms = new HashMap<>(); // phone -> last code sent
    final Set<String> online = new HashSet<>(); // device codes reported online
    final Map<String, byte[]> files = new HashMap<>(); // name -> bytes, served at /files/<name>
    final Map<String, String> appInfo = new HashMap<>(); // user id -> last X-YX-APP (decoded)
    Version latest;
    private int seq = 1000;

    State() {
        int[] colors = {0x2E7D32, 0x1565C0, 0x00838F, 0xEF6C00, 0x6A1B9A, 0x455A64};
        String[] names = {"splash.png", "panel.png", "air.png", "scene.png", "banner.png", "goods.png"};
        for (int i = 0; i < names.length; i++) files.put(names[i], png(colors[i]));
        setLatest("2.0.3", "当前版本", false);
    }

    String id() {
        return String.valueOf(++seq);
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    void setLatest(String version, String content, boolean force) {
        latest = new Version();
        latest.record_id = id();
        latest.version = version;
        latest.content = content;
        latest.force_update = force;
        latest.download_url = "https://app.vendor.example/files/yx485-" + version + ".apk";
        latest.created_at = now();
        files.put("yx485-" + version + ".apk", apk(version));
    }

    // ---- users and tokens

    User userByPhone(String phone) {
        return users.values().stream().filter(u -> u.phone.equals(phone)).findFirst().orElse(null);
    }

    /** A new user comes with his own home "我的家". */
    User createUser(String phone) {
        User u = new User();
        u.record_id = id();
        u.phone = phone;
        u.user_name = "用户" + phone.substring(phone.length() - 4);
        u.created_at = now();
        users.put(u.record_id, u);
        createHome(u, "我的家", null, null, null, null, DEFAULT_ROOMS, true);
        return u;
    }

    User userByToken(String authorization) {
        if (authorization == null) return null;
        String[] t = tokens.get(authorization.substring(authorization.lastIndexOf(' ') + 1));
        if (t == null || Long.parseLong(t[1]) <= System.currentTimeMillis() / 1000) return null;
        return users.get(t[0]);
    }

    JsonObject login(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        long expires = System.currentTimeMillis() / 1000 + 7 * 24 * 3600;
        tokens.put(token, new String[]{u.record_id, String.valueOf(expires)});
        return obj("access_token", token, "token_type", "Bearer", "expires_at", expires,
                "app_first_login", u.password == null);
    }

    void deleteUser(User u) {
        for (Home h : homesOf(u)) {
            if (u.record_id.equals(h.admin_id)) deleteHome(h);
        }
        members.removeIf(m -> m.user_id.equals(u.record_id));
        tokens.values().removeIf(t -> t[0].equals(u.record_id));
        users.remove(u.record_id);
    }

    // ---- homes and members

    Home createHome(User admin, String name, String province, String city, String district, String address,
                    List<String> roomNames, boolean makeDefault) {
        Home h = new Home();
        h.record_id = id();
        h.name = name;
        h.province = Objects.toString(province, ""); // an address not given is empty, not absent
        h.city = Objects.toString(city, "");
        h.district = Objects.toString(district, "");
        h.address = Objects.toString(address, "");
        h.admin_id = admin.record_id;
        h.creator = admin.record_id;
        h.created_at = now();
        homes.put(h.record_id, h);
        addMember(h, admin);
        for (String r : roomNames) addRoom(h, r);
        if (makeDefault || admin.default_home_id == null) admin.default_home_id = h.record_id;
        addScene(h, "回家模式", "oneKey", 1, 1);
        addScene(h, "离家模式", "oneKey", 0, 0);
        addScene(h, "夜间自动关机", "automation", 0, 0);
        addMessage(h.record_id, "1", "欢迎使用", "欢迎来到「" + name + "」，添加设备后即可远程控制。",
                "https://web.vendor.example/#/helpList");
        return h;
    }

    void addMember(Home h, User u) {
        Member m = new Member();
        m.record_id = id();
        m.home_id = h.record_id;
        m.user_id = u.record_id;
        m.remark = "";
        m.created_at = now();
        members.add(m);
        if (u.default_home_id == null) u.default_home_id = h.record_id;
    }

    Member member(String homeId, String userId) {
        return members.stream().filter(m -> m.home_id.equals(homeId) && m.user_id.equals(userId))
                .findFirst().orElse(null);
    }

    List<Home> homesOf(User u) {
        return homes.values().stream().filter(h -> member(h.record_id, u.record_id) != null)
                .collect(Collectors.toList());
    }

    /** The home with this id if the user belongs to it, else an error. */
    Home home(String id, User u) {
        Home h = id == null ? null : homes.get(id);
        if (h == null || member(h.record_id, u.record_id) == null) throw new ApiError(404, "家庭不存在或无权访问");
        return h;
    }

    Home defaultHome(User u) {
        if (u.default_home_id == null || member(u.default_home_id, u.record_id) == null) {
            List<Home> mine = homesOf(u);
            u.default_home_id = mine.isEmpty() ? null : mine.get(0).record_id;
        }
        return u.default_home_id == null ? null : homes.get(u.default_home_id);
    }

    void removeMember(Home h, String userId) {
        members.removeIf(m -> m.home_id.equals(h.record_id) && m.user_id.equals(userId));
        User u = users.get(userId);
        if (u != null && h.record_id.equals(u.default_home_id)) u.default_home_id = null;
    }

    void deleteHome(Home h) {
        String id = h.record_id;
        for (Member m : new ArrayList<>(members)) {
            if (m.home_id.equals(id)) removeMember(h, m.user_id);
        }
        for (Device d : devices(id)) deleteDevice(d);
        rooms.values().removeIf(r -> r.home_id.equals(id));
        scenes.values().removeIf(s -> s.home_id.equals(id));
        messages.values().removeIf(m -> m.home_id.equals(id));
        homes.remove(id);
    }

    // ---- rooms, devices, scenes, messages

    Room addRoom(Home h, String name) {
        Room r = new Room();
        r.record_id = id();
        r.name = name;
        r.home_id = h.record_id;
        r.sequence = rooms(h.record_id).size() + 1;
        rooms.put(r.record_id, r);
        return r;
    }

    /**
     * A V1 panel (a room that is one control panel): the home's room holding this panel, else its panel-less
     * room of that name, else a new room. A master panel becomes the home's gateway if it has none.
     */
    Room panel(Home h, String name, String panelNum, String typeId, boolean master) {
        List<Room> rs = rooms(h.record_id);
        Room r = rs.stream().filter(x -> panelNum.equals(x.control_number)).findFirst()
                .orElse(rs.stream().filter(x -> x.name.equals(name)).findFirst().orElse(null));
        if (r != null && r.control_number != null && !r.control_number.equals(panelNum)) throw new ApiError(400, "房间名称已存在");
        if (r == null) r = addRoom(h, name);
        r.name = name;
        r.control_number = panelNum;
        r.device_type_id = typeId;
        r.is_master = master;
        int hash = panelNum.hashCode() & 0x7fffffff;
        r.temperature = 20 + hash % 10;
        r.humidity = 40 + hash % 30;
        r.co2 = 400 + hash % 400;
        r.air_quality = 10 + hash % 60;
        if (master && (h.gateway == null || h.gateway.isEmpty())) h.gateway = panelNum;
        return r;
    }

    /** A provisioned V1 panel registers itself from the Wi-Fi JSON it was given, then is online. */
    void panelJoined(String panelNum, JsonObject wifi) {
        Home h = homes.get(wifi.has("home_id") ? wifi.get("home_id").getAsString() : "");
        if (h != null) {
            String typeId = wifi.has("device_type_id") ? wifi.get("device_type_id").getAsString() : "";
            Type t = type(typeId);
            panel(h, wifi.has("room_name") ? wifi.get("room_name").getAsString() : panelNum, panelNum, typeId, t == null || t.is_master());
        }
        deviceOnline(panelNum);
    }

    List<Room> rooms(String homeId) {
        return rooms.values().stream().filter(r -> r.home_id.equals(homeId))
                .sorted(Comparator.comparingInt(r -> r.sequence)).collect(Collectors.toList());
    }

    List<Device> devices(String homeId) {
        return devices.values().stream().filter(d -> d.home_id.equals(homeId)).collect(Collectors.toList());
    }

    static Type type(String id) {
        return TYPES.stream().filter(t -> t.record_id().equals(id) && t.code() != null).findFirst().orElse(null);
    }

    Device addDevice(Home h, Room room, Type t, String name, String code, String subCode, boolean master) {
        Device d = new Device();
        d.record_id = id();
        d.name = name;
        d.device_code = code;
        d.sub_code = subCode;
        d.type_id = t.record_id();
        d.type_name = t.name();
        d.type_code = t.code();
        d.icon = t.icon();
        d.is_master = master;
        d.home_id = h.record_id;
        d.room_id = room == null ? "" : room.record_id;
        d.is_online = online.contains(code);
        d.show_power = t.power();
        d.show_online = true;
        int hash = (code + subCode).hashCode() & 0x7fffffff;
        d.temperature = 20 + hash % 10;
        d.humidity = 40 + hash % 30;
        d.sequence = (int) devices(h.record_id).stream().filter(x -> x.room_id.equals(d.room_id)).count() + 1;
        devices.put(d.record_id, d);
        for (String c : t.consumables()) {
            Consumable k = new Consumable();
            k.record_id = id();
            k.device_id = d.record_id;
            k.consumable_id = t.record_id() + "-" + c.substring(0, c.indexOf(':'));
            k.consumable_name = c.substring(0, c.indexOf(':'));
            k.lifeHours = Integer.parseInt(c.substring(c.indexOf(':') + 1));
            k.resetAt = System.currentTimeMillis();
            k.last_updated_at = now();
            consumables.put(k.record_id, k);
        }
        addMessage(h.record_id, "2", "设备通知", "设备「" + name + "」已添加" + (room == null ? "" : "到「" + room.name + "」"), null);
        return d;
    }

    void deleteDevice(Device d) {
        devices.remove(d.record_id);
        consumables.values().removeIf(c -> c.device_id.equals(d.record_id));
    }

    void deviceOnline(String code) {
        online.add(code);
        for (Device d : devices.values()) {
            if (d.device_code.equals(code)) d.is_online = true;
        }
    }

    void setPower(Device d, boolean on) {
        d.power = on ? 1 : 0;
        Room r = rooms.get(d.room_id);
        addMessage(d.home_id, "2", "设备通知", (r == null ? "" : r.name + " ") + d.name + (on ? " 已开启" : " 已关闭"), null);
    }

    private void addScene(Home h, String name, String type, int homepage, int power) {
        Scene s = new Scene();
        s.record_id = id();
        s.name = name;
        s.type = type;
        s.type_desc = "oneKey".equals(type) ? "一键执行" : "自动化";
        s.icon = "/files/scene.png";
        s.small_icon = "/files/scene.png";
        s.home_id = h.record_id;
        s.show_homepage = homepage;
        s.status = "automation".equals(type);
        s.power = power;
        scenes.put(s.record_id, s);
    }

    void addMessage(String homeId, String type, String title, String content, String detailUrl) {
        Message m = new Message();
        m.record_id = id();
        m.type = type;
        m.title = title;
        m.content = content;
        m.detail_url = detailUrl;
        m.home_id = homeId;
        m.status = "1";
        m.created_at = now();
        messages.put(m.record_id, m);
    }

    // ---- JSON views (keys as the app's beans read them)

    JsonObject userJson(User u) {
        Home def = defaultHome(u);
        List<Home> mine = homesOf(u);
        JsonArray homesJson = new JsonArray();
        for (Home h : mine) homesJson.add(homeJson(h, u));
        return obj("record_id", u.record_id, "user_name", u.user_name, "phone", u.phone, "status", 1,
                "photo", u.photo, "default_home_id", u.default_home_id,
                "default_home_name", def == null ? null : def.name, "created_at", u.created_at,
                "set_password", u.password != null, "home_count", mine.size(),
                "all_devices", mine.stream().mapToInt(h -> devices(h.record_id).size()).sum(), "homes", homesJson);
    }

    JsonObject homeJson(Home h, User viewer) {
        JsonObject o = GSON.toJsonTree(h).getAsJsonObject();
        List<Device> ds = devices(h.record_id);
        User admin = users.get(h.admin_id);
        o.addProperty("admin_name", admin == null ? null : admin.user_name);
        o.addProperty("is_default", h.record_id.equals(viewer.default_home_id));
        o.addProperty("is_online", ds.stream().anyMatch(d -> d.is_online));
        JsonArray dj = new JsonArray();
        ds.forEach(d -> dj.add(deviceJson(d)));
        o.add("devices", dj);
        JsonArray mj = new JsonArray();
        members.stream().filter(m -> m.home_id.equals(h.record_id)).forEach(m -> mj.add(memberJson(m)));
        o.add("member", mj);
        JsonArray rj = new JsonArray();
        rooms(h.record_id).forEach(r -> rj.add(roomJson(r)));
        o.add("room", rj);
        return o;
    }

    JsonObject memberJson(Member m) {
        JsonObject o = GSON.toJsonTree(m).getAsJsonObject();
        User u = users.get(m.user_id);
        o.addProperty("user_name", u.user_name);
        o.addProperty("phone", u.phone);
        o.addProperty("photo", u.photo);
        o.addProperty("is_default", m.home_id.equals(u.default_home_id));
        return o;
    }

    JsonObject roomJson(Room r) {
        JsonObject o = GSON.toJsonTree(r).getAsJsonObject();
        Home h = homes.get(r.home_id);
        o.addProperty("home_name", h.name);
        Type t = type(r.device_type_id);
        if (t != null) {
            o.addProperty("code", t.code());
            o.addProperty("device_type_name", t.name());
            o.addProperty("icon", t.icon());
        }
        // a sub panel is reached through the home's gateway
        o.addProperty("is_online", r.control_number != null
                && (online.contains(r.control_number) || !r.is_master && online.contains(h.gateway)));
        JsonArray dj = new JsonArray();
        devices.values().stream().filter(d -> d.room_id.equals(r.record_id))
                .sorted(Comparator.comparingInt(d -> d.sequence)).forEach(d -> dj.add(deviceJson(d)));
        o.add("devices", dj);
        return o;
    }

    JsonObject deviceJson(Device d) {
        return GSON.toJsonTree(d).getAsJsonObject();
    }

    JsonObject sceneJson(Scene s) {
        JsonObject o = GSON.toJsonTree(s).getAsJsonObject();
        JsonArray infos = new JsonArray();
        for (Device d : devices(s.home_id)) {
            infos.add(obj("device_icon", d.icon, "device_code", d.device_code, "online", d.is_online));
        }
        o.add("device_infos", infos);
        return o;
    }

    JsonObject consumableJson(Consumable c) {
        JsonObject o = GSON.toJsonTree(c).getAsJsonObject();
        int used = (int) ((System.currentTimeMillis() - c.resetAt) / 3_600_000L);
        o.addProperty("used_time", used / 24); // the app shows it as days
        o.addProperty("user_rate", Math.min(1.0, Math.round(100.0 * used / c.lifeHours) / 100.0));
        return o;
    }

    boolean sameSub(Device d, String sub) {
        return Objects.equals(d.sub_code == null ? "" : d.sub_code, sub == null ? "" : sub);
    }

    /** A placeholder install package: a zip with one entry. */
    private static byte[] apk(String version) {
        // The archive built here has a single version.txt entry holding the version string, so
        // unlike a real Android APK, which must carry at least an AndroidManifest.xml, it can be
        // served and downloaded but the package installer will not accept it.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("version.txt"));
            zip.write(version.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static byte[] png(int rgb) {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
