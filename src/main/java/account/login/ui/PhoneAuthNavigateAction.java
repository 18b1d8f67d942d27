package account.login.ui;

import hx.account.R;
import hx.account.page.PhoneAuthFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument function that navigates the phone-auth fragment to the verification-code login
 * screen through its NavController.
 */
public final class PhoneAuthNavigateAction extends Lambda<Unit> implements Function0<Unit> {
    public final PhoneAuthFragment fragment;

    public PhoneAuthNavigateAction(PhoneAuthFragment fragment) {
        // The 0 passed to Lambda is the function's arity.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).navigate(R.id.action_menu_oneClickAuth_to_loginByVerificationCodeFragment, null);
        return Unit.INSTANCE;
    }
}
