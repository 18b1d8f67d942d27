package app.jaltara

import com.renberia.gysh.bean.LabelBean

/**
 * Click callback for course label.
 */
internal class LabelClickListener(private val fragment: JaltaRaDescFragment) {
  /**
   * The body is empty, so a label click has no effect.
   */
  fun onLabelClick(label: LabelBean) {
  }
}
