package app.jaltara

import androidx.lifecycle.Observer

internal class ScrollStateObserver(
  private val fragment: JaltaRaDescFragment,
) : Observer<Any?> {
  /**
   * The body is empty, so scroll events are observed but not acted on.
   */
  override fun onChanged(value: Any?) {
  }
}
