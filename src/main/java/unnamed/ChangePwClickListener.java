/*
 * Click handler for the change-password page, where kind picks the action and owner must be a
 * ChangePwFragment. Kind 0 requests a verification code for the entered phone. Kind 1 reads the
 * code and new password, checks all three values for null and starts a change request whose result
 * goes to a SendCodeResultHandler. Kind 2 goes back, and kind 3 clears the phone field and reports
 * the empty phone through ChangePwFragment.Companion.onPhoneChanged. Any other kind throws.
 */
package unnamed;

import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import account.login.ui.ChangePwCoroutine;
import account.login.ui.SendCodeResultHandler;
import hx.account.databinding.AccountFragmentChangePwBinding;
import hx.account.page.AccountViewModel;
import hx.account.page.ChangePwFragment;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ChangePwClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Objects.requireNonNull((ChangePwFragment) this.owner);
                // Unlike the bind page, the code is asked for with the last flag false.
                ((ChangePwFragment) this.owner).getViewModel().getVerificationCode(((ChangePwFragment) this.owner).getPhone(), null, false);
                return;
            case 1:
                AccountViewModel viewModel = ((ChangePwFragment) this.owner).getViewModel();
                String phone = ((ChangePwFragment) this.owner).getPhone();
                AppCompatEditText appCompatEditText = ((AccountFragmentChangePwBinding) ((ChangePwFragment) this.owner).getBinding()).etVcInput;
                Intrinsics.checkNotNullExpressionValue(appCompatEditText, "binding.etVcInput");
                Editable text = appCompatEditText.getText();
                String code;
                // A null Editable becomes an empty string, so the not-null checks below see ""
                // rather than failing.
                if (text == null || (code = text.toString()) == null) {
                    code = "";
                }
                AppCompatEditText appCompatEditText2 = ((AccountFragmentChangePwBinding) ((ChangePwFragment) this.owner).getBinding()).etPwInput;
                Intrinsics.checkNotNullExpressionValue(appCompatEditText2, "binding.etPwInput");
                Editable text2 = appCompatEditText2.getText();
                String password;
                // The password field gets the same empty-string fallback.
                if (text2 == null || (password = text2.toString()) == null) {
                    password = "";
                }
                // The view model is checked before use, and phone, code and password are checked
                // against the parameter names phoneNum, code and pw.
                Objects.requireNonNull(viewModel);
                Intrinsics.checkNotNullParameter(phone, "phoneNum");
                Intrinsics.checkNotNullParameter(code, "code");
                Intrinsics.checkNotNullParameter(password, "pw");
                // The request is built from a ChangePwCoroutine holding phone, code and password,
                // and its outcome is handed to a SendCodeResultHandler bound to the same view
                // model.
                viewModel.onResult(viewModel.request(new ChangePwCoroutine(phone, code, password, null)), new SendCodeResultHandler(viewModel));
                return;
            case 2:
                ((ChangePwFragment) this.owner).requireActivity().onBackPressed();
                return;
            case 3:
                AppCompatEditText phoneInput = ((ChangePwFragment) this.owner).getBinding().etPhoneInput;
                Intrinsics.checkNotNullExpressionValue(phoneInput, "binding.etPhoneInput");
                Editable phoneText = phoneInput.getText();
                if (phoneText != null) {
                    phoneText.clear();
                }
                // The empty phone is reported through the companion helper, with the fragment
                // passed explicitly.
                ChangePwFragment.Companion.onPhoneChanged((ChangePwFragment) this.owner, "");
                return;
            default:
                throw null;
        }
    }

    public ChangePwClickListener(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }
}
