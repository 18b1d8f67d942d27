package app.homework;

import app.base.observer.BaseErrorObserver;
import com.renberia.gysh.bean.SubmitHomeworkResultResp;

public final class SubmitHomeworkObserver extends BaseErrorObserver {
    public final HomeworkEventViewModel presenter;

    @Override
    public void a(Throwable e) {
        // The base class handles the error first; then the failure is logged and passed on to the
        // view model.
        super.a(e);
        e.printStackTrace();
        t.h.a.a.b.b.L(this, "kotlin.Unit", "upload Homework Error", false, 4);
        this.presenter.errorEvent.j(e);
    }

    @Override
    public void f(io.reactivex.rxjava3.disposables.Disposable bVar) {
        // Registered with the presenter so the request can be disposed along with it.
        this.presenter.addDisposable(bVar);
    }

    @Override
    public void g(Object o) {
        SubmitHomeworkResultResp submitHomeworkResultResp = (SubmitHomeworkResultResp) o;
        StringBuilder sb = new StringBuilder();
        sb.append("homeworkId = ");
        sb.append(submitHomeworkResultResp != null ? Long.valueOf(submitHomeworkResultResp.getHomeworkId()) : null);
        String sb2 = sb.toString();
        t.h.a.a.b.b.L(this, sb2, "upload Homework", false, 4);
        // A null response still fires the event, with a null homework id.
        this.presenter.homeworkIdEvent.j(submitHomeworkResultResp != null ? Long.valueOf(submitHomeworkResultResp.getHomeworkId()) : null);
    }

    public SubmitHomeworkObserver(HomeworkEventViewModel homeworkEventViewModel) {
        this.presenter = homeworkEventViewModel;
    }
}
