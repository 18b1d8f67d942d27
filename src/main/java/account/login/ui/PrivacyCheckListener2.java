/*
 * A shared listener with no state of its own that copies a checkbox's checked state into
 * PrivacyManager's agreement flag.
 */
package account.login.ui;

import android.widget.CompoundButton;

import app.core.PrivacyManager;

public final class PrivacyCheckListener2 implements CompoundButton.OnCheckedChangeListener {
    public static final PrivacyCheckListener2 INSTANCE = new PrivacyCheckListener2();

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        PrivacyManager manager = PrivacyManager.instance;
        // Writes only when the new state differs from the stored one, so reapplying the same value
        // makes no setAgreed call.
        if (isChecked != manager.isAgreedState()) {
            manager.setAgreed(isChecked);
        }
    }
}
