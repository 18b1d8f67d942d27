/*
 * Mirrors an observed agreement flag onto the cbAgree checkbox in the password screen's protocol
 * layout.
 */
package account.login.ui;

import android.widget.CheckBox;

import hx.account.page.PasswordFragment;

public final class PrivacyStateObserver implements androidx.lifecycle.Observer {
    public final PasswordFragment fragment;

    public PrivacyStateObserver(PasswordFragment passwordFragment) {
        this.fragment = passwordFragment;
    }

    @Override
    public void onChanged(Object o) {
        Boolean checked = (Boolean) o;
        // A null value leaves the box untouched. CheckBox.setChecked notifies its change listener
        // only when the state actually changes.
        if (checked != null) {
            boolean booleanValue = checked.booleanValue();
            CheckBox checkBox = this.fragment.getBinding().layoutProtocol.cbAgree;
            checkBox.setChecked(booleanValue);
        }
    }
}
