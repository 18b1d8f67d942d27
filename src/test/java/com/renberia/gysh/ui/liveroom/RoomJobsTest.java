/*
 * Exercises a live room screen against the stub server and against IM sessions created in the
 * test. Each test signs in a new user with room roles, starts the player service by hand and
 * enters the room as the app does. It then acts through the UI or through other members' own
 * sessions in the room's group. Members send plain texts and JSON custom commands and record what
 * they hear, so tests check both what the room shows and what it sends to the group. Helpers
 * search nested fragments, bind chat rows off-screen and count logged server requests; every
 * entered room is destroyed after its test.
 */
package com.renberia.gysh.ui.liveroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import account.session.UserSession;
import app.dialog.TipDialog;
import app.MmkvStore;
import app.live.plan.ui.PortraitQualityDialog;
import app.live.share.PortraitShareDialog;
import app.live.status.LivePlayingFragment;
import app.live.status.LivePortraitFragment;
import app.course.points.ui.CoursePointsFragment;
import app.room.chat.RoomChatFragment;
import app.room.product.PortraitProductDialog;
import app.ui.dialog.banchat.adapter.BanChatDialog;
import com.google.gson.JsonObject;
import com.renberia.gysh.Finger;
import com.renberia.gysh.R;
import com.renberia.gysh.ui.main.PhotoViewActivity;
import com.renberia.gysh.ui.liveroom.ui.work.RoomReviewFragment;
import com.renberia.gysh.ui.review.ReviewDetailActivity;
import com.renberia.gysh.widget.RoomChatView;
import com.renberia.gysh.widget.RoomLikeView;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import hx.account.User;
import media.model.player.LivePlayer;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;

/** Jobs inside a live room: J24 chat, mute and the ban list, J25 likes, J26 products, J27 share, J28 quality, J33 lesson tabs. */
@RunWith(RobolectricTestRunner.class)
public class RoomJobsTest {
    /**
     * The live plan id of the room; it also appears in the group id, stream URLs and image paths
     * the tests expect.
     */
    private static final long PLAN = 8111;
    /**
     * Group id that member sessions join and send into.
     */
    private static final String GROUP = "room-8111";
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<?>> opened = new ArrayList<>();
    private StubServer server;
    /**
     * Id of the user signed in by the latest login; the other members' ids are built from it.
     */
    private String userId;

    @After
    public void closeRooms() {
        // Each room controller is paused, stopped and destroyed in lifecycle order, so no room
        // outlives its test.
        for (ActivityController<?> room : opened) room.pause().stop().destroy();
    }

    /** A fresh user of course 601 with these roles, signed in. */
    private void login(int... roles) throws Exception {
        // The server is shared across tests; a new id keeps this user apart from earlier ones.
        server = StubServer.shared();
        userId = addUser("Stu");
        // Enrolls the user in course 601 only.
        server.store.find("courses", "courseId", "601").getAsJsonArray("students").add(userId);
        JsonObject role = new JsonObject();
        role.addProperty("userId", userId);
        // roles becomes a JSON array; called with no arguments it is empty, as the student tests
        // do, while the teacher test passes 1.
        role.add("roles", StubServer.GSON.toJsonTree(roles));
        server.store.list("roomRoles").add(role);
        // Signs in locally with the same token the server record holds.
        UserSession.instance.setToken("tk-" + userId).setUser(new User("tk-" + userId, userId, null, "Stu" + userId, "", 0, null, null, null, null));
    }

    private String addUser(String name) {
        String id = String.valueOf(server.store.newId());
        JsonObject user = new JsonObject();
        user.addProperty("userId", id);
        user.addProperty("token", "tk-" + id);
        user.addProperty("nickname", name + id);
        server.store.list("users").add(user);
        return id;
    }

    /** Another member of the room's chat, as the chat service sees him (his own IM session). */
    private static V2TIMManager member(String id, List<String> heard) {
        // A new anonymous instance, not the app's own manager, so this member gets a session of
        // his own.
        V2TIMManager session = new V2TIMManager() {
        };
        session.initSDK(RuntimeEnvironment.getApplication(), 1, null);
        // The signature is derived from the id; Done fails on any error reported to it.
        session.login(id, "sig-" + id, new Done());
        // Group texts are kept as sent and custom messages decoded as UTF-8, so command JSON can
        // be searched as text.
        session.addSimpleMsgListener(new V2TIMSimpleMsgListener() {
            @Override
            public void onRecvGroupTextMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, String text) {
                heard.add(text);
            }

            @Override
            public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] data) {
                heard.add(new String(data, StandardCharsets.UTF_8));
            }
        });
        // Joins after the listener is added, so messages that arrive once he has joined are
        // recorded.
        session.joinGroup(GROUP, "", new Done());
        return session;
    }

    /**
     * Callback for steps that must succeed: success does nothing, and any error becomes an
     * AssertionError carrying the description.
     */
    private static final class Done implements V2TIMCallback {
        @Override
        public void onSuccess() {
        }

        @Override
        public void onError(int code, String desc) {
            throw new AssertionError(desc);
        }
    }

    /** Enters the room as the app does and waits for the chat panel and the chat group. */
    private LiveRoomActivity enter() throws Exception {
        // The service is built and created directly, then registered so the room's bindService
        // receives this instance's binder.
        LivePlayerService service = Robolectric.buildService(LivePlayerService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, LivePlayerService.class), service.onBind(new Intent()));
        // The room's own start method builds the intent; it is taken from the shadow and launched
        // by hand.
        LiveRoomActivity.start(app, PLAN);
        Intent intent = shadowOf(app).getNextStartedActivity();
        ActivityController<LiveRoomActivity> room = Robolectric.buildActivity(LiveRoomActivity.class, intent).setup();
        opened.add(room);
        LiveRoomActivity activity = room.get();
        // Entering is done only when the room has joined its group and the chat fragment, nested
        // somewhere below the room, is resumed.
        await(() -> activity.isGroupJoined && chat(activity) != null && chat(activity).isResumed());
        return activity;
    }

    /**
     * Up to 400 rounds, each advancing the main looper's clock by 50 ms and sleeping 10 ms: at
     * most 400 × 50 ms = 20 s of looper time and 4 s of real sleep. The loop stops once the
     * condition holds.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Depth-first search through the fragments and their child managers; returns the first
     * instance of the type, or null.
     */
    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            // Only added fragments are searched below, which keeps child managers of fragments not
            // attached out of the search.
            T child = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (child != null) return child;
        }
        return null;
    }

    private static RoomChatFragment chat(LiveRoomActivity room) {
        return find(room.getSupportFragmentManager(), RoomChatFragment.class);
    }

    /** The texts of the chat rows the room shows, each row as the list binds it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static List<String> rows(LiveRoomActivity room) {
        // Advances the clock 400 ms first so delayed chat updates reach the adapter before it is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        RecyclerView list = chat(room).binding.rvRoomChat;
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Each position gets a fresh holder, created and bound off-screen, so rows outside the
            // visible area are read too.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            TextView text = holder.itemView.findViewById(R.id.tvMsg);
            // A row without a tvMsg view counts as an empty string, keeping list positions equal
            // to adapter positions.
            texts.add(text == null ? "" : text.getText().toString());
        }
        return texts;
    }

    /** Clicks the chat row that shows this text. */
    private static void clickRow(LiveRoomActivity room, String text) {
        // The position comes from the off-screen texts; scrolling there and idling lays out a real
        // holder for the click.
        int position = rows(room).indexOf(text);
        RecyclerView list = chat(room).binding.rvRoomChat;
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int received(String request) {
        int n = 0;
        // Iterates while holding the list's lock and counts entries equal to the request exactly.
        synchronized (server.received) {
            for (String r : server.received) if (r.equals(request)) n++;
        }
        return n;
    }

    @Test
    public void studentChatsWithTheTeacherAndCannotMuteOrSendOverLongText() throws Exception {
        login();
        List<String> teacherHeard = new ArrayList<>();
        // The teacher's IM id is 200 followed by the user id, unique to this test.
        V2TIMManager teacher = member("200" + userId, teacherHeard);
        LiveRoomActivity room = enter();
        teacher.sendGroupTextMessage("同学们好", GROUP, 0, null);
        // The expected label is 用户 followed by the last six characters of the teacher's id: for id
        // 2001234567 it is 用户234567.
        String teacherName = "用户" + ("200" + userId).substring(("200" + userId).length() - 6);
        // Rows join the sender and the text with a colon and two spaces.
        assertTrue(rows(room).contains(teacherName + ":  同学们好"));

        LivePortraitFragment portrait = find(room.getSupportFragmentManager(), LivePortraitFragment.class);
        // Nothing typed yet: the send button is off.
        assertEquals("发送", portrait.binding.textView.getText().toString());
        assertFalse(portrait.binding.textView.isEnabled());
        // Typing any text enables the send button.
        portrait.binding.etSendContent.setText("老师好");
        assertTrue(portrait.binding.textView.isEnabled());
        Finger.tap(portrait.binding.textView);
        // The teacher's session has heard only this text; any custom command sent to the group
        // would appear here too.
        assertEquals(List.of("老师好"), teacherHeard);
        assertTrue(rows(room).contains("Stu" + userId + ":  老师好"));
        // After sending, the input is cleared and the button turns off again.
        assertEquals("", portrait.binding.etSendContent.getText().toString());
        assertFalse(portrait.binding.textView.isEnabled());

        // Over 50 characters the input takes nothing and says why.
        portrait.binding.etSendContent.setText("很".repeat(51));
        // 51 characters exceed the limit of 50, so the whole text is refused and the field stays
        // empty.
        assertEquals("", portrait.binding.etSendContent.getText().toString());
        assertEquals("最多输入50个字", ShadowToast.getTextOfLatestToast());
        // At the limit a selected character can still be typed over.
        portrait.binding.etSendContent.setText("很".repeat(50));
        // Replacing the last character keeps the length at 50, so the edit is accepted.
        portrait.binding.etSendContent.getText().replace(49, 50, "好");
        assertEquals("很".repeat(49) + "好", portrait.binding.etSendContent.getText().toString());

        // A student has no ban list button, and a click on a message mutes nobody.
        RoomChatFragment chat = chat(room);
        // With no roles the ban list button is hidden.
        assertEquals(View.GONE, chat.binding.btnBanChat.getVisibility());
        clickRow(room, teacherName + ":  同学们好");
        // A student's click on a message opens no confirmation dialog.
        assertNull(find(room.getSupportFragmentManager(), TipDialog.class));
        // Ends the teacher's IM session.
        teacher.logout(null);
    }

    @Test
    public void teacherMutesAStudentSeesHimInTheBanListAndAllowsHimAgain() throws Exception {
        // The teacher test signs in with role 1; with it the ban list button shows and message
        // clicks offer a mute.
        login(1);
        LiveRoomActivity room = enter();
        // The student joins only after the room is entered, so his entry shows as a row.
        String studentId = addUser("Lin");
        List<String> heard = new ArrayList<>();
        V2TIMManager student = member(studentId, heard);
        student.sendGroupTextMessage("老师我有问题", GROUP, 0, null);
        List<String> rows = rows(room);
        // Same label rule as for the teacher: 用户 plus the last six characters of the id.
        String name = "用户" + studentId.substring(studentId.length() - 6);
        assertTrue(rows.contains(name + "  进入了直播间"));
        assertTrue(rows.contains(name + ":  老师我有问题"));

        // A click on the student's message asks, and the answer mutes him.
        clickRow(room, name + ":  老师我有问题");
        // The click opens a TipDialog; confirming it records a ban in the store's roomBans list.
        TipDialog tip = find(room.getSupportFragmentManager(), TipDialog.class);
        tip.getView().findViewById(R.id.confirm_button).performClick();
        await(() -> server.store.find("roomBans", "userId", studentId) != null);
        // One-element array the Refused callback writes the error code into.
        int[] refused = {0};
        student.sendGroupTextMessage("还能说话吗", GROUP, 0, new Refused(refused));
        // The muted student's send fails with a nonzero code, and his text never reaches the rows.
        assertTrue(refused[0] != 0);
        assertFalse(rows(room).contains(name + ":  还能说话吗"));

        // The ban list shows him; allowing him lets him speak again.
        RoomChatFragment chat = chat(room);
        assertEquals(View.VISIBLE, chat.binding.btnBanChat.getVisibility());
        Finger.tap(chat.binding.btnBanChat);
        // The dialog loads its list from the server, so the wait needs a row with an allow button.
        await(() -> find(room.getSupportFragmentManager(), BanChatDialog.class) != null
                && banRow(find(room.getSupportFragmentManager(), BanChatDialog.class)) != null);
        View row = banRow(find(room.getSupportFragmentManager(), BanChatDialog.class));
        // The ban list shows the stored nickname, Lin plus the id, not the chat's 用户 label.
        assertEquals("Lin" + studentId, ((TextView) row.findViewById(R.id.ban_chat_user_name)).getText().toString());
        Finger.tap(row.findViewById(R.id.ban_chat_allow));
        // Allowing removes the ban record, after exactly one allow request to the server.
        await(() -> server.store.find("roomBans", "userId", studentId) == null);
        assertEquals(1, received("POST /gyservice/api/im/gAllowSendMsg"));
        student.sendGroupTextMessage("谢谢老师", GROUP, 0, null);
        // Lets the new message arrive before the new-messages button is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        Finger.tap(chat.binding.tvNewsChat); // scrolled up to his message, the teacher taps "new messages"
        assertTrue(rows(room).contains(name + ":  谢谢老师"));
        student.logout(null);
    }

    @Test
    public void likesCountOnTheButtonAndTheRoomsCountOnlyGrows() throws Exception {
        login();
        List<String> heard = new ArrayList<>();
        V2TIMManager bot = member("300" + userId, heard);
        LiveRoomActivity room = enter();
        RoomChatFragment chat = chat(room);
        // Each tap counts one locally, so two taps show 2 before any count comes from the room.
        Finger.tap(chat.binding.btnLike);
        Finger.tap(chat.binding.btnLike);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2", chat.binding.tvLikeCount.getText().toString());

        // The room's count arrives as a command; a smaller count than shown changes nothing.
        bot.sendGroupCustomMessage("{\"command\":\"likeCount\",\"count\":40}".getBytes(StandardCharsets.UTF_8), GROUP, 0, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("40", chat.binding.tvLikeCount.getText().toString());
        // 12 is below 40, so the shown count stays.
        bot.sendGroupCustomMessage("{\"command\":\"likeCount\",\"count\":12}".getBytes(StandardCharsets.UTF_8), GROUP, 0, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("40", chat.binding.tvLikeCount.getText().toString());
        // A like that comes before the like view has its size starts without a crash.
        new RoomLikeView(room, null).tryAddLike();
        bot.logout(null);
    }

    @Test
    public void pushedProductShowsAndTheShopListOpensTheProductAndTellsTheRoom() throws Exception {
        login();
        List<String> heard = new ArrayList<>();
        // This member sends the push command and later hears the buy command.
        V2TIMManager teacher = member("400" + userId, heard);
        LiveRoomActivity room = enter();
        JsonObject push = new JsonObject();
        push.addProperty("command", "pushProduct");
        JsonObject shop = new JsonObject();
        shop.addProperty("shopTitle", "素描铅笔套装");
        // Prices are in hundredths: 3900 shows as ¥39.00, as asserted below.
        shop.addProperty("shopNewPrice", 3900);
        shop.addProperty("shopOldPrice", 5900);
        shop.addProperty("ghId", "gh_shop");
        shop.addProperty("path", "pages/product/detail?id=501");
        shop.addProperty("productId", 501);
        push.add("shopInfo", shop);
        teacher.sendGroupCustomMessage(push.toString().getBytes(StandardCharsets.UTF_8), GROUP, 0, null);
        shadowOf(Looper.getMainLooper()).idle();
        RoomChatFragment chat = chat(room);
        // The push reveals the product group in the chat panel with its title and price.
        assertEquals(View.VISIBLE, chat.binding.groupRoomPushProduct.getVisibility());
        assertEquals("素描铅笔套装", chat.binding.productView.getBinding().secondtext.getText().toString());
        assertEquals("¥39.00", chat.binding.productView.getBinding().thirdtext.getText().toString());

        // The shop lists the lesson's products; one opens its mini-program (no WeChat here: the
        // app says so) and the room hears that the user goes buying.
        Finger.tap(chat.binding.btnShopping);
        FragmentManager fm = room.getSupportFragmentManager();
        // The dialog loads the lesson's products from the server; two rows are expected.
        await(() -> find(fm, PortraitProductDialog.class) != null && productRows(find(fm, PortraitProductDialog.class)).size() == 2);
        List<View> rows = productRows(find(fm, PortraitProductDialog.class));
        // Row 1 is the second product the store holds for the lesson.
        assertEquals("素描纸 8开", ((TextView) rows.get(1).findViewById(R.id.tvProductTitle)).getText().toString());
        Finger.tap(rows.get(1));
        shadowOf(Looper.getMainLooper()).idle();
        // Choosing a product closes the shop dialog.
        assertNull(find(fm, PortraitProductDialog.class));
        assertEquals("请安装微信客户端", ShadowToast.getTextOfLatestToast());
        // The most recent message the teacher's session heard is a JSON buy command.
        assertTrue(heard.get(heard.size() - 1).contains("\"command\":\"buy\""));

        // A buy record whose icon does not fit after its text shows the icon below it, inside the row.
        RoomChatView record = new RoomChatView(room, null);
        record.setTextAndIcon("Stu  正在去购买  ", R.drawable.icon_buy_in_room);
        // The first measure finds the width text and icon want within 1000 px; the second allows 1
        // px less, so the icon no longer fits beside the text.
        record.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST), View.MeasureSpec.UNSPECIFIED);
        record.measure(View.MeasureSpec.makeMeasureSpec(record.getMeasuredWidth() - 1, View.MeasureSpec.AT_MOST), View.MeasureSpec.UNSPECIFIED);
        float[] iconBottom = {0};
        // A canvas subclass records where the icon bitmap ends when drawn; only drawBitmap with a
        // top coordinate is intercepted.
        record.draw(new Canvas() {
            @Override
            public void drawBitmap(Bitmap bitmap, float left, float top, Paint paint) {
                iconBottom[0] = top + bitmap.getHeight();
            }
        });
        // The icon's bottom must fall inside the measured height, so the row has grown to hold the
        // icon on its own line.
        assertTrue(iconBottom[0] > 0 && iconBottom[0] <= record.getMeasuredHeight());
        teacher.logout(null);
    }

    @Test
    public void shareLoadsTheLessonsMiniProgramAndTellsTheRoomWithoutWeChat() throws Exception {
        login();
        List<String> heard = new ArrayList<>();
        V2TIMManager teacher = member("400" + userId, heard);
        LiveRoomActivity room = enter();
        // closeButton in the chat panel opens the share dialog.
        Finger.tap(chat(room).binding.closeButton);
        FragmentManager fm = room.getSupportFragmentManager();
        // The dialog fetches the lesson's WeChat info; the wait ends when it is set.
        await(() -> find(fm, PortraitShareDialog.class) != null && find(fm, PortraitShareDialog.class).wechatInfo != null);
        PortraitShareDialog share = find(fm, PortraitShareDialog.class);
        assertEquals("gh_gysh_live", share.wechatInfo.getGhId());
        // At least one info request reached the server.
        assertTrue(received("GET /gyservice/api/course/livePlan/getWechatInfo") > 0);
        // The poster goes to WeChat as a mini-program card: no WeChat here, the app says so; the room
        // still hears the share.
        Finger.tap(share.binding.ivWxFriendShare);
        // Tapping the friend share dismisses the dialog even without WeChat.
        await(() -> find(fm, PortraitShareDialog.class) == null);
        assertEquals("请安装微信客户端", ShadowToast.getTextOfLatestToast());
        // The last message heard is the share command.
        assertTrue(heard.get(heard.size() - 1).contains("\"command\":\"share\""));
        teacher.logout(null);
    }

    @Test
    public void lessonTabsShowTheGuideAndOpenTheStudentsHomework() throws Exception {
        login();
        LiveRoomActivity room = enter();
        FragmentManager fm = room.getSupportFragmentManager();
        LivePortraitFragment portrait = find(fm, LivePortraitFragment.class);
        // Tab 1 holds the lesson's points; its content shows after loading.
        Finger.tap(portrait.binding.tabLayout.getTabAt(1).view);
        await(() -> find(fm, CoursePointsFragment.class) != null && find(fm, CoursePointsFragment.class).binding.groupCoursePrepare.getVisibility() == View.VISIBLE);
        CoursePointsFragment points = find(fm, CoursePointsFragment.class);
        assertEquals("第七课 明暗", points.binding.tvTitle.getText().toString());
        assertEquals("王老师", points.binding.tvAnchorName.getText().toString());
        ViewPager2 guides = points.binding.courseLabelLayout.findViewById(R.id.pager);
        // Two guide pages for this lesson.
        assertEquals(2, guides.getAdapter().getItemCount());
        // The lesson's images open the image viewer over all of them, at the tapped one.
        String base = server.pointApp();
        List<String> images = List.of(base + "/parsing/8111-1.jpg", base + "/parsing/8111-2.jpg");
        RecyclerView imageList = points.binding.rvCourseDesc;
        assertEquals(View.VISIBLE, points.binding.groupCourseDesc.getVisibility());
        assertEquals(images, points.courseDescAdapter.getData());
        // Measuring and laying out the list at 1080 × 4000 creates holders for its rows, so
        // position 1 has one to click.
        imageList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        imageList.layout(0, 0, 1080, 4000);
        imageList.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent viewer = shadowOf(room).getNextStartedActivity();
        assertEquals(PhotoViewActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(images, viewer.getStringArrayListExtra("extra_img_list"));
        // The viewer gets the whole list, opened at index 1, the tapped image.
        assertEquals(1, viewer.getIntExtra("extra_select_index", -1));

        // Nothing handed in: the homework tab offers to hand it in.
        Finger.tap(portrait.binding.tabLayout.getTabAt(2).view);
        // The wait ends when the resubmit text is hidden, the state of a lesson with no work
        // handed in.
        await(() -> find(fm, RoomReviewFragment.class) != null && find(fm, RoomReviewFragment.class).binding.skipText.getVisibility() == View.GONE);
        RoomReviewFragment review = find(fm, RoomReviewFragment.class);
        assertEquals(View.VISIBLE, review.binding.submitText.getVisibility());
        assertEquals("提交作业", review.binding.submitText.getText().toString());

        // Once handed in, the tab shows the student's work; its review button opens the review page.
        JsonObject homework = new JsonObject();
        // The record carries the homework fields the tests seed elsewhere, with createdAt in
        // seconds.
        long homeworkId = server.store.newId();
        homework.addProperty("homeworkId", homeworkId);
        homework.addProperty("userId", userId);
        homework.addProperty("courseId", 601);
        homework.addProperty("livePlanId", PLAN);
        homework.addProperty("photoUrl", "https://static.example/work/" + homeworkId + ".jpg");
        homework.addProperty("photoWidth", 800);
        homework.addProperty("photoHeight", 600);
        homework.addProperty("status", 1);
        homework.addProperty("createdAt", System.currentTimeMillis() / 1000);
        homework.add("likes", new com.google.gson.JsonArray());
        homework.addProperty("hasRead", 0);
        homework.addProperty("title", "第七课 明暗");
        homework.add("reviews", new com.google.gson.JsonArray());
        server.store.list("homeworks").add(homework);
        // The broadcast makes the tab reload, now finding the new record in the store.
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("action_submit_homework_success"));
        // The tab has taken the new work once its homeworkId matches.
        await(() -> review.homeworkId == homeworkId);
        assertEquals(View.GONE, review.binding.submitText.getVisibility());
        assertEquals("再次提交", review.binding.skipText.getText().toString());
        assertEquals(View.VISIBLE, review.binding.countText.getVisibility());
        assertEquals("查看点评", review.binding.countText.getText().toString());
        Finger.tap(review.binding.countText);
        Intent next = shadowOf(room).getNextStartedActivity();
        assertEquals(ReviewDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(homeworkId, next.getLongExtra("key_homework_id", 0));
        // The review page gets both the work's id and the lesson's plan id.
        assertEquals(PLAN, next.getLongExtra("key_live_plan_id", 0));
    }

    @Test
    public void liveQualityStartsAtTheStoredDefaultAndTheDialogSwitchesTheStream() throws Exception {
        login();
        // The stored default quality is read when the room starts.
        MmkvStore.getMmkv().encode("key_video_default_quality", "标清");
        LiveRoomActivity room = enter();
        // The player's url is set once the service binder is available and a stream chosen.
        await(() -> room.playerBinder != null && LivePlayerService.getController(room.playerBinder.getReference().get()).url != null);
        LivePlayer player = LivePlayerService.getController(room.playerBinder.getReference().get());
        // The stored default maps to the _720 stream of plan 8111.
        assertEquals("rtmp://live.example/gysh/8111_720", player.url);

        LivePlayingFragment playing = find(room.getSupportFragmentManager(), LivePlayingFragment.class);
        // textView2 on the playing fragment opens the quality dialog.
        Finger.tap(playing.binding.textView2);
        FragmentManager fm = room.getSupportFragmentManager();
        await(() -> find(fm, PortraitQualityDialog.class) != null && qualityRow(find(fm, PortraitQualityDialog.class), "流畅") != null);
        qualityRow(find(fm, PortraitQualityDialog.class), "流畅").performClick();
        // Choosing another row switches the same player to the _540 stream.
        await(() -> "rtmp://live.example/gysh/8111_540".equals(player.url));

        // A stored quality this room lacks starts at the list's first one.
        closeRooms();
        opened.clear();
        // A quality name this room does not offer.
        MmkvStore.getMmkv().encode("key_video_default_quality", "蓝光");
        LiveRoomActivity other = enter();
        await(() -> other.playerBinder != null && LivePlayerService.getController(other.playerBinder.getReference().get()).url != null);
        // Falls back to the first quality in the list, the _1080 stream.
        assertEquals("rtmp://live.example/gysh/8111_1080", LivePlayerService.getController(other.playerBinder.getReference().get()).url);
        // Sets the stored default to 高清 before the test ends, since MMKV keeps values on disk for
        // later tests.
        MmkvStore.getMmkv().encode("key_video_default_quality", "高清");
    }

    /**
     * Searches only laid-out children; returns null while the list is missing or no row shows the
     * name, which await treats as not ready.
     */
    private static View qualityRow(PortraitQualityDialog dialog, String name) {
        RecyclerView list = dialog.getView().findViewById(R.id.recycler_view_quality);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.tv_plan_name);
            if (text != null && name.equals(text.getText().toString())) return list.getChildAt(i);
        }
        return null;
    }

    /**
     * Collects laid-out children that contain a product title, skipping any other kind of row.
     */
    private static List<View> productRows(PortraitProductDialog dialog) {
        RecyclerView list = dialog.getView().findViewById(R.id.recycler_view_product);
        List<View> rows = new ArrayList<>();
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.tvProductTitle) != null) rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /** The first row of the ban list with a muted user. */
    private static View banRow(BanChatDialog dialog) {
        RecyclerView list = dialog.binding.rvBanChatList;
        for (int i = 0; i < list.getChildCount(); i++) {
            // Rows without an allow button are skipped.
            if (list.getChildAt(i).findViewById(R.id.ban_chat_allow) != null) return list.getChildAt(i);
        }
        return null;
    }

    /**
     * Writes an error code into the caller's one-element array; it stays 0 if the send succeeds.
     */
    private static final class Refused implements V2TIMValueCallback<V2TIMMessage> {
        private final int[] code;

        Refused(int[] code) {
            this.code = code;
        }

        @Override
        public void onSuccess(V2TIMMessage message) {
        }

        @Override
        public void onError(int code, String desc) {
            this.code[0] = code;
        }
    }
}
