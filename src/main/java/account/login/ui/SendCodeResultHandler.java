/*
 * Callback that unwraps the result of a send-code request. On success it sets the view model's
 * loadingLiveData to true. On failure it puts the Throwable into networkErrorLiveData.
 */
package account.login.ui;

import hx.account.page.AccountViewModel;
import app.ui.base.BaseViewModel;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SendCodeResultHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final AccountViewModel viewModel;

    @Override
    public Unit invoke(Object boxedResult) {
        Object outcome = BaseViewModel.valueOf((Result) boxedResult);
        // A Throwable marks an unsuccessful result; any other value is the success Unit.
        if (!(outcome instanceof Throwable)) {
            Unit result = (Unit)outcome;
            // Success is reported only as TRUE on loadingLiveData. The Unit value itself carries
            // nothing.
            this.viewModel.loadingLiveData.setValue(Boolean.TRUE);
        }

        Throwable it = outcome instanceof Throwable ? (Throwable) outcome : null;
        if (it != null) {
            Throwable e = it;
            // Failures go to networkErrorLiveData, not to errorLiveData.
            this.viewModel.networkErrorLiveData.setValue(e);
        }

        return Unit.INSTANCE;
    }

    public SendCodeResultHandler(AccountViewModel viewModel) {
        // Arity 1 for the Kotlin Lambda base.
        super(1);
        this.viewModel = viewModel;
    }
}
