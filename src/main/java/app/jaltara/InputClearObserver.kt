/*
 * Resets the comment input on each emission, whatever value arrives. The soft keyboard is hidden
 * when the input method is active, then the field loses focus and its text is cleared.
 */
package app.jaltara

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import com.renberia.gysh.bean.LessonCommentBean

internal class InputClearObserver(private val fragment: PortraitCourseFragment) : Observer<Any?> {
  override fun onChanged(value: Any?) {
    val bean = value as LessonCommentBean?
    val editText = fragment.binding.etSendContent
    val ctx = fragment.requireContext()
    val imm = ctx.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    if (imm.isActive) {
      imm.hideSoftInputFromWindow(editText.windowToken, 0)
    }
    editText.clearFocus()
    editText.setText("")
  }
}
