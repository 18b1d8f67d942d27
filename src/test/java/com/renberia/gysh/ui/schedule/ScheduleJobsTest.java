/*
 * Robolectric tests for the schedule tab, the new-course badge, the all-courses pages by subject,
 * and course detail, run against the shared StubServer. @Before seeds a student, two courses,
 * their plans and two unseen base courses into the shared store. Each added object is recorded in
 * `added`, and @After removes them and tears down every activity opened through open, so the store
 * ends as it began. Plan times are relative to the current clock, so "yesterday", "now" and "in
 * two days" hold whenever the tests run. Pager pages are found by the tags "f" plus their
 * position, and rows by adapter position. Tests wait on them with awaitTrue, which moves the
 * paused clock in 20 ms steps.
 */
package com.renberia.gysh.ui.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import account.session.UserSession;
import app.course.subject.ScheduleTabFragment;
import app.course.subject.SubjectCourseFragment;
import app.main.tabs.ScheduleFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renberia.gysh.databinding.FragmentCommonListBinding;
import com.renberia.gysh.databinding.FragmentScheduleBinding;
import com.renberia.gysh.databinding.FragmentScheduleTabBinding;
import com.renberia.gysh.ui.everydaycourse.JaltaRaActivity;
import com.renberia.gysh.ui.liveroom.LiveRoomActivity;
import hx.account.page.LoginActivity;
import hx.account.User;

import java.time.Duration;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stub.server.StubServer;

/** J18 schedule tab, J19 new-course badge, J20 all courses by subject, J21 course detail. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleJobsTest {
    /**
     * Activities started from any fragment or screen are read from this application's shadow.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private StubServer server;
    private String userId;
    /** What this test adds to the shared store, taken out again after it. */
    private final List<Map.Entry<String, JsonObject>> added = new ArrayList<>();
    /**
     * Controllers are kept so clean can pause, stop and destroy every screen in that order.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();
    /**
     * Ids of the plan now live, the two courses and the first recorded lesson, compared later with
     * intent extras.
     */
    private long live, sketch, colour, lesson;

    /** A student of a live sketch course (subject 1: a plan yesterday, one on now, one in two days) and a recorded colour course (subject 2), with two new basic courses. */
    @Before
    public void seed() throws Exception {
        server = StubServer.shared();
        // A new id makes the user and token unique in the store that all tests share.
        userId = String.valueOf(server.store.newId());
        add("users", obj("userId", userId, "token", "tk-" + userId, "nickname", "Stu"));
        sketch = server.store.newId();
        colour = server.store.newId();
        add("courses", course(sketch, "素描进阶", 1, 3, false));
        add("courses", course(colour, "色彩小品", 2, 2, true));
        // Times are in seconds. The live plan started 60 s ago, the others one day before and two
        // days after; the colour lessons lie three days back.
        long now = System.currentTimeMillis() / 1000;
        plan(sketch, "昨天的静物", now - 86400, 1);
        live = plan(sketch, "正在直播的石膏像", now - 60, 2);
        plan(sketch, "后天的风景", now + 2 * 86400, 3);
        lesson = plan(colour, "调色", now - 3 * 86400, 1);
        plan(colour, "冷暖", now - 3 * 86400, 2);
        // Two base courses with seen false make the badge count 2. Their courseIds sketch+0 and
        // sketch+1 only need to differ.
        for (int i = 0; i < 2; i++) add("baseCourses", obj("userId", userId, "courseId", sketch + i, "seen", false));
        // The session is set last, so every screen the test opens starts as this student.
        UserSession.instance.setToken("tk-" + userId).setUser(new User("tk-" + userId, userId, null, "Stu", "", 0, null, null, null, null));
    }

    @After
    public void clean() {
        for (ActivityController<?> screen : opened) screen.pause().stop().destroy();
        // Removal finds the same JsonObject instance that was added, even if the server has
        // changed its fields since then.
        for (Map.Entry<String, JsonObject> entry : added) server.store.list(entry.getKey()).remove(entry.getValue());
    }

    @Test
    public void scheduleTabListsTodaysPlansAndUpcomingOnesAndOpensTheLiveRoom() throws Exception {
        ScheduleFragment schedule = schedule();
        // Position 1 is today's page. The wait ends once its row 1 is bound.
        RecyclerView today = await(schedule, 1);
        assertEquals(2, today.getAdapter().getItemCount());
        assertTrue(texts(row(today, 1)).contains("正在直播的石膏像"));
        row(today, 1).performClick();
        // The tap starts LiveRoomActivity with the id of the plan that is on now.
        Intent room = shadowOf(app).getNextStartedActivity();
        assertEquals(LiveRoomActivity.class.getName(), room.getComponent().getClassName());
        assertEquals(live, room.getLongExtra("key_live_plan_id", 0));

        // Once today's lesson is gone, a pull to refresh empties the list and says so.
        server.store.list("livePlans").remove(server.store.find("livePlans", "livePlanId", String.valueOf(live)));
        FragmentScheduleTabBinding todayTab = ((ScheduleTabFragment) schedule.getChildFragmentManager().findFragmentByTag("f1")).binding();
        // autoRefresh runs the same path as a pull, so the empty view must appear once the request
        // returns no rows.
        todayTab.refreshLayout.autoRefresh();
        awaitTrue(() -> todayTab.empty.getVisibility() == View.VISIBLE);
        assertEquals(0, ((BaseQuickAdapter<?, ?>) today.getAdapter()).getData().size());

        // Checking this radio button moves the date pager to position 2, the upcoming plans.
        schedule.<FragmentScheduleBinding>binding().radioGroupDate.check(com.renberia.gysh.R.id.button_tab_information);
        RecyclerView later = await(schedule, 2);
        assertTrue(texts(row(later, 1)).contains("后天的风景"));
        assertTrue(server.received.contains("GET /gyservice/api/course/livePlan/getLivePlanListByUser"));
    }

    @Test
    public void aGuestOpeningTheScheduleTabIsAskedToLogIn() throws Exception {
        // An empty token with User.GUEST is the signed-out state.
        UserSession.instance.setToken("").setUser(User.GUEST);
        int before = server.received.size();
        ScheduleFragment schedule = schedule();
        awaitTrue(() -> schedule.getChildFragmentManager().findFragmentByTag("f1") != null
                && ((ScheduleTabFragment) schedule.getChildFragmentManager().findFragmentByTag("f1")).getBinding() != null);
        FragmentScheduleTabBinding tab = ((ScheduleTabFragment) schedule.getChildFragmentManager().findFragmentByTag("f1")).binding();
        assertEquals(View.VISIBLE, tab.empty.getVisibility());
        assertTrue(texts(tab.empty).contains(app.getString(com.renberia.gysh.R.string.str_login_after_wonderful)));
        assertEquals(View.GONE, schedule.<FragmentScheduleBinding>binding().tvBadge.getVisibility());
        tab.empty.findViewById(com.renberia.gysh.R.id.empty_button).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // No request naming livePlan may be sent after the counted point, so a guest never queries
        // the schedule.
        for (String request : server.received.subList(before, server.received.size())) assertFalse(request, request.contains("livePlan"));
    }

    @Test
    public void newCourseBadgeShowsTheCountAndAClickClearsItAndOpensAllCourses() throws Exception {
        ScheduleFragment schedule = schedule();
        TextView badge = schedule.<FragmentScheduleBinding>binding().tvBadge;
        // The count "2" comes from the two unseen base courses seeded in seed.
        awaitTrue(() -> badge.getVisibility() == View.VISIBLE && "2".contentEquals(badge.getText()));
        badge.performClick();
        assertEquals(AllCourseActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        awaitTrue(() -> badge.getVisibility() == View.GONE);
        // The entries in `added` are the very objects in the store, so seen turning true shows the
        // server marked both of them.
        for (Map.Entry<String, JsonObject> entry : added) if (entry.getKey().equals("baseCourses")) assertTrue(entry.getValue().get("seen").getAsBoolean());
    }

    @Test
    public void aGuestLoggingInOnTheScheduleTabSeesTheNewCourseBadge() throws Exception {
        UserSession.instance.setToken("").setUser(User.GUEST);
        ScheduleFragment schedule = schedule();
        TextView badge = schedule.<FragmentScheduleBinding>binding().tvBadge;
        // Pending work runs first, so the badge is checked hidden only after the guest screen has
        // settled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, badge.getVisibility());
        // The login pages end by storing the signed-in student in the session.
        UserSession.instance.setToken("tk-" + userId).setUser(new User("tk-" + userId, userId, null, "Stu", "", 0, null, null, null, null));
        // The screen is not reopened; the badge must appear from the session change alone.
        awaitTrue(() -> badge.getVisibility() == View.VISIBLE && "2".contentEquals(badge.getText()));
    }

    @Test
    public void allCoursesShowsEverySubjectAndASubjectCourseOpensItsDetail() throws Exception {
        AllCourseActivity page = open(AllCourseActivity.class, null);
        awaitTrue(() -> page.getSupportFragmentManager().findFragmentByTag("f0") != null
                && row(list(page.getSupportFragmentManager().findFragmentByTag("f0")), 2) != null);
        // 全部, 素描, 色彩; the first page: the count row, both courses and the divider.
        assertEquals(3, page.getViewModel().getSubjectTabs().getValue().size());
        assertEquals(4, list(page.getSupportFragmentManager().findFragmentByTag("f0")).getAdapter().getItemCount());
        // Position 2 is the third tab, the colour subject; false switches it at once, without a
        // scroll animation.
        AllCourseActivity.getBinding(page).vpContent.setCurrentItem(2, false);
        awaitTrue(() -> page.getSupportFragmentManager().findFragmentByTag("f2") != null
                && row(list(page.getSupportFragmentManager().findFragmentByTag("f2")), 1) != null);
        // On a subject page, row 1 is the first course.
        View course = row(list(page.getSupportFragmentManager().findFragmentByTag("f2")), 1);
        assertTrue(texts(course).contains("色彩小品"));
        course.performClick();
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(CourseDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(colour, detail.getLongExtra("extra_courseId", 0));
    }

    @Test
    public void courseDetailOpensLivePlansInTheRoomAndRecordedLessonsInTheirPlayer() throws Exception {
        CourseDetailActivity liveCourse = open(CourseDetailActivity.class, new Intent(app, CourseDetailActivity.class).putExtra("extra_courseId", sketch));
        RecyclerView plans = liveCourse.findViewById(com.renberia.gysh.R.id.rv_list);
        // Plans were seeded with displayOrder 1, 2 and 3, so the live one (order 2) sits at
        // position 1 of three rows.
        awaitTrue(() -> row(plans, 2) != null);
        assertEquals(3, plans.getAdapter().getItemCount());
        row(plans, 1).performClick();
        assertEquals(live, shadowOf(app).getNextStartedActivity().getLongExtra("key_live_plan_id", 0));

        CourseDetailActivity recorded = open(CourseDetailActivity.class, new Intent(app, CourseDetailActivity.class).putExtra("extra_courseId", colour));
        RecyclerView lessons = recorded.findViewById(com.renberia.gysh.R.id.rv_list);
        awaitTrue(() -> row(lessons, 1) != null);
        // Row 0 is the lesson with displayOrder 1, the one whose id is held in lesson.
        assertTrue(texts(row(lessons, 0)).contains("第1节"));
        row(lessons, 0).performClick();
        Intent player = shadowOf(app).getNextStartedActivity();
        // An experience course (type 2) plays in the everyday-course player; a basic one would open BasicCourseActivity.
        assertEquals(JaltaRaActivity.class.getName(), player.getComponent().getClassName());
        // The player gets the lesson's plan id under the key live_plan_id, not key_live_plan_id.
        assertEquals(lesson, player.getLongExtra("live_plan_id", 0));
    }

    private ScheduleFragment schedule() {
        // A bare AppCompatActivity hosts the fragment in android.R.id.content; commitNow makes the
        // fragment's views exist before the method returns.
        AppCompatActivity host = open(AppCompatActivity.class, null);
        ScheduleFragment schedule = new ScheduleFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, schedule).commitNow();
        // MainActivity's pager lays the tab out in the pass that creates it, before the date pager's first frame.
        View content = host.findViewById(android.R.id.content);
        // Measuring with the content's current size as EXACTLY, then laying out, runs one full
        // layout pass now.
        content.measure(View.MeasureSpec.makeMeasureSpec(content.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(content.getHeight(), View.MeasureSpec.EXACTLY));
        content.layout(content.getLeft(), content.getTop(), content.getRight(), content.getBottom());
        return schedule;
    }

    /** The list of the schedule page at position once it shows rows. */
    private RecyclerView await(ScheduleFragment schedule, int position) throws InterruptedException {
        // The page counts as ready only once its tab fragment exists, its binding is created and
        // row 1 is bound.
        awaitTrue(() -> {
            Fragment tab = schedule.getChildFragmentManager().findFragmentByTag("f" + position);
            return tab != null && ((ScheduleTabFragment) tab).getBinding() != null
                    && row(((ScheduleTabFragment) tab).<FragmentScheduleTabBinding>binding().rvList, 1) != null;
        });
        return ((ScheduleTabFragment) schedule.getChildFragmentManager().findFragmentByTag("f" + position)).<FragmentScheduleTabBinding>binding().rvList;
    }

    private static RecyclerView list(Fragment page) {
        // Returns null while the page or its binding is missing; row turns that null into null, so
        // wait conditions can be polled before the page exists.
        return page == null || ((SubjectCourseFragment) page).getBinding() == null ? null : ((SubjectCourseFragment) page).<FragmentCommonListBinding>binding().rvList;
    }

    private <T extends android.app.Activity> T open(Class<T> type, Intent intent) {
        // setup takes the screen to resumed; the controller is kept so clean can destroy it.
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        opened.add(screen);
        return screen.get();
    }

    private void add(String list, JsonObject o) {
        server.store.list(list).add(o);
        // Every object added to the store is paired with its list name, so clean can remove it
        // after the test.
        added.add(new AbstractMap.SimpleEntry<>(list, o));
    }

    /**
     * Lists the current userId as a student, so it must be called after userId is set, as seed
     * does.
     */
    private JsonObject course(long id, String name, long subjectId, int type, boolean recorded) {
        JsonObject c = obj("courseId", id, "name", name, "subjectId", subjectId, "cover", "https://static.example/course/c.jpg", "type", type, "recorded", recorded);
        JsonArray students = new JsonArray();
        students.add(userId);
        c.add("students", students);
        return c;
    }

    private long plan(long courseId, String name, long startAt, int order) {
        long id = server.store.newId();
        // Goes through add, so the plan is removed after the test; the new id is returned for
        // checks against intent extras.
        add("livePlans", obj("livePlanId", id, "courseId", courseId, "name", name, "anchorName", "周老师", "startAt", startAt,
                "cover", "https://static.example/plan/p.jpg", "displayOrder", order, "homeworkRequirement", "", "exampleUrl", new JsonArray()));
        return id;
    }

    private static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        // Takes keys and values in turns. StubServer.GSON turns each value into a JSON tree, so
        // longs, booleans and arrays keep their types. An odd count fails on pairs[i + 1], and a
        // key that is not a String fails the cast.
        for (int i = 0; i < pairs.length; i += 2) o.add((String) pairs[i], StubServer.GSON.toJsonTree(pairs[i + 1]));
        return o;
    }

    private static void awaitTrue(BooleanSupplier done) throws InterruptedException {
        // At most 500 steps, each moving the looper clock 20 ms and sleeping 20 ms of real time,
        // so about 10 s on each clock before the assertion fails.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            // Layout passes wait for the next frame of the paused clock.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    private static View row(RecyclerView list, int position) {
        // A null list, or a position with no bound view holder yet, gives null rather than
        // failing.
        RecyclerView.ViewHolder holder = list == null ? null : list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** Every text shown in the view and its children. */
    private static List<String> texts(View view) {
        // Walks the tree depth first, so texts come in the order the layout nests them.
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        return texts;
    }
}
