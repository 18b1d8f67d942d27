/*
 * Receives detail beans and posts each one to the view model's homeworkDetail. Each subscription
 * is handed to the view model so it can be disposed there. Errors go to the inherited handling.
 */
package app.homework2;

import com.renberia.gysh.bean.HomeworkDetailBean;

import app.base.observer.BaseErrorObserver;

public final class HomeworkDetailSubscriber extends BaseErrorObserver<HomeworkDetailBean> {

    public final HomeworkViewModel viewModel;

    @Override
    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
        viewModel.addDisposable(d);
    }

    @Override
    public void onNext(HomeworkDetailBean bean) {
        viewModel.homeworkDetail.postValue(bean);
    }

    public HomeworkDetailSubscriber(HomeworkViewModel viewModel) {
        this.viewModel = viewModel;
    }

}
