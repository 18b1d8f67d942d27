/*
 * Handles actions from the live-room tip layout. Confirming switches the stream to the chosen type
 * and quality, and dismissing opens the system Wi-Fi settings.
 */
package app.tabs

import android.content.Context
import android.content.Intent
import android.provider.Settings
import app.player.model.StreamSource
import app.player.model.StreamType
import app.player.model.VideoQuality
import com.renberia.gysh.ui.liveroom.LiveRoomActivity
import com.renberia.gysh.widget.RoomTipsLayout

class RoomTipsListener(private val context: Context) : RoomTipsLayout.TipActionListener {

    /**
     * Precondition: the context must be a LiveRoomActivity, or the cast throws ClassCastException.
     */
    override fun onTipConfirm(type: StreamType, quality: VideoQuality) {
        (context as LiveRoomActivity).handleMediaSource(StreamSource(type, quality))
    }


    override fun onTipDismissed() {
        val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
        // NEW_TASK lets startActivity work even when the context is not an Activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }
}
