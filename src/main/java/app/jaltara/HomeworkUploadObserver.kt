package app.jaltara

import androidx.lifecycle.Observer

internal class HomeworkUploadObserver(
  private val fragment: JaltaRaDescFragment,
) : Observer<Any?> {
  /**
   * The body is empty, so check results are received but ignored.
   */
  override fun onChanged(value: Any?) {
  }
}
