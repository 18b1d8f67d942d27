/*
 * Keeps the Next button on the change-password page in step with the verification-code input,
 * checking it again after every edit.
 */
package account.login.ui;

import android.text.Editable;
import android.text.TextWatcher;

import hx.account.databinding.AccountFragmentChangePwBinding;
import hx.account.page.ChangePwFragment;

public final class VcInputWatcher implements TextWatcher {
    public final ChangePwFragment fragment;

    @Override
    public void afterTextChanged(Editable editable) {
        // The check reads etVcInput from the binding and ignores the editable passed in, so it
        // follows that view no matter which view called the watcher.
        Editable text = this.fragment.getBinding().etVcInput.getText();
        boolean z = false;
        // Enabled once a 4-digit code is entered
        if (text != null) {
            // The length has to be exactly 4: three or five characters disable tvNext, and so does
            // null text.
            if (text.length() == 4) {
                z = true;
            }
        }
        if (z) {
            ((AccountFragmentChangePwBinding) this.fragment.getBinding()).tvNext.setEnabled(true);
        } else {
            ((AccountFragmentChangePwBinding) this.fragment.getBinding()).tvNext.setEnabled(false);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public VcInputWatcher(ChangePwFragment ChangePwFragment) {
        this.fragment = ChangePwFragment;
    }
}
