package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Routes of the account server (hx.account.network.AccountService). Users live in the shared
 * "users" collection (userId, token, phoneNum, nickname, password, wxOpenId). Seed keys of this
 * file: "accountApps" (appid -> "wechat" or "gateway"), "wxAuthCodes" (codes WeChat has issued:
 * code, openId, used). Its own state: "smsOutbox" (every code sent: phone, code, time, used; the
 * SMS gateway's log) and "temporaryKeys" (key, openId) for WeChat users without a phone.
 */
final class AccountRoutes {
    static final int CODE_TOO_FREQUENT = 40013;
    static final int CODE_WRONG = 40021;
    static final int WRONG_PASSWORD = 40022;
    static final int BAD_REQUEST = 40001;
    private static final long RESEND_MILLIS = 60_000;
    private static final SecureRandom RANDOM = new SecureRandom();

    private AccountRoutes() {
    }

    static void register(StubServer s) {
        Store store = s.store;
        s.route("POST", "/userservice/api/common/getVerificationCode", r -> {
            String phone = r.json().get("account").getAsString();
            if (!phone.matches("1\\d{10}")) return StubServer.fail(BAD_REQUEST, "手机号格式不正确");
            JsonObject last = lastCode(store, phone);
            long now = System.currentTimeMillis();
            if (last != null && now - last.get("time").getAsLong() < RESEND_MILLIS) {
                return StubServer.fail(CODE_TOO_FREQUENT, "验证码请求频繁，请稍后再试");
            }
            JsonObject sms = new JsonObject();
            sms.addProperty("phone", phone);
            sms.addProperty("code", String.format("%04d", RANDOM.nextInt(10000)));
            sms.addProperty("time", now);
            sms.addProperty("used", false);
            store.list("smsOutbox").add(sms);
            return StubServer.ok(null);
        });

        s.route("POST", "/userservice/api/user/loginByAccount", r -> {
            JsonObject req = r.json();
            String phone = str(req, "account");
            String code = str(req, "verificationCode");
            String password = str(req, "password");
            String temporaryKey = str(req, "temporaryKey");
            JsonObject user = store.find("users", "phoneNum", phone);
            boolean created = false;
            if (code != null) {
                if (!useCode(store, phone, code)) return StubServer.fail(CODE_WRONG, "验证码错误或已失效");
                if (user == null) {
                    user = newUser(store, phone);
                    created = true;
                }
                if (temporaryKey != null) {
                    JsonObject pending = store.find("temporaryKeys", "key", temporaryKey);
                    if (pending == null) return StubServer.fail(BAD_REQUEST, "授权已失效，请重新登录");
                    store.list("temporaryKeys").remove(pending);
                    user.addProperty("wxOpenId", pending.get("openId").getAsString());
                }
            } else if (user == null || password == null || !password.equals(str(user, "password"))) {
                return StubServer.fail(WRONG_PASSWORD, "账号或密码错误");
            }
            return StubServer.ok(login(user, created));
        });

        s.route("POST", "/userservice/api/user/loginByAuthCode", r -> {
            JsonObject req = r.json();
            String authCode = str(req, "authCode");
            JsonObject app = store.find("accountApps", "appid", str(req, "appid"));
            if (app == null || authCode == null) return StubServer.fail(BAD_REQUEST, "未知应用");
            if (app.get("type").getAsString().equals("gateway")) {
                // The carrier gateway's token names the SIM's number.
                String phone = authCode.startsWith("gw.")
                        ? new String(Base64.getDecoder().decode(authCode.substring(3)), StandardCharsets.UTF_8) : "";
                if (!phone.matches("1\\d{10}")) return StubServer.fail(BAD_REQUEST, "一键登录认证失败");
                JsonObject user = store.find("users", "phoneNum", phone);
                boolean created = user == null;
                if (created) user = newUser(store, phone);
                return StubServer.ok(login(user, created));
            }
            JsonObject wx = store.find("wxAuthCodes", "code", authCode);
            if (wx == null || wx.get("used").getAsBoolean()) return StubServer.fail(BAD_REQUEST, "微信授权码无效");
            wx.addProperty("used", true);
            String openId = wx.get("openId").getAsString();
            JsonObject user = store.find("users", "wxOpenId", openId);
            if (user != null && str(user, "phoneNum") != null) return StubServer.ok(login(user, false));
            // A WeChat user without a phone binds one next, with this key.
            JsonObject pending = new JsonObject();
            pending.addProperty("key", UUID.randomUUID().toString());
            pending.addProperty("openId", openId);
            store.list("temporaryKeys").add(pending);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("temporaryKey", pending.get("key").getAsString());
            return StubServer.ok(data);
        });

        s.route("GET", "/userservice/api/user/getUserInfo", r -> {
            JsonObject user = MainRoutes.userOf(s, r);
            if (user == null) return StubServer.fail(MainRoutes.LOGIN_INVALID, "登录已失效");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("userId", str(user, "userId"));
            data.put("cellphone", str(user, "phoneNum"));
            data.put("nickName", str(user, "nickname"));
            data.put("avatarUrl", str(user, "avatarUrl"));
            data.put("gender", user.has("gender") ? user.get("gender").getAsInt() : 0);
            data.put("isAuthorized", str(user, "wxOpenId") != null ? 1 : 0);
            return StubServer.ok(data);
        });

        s.route("POST", "/api/v1.0/user/password/update", r -> {
            JsonObject req = r.json();
            String phone = str(req, "cellphone");
            String password = str(req, "password");
            if (password == null || !password.equals(str(req, "verify_password"))) {
                return StubServer.fail(BAD_REQUEST, "两次输入的密码不一致");
            }
            if (!useCode(store, phone, str(req, "code"))) return StubServer.fail(CODE_WRONG, "验证码错误或已失效");
            JsonObject user = store.find("users", "phoneNum", phone);
            if (user == null) return StubServer.fail(BAD_REQUEST, "账号不存在");
            user.addProperty("password", password);
            return StubServer.ok(null);
        });

        s.route("POST", "/userservice/api/user/exitLogined", r -> {
            JsonObject user = MainRoutes.userOf(s, r);
            if (user != null) user.addProperty("token", "");
            return StubServer.ok(null);
        });
    }

    /** The code last sent to phone, as the SMS gateway logged it, or null. */
    static JsonObject lastCode(Store store, String phone) {
        JsonObject last = null;
        for (JsonElement e : store.list("smsOutbox")) {
            if (e.getAsJsonObject().get("phone").getAsString().equals(phone)) last = e.getAsJsonObject();
        }
        return last;
    }

    /** Whether code is the last one sent to phone and not used yet; using it spends it. */
    private static boolean useCode(Store store, String phone, String code) {
        JsonObject last = phone == null ? null : lastCode(store, phone);
        if (last == null || last.get("used").getAsBoolean() || !last.get("code").getAsString().equals(code)) return false;
        last.addProperty("used", true);
        return true;
    }

    private static JsonObject newUser(Store store, String phone) {
        JsonObject user = new JsonObject();
        user.addProperty("userId", String.valueOf(store.newId()));
        user.addProperty("phoneNum", phone);
        user.addProperty("nickname", "用户" + phone.substring(7));
        store.list("users").add(user);
        return user;
    }

    /** A new session token for user (LoginData); registerStatus 1 marks a new account. */
    private static Map<String, Object> login(JsonObject user, boolean created) {
        String token = "tk-" + UUID.randomUUID();
        user.addProperty("token", token);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("token", token);
        data.put("expire", 7 * 24 * 3600);
        data.put("registerStatus", created ? 1 : 0);
        return data;
    }

    private static String str(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : null;
    }
}
