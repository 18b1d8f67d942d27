/*
 * Handles a finished login on the phone page: each non-null user info value shows a success toast
 * and navigates to the settings destination, while null values do nothing.
 */
package account.login.ui;

import app.ui.AccountUtils;
import androidx.lifecycle.Observer;
import hx.account.R;
import hx.account.network.AccountService;
import hx.account.page.PhoneFragment;

public final class PhoneLoginObserver implements Observer {
    public final PhoneFragment fragment;

    public PhoneLoginObserver(PhoneFragment phoneFragment) {
        this.fragment = phoneFragment;
    }

    @Override
    public void onChanged(Object o) {
        AccountService.UserInfoData it = (AccountService.UserInfoData) o;

        if (it != null) {
            AccountUtils.showToast(

                      "登录成功",false,2);
            // Navigation goes through the fragment's own NavController, so the fragment has to be
            // attached at this point.
            androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).navigate(R.id.settingFragment,null);
        }
    }
}
