// Stand-in for the app's cloud API: login, SMS codes, passwords, session, app start, user and file endpoints.
package cloudstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Random;

import static cloudstub.CloudServer.obj;
import static cloudstub.CloudServer.route;
import static cloudstub.CloudServer.state;

/**
 * Registers the account routes on CloudServer, each handler answering from the in-memory State
 * under its lock; unlike a real SMS service, sendCode sends no text message but prints the code
 * and keeps it per phone and purpose, where checkCode accepts it once and then drops it, and
 * uploaded files stay in memory and are served back at /files/<name>.
 */
final class AccountApi {

    private static final Random RANDOM = new Random();

    private AccountApi() {}

    static void register() {
        route("POST", "login/code", false, AccountApi::sendCode);
        route("POST", "login/sms", false, AccountApi::loginSms);
        route("POST", "login/password", false, AccountApi::loginPassword);
        route("PUT", "login/set_password", true, AccountApi::setPassword);
        route("PUT", "login/update_pass", false, AccountApi::updatePassword);
        route("PUT", "login/refresh/token", true, r -> state.login(r.user));
        route("PATCH", "login/unsubscribe", true, r -> {
            state.deleteUser(r.user);
            return null;
        });
        route("POST", "init", false, AccountApi::init);
        route("POST", "check_version", true, AccountApi::checkVersion);
        route("GET", "backgrounds", false, AccountApi::backgrounds);
        route("GET", "users/current", true, r -> state.userJson(r.user));
        route("PUT", "users/([^/]+)", true, AccountApi::updateUser);
        route("POST", "files", false, AccountApi::upload);
    }

    private static String phone(String phone) {
        if (phone == null || !phone.matches("1[3-9]\\d{9}")) throw new ApiError(400, "请输入正确的手机号");
        return phone;
    }

    /** {tel, bzty}: bzty 1 login, 2 set or reset the password. The code goes to the "SMS gateway" log. */
    private static Object sendCode(CloudServer.Req r) {
        String phone = phone(r.str("tel"));
        String purpose = r.need("bzty", "缺少验证码类型");
        if (!purpose.equals("1") && !purpose.equals("2")) throw new ApiError(400, "验证码类型错误");
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        state.smsCodes.put(phone + "/" + purpose, code);
        state.lastSms.put(phone, code);
        System.out.println("[cloudstub] SMS to " + phone + ": 您的验证码是 " + code + "（" + (purpose.equals("1") ? "登录" : "设置密码") + "）");
        return null;
    }

    private static void checkCode(String phone, String code, String purpose) {
        if (code == null || !code.equals(state.smsCodes.get(phone + "/" + purpose))) throw new ApiError(400, "验证码错误");
        state.smsCodes.remove(phone + "/" + purpose);
    }

    /** {phone, code}: the first login of a number makes the user and his first home. */
    private static Object loginSms(CloudServer.Req r) {
        String phone = phone(r.str("phone"));
        checkCode(phone, r.str("code"), "1");
        State.User u = state.userByPhone(phone);
        return state.login(u != null ? u : state.createUser(phone));
    }

    /** {phone, password}: password is the lowercase MD5 hex the app computes. */
    private static Object loginPassword(CloudServer.Req r) {
        State.User u = state.userByPhone(r.need("phone", "请输入手机号"));
        if (u != null && u.password == null) throw new ApiError(400, "该账号未设置密码，请使用验证码登录");
        if (u == null || !u.password.equalsIgnoreCase(r.need("password", "请输入密码"))) {
            throw new ApiError(400, "账号或密码错误");
        }
        return state.login(u);
    }

    /** First password after the first login: {phone?, code?, password, new_password}. */
    private static Object setPassword(CloudServer.Req r) {
        String pwd = r.str("new_password") != null ? r.str("new_password") : r.need("password", "请输入密码");
        String phone = r.str("phone"), code = r.str("code");
        if (phone != null && !phone.isEmpty() && code != null && !code.isEmpty()) checkCode(phone, code, "2");
        r.user.password = pwd.toLowerCase();
        return null;
    }

    /** Password change or reset (logged in or not): {phone, code, new_password}, code of purpose 2. */
    private static Object updatePassword(CloudServer.Req r) {
        String phone = phone(r.str("phone"));
        String pwd = r.need("new_password", "请输入密码");
        State.User u = state.userByPhone(phone);
        if (u == null) throw new ApiError(404, "该手机号未注册");
        checkCode(phone, r.str("code"), "2");
        u.password = pwd.toLowerCase();
        return null;
    }

    /** App start: the X-YX-APP header is base64 JSON of the app and phone. */
    private static Object init(CloudServer.Req r) {
        String header = r.header("X-YX-APP");
        if (header == null) throw new ApiError(400, "缺少X-YX-APP");
        String info = new String(Base64.getDecoder().decode(header.trim()), StandardCharsets.UTF_8);
        JsonParser.parseString(info).getAsJsonObject();
        state.appInfo.put(r.user == null ? "" : r.user.record_id, info);
        return null;
    }

    /** form version=x.y.z&platform=ANDROID. */
    private static Object checkVersion(CloudServer.Req r) {
        String version = r.need("version", "缺少版本号");
        State.Version latest = state.latest;
        boolean need = latest.platform.equalsIgnoreCase(r.str("platform")) && compare(version, latest.version) < 0;
        return obj("need_update", need, "update_info", need ? latest : null); // the app shows a dialog for any update_info
    }

    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i].replaceAll("\\D", "0")) : 0;
            int q = i < y.length ? Integer.parseInt(y[i].replaceAll("\\D", "0")) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    /** Splash pictures: q=list&type=1. */
    private static Object backgrounds(CloudServer.Req r) {
        JsonArray list = new JsonArray();
        if ("list".equals(r.q("q")) && "1".equals(r.q("type"))) {
            list.add(obj("record_id", "bg1", "name", "启动图", "url", "/files/splash.png"));
        }
        return obj("list", list);
    }

    /** The whole cached UserInfo comes back; user_name and photo are what the app edits. */
    private static Object updateUser(CloudServer.Req r) {
        if (!r.group(1).equals(r.user.record_id)) throw new ApiError(403, "无权修改该用户");
        String name = r.str("user_name");
        if (name != null && name.isBlank()) throw new ApiError(400, "昵称不能为空");
        if (name != null) r.user.user_name = name.trim();
        if (r.str("photo") != null) r.user.photo = r.str("photo");
        return null;
    }

    /** Multipart upload, part "file"; the bytes are then served at /files/<name>. */
    private static Object upload(CloudServer.Req r) {
        String type = String.valueOf(r.header("Content-Type"));
        int b = type.indexOf("boundary=");
        if (b < 0) throw new ApiError(400, "请上传文件");
        String boundary = "--" + type.substring(b + 9).replace("\"", "").split(";")[0].trim();
        String all = new String(r.body, StandardCharsets.ISO_8859_1); // one char per byte
        for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
            int end = part.indexOf("\r\n\r\n");
            if (end < 0) continue;
            String head = new String(part.substring(0, end).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            if (!head.matches("(?is).*name=\"file\".*")) continue;
            String content = part.substring(end + 4, part.lastIndexOf("\r\n"));
            String file = head.matches("(?is).*filename=\".*") ? head.replaceAll("(?is).*filename=\"([^\"]*)\".*", "$1") : "";
            String ext = file.contains(".") ? file.substring(file.lastIndexOf('.')) : "";
            String name = state.id() + ext.toLowerCase();
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            state.files.put(name, bytes);
            return obj("name", name, "size", bytes.length, "url", "/files/" + name);
        }
        throw new ApiError(400, "请上传文件");
    }
}
