/*
 * Room history hint. It fills the shared hint layout's title and message after
 * super.onViewCreated, once the binding exists and the close icon is wired.
 */
package app.ui.dialog.banchat.listener

import android.os.Bundle
import android.view.View

class RoomHintDialog:RoomHintBaseDialog() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleText.setText(com.renberia.gysh.R.string.room_his)
        binding.messageText.setText(com.renberia.gysh.R.string.room_his_message)
    }
}
