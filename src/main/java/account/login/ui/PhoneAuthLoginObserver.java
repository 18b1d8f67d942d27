/*
 * On the phone-auth screen, a non-null login result is treated as success. It shows a success
 * toast, then the fragment's NavController navigates to a fixed destination id; null values do
 * nothing.
 */
package account.login.ui;

import app.ui.AccountUtils;
import hx.account.page.PhoneAuthFragment;

public final class PhoneAuthLoginObserver implements androidx.lifecycle.Observer {
    public final PhoneAuthFragment fragment;

    public PhoneAuthLoginObserver(PhoneAuthFragment phoneAuthFragment) {
        this.fragment = phoneAuthFragment;
    }

    @Override
    public void onChanged(Object o) {
        if (o != null) {
            AccountUtils.showToast("登录成功", false, 2);
            androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).navigate(2131230983, null);
        }
    }
}
