/*
 * Drives LiveRoomActivity under Robolectric against the shared StubServer, one user job per test.
 * Each test calls login first, because it sets server and userId, which every other helper reads.
 * It then opens a room by live plan id through enter and pumps the main looper with await until a
 * status, fragment or player state appears. Last it checks the shown fragments and dialogs, the
 * player's url and state, keys written to MMKV and the requests the server logged. find walks the
 * fragment tree, received counts logged requests, and opened collects every activity controller so
 * that closeRooms can tear it down after each test.
 */
package com.renberia.gysh.ui.liveroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import account.session.UserSession;
import app.MmkvStore;
import app.course.points.viewmodel.RoomLiveViewModel;
import app.dialog.TipDialog;
import app.live.status.LiveCompleteFragment;
import app.liveroom.playback.PlaybackChatFragment;
import app.liveroom.playback.PlaybackPortraitFragment;
import app.liveroom.speed.PortraitSpeedDialog;
import app.player.model.PlaySpeed;
import app.room.point.PortraitPointDialog;
import app.live.status.LivePlayingFragment;
import app.live.status.LiveWaitingFragment;
import app.player.model.PlayState;
import app.ui.dialog.banchat.listener.ContactTeacherDialogFragment;
import app.ui.dialog.banchat.listener.CourseExpireDialog;
import app.ui.dialog.banchat.listener.RoomHintDialog;
import app.ui.dialog.banchat.listener.TeacherWechatInfoFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.renberia.gysh.Finger;
import com.renberia.gysh.R;
import com.renberia.gysh.bean.PlaybackChatItem;
import com.renberia.gysh.databinding.FragmentPlaybackChatBinding;
import com.renberia.gysh.widget.RoomTipsLayout;
import com.tencent.imsdk.v2.V2TIMManager;
import hx.account.User;
import media.model.player.LivePlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;

import stub.server.StubServer;

/** J22 enter the room, J23 watch live, J29 playback, J30 waiting, J31 ended, J32 teacher / expired / hint dialogs. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StubServer server;
    private String userId;
    /**
     * Holds every controller built by enter, including a second room opened in the same test, so
     * that none is left resumed when the next test starts.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void closeRooms() {
        // Runs after each test and drives each room through pause, stop and destroy in the order
        // the lifecycle expects.
        for (ActivityController<?> room : opened) room.pause().stop().destroy();
    }

    /** A fresh student of course 601 (the seeded rooms' course), signed in. */
    private void login() throws Exception {
        server = StubServer.shared();
        // newId gives every login a user id not used before. The waiting test signs in twice, so
        // its second user starts with no reminder key and no contact-teacher expiry stored.
        userId = String.valueOf(server.store.newId());
        JsonObject user = new JsonObject();
        user.addProperty("userId", userId);
        // The same token string is set on UserSession below, so the requests the app sends carry
        // the token of this stored user.
        user.addProperty("token", "tk-" + userId);
        user.addProperty("nickname", "Stu" + userId);
        server.store.list("users").add(user);
        // Being in the course's students array is what lets this user watch 601's rooms; the
        // unbought test removes this id again.
        course().getAsJsonArray("students").add(userId);
        // The settings this user chose (SettingActivity): the middle quality, the float window allowed.
        MmkvStore.getMmkv().encode("key_video_default_quality", "标清");
        MmkvStore.getMmkv().encode("key_allow_float_window_play", true);
        // The session is set only after the server records exist. The User carries the same token,
        // id and nickname, and its other fields are null, empty or zero.
        UserSession.instance.setToken("tk-" + userId).setUser(new User("tk-" + userId, userId, null, "Stu" + userId, "", 0, null, null, null, null));
    }

    /**
     * The tests edit the students and expired arrays through the object this returns and expect
     * the next room entry to see the change.
     */
    private JsonObject course() {
        return server.store.find("courses", "courseId", "601");
    }

    /** Enters a room as the app does (LiveRoomActivity.start) and waits for its status. */
    private LiveRoomActivity enter(long livePlanId) throws Exception {
        // start is given the Application, so Robolectric only records the intent.
        // getNextStartedActivity takes that intent back, and the room is built from exactly the
        // extras start put in.
        LiveRoomActivity.start(app, livePlanId);
        Intent intent = shadowOf(app).getNextStartedActivity();
        // setup runs create, start, post-create, resume and visible, so the room's view models and
        // fragments exist before the wait below.
        ActivityController<LiveRoomActivity> room = Robolectric.buildActivity(LiveRoomActivity.class, intent).setup();
        opened.add(room);
        LiveRoomActivity activity = room.get();
        // A room is returned only once its plan status has arrived. Callers then wait again for
        // the screen or dialog that this status selects.
        await(() -> LiveRoomActivity.getLivePlanViewModel(activity).livePlanStatus.getValue() != null);
        return activity;
    }

    /**
     * Polls at most 400 times, each time running pending main-looper tasks and then sleeping 20 ms
     * so that background threads can post their results. That gives about 8 s of real time. The
     * final assertion makes a timeout fail the test instead of letting it go on with the condition
     * false.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // One more idle after the check runs whatever the satisfied condition has just posted, so
        // the UI is in place for the assertions that follow.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    /** The first fragment of this type anywhere in the screen's fragment tree. */
    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        // Searches depth first, in each manager's own order, and returns the first fragment of the
        // type; for example, a dialog shown from a child fragment's manager is still found. A null
        // result is how tests assert that a dialog was dismissed or never shown.
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            // Children are searched only in added fragments, because getChildFragmentManager
            // throws on a fragment that is not attached.
            T child = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (child != null) return child;
        }
        return null;
    }

    /**
     * Counts log entries that equal "GET " plus the path exactly. A POST, or the same path with a
     * query string, is not counted.
     */
    private int received(String path) {
        int n = 0;
        synchronized (server.received) {
            // The lock keeps this loop from racing with requests that are still being appended to
            // the log.
            for (String r : server.received) if (r.equals("GET " + path)) n++;
        }
        return n;
    }

    @Test
    public void enteringAnEndedRoomJoinsItsGroupShowsTheTeacherOnceAWeekAndTheEndScreen() throws Exception {
        login();
        LiveRoomActivity room = enter(8103);
        FragmentManager fm = room.getSupportFragmentManager();
        // Waits for both the end screen and the IM group join, because the join completes apart
        // from the status request.
        await(() -> find(fm, LiveCompleteFragment.class) != null && room.isGroupJoined);
        assertEquals(7, LiveRoomActivity.getLivePlanViewModel(room).livePlanStatus.getValue().getStatus());
        assertEquals("room-8103", room.groupId);
        assertEquals(V2TIMManager.V2TIM_STATUS_LOGINED, V2TIMManager.getInstance().getLoginStatus());
        // This ended room offers no replay, so the end screen's canPlayback flag stays false.
        assertFalse(find(fm, LiveCompleteFragment.class).canPlayback);
        assertNotNull(find(fm, ContactTeacherDialogFragment.class));
        // Showing the contact-teacher dialog stores an expiry later than now under a key made of
        // the user and course 601. The second entry below relies on this key to suppress the
        // dialog.
        assertTrue(MmkvStore.getMmkv().getLong("key_contact_teacher_expire_" + userId + "_601", 0) > System.currentTimeMillis());
        assertTrue(received("/gyservice/api/live/getBaseInfo") > 0);

        // Within the week the teacher's QR code is not shown again.
        LiveRoomActivity again = enter(8103);
        await(() -> find(again.getSupportFragmentManager(), LiveCompleteFragment.class) != null);
        assertNull(find(again.getSupportFragmentManager(), ContactTeacherDialogFragment.class));
    }

    @Test
    public void aRoomNotOpenAnExpiredCourseAndAnUnboughtCourseShowADialogThatLeaves() throws Exception {
        login();
        // Room 8105's status leads to RoomHintDialog instead of a status fragment, and tapping its
        // icon finishes the room.
        LiveRoomActivity notOpen = enter(8105);
        RoomHintDialog hint = find(notOpen.getSupportFragmentManager(), RoomHintDialog.class);
        assertEquals("直播还未开始，请稍后再来", hint.binding.messageText.getText().toString());
        Finger.tap(hint.binding.iconImage);
        assertTrue(notOpen.isFinishing());

        // The expired array may not exist yet in the stored course, so it is created only when it
        // is missing, and this user is then added to it.
        if (!course().has("expired")) course().add("expired", new JsonArray());
        course().getAsJsonArray("expired").add(userId);
        // The count is taken before entry and compared after it, which shows that an expired
        // course keeps the room from fetching base info at all.
        int roomInfos = received("/gyservice/api/live/getBaseInfo");
        LiveRoomActivity expired = enter(8102);
        CourseExpireDialog dialog = find(expired.getSupportFragmentManager(), CourseExpireDialog.class);
        assertEquals("课程已过期，请联系老师", dialog.binding.expireText.getText().toString());
        assertEquals(roomInfos, received("/gyservice/api/live/getBaseInfo"));
        Finger.tap(dialog.binding.coverImage);
        assertTrue(expired.isFinishing());

        // JsonArray.remove matches by equality, so a new JsonPrimitive of the id drops this user
        // from students. He is still in expired, yet the test expects the purchase message, so not
        // being a student decides the status here.
        course().getAsJsonArray("students").remove(new JsonPrimitive(userId));
        LiveRoomActivity unbought = enter(8102);
        assertEquals(9, LiveRoomActivity.getLivePlanViewModel(unbought).livePlanStatus.getValue().getStatus());
        assertEquals("该课程需购买后观看，请联系老师",
                find(unbought.getSupportFragmentManager(), CourseExpireDialog.class).binding.expireText.getText().toString());
    }

    @Test
    public void waitingRoomSwitchesTheReminderOnOrAsksForNotifications() throws Exception {
        login();
        LiveRoomActivity room = enter(8101);
        await(() -> find(room.getSupportFragmentManager(), LiveWaitingFragment.class) != null);
        LiveWaitingFragment waiting = find(room.getSupportFragmentManager(), LiveWaitingFragment.class);
        // With notifications enabled, a tap stores the reminder under a key made of the user and
        // plan 8101, then turns the button into a disabled confirmation.
        Finger.tap(waiting.binding.btnPlayHint);
        assertTrue(MmkvStore.getMmkv().getBoolean("key_live_remind_status_" + userId + "_8101", false));
        assertEquals("提醒已开启", waiting.binding.btnPlayHint.getText().toString());
        assertFalse(waiting.binding.btnPlayHint.isEnabled());

        // With notifications off the switch asks to open the app's notification settings.
        login();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The NotificationManager shadow now reports notifications as off, which changes what a
        // tap on the reminder does.
        shadowOf(nm).setNotificationsEnabled(false);
        LiveRoomActivity other = enter(8101);
        await(() -> find(other.getSupportFragmentManager(), LiveWaitingFragment.class) != null);
        LiveWaitingFragment second = find(other.getSupportFragmentManager(), LiveWaitingFragment.class);
        // The button starts enabled because this new user has no reminder stored.
        assertTrue(second.binding.btnPlayHint.isEnabled());
        Finger.tap(second.binding.btnPlayHint);
        shadowOf(Looper.getMainLooper()).idle();
        // With notifications off, the tap stores nothing and shows a TipDialog instead.
        assertFalse(MmkvStore.getMmkv().getBoolean("key_live_remind_status_" + userId + "_8101", false));
        TipDialog tip = find(other.getSupportFragmentManager(), TipDialog.class);
        tip.getView().findViewById(R.id.confirm_button).performClick();
        // Confirming the TipDialog starts the system page for this app's notification settings,
        // and the Application's shadow records that intent.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
        shadowOf(nm).setNotificationsEnabled(true);
    }

    @Test
    public void endedRoomShowsTheLiveStatistics() throws Exception {
        login();
        LiveRoomActivity room = enter(8103);
        // The statistics come from their own request, so the wait covers both the end screen and a
        // non-null statisticInfo.
        await(() -> find(room.getSupportFragmentManager(), LiveCompleteFragment.class) != null
                && LiveRoomActivity.getLivePlanViewModel(room).statisticInfo.getValue() != null);
        LiveCompleteFragment end = find(room.getSupportFragmentManager(), LiveCompleteFragment.class);
        // Entering registers this user in room 8103's members array, and the shown watch count
        // must equal that array's size.
        JsonArray members = server.store.find("liveRooms", "livePlanId", "8103").getAsJsonArray("members");
        assertTrue(members.contains(new JsonPrimitive(userId)));
        assertEquals(String.valueOf(members.size()), end.binding.tvWatchCount.getText().toString());
        // The comment count of 40 and the like count of 128 come from the room's stored
        // statistics, not from this test's actions.
        assertEquals("40", end.binding.tvCommentCount.getText().toString());
        assertEquals("128", end.binding.tvLikeCount.getText().toString());
        // Each count stands under its own word.
        TextView[] counts = {end.binding.tvLiveTime, end.binding.tvWatchCount, end.binding.tvCommentCount, end.binding.tvLikeCount};
        int[] labels = {R.id.textView11, R.id.textView13, R.id.textView2, R.id.textView31};
        String[] words = {"直播时长", "观看人数", "评论数", "点赞数"};
        for (int i = 0; i < 4; i++) {
            View label = end.binding.getRoot().findViewById(labels[i]);
            assertEquals(words[i], ((TextView) label).getText().toString());
            // Each label's bottom must be at or above its count's top, and the count must have a
            // positive height, so every number is drawn beneath its own label.
            assertTrue(label.getBottom() <= counts[i].getTop() && counts[i].getTop() < counts[i].getBottom());
        }
        // Exactly one statistics request is made per entry, so a status arriving again does not
        // fetch the statistics a second time.
        assertEquals(1, received("/gyservice/api/live/getStatisticInfo"));
    }

    @Test
    public void teacherDialogShowsTheQrCodeAndClosesBackToTheRoom() throws Exception {
        login();
        LiveRoomActivity room = enter(8103);
        FragmentManager fm = room.getSupportFragmentManager();
        // Waits for TeacherWechatInfoFragment, which is reached through the dialog's child
        // managers, before the dialog's activeQrCode is read.
        await(() -> find(fm, TeacherWechatInfoFragment.class) != null);
        ContactTeacherDialogFragment dialog = find(fm, ContactTeacherDialogFragment.class);
        // The QR address is the server's pointApp base with the teacher image path appended.
        assertEquals(server.pointApp() + "/qr/teacher-wang.png", dialog.activeQrCode);
        // Tapping contactImage dismisses the dialog and returns to the room: showLiveData is true
        // and the activity is not finishing.
        Finger.tap(dialog.binding.contactImage);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(find(fm, ContactTeacherDialogFragment.class));
        RoomLiveViewModel ui = LiveRoomActivity.getUiEventViewModel(room);
        assertEquals(Boolean.TRUE, ui.showLiveData.getValue());
        assertFalse(room.isFinishing());
    }

    @Test
    public void liveRoomPlaysThroughTheServiceAndLeavesIntoTheFloatWindow() throws Exception {
        login();
        // The service is created directly and its binder is registered for bindService, so the
        // room binds to this instance and the test reads the same LivePlayer the room drives.
        LivePlayerService service = Robolectric.buildService(LivePlayerService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, LivePlayerService.class), service.onBind(new Intent()));
        LiveRoomActivity room = enter(8102);
        LivePlayer player = LivePlayerService.getController(service);
        // Waits until the room holds the binder and the player reports PLAYING.
        await(() -> room.playerBinder != null && player.state == PlayState.PLAYING);
        // login stored the middle quality as the default, and the room picks the stream whose url
        // ends in 720.
        assertEquals("rtmp://live.example/gysh/8102_720", player.url);
        // The room also starts the service with its group id as an extra. peekNextStartedService
        // reads that intent without removing it from the queue.
        assertEquals("room-8102", shadowOf(app).peekNextStartedService().getStringExtra("key_live_room_id"));

        // The player reports a lag (PLAY_WARNING_VIDEO_PLAY_LAG): the room suggests the next quality down, a tap plays it.
        player.onPlayEvent(2105, new Bundle());
        shadowOf(Looper.getMainLooper()).idle();
        RoomTipsLayout tips = find(room.getSupportFragmentManager(), LivePlayingFragment.class).binding.tipsLayout;
        assertEquals("网络不佳，建议切换到流畅", ((TextView) tips.findViewById(R.id.tv_tips_content)).getText().toString());
        // Tapping the tip's button restarts the player on the 540 stream; the wait covers the url
        // change and the return to PLAYING.
        Finger.tap(tips.findViewById(R.id.btn_tips_button));
        await(() -> "rtmp://live.example/gysh/8102_540".equals(player.url) && player.state == PlayState.PLAYING);

        // With overlay permission granted, closing the room hands playback to a float window
        // instead of asking the user.
        ShadowSettings.setCanDrawOverlays(true);
        Finger.tap(find(room.getSupportFragmentManager(), LivePlayingFragment.class).binding.imageView); // the room's close
        assertTrue(room.isFinishing());
        assertNotNull(service.getFloatView());
        // The service removes its float window when it gets a local broadcast with this action, so
        // getFloatView is null after the looper runs.
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("action_close_float_window"));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(service.getFloatView());
        // Overlay permission is put back to refused so that it is not left granted after this
        // test.
        ShadowSettings.setCanDrawOverlays(false);
    }

    @Test
    public void withoutOverlayPermissionLeavingAsksOnceAndARefusalIsKept() throws Exception {
        login();
        LivePlayerService service = Robolectric.buildService(LivePlayerService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, LivePlayerService.class), service.onBind(new Intent()));
        // An expiry of zero means no refusal is remembered, so leaving the room must ask the user.
        MmkvStore.getMmkv().encode("key_reject_float_window_expire", 0L);
        LiveRoomActivity room = enter(8102);
        await(() -> LivePlayerService.getController(service).state == PlayState.PLAYING);
        // Back is held while the TipDialog asks about the float window, so the activity is not
        // finishing yet.
        room.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(room.isFinishing());
        TipDialog ask = find(room.getSupportFragmentManager(), TipDialog.class);
        // Cancel counts as a refusal: the room finishes, an expiry later than now is stored so the
        // question is kept back, and no float window is made.
        ask.getView().findViewById(R.id.cancel_button).performClick();
        assertTrue(room.isFinishing());
        assertTrue(MmkvStore.getMmkv().getLong("key_reject_float_window_expire", 0) > System.currentTimeMillis());
        assertNull(service.getFloatView());
    }

    @Test
    public void replayPlaysTheRecordingAndShowsItsChatAsThePositionPassesIt() throws Exception {
        login();
        LiveRoomActivity room = enter(8104);
        // The replay room sets its own player field. The wait needs both the url and the loaded
        // chat history before time is advanced.
        await(() -> room.player != null && room.player.url != null
                && LiveRoomActivity.getLivePlanViewModel(room).chatHistory.getValue() != null);
        assertEquals("https://vod.example/gysh/8104_720.m3u8?duration=3600", room.player.url);
        RoomLiveViewModel ui = LiveRoomActivity.getUiEventViewModel(room);
        // Advances the looper clock by one second, eleven times, with short real sleeps for
        // background work. This moves the playback position past the recorded messages the test
        // expects, and exactly two of them are shown by then.
        for (int second = 0; second < 11; second++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(150);
        }
        // The playback chat list is filled only as the position passes each message, so it stays
        // null or empty until then.
        await(() -> ui.playbackChatLiveData.getValue() != null && !ui.playbackChatLiveData.getValue().isEmpty());
        List<String> shown = new ArrayList<>();
        for (PlaybackChatItem item : ui.playbackChatLiveData.getValue()) shown.add(item.getMsgContent());
        assertEquals(Arrays.asList("老师好", "这里的阴影怎么处理"), shown);
        PlaybackChatFragment chat = find(room.getSupportFragmentManager(), PlaybackChatFragment.class);
        // Binding the fragment's view again reaches its chat list; the adapter must hold the same
        // two items as the view model.
        assertEquals(2, FragmentPlaybackChatBinding.bind(chat.requireView()).chatList.getAdapter().getItemCount());
        // The chat record is fetched once for the whole replay, not once per second of playback.
        assertEquals(1, received("/im/record"));
    }

    @Test
    public void replaySpeedDialogSetsTheRateAndAVideoPointSeeksThePlayer() throws Exception {
        login();
        // This video point on plan 8104 runs from 600 to 900 seconds. It is stored before entry so
        // the room loads it along with the plan.
        JsonObject point = new JsonObject();
        point.addProperty("livePlanId", 8104);
        point.addProperty("id", 41);
        point.addProperty("title", "人物动态");
        point.addProperty("startTime", 600);
        point.addProperty("endTime", 900);
        server.store.list("videoPoints").add(point);
        LiveRoomActivity room = enter(8104);
        await(() -> room.player != null && room.player.url != null && LiveRoomActivity.getLivePlanViewModel(room).videoPoint.getValue() != null
                && LiveRoomActivity.getVodEventViewModel(room).playState.getValue() != null);
        PlaybackPortraitFragment replay = find(room.getSupportFragmentManager(), PlaybackPortraitFragment.class);
        // The speed and point controls are found by view tag inside the replay layout.
        Finger.tap(PlaybackPortraitFragment.getBinding(replay).videoUiLayout.findViewWithTag("key_speed_action"));
        // row returns null until the dialog exists and its list has laid out a row with that text,
        // so a single await covers both.
        await(() -> row(find(replay.getChildFragmentManager(), PortraitSpeedDialog.class), "1.5X") != null);
        Finger.tap(row(find(replay.getChildFragmentManager(), PortraitSpeedDialog.class), "1.5X"));
        await(() -> room.player.speed == PlaySpeed.SPEED_1_5);
        // A point seeks within the length the player has reported by now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Two seconds of looper time let the player report 3600 s, and the point's start of 600
        // lies within that length.
        await(() -> room.player.duration == 3600);

        // The point dialog lists the stored video points by title.
        Finger.tap(PlaybackPortraitFragment.getBinding(replay).videoUiLayout.findViewWithTag("key_point_action"));
        await(() -> row(find(replay.getChildFragmentManager(), PortraitPointDialog.class), "人物动态") != null);
        Finger.tap(row(find(replay.getChildFragmentManager(), PortraitPointDialog.class), "人物动态"));
        // Tapping the point seeks to its start. The check uses at least 600 because playback may
        // already have moved past it.
        await(() -> room.player.player.getCurrentPlaybackTime() >= 600);
    }

    /** The row of the dialog's list that shows this text. */
    private static View row(androidx.fragment.app.DialogFragment dialog, String text) {
        // Gives null for a missing dialog, for a dialog with no view yet and for one with no
        // RecyclerView. Only laid-out children are checked, so a row scrolled off screen is not
        // found.
        RecyclerView list = dialog == null || dialog.getView() == null ? null : first(dialog.getView(), RecyclerView.class);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            ArrayList<View> found = new ArrayList<>();
            // FIND_VIEWS_WITH_TEXT compares case-insensitively and accepts a contained match, so
            // "1.5X" also matches any row whose text includes it.
            list.getChildAt(i).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) return list.getChildAt(i);
        }
        return null;
    }

    /**
     * Returns the view itself if it is of the type, otherwise the first match among its
     * descendants searched depth first in child order, or null when there is none.
     */
    private static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        // The loop stops at once for a view that is not a ViewGroup, so a leaf view is checked
        // only against the type.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = first(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }
}
