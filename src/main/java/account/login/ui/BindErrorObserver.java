/*
 * Turns a failed verification-code request on the bind page into feedback for the user. Each
 * non-null throwable is first logged when Account.debug is set. After that, the AccountException
 * error code picks the reaction: 40013 shows the server message and still runs the countdown,
 * 40027 opens an AliVerifyDialog whose BindVerifyCallback asks for the code again, and every other
 * case ends in one toast. Errors that are not AccountException always get the fixed fallback text.
 */
package account.login.ui;

import android.content.Context;

import app.ui.Account;
import app.ui.AccountUtils;
import account.error.AccountException;
import androidx.lifecycle.Observer;
import hx.account.page.BindPhoneFragment;
import hx.account.widget.AliVerifyDialog;

import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class BindErrorObserver implements Observer {
    public final BindPhoneFragment fragment;

    public BindErrorObserver(BindPhoneFragment phoneFragment) {
        this.fragment = phoneFragment;
    }

    @Override
    public void onChanged(Object o) {
        Throwable throwable = (Throwable) o;
        String str;
        if (throwable != null) {
            BindPhoneFragment fragment = this.fragment;
            // joinToString with a space separator, empty prefix and suffix, and no limit (-1)
            // turns this one-element array into just its single text.
            Object[] messages = {"get verification error"};
            if (Account.debug) {
                String simpleName = fragment.getClass().getSimpleName();
                Timber.Tree tree = Timber.tag("HXACCOUNT: " + simpleName);
                tree.d(throwable, kotlin.collections.ArraysKt.joinToString(messages, " ", "", "", -1, "...", null));
            }
            if (throwable instanceof AccountException) {
                AccountException accountException = (AccountException) throwable;
                // Returning here skips the shared toast at the end, and the countdown runs even
                // though the request failed.
                if (!(accountException.errorCode != 40013)) {
                    String it = accountException.errorMsg;
                    AccountUtils.showToast( it== null ? "验证码请求频繁" : it,false,2);
                    this.fragment.countdownTask.run();
                    return;
                }
                // Code 40023 keeps the server message, or uses its own fallback text when that
                // message is null.
                if (!(accountException.errorCode != 40023)) {
                    str = accountException.errorMsg;
                    if (str == null) {
                        str = "人机验证失败";
                    }
                } else if (!(accountException.errorCode != 40027)) {
                    // No toast on this path, because the dialog and its callback take over and
                    // request the code again.
                    Context requireContext = this.fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    new AliVerifyDialog(requireContext, new BindVerifyCallback(this)).show();
                    return;
                } else {
                    str = accountException.errorMsg;
                    if (str == null) {
                        str = "获取验证码失败";
                    }
                }
            } else {
                str = "获取验证码失败";
            }
            // Reached for code 40023, for any other account code, and for errors that are not
            // AccountException, so str is never null at this point.
            AccountUtils.showToast( str,false,2);
        }
    }
}
