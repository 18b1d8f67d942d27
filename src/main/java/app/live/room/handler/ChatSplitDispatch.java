/*
 * Runnable that hands a copy of the splitter's pending chats to its listener, then clears them and
 * returns the splitter to IDLE.
 */
package app.live.room.handler;

import com.renberia.gysh.ui.liveroom.RoomChatSplitter;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * 聊天分发
 */
public final class ChatSplitDispatch implements Runnable {

    public ChatSplitDispatch(RoomChatSplitter roomChatSplitter) {
        this.splitter = roomChatSplitter;
    }

    public final RoomChatSplitter splitter;

    @Override
    public final void run() {
        // 1.同步调用分发回调，将数据通知给聊天模块处理
        List items = CollectionsKt.toMutableList(this.splitter.pendingChats);
        RoomChatSplitter.ChatSplitListener chatSplitListener = this.splitter.listener;
        if (chatSplitListener != null) {
            chatSplitListener.onSplit(items);
        }
        // 2.清空待处理数据
        this.splitter.pendingChats.clear();
        // 3.回到“空闲”状态
        this.splitter.state = RoomChatSplitter.SplitState.IDLE;
    }
}
