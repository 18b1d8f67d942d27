package com.renberia.gysh.ui.liveroom

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.live.room.handler.ChatHistoryManager

class ChatHistoryManagerBindLifecycle1(private val target: ChatHistoryManager) : DefaultLifecycleObserver {

    /**
     * Lifecycle callback that disposes the target's disposables so no subscription outlives the
     * owner.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        target.disposables.clear()
    }
}

/** Ties the manager's downloads to the owner: they are dropped when it is destroyed. */
fun ChatHistoryManager.bindLifecycle(owner: androidx.lifecycle.LifecycleOwner) {
    owner.lifecycle.addObserver(ChatHistoryManagerBindLifecycle1(this))
}
