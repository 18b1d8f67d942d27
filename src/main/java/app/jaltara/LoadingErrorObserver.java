package app.jaltara;

import com.renberia.gysh.dialog.LoadingDialog;

/**
 * Listens for loading failure state and dismisses the overlay.
 */
public final class LoadingErrorObserver<T> implements a1.p.v {
  private final JaltaRaDescFragment fragment;

  public LoadingErrorObserver(JaltaRaDescFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a(Object o) {
    Throwable e = (Throwable) o;
    ((LoadingDialog) fragment.loadingDialog.getValue()).dismiss();
  }
}
