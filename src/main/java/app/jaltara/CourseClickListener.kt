/*
 * Click listener built with a view id and the description tab.
 */
package app.jaltara

import android.view.View

internal class CourseClickListener(
  private val viewId: Int,
  private val host: JaltaRaDescFragment,
) : View.OnClickListener {
  override fun onClick(view: View) {
  }
}
