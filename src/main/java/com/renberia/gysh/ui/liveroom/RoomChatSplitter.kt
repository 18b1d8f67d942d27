/*
 * Holds a chat split listener, a volatile state flag, a main-thread handler and a list of pending
 * chats. When the owning activity is destroyed it resets all of them: queued callbacks are
 * removed, pending chats are cleared and the state goes back to IDLE.
 */
package com.renberia.gysh.ui.liveroom

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity
import com.renberia.gysh.bean.RoomChatBean

/**
 * 直播间聊天消息拆分器
 */
class RoomChatSplitter(owner: LifecycleOwner) {
    
    /**
     * 拆分监听器
     */
    fun interface ChatSplitListener {
        /**
         * @param chats 包含拆分后消息的聊天数据列表
         */
        fun onSplit(chats: List<RoomChatBean>)
    }
    
    /**
     * 拆分状态
     */
    enum class SplitState {
        IDLE,     // 空闲状态
        COLLECT   // 收集状态
    }

    @JvmField var listener: ChatSplitListener? = null
    @Volatile
    @JvmField var state = SplitState.IDLE
    private val handler = Handler(Looper.getMainLooper())

    @JvmField val pendingChats = mutableListOf<RoomChatBean>()

    init {
        (owner as ComponentActivity).lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                handler.removeCallbacksAndMessages(null)
                pendingChats.clear()
                state = SplitState.IDLE
            }
        })
    }


}
