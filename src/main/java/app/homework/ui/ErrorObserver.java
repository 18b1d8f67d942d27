package app.homework.ui;

import a1.p.v;

public final class ErrorObserver<T> implements v<Throwable> {

  public final ShareHomeworkDialog dialog;

  public ErrorObserver(ShareHomeworkDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void a(Throwable throwable) {
    ShareHomeworkDialog.hideLoading(dialog);
  }
}
