package com.renberia.gysh.ui.liveroom

import a1.p.e
import a1.p.n
import app.base.core.room.handler.RoomLikeManager

class RoomLikeManagerBindLifecycleOwner1(private val likeManager: RoomLikeManager) : e {

    override fun b(owner: n) {
        // Clears every pending like callback on destroy, so none runs after the owner is gone.
        likeManager.handler.removeCallbacksAndMessages(null)
    }
}
