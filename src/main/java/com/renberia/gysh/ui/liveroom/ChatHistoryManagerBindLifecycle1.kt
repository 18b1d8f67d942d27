package com.renberia.gysh.ui.liveroom

import a1.p.e
import a1.p.n
import app.live.room.handler.ChatHistoryManager

class ChatHistoryManagerBindLifecycle1(private val target: ChatHistoryManager) : e {

    /**
     * Lifecycle callback that disposes the target's disposables so no subscription outlives the
     * owner.
     */
    override fun b(owner: n) {
        target.disposables.b()
    }
}
