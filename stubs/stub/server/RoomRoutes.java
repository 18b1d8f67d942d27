package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMManager;

/**
 * Routes behind the jobs inside a live room (app.im.error.service.LiveApi, AuthApi): a user's roles,
 * muting a user in the rooms' chat and allowing him again, the list of muted users, a room's
 * products, lesson guide and video points. Seed keys (seeded here when absent): "roomRoles" (userId,
 * roles: 1 to 3 may mute), "roomBans" (userId, nickname, avatarUrl, until: seconds), "roomProducts"
 * (livePlanId, productId, title, cover, curPrice, oriPrice, ghId, path, pushed), "lessonGuides"
 * (livePlanId, title, guideType, url), "videoPoints" (livePlanId, id, title, startTime, endTime);
 * lesson 8111 of course 601 in "livePlans" carries the room's homework and its mini-program (ghId,
 * sharePath, shareQrCode) for getWechatInfo. Muting reaches the chat
 * service as the backend's admin account does: the user is muted in the group of every room in
 * "liveRooms" (same process only). Lesson 8111's live room is added to "liveRooms" (registered after
 * LiveRoutes, which seeds that collection when absent).
 */
final class RoomRoutes {
    /** The main backend's code for a caller without the right (ForbiddenException). */
    static final int FORBIDDEN = 40023;
    /** The seeded live lesson whose products, guide and points these routes serve. */
    static final long PLAN = 8111;

    private static V2TIMManager admin;

    private RoomRoutes() {
    }

    static void register(StubServer s) {
        Store store = s.store;
        if (!store.data.has("roomProducts")) seed(store);

        s.route("GET", "/authservice/authority/getUserRole", r -> {
            JsonObject user = MainRoutes.userOf(s, r);
            if (user == null) return StubServer.fail(MainRoutes.LOGIN_INVALID, "login invalid");
            return StubServer.ok(roles(store, r.query.get("userId")));
        });

        s.route("POST", "/gyservice/api/im/gForbidSendMsg", r -> {
            JsonObject user = moderator(s, r);
            if (user == null) return StubServer.fail(FORBIDDEN, "no right to mute");
            JsonObject req = r.json();
            String userId = req.get("userId").getAsString();
            long seconds = Math.min(req.get("shutUpTime").getAsLong(), Integer.MAX_VALUE);
            JsonObject ban = store.find("roomBans", "userId", userId);
            if (ban == null) {
                ban = new JsonObject();
                ban.addProperty("userId", userId);
                JsonObject muted = store.find("users", "userId", userId);
                ban.addProperty("nickname", muted == null || !muted.has("nickname") ? "" : muted.get("nickname").getAsString());
                ban.addProperty("avatarUrl", muted == null || !muted.has("avatar") ? "" : muted.get("avatar").getAsString());
                store.list("roomBans").add(ban);
            }
            ban.addProperty("until", System.currentTimeMillis() / 1000 + seconds);
            mute(store, userId, (int) seconds);
            return StubServer.ok(new JsonObject());
        });

        s.route("POST", "/gyservice/api/im/gAllowSendMsg", r -> {
            if (moderator(s, r) == null) return StubServer.fail(FORBIDDEN, "no right to allow");
            String userId = r.json().get("userId").getAsString();
            JsonObject ban = store.find("roomBans", "userId", userId);
            if (ban == null) return StubServer.fail(AppRoutes.PARAM_ERROR, "user is not muted");
            store.list("roomBans").remove(ban);
            mute(store, userId, 0);
            return StubServer.ok(new JsonObject());
        });

        // The users muted now, for the moderators.
        s.route("GET", "/gyservice/api/im/gForbidGroupList", r -> {
            if (moderator(s, r) == null) return StubServer.fail(FORBIDDEN, "no right to see the list");
            long now = System.currentTimeMillis() / 1000;
            JsonArray items = new JsonArray();
            for (JsonElement e : store.list("roomBans")) {
                JsonObject ban = e.getAsJsonObject();
                if (ban.get("until").getAsLong() <= now) continue;
                JsonObject item = new JsonObject();
                for (String f : new String[]{"userId", "nickname", "avatarUrl"}) item.add(f, ban.get(f));
                item.add("groupShutUpTime", ban.get("until"));
                item.addProperty("c2cShutUpTime", 0);
                items.add(item);
            }
            JsonObject data = new JsonObject();
            data.add("items", items);
            return StubServer.ok(data);
        });

        // status 0: all the lesson's products; 1: those pushed in the room so far.
        s.route("GET", "/gyservice/api/course/livePlan/getProductInfo", r -> {
            String planId = r.query.get("livePlanId");
            boolean pushedOnly = "1".equals(r.query.get("status"));
            JsonArray items = new JsonArray();
            for (JsonElement e : store.list("roomProducts")) {
                JsonObject p = e.getAsJsonObject();
                if (!p.get("livePlanId").getAsString().equals(planId) || pushedOnly && !p.get("pushed").getAsBoolean()) continue;
                JsonObject item = p.deepCopy();
                item.remove("livePlanId");
                item.remove("pushed");
                items.add(item);
            }
            JsonObject data = new JsonObject();
            data.add("productInfo", items);
            return StubServer.ok(data);
        });

        s.route("GET", "/gyservice/api/course/lesson/getLessonGuideList", r -> StubServer.ok(items(store, "lessonGuides", r)));

        s.route("GET", "/gyservice/api/course/lesson/getVideoTimepointListByStudent", r -> {
            if (MainRoutes.userOf(s, r) == null) return StubServer.fail(MainRoutes.LOGIN_INVALID, "login invalid");
            return StubServer.ok(items(store, "videoPoints", r));
        });

        // The lesson's mini-program (ghId, sharePath) and its QR code, from its "livePlans" entry.
        s.route("GET", "/gyservice/api/course/livePlan/getWechatInfo", r -> {
            if (MainRoutes.userOf(s, r) == null) return StubServer.fail(MainRoutes.LOGIN_INVALID, "login invalid");
            JsonObject plan = store.find("livePlans", "livePlanId", r.query.get("livePlanId"));
            if (plan == null || !plan.has("ghId")) return StubServer.fail(AppRoutes.PARAM_ERROR, "no such lesson");
            JsonObject data = new JsonObject();
            data.add("wechatQrCode", plan.get("shareQrCode"));
            data.add("ghId", plan.get("ghId"));
            data.add("path", plan.get("sharePath"));
            return StubServer.ok(data);
        });
    }

    /** The user's role ids. */
    private static JsonArray roles(Store store, String userId) {
        JsonObject entry = userId == null ? null : store.find("roomRoles", "userId", userId);
        return entry == null ? new JsonArray() : entry.getAsJsonArray("roles");
    }

    /** The signed-in caller when one of his roles (1 to 3) may mute, else null. */
    private static JsonObject moderator(StubServer s, StubServer.Request r) {
        JsonObject user = MainRoutes.userOf(s, r);
        if (user == null) return null;
        for (JsonElement role : roles(s.store, user.get("userId").getAsString())) {
            if (role.getAsInt() >= 1 && role.getAsInt() <= 3) return user;
        }
        return null;
    }

    /** Mutes (seconds > 0) or unmutes the user in each room's chat group, as the admin account. */
    private static void mute(Store store, String userId, int seconds) {
        if (admin == null) admin = new V2TIMManager() {
        };
        for (JsonElement e : store.list("liveRooms")) {
            admin.muteGroupMember(e.getAsJsonObject().get("roomId").getAsString(), userId, seconds, null);
        }
    }

    /** The named collection's entries of the request's lesson, without the lesson id. */
    private static JsonObject items(Store store, String name, StubServer.Request r) {
        JsonArray items = new JsonArray();
        for (JsonElement e : store.list(name)) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            if (!o.remove("livePlanId").getAsString().equals(r.query.get("livePlanId"))) continue;
            items.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("items", items);
        return data;
    }

    private static void seed(Store store) {
        // The live room of lesson 8111 (LiveRoutes' "liveRooms", seeded before this).
        long now = System.currentTimeMillis() / 1000;
        JsonObject room = new JsonObject();
        room.addProperty("livePlanId", PLAN);
        room.addProperty("courseId", 601);
        room.addProperty("stage", 6);
        room.addProperty("roomId", "room-" + PLAN);
        room.addProperty("title", "第七课 明暗");
        room.addProperty("subTitle", "素描基础");
        room.addProperty("expectLiveAt", now - 600);
        room.addProperty("expectEndAt", now + 3000);
        JsonObject anchor = new JsonObject();
        anchor.addProperty("name", "王老师");
        anchor.addProperty("desc", "素描讲师");
        anchor.addProperty("avatarUrl", "https://static.example/anchor/wang.jpg");
        room.add("anchor", anchor);
        JsonObject urls = new JsonObject();
        for (String q : new String[]{"540", "720", "1080"}) urls.addProperty("Url" + q, "rtmp://live.example/gysh/" + PLAN + "_" + q);
        room.add("pullUrls", urls);
        JsonArray images = new JsonArray();
        images.add("https://static.example/parsing/8111-1.jpg");
        images.add("https://static.example/parsing/8111-2.jpg");
        room.add("parsingImgs", images);
        for (String f : new String[]{"likeNum", "messageNum", "liveDuration"}) room.addProperty(f, 0);
        room.addProperty("qrCode", "https://static.example/qr/teacher-wang.png");
        room.addProperty("wechatId", "wang-teacher");
        room.addProperty("staffName", "王老师");
        room.add("members", new JsonArray());
        room.add("chat", new JsonArray());
        store.list("liveRooms").add(room);

        JsonObject lesson = new JsonObject();
        lesson.addProperty("livePlanId", PLAN);
        lesson.addProperty("courseId", 601);
        lesson.addProperty("name", "第七课 明暗");
        lesson.addProperty("anchorName", "王老师");
        lesson.addProperty("startAt", now - 600);
        lesson.addProperty("cover", "https://static.example/plan/8111.jpg");
        lesson.addProperty("homeworkRequirement", "画一个球体的明暗");
        JsonArray examples = new JsonArray();
        examples.add("https://static.example/example/8111.jpg");
        lesson.add("exampleUrl", examples);
        lesson.addProperty("ghId", "gh_gysh_live");
        lesson.addProperty("sharePath", "pages/live/index?livePlanId=" + PLAN);
        lesson.addProperty("shareQrCode", "https://static.example/qr/plan-" + PLAN + ".png");
        store.list("livePlans").add(lesson);

        store.list("roomProducts").add(product(501, "素描铅笔套装", 3900, 5900, true));
        store.list("roomProducts").add(product(502, "素描纸 8开", 1500, 2000, false));
        store.list("lessonGuides").add(guide("球体的五大调子", "https://static.example/guide/8111-1.jpg"));
        store.list("lessonGuides").add(guide("明暗交界线", "https://static.example/guide/8111-2.jpg"));
        store.list("videoPoints").add(point(1, "起形", 60, 300));
        store.list("videoPoints").add(point(2, "铺调子", 300, 1200));
        store.list("roomRoles");
        store.list("roomBans");
    }

    private static JsonObject product(int id, String title, int price, int oldPrice, boolean pushed) {
        JsonObject p = new JsonObject();
        p.addProperty("livePlanId", PLAN);
        p.addProperty("productId", id);
        p.addProperty("title", title);
        p.addProperty("cover", "https://static.example/product/" + id + ".jpg");
        p.addProperty("curPrice", price);
        p.addProperty("oriPrice", oldPrice);
        p.addProperty("ghId", "gh_shop");
        p.addProperty("path", "pages/product/detail?id=" + id);
        p.addProperty("pushed", pushed);
        return p;
    }

    private static JsonObject guide(String title, String url) {
        JsonObject g = new JsonObject();
        g.addProperty("livePlanId", PLAN);
        g.addProperty("title", title);
        g.addProperty("guideType", 1);
        g.addProperty("url", url);
        return g;
    }

    private static JsonObject point(long id, String title, long start, long end) {
        JsonObject p = new JsonObject();
        p.addProperty("livePlanId", PLAN);
        p.addProperty("id", id);
        p.addProperty("title", title);
        p.addProperty("startTime", start);
        p.addProperty("endTime", end);
        return p;
    }
}
