/*
 * Handles a login result on the change-password screen. Any non-null value counts as success: it
 * shows a success toast, then navigates the fragment's NavController to a fixed destination. A
 * null value is ignored.
 */
package account.login.ui;

import app.ui.AccountUtils;
import hx.account.page.ChangePwFragment;

public final class ChangePwLoginObserver implements androidx.lifecycle.Observer {
    public final ChangePwFragment fragment;

    public ChangePwLoginObserver(ChangePwFragment changePwFragment) {
        this.fragment = changePwFragment;
    }

    @Override
    public void onChanged(Object o) {
        if (o != null) {
            AccountUtils.showToast("登录成功", false, 2);
            androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).navigate(2131230983, null);
        }
    }
}
