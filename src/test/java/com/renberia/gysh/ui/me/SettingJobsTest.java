/*
 * Robolectric tests run the settings screen, the version check and install, logout, and the in-app
 * web page against the one StubServer that all tests share. Each test checks what the user would
 * see: view texts, dialogs, toasts and the intents that were started. It also checks what was
 * kept, either in MmkvStore or in the stub server's JSON store. The server log `received` grows
 * across tests, so a test that counts requests first records its size. Work done off the main
 * thread is waited on with await, which keeps draining the paused main looper.
 */
package com.renberia.gysh.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.util.Base64;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import account.session.UserSession;
import app.MmkvStore;
import com.google.gson.JsonObject;
import com.renberia.gysh.Finger;
import com.renberia.gysh.R;
import com.renberia.gysh.ui.main.WebViewActivity;
import hx.account.User;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;

/** J40 settings, J41 update, J13 logout, J45 web page with its JS bridge. */
@RunWith(RobolectricTestRunner.class)
public class SettingJobsTest {

    /**
     * Polls at most 250 times, each time running queued main-looper work and then sleeping 20 ms
     * of real time, so background requests can finish. That is about 5 s before the final
     * assertion fails. The idle after the loop runs callbacks that were posted by the last piece
     * of work to finish.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    /**
     * Each call builds a new activity through create, start and resume, so the screen reads the
     * kept settings again from the start.
     */
    private static SettingActivity openSettings() {
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    @Test
    public void defaultQualityFloatWindowAndCacheAreKept() throws Exception {
        StubServer.shared();
        File cached = new File(androidx.test.core.app.ApplicationProvider.getApplicationContext().getCacheDir(), "img.bin");
        // A 3 KB file makes the cache size shown non-zero; the pattern below needs a leading digit
        // of 1 to 9, so "0KB" would fail.
        Files.write(cached.toPath(), new byte[3 * 1024]);
        SettingActivity page = openSettings();
        assertEquals("高清", ((TextView) page.findViewById(R.id.description_text)).getText().toString());
        TextView cache = page.findViewById(R.id.value_text);
        assertTrue(cache.getText().toString().matches("[1-9][0-9]*KB"));

        page.findViewById(R.id.update_item).performClick();
        AlertDialog quality = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = quality.getListView();
        // Selects the third choice (position 2), then confirms with the positive button; the idle
        // lets posted work run before the stored value is read.
        list.performItemClick(list.getChildAt(2), 2, 2);
        quality.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("流畅", MmkvStore.getString("key_video_default_quality", null));
        assertEquals("流畅", ((TextView) page.findViewById(R.id.description_text)).getText().toString());

        page.findViewById(R.id.notification_switch).performClick();
        // The default passed is true, so reading false proves a false value was actually written.
        assertFalse(MmkvStore.getBoolean("key_allow_float_window_play", true));

        page.findViewById(R.id.cache_item).performClick();
        assertFalse(cached.exists());
        assertEquals("清除完成", cache.getText().toString());
        page.findViewById(R.id.about_item).performClick();
        // The intent that the about row really started is used to build AboutUsActivity, so the
        // screen is tested with the extras settings sent.
        Activity about = Robolectric.buildActivity(AboutUsActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        assertEquals("v3.2.1", ((TextView) about.findViewById(R.id.tv_app_version_code)).getText().toString());
        // Reopened, the screen shows what was kept.
        SettingActivity again = openSettings();
        assertEquals("流畅", ((TextView) again.findViewById(R.id.description_text)).getText().toString());
        assertFalse(((androidx.appcompat.widget.SwitchCompat) again.findViewById(R.id.notification_switch)).isChecked());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // texts measured as on a device, so the dialog takes its real size
    public void versionRowOffersTheNewerReleaseDownloadsAndInstallsIt() throws Exception {
        StubServer server = StubServer.shared();
        // The same JsonObject held in the stub store is edited in place, so flipping "published"
        // changes what the upgrade endpoint answers, with no restart.
        JsonObject newest = server.store.find("appReleases", "version", "3.3.0");
        // The server's newest release is the running one: the row offers nothing.
        newest.addProperty("published", false);
        SettingActivity page = openSettings();
        // Only requests made after this point count as caused by the tap.
        int asked = server.received.size();
        Finger.tap(page.findViewById(R.id.version_item));
        // Waits until the upgrade request has been logged and the newest dialog is closed; only
        // then does the missing UpdateDialog show that nothing was offered.
        await(() -> server.received.subList(asked, server.received.size()).contains("GET /app_upgrade.json")
                && !ShadowDialog.getLatestDialog().isShowing());
        assertNull(page.getSupportFragmentManager().findFragmentByTag("UpdateDialog"));

        newest.addProperty("published", true);
        // A fresh screen, so the second check does not reuse state from the first page.
        SettingActivity next = openSettings();
        Finger.tap(next.findViewById(R.id.version_item));
        await(() -> next.getSupportFragmentManager().findFragmentByTag("UpdateDialog") != null);
        Dialog dialog = ((DialogFragment) next.getSupportFragmentManager().findFragmentByTag("UpdateDialog")).getDialog();
        assertEquals("v3.3.0", ((TextView) dialog.findViewById(R.id.version_view)).getText().toString());
        assertEquals("新增每日一画\n修复已知问题", ((TextView) dialog.findViewById(R.id.message_view)).getText().toString());

        Finger.tap(dialog.findViewById(R.id.confirm_view));
        // The download runs in the background; the install intent appears only once it is done.
        await(() -> shadowOf(next).peekNextStartedActivity() != null);
        Intent install = shadowOf(next).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.renberia.gysh.file.provide", install.getData().getAuthority());
        // The counter on the release record shows the stub served this release for download; the
        // test expects exactly one.
        assertEquals(1, newest.get("downloads").getAsInt());
        // The downloaded file sits in the app's external Downloads folder; the last listed entry
        // is expected to be 4096 bytes long.
        File[] apks = next.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).listFiles();
        assertEquals(4096, apks[apks.length - 1].length());
        assertEquals("下载成功", ((TextView) dialog.findViewById(R.id.hint_view)).getText().toString());
    }

    @Test
    public void logoutEndsTheTokenOnTheServerAndLeavesAGuest() throws Exception {
        StubServer server = StubServer.shared();
        // A new id keeps this user and token apart from users that other tests add to the shared
        // store.
        String id = String.valueOf(server.store.newId());
        JsonObject user = new JsonObject();
        user.addProperty("userId", id);
        user.addProperty("token", "tk-" + id);
        server.store.list("users").add(user);
        // The session is filled before the screen opens, so its header shows this user's phone
        // number.
        UserSession.instance.setToken("tk-" + id).setUser(new User("tk-" + id, id, "13900000000", "Leaving", null, 0, null, null, null, null));
        SettingActivity page = openSettings();
        assertEquals("13900000000", ((TextView) page.findViewById(R.id.title_text_2)).getText().toString());

        Finger.tap(page.findViewById(R.id.logout_item));
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment tip = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("TipDialog");
        assertEquals("确定要退出登录吗？", ((TextView) tip.getDialog().findViewById(R.id.message_text)).getText().toString());
        tip.getDialog().findViewById(R.id.confirm_button).performClick();
        // Logout first calls the server, and the screen finishes only after that, so the test
        // waits for isFinishing.
        await(page::isFinishing);
        // An empty token in the store proves the logout request reached the server for this user.
        assertEquals("", user.get("token").getAsString());
        assertEquals(User.GUEST, UserSession.currentUser);
    }

    @Test
    public void webPageLoadsItsUrlAndItsBridgeSavesAnImage() throws Exception {
        String url = StubServer.shared().pointApp() + "/service_protocol.html";
        Intent intent = new Intent().putExtra("extra_web_url", url).putExtra("extra_web_type", 1);
        Activity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView web = page.findViewById(R.id.web_view);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());

        // The bridge is the object registered under the name "android". Its class is not visible
        // here, so saveImg is called through reflection with a base64 data URL.
        Object bridge = shadowOf(web).getJavascriptInterface("android");
        String image = "data:image/jpeg;base64," + Base64.encodeToString(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2}, Base64.NO_WRAP);
        bridge.getClass().getMethod("saveImg", String.class).invoke(bridge, image);
        // The toast is shown from posted work, so the looper must run before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }
}
