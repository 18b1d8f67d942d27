package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Routes of the main backend (app.im.error.service.MainApi) that the app's start and shared
 * helpers call. Seed keys: "users" (userId, token), "baseCourses" (userId, courseId, seen).
 */
final class MainRoutes {
    /** The main backend's code for a missing or unknown token (LoginInvalidException). */
    static final int LOGIN_INVALID = 40003;

    private MainRoutes() {
    }

    static void register(StubServer s) {
        // Number of the user's basic courses not seen yet (the badge on the schedule tab).
        s.route("GET", "/gyservice/api/course/getNewBaseNum", r -> {
            JsonObject user = userOf(s, r);
            String userId = r.query.get("userId");
            if (user == null || !user.get("userId").getAsString().equals(userId)) {
                return StubServer.fail(LOGIN_INVALID, "login invalid");
            }
            int count = 0;
            for (JsonElement e : s.store.list("baseCourses")) {
                JsonObject course = e.getAsJsonObject();
                if (course.get("userId").getAsString().equals(userId) && !course.get("seen").getAsBoolean()) count++;
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("courseNum", count);
            return StubServer.ok(data);
        });

        // The user has seen their new basic courses: the badge count drops to 0.
        s.route("GET", "/gyservice/api/course/delNewBaseNum", r -> {
            JsonObject user = userOf(s, r);
            String userId = r.query.get("userId");
            if (user == null || !user.get("userId").getAsString().equals(userId)) {
                return StubServer.fail(LOGIN_INVALID, "login invalid");
            }
            for (JsonElement e : s.store.list("baseCourses")) {
                JsonObject course = e.getAsJsonObject();
                if (course.get("userId").getAsString().equals(userId)) course.addProperty("seen", true);
            }
            return StubServer.ok(null);
        });
    }

    /** The user whose token the request carries in its Authorization header, or null. */
    static JsonObject userOf(StubServer s, StubServer.Request r) {
        String token = r.header("Authorization");
        return token == null || token.isEmpty() ? null : s.store.find("users", "token", token);
    }
}
