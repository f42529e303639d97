// Stand-in for the app's cloud API: scenes, home-page weather and welcome, discover banners and goods, messages.
package cloudstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static cloudstub.CloudServer.obj;
import static cloudstub.CloudServer.route;
import static cloudstub.CloudServer.state;

final class ContentApi {

    private static final String[] WEATHER = {"晴", "多云", "阴", "小雨"};
    private static final String[] TYPES = {"1", "system", "2", "device", "3", "activity"};

    private ContentApi() {}

    static void register() {
        route("GET", "scenes", true, ContentApi::scenes);
        route("PUT", "scenes/([^/]+)/do", true, ContentApi::runScene);
        route("GET", "homepages/weather", true, ContentApi::weather);
        route("GET", "homepages/welcome", true, r -> {
            int hour = java.time.LocalTime.now().getHour();
            return obj("value", hour < 11 ? "早上好" : hour < 18 ? "下午好" : "晚上好");
        });
        route("GET", "banners", true, r -> {
            JsonArray list = new JsonArray();
            if ("list".equals(r.q("q"))) {
                list.add(obj("record_id", "b1", "url", "/files/banner.png", "detail_url", "https://web.vendor.example/#/findMore/serviceHome"));
                list.add(obj("record_id", "b2", "url", "/files/banner.png", "detail_url", "https://web.vendor.example/#/findMore/mallHome"));
            }
            return obj("list", list);
        });
        route("GET", "goods", true, r -> {
            JsonArray list = new JsonArray();
            Object[][] goods = {{"g1", "智能温控面板", 299, true}, {"g2", "全屋新风主机", 1599, true}, {"g3", "新风初效滤网", 89, false}};
            for (Object[] g : goods) {
                if (!"recommend".equals(r.q("q")) || (boolean) g[3]) {
                    list.add(obj("record_id", g[0], "name", g[1], "description", g[1], "sequence", list.size() + 1,
                            "detail_url", "https://web.vendor.example/#/findMore/mallHome", "category_code", "mall",
                            "image", "/files/goods.png", "price", g[2], "is_recommend", g[3]));
                }
            }
            return obj("list", list);
        });
        route("GET", "messages", true, ContentApi::messages);
        route("PATCH", "messages/([^/]+)/read_all", true, ContentApi::readAll);
        route("PATCH", "messages/([^/]+)/read", true, r -> {
            State.Message m = state.messages.get(r.group(1));
            if (m == null || state.member(m.home_id, r.user.record_id) == null) throw new ApiError(404, "消息不存在");
            m.status = "0";
            return null;
        });
    }

    /** q=list&home_id=&homepage=1 (scenes on the home page) | 0 [&type=automation|oneKey]. */
    private static Object scenes(CloudServer.Req r) {
        if (!"list".equals(r.q("q"))) throw new ApiError(400, "不支持的查询");
        State.Home h = state.home(r.needQuery("home_id", "缺少家庭ID"), r.user);
        String type = r.q("type");
        JsonArray list = new JsonArray();
        for (State.Scene s : state.scenes.values()) {
            if (!s.home_id.equals(h.record_id)) continue;
            if ("1".equals(r.q("homepage")) && s.show_homepage != 1) continue;
            if (type != null && !type.isEmpty() && !type.equals(s.type)) continue;
            list.add(state.sceneJson(s));
        }
        return list;
    }

    /** Automations are switched on or off; a oneKey scene runs: it sets the power of the home's online devices. */
    private static Object runScene(CloudServer.Req r) {
        State.Scene s = state.scenes.get(r.group(1));
        if (s == null || state.member(s.home_id, r.user.record_id) == null) throw new ApiError(404, "场景不存在");
        if ("automation".equals(s.type)) {
            s.status = !s.status;
            return null;
        }
        for (State.Scene x : state.scenes.values()) {
            if (x.home_id.equals(s.home_id) && "oneKey".equals(x.type)) x.status = x == s;
        }
        s.last_run_at = State.now();
        for (State.Device d : state.devices(s.home_id)) {
            if (d.is_online && d.show_power) d.power = s.power;
        }
        state.addMessage(s.home_id, "2", "场景通知", "场景「" + s.name + "」已执行", null);
        return null;
    }

    /** city_name= (else the home's city) &home_id=: derived from the city name alone. */
    private static Object weather(CloudServer.Req r) {
        String city = r.q("city_name");
        if ((city == null || city.isEmpty()) && r.q("home_id") != null) city = state.home(r.q("home_id"), r.user).city;
        if (city == null || city.isEmpty()) throw new ApiError(400, "请先设置家庭所在城市");
        int h = city.hashCode() & 0x7fffffff;
        int temp = 10 + h % 20;
        String text = WEATHER[h % WEATHER.length], update = LocalDate.now() + "T08:00:00+08:00";
        return obj("name", city, "text", text, "temperature", String.valueOf(temp),
                "high", String.valueOf(temp + 4), "low", String.valueOf(temp - 5), "humidity", String.valueOf(35 + h % 50),
                "wind_scale", String.valueOf(1 + h % 4), "last_update", update,
                // the V1 app reads the same weather as location and now
                "location", obj("city", city, "country", "中国", "id", String.valueOf(h % 1000000), "name", city, "province", ""),
                "now", obj("icon_code", String.valueOf(100 + h % WEATHER.length), "feels_like", temp - 1, "rh", 35 + h % 50,
                        "temp", temp, "text", text, "uptime", update, "wind_class", (1 + h % 4) + "级", "wind_dir", "东南风"));
    }

    /** q=unread&home_id= (counts per type) | q=list&type=&home_id= (newest first). */
    private static Object messages(CloudServer.Req r) {
        State.Home h = state.home(r.needQuery("home_id", "缺少家庭ID"), r.user);
        List<State.Message> all = new ArrayList<>();
        for (State.Message m : state.messages.values()) if (m.home_id.equals(h.record_id)) all.add(m);
        Collections.reverse(all);
        if ("list".equals(r.q("q"))) {
            String type = r.needQuery("type", "缺少消息类型");
            JsonArray list = new JsonArray();
            all.stream().filter(m -> m.type.equals(type)).forEach(m -> list.add(CloudServer.GSON.toJsonTree(m)));
            return obj("list", list);
        }
        if (!"unread".equals(r.q("q"))) throw new ApiError(400, "不支持的查询");
        JsonObject counts = new JsonObject();
        int unread = 0;
        for (int i = 0; i < TYPES.length; i += 2) {
            String type = TYPES[i];
            List<State.Message> ms = all.stream().filter(m -> m.type.equals(type)).toList();
            int n = (int) ms.stream().filter(m -> "1".equals(m.status)).count();
            unread += n;
            counts.add(TYPES[i + 1], obj("total", ms.size(), "content", ms.isEmpty() ? "" : ms.get(0).content,
                    "last_time", ms.isEmpty() ? "" : ms.get(0).created_at, "unread_count", n));
        }
        counts.addProperty("unread_total", unread);
        return obj("list", counts);
    }

    /** Path id is the home; {type} limits it to one message type. */
    private static Object readAll(CloudServer.Req r) {
        State.Home h = state.home(r.group(1), r.user);
        String type = r.str("type");
        for (State.Message m : state.messages.values()) {
            if (m.home_id.equals(h.record_id) && (type == null || type.isEmpty() || type.equals(m.type))) m.status = "0";
        }
        return null;
    }
}
