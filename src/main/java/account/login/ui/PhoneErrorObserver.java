/*
 * Turns a failed verification-code request on the phone login page into feedback for the user.
 * Each non-null throwable is logged when Account.debug is set, and then the AccountException error
 * code picks the path: 40013 shows the server message and still runs the countdown, 40027 opens an
 * AliVerifyDialog with a PhoneVerifyCallback that asks for the code again, and all other codes end
 * in one toast. Errors that are not AccountException get the fixed fallback text.
 */
package account.login.ui;

import android.content.Context;

import app.ui.Account;
import app.ui.AccountUtils;
import account.error.AccountException;
import androidx.lifecycle.Observer;
import hx.account.page.PhoneFragment;
import hx.account.widget.AliVerifyDialog;

import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class PhoneErrorObserver implements Observer {
    public final PhoneFragment fragment;

    public PhoneErrorObserver(PhoneFragment phoneFragment) {
        this.fragment = phoneFragment;
    }

    @Override
    public void onChanged(Object o) {
        Throwable throwable = (Throwable) o;
        String str;
        if (throwable != null) {
            PhoneFragment phoneFragment = this.fragment;
            // With one element and a space separator, joinToString gives back exactly this text
            // for the debug log line.
            Object[] messages = {"get verification error"};
            if (Account.debug) {
                String simpleName = phoneFragment.getClass().getSimpleName();
                Timber.Tree tree = Timber.tag("HXACCOUNT: " + simpleName);
                tree.d(throwable, kotlin.collections.ArraysKt.joinToString(messages, " ", "", "", -1, "...", null));
            }
            if (throwable instanceof AccountException) {
                AccountException accountException = (AccountException) throwable;
                // This early return skips the final toast, and the countdown starts although the
                // request failed.
                if (!(accountException.errorCode != 40013)) {
                    String it = accountException.errorMsg;
                    AccountUtils.showToast( it== null ? "验证码请求频繁" : it,false,2);
                    this.fragment.countdownRunnable.run();
                    return;
                }
                if (!(accountException.errorCode != 40023)) {
                    str = accountException.errorMsg;
                    if (str == null) {
                        str = "人机验证失败";
                    }
                } else if (!(accountException.errorCode != 40027)) {
                    // The dialog path returns without any toast, so the user sees only the dialog.
                    Context requireContext = this.fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    new AliVerifyDialog(requireContext, new PhoneVerifyCallback(this)).show();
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
            // str is set on every branch that reaches here: from 40023, from any other account
            // code, or from an error that is not AccountException.
            AccountUtils.showToast( str,false,2);
        }
    }
}
