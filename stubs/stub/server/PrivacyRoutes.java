package stub.server;

import com.google.gson.JsonObject;

/**
 * Account deletion requests from the privacy pages (account-server.example).
 */
final class PrivacyRoutes {
    private PrivacyRoutes() {
    }

    static void register(StubServer s) {
        // The Authorization header names a signed-in user; each user applies once.
        s.route("POST", "/userservice/api/user/freezeAccount", r -> {
            String token = r.header("Authorization");
            JsonObject user = token == null || token.isEmpty() ? null : s.store.find("users", "token", token);
            if (user == null) return StubServer.fail(40003, "登录已失效，请重新登录");
            String userId = user.get("userId").getAsString();
            if (s.store.find("logoutApplications", "userId", userId) != null) return StubServer.fail(50000, "已提交过注销申请");
            JsonObject application = new JsonObject();
            application.addProperty("userId", userId);
            JsonObject body = r.json();
            application.addProperty("appName", body.has("appName") ? body.get("appName").getAsString() : "");
            application.addProperty("time", System.currentTimeMillis());
            s.store.list("logoutApplications").add(application);
            return StubServer.ok(null);
        });
    }
}
