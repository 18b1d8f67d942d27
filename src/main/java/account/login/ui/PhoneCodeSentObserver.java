/*
 * Drives the login page's feedback once a code has been sent, reading each value as a Boolean.
 * Null and false are ignored, and countdownRunnable runs only after the toast has been shown.
 */
package account.login.ui;

import app.ui.AccountUtils;
import androidx.lifecycle.Observer;
import hx.account.page.PhoneFragment;

/**
 * Login-page twin of BindCodeSentObserver: toast plus countdown on a true value.
 */
public final class PhoneCodeSentObserver implements Observer {
    public final PhoneFragment fragment;

    public PhoneCodeSentObserver(PhoneFragment phoneFragment) {
        this.fragment = phoneFragment;
    }

    @Override
    public void onChanged(Object o) {
        Boolean state2 = (Boolean) o;
        if (state2 != null && state2.booleanValue()) {
            AccountUtils.showToast( "获取验证码成功",false,2);
            this.fragment.countdownRunnable.run();
        }
    }
}
