/*
 * Reports the outcome of an RxJava request through the list view model's hasMore flag. Any emitted
 * item sets it true, an error sets it false after base handling, and the subscription goes to the
 * view model.
 */
package app.login.profile;

import app.base.observer.BaseErrorObserver;

public final class FlagUpdateObserver extends BaseErrorObserver<Object> {
    public final LoginListViewModel viewModel;

    public FlagUpdateObserver(LoginListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        viewModel.hasMore.setValue(Boolean.FALSE);
    }

    @Override
    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
        viewModel.addDisposable(d);
    }

    @Override
    public void onNext(Object t) {
        viewModel.hasMore.setValue(Boolean.TRUE);
    }
}
