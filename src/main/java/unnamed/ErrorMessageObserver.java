/*
 * Turns a failure delivered through LiveData into a toast, with the id choosing one of three fixed
 * fallback messages for errors that carry no text. Each branch ignores a null value, prefers the
 * errorMsg of an AccountException over getMessage, and calls AccountUtils.showToast. Only branch 0
 * also resets the shared UserSession to the guest user before it shows its message.
 */
package unnamed;

import androidx.lifecycle.Observer;
import account.error.AccountException;
import account.session.UserSession;
import app.ui.AccountUtils;
import hx.account.User;
import hx.account.page.ChangePwFragment;

import java.util.Objects;

public final class ErrorMessageObserver implements Observer {
    // Selects which failure message this shared observer shows.
    public final int id;
    public final Object target;

    public ErrorMessageObserver(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.id;
        String str = null;
        if (i == 0) {
            Throwable th = (Throwable) obj;
            if (th != null) {
                // This only checks that the target is a non-null ChangePwFragment; the fragment is
                // not otherwise used.
                Objects.requireNonNull((ChangePwFragment) this.target);
                UserSession userSession = UserSession.instance;
                Objects.requireNonNull(User.Companion);
                // On this failure path the signed-in user is cleared, so later reads of the
                // session see the guest account.
                userSession.setUser(User.GUEST);
                if (th instanceof AccountException) {
                    str = ((AccountException) th).errorMsg;
                } else {
                    str = th.getMessage();
                }
                // This covers both an AccountException with no errorMsg and a plain Throwable
                // whose getMessage is null.
                if (str == null) {
                    str = "绑定失败";
                }
                AccountUtils.showToast(str, false, 2);
            }
        } else if (i == 1) {
            Throwable th2 = (Throwable) obj;
            if (th2 != null) {
                Objects.requireNonNull((ChangePwFragment) this.target);
                if (th2 instanceof AccountException) {
                    str = ((AccountException) th2).errorMsg;
                } else {
                    str = th2.getMessage();
                }
                if (str == null) {
                    str = "请求失败";
                }
                AccountUtils.showToast(str, false, 2);
            }
        } else if (i == 2) {
            Throwable th3 = (Throwable) obj;
            if (th3 != null) {
                Objects.requireNonNull((ChangePwFragment) this.target);
                if (th3 instanceof AccountException) {
                    str = ((AccountException) th3).errorMsg;
                } else {
                    str = th3.getMessage();
                }
                if (str == null) {
                    str = "修改密码失败";
                }
                AccountUtils.showToast(str, false, 2);
            }
        } else {
            throw null;
        }
    }
}
