package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Routes behind the schedule tab, the all-courses screen and a course's lessons: today's plans,
 * the user's ended (status 1) and upcoming (status 3) plans, a subject's courses and a course's
 * lessons. They read the shared "subjects", "courses" (optional type: 1 basic, 2 experience,
 * 3 system; recorded: true for lessons without a live) and "livePlans" (startAt and optional endAt
 * in seconds; displayOrder, by default the plan's place in its course) collections. A plan's status follows the clock: 0 waiting,
 * 1 live, 2 ended. The user is the one whose token the Authorization header carries.
 */
final class ScheduleRoutes {

    private ScheduleRoutes() {
    }

    static void register(StubServer s) {
        s.route("GET", "/gyservice/api/course/livePlan/getListInToday", r -> {
            JsonObject user = MainRoutes.userOf(s, r);
            if (user == null) return StubServer.fail(MainRoutes.LOGIN_INVALID, "login invalid");
            String today = day(System.currentTimeMillis());
            JsonArray items = new JsonArray();
            for (JsonObject p : plansOf(s, user)) if (day(startMs(p)).equals(today)) items.add(plan(s, p));
            JsonObject data = new JsonObject();
            data.add("items", items);
            return StubServer.ok(data);
        });

        // Status 1: the plans of the days before today, latest first; 3: those after today.
        s.route("GET", "/gyservice/api/course/livePlan/getLivePlanListByUser", r -> {
            JsonObject user = MainRoutes.userOf(s, r);
            if (user == null) return StubServer.fail(MainRoutes.LOGIN_INVALID, "login invalid");
            boolean ended = "1".equals(r.query.get("status"));
            String today = day(System.currentTimeMillis());
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject p : plansOf(s, user)) {
                int c = day(startMs(p)).compareTo(today);
                if (ended ? c < 0 : c > 0) all.add(ended ? 0 : all.size(), p);
            }
            return page(s, r, all, new JsonObject());
        });

        s.route("GET", "/gyservice/api/course/getAllByUidSubjectId", r -> {
            JsonObject user = MainRoutes.userOf(s, r);
            if (user == null) return StubServer.fail(MainRoutes.LOGIN_INVALID, "login invalid");
            long subjectId = Long.parseLong(r.query.get("subjectId"));
            JsonArray items = new JsonArray();
            for (JsonObject c : coursesOf(s, user)) if (c.get("subjectId").getAsLong() == subjectId) items.add(course(s, c));
            JsonObject data = new JsonObject();
            data.add("items", items);
            return StubServer.ok(data);
        });

        // A live course's lessons are live plans (pageType 1), a recorded course's are numbered lessons (0).
        s.route("GET", "/gyservice/api/course/livePlan/getListByCourseId", r -> {
            JsonObject c = s.store.find("courses", "courseId", r.query.get("courseId"));
            if (c == null) return StubServer.fail(AppRoutes.PARAM_ERROR, "no such course");
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement e : s.store.list("livePlans")) {
                if (e.getAsJsonObject().get("courseId").equals(c.get("courseId"))) all.add(e.getAsJsonObject());
            }
            all.sort((a, b) -> Long.compare(startMs(a), startMs(b)));
            JsonObject data = new JsonObject();
            JsonObject info = course(s, c);
            info.addProperty("totalLesson", all.size());
            data.add("courseInfo", info);
            data.addProperty("pageType", c.has("recorded") && c.get("recorded").getAsBoolean() ? 0 : 1);
            return page(s, r, all, data);
        });
    }

    /** The course's type, 1 (basic) unless the course names one. */
    static int type(JsonObject course) {
        return course.has("type") ? course.get("type").getAsInt() : 1;
    }

    /** The subjects of the user's courses, in the order of "subjects". */
    static JsonArray subjectsOf(StubServer s, String userId) {
        JsonArray subjects = new JsonArray();
        for (JsonElement e : s.store.list("subjects")) {
            JsonObject subject = e.getAsJsonObject();
            for (JsonElement c : s.store.list("courses")) {
                JsonObject course = c.getAsJsonObject();
                if (course.get("subjectId").equals(subject.get("subjectId")) && course.getAsJsonArray("students").contains(new JsonPrimitive(userId))) {
                    JsonObject tab = subject.deepCopy();
                    tab.addProperty("displayOrder", subjects.size());
                    subjects.add(tab);
                    break;
                }
            }
        }
        return subjects;
    }

    /** One page (query page, pageSize) of the plans, with their total, added to data. */
    private static Object page(StubServer s, StubServer.Request r, List<JsonObject> all, JsonObject data) {
        int page = Integer.parseInt(r.query.getOrDefault("page", "1"));
        int size = Integer.parseInt(r.query.getOrDefault("pageSize", "20"));
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) items.add(plan(s, all.get(i)));
        data.add("items", items);
        data.addProperty("total", all.size());
        return StubServer.ok(data);
    }

    private static List<JsonObject> coursesOf(StubServer s, JsonObject user) {
        List<JsonObject> courses = new ArrayList<>();
        for (JsonElement e : s.store.list("courses")) {
            if (e.getAsJsonObject().getAsJsonArray("students").contains(user.get("userId"))) courses.add(e.getAsJsonObject());
        }
        return courses;
    }

    /** The live plans of the user's live courses, earliest first. */
    private static List<JsonObject> plansOf(StubServer s, JsonObject user) {
        List<JsonObject> plans = new ArrayList<>();
        for (JsonObject c : coursesOf(s, user)) {
            if (c.has("recorded") && c.get("recorded").getAsBoolean()) continue;
            for (JsonElement e : s.store.list("livePlans")) {
                if (e.getAsJsonObject().get("courseId").equals(c.get("courseId"))) plans.add(e.getAsJsonObject());
            }
        }
        plans.sort((a, b) -> Long.compare(startMs(a), startMs(b)));
        return plans;
    }

    private static JsonObject course(StubServer s, JsonObject c) {
        JsonObject info = new JsonObject();
        info.add("courseId", c.get("courseId"));
        info.add("name", c.get("name"));
        info.addProperty("type", type(c));
        info.add("covers", covers(c.get("cover").getAsString()));
        info.add("subjectId", c.get("subjectId"));
        info.add("subjectName", s.store.find("subjects", "subjectId", c.get("subjectId").getAsString()).get("name"));
        info.addProperty("endAt", 0);
        info.addProperty("expireAt", 0);
        return info;
    }

    /** A plan as the schedule and the course's lessons show it; times in milliseconds. */
    private static JsonObject plan(StubServer s, JsonObject p) {
        JsonObject c = s.store.find("courses", "courseId", p.get("courseId").getAsString());
        long now = System.currentTimeMillis();
        long start = startMs(p);
        long end = p.has("endAt") ? p.get("endAt").getAsLong() * 1000 : start + 3600_000;
        JsonObject item = new JsonObject();
        item.add("livePlanId", p.get("livePlanId"));
        item.add("title", p.get("name"));
        item.add("name", p.get("name"));
        int order = 1;
        for (JsonElement e : s.store.list("livePlans")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("courseId").equals(p.get("courseId")) && startMs(o) < startMs(p)) order++;
        }
        item.addProperty("displayOrder", p.has("displayOrder") ? p.get("displayOrder").getAsInt() : order);
        item.add("covers", covers(p.get("cover").getAsString()));
        item.addProperty("startAt", start);
        item.addProperty("endAt", end);
        int status = now < start ? 0 : now < end ? 1 : 2;
        item.addProperty("status", status);
        item.add("anchorName", p.get("anchorName"));
        item.addProperty("anchorAvatar", "");
        item.addProperty("playback", status == 2 ? 1 : 0);
        item.add("courseId", p.get("courseId"));
        item.add("subjectId", c.get("subjectId"));
        item.add("subjectName", s.store.find("subjects", "subjectId", c.get("subjectId").getAsString()).get("name"));
        item.addProperty("liveDuration", (end - start) / 1000);
        item.addProperty("isShow", 1);
        item.addProperty("courseType", type(c));
        return item;
    }

    private static long startMs(JsonObject p) {
        return p.get("startAt").getAsLong() * 1000;
    }

    private static String day(long ms) {
        return new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date(ms));
    }

    private static JsonObject covers(String url) {
        JsonArray urls = new JsonArray();
        urls.add(url);
        JsonObject covers = new JsonObject();
        covers.add("horizontalCovers", urls);
        covers.add("verticalCovers", urls);
        return covers;
    }
}
