/*
 * Robolectric tests drive the login gate, WeChat binding, profile editing and tag picking against
 * StubServer, whose store lists the tests both seed and inspect. Each test calls login to add a
 * fresh user record to the store and set the matching UserSession fields, then opens screens
 * through open so that closeScreens can destroy them afterwards. WeChat is simulated in three
 * steps: installWeChat registers a package the open SDK accepts, weChatCode puts an unused code
 * into the store, and weChatAnswers delivers a SendAuth response through WXEntryActivity. Screens
 * finish their server work after a click returns, so await pumps the main looper until a condition
 * holds.
 */
package com.renberia.gysh.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import account.session.UserSession;
import app.base.BaseFragment;
import app.core.AppUtils;
import com.google.gson.JsonObject;
import com.renberia.gysh.R;
import com.renberia.gysh.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import hx.account.User;
import hx.account.page.LoginActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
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

/** J3 login gate, J10 bind WeChat, J11 edit profile, J12 interest tags. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {
    /**
     * The Robolectric application for the current test; the package-manager shadow and
     * MMessageActV2.send work through it.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private StubServer server;
    private JsonObject user;
    /**
     * Holds every controller that open builds so closeScreens can tear each one down; JUnit
     * creates a new instance per test, so the list starts empty each time.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Opens a screen; it is destroyed after the test, so it stops listening for WeChat answers. */
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() runs the usual launch steps through create, start and resume, so the returned
        // screen is already showing and clickable.
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        opened.add(screen);
        return screen.get();
    }

    @After
    public void closeScreens() {
        // Runs the remaining life-cycle steps in order for every opened screen.
        for (ActivityController<?> screen : opened) screen.pause().stop().destroy();
    }

    /** A fresh account on the server, logged in; authorized says whether it has WeChat bound. */
    private void login(boolean authorized, boolean firstRegister) throws Exception {
        server = StubServer.shared();
        // newId gives each call its own account, and the token and nickname derive from it: id 42
        // gives token tk-42 and nickname Old42.
        String id = String.valueOf(server.store.newId());
        user = new JsonObject();
        user.addProperty("userId", id);
        user.addProperty("token", "tk-" + id);
        user.addProperty("nickname", "Old" + id);
        // The tests later read wxOpenId, avatarUrl, nickname and gender back from this same
        // JsonObject, so it must be the object placed in the server's users list.
        server.store.list("users").add(user);
        // The session carries the same token and id as the server record, so both describe one
        // account.
        UserSession.instance.setToken("tk-" + id).setUser(new User("tk-" + id, id, null, "Old" + id, "https://static.example/old.jpg", 0, null, null, null, null));
        // Static flags that the tests rely on: authorized false makes afterLogin open
        // BindWxActivity, and firstRegister true makes a finished login open UserModifyActivity.
        UserSession.authorized = authorized;
        UserSession.firstRegister = firstRegister;
    }

    /**
     * Tries up to 250 rounds of looper idle plus a 20 ms sleep, about 5 seconds in all, then idles
     * once more and asserts, so a condition that never holds fails the test.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    /** A WeChat app new enough for login, as the open SDK checks it (signature, SDK version). */
    private void installWeChat() throws Exception {
        // Reads the signature the SDK itself expects from a non-public field, so the fake package
        // passes the SDK's signature check; the class and field names must match the bundled SDK.
        Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        signature.setAccessible(true);
        PackageInfo info = new PackageInfo();
        info.packageName = "com.tencent.mm";
        info.signatures = new Signature[]{new Signature((String) signature.get(null))};
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = "com.tencent.mm";
        info.applicationInfo.metaData = new Bundle();
        info.applicationInfo.metaData.putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", 654314752);
        // After this, Robolectric's package manager reports com.tencent.mm as installed with that
        // signature and meta-data.
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /** WeChat got an auth request and answers it with code through WXEntryActivity. */
    private void weChatAnswers(Activity from, String code) {
        // Confirms the screen actually launched WeChat; getNextStartedActivity also consumes that
        // intent, so later checks see only newer ones.
        assertEquals("com.tencent.mm", shadowOf(from).getNextStartedActivity().getComponent().getPackageName());
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.bundle = new Bundle();
        // Serializes the response into the bundle the SDK carries between apps.
        resp.toBundle(args.bundle);
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        args.targetPkgName = app.getPackageName();
        args.content = "weixin://sendresp?appid=YOUR_WX_APP_ID";
        // send only records a started activity in Robolectric, so the next line takes that
        // recorded intent and runs WXEntryActivity with it, which hands the code on to the waiting
        // screen.
        MMessageActV2.send(app, args);
        Robolectric.buildActivity(WXEntryActivity.class, shadowOf(app).getNextStartedActivity()).setup();
    }

    /** WeChat issues a login code for its user openId. */
    private String weChatCode(String openId) {
        JsonObject code = new JsonObject();
        // Codes are WX- plus a new id, for example WX-57. The forged code in the bind test has no
        // such record.
        code.addProperty("code", "WX-" + server.store.newId());
        code.addProperty("openId", openId);
        // Stored unused and tied to openId, which the bind test expects copied onto the user as
        // wxOpenId.
        code.addProperty("used", false);
        server.store.list("wxAuthCodes").add(code);
        return code.get("code").getAsString();
    }

    /**
     * Public and static so the fragment manager can instantiate it; it gives the test a real
     * BaseFragment on which to call requireLogin.
     */
    public static class GateFragment extends BaseFragment {
    }

    @Test
    public void loginGateOpensLoginAndRoutesAFirstRegisteredUserToTheProfile() throws Exception {
        // An empty token and the guest user make requireLogin open LoginActivity instead of
        // running the action.
        UserSession.instance.setToken("").setUser(User.GUEST);
        AppCompatActivity host = open(AppCompatActivity.class, null);
        GateFragment fragment = new GateFragment();
        // commitNow attaches the fragment synchronously, so requireLogin runs on an attached
        // fragment.
        host.getSupportFragmentManager().beginTransaction().add(fragment, "gate").commitNow();
        boolean[] ran = {false};
        // ran records whether requireLogin ever invokes the action.
        kotlin.jvm.functions.Function0<kotlin.Unit> action = () -> {
            ran[0] = true;
            return kotlin.Unit.INSTANCE;
        };
        fragment.requireLogin(action);
        Intent toLogin = shadowOf(host).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        // Login closed without logging in: nothing follows.
        shadowOf(host).receiveResult(toLogin, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(host).getNextStartedActivity());

        // The second attempt logs in: the session is set before RESULT_OK comes back, as
        // LoginActivity would leave it.
        fragment.requireLogin(action);
        toLogin = shadowOf(host).getNextStartedActivity();
        login(true, true);
        shadowOf(host).receiveResult(toLogin, Activity.RESULT_OK, new Intent());
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(UserModifyActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("extra_from_first", false));
        // On a first registration the profile screen takes over and the action is not run; the
        // third call, now logged in, runs it immediately without starting a screen.
        assertFalse(ran[0]);
        fragment.requireLogin(action);
        assertTrue(ran[0]);
    }

    @Test
    public void bindWeChatAfterLoginBindsTheAccountAndOnlyThenCloses() throws Exception {
        // authorized false is what routes afterLogin to the bind screen.
        login(false, false);
        installWeChat();
        AppCompatActivity host = open(AppCompatActivity.class, null);
        AppUtils.afterLogin(host);
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(BindWxActivity.class.getName(), next.getComponent().getClassName());
        BindWxActivity bind = open(BindWxActivity.class, next);
        // Back is ignored, so the screen cannot be left before binding succeeds.
        bind.onBackPressed();
        assertFalse(bind.isFinishing());

        // A code WeChat never issued is refused; the screen stays for a retry.
        bind.findViewById(R.id.button).performClick();
        weChatAnswers(bind, "WX-FORGED");
        // Waits for the bind screen's failure toast.
        await(() -> "绑定微信失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(bind.isFinishing());

        bind.findViewById(R.id.button).performClick();
        weChatAnswers(bind, weChatCode("oWx-bind-" + user.get("userId").getAsString()));
        await(bind::isFinishing);
        assertEquals("oWx-bind-" + user.get("userId").getAsString(), user.get("wxOpenId").getAsString());
        // The session flag is set after the screen finishes, so it needs its own await.
        await(() -> UserSession.authorized);
    }

    @Test
    public void editProfileChecksTheNicknameUploadsThePickedAvatarAndSaves() throws Exception {
        login(true, false);
        // The nickname field is prefilled from the session's user.
        UserModifyActivity page = open(UserModifyActivity.class, null);
        TextView nick = page.findViewById(R.id.name_input);
        assertEquals("Old" + user.get("userId").getAsString(), nick.getText().toString());
        // A whitespace-only nickname counts as empty: save shows the prompt toast and the page
        // does not finish.
        nick.setText("  ");
        page.findViewById(R.id.save_button).performClick();
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());

        nick.setText("新名字");
        page.findViewById(R.id.female_radiobutton).performClick();
        page.findViewById(R.id.rounded_avatar).performClick();
        // Runs the posted work so the image dialog fragment is attached before it is looked up by
        // tag.
        shadowOf(Looper.getMainLooper()).idle();
        android.view.View sheet = page.getSupportFragmentManager().findFragmentByTag("LoginSelectImageDialog").getView();
        assertEquals("拍照 从相册选择 取消", ((TextView) sheet.findViewById(R.id.camera_text)).getText() + " "
                + ((TextView) sheet.findViewById(R.id.album_text)).getText() + " " + ((TextView) sheet.findViewById(R.id.cancel_text)).getText());
        sheet.findViewById(R.id.album_text).performClick();
        File image = File.createTempFile("avatar", ".jpg");
        // Five bytes, so the upload record's bytes field can be checked as 5.
        Files.write(image.toPath(), new byte[]{1, 2, 3, 4, 5});
        Intent pick = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
        // Answers the document picker with a file Uri, which becomes the avatar sent on save.
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        page.findViewById(R.id.save_button).performClick();
        await(page::isFinishing);

        // The server keys uploads by url, and the user's avatarUrl must point at the record
        // holding the picked file.
        JsonObject upload = server.store.find("avatarUploads", "url", user.get("avatarUrl").getAsString());
        assertEquals(5, upload.get("bytes").getAsInt());
        assertEquals("新名字", user.get("nickname").getAsString());
        // Gender 2 is what the female radio button picked above is saved as.
        assertEquals(2, user.get("gender").getAsInt());
        assertEquals("新名字", UserSession.currentUser.getNickname());
    }

    @Test
    public void firstProfileSyncsNicknameAvatarAndGenderFromWeChat() throws Exception {
        login(true, true);
        installWeChat();
        // extra_from_first puts the page in first-profile mode, the mode the login gate opens
        // after a first registration.
        Intent first = new Intent(app, UserModifyActivity.class).putExtra("extra_from_first", true);
        UserModifyActivity page = open(UserModifyActivity.class, first);
        // No WeChat bound yet: the server asks for an authorization first.
        page.findViewById(R.id.cancel_button).performClick();
        // The cancel button here starts the WeChat sync; the wait covers the round trip before
        // WeChat is launched.
        await(() -> shadowOf(page).peekNextStartedActivity() != null);
        weChatAnswers(page, weChatCode("oWx-new"));
        // Name and gender are then filled from the server's WeChat profile for oWx-new.
        await(() -> "小新".equals(((TextView) page.findViewById(R.id.name_input)).getText().toString()));
        assertTrue(((android.widget.RadioButton) page.findViewById(R.id.female_radiobutton)).isChecked());

        page.findViewById(R.id.save_button).performClick();
        await(page::isFinishing);
        // The synced avatar URL is built on the server's own base address from pointApp.
        assertEquals(server.pointApp() + "/wx/new.jpg", user.get("avatarUrl").getAsString());
        assertEquals("小新", user.get("nickname").getAsString());
    }

    @Test
    public void pickedTagsAreBoundAndCloseTheProfileFlow() throws Exception {
        login(true, true);
        // The profile screen is opened first so the test can check that confirming tags finishes
        // it too.
        UserModifyActivity profile = open(UserModifyActivity.class, null);
        SelectTagsActivity tags = open(SelectTagsActivity.class, null);
        RecyclerView list = tags.findViewById(R.id.recycler_view);
        // Waits until the four tags are loaded and bound as list children.
        await(() -> list.getChildCount() == 4);
        // Nothing picked, or the only pick taken back: the button stays off.
        list.getChildAt(1).performClick();
        list.getChildAt(1).performClick();
        assertFalse(tags.findViewById(R.id.button).isEnabled());

        list.getChildAt(0).performClick();
        list.getChildAt(2).performClick();
        tags.findViewById(R.id.button).performClick();
        await(tags::isFinishing);
        // Children 0 and 2 are saved as tag ids 1 and 3; JsonArray.toString prints them compactly
        // as [1,3].
        assertEquals("[1,3]", server.store.find("userTags", "userId", user.get("userId").getAsString()).get("tagIds").toString());
        // Confirming tags ends the first-registration flow, so the flag is cleared.
        assertFalse(UserSession.firstRegister);
        assertTrue(profile.isFinishing());
    }
}
