/*
 * Runs each login path of LoginActivity end to end under Robolectric, through LoginScreen, against
 * the shared stub server and the users, passwords and WeChat codes the tests expect it to hold.
 * Every test builds a fresh LoginScreen, types and clicks as a user, and waits for toasts from the
 * server's answers. Most tests end in loggedIn, which waits for the activity to finish and checks
 * that its result, the UserSession and the saved token all name one user.
 */
package hx.account.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;
import account.session.UserSession;
import hx.account.R;
import hx.account.User;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The login jobs J4-J9, each from LoginActivity as the user goes through it. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    /**
     * Runs after every test, passing or failing, so the activity that test opened is destroyed
     * before the next one builds its own.
     */
    @After
    public void closeLogin() {
        LoginScreen.close();
    }

    /** The user LoginActivity returned to its caller, after checking the session holds it. */
    private static User loggedIn(LoginScreen s) throws Exception {
        // A successful login finishes the activity; await fails with "timed out" if that does not
        // happen within 5 seconds.
        LoginScreen.await(s.activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(s.activity).getResultCode());
        User user = (User) shadowOf(s.activity).getResultIntent().getSerializableExtra("user");
        // The result intent, the in-memory session and the hx_token preferences must agree, so a
        // login that stored the user in only some of these places fails here.
        assertEquals(user, UserSession.currentUser);
        assertEquals(user.getToken(), s.activity.getSharedPreferences("hx_token", 0).getString("token", null));
        return user;
    }

    @Test
    public void smsCodeLogin() throws Exception {
        LoginScreen s = new LoginScreen();
        s.getCode("13900000004");
        s.click(R.id.btn_submit);
        // Submitting the code opens a dialog whose btn_agree must be tapped before the login
        // completes.
        LoginScreen.clickInDialog(R.id.btn_agree);
        User user = loggedIn(s);
        assertEquals("13900000004", user.getPhoneNum());
        // firstRegister must be true, so this number has to be new to the server's users for the
        // test to pass.
        assertTrue(UserSession.firstRegister);
        assertEquals("13900000004", s.activity.getSharedPreferences("hx_user", 0).getString("phoneNum", null));
    }

    @Test
    public void emptyPhoneKeepsTheCodeButtonOffAndAMalformedOneGetsTheServersMessage() throws Exception {
        LoginScreen s = new LoginScreen();
        // With the phone field empty the code button is disabled; click() would fail on it, so it
        // is tapped only after a number is typed.
        assertFalse(s.activity.findViewById(R.id.tv_retry).isEnabled());
        s.type(R.id.et_phone_input, "23800000000");
        s.click(R.id.tv_retry);
        LoginScreen.await(() -> "手机号格式不正确".equals(LoginScreen.toast()));
        // smsCode gives null when the smsOutbox holds nothing for this number, which shows that no
        // code was sent.
        assertNull(LoginScreen.smsCode("23800000000"));
    }

    @Test
    public void passwordLoginShowsTheErrorOfAWrongPasswordThenLogsIn() throws Exception {
        LoginScreen s = new LoginScreen();
        s.click(R.id.login_by_pw);
        s.type(R.id.et_phone_input, "13800000002");
        s.type(R.id.et_pw_input, "wrong-pass");
        // The agreement box is ticked once and stays ticked for the second attempt.
        s.click(R.id.cb_agree);
        s.click(R.id.tv_next);
        LoginScreen.await(() -> "账号或密码错误".equals(LoginScreen.toast()));
        s.type(R.id.et_pw_input, "lin-pass-1");
        s.click(R.id.tv_next);
        assertEquals("10002", loggedIn(s).getUserId());
    }

    @Test
    public void oneClickLoginWithTheSimsNumber() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The permission and the line-1 number are set before LoginScreen sets up the activity, so
        // the one-click page can read 13900000006 when it starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf(app.getSystemService(TelephonyManager.class)).setLine1Number("13900000006");
        LoginScreen s = new LoginScreen();
        LoginScreen.await(() -> LoginScreen.hasText("手机号一键登录"));
        LoginScreen.clickText("阅读并同意《用户隐私政策》《用户服务协议》");
        LoginScreen.clickText("手机号一键登录");
        assertEquals("13900000006", loggedIn(s).getPhoneNum());
        assertTrue(LoginScreen.server().received.contains("POST /userservice/api/user/loginByAuthCode"));
    }

    @Test
    public void weChatLogin() throws Exception {
        LoginScreen s = new LoginScreen();
        s.click(R.id.login_by_pw);
        s.click(R.id.iv_wechat);
        LoginScreen.weChatAuthorizes("WXCODE-WEI-1");
        assertEquals("13800000003", loggedIn(s).getPhoneNum());
        assertTrue(UserSession.authorized);
    }

    @Test
    public void weChatUserWithoutPhoneBindsOne() throws Exception {
        LoginScreen s = new LoginScreen();
        s.click(R.id.login_by_pw);
        s.click(R.id.iv_wechat);
        LoginScreen.weChatAuthorizes("WXCODE-NEW-1");
        // btn_back appears once the phone-binding page for the new WeChat user is showing.
        LoginScreen.await(() -> s.activity.findViewById(R.id.btn_back) != null);
        // A valid number alone does not submit: the code is still missing.
        s.type(R.id.et_phone_input, "13900000008");
        assertFalse(s.activity.findViewById(R.id.btn_submit).isEnabled());
        s.getCode("13900000008");
        s.click(R.id.btn_submit);
        assertEquals("13900000008", loggedIn(s).getPhoneNum());
        // The open id the server got for this WeChat code must now be stored on the user found by
        // the bound number.
        assertEquals("oWx-new", LoginScreen.server().store.find("users", "phoneNum", "13900000008").get("wxOpenId").getAsString());
    }

    @Test
    public void forgotPasswordSetsANewOneThatLogsIn() throws Exception {
        LoginScreen s = new LoginScreen();
        s.click(R.id.login_by_pw);
        s.click(R.id.iv_ali);
        s.getCode("13800000004");
        s.type(R.id.et_pw_input, "fang-new-2");
        s.click(R.id.tv_next);
        LoginScreen.await(() -> "修改密码成功".equals(LoginScreen.toast()));
        // After the reset, iv_back leads to the password page, where the new password must log in.
        s.click(R.id.iv_back);
        s.type(R.id.et_phone_input, "13800000004");
        s.type(R.id.et_pw_input, "fang-new-2");
        s.click(R.id.cb_agree);
        s.click(R.id.tv_next);
        assertEquals("10004", loggedIn(s).getUserId());
    }
}
