/*
 * Reacts to an error posted through LiveData only by hiding the dialog's loading indicator; the
 * error itself is not shown.
 */
package app.homework.ui;

import androidx.lifecycle.Observer;

public final class ErrorObserver<T> implements Observer<Throwable> {

  public final ShareHomeworkDialog dialog;

  public ErrorObserver(ShareHomeworkDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onChanged(Throwable throwable) {
    ShareHomeworkDialog.hideLoading(dialog);
  }
}
