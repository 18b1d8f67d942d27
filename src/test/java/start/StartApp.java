/*
 * Boots the app under Robolectric against a fresh stub server and prints the visible view tree of
 * each screen, following the activities it starts. The activity comes from -Dstart.activity or
 * from the first launcher entry in the manifest. If -Dstart.live_plan_id is set, a student is
 * signed in and the player service is bound first. Each hop sets up the activity, runs the main
 * looper for two seconds and prints the activity and its showing dialogs. It then taps a privacy
 * tv_agree if one is shown and takes the next started intent, for at most four hops.
 */
package start;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import stub.server.StubServer;

/**
 * The start command (README): starts the stub server, lets Robolectric create the Application from the
 * manifest, launches the launcher activity (or -Dstart.activity=...), follows the activities it starts,
 * and prints what the screen shows (with a dialog on top of it). Not a test: surefire's default patterns leave it out.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Integer.getInteger reads the stub.port system property and falls back to 0 when it is
        // unset or not a number.
        String url = new StubServer().start(Integer.getInteger("stub.port", 0));
        System.out.println("stub server: " + url);
        android.app.Application app = ApplicationProvider.getApplicationContext();
        System.out.println("application: " + app.getClass().getName());
        String name = System.getProperty("start.activity");
        // An empty -Dstart.activity= counts as unset.
        if (name == null || name.isEmpty()) {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
            // With no launcher activity the name stays null, the loop never runs, and only the
            // server and application lines are printed.
            name = found.isEmpty() ? null : found.get(0).activityInfo.name;
        }
        Intent intent = name == null ? null : new Intent().setClassName(app, name);
        // Long.getLong gives null when the property is missing or not a number, and then no
        // sign-in or service binding is done.
        if (intent != null && Long.getLong("start.live_plan_id") != null) {
            // A live room (-Dstart.live_plan_id=N) needs a signed-in student: the seed's user 10001, as after a login.
            account.session.UserSession.instance.setToken("token-10001").setUser(new hx.account.User("token-10001", "10001", null, "Xiaoming", "", 0, null, null, null, null));
            intent.putExtra("key_live_plan_id", Long.getLong("start.live_plan_id").longValue());
            intent.putExtra("live_plan_id", Long.getLong("start.live_plan_id").longValue()); // the daily lesson, the basic course
            // Robolectric creates no bound service by itself: the player service is created as the system would.
            android.app.Service service = Robolectric.buildService(com.renberia.gysh.ui.liveroom.LivePlayerService.class).create().get();
            // Later bindService calls for LivePlayerService's component get this binder, which
            // comes from onBind of the service created above.
            Shadows.shadowOf(app).setComponentNameAndServiceForBindService(new android.content.ComponentName(app, service.getClass()), service.onBind(new Intent()));
        }
        // Stops after four activities, or as soon as an activity started none.
        for (int hop = 0; intent != null && hop < 4; hop++) {
            Class<? extends Activity> cls;
            try {
                cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                System.out.println(intent.getComponent().getClassName() + ": not joined yet (see README)");
                return;
            }
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            settle();
            System.out.println("== " + cls.getName() + (activity.isFinishing() ? " (finished)" : ""));
            print(activity.getWindow().getDecorView(), "");
            View agree = null;
            // The shown-dialogs list also keeps dialogs that were already dismissed, hence the
            // isShowing filter; if several showing dialogs hold tv_agree, the last one's is
            // tapped.
            for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (!dialog.isShowing()) continue;
                System.out.println("== dialog " + dialog.getClass().getName());
                print(dialog.getWindow().getDecorView(), "");
                View found = dialog.findViewById(app.getResources().getIdentifier("tv_agree", "id", app.getPackageName()));
                if (found != null) agree = found;
            }
            if (agree != null) {
                // The first start's privacy dialog: agree, as a user would, and show the screen under it.
                System.out.println("-- agreeing to the privacy protocol");
                agree.performClick();
                settle();
                System.out.println("== " + cls.getName());
                print(activity.getWindow().getDecorView(), "");
            }
            // Read after the privacy tap, so an activity started by agreeing is followed too.
            intent = Shadows.shadowOf(activity).getNextStartedActivity();
        }
    }

    /** Runs the main looper for two seconds, so that answers from the stub server reach the screen. */
    private static void settle() throws InterruptedException {
        // Each round idles and then sleeps 20 ms, so network answers that arrive during a sleep
        // are run in the next round.
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    private static void print(View v, String indent) {
        // GONE and INVISIBLE views are skipped along with all their children.
        if (v.getVisibility() != View.VISIBLE) return;
        StringBuilder line = new StringBuilder(indent).append(v.getClass().getSimpleName());
        // Only ids with a nonzero top byte, as resource ids have, are looked up by name; ids below
        // 0x01000000, such as generated ones, are printed without a name.
        if (v.getId() != View.NO_ID && (v.getId() >>> 24) != 0) {
            try {
                line.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (RuntimeException ignored) {
                // an id without a resource name
            }
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            CharSequence h = ((TextView) v).getHint();
            if (t != null && t.length() > 0) line.append(" \"").append(t).append('"');
            if (h != null && h.length() > 0) line.append(" hint=\"").append(h).append('"');
        }
        System.out.println(line);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // Each level of depth adds two spaces of indent.
            for (int i = 0; i < g.getChildCount(); i++) print(g.getChildAt(i), indent + "  ");
        }
    }
}
