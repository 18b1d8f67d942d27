/*
 * Observes the homework submission result for HomeworkEventViewModel and registers its disposable
 * with that view model. On success the homework id is logged and posted to homeworkIdEvent. On
 * failure the error is printed, logged with a fixed message and posted to errorEvent.
 */
package app.homework;

import app.base.observer.BaseErrorObserver;
import app.util.ViewUtils;
import com.renberia.gysh.bean.SubmitHomeworkResultResp;

public final class SubmitHomeworkObserver extends BaseErrorObserver {
    public final HomeworkEventViewModel presenter;

    @Override
    public void onError(Throwable e) {
        // The base observer handles the error first, then the stack trace and log are written, and
        // only after that is the view model notified.
        super.onError(e);
        e.printStackTrace();
        ViewUtils.log(this, "kotlin.Unit", "upload Homework Error", false, 4);
        this.presenter.errorEvent.postValue(e);
    }

    @Override
    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable bVar) {
        this.presenter.addDisposable(bVar);
    }

    @Override
    public void onNext(Object o) {
        SubmitHomeworkResultResp submitHomeworkResultResp = (SubmitHomeworkResultResp) o;
        StringBuilder sb = new StringBuilder();
        sb.append("homeworkId = ");
        sb.append(submitHomeworkResultResp != null ? Long.valueOf(submitHomeworkResultResp.getHomeworkId()) : null);
        String sb2 = sb.toString();
        ViewUtils.log(this, sb2, "upload Homework", false, 4);
        // For example, a homeworkId of 42 posts 42L, while a null result posts null, so
        // homeworkIdEvent observers can receive no id.
        this.presenter.homeworkIdEvent.postValue(submitHomeworkResultResp != null ? Long.valueOf(submitHomeworkResultResp.getHomeworkId()) : null);
    }

    public SubmitHomeworkObserver(HomeworkEventViewModel homeworkEventViewModel) {
        this.presenter = homeworkEventViewModel;
    }
}
