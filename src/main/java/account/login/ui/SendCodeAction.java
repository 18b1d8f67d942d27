/*
 * Submits an account login with the fragment's phone and the text of the verification-code input,
 * passing null for the last two arguments.
 */
package account.login.ui;

import hx.account.page.AccountViewModel;
import hx.account.page.PhoneFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SendCodeAction extends Lambda<Unit> implements Function0<Unit> {
    public final PhoneFragment fragment;

    public SendCodeAction(PhoneFragment phoneFragment) {
        super(0);
        this.fragment = phoneFragment;
    }

    @Override
    public Unit invoke() {
        PhoneFragment phoneFragment = this.fragment;
        // String.valueOf turns a null getText() into the text "null" instead of throwing, so the
        // call always receives a string.
        phoneFragment.getAccountViewModel().loginByAccount(phoneFragment.getPhone(), String.valueOf(this.fragment.getBinding().etVcInput.getText()), null, null);
        return Unit.INSTANCE;
    }
}
