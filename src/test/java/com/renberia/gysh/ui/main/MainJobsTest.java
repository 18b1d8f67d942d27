/*
 * Tests the main screen under Robolectric against the shared stub server: launch from the splash,
 * the home tab's cards and works, the Mine tab, an expired session and opened push notifications.
 * Each test starts as a guest; signIn puts a user in the server's store and in UserSession before
 * a screen opens. Screens are opened through openMain and destroyed after each test. Tests wait on
 * asynchronous results with await, which advances the paused main looper and also sleeps so work
 * on other threads can go on. Records a test adds to the shared store are removed again where
 * later tests would see them.
 */
package com.renberia.gysh.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import account.session.UserSession;
import app.core.PrivacyManager;
import app.push.callback.PushConfig;
import com.alibaba.sdk.android.push.MessageReceiver;
import com.google.gson.JsonObject;
import com.privenix.privacy.protocol.ProtocolDialog;
import com.renberia.gysh.Finger;
import com.renberia.gysh.R;
import com.renberia.gysh.databinding.FragmentHomeBinding;
import com.renberia.gysh.databinding.FragmentMineBinding;
import com.renberia.gysh.databinding.LayoutEveryPaintingBinding;
import com.renberia.gysh.databinding.LayoutHomeCard1Binding;
import excellent.work.HomeFragment;
import hx.account.User;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import stub.server.StubServer;

/** J1 launch, J15-J17 home tab, J39 Mine tab, J14 session expiry, J44 push open. */
@RunWith(RobolectricTestRunner.class)
public class MainJobsTest {
    /**
     * The application of the current test; receivers registered on it and activities it starts are
     * checked through its shadow.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private StubServer server;
    /**
     * Controllers of every main screen opened in the current test, in opening order; the push test
     * delivers a new intent to the last one.
     */
    private final List<ActivityController<MainActivity>> opened = new ArrayList<>();

    @Before
    public void guest() throws Exception {
        // The same server instance serves all tests, so its store and its received request list
        // carry over between them.
        server = StubServer.shared();
        // Local broadcasts go to this test's application, not to the one that first asked for them.
        java.lang.reflect.Field local = LocalBroadcastManager.class.getDeclaredField("mInstance");
        local.setAccessible(true);
        local.set(null, null);
        // Every test begins signed out with an empty token; signIn replaces this session.
        UserSession.instance.setToken("").setUser(User.GUEST);
    }

    /**
     * Polls the condition up to 250 times; each round advances the main looper's clock by 20 ms
     * and sleeps 20 ms of real time, so a condition that never holds fails after about 5 seconds.
     * The final idle runs what is still queued, then the assertion fails the test if the condition
     * is still false.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    /** Signs in the server's user id (created without courses when missing) and returns it. */
    private JsonObject signIn(String id) {
        // Reuses the stored user when present, so its nickname and token are kept.
        JsonObject user = server.store.find("users", "userId", id);
        // A new user gets the nickname "New" plus its id, e.g. id 42 gives "New42", and no course.
        if (user == null) {
            user = new JsonObject();
            user.addProperty("userId", id);
            user.addProperty("nickname", "New" + id);
            server.store.list("users").add(user);
        }
        // A missing or empty token becomes "tk-" plus the id, e.g. "tk-42", so the session and the
        // server record hold the same token.
        if (user.get("token") == null || user.get("token").getAsString().isEmpty()) user.addProperty("token", "tk-" + id);
        String token = user.get("token").getAsString();
        // The session's user is built from the token, the id and the stored nickname; the other
        // fields stay empty or zero.
        UserSession.instance.setToken(token).setUser(new User(token, id, null, user.get("nickname").getAsString(), null, 0, null, null, null, null));
        return user;
    }

    /** Opens the main screen; it is destroyed after the test, so it stops reacting to what later tests do. */
    private MainActivity openMain(Intent intent) {
        // setup() takes the activity through create, start and resume; a null intent is allowed
        // and gives the default launch intent.
        opened.add(Robolectric.buildActivity(MainActivity.class, intent).setup());
        return opened.get(opened.size() - 1).get();
    }

    @After
    public void closeScreens() {
        // Each screen is taken down in the lifecycle order pause, stop, destroy.
        for (ActivityController<MainActivity> screen : opened) screen.pause().stop().destroy();
    }

    private static HomeFragment home(MainActivity main) {
        // ViewPager2's fragment adapter tags its pages "f" plus the item id, so "f0" is the first
        // tab's fragment.
        return (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("f0");
    }

    private static TextView dayLesson(MainActivity main) {
        return home(main).paintingBinding.tvWorkEveryRightName;
    }

    private static LayoutHomeCard1Binding card(MainActivity main) {
        // Binding looks the card's views up by id inside the home fragment's root view, so no new
        // views are inflated.
        return LayoutHomeCard1Binding.bind(home(main).requireView());
    }

    /** The excellent-work list once it shows the server's works. */
    private static RecyclerView works(MainActivity main) throws InterruptedException {
        // The first child fragment of the home page holds the works list as its root view.
        Fragment page = home(main).getChildFragmentManager().getFragments().get(0);
        RecyclerView list = (RecyclerView) page.requireView();
        // Waits until the adapter has the two works the server holds.
        await(() -> list.getAdapter().getItemCount() == 2);
        // Without an explicit measure and layout at 1080 by 4000 pixels no view holders are
        // created, and findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    private Intent started(MainActivity from) {
        // Taking the next started activity removes it from the shadow's queue, so repeated calls
        // return successive starts.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // texts measured as on a device, so the dialog takes its real size
    public void launchShowsTheThreeTabsAndAGuestsHome() throws Exception {
        // The splash screen finishes itself during setup and starts the main screen; that start
        // intent is used to open it.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(splash.isFinishing());
        MainActivity main = openMain(shadowOf(splash).getNextStartedActivity());
        ProtocolDialog privacy = null;
        // If more than one protocol dialog was shown, the last one found is used.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof ProtocolDialog) privacy = (ProtocolDialog) d;
        // Agreeing is what lets the privacy flag become true below.
        privacy.findViewById(R.id.tv_agree).performClick();
        assertTrue(PrivacyManager.instance.isUserAgreed());
        PushConfig.enabled = true; // push registers once a process; other tests start anew
        String[] titles = {"首页", "课表", "我的"};
        int[] tabs = {R.id.tab_home, R.id.tab_schedule, R.id.tab_mine};
        // Checks the label inside each of the three tab views against the expected title at the
        // same index.
        for (int i = 0; i < 3; i++) {
            assertEquals(titles[i], ((TextView) main.findViewById(tabs[i]).findViewById(R.id.tv_tab_item)).getText().toString());
        }
        // A guest's home: the ad card, the day's last painting, today's praised works.
        await(() -> "第一课 色环".contentEquals(dayLesson(main).getText()));
        assertEquals("新人专享", card(main).tvCard1TypeTitle.getText().toString());
        FragmentHomeBinding binding = FragmentHomeBinding.bind(home(main).requireView());
        // The praised-works count arrives after the lesson, so it is awaited separately.
        await(() -> binding.tvSubmitWorkCount.getText().toString().equals("今日已有 1 幅作品被老师表扬"));
        assertEquals(2, works(main).getAdapter().getItemCount());
        // The update check on start offers the server's newer release.
        await(() -> main.getSupportFragmentManager().findFragmentByTag("UpdateDialog") != null);
        // The update offer is a dialog fragment found by its tag; its dialog holds the buttons.
        Dialog update = ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("UpdateDialog")).getDialog();
        TextView later = update.findViewById(R.id.cancel_view);
        assertEquals("以后再说", later.getText().toString());
        Finger.tap(later);
        // Tapping the later button dismisses the dialog and removes its fragment.
        assertNull(main.getSupportFragmentManager().findFragmentByTag("UpdateDialog"));
    }

    @Test
    public void homeShowsTheDaysPaintingsChangesOneAndRefreshesTheTopCard() throws Exception {
        // A fresh user id from the store, so this user has no history from other tests.
        String id = signIn(String.valueOf(server.store.newId())).get("userId").getAsString();
        JsonObject course = new JsonObject();
        course.addProperty("courseId", server.store.newId());
        // The course lists the new user among its students, which gives a signed-in user's home
        // instead of a guest's.
        course.add("students", new com.google.gson.JsonArray());
        course.getAsJsonArray("students").add(id);
        server.store.list("courses").add(course);
        MainActivity main = openMain(null);
        await(() -> "第一课 色环".contentEquals(dayLesson(main).getText()));
        LayoutEveryPaintingBinding painting = home(main).paintingBinding;
        assertEquals("快来提交今天的作品吧", painting.tvWorkCountPrefix.getText().toString());
        // With no works submitted yet, the number view is hidden and only the prompt is shown.
        assertEquals(View.GONE, painting.tvWorkCountNumber.getVisibility());
        assertEquals("去看看优秀课程", card(main).tvCard1Title.getText().toString());
        // The refresh button replaces the shown painting with another of the day's lessons.
        painting.viewClickRefresh.performClick();
        await(() -> "第一课 几何体".contentEquals(dayLesson(main).getText()));
        assertEquals("先画出立方体的三个面，再加明暗", painting.tvWorkTime.getText().toString());
        // The creator count must be a positive number without leading zero, followed by its label.
        assertTrue(painting.tvWorkCreatePersonCount.getText().toString().matches("[1-9][0-9]*人已创作"));

        JsonObject plan = new JsonObject();
        plan.addProperty("livePlanId", server.store.newId());
        plan.add("courseId", course.get("courseId"));
        plan.addProperty("name", "第一课 光影");
        // The plan starts one hour after now; the time is in seconds, so milliseconds are divided
        // by 1000.
        plan.addProperty("startAt", System.currentTimeMillis() / 1000 + 3600);
        plan.addProperty("cover", "https://static.example/plan/7999.jpg");
        server.store.list("livePlans").add(plan);
        try {
            // A pull-to-refresh reloads the home page, so the new plan reaches the top card.
            FragmentHomeBinding.bind(home(main).requireView()).refreshLayout.autoRefresh();
            await(() -> "1节直播课更新啦".contentEquals(card(main).tvCard1Title.getText()));
            // The plan card's button takes the user to the schedule tab.
            card(main).button.performClick();
            await(() -> ((ViewPager2) main.findViewById(R.id.vp_content)).getCurrentItem() == 1);
        } finally {
            // The plan is removed even when an assertion fails, so other tests do not see it in
            // the shared store.
            server.store.list("livePlans").remove(plan);
        }
    }

    @Test
    public void topCardOpensTheAdPageAndTheLessonAndAGuestIsAskedToLogIn() throws Exception {
        MainActivity guest = openMain(null);
        // Waits until the home page has loaded before clicking.
        await(() -> dayLesson(guest).length() > 0);
        // A guest tapping the ad picture is sent to the login page instead.
        card(guest).roundedImageView1.performClick();
        assertEquals("hx.account.page.LoginActivity", started(guest).getComponent().getClassName());

        signIn(String.valueOf(server.store.newId()));
        MainActivity main = openMain(null);
        // The ad picture's click listener is set only after the data loads, so the wait also needs
        // it.
        await(() -> dayLesson(main).length() > 0 && card(main).roundedImageView1.hasOnClickListeners());
        card(main).roundedImageView1.performClick();
        Intent web = started(main);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The ad's picture and page come from the server.
        String page = web.getStringExtra("extra_web_url");
        // The page address is built from the stub server's base address.
        assertEquals(server.pointApp() + "/ad/new-user.html", page);
        // Opens a real connection to confirm the stub server serves the ad page.
        assertEquals(200, ((java.net.HttpURLConnection) new java.net.URL(page).openConnection()).getResponseCode());
        // Entries in the received list have the form of method, space and path.
        await(() -> server.received.contains("GET /ad/new-user.jpg"));
        home(main).paintingBinding.viewOne.performClick();
        // The lesson view opens the live plan with id 7003.
        assertEquals(7003L, started(main).getLongExtra("live_plan_id", 0));
    }

    @Test
    public void excellentWorksAreLikedAndOpenedAndAGuestIsAskedToLogIn() throws Exception {
        MainActivity guest = openMain(null);
        // A guest's like on the first work sends them to login rather than liking.
        works(guest).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cl_like).performClick();
        assertEquals("hx.account.page.LoginActivity", started(guest).getComponent().getClassName());

        String id = signIn(String.valueOf(server.store.newId())).get("userId").getAsString();
        MainActivity main = openMain(null);
        RecyclerView list = works(main);
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        // The first work's author is the stored user "10002", shown by nickname.
        assertEquals(server.store.find("users", "userId", "10002").get("nickname").getAsString(), ((TextView) first.findViewById(R.id.author_text)).getText().toString());
        List<Intent> heard = new ArrayList<>();
        // Listens on the current test's local broadcast manager for the like update the screen
        // sends.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                heard.add(intent);
            }
        }, new IntentFilter("action_update_homework_like_info"));
        JsonObject work = server.store.find("homeworks", "homeworkId", "9101");
        first.findViewById(R.id.cl_like).performClick();
        // Waits for exactly one like broadcast.
        await(() -> heard.size() == 1);
        // The like reached the server: the work's likes array now holds the user's id.
        assertTrue(work.getAsJsonArray("likes").contains(new com.google.gson.JsonPrimitive(id)));
        // The holder at position 0 is looked up again to read the updated count.
        assertEquals("1", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.num_text_view)).getText().toString());
        // Takes the like back out of the shared store so later tests see the work unliked.
        work.getAsJsonArray("likes").remove(new com.google.gson.JsonPrimitive(id));

        first.performClick();
        // Clicking the work itself opens its detail with the work's id and source type.
        Intent detail = started(main);
        assertEquals(9101L, detail.getLongExtra("key_homework_id", 0));
        assertEquals("SOURCE_OUTER_USER", detail.getStringExtra("key_homework_from_type"));
    }

    @Test
    public void mineTabShowsTheGuestsLoginRowOrTheUserAndOpensItsRows() throws Exception {
        MainActivity guest = openMain(null);
        guest.findViewById(R.id.tab_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // "f2" is the third tab's fragment, the Mine page.
        FragmentMineBinding row = FragmentMineBinding.bind(guest.getSupportFragmentManager().findFragmentByTag("f2").requireView());
        assertEquals("点击登录", row.tvName.getText().toString());
        // A guest sees no edit row.
        assertEquals(View.GONE, row.llModify.getVisibility());
        row.tvName.performClick();
        assertEquals("hx.account.page.LoginActivity", started(guest).getComponent().getClassName());

        // Uses the existing user "10002" so its stored nickname is shown.
        JsonObject user = signIn("10002");
        MainActivity main = openMain(null);
        main.findViewById(R.id.tab_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        FragmentMineBinding mine = FragmentMineBinding.bind(main.getSupportFragmentManager().findFragmentByTag("f2").requireView());
        assertEquals(user.get("nickname").getAsString(), mine.tvName.getText().toString());
        assertEquals(View.VISIBLE, mine.llModify.getVisibility());
        View[] rows = {mine.avatarImage, mine.infoLayout, mine.menuLayout, mine.footerLayout};
        // This local array hides the field of the same name; it holds the simple class names each
        // row should open, in the same order as the rows.
        String[] opened = {"UserModifyActivity", "AllCourseActivity", "MyHomeworkActivity", "SettingActivity"};
        for (int i = 0; i < rows.length; i++) {
            rows[i].performClick();
            // Matching on a dot plus the name checks the whole simple class name.
            assertTrue(started(main).getComponent().getClassName().endsWith("." + opened[i]));
        }
    }

    @Test
    public void anEndedSessionRestartsTheMainScreenOnceAsTheGuest() throws Exception {
        JsonObject user = signIn(String.valueOf(server.store.newId()));
        // Only the server's record loses its token; the session still holds the old one, so the
        // screen's requests use a token the server no longer has.
        user.addProperty("token", "");
        // Requests made before this point are skipped by the later check.
        int asked = server.received.size();
        openMain(null);
        await(() -> User.GUEST.equals(UserSession.currentUser));
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent restart = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        // The restart clears the task, so the old main screen does not stay behind it.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // The other requests that failed the same way restart nothing more.
        await(() -> server.received.subList(asked, server.received.size()).contains("GET /gyservice/api/homework/getPraisedListByStudent"));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void anOpenedLivePushOpensTheRoomAndAnUnknownPageNothing() throws Exception {
        // The extra map is a JSON object whose payload is itself a JSON string, hence the escaped
        // quotes.
        Intent opened = new Intent(MessageReceiver.ACTION_NOTIFICATION_OPENED).setPackage(app.getPackageName())
                .putExtra("extraMap", "{\"jumpPage\":\"live\",\"payload\":\"{\\\"livePlanId\\\":7002}\"}");
        List<Long> heard = new ArrayList<>();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                heard.add(intent.getLongExtra("key_live_plan_id", 0));
            }
        }, new IntentFilter("action_go_to_live_room"));
        // The broadcast is delivered when the main looper idles; the receiver then starts the main
        // screen through the application.
        app.sendBroadcast(opened);
        shadowOf(Looper.getMainLooper()).idle();
        // The main screen is opened with the intent the push receiver started.
        MainActivity main = openMain(shadowOf(app).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        Intent room = started(main);
        assertEquals("com.renberia.gysh.ui.liveroom.LiveRoomActivity", room.getComponent().getClassName());
        assertEquals(7002L, room.getLongExtra("key_live_plan_id", 0));
        // The live-room broadcast was sent once, with the plan id from the payload.
        assertEquals(List.of(7002L), heard);

        // A second push reaches the open main screen as a new intent and opens its own room.
        app.sendBroadcast(opened.putExtra("extraMap", "{\"jumpPage\":\"live\",\"payload\":\"{\\\"livePlanId\\\":7003}\"}"));
        shadowOf(Looper.getMainLooper()).idle();
        // The field is named with this because the local intent hides it; the new intent goes to
        // the screen already open.
        this.opened.get(this.opened.size() - 1).newIntent(shadowOf(app).getNextStartedActivity());
        assertEquals(7003L, started(main).getLongExtra("key_live_plan_id", 0));

        // A page name the screen does not handle.
        app.sendBroadcast(opened.putExtra("extraMap", "{\"jumpPage\":\"mall\",\"payload\":\"{}\"}"));
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity other = openMain(shadowOf(app).getNextStartedActivity());
        // The push start marks its intent with the value 1 under this extra.
        assertEquals(1, other.getIntent().getIntExtra("extra_from_type", 0));
        // No activity is started for the unknown page, and the screen stays open.
        assertNull(shadowOf(other).getNextStartedActivity());
        assertFalse(other.isFinishing());
    }
}
