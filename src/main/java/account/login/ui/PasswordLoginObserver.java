/*
 * On the password login screen, a non-null login result is taken as success. It shows a success
 * toast, then the fragment's NavController navigates to a fixed destination id; null does nothing.
 */
package account.login.ui;

import app.ui.AccountUtils;
import hx.account.page.PasswordFragment;

public final class PasswordLoginObserver implements androidx.lifecycle.Observer {
    public final PasswordFragment fragment;

    public PasswordLoginObserver(PasswordFragment passwordFragment) {
        this.fragment = passwordFragment;
    }

    @Override
    public void onChanged(Object o) {
        if (o != null) {
            AccountUtils.showToast("登录成功", false, 2);
            androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).navigate(2131230983, null);
        }
    }
}
