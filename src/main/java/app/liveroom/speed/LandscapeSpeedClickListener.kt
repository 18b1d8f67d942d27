/*
 * Applies a choice from the landscape speed list: it reads the tapped LevelChangeBean, sends
 * SetSpeed with its level to the host LiveRoomActivity, then slides the dialog out.
 */
package app.liveroom.speed

import android.view.View
import app.player.model.SetSpeed
import com.chad.library.adapter.base.BaseQuickAdapter
import com.renberia.gysh.ui.liveroom.LiveRoomActivity
import com.chad.library.adapter.base.listener.OnItemClickListener

class LandscapeSpeedClickListener(private val dialog: LandscapeSpeedDialog): OnItemClickListener{
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The adapter is assumed to hold LevelChangeBean items; any other type throws
        // ClassCastException here.
        val item = adapter.data[position] as LevelChangeBean
        // When the dialog is not in a LiveRoomActivity, no speed is sent, but the dialog still
        // closes.
        val room = dialog.activity as? LiveRoomActivity
        room?.handlePlayerState(SetSpeed(item.level))
        dialog.slideOutAndRemove()
    }

}
