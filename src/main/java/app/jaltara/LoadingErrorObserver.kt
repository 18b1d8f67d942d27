package app.jaltara

import androidx.lifecycle.Observer

internal class LoadingErrorObserver(
  private val fragment: JaltaRaDescFragment,
) : Observer<Any?> {
  /**
   * The body is empty, so errors from the check are received but not shown.
   */
  override fun onChanged(value: Any?) {
  }
}
