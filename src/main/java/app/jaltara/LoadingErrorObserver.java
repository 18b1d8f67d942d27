package app.jaltara;

import com.renberia.gysh.dialog.LoadingDialog;

/**
 * Listens for loading failure state and dismisses the overlay.
 */
public final class LoadingErrorObserver<T> implements androidx.lifecycle.Observer {
  private final JaltaRaDescFragment fragment;

  public LoadingErrorObserver(JaltaRaDescFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onChanged(Object o) {
    Throwable e = (Throwable) o;
    fragment.getLoadingDialog().dismiss();
  }
}
