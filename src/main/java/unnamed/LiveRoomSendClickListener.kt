/*
 * Handles two click actions on a LiveLandscapeFragment's message field, chosen by i. When i is 0,
 * the typed text goes to the fragment's liveRoomActivity as a TextMessage, then the keyboard is
 * hidden, focus cleared and the field emptied. When i is 1, only the keyboard is hidden and focus
 * cleared. Other values throw NullPointerException. The getBinding extension casts an Any to the
 * landscape fragment and returns its binding, so the listener can store the fragment untyped.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.live.status.LiveLandscapeFragment
import app.live.room.handler.TextMessage

class LiveRoomSendClickListener(val i: Int, val fragment: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (this.i != 0) {
            if (this.i != 1) {
                throw NullPointerException()
            }
            // This branch only closes the keyboard; nothing is sent.
            val context = (this.fragment as LiveLandscapeFragment).requireContext()
            val view = LiveLandscapeFragment.getBinding(this.fragment).etSendContent
            val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (inputMethodManager.isActive()) {
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0)
            }
            view.clearFocus()
            return
        }
        // Sends the typed text, then hides the keyboard and empties the input
        val fragment = this.fragment as LiveLandscapeFragment
        // Captured before setText("") below; an empty field still yields a TextMessage holding "".
        val obj = LiveLandscapeFragment.getBinding(this.fragment).etSendContent.getText().toString()
        val liveRoomActivity = fragment.liveRoomActivity
        // A null activity drops the message, but the cleanup that follows still runs.
        liveRoomActivity?.handleUiAction(TextMessage(obj))
        val context2 = fragment.requireContext()
        val sendContent = LiveLandscapeFragment.getBinding(this.fragment).etSendContent
        val inputMethodManager2 = context2.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (inputMethodManager2.isActive()) {
            inputMethodManager2.hideSoftInputFromWindow(sendContent.getWindowToken(), 0)
        }
        sendContent.clearFocus()
        // Reset happens after sending, so the next message starts from an empty field.
        LiveLandscapeFragment.getBinding(this.fragment).etSendContent.setText("")
    }

}

/** The landscape room fragment's views, reached from its listeners. */
internal fun LiveLandscapeFragment.Companion.getBinding(fragment: Any) = (fragment as LiveLandscapeFragment).binding
