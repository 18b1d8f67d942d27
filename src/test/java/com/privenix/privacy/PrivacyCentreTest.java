/*
 * Drives the consent dialog, the privacy centre pages and account deletion under Robolectric, with
 * a fresh AppCompatActivity as the host that each flow starts from. Pages are opened through
 * PrivacyManager, and next pulls the intent the host last started, checks its target class and
 * builds that activity, so each step goes through the real intent. Web pages are checked through
 * the WebView shadow's last loaded URL, and work finished off the main thread is waited for by
 * polling while draining the main looper.
 */
package com.privenix.privacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.content.IntentFilter;
import android.content.Context;
import android.content.BroadcastReceiver;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.core.PrivacyManager;
import app.main.tabs.PushProtocolCallback;
import app.push.callback.PushConfig;

import com.google.gson.JsonObject;
import com.privenix.privacy.license.BusinessLicenseActivity;
import com.privenix.privacy.logout.PrivacyLogoutActivity;
import com.privenix.privacy.permission.detail.PermissionDetailActivity;
import com.privenix.privacy.permission.list.PermissionListActivity;
import com.privenix.privacy.protocol.ProtocolDetailActivity;
import com.privenix.privacy.protocol.ProtocolDialog;
import com.umeng.commonsdk.UMConfigure;

import java.lang.reflect.Proxy;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;

/** J2 consent (as MainActivity wires the dialog), J42 privacy centre and J43 account deletion (from the settings openers). */
@RunWith(RobolectricTestRunner.class)
public class PrivacyCentreTest {
    /**
     * The Robolectric application context, used here to register a local broadcast receiver.
     */
    private final Application app = ApplicationProvider.getApplicationContext();
    private Activity host;

    @Before
    public void configure() {
        // A fresh host per test, so started intents from one test do not leak into the next test's
        // next calls.
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PushConfig.enabled = true; // a static flag: an earlier test class may have agreed already
    }

    /**
     * Takes the next intent the host started, fails unless it targets type, and runs that
     * activity's full setup with the intent; a null intent fails with NullPointerException.
     */
    private <T extends Activity> T next(Class<T> type) {
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Assumes the page places its WebView as the first child of web_container.
     */
    private static String lastUrl(Activity activity) {
        ViewGroup container = activity.findViewById(R.id.web_container);
        return shadowOf((WebView) container.getChildAt(0)).getLastLoadedUrl();
    }

    /**
     * Polls up to 250 times with 20 ms pauses, roughly five seconds, idling the main looper each
     * round so results posted back to it get delivered; then fails if the condition still does not
     * hold.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** MainActivity.onCreate: the dialog shows while the user has not agreed. */
    private ProtocolDialog consentDialog() {
        // Returns null once agreement is stored, which the agree test uses to show that consent
        // persisted.
        if (PrivacyManager.instance.isUserAgreed()) return null;
        ProtocolDialog dialog = new ProtocolDialog(host);
        dialog.setListener(new PushProtocolCallback());
        dialog.show();
        return dialog;
    }

    @Test
    public void agreeingStoresConsentRegistersPushAndStartsAnalytics() {
        ProtocolDialog dialog = consentDialog();
        TextView content = dialog.findViewById(R.id.tv_protocol_content);
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        // The second clickable span in the dialog text should open the protocol page with type 2.
        links[1].onClick(content);
        assertEquals(2, shadowOf(host).getNextStartedActivity().getIntExtra("key_protocol_type", 0));

        // After agreeing the dialog closes, and a second consentDialog call returns null because
        // agreement is now stored.
        dialog.findViewById(R.id.tv_agree).performClick();
        assertFalse(dialog.isShowing());
        assertNull(consentDialog());
        // Push registration and analytics start only follow agreement; the log line and init
        // status show both ran.
        assertTrue(ShadowLog.getLogsForTag("RegisterCallback").get(0).msg.startsWith("aliyun push register success"));
        assertTrue(UMConfigure.getInitStatus());
    }

    @Test
    public void decliningKeepsConsentUnagreed() {
        consentDialog().findViewById(R.id.tv_disagree).performClick();
        assertFalse(PrivacyManager.instance.isUserAgreed());
        // A new dialog appears because declining stored no agreement.
        assertTrue(consentDialog().isShowing());
    }

    @Test
    public void protocolAndLicencePagesLoadTheirUrls() {
        // The expected base URL comes from the gysh.resource.url system property, falling back to
        // the default given here.
        String base = System.getProperty("gysh.resource.url", "https://resource.example");
        PrivacyManager.instance.openServiceProtocol(host);
        ProtocolDetailActivity protocol = next(ProtocolDetailActivity.class);
        assertEquals("用户协议", ((TextView) protocol.findViewById(R.id.tv_toolbar_title)).getText().toString());
        assertTrue(lastUrl(protocol).startsWith(base + "/service_protocol.html?timestamp="));
        // a page that fails to load falls back to the bundled copy
        WebView web = (WebView) ((ViewGroup) protocol.findViewById(R.id.web_container)).getChildAt(0);
        // The request is a dynamic proxy whose every method answers false, and the error argument
        // is null; this drives the client's error path without a real network failure.
        shadowOf(web).getWebViewClient().onReceivedError(web, (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{WebResourceRequest.class}, (p, m, a) -> false), null);
        assertEquals("file:///android_asset/service_protocol.html", lastUrl(protocol));

        PrivacyManager.instance.openPrivacyProtocol(host);
        assertTrue(lastUrl(next(ProtocolDetailActivity.class)).startsWith(base + "/privacy_protocol.html?"));

        PrivacyManager.openBusinessLicensePage(host);
        BusinessLicenseActivity licence = next(BusinessLicenseActivity.class);
        assertTrue(lastUrl(licence).startsWith(base + "/BusinessLicense.html?timestamp="));
    }

    @Test
    public void permissionListShowsAssetGroupsKeepsSwitchAndOpensDetail() throws InterruptedException {
        PrivacyManager.openPermissionListPage(host, "1001", "tk");
        PermissionListActivity list = next(PermissionListActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv_permission);
        // Waits until the adapter holds three groups and the RecyclerView has laid out at least
        // one row.
        await(() -> list.adapter.groups.size() == 3 && rv.getChildCount() > 0);
        // requested in the manifest and configured in HXXPermission.json; the album group joins storage
        assertEquals("允许明月艺坊访问相机权限", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_allow_permission)).getText().toString());
        // The second group's key is ALBUM, showing the merged group's position in the list.
        assertEquals("ALBUM", list.adapter.groups.get(1).getKey());
        assertEquals("未开启", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_permission_state)).getText().toString());

        CompoundButton recommend = list.findViewById(R.id.switch_custom_recommend);
        assertTrue(recommend.isChecked());
        // Toggles the switch off; reopening the list shows it unchecked, so the setting outlives
        // the page.
        recommend.performClick();
        PrivacyManager.openPermissionListPage(host, "1001", "tk");
        assertFalse(((CompoundButton) next(PermissionListActivity.class).findViewById(R.id.switch_custom_recommend)).isChecked());

        // Tapping the first row starts the detail page for that permission, started from the list,
        // not the host.
        rv.getChildAt(0).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        PermissionDetailActivity page = Robolectric.buildActivity(PermissionDetailActivity.class, detail).setup().get();
        assertEquals("为什么需要相机权限？", ((TextView) page.findViewById(R.id.tv_permission_question)).getText().toString());
        page.findViewById(R.id.tv_open_settings).performClick();
        // The settings button leads to the system app-details screen.
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", shadowOf(page).getNextStartedActivity().getAction());
    }

    @Test
    public void accountDeletionAppliesOnceAndReportsResult() throws Exception {
        // start(0) lets the stub server take any free port; the URL it returns is where the logout
        // page is expected to load from.
        StubServer server = new StubServer();
        String url = server.start(0);
        try {
            JsonObject user = new JsonObject();
            user.addProperty("userId", "1001");
            user.addProperty("token", "tk-1001");
            // A stored user whose id and token match the values passed to openPermissionListPage
            // below.
            server.store.list("users").add(user);
            boolean[] loggedOut = {false}; // MainApplication's callback ends the login on acceptance
            // Listens for the login-invalid broadcast; receiving it sets loggedOut.
            LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    loggedOut[0] = true;
                }
            }, new IntentFilter("action_user_login_invalid"));

            PrivacyManager.openPermissionListPage(host, "1001", "tk-1001");
            PermissionListActivity list = next(PermissionListActivity.class);
            list.findViewById(R.id.tv_logout).performClick();
            Intent intent = shadowOf(list).getNextStartedActivity();
            PrivacyLogoutActivity logout = Robolectric.buildActivity(PrivacyLogoutActivity.class, intent).setup().get();
            assertTrue(lastUrl(logout).startsWith(url + "/logout.html?timestamp="));

            logout.freezeAccount(); // the page's button calls this through the "android" bridge
            await(() -> "申请注销成功，明月艺坊工作人员将在7日内联系您".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
            assertTrue(loggedOut[0]);
            // The freeze request must reach the server under this path.
            assertTrue(server.received.contains("POST /userservice/api/user/freezeAccount"));

            // A second call gets a different toast, so the server-side request is accepted only
            // once.
            logout.freezeAccount();
            await(() -> "已提交过注销申请".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        } finally {
            // Stopped in finally, so a failed assertion does not leave the port held.
            server.stop();
        }
    }
}
