/*
 * Runs when the AliVerifyDialog opened by PhoneErrorObserver finishes. If the result has a
 * non-empty token, it requests a new verification code for the fragment's phone, passing the
 * session id, signature and token; any other result, including null, shows a failure toast. Unit
 * is returned on both paths.
 */
package account.login.ui;

import app.ui.AccountUtils;
import hx.account.page.AccountViewModel;
import hx.account.widget.VerifyWebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PhoneVerifyCallback extends Lambda<Unit> implements Function1<VerifyWebView.Verify, Unit> {
    public final PhoneErrorObserver parent;

    public PhoneVerifyCallback(PhoneErrorObserver phoneErrorObserver) {
        super(1);
        this.parent = phoneErrorObserver;
    }

    @Override
    public Unit invoke(VerifyWebView.Verify verify) {
        String token = null;
        if (verify != null) {
            String token2 = verify.getToken();
            // A null token and an empty token are treated alike, and both lead to the failure
            // toast below.
            if (!(token2 == null || token2.length() == 0)) {
                // Unlike BindVerifyCallback, this one reads the view model through
                // getAccountViewModel on the phone fragment.
                AccountViewModel accountViewModel = this.parent.fragment.getAccountViewModel();
                String phone = this.parent.fragment.getPhone();
                String sessionId = verify.getSessionId();
                String sig = verify.getSig();

                // The verification keeps its default scene.
                accountViewModel.getVerificationCode(phone, new AccountViewModel.AliVerification(sessionId, sig, verify.getToken()), true);
                return Unit.INSTANCE;
            }
        }
        AccountUtils.showToast( "验证失败", false, 2);
        return Unit.INSTANCE;
    }
}
