/*
 * Adds an observer to the owner's lifecycle that holds this controller.
 * RoomLikeManagerBindLifecycleOwner1 decides what happens on each event.
 */
package app.live.room.handler

import androidx.lifecycle.LifecycleOwner
import com.renberia.gysh.ui.liveroom.RoomLikeManagerBindLifecycleOwner1

/**
 * Ties the like controller to the owner: pending like animations are dropped on destroy.
 */
fun LikeButtonController.bindLifecycleOwner(owner: LifecycleOwner) {
    owner.lifecycle.addObserver(RoomLikeManagerBindLifecycleOwner1(this))
}
