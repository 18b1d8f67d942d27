/*
 * Handles a finished login on the bind page: each non-null user info value shows a success toast
 * and navigates to the settings destination, while null values do nothing.
 */
package account.login.ui;

import app.ui.AccountUtils;
import androidx.lifecycle.Observer;
import hx.account.R;
import hx.account.network.AccountService;
import hx.account.page.BindPhoneFragment;

public final class BindLoginObserver implements Observer {
    public final BindPhoneFragment fragment;

    public BindLoginObserver(BindPhoneFragment BindPhoneFragment) {
        this.fragment = BindPhoneFragment;
    }

    @Override
    public void onChanged(Object o) {
        AccountService.UserInfoData it = (AccountService.UserInfoData) o;

        if (it != null) {
            AccountUtils.showToast(

                    "登录成功",false,2);
            // findNavController needs the fragment to sit inside a NavHostFragment, so it must
            // still be attached here.
            androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).navigate(R.id.settingFragment,null);
        }
    }
}
