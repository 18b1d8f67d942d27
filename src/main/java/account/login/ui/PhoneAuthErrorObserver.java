/*
 * Turns an error observed from LiveData into a toast and then reconfigures the phone-auth
 * fragment's UI.
 */
package account.login.ui;

import androidx.lifecycle.Observer;
import app.ui.AccountUtils;
import account.error.AccountException;
import hx.account.page.PhoneAuthFragment;

public final class PhoneAuthErrorObserver implements Observer<Throwable> {
    public final PhoneAuthFragment fragment;

    public PhoneAuthErrorObserver(PhoneAuthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Throwable throwable) {
        Throwable error = throwable;
        // A null emission does nothing.
        if (error != null) {
            String errorMsg;
            // For an AccountException the bare errorMsg is shown, not its combined
            // code-and-message text.
            if (error instanceof AccountException) {
                errorMsg = ((AccountException) error).errorMsg;
            } else {
                errorMsg = error.getMessage();
            }

            // A null message falls back to a fixed text.
            AccountUtils.showToast(errorMsg == null ? "请求失败" : errorMsg, false, 2);

            this.fragment.configureAuthUi();
        }
    }
}
