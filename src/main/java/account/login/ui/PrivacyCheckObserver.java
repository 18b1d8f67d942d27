/*
 * Observer that mirrors a Boolean privacy state from LiveData onto the phone fragment's agree
 * checkbox.
 */
package account.login.ui;

import android.widget.CheckBox;

import androidx.lifecycle.Observer;

import hx.account.page.PhoneFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PrivacyCheckObserver implements Observer<Boolean> {
    public final PhoneFragment fragment;

    public PrivacyCheckObserver(PhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Boolean state) {
        Boolean it = (Boolean)state;
        // A null emission leaves the checkbox as it is.
        if (it != null) {
            boolean fixState = ((Boolean)it).booleanValue();
            CheckBox ckPrivacy = fragment.getBinding().privacy.cbAgree;
            Intrinsics.checkNotNullExpressionValue(ckPrivacy, "binding.privacy.ckPrivacy");
            // CompoundButton fires its change listener only when the value actually changes, so
            // echoing the current state triggers nothing.
            ckPrivacy.setChecked(it);
        }
    }

}
