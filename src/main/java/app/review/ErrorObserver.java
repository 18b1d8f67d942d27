/*
 * Dismisses the review detail screen's loading dialog when an error is published to it, so a
 * failed request never leaves the spinner on screen.
 */
package app.review;

import androidx.lifecycle.Observer;

import com.renberia.gysh.dialog.LoadingDialog;
import com.renberia.gysh.ui.review.ReviewDetailActivity;

/**
 * it类型为java.lang.Throwable
 */
public final class ErrorObserver extends Object implements Observer<Object> {

    public ErrorObserver(ReviewDetailActivity reviewDetailActivity) {
        this.activity = reviewDetailActivity;

    }

    @Override
    public void onChanged(Object obj) {
        // The cast throws ClassCastException if anything other than a Throwable is published.
        Throwable th = (Throwable) obj;
        ((LoadingDialog) activity.loadingDialog.getValue()).dismiss();
    }
    public final ReviewDetailActivity activity;
}
