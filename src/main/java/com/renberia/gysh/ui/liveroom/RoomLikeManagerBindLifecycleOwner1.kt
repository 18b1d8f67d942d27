/*
 * Observer that removes every callback and message queued on the like manager's handler when its
 * owner is destroyed.
 */
package com.renberia.gysh.ui.liveroom

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.live.room.handler.LikeButtonController as RoomLikeManager

class RoomLikeManagerBindLifecycleOwner1(private val likeManager: RoomLikeManager) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        likeManager.handler.removeCallbacksAndMessages(null)
    }
}
