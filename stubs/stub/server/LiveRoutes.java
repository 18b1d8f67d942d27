package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.TreeMap;

/**
 * Routes for entering a live room (app.im.error.service.LiveApi, ImApi): a user's status for a
 * plan, the room's base info, the IM signature, the statistics and the chat record of a replay.
 * Seed key "liveRooms" (seeded here when absent): livePlanId, courseId, stage (1 not open yet,
 * 5 waiting, 6 live, 7 ended, 8 replay), roomId (the IM group), title/subTitle/expectLiveAt/
 * expectEndAt (a plan without a title has no published schedule), parsingImgs (the lesson's
 * images, answered in the plan's payload), pullUrls, vodUrls (Url540, Url720, Url1080), likeNum,
 * messageNum, liveDuration, qrCode, wechatId, staffName, members (the users who entered), chat
 * (userId, nickname, time in seconds of the replay, msgContent).
 * A user's status: not a student of the course ("courses" students) 9, on its "expired" list 3,
 * else the plan's stage; contactTeacher is whether the user is on the course's "contacted" list.
 */
final class LiveRoutes {
    /** Chat record pages of a replay span two minutes: "0-2", "2-4", ... */
    static final int PAGE_SECONDS = 120;

    private LiveRoutes() {
    }

    static void register(StubServer s) {
        Store store = s.store;
        if (!store.data.has("liveRooms")) seed(store);

        s.route("GET", "/gyservice/api/course/getUserSignStatus", r -> {
            JsonObject user = user(s, r);
            if (user == null) return StubServer.fail(MainRoutes.LOGIN_INVALID, "login invalid");
            JsonObject room = room(store, r);
            if (room == null) return StubServer.fail(50000, "no such live plan");
            String userId = user.get("userId").getAsString();
            JsonObject course = store.find("courses", "courseId", room.get("courseId").getAsString());
            int status = !has(course, "students", userId) ? 9 : has(course, "expired", userId) ? 3 : room.get("stage").getAsInt();
            if (status >= 5 && !has(room, "members", userId)) room.getAsJsonArray("members").add(userId);
            JsonObject extra = new JsonObject();
            extra.addProperty("courseId", room.get("courseId").getAsInt());
            for (String f : new String[]{"wechatId", "staffName"}) extra.add(f, room.get(f));
            extra.add("activeQrCode", room.get("qrCode"));
            JsonObject data = new JsonObject();
            data.addProperty("status", status);
            data.addProperty("contactTeacher", has(course, "contacted", userId));
            data.addProperty("isPlayback", room.has("vodUrls"));
            data.add("extra", extra);
            return StubServer.ok(data);
        });

        s.route("GET", "/gyservice/api/live/getBaseInfo", r -> {
            JsonObject room = room(store, r);
            if (room == null) return StubServer.fail(50000, "no such live plan");
            JsonObject base = new JsonObject();
            base.add("liveRoomId", room.get("roomId"));
            if (room.get("stage").getAsInt() == 6) base.add("pullUrls", room.get("pullUrls"));
            if (room.has("vodUrls")) base.add("vodUrls", room.get("vodUrls"));
            JsonObject data = new JsonObject();
            data.addProperty("status", room.get("stage").getAsInt());
            data.add("baseInfo", base);
            data.add("anchorInfo", room.get("anchor"));
            if (room.has("title")) {
                JsonObject plan = new JsonObject();
                for (String f : new String[]{"title", "subTitle", "expectLiveAt", "expectEndAt"}) plan.add(f, room.get(f));
                JsonObject payload = new JsonObject();
                if (room.has("parsingImgs")) payload.add("parsingImgs", room.get("parsingImgs"));
                plan.add("payload", payload);
                data.add("livePlanInfo", plan);
            }
            JsonObject course = new JsonObject();
            course.add("id", room.get("courseId"));
            JsonObject c = store.find("courses", "courseId", room.get("courseId").getAsString());
            course.addProperty("signupNum", c == null ? 0 : c.getAsJsonArray("students").size());
            data.add("courseInfo", course);
            JsonArray latest = new JsonArray();
            JsonArray members = room.getAsJsonArray("members");
            for (int i = Math.max(0, members.size() - 3); i < members.size(); i++) {
                JsonObject u = store.find("users", "userId", members.get(i).getAsString());
                JsonObject m = new JsonObject();
                m.add("uid", members.get(i));
                m.addProperty("nickName", u == null || !u.has("nickname") ? "" : u.get("nickname").getAsString());
                m.addProperty("avatarUrl", u == null || !u.has("avatar") ? "" : u.get("avatar").getAsString());
                latest.add(m);
            }
            JsonObject statistic = new JsonObject();
            statistic.add("likeNum", room.get("likeNum"));
            statistic.addProperty("memberNum", members.size());
            statistic.add("latestMemberInfo", latest);
            data.add("statisticInfo", statistic);
            return StubServer.ok(data);
        });

        s.route("GET", "/gyservice/api/im/getUserSig", r -> {
            JsonObject user = MainRoutes.userOf(s, r);
            if (user == null) return StubServer.fail(MainRoutes.LOGIN_INVALID, "login invalid");
            // Tencent IM checks at login that a UserSig is a ticket signed with the app's secret
            // key, but this stub returns an unsigned string made of the user id and a fresh store
            // id, and keeps it on the user as imSig. The real IM service would reject that string
            // at login.
            String sig = "sig-" + user.get("userId").getAsString() + "-" + store.newId();
            user.addProperty("imSig", sig);
            JsonObject data = new JsonObject();
            data.addProperty("userSig", sig);
            return StubServer.ok(data);
        });

        s.route("GET", "/gyservice/api/live/getStatisticInfo", r -> {
            JsonObject room = room(store, r);
            if (room == null) return StubServer.fail(50000, "no such live plan");
            int stage = room.get("stage").getAsInt();
            if (stage != 7 && stage != 8) return StubServer.fail(50000, "live not ended");
            JsonObject data = new JsonObject();
            data.add("likeNum", room.get("likeNum"));
            data.addProperty("totalNum", room.getAsJsonArray("members").size());
            data.add("liveDuration", room.get("liveDuration"));
            data.addProperty("messageNum", room.get("messageNum").getAsInt() + room.getAsJsonArray("chat").size());
            data.addProperty("totalMemberNum", room.getAsJsonArray("members").size());
            return StubServer.ok(data);
        });

        // The replay's chat record, one file a page; the files are served by the route below.
        s.route("GET", "/gyservice/api/im/getMsgRecordFiles", r -> {
            JsonObject room = room(store, r);
            if (room == null) return StubServer.fail(50000, "no such live plan");
            TreeMap<String, String> files = new TreeMap<>();
            for (JsonElement e : room.getAsJsonArray("chat")) {
                String page = page(e.getAsJsonObject().get("time").getAsInt());
                files.put(page, "http://" + r.header("Host") + "/im/record?livePlanId=" + room.get("livePlanId") + "&page=" + page);
            }
            JsonObject data = new JsonObject();
            data.add("fileList", StubServer.GSON.toJsonTree(files));
            return StubServer.ok(data);
        });

        s.route("GET", "/im/record", r -> {
            JsonObject room = room(store, r);
            JsonArray items = new JsonArray();
            if (room == null) return items;
            int seq = 0;
            for (JsonElement e : room.getAsJsonArray("chat")) {
                JsonObject m = e.getAsJsonObject();
                seq++;
                if (!page(m.get("time").getAsInt()).equals(r.query.get("page"))) continue;
                JsonObject item = m.deepCopy();
                item.addProperty("msgKey", room.get("roomId").getAsString() + "-" + seq);
                item.addProperty("msgSeq", seq);
                items.add(item);
            }
            return items;
        });
    }

    /** The page a message at this second of the replay is in (the app's ChatHistoryManager.getPageKey). */
    static String page(int seconds) {
        int end = (int) Math.ceil(seconds / (double) PAGE_SECONDS) * 2;
        return (end - 2) + "-" + end;
    }

    private static JsonObject room(Store store, StubServer.Request r) {
        String id = r.query.get("livePlanId");
        return id == null ? null : store.find("liveRooms", "livePlanId", id);
    }

    private static JsonObject user(StubServer s, StubServer.Request r) {
        JsonObject user = MainRoutes.userOf(s, r);
        String userId = r.query.get("userId");
        return user != null && (userId == null || user.get("userId").getAsString().equals(userId)) ? user : null;
    }

    private static boolean has(JsonObject o, String list, String value) {
        if (o == null || !o.has(list)) return false;
        for (JsonElement e : o.getAsJsonArray(list)) if (e.getAsString().equals(value)) return true;
        return false;
    }

    /** Rooms of the seeded course 601, one a stage, timed from now. */
    private static void seed(Store store) {
        long now = System.currentTimeMillis() / 1000;
        String[][] rooms = {
                {"8101", "5", ""}, {"8102", "6", "第三课 光影"}, {"8103", "7", "第四课 结构"},
                {"8104", "8", "第五课 速写"}, {"8105", "1", "第六课 透视"}};
        for (String[] def : rooms) {
            int stage = Integer.parseInt(def[1]);
            JsonObject room = new JsonObject();
            room.addProperty("livePlanId", Long.parseLong(def[0]));
            room.addProperty("courseId", 601);
            room.addProperty("stage", stage);
            room.addProperty("roomId", "room-" + def[0]);
            if (!def[2].isEmpty()) {
                long start = stage < 6 ? now + 1800 : stage == 6 ? now - 600 : now - 86400;
                room.addProperty("title", def[2]);
                room.addProperty("subTitle", "素描基础");
                room.addProperty("expectLiveAt", start);
                room.addProperty("expectEndAt", start + 3600);
            }
            JsonObject anchor = new JsonObject();
            anchor.addProperty("name", "王老师");
            anchor.addProperty("desc", "素描讲师");
            anchor.addProperty("avatarUrl", "https://static.example/anchor/wang.jpg");
            room.add("anchor", anchor);
            room.add("pullUrls", urls("rtmp://live.example/gysh/" + def[0], ""));
            if (stage == 8) room.add("vodUrls", urls("https://vod.example/gysh/" + def[0], ".m3u8?duration=3600"));
            room.addProperty("likeNum", stage >= 7 ? 128 : 0);
            room.addProperty("messageNum", stage >= 7 ? 40 : 0);
            room.addProperty("liveDuration", stage >= 7 ? 3600 : 0);
            room.addProperty("qrCode", "https://static.example/qr/teacher-wang.png");
            room.addProperty("wechatId", "wang-teacher");
            room.addProperty("staffName", "王老师");
            room.add("members", new JsonArray());
            JsonArray chat = new JsonArray();
            if (stage == 8) {
                chat.add(chat("10001", "Xiaoming", 6, "老师好"));
                chat.add(chat("10002", "Lin", 9, "这里的阴影怎么处理"));
                chat.add(chat("10001", "Xiaoming", 130, "明白了"));
            }
            room.add("chat", chat);
            store.list("liveRooms").add(room);
        }
    }

    private static JsonObject urls(String base, String suffix) {
        JsonObject urls = new JsonObject();
        urls.addProperty("Url540", base + "_540" + suffix);
        urls.addProperty("Url720", base + "_720" + suffix);
        urls.addProperty("Url1080", base + "_1080" + suffix);
        return urls;
    }

    private static JsonObject chat(String userId, String nickname, int time, String text) {
        JsonObject m = new JsonObject();
        m.addProperty("userId", userId);
        m.addProperty("nickname", nickname);
        m.addProperty("avatar", "");
        m.addProperty("time", time);
        m.addProperty("msgContent", text);
        return m;
    }
}
