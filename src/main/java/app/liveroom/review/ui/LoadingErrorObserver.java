/*
 * Dismisses the fragment's loading dialog whenever an error value arrives; the Throwable itself is
 * not read.
 */
package app.liveroom.review.ui;

import androidx.lifecycle.Observer;

import com.renberia.gysh.dialog.LoadingDialog;
import com.renberia.gysh.ui.liveroom.ui.work.RoomReviewFragment;

/**
 * 加载错误事件观察者，关闭loading框
 */
public final class LoadingErrorObserver<T> implements Observer<Throwable> {

    public final RoomReviewFragment fragment;

    public LoadingErrorObserver(RoomReviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Throwable t) {
        ((LoadingDialog) this.fragment.loadingDialog.getValue()).dismiss();
    }
}
