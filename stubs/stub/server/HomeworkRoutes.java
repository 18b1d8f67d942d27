package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Routes behind the homework screens: the courses and lessons to submit to, the submit limit,
 * submitting, a student's homework per subject, a lesson's homework and one homework's detail,
 * likes and the share poster. Seed keys: "subjects" (subjectId, name), "courses" (courseId, name,
 * subjectId, cover, students), "livePlans" (livePlanId, courseId, name, anchorName, startAt,
 * cover, homeworkRequirement, exampleUrl), "homeworkSubmitLimit" (submissions a student may make to
 * one lesson) and "homeworks" (homeworkId, userId, courseId, livePlanId, photoUrl, photoWidth,
 * photoHeight, status 1 waiting / 2 rejected / 3 passed, createdAt, likes: the users who like it,
 * hasRead, title, reviews). A request's user is the one its userId names, else the one whose token
 * its Authorization header carries.
 */
final class HomeworkRoutes {
    /** The code the server answers a submit past the limit with. */
    static final int SUBMIT_LIMIT = 40030;

    private HomeworkRoutes() {
    }

    static void register(StubServer s) {
        Store store = s.store;
        s.route("GET", "/gyservice/api/course/getListByUid", r -> {
            String userId = userId(s, r);
            if (userId == null) return StubServer.fail(MainRoutes.LOGIN_INVALID, "login invalid");
            JsonArray courses = new JsonArray();
            for (JsonElement e : store.list("courses")) {
                JsonObject c = e.getAsJsonObject();
                if (!contains(c.getAsJsonArray("students"), userId)) continue;
                JsonObject info = new JsonObject();
                info.addProperty("courseId", c.get("courseId").getAsLong());
                info.addProperty("name", c.get("name").getAsString());
                info.addProperty("type", ScheduleRoutes.type(c));
                info.add("covers", covers(c.get("cover").getAsString()));
                info.addProperty("subjectId", c.get("subjectId").getAsLong());
                info.addProperty("subjectName", subjectName(s, c.get("subjectId").getAsLong()));
                info.addProperty("endAt", 0);
                info.addProperty("expireAt", 0);
                courses.add(info);
            }
            JsonObject data = new JsonObject();
            data.add("courseList", courses);
            data.add("subjectList", ScheduleRoutes.subjectsOf(s, userId));
            return StubServer.ok(data);
        });

        s.route("GET", "/gyservice/api/course/livePlan/getListWithHomeworkByCourseId", r -> {
            String userId = userId(s, r);
            long courseId = Long.parseLong(r.query.get("courseId"));
            int page = Integer.parseInt(r.query.getOrDefault("page", "1"));
            int size = Integer.parseInt(r.query.getOrDefault("pageSize", "20"));
            JsonArray all = new JsonArray();
            for (JsonElement e : store.list("livePlans")) {
                JsonObject p = e.getAsJsonObject();
                if (p.get("courseId").getAsLong() != courseId) continue;
                JsonObject item = new JsonObject();
                for (String f : new String[]{"livePlanId", "courseId", "name", "anchorName", "startAt"}) item.add(f, p.get(f));
                item.addProperty("status", 8);
                item.add("covers", covers(p.get("cover").getAsString()));
                item.addProperty("endAt", p.get("startAt").getAsLong() + 3600);
                item.addProperty("anchorAvatar", "");
                item.addProperty("displayOrder", all.size() + 1);
                item.addProperty("liveDuration", 3600);
                item.addProperty("courseType", 1);
                item.addProperty("playback", 1);
                item.addProperty("subjectId", course(s, courseId).get("subjectId").getAsLong());
                item.addProperty("hasSubmitHomework", submitted(s, userId, p.get("livePlanId").getAsLong()) > 0);
                all.add(item);
            }
            JsonArray items = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) items.add(all.get(i));
            JsonObject data = new JsonObject();
            data.add("items", items);
            return StubServer.ok(data);
        });

        s.route("GET", "/gyservice/api/homework/submitLimitCheck", r -> {
            String userId = userId(s, r);
            if (userId == null) return StubServer.fail(MainRoutes.LOGIN_INVALID, "login invalid");
            return overLimit(s, userId, Long.parseLong(r.query.get("livePlanId")))
                    ? StubServer.fail(SUBMIT_LIMIT, "本节课作业提交次数已满") : StubServer.ok(new JsonObject());
        });

        s.route("POST", "/gyservice/api/homework/submitByUserId", r -> {
            JsonObject req = r.json();
            String userId = req.get("userId").getAsString();
            long livePlanId = req.get("livePlanId").getAsLong();
            if (store.find("users", "userId", userId) == null) return StubServer.fail(MainRoutes.LOGIN_INVALID, "login invalid");
            if (overLimit(s, userId, livePlanId)) return StubServer.fail(SUBMIT_LIMIT, "本节课作业提交次数已满");
            if (req.get("photoUrl").getAsString().isEmpty()) return StubServer.fail(AppRoutes.PARAM_ERROR, "no photo");
            JsonObject homework = new JsonObject();
            homework.addProperty("homeworkId", store.newId());
            homework.addProperty("userId", userId);
            homework.add("courseId", req.get("courseId"));
            homework.addProperty("livePlanId", livePlanId);
            for (String f : new String[]{"photoUrl", "photoWidth", "photoHeight"}) homework.add(f, req.get(f));
            homework.addProperty("status", 1);
            homework.addProperty("createdAt", System.currentTimeMillis() / 1000);
            homework.add("likes", new JsonArray());
            homework.addProperty("hasRead", 0);
            homework.addProperty("title", livePlan(s, livePlanId).get("name").getAsString());
            homework.add("reviews", new JsonArray());
            store.list("homeworks").add(homework);
            JsonObject data = new JsonObject();
            data.add("homeworkId", homework.get("homeworkId"));
            return StubServer.ok(data);
        });

        s.route("GET", "/gyservice/api/course/subject/getMySubjectList", r -> {
            String userId = userId(s, r);
            if (userId == null) return StubServer.fail(MainRoutes.LOGIN_INVALID, "login invalid");
            JsonArray subjects = new JsonArray();
            for (JsonElement e : store.list("subjects")) {
                long subjectId = e.getAsJsonObject().get("subjectId").getAsLong();
                for (JsonElement c : store.list("courses")) {
                    JsonObject course = c.getAsJsonObject();
                    if (course.get("subjectId").getAsLong() == subjectId && contains(course.getAsJsonArray("students"), userId)) {
                        subjects.add(e);
                        break;
                    }
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("total", subjects.size());
            data.add("subjectList", subjects);
            return StubServer.ok(data);
        });

        // The student's homework in one subject, newest first.
        s.route("GET", "/gyservice/api/homework/getListByStudent", r -> {
            String userId = userId(s, r);
            if (userId == null) return StubServer.fail(MainRoutes.LOGIN_INVALID, "login invalid");
            long subjectId = Long.parseLong(r.query.get("subjectId"));
            int page = Integer.parseInt(r.query.getOrDefault("page", "1"));
            int size = Integer.parseInt(r.query.getOrDefault("pageSize", "20"));
            JsonArray all = new JsonArray();
            JsonArray homeworks = store.list("homeworks");
            for (int i = homeworks.size() - 1; i >= 0; i--) {
                JsonObject h = homeworks.get(i).getAsJsonObject();
                if (h.get("userId").getAsString().equals(userId)
                        && course(s, h.get("courseId").getAsLong()).get("subjectId").getAsLong() == subjectId) {
                    JsonObject item = item(s, h, userId);
                    // The list names one example image; the detail all of them.
                    JsonArray examples = item.getAsJsonArray("exampleUrl");
                    item.addProperty("exampleUrl", examples.size() == 0 ? "" : examples.get(0).getAsString());
                    all.add(item);
                }
            }
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) list.add(all.get(i));
            JsonObject data = new JsonObject();
            data.addProperty("total", all.size());
            data.add("list", list);
            return StubServer.ok(data);
        });

        // likeType 1 likes, 2 takes the like back; the answer is the new count.
        s.route("POST", "/gyservice/api/homework/likeOrDislike", r -> {
            JsonObject req = r.json();
            String userId = req.get("userId").getAsString();
            if (store.find("users", "userId", userId) == null) return StubServer.fail(MainRoutes.LOGIN_INVALID, "login invalid");
            JsonObject homework = homework(s, req.get("homeworkId").getAsLong());
            if (homework == null) return StubServer.fail(AppRoutes.PARAM_ERROR, "no such homework");
            JsonArray likes = homework.getAsJsonArray("likes");
            int type = req.get("likeType").getAsInt();
            if (type == 1 && !contains(likes, userId)) likes.add(userId);
            if (type == 2) likes.remove(new com.google.gson.JsonPrimitive(userId));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("likeCount", likes.size());
            return StubServer.ok(data);
        });

        // The requesting student's homework for one lesson, with the lesson's requirement.
        s.route("GET", "/gyservice/api/homework/getLivePlanHomework", r -> {
            JsonObject user = MainRoutes.userOf(s, r);
            if (user == null) return StubServer.fail(MainRoutes.LOGIN_INVALID, "login invalid");
            String userId = user.get("userId").getAsString();
            JsonObject plan = livePlan(s, Long.parseLong(r.query.get("livePlanId")));
            if (plan == null) return StubServer.fail(AppRoutes.PARAM_ERROR, "no such lesson");
            JsonObject data = new JsonObject();
            data.add("courseId", plan.get("courseId"));
            data.add("courseName", course(s, plan.get("courseId").getAsLong()).get("name"));
            data.add("livePlanId", plan.get("livePlanId"));
            data.add("livePlanName", plan.get("name"));
            data.add("homeworkRequirement", plan.get("homeworkRequirement"));
            data.addProperty("studentUserId", userId);
            data.add("userName", user.get("nickname"));
            data.add("exampleUrl", plan.get("exampleUrl"));
            JsonArray list = new JsonArray();
            JsonArray homeworks = store.list("homeworks");
            for (int i = homeworks.size() - 1; i >= 0; i--) {
                JsonObject h = homeworks.get(i).getAsJsonObject();
                if (h.get("userId").getAsString().equals(userId) && h.get("livePlanId").equals(plan.get("livePlanId"))) {
                    list.add(item(s, h, userId));
                }
            }
            data.add("homeworkList", list);
            return StubServer.ok(data);
        });

        // One homework with its reviews; the student who made it reads it, so it counts as read.
        s.route("GET", "/gyservice/api/homework/getDetail", r -> {
            JsonObject viewer = MainRoutes.userOf(s, r);
            JsonObject h = homework(s, Long.parseLong(r.query.get("homeworkId")));
            if (h == null) return StubServer.fail(AppRoutes.PARAM_ERROR, "no such homework");
            String viewerId = viewer == null ? "" : viewer.get("userId").getAsString();
            if (viewerId.equals(h.get("userId").getAsString())) h.addProperty("hasRead", 1);
            JsonObject data = new JsonObject();
            data.add("homeworkInfo", item(s, h, viewerId));
            data.add("reviewInfo", h.get("reviews"));
            return StubServer.ok(data);
        });

        // A poster for sharing the homework: its image and the mini-program page that shows it.
        s.route("POST", "/gyservice/api/homework/createPoster", r -> {
            JsonObject h = homework(s, r.json().get("homeworkId").getAsLong());
            if (h == null) return StubServer.fail(AppRoutes.PARAM_ERROR, "no such homework");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("posterUrl", "https://static.example/poster/" + h.get("homeworkId").getAsLong() + ".jpg");
            data.put("programId", "gh_homework");
            data.put("path", "pages/homework/detail");
            return StubServer.ok(data);
        });
    }

    /** A homework as the lists and the detail show it to viewerId. */
    private static JsonObject item(StubServer s, JsonObject h, String viewerId) {
        JsonObject plan = livePlan(s, h.get("livePlanId").getAsLong());
        JsonObject course = course(s, h.get("courseId").getAsLong());
        JsonObject item = new JsonObject();
        for (String f : new String[]{"homeworkId", "courseId", "livePlanId", "photoUrl", "photoWidth", "photoHeight", "status", "createdAt", "title", "hasRead"}) {
            item.add(f, h.get(f));
        }
        item.add("courseName", course.get("name"));
        item.add("livePlanName", plan.get("name"));
        item.add("homeworkRequirement", plan.get("homeworkRequirement"));
        item.add("exampleUrl", plan.get("exampleUrl"));
        item.add("studentUserId", h.get("userId"));
        JsonObject student = s.store.find("users", "userId", h.get("userId").getAsString());
        item.add("userName", student == null ? null : student.get("nickname"));
        item.addProperty("subTitle", "");
        item.addProperty("likeCount", h.getAsJsonArray("likes").size());
        item.addProperty("isLike", contains(h.getAsJsonArray("likes"), viewerId));
        return item;
    }

    private static boolean overLimit(StubServer s, String userId, long livePlanId) {
        return submitted(s, userId, livePlanId) >= s.store.data.get("homeworkSubmitLimit").getAsInt();
    }

    private static int submitted(StubServer s, String userId, long livePlanId) {
        int n = 0;
        for (JsonElement e : s.store.list("homeworks")) {
            JsonObject h = e.getAsJsonObject();
            if (h.get("userId").getAsString().equals(userId) && h.get("livePlanId").getAsLong() == livePlanId) n++;
        }
        return n;
    }

    private static String userId(StubServer s, StubServer.Request r) {
        String userId = r.query.get("userId");
        if (userId != null && s.store.find("users", "userId", userId) != null) return userId;
        JsonObject user = MainRoutes.userOf(s, r);
        return user == null ? null : user.get("userId").getAsString();
    }

    private static JsonObject covers(String url) {
        JsonArray urls = new JsonArray();
        urls.add(url);
        JsonObject covers = new JsonObject();
        covers.add("horizontalCovers", urls);
        covers.add("verticalCovers", urls);
        return covers;
    }

    private static boolean contains(JsonArray array, String value) {
        for (JsonElement e : array) if (e.getAsString().equals(value)) return true;
        return false;
    }

    private static String subjectName(StubServer s, long subjectId) {
        return s.store.find("subjects", "subjectId", String.valueOf(subjectId)).get("name").getAsString();
    }

    private static JsonObject course(StubServer s, long courseId) {
        return s.store.find("courses", "courseId", String.valueOf(courseId));
    }

    private static JsonObject livePlan(StubServer s, long livePlanId) {
        return s.store.find("livePlans", "livePlanId", String.valueOf(livePlanId));
    }

    private static JsonObject homework(StubServer s, long homeworkId) {
        return s.store.find("homeworks", "homeworkId", String.valueOf(homeworkId));
    }
}
