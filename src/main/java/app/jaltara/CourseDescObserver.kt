package app.jaltara

import androidx.lifecycle.Observer

internal class CourseDescObserver(
  private val fragment: JaltaRaDescFragment,
) : Observer<Any?> {
  /**
   * The body is empty, so course detail updates have no effect on this screen.
   */
  override fun onChanged(value: Any?) {
  }
}
