/*
 * Handles errors from requesting a verification code on the change-password screen. A non-null
 * error is logged in debug builds, then routed by its AccountException error code. Some codes show
 * a toast, and one also restarts the fragment's countdown. One code opens a human verification
 * dialog instead of any toast, and other throwables get a generic failure toast.
 */
package account.login.ui;

import android.content.Context;

import app.ui.Account;
import app.ui.AccountUtils;
import account.error.AccountException;
import hx.account.page.ChangePwFragment;
import hx.account.widget.AliVerifyDialog;
import timber.log.Timber;

public final class VerifyCodeErrorObserver implements androidx.lifecycle.Observer {
    public final ChangePwFragment fragment;

    public VerifyCodeErrorObserver(ChangePwFragment changePwFragment) {
        this.fragment = changePwFragment;
    }

    @Override
    public void onChanged(Object o) {
        Throwable error = (Throwable) o;
        if (error != null) {
            Object[] messageParts = {"get verification error"};
            Account account = Account.INSTANCE;
            if (Account.debug) {
                String simpleName = this.fragment.getClass().getSimpleName();
                Timber.Tree logTree = Timber.tag("HXACCOUNT: " + simpleName);
                // Logs the throwable together with the joined message under a tag built from the
                // fragment's class name. This step is skipped unless Account.debug is set.
                logTree.d(error, kotlin.collections.ArraysKt.joinToString(messageParts, " ", "", "", -1, "...", null));
            }
            // Default text, which is kept for any throwable that is not an AccountException.
            String message = "获取验证码失败";
            if (error instanceof AccountException) {
                AccountException accountException = (AccountException) error;
                int code = accountException.errorCode;
                if (code == 40013) {
                    String errorMsg = accountException.errorMsg;
                    if (errorMsg == null) {
                        errorMsg = "验证码请求频繁";
                    }
                    AccountUtils.showToast(errorMsg, false, 2);
                    // For 40013 the fragment's countdownTask runs after the toast, and the method
                    // returns, skipping the final toast below.
                    this.fragment.countdownTask.run();
                    return;
                } else if (code == 40023) {
                    String errorMsg = accountException.errorMsg;
                    if (errorMsg == null) {
                        errorMsg = "人机验证失败";
                    }
                    message = errorMsg;
                } else if (code == 40027) {
                    // The server asks for an extra human verification first
                    Context requireContext = this.fragment.requireContext();
                    // The dialog reports back through ChangePwVerifyCallback, which holds this
                    // observer. Returning here means no toast is shown for this code.
                    new AliVerifyDialog(requireContext, new ChangePwVerifyCallback(this)).show();
                    return;
                } else {
                    message = accountException.errorMsg;
                    if (message == null) {
                        message = "获取验证码失败";
                    }
                }
            }
            AccountUtils.showToast(message, false, 2);
        }
    }
}
