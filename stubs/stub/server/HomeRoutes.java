package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Routes behind the home tab: the tips of the day (top card, the day's paintings) and the works
 * teachers praised, with their likes. Seed keys (added here when seed.json has none): "homeAds"
 * (adJump 1 mini program / 2 web page, adPic, adUrl, programId, programPath), "paintingTips"
 * (livePlanId, tips: the day's paintings) and "praisedWorks" (homeworkId, praiseTime in seconds).
 * Works, plans, courses and likes are the homework routes' "homeworks", "livePlans", "courses".
 * A request without a token is a guest's; one with an unknown token is answered login-invalid.
 */
final class HomeRoutes {
    private HomeRoutes() {
    }

    static void register(StubServer s) {
        Store store = s.store;
        long now = System.currentTimeMillis() / 1000;
        if (!store.data.has("homeAds")) {
            store.list("homeAds").add(obj("adJump", 2, "adPic", "https://static.example/ad/new-user.jpg",
                    "adUrl", "https://static.example/ad/new-user.html", "programId", "", "programPath", ""));
        }
        if (!store.data.has("paintingTips")) {
            store.list("paintingTips").add(obj("livePlanId", 7001, "tips", "先画出立方体的三个面，再加明暗"));
            store.list("paintingTips").add(obj("livePlanId", 7003, "tips", "按色相顺序排好十二种颜色"));
        }
        if (!store.data.has("praisedWorks")) {
            JsonObject work = obj("homeworkId", 9101, "userId", "10002", "courseId", 601, "livePlanId", 7001,
                    "photoUrl", "https://static.example/homework/9101.jpg", "photoWidth", 600, "photoHeight", 600,
                    "status", 3, "createdAt", now - 7200, "hasRead", 1, "title", "立方体");
            work.add("likes", new JsonArray());
            work.add("reviews", new JsonArray());
            store.list("homeworks").add(work);
            store.list("praisedWorks").add(obj("homeworkId", 9001, "praiseTime", now - 86400 * 3));
            store.list("praisedWorks").add(obj("homeworkId", 9101, "praiseTime", now - 3600));
        }

        s.route("GET", "/gyservice/api/homework/tipsOfDay", r -> {
            String token = r.header("Authorization");
            JsonObject user = MainRoutes.userOf(s, r);
            if (token != null && !token.isEmpty() && user == null) return StubServer.fail(MainRoutes.LOGIN_INVALID, "login invalid");
            String userId = user == null ? null : user.get("userId").getAsString();
            Set<Long> courses = new HashSet<>();
            for (JsonElement e : store.list("courses")) {
                JsonObject c = e.getAsJsonObject();
                if (userId != null && c.getAsJsonArray("students").contains(new com.google.gson.JsonPrimitive(userId))) {
                    courses.add(c.get("courseId").getAsLong());
                }
            }
            // The user's plans that have not started yet.
            List<JsonObject> coming = new ArrayList<>();
            for (JsonElement e : store.list("livePlans")) {
                JsonObject p = e.getAsJsonObject();
                if (courses.contains(p.get("courseId").getAsLong()) && p.get("startAt").getAsLong() > now()) coming.add(p);
            }
            JsonObject data = new JsonObject();
            data.addProperty("isNewUser", userId != null && courses.isEmpty());
            data.addProperty("hasPlan", !coming.isEmpty());
            data.add("adList", store.list("homeAds"));
            if (!coming.isEmpty()) {
                JsonObject info = new JsonObject();
                info.addProperty("livePlanCount", coming.size());
                info.add("livePlanPic", covers(coming.get(0).get("cover").getAsString()));
                data.add("livePlanInfo", info);
            }
            LocalDate today = LocalDate.now(ZoneId.systemDefault());
            JsonArray lessons = new JsonArray();
            for (JsonElement e : store.list("paintingTips")) {
                JsonObject tip = e.getAsJsonObject();
                long planId = tip.get("livePlanId").getAsLong();
                JsonObject plan = store.find("livePlans", "livePlanId", String.valueOf(planId));
                if (plan == null) continue;
                Set<String> learners = new HashSet<>();
                int mine = 0;
                for (JsonElement h : store.list("homeworks")) {
                    JsonObject hw = h.getAsJsonObject();
                    if (hw.get("livePlanId").getAsLong() != planId) continue;
                    learners.add(hw.get("userId").getAsString());
                    if (hw.get("userId").getAsString().equals(userId)) mine++;
                }
                JsonObject lesson = new JsonObject();
                lesson.add("livePlanPic", covers(plan.get("cover").getAsString()));
                lesson.addProperty("lessonId", planId);
                lesson.add("lessonName", plan.get("name"));
                lesson.addProperty("homeworkCount", mine);
                lesson.add("tips", tip.get("tips"));
                JsonArray date = new JsonArray();
                date.add(today.getMonthValue() + "月");
                date.add(String.valueOf(today.getDayOfMonth()));
                lesson.add("dateTime", date);
                lesson.addProperty("hasLearnCount", learners.size());
                lessons.add(lesson);
            }
            data.add("dayLessonList", lessons);
            return StubServer.ok(data);
        });

        // Praised works, newest praise first; preHomeworkId carries the last praiseTime received.
        s.route("GET", "/gyservice/api/homework/getPraisedListByStudent", r -> {
            String token = r.header("Authorization");
            JsonObject viewer = MainRoutes.userOf(s, r);
            if (token != null && !token.isEmpty() && viewer == null) return StubServer.fail(MainRoutes.LOGIN_INVALID, "login invalid");
            String cursor = r.query.get("preHomeworkId");
            int size = Integer.parseInt(r.query.getOrDefault("pageSize", "20"));
            List<JsonObject> praised = new ArrayList<>();
            for (JsonElement e : store.list("praisedWorks")) praised.add(e.getAsJsonObject());
            praised.sort((a, b) -> Long.compare(b.get("praiseTime").getAsLong(), a.get("praiseTime").getAsLong()));
            long dayStart = LocalDate.now(ZoneId.systemDefault()).atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
            int todayTotal = 0;
            List<Object> list = new ArrayList<>();
            for (JsonObject p : praised) {
                long time = p.get("praiseTime").getAsLong();
                if (time >= dayStart) todayTotal++;
                if (cursor != null && time >= Long.parseLong(cursor) || list.size() >= size) continue;
                JsonObject hw = store.find("homeworks", "homeworkId", p.get("homeworkId").getAsString());
                JsonObject author = store.find("users", "userId", hw.get("userId").getAsString());
                JsonObject plan = store.find("livePlans", "livePlanId", hw.get("livePlanId").getAsString());
                JsonArray likes = hw.getAsJsonArray("likes");
                Map<String, Object> item = new LinkedHashMap<>();
                for (String f : new String[]{"homeworkId", "photoUrl", "photoHeight", "photoWidth", "userId", "createdAt", "livePlanId"}) {
                    item.put(f, hw.get(f));
                }
                item.put("studentName", author.get("nickname").getAsString());
                item.put("avatarUrl", author.has("avatarUrl") ? author.get("avatarUrl").getAsString() : "");
                item.put("days", (now() - hw.get("createdAt").getAsLong()) / 86400);
                item.put("likeNum", likes.size());
                item.put("isLiked", viewer != null && likes.contains(viewer.get("userId")));
                item.put("livePlanName", plan.get("name").getAsString());
                item.put("state", hw.get("status").getAsInt());
                item.put("praiseTime", time);
                list.add(item);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("total", praised.size());
            data.put("todayTotal", todayTotal);
            data.put("list", list);
            return StubServer.ok(data);
        });
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static JsonObject covers(String url) {
        JsonObject covers = new JsonObject();
        JsonArray list = new JsonArray();
        list.add(url);
        covers.add("horizontalCovers", list);
        covers.add("verticalCovers", list);
        return covers;
    }

    private static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            Object v = pairs[i + 1];
            if (v instanceof Number) o.addProperty((String) pairs[i], (Number) v);
            else o.addProperty((String) pairs[i], (String) v);
        }
        return o;
    }
}
