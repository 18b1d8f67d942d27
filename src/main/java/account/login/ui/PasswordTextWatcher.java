/*
 * Watches the phone number field on the password login screen and caps its text at 11 characters.
 * It shows the clear icon while there is text and hides it when the field is empty. Each non-empty
 * value is passed on to PasswordFragment's onPhoneChanged.
 */
package account.login.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;

import hx.account.page.PasswordFragment;

public final class PasswordTextWatcher implements TextWatcher {
    public final PasswordFragment fragment;

    public PasswordTextWatcher(PasswordFragment passwordFragment) {
        this.fragment = passwordFragment;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        boolean hasText = true;
        if (editable == null || editable.length() == 0) {
            hasText = false;
        }
        if (hasText) {
            // Read before any deletion, so this is the full length. For 13 characters, delete(11,
            // 13) drops the last two and leaves 11.
            int length = editable.toString().length();
            // Input is cut to at most 11 characters
            if (editable.length() > 11) {
                editable.delete(11, length);
                // The truncated text is written back and the cursor moved to its end, so typing
                // carries on after the last kept character.
                this.fragment.getBinding().etPhoneInput.setText(editable.toString());
                this.fragment.getBinding().etPhoneInput.setSelection(editable.length());
            }
            ImageView imageView = this.fragment.getBinding().ivClear;
            imageView.setVisibility(0);
            PasswordFragment.Companion.onPhoneChanged(this.fragment, editable.toString());
            return;
        }
        // Empty or null input only hides the clear icon (8 is View.GONE); onPhoneChanged is not
        // called.
        ImageView imageView2 = this.fragment.getBinding().ivClear;
        imageView2.setVisibility(8);
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
