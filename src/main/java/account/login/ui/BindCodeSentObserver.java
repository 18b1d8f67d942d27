/*
 * Reacts to the bind page's code-sent flag by reading each value as a Boolean. Only a non-null
 * true value acts: it shows a success toast and then runs the fragment's countdownTask, while
 * false and null values are ignored.
 */
package account.login.ui;

import app.ui.AccountUtils;
import androidx.lifecycle.Observer;
import hx.account.page.BindPhoneFragment;

public final class BindCodeSentObserver implements Observer {
    public final BindPhoneFragment fragment;

    public BindCodeSentObserver(BindPhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        Boolean state2 = (Boolean) o;
        if (state2 != null && state2.booleanValue()) {
            BindPhoneFragment bindPhoneFragment = this.fragment;
            AccountUtils.showToast(
                    "获取验证码成功",false,2);
            bindPhoneFragment.countdownTask.run();
        }
    }
}
