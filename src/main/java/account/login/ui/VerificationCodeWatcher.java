package account.login.ui;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatEditText;

import hx.account.databinding.AccountFragmentPhoneBinding;
import hx.account.page.PhoneFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the phone fragment's submit button enabled only while its verification-code field holds
 * exactly four characters, checked after each edit.
 */
public final class VerificationCodeWatcher implements TextWatcher {

    public final PhoneFragment fragment;


    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        PhoneFragment phoneFragment = this.fragment;
        AppCompatEditText etVcInput = phoneFragment.getBinding().etVcInput;
        // Reads the field through the binding instead of using the Editable argument.
        Intrinsics.checkNotNullExpressionValue(etVcInput, "binding.etVcInput");
        Editable text = etVcInput.getText();
        // A null text or any length other than 4 disables the button. For example, 4 enables it
        // and 5 disables it.
        boolean enabled = text != null && text.length() == 4;

        ((AccountFragmentPhoneBinding) phoneFragment.getBinding()).btnSubmit.setEnabled(enabled);
    }

    public VerificationCodeWatcher(PhoneFragment fragment) {
        this.fragment = fragment;
    }
}
