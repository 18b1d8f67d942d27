package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Routes behind the main app's profile screens: editing the profile (updateUserInfo, the avatar
 * upload), WeChat info and binding by auth code, and the interest tags. A request's user is the
 * one whose token its Authorization header carries. Seed keys: "tags" (id, name, type) and
 * "wxProfiles" (openId, nickname, headImgUrl, sex: what WeChat tells about its user). State:
 * "avatarUploads" (url, project, bytes; the file itself is served back from url) and "userTags"
 * (userId, tagIds). Auth codes are WeChat's ("wxAuthCodes": code, openId, used), each good once.
 */
final class AppRoutes {
    static final int BAD_REQUEST = 40001;
    static final int PARAM_ERROR = 50000;

    private AppRoutes() {
    }

    static void register(StubServer s) {
        Store store = s.store;
        s.route("POST", "/gyservice/api/storage/user/avatarUrl", r -> {
            Map<String, String> parts = r.formParts();
            if (!parts.containsKey("file")) return StubServer.fail(PARAM_ERROR, "no file");
            // The file is kept and served back from the URL answered, on this server.
            String path = "/files/" + store.newId() + ".jpg";
            byte[] file = r.files.get("file");
            s.route("GET", path, q -> file);
            String url = "http://" + r.header("host") + path;
            JsonObject upload = new JsonObject();
            upload.addProperty("url", url);
            upload.addProperty("project", parts.get("project"));
            upload.addProperty("bytes", Integer.parseInt(parts.get("file")));
            store.list("avatarUploads").add(upload);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("url", url);
            data.put("CDN_URL", url);
            return StubServer.ok(data);
        });

        s.route("POST", "/userservice/api/user/updateUserInfo", r -> {
            JsonObject user = MainRoutes.userOf(s, r);
            if (user == null) return StubServer.fail(MainRoutes.LOGIN_INVALID, "登录已失效");
            JsonObject req = r.json();
            String nickname = str(req, "nickName");
            if (nickname != null && nickname.trim().isEmpty()) return StubServer.fail(PARAM_ERROR, "昵称不能为空");
            for (String[] f : new String[][]{{"nickName", "nickname"}, {"avatarUrl", "avatarUrl"}, {"birthday", "birthday"},
                    {"country", "country"}, {"province", "province"}, {"city", "city"}}) {
                if (str(req, f[0]) != null) user.addProperty(f[1], str(req, f[0]));
            }
            if (req.has("gender") && !req.get("gender").isJsonNull()) user.addProperty("gender", req.get("gender").getAsInt());
            return StubServer.ok(info(user));
        });

        // With a code: what WeChat tells about the code's user. Without: the bound WeChat user's
        // info, or isNeedAuth when none is bound yet.
        s.route("POST", "/userservice/api/user/getWechatInfoByAuthCode", r -> {
            JsonObject user = MainRoutes.userOf(s, r);
            if (user == null) return StubServer.fail(MainRoutes.LOGIN_INVALID, "登录已失效");
            String code = str(r.json(), "authCode");
            String openId = code == null ? str(user, "wxOpenId") : useCode(store, code);
            if (code != null && openId == null) return StubServer.fail(BAD_REQUEST, "微信授权码无效");
            JsonObject profile = openId == null ? null : store.find("wxProfiles", "openId", openId);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("isNeedAuth", profile == null);
            if (profile != null) {
                for (String f : new String[]{"nickname", "headImgUrl", "sex"}) data.put(f, profile.get(f));
            }
            return StubServer.ok(data);
        });

        s.route("POST", "/userservice/api/user/updateUserInfoByAuthCode", r -> {
            JsonObject user = MainRoutes.userOf(s, r);
            if (user == null) return StubServer.fail(MainRoutes.LOGIN_INVALID, "登录已失效");
            String openId = useCode(store, str(r.json(), "authCode"));
            if (openId == null) return StubServer.fail(BAD_REQUEST, "微信授权码无效");
            JsonObject other = store.find("users", "wxOpenId", openId);
            if (other != null && other != user) return StubServer.fail(BAD_REQUEST, "该微信已绑定其他账号");
            user.addProperty("wxOpenId", openId);
            return StubServer.ok(null);
        });

        s.route("GET", "/gyservice/api/tag/list", r -> {
            JsonArray tags = new JsonArray();
            for (JsonElement e : store.list("tags")) {
                JsonObject tag = e.getAsJsonObject();
                if (tag.get("type").getAsString().equals(r.query.get("type"))) tags.add(tag);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("tagList", tags);
            return StubServer.ok(data);
        });

        // Replaces the user's tags; answers with the tags now bound.
        s.route("POST", "/gyservice/api/tag/bindForUser", r -> {
            JsonObject user = MainRoutes.userOf(s, r);
            JsonObject req = r.json();
            if (user == null || !user.get("userId").getAsString().equals(str(req, "userId"))) {
                return StubServer.fail(MainRoutes.LOGIN_INVALID, "登录已失效");
            }
            JsonArray tagIds = req.has("tagIds") ? req.getAsJsonArray("tagIds") : new JsonArray();
            for (JsonElement id : tagIds) {
                if (store.find("tags", "id", id.getAsString()) == null) return StubServer.fail(PARAM_ERROR, "标签不存在");
            }
            JsonObject bound = store.find("userTags", "userId", str(req, "userId"));
            if (bound == null) {
                bound = new JsonObject();
                bound.addProperty("userId", str(req, "userId"));
                store.list("userTags").add(bound);
            }
            bound.add("tagIds", tagIds);
            return StubServer.ok(tagIds);
        });
    }

    /** The code's WeChat user (openId), spending the code; null for an unknown or spent code. */
    private static String useCode(Store store, String code) {
        JsonObject wx = code == null ? null : store.find("wxAuthCodes", "code", code);
        if (wx == null || wx.get("used").getAsBoolean()) return null;
        wx.addProperty("used", true);
        return wx.get("openId").getAsString();
    }

    /** The account server's user info (UserInfoData). */
    private static Map<String, Object> info(JsonObject user) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("userId", str(user, "userId"));
        data.put("cellphone", str(user, "phoneNum"));
        data.put("nickName", str(user, "nickname"));
        data.put("avatarUrl", str(user, "avatarUrl"));
        data.put("gender", user.has("gender") ? user.get("gender").getAsInt() : 0);
        data.put("isAuthorized", str(user, "wxOpenId") != null ? 1 : 0);
        return data;
    }

    private static String str(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : null;
    }
}
