/*
 * Observes an RxJava request whose result only matters as success or failure, and reports it
 * through the view model's loadingState. Success also starts an account refresh coroutine in the
 * view model's scope.
 */
package app.login.profile;

import app.base.observer.BaseErrorObserver;
import app.ui.AccountUtils;
import app.ui.RefreshAccountBlock;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class BooleanResultObserver extends BaseErrorObserver<Object> {

    public final LoginLoadingViewModel viewModel;

    public BooleanResultObserver(LoginLoadingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // Runs after the base error handling, so observers of loadingState see false only once the
        // error has been processed.
        viewModel.loadingState.setValue(Boolean.FALSE);
    }

    @Override
    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
        // The subscription is handed to the view model rather than kept here.
        viewModel.addDisposable(d);
    }

    @Override
    public void onNext(Object booleanResp) {
        CoroutineScope fragmentScope = ViewModelKt.getViewModelScope(viewModel);
        // launch does not wait for the refresh block, so loadingState may become true before the
        // account data is refreshed.
        BuildersKt.launch(fragmentScope, AccountUtils.withExceptionHandler(fragmentScope), CoroutineStart.DEFAULT, new RefreshAccountBlock(null));
        viewModel.loadingState.setValue(Boolean.TRUE);
    }
}
