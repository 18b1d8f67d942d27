/*
 * Reports the outcome of a comment like request to the view model's like result LiveData, carrying
 * the comment id and liked flag given at construction. Success and failure post the same values
 * except the last flag, and the subscription is handed to the view model through addDisposable.
 */
package app.jaltara;

import app.base.observer.BaseErrorObserver;
import com.renberia.gysh.bean.CommentLikeResult;

public final class CommentLikeObserver2 extends BaseErrorObserver<Object> {
    public final CommentViewModel presenter;
    public final long commentId;
    public final boolean liked;

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // Runs after the base class has handled the error, then posts true as the failure flag.
        this.presenter.getLikeResult().setValue(new CommentLikeResult(this.commentId, this.liked, 0L, true));
    }

    @Override
    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
        this.presenter.addDisposable(d);
    }

    @Override
    public void onNext(Object o) {
        this.presenter.getLikeResult().setValue(new CommentLikeResult(this.commentId, this.liked, 0L, false));
    }

    public CommentLikeObserver2(CommentViewModel repository, long commentId, boolean liked) {
        super();
        this.presenter = repository;
        this.commentId = commentId;
        this.liked = liked;
    }
}
