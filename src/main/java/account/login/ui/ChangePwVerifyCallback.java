/*
 * Handles the result of the verification dialog on the change-password flow, which it reaches
 * through VerifyCodeErrorObserver. A non-empty token triggers a new verification-code request for
 * the parent fragment's phone, together with the session id, signature and token; anything else
 * shows a failure toast.
 */
package account.login.ui;

import app.ui.AccountUtils;
import hx.account.page.AccountViewModel;
import hx.account.widget.VerifyWebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChangePwVerifyCallback extends Lambda<Unit> implements Function1<VerifyWebView.Verify, Unit> {
    public final VerifyCodeErrorObserver parent;

    public ChangePwVerifyCallback(VerifyCodeErrorObserver ChangePwErrorObserver) {
        super(1);
        this.parent = ChangePwErrorObserver;
    }

    @Override
    public Unit invoke(VerifyWebView.Verify verify) {
        String token = null;
        if (verify != null) {
            String token2 = verify.getToken();
            // z ends up true only for a non-null, non-empty token; an empty string, for example,
            // has length 0 and sets z to false.
            boolean z = true;
            if (token2 == null || token2.length() == 0) {
                z = false;
            }
            if (z) {
                AccountViewModel viewModel = this.parent.fragment.getViewModel();
                String phone = this.parent.fragment.getPhone();

                // Unlike the bind and login callbacks, this request passes false as its last
                // argument.
                viewModel.getVerificationCode(phone, new AccountViewModel.AliVerification(verify.getSessionId(), verify.getSig(), verify.getToken()), false);

                return Unit.INSTANCE;
            }
        }
        AccountUtils.showToast( "验证失败", false, 2);
        return Unit.INSTANCE;
    }
}
