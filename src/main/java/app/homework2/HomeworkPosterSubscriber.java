/*
 * Receives a poster bean and posts it, plus its programId and path, to three separate view model
 * fields. Errors go to the view model too.
 */
package app.homework2;

import app.base.observer.BaseErrorObserver;

import com.renberia.gysh.bean.HomeworkPosterBean;

public final class HomeworkPosterSubscriber extends BaseErrorObserver<HomeworkPosterBean> {

    public final HomeworkViewModel viewModel;

    @Override
    public void onError(final Throwable e) {
        // Base handling runs first, then the throwable is posted so the UI can react.
        super.onError(e);
        viewModel.error.postValue(e);
    }

    @Override
    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
        viewModel.addDisposable(d);
    }

    @Override
    public void onNext(HomeworkPosterBean bean) {
        viewModel.poster.postValue(bean);
        final String programId = bean.getProgramId();
        // A null id becomes an empty string, so observers of toast never receive null; path gets
        // the same treatment below.
        viewModel.toast.postValue(programId == null ? "" : programId);
        final String path = bean.getPath();
        viewModel.warning.postValue(path != null ? path : "");
    }

    public HomeworkPosterSubscriber(HomeworkViewModel viewModel) {
        this.viewModel = viewModel;
    }

}
