package app.login.profile;

import app.base.observer.BaseErrorObserver;
import app.ui.AccountUtils;
import app.ui.RefreshAccountBlock;
import z0.a.x;

/**
 * Reports the outcome of a request through loadingState: TRUE on success, FALSE on error.
 */
public final class BooleanResultObserver extends BaseErrorObserver<Object> {

    public final LoginLoadingViewModel viewModel;

    public BooleanResultObserver(LoginLoadingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        viewModel.loadingState.k(Boolean.FALSE);
    }

    @Override
    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
        // Registering the subscription with the view model lets it be disposed with the view
        // model.
        viewModel.addDisposable(d);
    }

    @Override
    public void onNext(Object booleanResp) {
        x fragmentScope = a1.h.b.g.C(viewModel);
        // The account refresh is launched before loadingState is set to TRUE, and it is not
        // awaited.
        w0.a.a.a.v0.m.o1.c.b0(fragmentScope, AccountUtils.withExceptionHandler(fragmentScope), null, new RefreshAccountBlock(null), 2, null);
        viewModel.loadingState.k(Boolean.TRUE);
    }
}
