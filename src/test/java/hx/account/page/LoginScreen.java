/*
 * Drives one LoginActivity per test as a user would, and reads back what the stub server recorded.
 * Its state is static: the server, started once and kept, and the controller of the activity
 * opened last, which close() destroys. Every action runs the main looper right after it. await
 * keeps running the looper until a condition holds, because server answers come back on other
 * threads. getCode chains these steps: type the number, tap tv_retry, wait for the success toast,
 * then read the code from the server's smsOutbox and type it in.
 */
package hx.account.page;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renberia.gysh.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import hx.account.R;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stub.server.StubServer;

/** Drives LoginActivity as a user would, against one stub server per test sandbox. */
final class LoginScreen {
    private static StubServer server;
    /**
     * Only the latest controller is kept, so a second LoginScreen in one test replaces it, and
     * close() destroys only that one.
     */
    private static ActivityController<LoginActivity> open;
    final LoginActivity activity;

    /** The stub server; the account client keeps the first base URL it sees, so it is started once. */
    static synchronized StubServer server() throws Exception {
        if (server == null) {
            server = StubServer.shared();
        }
        return server;
    }

    /** Opens the login pages and accepts the privacy protocol dialog of the start page. */
    LoginScreen() throws Exception {
        // Called before the activity is built, so the server is up when LoginActivity sends its
        // first request.
        server();
        open = Robolectric.buildActivity(LoginActivity.class).setup();
        activity = open.get();
        // Running the looper lets the privacy dialog show; if the top dialog has no tv_agree,
        // findViewById returns null and performClick throws.
        idle();
        View agree = ShadowDialog.getLatestDialog().findViewById(com.privenix.privacy.R.id.tv_agree);
        agree.performClick();
        idle();
    }

    /** Destroys the test's LoginActivity, so it stops listening to the process-wide auth SDK. */
    static void close() {
        if (open != null) open.pause().stop().destroy();
        open = null;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper run until condition holds (network answers arrive on other threads). */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // The condition is checked after each idle, with a 10 ms sleep between rounds, so it gets
        // about 500 checks before the 5000 ms deadline fails the test.
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
        }
    }

    /**
     * Sets the text in one step, so text watchers fire once with the whole string.
     */
    void type(int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
        idle();
    }

    void click(int id) {
        // performClick runs the listener even on a disabled view, so this assert limits tests to
        // taps a user could make.
        assertTrue(activity.findViewById(id).isEnabled());
        activity.findViewById(id).performClick();
        idle();
    }

    /** Clicks the view of the dialog on top. */
    static void clickInDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(id).performClick();
        idle();
    }

    /** Clicks the view of the dialog on top that shows text (the auth SDK's page has no ids). */
    static void clickText(String text) {
        View view = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        assertTrue(text, view != null);
        view.performClick();
        idle();
    }

    static boolean hasText(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The null and isShowing checks let await poll before the SDK's dialog appears or after it
        // closes.
        return dialog != null && dialog.isShowing() && find(dialog.getWindow().getDecorView(), text) != null;
    }

    private static View find(View view, String text) {
        // Searches depth-first for a TextView whose whole text equals text; the first match in
        // child order wins.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** WeChat answers the auth request: it starts WXEntryActivity with a SendAuth.Resp for code. */
    static void weChatAuthorizes(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        resp.state = "none";
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        Application app = RuntimeEnvironment.getApplication();
        args.targetPkgName = app.getPackageName();
        args.content = "weixin://sendresp?appid=YOUR_WX_APP_ID";
        // Robolectric records started activities without creating them, so WXEntryActivity is
        // built on the next line from the intent that send recorded.
        MMessageActV2.send(app, args);
        Robolectric.buildActivity(WXEntryActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        idle();
    }

    /** The text of the toast shown last, or null. */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        // Expects the toast's custom view to hold infrastructure_id_toast_message.
        return ((TextView) toast.getView().findViewById(R.id.infrastructure_id_toast_message)).getText().toString();
    }

    /** The code the SMS gateway sent to phone last. */
    static String smsCode(String phone) throws Exception {
        String code = null;
        // Later entries overwrite earlier ones, so if two codes went to the same phone, the second
        // is returned.
        for (JsonElement e : server().store.list("smsOutbox")) {
            JsonObject sms = e.getAsJsonObject();
            if (sms.get("phone").getAsString().equals(phone)) code = sms.get("code").getAsString();
        }
        return code;
    }

    /** Asks for a code for phone on a page with et_phone_input / tv_retry and types it in. */
    void getCode(String phone) throws Exception {
        type(R.id.et_phone_input, phone);
        click(R.id.tv_retry);
        // Waiting for the success toast makes sure the code is in the smsOutbox before it is read.
        await(() -> "获取验证码成功".equals(toast()));
        type(R.id.et_vc_input, smsCode(phone));
    }
}
