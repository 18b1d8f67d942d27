/*
 * Observes a like-toggle request for the homework tab view model and registers its disposable
 * there. On success it posts a pair of the previous count and the server's new count to
 * likeUpdate. On error it posts the isLiked flag given at construction to loadingFlag.
 */
package app.homework;

import app.base.observer.BaseErrorObserver;
import com.renberia.gysh.bean.HomeworkLikeResp;

public final class LikeObserver extends BaseErrorObserver {
    public final boolean $isLiked;
    public final long $previousCount;
    public final HomeworkTabViewModel viewModel;

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        androidx.lifecycle.MutableLiveData loadingFlag = this.viewModel.loadingFlag;
        loadingFlag.postValue(Boolean.valueOf(this.$isLiked));
    }

    @Override
    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable bVar) {
        this.viewModel.addDisposable(bVar);
    }

    @Override
    public void onNext(Object o) {
        HomeworkLikeResp result = (HomeworkLikeResp) o;
        androidx.lifecycle.MutableLiveData likeUpdate = this.viewModel.likeUpdate;
        // A null result posts -1 as the new count; for example, a previous count of 5 gives
        // Pair(5, -1).
        Long likeCount = result != null ? result.getLikeCount() : -1L;
        likeUpdate.postValue(new kotlin.Pair<>(Long.valueOf(this.$previousCount), likeCount));
    }

    public LikeObserver(HomeworkTabViewModel homeworkTabViewModel, long j, boolean z) {
        this.viewModel = homeworkTabViewModel;
        this.$previousCount = j;
        this.$isLiked = z;
    }
}
