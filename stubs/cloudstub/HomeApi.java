// Stand-in for the app's cloud API: homes, family members, cities, default rooms and rooms (for the V1 app also its panels and their control).
package cloudstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import static cloudstub.CloudServer.GSON;
import static cloudstub.CloudServer.obj;
import static cloudstub.CloudServer.route;
import static cloudstub.CloudServer.state;

final class HomeApi {

    /** Province -> city -> districts, as "id name" entries. */
    private static final String[][] CITIES = {
            {"440000 广东省", "440100 广州市", "440106 天河区", "440104 越秀区"},
            {"440000 广东省", "440300 深圳市", "440305 南山区", "440304 福田区"},
            {"330000 浙江省", "330100 杭州市", "330106 西湖区", "330102 上城区"},
            {"110000 北京市", "110100 北京市", "110105 朝阳区", "110108 海淀区"},
    };

    /** Control state a V1 panel takes from PUT rooms/{id}/control. */
    private static final Set<String> CONTROL = Set.of("power", "mode", "fan_speed", "fan_value", "set_temp",
            "timer_status", "duration", "new_fan", "sleep_mode");

    private HomeApi() {}

    static void register() {
        route("GET", "homes", true, HomeApi::list);
        route("GET", "homes/default", true, r -> {
            State.Home h = state.defaultHome(r.user);
            return h == null ? null : state.homeJson(h, r.user);
        });
        route("GET", "homes/([^/]+)", true, HomeApi::detail);
        route("POST", "homes", true, HomeApi::create);
        route("PUT", "homes/([^/]+)", true, HomeApi::update);
        route("DELETE", "homes/([^/]+)", true, r -> {
            state.deleteHome(admin(r.group(1), r.user));
            return null;
        });
        route("PUT", "family_members/default/([^/]+)", true, r -> {
            r.user.default_home_id = state.home(r.group(1), r.user).record_id;
            return null;
        });
        route("DELETE", "family_members", true, HomeApi::removeMember);
        route("PUT", "family_members/([^/]+)/remark", true, HomeApi::remark);
        route("POST", "family_members/invite", true, HomeApi::invite);
        route("GET", "cities", true, HomeApi::cities);
        route("GET", "home/default_rooms", true, r -> {
            JsonArray list = new JsonArray();
            for (int i = 0; i < State.DEFAULT_ROOMS.size(); i++) {
                list.add(obj("record_id", "dr" + (i + 1), "name", State.DEFAULT_ROOMS.get(i)));
            }
            return obj("list", list);
        });
        route("GET", "rooms", true, HomeApi::rooms);
        route("POST", "rooms", true, HomeApi::createRoom);
        route("DELETE", "rooms", true, HomeApi::deleteRooms);
        route("PUT", "rooms/sequence", true, HomeApi::sequence);
        route("GET", "rooms/([^/]+)/all_device", true, HomeApi::roomDevices);
        route("PUT", "rooms/([^/]+)", true, HomeApi::updateRoom);
        route("GET", "rooms/([^/]+)", true, r -> state.roomJson(room(r.group(1), r.user)));
        route("PUT", "rooms/([^/]+)/device_type", true, HomeApi::deviceType);
        route("PUT", "rooms/([^/]+)/control", true, HomeApi::control);
    }

    private static State.Home admin(String homeId, State.User u) {
        State.Home h = state.home(homeId, u);
        if (!u.record_id.equals(h.admin_id)) throw new ApiError(403, "只有管理员可以操作");
        return h;
    }

    /** q=list; is_admin=1 lists the homes the user administers, 0 every home he belongs to. */
    private static Object list(CloudServer.Req r) {
        if (!"list".equals(r.q("q"))) throw new ApiError(400, "不支持的查询");
        JsonArray list = new JsonArray();
        for (State.Home h : state.homesOf(r.user)) {
            if ("1".equals(r.q("is_admin")) && !r.user.record_id.equals(h.admin_id)) continue;
            list.add(state.homeJson(h, r.user));
        }
        return list;
    }

    /** One home for the V1 app, whose rooms are its panels: rooms without a panel are left out. */
    private static Object detail(CloudServer.Req r) {
        JsonObject o = state.homeJson(state.home(r.group(1), r.user), r.user);
        JsonArray panels = new JsonArray();
        o.getAsJsonArray("room").forEach(x -> {
            if (x.getAsJsonObject().has("control_number")) panels.add(x);
        });
        o.add("room", panels);
        return o;
    }

    /** {name, province, city, district, address, is_default, room:[{name}]}. */
    private static Object create(CloudServer.Req r) {
        String name = r.need("name", "请输入家庭名称");
        List<String> rooms = new ArrayList<>();
        JsonElement room = r.json().get("room");
        if (room != null && room.isJsonArray()) {
            for (JsonElement e : room.getAsJsonArray()) {
                String n = e.getAsJsonObject().has("name") ? e.getAsJsonObject().get("name").getAsString().trim() : "";
                if (!n.isEmpty() && !rooms.contains(n)) rooms.add(n);
            }
        }
        state.createHome(r.user, name.trim(), r.str("province"), r.str("city"), r.str("district"), r.str("address"),
                rooms, "true".equals(r.str("is_default")));
        return null;
    }

    /** Rename or set the address: the fields sent replace the stored ones. */
    private static Object update(CloudServer.Req r) {
        State.Home h = state.home(r.group(1), r.user);
        String name = r.str("name");
        if (name != null && name.isBlank()) throw new ApiError(400, "请输入家庭名称");
        if (name != null) h.name = name.trim();
        if (r.str("province") != null) h.province = r.str("province");
        if (r.str("city") != null) h.city = r.str("city");
        if (r.str("district") != null) h.district = r.str("district");
        if (r.str("address") != null) h.address = r.str("address");
        if (r.str("gateway") != null && !r.str("gateway").isEmpty()) h.gateway = r.str("gateway"); // V1 may send a stale ""
        return null;
    }

    /** ?home_id=&user_id=: the admin removes a member, or a member leaves. */
    private static Object removeMember(CloudServer.Req r) {
        State.Home h = state.home(r.needQuery("home_id", "缺少家庭ID"), r.user);
        String userId = r.needQuery("user_id", "缺少成员ID");
        if (!r.user.record_id.equals(h.admin_id) && !r.user.record_id.equals(userId)) {
            throw new ApiError(403, "只有管理员可以移除成员");
        }
        if (userId.equals(h.admin_id)) throw new ApiError(400, "管理员不能退出家庭");
        if (state.member(h.record_id, userId) == null) throw new ApiError(404, "成员不存在");
        state.removeMember(h, userId);
        return null;
    }

    /** {remark} on a member record of a home the user belongs to. */
    private static Object remark(CloudServer.Req r) {
        State.Member m = state.members.stream().filter(x -> x.record_id.equals(r.group(1))).findFirst().orElse(null);
        if (m == null || state.member(m.home_id, r.user.record_id) == null) throw new ApiError(404, "成员不存在");
        m.remark = r.str("remark") == null ? "" : r.str("remark").trim();
        return null;
    }

    /** {home_id, phone}: the invited user (made if new) becomes a member. */
    private static Object invite(CloudServer.Req r) {
        State.Home h = admin(r.need("home_id", "缺少家庭ID"), r.user);
        String phone = r.need("phone", "请输入手机号");
        if (!phone.matches("1[3-9]\\d{9}")) throw new ApiError(400, "请输入正确的手机号");
        State.User u = state.userByPhone(phone);
        if (u == null) u = state.createUser(phone);
        if (state.member(h.record_id, u.record_id) != null) throw new ApiError(400, "该用户已是家庭成员");
        state.addMember(h, u);
        state.addMessage(h.record_id, "1", "家庭通知", u.user_name + " 已加入「" + h.name + "」", null);
        return null;
    }

    /** q=tree: the whole province -> city -> district tree (parent_id 1 is the root). */
    private static Object cities(CloudServer.Req r) {
        if (!"tree".equals(r.q("q"))) throw new ApiError(400, "不支持的查询");
        JsonArray provinces = new JsonArray();
        for (String[] row : CITIES) {
            JsonObject p = child(provinces, row[0], "1");
            JsonObject c = child(p.getAsJsonArray("children"), row[1], p.get("record_id").getAsString());
            for (int i = 2; i < row.length; i++) {
                String[] d = row[i].split(" ");
                c.getAsJsonArray("children").add(obj("record_id", d[0], "name", d[1], "parent_id", c.get("record_id").getAsString()));
            }
        }
        return obj("list", provinces, "pagination", obj("current", 0, "pageSize", 99, "total", provinces.size()));
    }

    private static JsonObject child(JsonArray list, String entry, String parent) {
        String[] e = entry.split(" ");
        for (JsonElement x : list) {
            if (x.getAsJsonObject().get("record_id").getAsString().equals(e[0])) return x.getAsJsonObject();
        }
        JsonObject o = obj("record_id", e[0], "name", e[1], "parent_id", parent, "children", new JsonArray());
        list.add(o);
        return o;
    }

    /** q=list&home_id=: rooms in order with their devices. */
    private static Object rooms(CloudServer.Req r) {
        if (!"list".equals(r.q("q"))) throw new ApiError(400, "不支持的查询");
        State.Home h = state.home(r.needQuery("home_id", "缺少家庭ID"), r.user);
        JsonArray list = new JsonArray();
        state.rooms(h.record_id).forEach(x -> list.add(state.roomJson(x)));
        return list;
    }

    /** {name, home_id}; V1 panels add {control_number, device_type_id, is_master} (posting a panel again updates it). */
    private static Object createRoom(CloudServer.Req r) {
        State.Home h = state.home(r.need("home_id", "缺少家庭ID"), r.user);
        String name = r.need("name", "请输入房间名称");
        String panel = r.str("control_number");
        if (panel != null && !panel.isEmpty()) {
            state.panel(h, name, panel, r.str("device_type_id"), "true".equals(r.str("is_master")));
            return null;
        }
        if (state.rooms(h.record_id).stream().anyMatch(x -> x.name.equals(name))) throw new ApiError(400, "房间名称已存在");
        state.addRoom(h, name);
        return null;
    }

    /** {home_id, record_ids}: the rooms' devices stay in the home, out of any room. */
    private static Object deleteRooms(CloudServer.Req r) {
        State.Home h = state.home(r.need("home_id", "缺少家庭ID"), r.user);
        List<String> ids = ids(r, "record_ids");
        for (String id : ids) {
            if (!h.record_id.equals(room(id, r.user).home_id)) throw new ApiError(404, "房间不存在");
        }
        for (String id : ids) {
            state.devices(h.record_id).stream().filter(d -> d.room_id.equals(id)).forEach(d -> d.room_id = "");
            state.rooms.remove(id);
        }
        return null;
    }

    /** {record_ids:[in new order]}. */
    private static Object sequence(CloudServer.Req r) {
        List<State.Room> rooms = new ArrayList<>();
        for (String id : ids(r, "record_ids")) rooms.add(room(id, r.user));
        for (int i = 0; i < rooms.size(); i++) rooms.get(i).sequence = i + 1;
        return null;
    }

    /** Devices of the room's home: in this room, and out of it (room_id "" when in none). */
    private static Object roomDevices(CloudServer.Req r) {
        State.Room room = room(r.group(1), r.user);
        JsonArray in = new JsonArray(), out = new JsonArray();
        for (State.Device d : state.devices(room.home_id)) (d.room_id.equals(room.record_id) ? in : out).add(state.deviceJson(d));
        return obj("in_room", in, "out_room", out);
    }

    /** {name, devices:[{device_id, room_id}]}: room_id "" moves a device out of its room. */
    private static Object updateRoom(CloudServer.Req r) {
        State.Room room = room(r.group(1), r.user);
        String name = r.str("name");
        if (name != null && !name.isBlank() && !name.trim().equals(room.name)) {
            if (state.rooms(room.home_id).stream().anyMatch(x -> x.name.equals(name.trim()))) throw new ApiError(400, "房间名称已存在");
            room.name = name.trim();
        }
        JsonElement devices = r.json().get("devices");
        if (devices != null && devices.isJsonArray()) {
            for (JsonElement e : devices.getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject();
                State.Device d = state.devices.get(o.has("device_id") ? o.get("device_id").getAsString() : "");
                if (d == null || !d.home_id.equals(room.home_id)) throw new ApiError(404, "设备不存在");
                String to = o.has("room_id") && !o.get("room_id").isJsonNull() ? o.get("room_id").getAsString() : "";
                if (!to.isEmpty() && !room(to, r.user).home_id.equals(room.home_id)) throw new ApiError(404, "房间不存在");
                d.room_id = to;
            }
        }
        return null;
    }

    /** Path id is the panel number (control_number): {device_type_id}. */
    private static Object deviceType(CloudServer.Req r) {
        State.Room room = state.rooms.values().stream()
                .filter(x -> r.group(1).equals(x.control_number) && state.member(x.home_id, r.user.record_id) != null)
                .findFirst().orElseThrow(() -> new ApiError(404, "设备不存在"));
        room.device_type_id = r.need("device_type_id", "缺少设备类型");
        return null;
    }

    /** {gateway, <RoomData control keys>}: the keys sent replace the panel's control state. */
    private static Object control(CloudServer.Req r) {
        State.Room room = room(r.group(1), r.user);
        JsonObject merged = GSON.toJsonTree(room).getAsJsonObject();
        r.json().entrySet().stream().filter(e -> CONTROL.contains(e.getKey())).forEach(e -> merged.add(e.getKey(), e.getValue()));
        state.rooms.put(room.record_id, GSON.fromJson(merged, State.Room.class));
        return null;
    }

    static State.Room room(String id, State.User u) {
        State.Room room = state.rooms.get(id);
        if (room == null || state.member(room.home_id, u.record_id) == null) throw new ApiError(404, "房间不存在");
        return room;
    }

    private static List<String> ids(CloudServer.Req r, String key) {
        JsonElement e = r.json().get(key);
        if (e == null || !e.isJsonArray() || e.getAsJsonArray().isEmpty()) throw new ApiError(400, "请选择房间");
        List<String> ids = new ArrayList<>();
        for (JsonElement x : e.getAsJsonArray()) ids.add(x.isJsonNull() ? "" : x.getAsString());
        return ids;
    }
}
