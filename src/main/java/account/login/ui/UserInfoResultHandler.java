/*
 * Callback for a user-info request result. On success it stores the token and user in UserSession,
 * copies the register and authorization flags, and publishes the data. On failure it publishes the
 * Throwable to errorLiveData.
 */
package account.login.ui;

import app.ui.AccountUtils;
import account.session.UserSession;
import hx.account.network.AccountService;
import hx.account.page.AccountViewModel;
import app.ui.base.BaseViewModel;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserInfoResultHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final AccountViewModel viewModel;

    @Override
    public Unit invoke(Object boxedResult) {
        Object outcome = BaseViewModel.valueOf((Result) boxedResult);
        boolean failed = outcome instanceof Throwable;
        if (!failed) {
            AccountService.UserInfoData result = (AccountService.UserInfoData)outcome;
            String token = result.getToken();
            // A null token throws here, before the session is touched.
            Intrinsics.checkNotNull(token);
            // setToken returns the session, so the user is stored in the same chain after the
            // token is persisted.
            UserSession.instance.setToken(token)
                    .setUser(AccountUtils.toUser(result));
            UserSession.firstRegister = result.getFirstRegister();
            // Only the value 1 counts as authorized. For example, 0 or 2 both leave authorized
            // false.
            UserSession.authorized = result.isAuthorized() == 1;
            // Published after the session fields are set, so observers see the updated session.
            this.viewModel.userInfoLiveData.setValue(result);
        }

        Throwable it = failed ? (Throwable) outcome : null;
        if (it != null) {
            Throwable e = it;
            // Failures go to errorLiveData, unlike the send-code handler, which uses
            // networkErrorLiveData.
            this.viewModel.errorLiveData.setValue(e);
        }

        return Unit.INSTANCE;
    }

    public UserInfoResultHandler(AccountViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
