/*
 * Handles two click actions on a LivePortraitFragment's message field, chosen by the mode given at
 * construction. Mode 0 sends the field's text to the fragment's liveRoomActivity as a TextMessage,
 * then hides the keyboard, clears focus and empties the field. Mode 1 only hides the keyboard and
 * clears focus. Any other mode throws NullPointerException. The getBinding extension casts an Any
 * to the fragment and returns its binding, which lets the listener keep the fragment untyped.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.live.status.LivePortraitFragment
import app.live.room.handler.TextMessage

class LiveRoomInputClickListener(val mode: Int, val fragment: Any): View.OnClickListener {
    override fun onClick(view: View?) {
        if (this.mode != 0) {
            if (this.mode != 1) {
                throw NullPointerException()
            }
            // Mode 1 dismisses the keyboard without sending anything.
            val context = (this.fragment as LivePortraitFragment).requireContext()
            val view = LivePortraitFragment.getBinding(this.fragment).etSendContent
            val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (inputMethodManager.isActive()) {
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0)
            }
            view.clearFocus()
            return
        }
        // Sends the typed text, then hides the keyboard and empties the input
        val fragment = this.fragment as LivePortraitFragment
        // The text is read before the field is emptied below, and an empty field still sends a
        // TextMessage with an empty string.
        val obj = LivePortraitFragment.getBinding(this.fragment).etSendContent.getText().toString()
        val liveRoomActivity = fragment.liveRoomActivity
        // When no activity is attached the message is dropped, yet the keyboard and field are
        // still reset.
        liveRoomActivity?.handleUiAction(TextMessage(obj))
        val context2 = fragment.requireContext()
        val sendContent = LivePortraitFragment.getBinding(this.fragment).etSendContent
        val inputMethodManager2 = context2.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (inputMethodManager2.isActive()) {
            inputMethodManager2.hideSoftInputFromWindow(sendContent.getWindowToken(), 0)
        }
        sendContent.clearFocus()
        // Emptying comes last so the sent text has already been captured.
        LivePortraitFragment.getBinding(this.fragment).etSendContent.setText("")
    }

}

/** The portrait room fragment's views, reached from its listeners. */
internal fun LivePortraitFragment.Companion.getBinding(fragment: Any) = (fragment as LivePortraitFragment).binding
