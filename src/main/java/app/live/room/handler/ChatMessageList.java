/*
 * Drives the live-room chat RecyclerView and holds back incoming messages while the user is
 * scrolled away from the newest one. appendChats either appends and scrolls to the end, or moves
 * the batch into the items buffer and reports the buffer size to the listener. flushPending
 * empties that buffer, replaces the adapter data with the listener's pending chats and jumps to
 * the end. setup loads the initial list and triggers flushPending on a tap of the news view or
 * when scrolling comes to rest at the bottom.
 */
package app.live.room.handler;

import account.session.UserSession;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.renberia.gysh.bean.RoomChatBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * 聊天消息列表
 */
public final class ChatMessageList {
    public ChatMessageList(RecyclerView recyclerView, TextView textView, LinearLayoutManager linearLayoutManager, app.room.chat.ChatMessageList roomChatAdapter) {
        Intrinsics.checkNotNullParameter(recyclerView, "rvChat");
        Intrinsics.checkNotNullParameter(textView, "tvNews");
        Intrinsics.checkNotNullParameter(linearLayoutManager, "lm");
        Intrinsics.checkNotNullParameter(roomChatAdapter, "adapter");
        this.recyclerView = recyclerView;
        this.newsView = textView;
        this.layoutManager = linearLayoutManager;
        this.adapter = roomChatAdapter;
        // The items buffer holds messages that arrived while the list was away from the bottom. It
        // stays separate from the adapter data until flushPending clears it.
        this.items = new ArrayList<>();
    }

    /**
     * 聊天列表的回调
     */
    public interface ChatMessageListener {
        void onChatClick(RoomChatBean item);

        /**
         * Receives the buffered count: items.size() after each held batch, and 0 after a flush.
         */
        void onPendingCountChanged(int count);

        /**
         * Supplies the list shown on flush. A null result, or no listener, turns the flush into an
         * empty list.
         */
        List<RoomChatBean> getPendingChats();
    }

    public final RecyclerView recyclerView;
    public final TextView newsView;
    public final LinearLayoutManager layoutManager;
    public final app.room.chat.ChatMessageList adapter;
    public final List<RoomChatBean> items;
    /**
     * The listener is optional and every use is null-checked. Without it, clicks and counts are
     * dropped and a flush shows an empty list.
     */
    public ChatMessageListener listener;

    /**
     * 判断当前列表是否滚动到底部（最新消息）
     *
     * @return
     */
    public final boolean isAtBottom() {
        // With no rows both sides are -1 (RecyclerView.NO_POSITION against size 0 minus 1), so an
        // empty list counts as being at the bottom.
        return layoutManager.findLastCompletelyVisibleItemPosition() == adapter.getData().size() - 1;
    }

    /**
     * 消息数达到上限时裁剪最早的部分
     *
     * @param srcItems
     * @param onTrimmed
     */
    public final void trimOldest(List<RoomChatBean> srcItems, Function0<Unit> onTrimmed) {
        // At 1000 or more items the list shrinks from the front to 900; for example, 1005 items
        // lose their first 105. A list of 999 is left alone, and onTrimmed runs only when a trim
        // happened.
        if (srcItems.size() >= 1000) {
            while (srcItems.size() > 900) {
                srcItems.remove(0);
            }
            if (onTrimmed != null) {
                onTrimmed.invoke();
            }
        }
    }

    /**
     * 尝试恢复之前未滚动到底部前缓存的消息
     */
    public final void flushPending() {
        // With nothing buffered there is nothing to restore, so the list and the listener are left
        // untouched.
        if (items.isEmpty()) {
            return;
        }
        ChatMessageListener listener = this.listener;
        List<RoomChatBean> cache;
        if (listener == null || (cache = listener.getPendingChats()) == null) {
            cache = new ArrayList<>();
        }
        // The buffer is cleared and the count reset to 0 before the new list is set, so the
        // listener sees 0 once the buffer is empty.
        items.clear();

        ChatMessageListener listener1 = this.listener;
        if (listener1 != null) {
            listener1.onPendingCountChanged(0);
        }

        // The adapter content becomes the listener's list, not the cleared buffer, and the rows
        // already shown are replaced by it.
        adapter.setList(cache);

        // 跳转到最底部
        recyclerView.scrollToPosition(adapter.getData().size() - 1);
    }

    /**
     * 添加聊天消息项
     *
     * @param payload
     */
    public final void appendChats(List<RoomChatBean> payload) {
        Intrinsics.checkNotNullParameter(payload, "items");
        // The position is sampled before the adapter is trimmed or changed, so the decision
        // reflects where the user was when the batch arrived.
        boolean isBottom = isAtBottom();

        // 是否包含自己发出的 action 为 2 的消息
        boolean isSelf = false;
        if (!payload.isEmpty()) {
            Iterator<RoomChatBean> iterator = payload.iterator();
            while (iterator.hasNext()) {
                RoomChatBean bean = iterator.next();
                // A message from the current user with action 2 forces the append path even when
                // the list is scrolled away.
                if (Intrinsics.areEqual(bean.getFromUserId(), UserSession.currentUser.getUserId()) && bean.getAction() == 2) {
                    isSelf = true;
                    break;
                }
            }
        }

        // The shown list is capped on every call; the buffer gets its own cap below.
        trimOldest(adapter.getData(), new Function0<Unit>() {
            @Override
            public Unit invoke() {
                adapter.notifyDataSetChanged();
                return Unit.INSTANCE;
            }
        });

        if (!isBottom && !isSelf) {
            // 未抵达底部之前，先将消息项暂存
            trimOldest(items, null);
            items.addAll(payload);
            ChatMessageListener listener = this.listener;
            if (listener != null) {
                listener.onPendingCountChanged(items.size());
            }
        } else {
            if (!items.isEmpty()) {
                // In this case the adapter data is replaced with the listener's pending chats, and
                // payload is not passed to the adapter directly.
                flushPending();
            } else {
                adapter.addData(payload);
            }

            // 跳转到最底部
            recyclerView.scrollToPosition(adapter.getData().size() - 1);
        }
    }

    /**
     * 配置聊天消息列表的交互逻辑和适配器状态
     *
     * @param chats 初始的聊天消息列表
     */
    public final void setup(List<RoomChatBean> chats) {
        Intrinsics.checkNotNullParameter(chats, "items");

        // 设置初始状态的聊天消息列表
        adapter.setList(chats);

        // 1. 初始滚动到底部
        recyclerView.scrollToPosition(adapter.getData().size() - 1);

        // 2. 配置列表项点击监听
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public final void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                // 从数据源获取被点击的消息项
                Object o = baseQuickAdapter.getData().get(position);
                // Rows that are not RoomChatBean are ignored, the same as the notice entry.
                RoomChatBean item = o instanceof RoomChatBean ? (RoomChatBean) o : null;
                // 公告项不触发点击事件
                if (item != null && !Intrinsics.areEqual(item, RoomChatBean.Companion.getNOTICE())) {
                    ChatMessageListener listener = ChatMessageList.this.listener;
                    if (listener != null) {
                        listener.onChatClick(item);
                    }
                }
            }
        });

        // 3. 配置新消息提示点击事件
        newsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                flushPending();
            }
        });

        // 4. 滚动停止、位于底部且有暂存消息时，刷新消息
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                boolean scrollStopped = newState == 0; // 滚动停止

                boolean reScroll = !items.isEmpty(); // 是否有待处理消息
                boolean atBottom = isAtBottom(); // 滚动是否处于底部

                // All three conditions must hold. A fling that ends away from the bottom keeps the
                // buffer, and a stop at the bottom with nothing buffered does not rebuild the
                // list.
                if (scrollStopped && reScroll && atBottom) {
                    flushPending();
                }
            }
        });
    }
}
