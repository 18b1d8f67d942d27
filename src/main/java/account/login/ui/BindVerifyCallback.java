/*
 * Runs when the AliVerifyDialog opened by BindErrorObserver finishes. If the result has a
 * non-empty token, it asks the bind fragment's view model for a new verification code for the
 * fragment's phone, passing the session id, signature and token. Any other result shows a failure
 * toast, and both paths return Unit.
 */
package account.login.ui;

import app.ui.AccountUtils;
import hx.account.page.AccountViewModel;
import hx.account.page.BindPhoneFragment;
import hx.account.widget.VerifyWebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BindVerifyCallback extends Lambda<Unit> implements Function1<VerifyWebView.Verify, Unit> {
    public final BindErrorObserver parent;

    public BindVerifyCallback(BindErrorObserver parent) {
        super(1);
        this.parent = parent;
    }

    @Override
    public Unit invoke(VerifyWebView.Verify verify) {
        String token = null;
        if (verify != null) {
            // A null result, a null token and an empty token all fall through to the failure
            // toast.
            if (!(verify.getToken() == null || verify.getToken().length() == 0)) {
                // The view model and phone are both read from the fragment held by the parent
                // observer, so that fragment must still be usable when the dialog finishes.
                AccountViewModel viewModel= parent.fragment.getViewModel();

                BindPhoneFragment fragment=parent.fragment;

                String phone =  fragment.getPhone();

                // The verification keeps its default scene.
                viewModel.getVerificationCode(phone, new AccountViewModel.AliVerification(verify.getSessionId(), verify.getSig(), verify.getToken()), true);
                return Unit.INSTANCE;
            }
        }
        AccountUtils.showToast("验证失败", false, 2);

        return Unit.INSTANCE;
    }
}
