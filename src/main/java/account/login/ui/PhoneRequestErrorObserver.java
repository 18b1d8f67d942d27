/*
 * Shows a toast for each non-null request error on the phone login page. It prefers the
 * AccountException errorMsg, otherwise the throwable's own message, and otherwise a fixed fallback
 * text.
 */
package account.login.ui;

import app.ui.AccountUtils;
import account.error.AccountException;
import androidx.lifecycle.Observer;
import hx.account.page.PhoneFragment;

public final class PhoneRequestErrorObserver implements Observer {
    public final PhoneFragment fragment;

    public PhoneRequestErrorObserver(PhoneFragment phoneFragment) {
        this.fragment = phoneFragment;
    }

    @Override
    public void onChanged(Object o) {
        Throwable throwable = (Throwable) o;
        String errorMsg = null;
        if (throwable != null) {
            if (throwable instanceof AccountException) {
                errorMsg = ((AccountException) throwable).errorMsg;
            } else {
                errorMsg = throwable.getMessage();
            }
            // An AccountException with a null errorMsg goes straight to the fixed text; its
            // getMessage() is never tried.
            AccountUtils.showToast(errorMsg != null ? errorMsg : "请求失败",false,2);
        }
    }
}
