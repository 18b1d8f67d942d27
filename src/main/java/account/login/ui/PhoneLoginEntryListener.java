/*
 * Routes the login-type choices made in the phone-login fragment's LoginEntryLayout. Password and
 * WeChat choices navigate through the fragment's NavController. The phone-auth choice goes through
 * PrivacyConfirmDialog.requirePrivacy with an inner action that checks WeChat availability before
 * navigating. The phone choice does nothing here.
 */
package account.login.ui;

import app.ui.AccountUtils;
import account.wechat.WeChatApi;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import hx.account.R;
import hx.account.page.PhoneFragment;
import hx.account.widget.LoginEntryLayout;
import hx.account.widget.PrivacyConfirmDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PhoneLoginEntryListener implements LoginEntryLayout.LoginTypeListener {

    public final PhoneFragment fragment;

    @Override
    public void onPhoneLogin() {

    }

    @Override
    public void onPasswordLogin() {
        // Navigates straight to the password-login screen without a privacy step.
        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(R.id.action_menu_account_to_loginByPasswordFragment, null);
    }

    @Override
    public void onPhoneAuthLogin() {
        // requireActivity throws if the fragment is not attached, so this callback must only fire
        // while the fragment is attached.
        FragmentActivity activity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");

        // Hands the inner action to PrivacyConfirmDialog.requirePrivacy together with the activity
        // it needs for the dialog.
        PrivacyConfirmDialog.requirePrivacy(activity, new WxLoginAction());
    }

    /**
     * 使用微信登录
     */
    private final class WxLoginAction extends Lambda<Unit>
        implements Function0<Unit> {

        @Override
        public Unit invoke() {
            PhoneFragment phoneFragment = fragment;

            // Both checks must pass. If either the app is missing or isWeChatAvailable is false,
            // the user gets a toast and stays on the current screen.
            if (WeChatApi.getWxApi().isWXAppInstalled()
                    && WeChatApi.isWeChatAvailable()) {
                Intrinsics.checkParameterIsNotNull(phoneFragment, "$this$findNavController");
                NavController navController = NavHostFragment.findNavController(phoneFragment);
                Intrinsics.checkExpressionValueIsNotNull(navController,
                        "NavHostFragment.findNavController(this)");
                // Uses the weChatLoginFragment action, a different destination from the one
                // onWxLogin uses.
                navController.navigate(R.id.action_menu_account_to_weChatLoginFragment, null);
            } else {
                AccountUtils.showToast("微信未安装或版本过低", false, 2);
            }

            return Unit.INSTANCE;
        }

        WxLoginAction() {
            // Arity 0 for the Kotlin Lambda base.
            super(0);
        }
    }

    public PhoneLoginEntryListener(PhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onWxLogin() {
        // Navigates straight to the WeChat destination, with no install check and no privacy step.
        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(R.id.action_menu_account_to_wechat, null);
    }
}
