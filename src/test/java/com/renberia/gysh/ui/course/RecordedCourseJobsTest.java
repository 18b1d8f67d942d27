/*
 * Drives the daily painting lesson screen and the basic course player end to end under
 * Robolectric, against the shared StubServer whose store already holds course 601, day lesson 7001
 * and its comments. Each test first signs in a new student with login, then opens a screen with
 * open. It polls with await until the asynchronous loads reach the views, then asserts on both the
 * views and the server's store or request log. shown reads whichever fragment sits in the player
 * holder, while child and row find nested fragments and bound list rows to tap.
 */
package com.renberia.gysh.ui.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import account.session.UserSession;
import app.course.playback.VideoFragmentLandscape;
import app.course.playback.VideoFragmentPortrait;
import app.jaltara.ExtraVideoDialog;
import app.jaltara.JaltaRaDescFragment;
import app.jaltara.LandscapeCourseFragment;
import app.jaltara.PaintingCommentFragment;
import app.jaltara.PortraitCourseFragment;
import app.player.model.VodPlayState;
import app.ui.dialog.banchat.listener.CourseExpireDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renberia.gysh.Finger;
import com.renberia.gysh.R;
import com.renberia.gysh.databinding.RvItemEveryPaintingCommentBinding;
import com.renberia.gysh.ui.basecourse.BasicCourseActivity;
import com.renberia.gysh.ui.everydaycourse.JaltaRaActivity;
import com.renberia.gysh.widget.LabelLayout;
import hx.account.User;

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

/** J34 the daily painting lesson (video, catalogue, homework upload, comments), J35 the basic course player. */
@RunWith(RobolectricTestRunner.class)
public class RecordedCourseJobsTest {
    /**
     * Set by login, so every test that reads the store or the request log must call login first.
     */
    private StubServer server;
    /**
     * Every controller built by open, so closeScreens can tear down exactly the screens this test
     * created.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /**
     * setup runs the activity through create, start and resume. The live_plan_id extra is the only
     * input the screens get here.
     */
    private <T extends Activity> T open(Class<T> type, long livePlanId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("live_plan_id", livePlanId);
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        opened.add(screen);
        return screen.get();
    }

    @After
    public void closeScreens() {
        // Destroys in lifecycle order so players and pending loads from one test are released
        // before the next test runs.
        for (ActivityController<?> screen : opened) screen.pause().stop().destroy();
    }

    /** A fresh student of the seeded courses, signed in; returns the user id. */
    private String login() throws Exception {
        // The shared server keeps its store across tests, so a new id per test keeps learners,
        // likes and comments from mixing with earlier runs.
        server = StubServer.shared();
        String id = String.valueOf(server.store.newId());
        JsonObject user = new JsonObject();
        user.addProperty("userId", id);
        user.addProperty("token", "tk-" + id);
        user.addProperty("nickname", "Stu" + id);
        server.store.list("users").add(user);
        // Enrols the student in course 601, which both course screens in this class belong to.
        server.store.find("courses", "courseId", "601").getAsJsonArray("students").add(id);
        // The session token equals the stored user's token "tk-" + id, so requests made by the app
        // match this user on the server.
        UserSession.instance.setToken("tk-" + id).setUser(new User("tk-" + id, id, null, "Stu" + id, "", 0, null, null, null, null));
        return id;
    }

    /**
     * Polls up to 500 times, idling the main looper and sleeping 20 ms each round, which is about
     * 10 seconds. This lets background responses post their results to the main thread. A final
     * idle and assert make a timeout fail the test instead of passing silently.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    private static <F extends Fragment> F child(Fragment parent, Class<F> type) {
        // Skips fragments whose view is not created yet or already gone. It returns null when none
        // match, which callers inside await read as "not yet".
        for (Fragment f : parent.getChildFragmentManager().getFragments()) if (type.isInstance(f) && f.getView() != null) return type.cast(f);
        return null;
    }

    /**
     * Same search as the fragment overload, but over the activity's own fragment manager. Dialogs
     * added at activity level, such as the expiry dialog, are found here.
     */
    private static <F extends Fragment> F child(FragmentActivity screen, Class<F> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) if (type.isInstance(f) && f.getView() != null) return type.cast(f);
        return null;
    }

    private static Fragment shown(FragmentActivity screen) {
        // The player holder is the one container the screens swap between portrait and landscape
        // fragments, so this always reflects the current page.
        return screen.getSupportFragmentManager().findFragmentById(R.id.player_holder);
    }

    private static View row(RecyclerView list, int position) {
        // A row that is off screen or not laid out yet has no holder, so callers scroll or poll
        // before touching it.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    @Test
    public void dailyLessonPlaysItsVideoListsTheExtrasAndOpensTheHomeworkPicker() throws Exception {
        String id = login();
        JaltaRaActivity screen = open(JaltaRaActivity.class, 7001);
        // Waits for the portrait page, its description child and the second extra-video row all at
        // once. Later lines tap that row without further checks.
        await(() -> shown(screen) instanceof PortraitCourseFragment && child(shown(screen), JaltaRaDescFragment.class) != null
                && row(child(shown(screen), JaltaRaDescFragment.class).binding.rvExtraVideo, 1) != null);
        JaltaRaDescFragment desc = child(shown(screen), JaltaRaDescFragment.class);
        assertEquals("https://vod.example/day/7001.mp4?duration=600", screen.getPlayer().url);
        assertEquals("第一课 几何体", desc.binding.fourthTextView.getText().toString());
        // Opening the lesson records this student among the lesson's learners on the server.
        assertTrue(server.store.find("dayLessons", "livePlanId", "7001").getAsJsonArray("learners").contains(new com.google.gson.JsonPrimitive(id)));
        assertTrue(desc.binding.tvLearnCount.getText().toString().endsWith("人已学"));
        assertEquals("拓展视频2", ((TextView) row(desc.binding.rvExtraVideo, 1).findViewById(R.id.titleTextView)).getText().toString());

        // An extra video plays in the same player; upload homework checks the limit, then picks an image.
        Finger.tap(row(desc.binding.rvExtraVideo, 1));
        // The same player object now holds the second extra's URL, so no new player screen was
        // opened.
        assertEquals("https://vod.example/day/7001-extra2.mp4?duration=120", screen.getPlayer().url);
        desc.binding.firstTextView.performClick();
        await(() -> desc.getChildFragmentManager().findFragmentByTag("SelectImageDialog") != null);
        // The request log shows the limit check reached the server before the picker appeared.
        assertTrue(server.received.contains("GET /gyservice/api/homework/submitLimitCheck"));

        // A label and sharing open WeChat mini programs (no WeChat on this device); full screen lists the extras in a panel.
        await(() -> desc.binding.courseLabelLayout.<LabelLayout>findViewById(R.id.labelLayout).labelViews.size() == 3);
        desc.binding.courseLabelLayout.<LabelLayout>findViewById(R.id.labelLayout).labelViews.get(2).performClick();
        assertEquals("请安装微信客户端", ShadowToast.getTextOfLatestToast());
        // Clearing the toast makes the next assertion prove the share click raised its own toast,
        // not a leftover one.
        ShadowToast.reset();
        PortraitCourseFragment portrait = (PortraitCourseFragment) shown(screen);
        portrait.binding.linearLayout.performClick();
        assertEquals("请安装微信客户端", ShadowToast.getTextOfLatestToast());
        // The full-screen control is found by its tag, and tapping it makes the screen replace the
        // holder's fragment with the landscape one.
        Finger.tap(portrait.binding.videoUiLayout.findViewWithTag("key_fullscreen_action"));
        await(() -> shown(screen) instanceof LandscapeCourseFragment && shown(screen).getView() != null);
        LandscapeCourseFragment landscape = (LandscapeCourseFragment) shown(screen);
        Finger.tap(landscape.binding.videoUiLayout.findViewWithTag("key_video_list"));
        // The extra-video panel is a child of the landscape fragment, so it is searched there and
        // not on the activity.
        await(() -> child(landscape, ExtraVideoDialog.class) != null && row(child(landscape, ExtraVideoDialog.class).binding.videoList, 0) != null);
        Finger.tap(row(child(landscape, ExtraVideoDialog.class).binding.videoList, 0));
        // Row 0 of the panel plays the first extra, in the same player again.
        assertEquals("https://vod.example/day/7001-extra1.mp4?duration=120", screen.getPlayer().url);
    }

    @Test
    public void dailyLessonCommentsArePostedAndLikedButAnEmptyOneIsNotSent() throws Exception {
        String id = login();
        JaltaRaActivity screen = open(JaltaRaActivity.class, 7001);
        await(() -> shown(screen) instanceof PortraitCourseFragment && child(shown(screen), PaintingCommentFragment.class) != null
                && row(child(shown(screen), PaintingCommentFragment.class).binding.rvList, 0) != null);
        PortraitCourseFragment portrait = (PortraitCourseFragment) shown(screen);
        RecyclerView list = child(portrait, PaintingCommentFragment.class).binding.rvList;
        // Count of comments loaded before any change; it must be at least 2 because position
        // before - 2 is used below.
        int before = list.getAdapter().getItemCount();
        assertTrue(before >= 2);
        // Tab 1's title carries the comment count, so it is compared against the adapter's count.
        assertEquals("评论(" + before + ")", portrait.binding.tabLayout.getTabAt(1).getText());

        // The newest comment heads the list; a like counts on the server and on the row, twice undoes it.
        JsonArray likes = server.store.find("lessonComments", "id", "5002").getAsJsonArray("likes");
        int likesBefore = likes.size();
        // With newest first, position before - 2 is where the test expects comment 5002. For
        // example, with 3 comments that is row 1. Scrolling first makes the row bound.
        list.scrollToPosition(before - 2);
        await(() -> row(list, before - 2) != null);
        // The click on the iv_share view is what toggles the like, as the following awaits on the
        // server and the row show.
        row(list, before - 2).findViewById(R.id.iv_share).performClick();
        await(() -> likes.size() == likesBefore + 1);
        // Binding the existing row view reads the like count the adapter shows for that comment.
        await(() -> RvItemEveryPaintingCommentBinding.bind(row(list, before - 2)).tvLikeCount.getText().toString().equals(String.valueOf(likesBefore + 1)));
        row(list, before - 2).findViewById(R.id.iv_share).performClick();
        // A second click returns the server's like count to where it began.
        await(() -> likes.size() == likesBefore);

        // Nothing typed: send stays off. Typed: the comment is stored, heads the list and counts.
        portrait.binding.etSendContent.setText("");
        // textView acts as the send control here, and stays disabled while the input is empty, so
        // nothing is posted.
        assertFalse(portrait.binding.textView.isEnabled());
        portrait.binding.etSendContent.setText("我也画了一个");
        assertTrue(portrait.binding.textView.isEnabled());
        portrait.binding.textView.performClick();
        // The list grows by exactly one once the post succeeds.
        await(() -> list.getAdapter().getItemCount() == before + 1);
        JsonArray stored = server.store.list("lessonComments");
        // The server appends new comments to the end of its list, while the screen shows them at
        // the top.
        JsonObject mine = stored.get(stored.size() - 1).getAsJsonObject();
        assertEquals(id, mine.get("userId").getAsString());
        list.scrollToPosition(0);
        await(() -> row(list, 0) != null && "我也画了一个".equals(RvItemEveryPaintingCommentBinding.bind(row(list, 0)).tvComment.getText().toString()));
        assertEquals("评论(" + (before + 1) + ")", portrait.binding.tabLayout.getTabAt(1).getText());
        // The input is emptied after a successful send.
        assertEquals("", portrait.binding.etSendContent.getText().toString());
    }

    /** A replay of course 601 at the given stage, among the live rooms the status and the detail are read from. */
    private long room(int stage) {
        // One new id serves as the plan id, in both replay URLs and in the room id, so the
        // screen's requests for this plan find this room.
        long planId = server.store.newId();
        JsonObject urls = new JsonObject();
        // The test later expects the duration text "00:30:00", which is these 1800 seconds shown
        // as hours, minutes and seconds.
        urls.addProperty("Url720", "https://vod.example/gysh/" + planId + "_720.m3u8?duration=1800");
        urls.addProperty("Url1080", "https://vod.example/gysh/" + planId + "_1080.m3u8?duration=1800");
        JsonObject room = new JsonObject();
        room.addProperty("livePlanId", planId);
        room.addProperty("courseId", 601);
        room.addProperty("stage", stage);
        room.addProperty("roomId", "room-" + planId);
        room.addProperty("title", "速写回放");
        room.add("vodUrls", urls);
        room.add("members", new JsonArray());
        // Added to liveRooms, where the player's status and detail requests for this plan are
        // answered from.
        server.store.list("liveRooms").add(room);
        return planId;
    }

    @Test
    public void basicCoursePlaysThePlanReplayAndSwitchesToFullScreenAndBack() throws Exception {
        login();
        long planId = room(8);
        BasicCourseActivity screen = open(BasicCourseActivity.class, planId);
        // The title fills in only after the detail loads, so its length is polled along with the
        // page being shown.
        await(() -> shown(screen) instanceof VideoFragmentPortrait && shown(screen).getView() != null
                && ((VideoFragmentPortrait) shown(screen)).binding.titleText.length() > 0);
        VideoFragmentPortrait portrait = (VideoFragmentPortrait) shown(screen);
        assertEquals("速写回放", portrait.binding.titleText.getText().toString());
        // Of the two replay URLs the player was given the _1080 one.
        assertTrue(screen.getPlayer().url.contains("_1080"));
        await(() -> screen.getPlayer().state == VodPlayState.PLAYING);
        // Advances the main looper by two seconds of simulated time so the player UI has updated
        // its duration text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("00:30:00", ((TextView) portrait.binding.videoUi.findViewById(R.id.tv_video_duration)).getText().toString());
        // While it plays the centre button is hidden: a tap on the video pauses, a second one plays on.
        Finger.tap(portrait.binding.videoUi.findViewById(R.id.holder_video_view));
        assertEquals(VodPlayState.PAUSE, screen.getPlayer().state);
        Finger.tap(portrait.binding.videoUi.findViewById(R.id.holder_video_view));
        assertEquals(VodPlayState.PLAYING, screen.getPlayer().state);

        Finger.tap(portrait.binding.videoUi.findViewWithTag("key_fullscreen_action"));
        await(() -> shown(screen) instanceof VideoFragmentLandscape && shown(screen).getView() != null);
        // Full screen asks the activity for landscape orientation as well as swapping the page.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, screen.getRequestedOrientation());
        assertEquals("速写回放", ((VideoFragmentLandscape) shown(screen)).binding.titleText.getText().toString());
        // The back arrow asks for portrait again; the system's rotation then shows the portrait page, as back does here.
        Finger.tap(((VideoFragmentLandscape) shown(screen)).binding.backButton);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, screen.getRequestedOrientation());
        screen.onBackPressed();
        await(() -> shown(screen) instanceof VideoFragmentPortrait && shown(screen).getView() != null);
        // Back from landscape returns to the portrait page and does not finish the screen.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void basicCourseOfAnExpiredStudentShowsTheExpiryAndClosesWithIt() throws Exception {
        String id = login();
        long planId = room(8);
        JsonObject course = server.store.find("courses", "courseId", "601");
        // The expired array may be absent from the seeded course, so it is created on first use.
        // Later tests on the shared store add to the same array.
        if (!course.has("expired")) course.add("expired", new JsonArray());
        course.getAsJsonArray("expired").add(id);
        BasicCourseActivity screen = open(BasicCourseActivity.class, planId);
        await(() -> child(screen, CourseExpireDialog.class) != null);
        // No player page is placed in the holder for an expired student.
        assertEquals(null, shown(screen));
        CourseExpireDialog dialog = child(screen, CourseExpireDialog.class);
        assertEquals(screen.getString(R.string.course_expire), dialog.binding.expireText.getText().toString());
        // Tapping the dialog's cover image finishes the activity.
        Finger.tap(dialog.binding.coverImage);
        assertTrue(screen.isFinishing());
    }
}
