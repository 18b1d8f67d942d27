/*
 * Enables the bind-phone submit button only while the verification-code field holds exactly four
 * characters, re-checked after every edit.
 */
package account.login.ui;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatEditText;

import hx.account.databinding.AccountFragmentBindPhoneBinding;
import hx.account.page.BindPhoneFragment;

import kotlin.jvm.internal.Intrinsics;

public final class BindVcInputWatcher implements TextWatcher {
    public final BindPhoneFragment fragment;

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        BindPhoneFragment bindPhoneFragment = fragment;
        // Reads the current text from the binding rather than from the Editable passed in.
        AppCompatEditText etVcInput = bindPhoneFragment.getBinding().etVcInput;
        Intrinsics.checkNotNullExpressionValue(etVcInput, "binding.etVcInput");
        Editable text = etVcInput.getText();
        // Only a length of exactly 4 enables the button: 3 or 5 characters disable it, and so does
        // a null text.
        boolean enabled = text != null && text.length() == 4;

        ((AccountFragmentBindPhoneBinding) bindPhoneFragment.getBinding()).btnSubmit.setEnabled(enabled);
    }

    public BindVcInputWatcher(BindPhoneFragment fragment) {
        this.fragment = fragment;
    }
}
