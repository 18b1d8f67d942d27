/*
 * Click handler for the phone-binding page, where kind, fixed at construction, picks the action.
 * Kind 0 requests a verification code for the entered phone with the last flag true. Kind 1
 * submits the phone and the typed code together with temporaryKey from the fragment arguments.
 * Kind 2 goes back, and kind 3 clears the phone field. Every kind casts owner to
 * BindPhoneFragment, and any other kind throws.
 */
package unnamed;

import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import account.login.ui.BindPhoneFragmentArgs;
import hx.account.databinding.AccountFragmentBindPhoneBinding;
import hx.account.page.AccountViewModel;
import hx.account.page.BindPhoneFragment;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class BindPhoneClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch for this listener's whole life.
     */
    public final int kind;
    public final Object owner;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Objects.requireNonNull((BindPhoneFragment) this.owner);
                ((BindPhoneFragment) this.owner).getViewModel().getVerificationCode(((BindPhoneFragment) this.owner).getPhone(), null, true);
                return;
            case 1:
                AccountViewModel viewModel = ((BindPhoneFragment) this.owner).getViewModel();
                String phone = ((BindPhoneFragment) this.owner).getPhone();
                AppCompatEditText appCompatEditText = ((AccountFragmentBindPhoneBinding) ((BindPhoneFragment) this.owner).getBinding()).etVcInput;
                Intrinsics.checkNotNullExpressionValue(appCompatEditText, "binding.etVcInput");
                // The login call gets the phone, the code text, a null third argument and the
                // temporaryKey from the navigation arguments.
                viewModel.loginByAccount(phone, String.valueOf(appCompatEditText.getText()), null, ((BindPhoneFragmentArgs) ((BindPhoneFragment) this.owner).getArgs()).temporaryKey);
                return;
            case 2:
                ((BindPhoneFragment) this.owner).requireActivity().onBackPressed();
                return;
            case 3:
                AppCompatEditText phoneInput = ((BindPhoneFragment) this.owner).getBinding().etPhoneInput;
                Intrinsics.checkNotNullExpressionValue(phoneInput, "binding.etPhoneInput");
                Editable text = phoneInput.getText();
                if (text != null) {
                    text.clear();
                }
                ((BindPhoneFragment) this.owner).onPhoneInputChanged("");
                return;
            default:
                throw null;
        }
    }

    public BindPhoneClickListener(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }
}
