/*
 * Shows a toast for each non-null error posted to the password screen; null values are ignored.
 */
package account.login.ui;

import app.ui.AccountUtils;
import account.error.AccountException;
import hx.account.page.PasswordFragment;

public final class PasswordErrorObserver implements androidx.lifecycle.Observer {
    public final PasswordFragment fragment;

    public PasswordErrorObserver(PasswordFragment passwordFragment) {
        this.fragment = passwordFragment;
    }

    @Override
    public void onChanged(Object o) {
        Throwable error = (Throwable) o;
        if (error != null) {
            // An AccountException supplies its server text through errorMsg, and other throwables
            // use getMessage(). A null from either becomes a generic request-failed text.
            String message = error instanceof AccountException ? ((AccountException) error).errorMsg : error.getMessage();
            if (message == null) {
                message = "请求失败";
            }
            AccountUtils.showToast(message, false, 2);
        }
    }
}
