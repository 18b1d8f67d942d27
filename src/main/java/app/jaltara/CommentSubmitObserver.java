/*
 * Turns a submit-comment response into a new LessonCommentBean on the view model's newComment
 * LiveData, or posts null when the request fails or returns no result. The bean combines the
 * server-assigned id, the text given at construction and the current user's id, nickname and
 * avatar read from UserSession.
 */
package app.jaltara;

import account.session.UserSession;
import app.base.observer.BaseErrorObserver;
import com.renberia.gysh.bean.LessonCommentBean;
import com.renberia.gysh.bean.SubmitCommentResult;

public final class CommentSubmitObserver extends BaseErrorObserver<SubmitCommentResult> {
    public final CommentViewModel presenter;
    public final String content;

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        this.presenter.getNewComment().setValue(null);
    }

    @Override
    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
        this.presenter.addDisposable(d);
    }

    @Override
    public void onNext(SubmitCommentResult submitCommentResult) {
        SubmitCommentResult result = submitCommentResult;
        // The boxed id is null only when the result itself is null, so this branch covers a
        // missing result.
        if ((result != null ? Long.valueOf(result.getId()) : null) == null) {
            this.presenter.getNewComment().setValue(null);
            return;
        }
        androidx.lifecycle.MutableLiveData<LessonCommentBean> newComment = this.presenter.getNewComment();
        long id = result.getId();
        String str = this.content;
        UserSession session = UserSession.instance;
        String userId = UserSession.currentUser.getUserId();
        String listener = UserSession.currentUser.getNickname();
        // A missing nickname or avatar becomes an empty string, so the bean never receives null
        // for either.
        if (listener == null) {
            listener = "";
        }
        String listener2 = UserSession.currentUser.getAvatarUrl();
        if (listener2 == null) {
            listener2 = "";
        }
        // The timestamp is in seconds: for example 12345678 ms divided by 1000 gives 12345. The 0
        // and false are fixed starting values for a newly posted comment.
        newComment.setValue(new LessonCommentBean(id, str, userId, listener, listener2, 0, System.currentTimeMillis() / ((long) 1000), false));
    }

    public CommentSubmitObserver(CommentViewModel presenter, String text) {
        super();
        this.presenter = presenter;
        this.content = text;
    }
}
