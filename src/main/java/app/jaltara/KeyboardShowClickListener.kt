/*
 * Opens comment entry from the comment list by focusing the text field of the parent
 * PortraitCourseFragment and forcing the soft keyboard to show.
 */
package app.jaltara

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

internal class KeyboardShowClickListener(private val host: PaintingCommentFragment) :
  View.OnClickListener {
  override fun onClick(view: View) {
    // Nothing happens when the host is not nested in that fragment.
    val portraitFragment = host.parentFragment as? PortraitCourseFragment ?: return
    val ctx = portraitFragment.requireContext()
    val editText = portraitFragment.binding.etSendContent
    editText.requestFocus()
    val imm = ctx.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
  }
}
