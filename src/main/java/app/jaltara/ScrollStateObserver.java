/*
 * Applies the selection carried by a pair to the description fragment's live style and video
 * adapter.
 */
package app.jaltara;

/**
 * Applies the current video selection to the description fragment.
 */
public final class ScrollStateObserver<T> implements androidx.lifecycle.Observer {
  private final JaltaRaDescFragment fragment;

  public ScrollStateObserver(JaltaRaDescFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onChanged(Object o) {
    kotlin.Pair it = (kotlin.Pair) o;
    // When the first value is true, the live style is turned on and -1 clears the adapter's
    // selection. Otherwise the live style is turned off and the index in the second value is
    // selected.
    if ((Boolean) it.getFirst()) {
      JaltaRaDescFragment.setLiveStyle(fragment, true);
      fragment.adapter.selectIndex(-1);
    } else {
      int index = ((Number) it.getSecond()).intValue();
      JaltaRaDescFragment.setLiveStyle(fragment, false);
      fragment.adapter.selectIndex(index);
    }
  }
}
