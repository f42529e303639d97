// Stand-in for the app's cloud API: devices, the device-type catalogue, online state, power control and consumables.
package cloudstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.stream.Collectors;

import static cloudstub.CloudServer.obj;
import static cloudstub.CloudServer.route;
import static cloudstub.CloudServer.state;

final class DeviceApi {

    private DeviceApi() {}

    static void register() {
        route("GET", "devices", true, DeviceApi::list);
        route("POST", "devices", true, DeviceApi::add);
        route("DELETE", "devices/([^/]+)", true, r -> {
            state.deleteDevice(device(r.group(1), r.user));
            return null;
        });
        route("GET", "device_types", true, r -> types());
        route("GET", "control/online/(.+)", true, r -> obj("status", state.online.contains(r.group(1)) ? 1 : 0));
        route("POST", "control/power", true, DeviceApi::power);
        route("GET", "device_consumables", true, DeviceApi::consumables);
        route("PUT", "device_consumables/([^/]+)", true, DeviceApi::resetConsumable);
    }

    static State.Device device(String id, State.User u) {
        State.Device d = state.devices.get(id);
        if (d == null || state.member(d.home_id, u.record_id) == null) throw new ApiError(404, "设备不存在");
        return d;
    }

    /** q=page&home_id=[&is_master=true|false]: one page holding every match. */
    private static Object list(CloudServer.Req r) {
        if (!"page".equals(r.q("q"))) throw new ApiError(400, "不支持的查询");
        State.Home h = state.home(r.needQuery("home_id", "缺少家庭ID"), r.user);
        String master = r.q("is_master");
        JsonArray list = new JsonArray();
        for (State.Device d : state.devices(h.record_id)) {
            if (master == null || master.equals(String.valueOf(d.is_master))) list.add(state.deviceJson(d));
        }
        return obj("pagination", obj("current", 1, "pageSize", Math.max(list.size(), 10), "total", list.size()),
                "list", list);
    }

    /** Form: name, device_code, type_id, is_master, sub_code (sub devices: device_code is the master's), home_id, room_id. */
    private static Object add(CloudServer.Req r) {
        String name = r.need("name", "请填写设备名称");
        String code = r.need("device_code", "设备编号不能为空");
        State.Type type = State.type(r.str("type_id"));
        if (type == null) throw new ApiError(404, "设备类型不存在");
        State.Home h = state.home(r.need("home_id", "缺少家庭ID"), r.user);
        boolean master = r.str("is_master") == null ? type.is_master() : "true".equals(r.str("is_master"));
        String sub = master ? null : r.need("sub_code", "分控设备编号不能为空");
        if (!master && state.devices(h.record_id).stream().noneMatch(d -> d.is_master && d.device_code.equals(code))) {
            throw new ApiError(404, "主控设备不存在");
        }
        if (state.devices.values().stream().anyMatch(d -> d.device_code.equals(code) && state.sameSub(d, sub))) {
            throw new ApiError(400, "设备已被绑定");
        }
        String roomId = r.str("room_id");
        State.Room room = roomId == null || roomId.isEmpty() ? null : HomeApi.room(roomId, r.user);
        if (room != null && !room.home_id.equals(h.record_id)) throw new ApiError(404, "房间不存在");
        state.addDevice(h, room, type, name, code, sub, master);
        return null;
    }

    /** Categories with their types: code, is_master, bluetooth, need_device_code, blue_code and reset steps. */
    private static Object types() {
        JsonArray list = new JsonArray();
        for (State.Type c : State.TYPES) {
            if (c.code() != null) continue;
            JsonArray children = new JsonArray();
            for (State.Type t : State.TYPES) {
                if (!c.record_id().equals(t.parent_id())) continue;
                JsonArray steps = new JsonArray();
                steps.add(obj("record_id", t.record_id() + "-1", "device_type_id", t.record_id(), "device_type_name", t.name(),
                        "sequence", 1, "desc", "长按设备电源键5秒，直到指示灯快速闪烁", "photo", "/files/panel.png"));
                steps.add(obj("record_id", t.record_id() + "-2", "device_type_id", t.record_id(), "device_type_name", t.name(),
                        "sequence", 2, "desc", "确认指示灯快速闪烁后点击下一步", "photo", "/files/panel.png"));
                children.add(obj("record_id", t.record_id(), "code", t.code(), "name", t.name(), "icon", t.icon(),
                        "parent_id", c.record_id(), "is_master", t.is_master(), "bluetooth", t.bluetooth(),
                        "need_device_code", t.need_device_code(), "blue_code", "", "steps", steps));
            }
            list.add(obj("record_id", c.record_id(), "name", c.name(), "icon", c.icon(), "children", children));
        }
        return list;
    }

    /** {device_code, sub_code?, power:bool} on a device of one of the user's homes. */
    private static Object power(CloudServer.Req r) {
        String code = r.need("device_code", "设备编号不能为空");
        String sub = r.str("sub_code");
        List<State.Device> mine = state.devices.values().stream()
                .filter(d -> d.device_code.equals(code) && state.sameSub(d, sub) && state.member(d.home_id, r.user.record_id) != null)
                .collect(Collectors.toList());
        if (mine.isEmpty()) throw new ApiError(404, "设备不存在");
        State.Device d = mine.get(0);
        if (!d.show_power) throw new ApiError(400, "该设备不支持开关");
        if (!d.is_online) throw new ApiError(400, "设备不在线");
        state.setPower(d, "true".equals(r.need("power", "缺少开关状态")));
        return null;
    }

    /** home_id=: every device of the home that has consumables. */
    private static Object consumables(CloudServer.Req r) {
        State.Home h = state.home(r.needQuery("home_id", "缺少家庭ID"), r.user);
        JsonArray devices = new JsonArray();
        boolean enough = true;
        for (State.Device d : state.devices(h.record_id)) {
            JsonArray items = new JsonArray();
            for (State.Consumable c : state.consumables.values()) {
                if (!c.device_id.equals(d.record_id)) continue;
                JsonObject o = state.consumableJson(c);
                enough &= o.get("user_rate").getAsDouble() < 0.8;
                items.add(o);
            }
            if (!items.isEmpty()) {
                devices.add(obj("device_id", d.record_id, "device_name", d.name, "device_type_name", d.type_name, "consumables", items));
            }
        }
        return obj("home_id", h.record_id, "desc", enough ? "耗材充足" : "有耗材需要更换", "enough", enough, "devices", devices);
    }

    /** Reset after a replacement: used time starts again from now. */
    private static Object resetConsumable(CloudServer.Req r) {
        State.Consumable c = state.consumables.get(r.group(1));
        if (c == null) throw new ApiError(404, "耗材不存在");
        device(c.device_id, r.user);
        c.resetAt = System.currentTimeMillis();
        c.last_updated_at = State.now();
        return null;
    }
}
