package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

/**
 * Routes behind the recorded lessons: a daily painting lesson's detail, its comments (listed newest
 * first in pages from 0, posted, liked and unliked) and a plan's detail for the basic-course player.
 * Seed keys (added here when seed.json has none): "dayLessons" (livePlanId of a "livePlans" plan,
 * videoUrl, programId/path: the share mini program, purchaseProgramId/purchasePath, lessonGuideList,
 * extendedVideo, learners: the users who opened it) and "lessonComments" (id, livePlanId, userId,
 * content, createTime in seconds, likes: the users who like it). A plan's detail is its live room
 * ("liveRooms": title, subTitle, expectLiveAt, expectEndAt, stage, vodUrls, courseId).
 * The user is the one whose token the Authorization header carries.
 */
final class CourseRoutes {
    private CourseRoutes() {
    }

    static void register(StubServer s) {
        Store store = s.store;
        if (!store.data.has("dayLessons")) seed(store);

        s.route("GET", "/gyservice/api/course/lesson/getDayLessonDetailById", r -> {
            String planId = r.query.get("livePlanId");
            JsonObject lesson = store.find("dayLessons", "livePlanId", planId);
            JsonObject plan = store.find("livePlans", "livePlanId", planId);
            if (lesson == null || plan == null) return StubServer.fail(AppRoutes.PARAM_ERROR, "no such lesson");
            JsonObject user = MainRoutes.userOf(s, r);
            JsonArray learners = lesson.getAsJsonArray("learners");
            if (user != null && !learners.contains(user.get("userId"))) learners.add(user.get("userId"));
            JsonObject data = new JsonObject();
            data.add("courseId", plan.get("courseId"));
            data.add("livePlanId", plan.get("livePlanId"));
            data.add("livePlanName", plan.get("name"));
            for (String f : new String[]{"videoUrl", "programId", "path", "purchaseProgramId", "purchasePath", "lessonGuideList", "extendedVideo"}) {
                data.add(f, lesson.get(f));
            }
            data.addProperty("commentCount", comments(store, planId).size());
            data.addProperty("learnCount", learners.size());
            JsonArray covers = new JsonArray();
            covers.add(plan.get("cover"));
            JsonObject cover = new JsonObject();
            cover.add("horizontalCovers", covers);
            cover.add("verticalCovers", covers);
            data.add("covers", cover);
            return StubServer.ok(data);
        });

        s.route("GET", "/gyservice/api/course/lesson/getLessonCommentList", r -> {
            JsonObject user = MainRoutes.userOf(s, r);
            JsonArray all = comments(store, r.query.get("livePlanId"));
            int page = Integer.parseInt(r.query.getOrDefault("page", "0"));
            int size = Integer.parseInt(r.query.getOrDefault("pageSize", "20"));
            JsonArray items = new JsonArray();
            for (int i = page * size; i < Math.min(all.size(), (page + 1) * size); i++) {
                JsonObject c = all.get(all.size() - 1 - i).getAsJsonObject();
                JsonObject author = store.find("users", "userId", c.get("userId").getAsString());
                JsonObject item = new JsonObject();
                for (String f : new String[]{"id", "content", "userId", "createTime"}) item.add(f, c.get(f));
                item.add("userName", author == null ? null : author.get("nickname"));
                item.addProperty("userAvatar", author == null || !author.has("avatar") ? "" : author.get("avatar").getAsString());
                item.addProperty("likeCount", c.getAsJsonArray("likes").size());
                item.addProperty("isLike", user != null && c.getAsJsonArray("likes").contains(user.get("userId")));
                items.add(item);
            }
            JsonObject data = new JsonObject();
            data.addProperty("commentCount", all.size());
            data.add("items", items);
            return StubServer.ok(data);
        });

        s.route("POST", "/gyservice/api/course/lesson/submitLessonComment", r -> {
            JsonObject user = MainRoutes.userOf(s, r);
            if (user == null) return StubServer.fail(MainRoutes.LOGIN_INVALID, "login invalid");
            JsonObject req = r.json();
            String planId = req.get("livePlanId").getAsString();
            if (store.find("dayLessons", "livePlanId", planId) == null) return StubServer.fail(AppRoutes.PARAM_ERROR, "no such lesson");
            String content = req.has("content") ? req.get("content").getAsString() : "";
            if (content.trim().isEmpty()) return StubServer.fail(AppRoutes.PARAM_ERROR, "empty comment");
            JsonObject comment = comment(store.newId(), Long.parseLong(planId), user.get("userId").getAsString(), content, System.currentTimeMillis() / 1000);
            store.list("lessonComments").add(comment);
            JsonObject data = new JsonObject();
            data.add("id", comment.get("id"));
            return StubServer.ok(data);
        });

        // likeType 1 likes, 2 takes the like back.
        s.route("POST", "/gyservice/api/course/lesson/likeOrDislikeLessonComment", r -> {
            JsonObject user = MainRoutes.userOf(s, r);
            if (user == null) return StubServer.fail(MainRoutes.LOGIN_INVALID, "login invalid");
            JsonObject req = r.json();
            JsonObject comment = store.find("lessonComments", "id", req.get("id").getAsString());
            if (comment == null) return StubServer.fail(AppRoutes.PARAM_ERROR, "no such comment");
            JsonArray likes = comment.getAsJsonArray("likes");
            if (req.get("likeType").getAsInt() == 1) {
                if (!likes.contains(user.get("userId"))) likes.add(user.get("userId"));
            } else {
                likes.remove(user.get("userId"));
            }
            return StubServer.ok(new JsonObject());
        });

        s.route("GET", "/gyservice/api/course/livePlan/getDetail", r -> {
            JsonObject room = store.find("liveRooms", "livePlanId", r.query.get("livePlanId"));
            if (room == null) return StubServer.fail(AppRoutes.PARAM_ERROR, "no such live plan");
            JsonObject course = store.find("courses", "courseId", room.get("courseId").getAsString());
            JsonObject data = new JsonObject();
            for (String f : new String[]{"title", "subTitle", "expectLiveAt", "expectEndAt", "vodUrls"}) data.add(f, room.get(f));
            data.add("status", room.get("stage"));
            data.addProperty("signUpMemberNum", course == null ? 0 : course.getAsJsonArray("students").size());
            data.add("wechatQrCode", room.get("qrCode"));
            return StubServer.ok(data);
        });
    }

    /** The lesson's comments, oldest first. */
    private static JsonArray comments(Store store, String planId) {
        JsonArray list = new JsonArray();
        for (JsonElement e : store.list("lessonComments")) {
            if (e.getAsJsonObject().get("livePlanId").getAsString().equals(planId)) list.add(e);
        }
        return list;
    }

    private static JsonObject comment(long id, long planId, String userId, String content, long time) {
        JsonObject c = new JsonObject();
        c.addProperty("id", id);
        c.addProperty("livePlanId", planId);
        c.addProperty("userId", userId);
        c.addProperty("content", content);
        c.addProperty("createTime", time);
        c.add("likes", new JsonArray());
        return c;
    }

    /** The day's paintings of the home tab (plans 7001, 7003), each with a video; two comments on 7001. */
    private static void seed(Store store) {
        String[][] lessons = {{"7001", "立方体", "几何体"}, {"7003", "色环", "冷暖色"}};
        for (String[] def : lessons) {
            JsonObject lesson = new JsonObject();
            lesson.addProperty("livePlanId", Long.parseLong(def[0]));
            lesson.addProperty("videoUrl", "https://vod.example/day/" + def[0] + ".mp4?duration=600");
            lesson.addProperty("programId", "gh_day_lesson");
            lesson.addProperty("path", "pages/lesson/detail?livePlanId=" + def[0]);
            lesson.addProperty("purchaseProgramId", "gh_course_shop");
            lesson.addProperty("purchasePath", "pages/course/buy");
            JsonObject label = new JsonObject();
            JsonArray loc = new JsonArray();
            loc.add(120);
            loc.add(200);
            label.add("loc", loc);
            label.addProperty("labelName", def[1]);
            label.addProperty("programId", "gh_course_shop");
            label.addProperty("path", "pages/label/" + def[0]);
            JsonObject guide = new JsonObject();
            guide.addProperty("title", "课前准备");
            guide.addProperty("guideType", 1);
            guide.addProperty("url", "https://static.example/guide/" + def[0] + ".jpg");
            JsonArray labels = new JsonArray();
            labels.add(label);
            guide.add("labelList", labels);
            JsonArray guides = new JsonArray();
            guides.add(guide);
            lesson.add("lessonGuideList", guides);
            JsonArray extras = new JsonArray();
            for (int i = 1; i <= 2; i++) {
                JsonObject extra = new JsonObject();
                extra.addProperty("videoUrl", "https://vod.example/day/" + def[0] + "-extra" + i + ".mp4?duration=120");
                extra.addProperty("label", i == 1 ? def[2] : "");
                extra.addProperty("videoName", "拓展视频" + i);
                extras.add(extra);
            }
            lesson.add("extendedVideo", extras);
            lesson.add("learners", new JsonArray());
            store.list("dayLessons").add(lesson);
        }
        store.list("lessonComments").add(comment(5001, 7001, "10002", "阴影画得很清楚", 1765010000));
        JsonObject second = comment(5002, 7001, "10003", "老师讲得真好", 1765020000);
        second.getAsJsonArray("likes").add(new JsonPrimitive("10002"));
        store.list("lessonComments").add(second);
    }
}
