/*
 * Subscribes a like request for the review detail screen to the activity's lifetime and, on each
 * emitted value, sends a like call for the activity's current homework item. The emitted value
 * itself is only null-checked. The homework id, student id, session user id and the activity's
 * liked flag are what reach the view model.
 */
package app.review;

import com.renberia.gysh.base.BaseActivity;
import com.renberia.gysh.bean.HomeworkItemBean;
import com.renberia.gysh.ui.review.ReviewDetailActivity;

import app.base.observer.BaseObserver;
import app.homework2.HomeworkViewModel;
import account.session.UserSession;

public final class HomeworkSubscriber extends BaseObserver<Object> {
    public HomeworkSubscriber(ReviewDetailActivity reviewDetailActivity) {
        this.activity = reviewDetailActivity;
    }

    @Override
    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable bVar) {
        // Each subscription's Disposable goes into the activity's disposables container, so the
        // activity owns its cleanup.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bVar, "d");
        BaseActivity baseActivity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bVar, "disposable");
        baseActivity.getDisposables().add(bVar);
    }

    @Override
    public void onNext(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, "t");
        HomeworkItemBean bean = activity.homeworkItem;
        // No homework item loaded yet means there is nothing to like, so the event is dropped.
        if (bean == null) {
            return;
        }
        long homeworkId = bean.getHomeworkId();
        String studentUserId = bean.getStudentUserId();
        if (studentUserId == null) {
            // A missing student id is sent as an empty string rather than null.
            studentUserId = "";
        }
        String userId = UserSession.currentUser.getUserId();
        HomeworkViewModel homeworkViewModel = activity.vmHomework;
        // vmHomework is a lateinit property; if it is unset, Kotlin's helper throws
        // UninitializedPropertyAccessException.
        if (homeworkViewModel == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("vmHomework");
            throw null;
        }
        // The liked flag is read at the moment this event arrives and passed as the last argument.
        homeworkViewModel.likeHomework(homeworkId, studentUserId, userId, activity.liked);
    }
    public final ReviewDetailActivity activity;
}
