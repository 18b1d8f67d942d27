/*
 * Keeps a playback chat RecyclerView in step with its adapter. addItems appends a batch, capping
 * the list first, and follows the newest item only if the view was already showing the last one.
 * addItemsAndScroll replaces the whole list and jumps to the end. removeOlderThan rebuilds the
 * list from the items whose time is below a rounded cut-off. Each method reads the last index from
 * the adapter's data after changing it, so the scroll target refers to the current list.
 */
package app.live.room.handler;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.liveroom.playback.PlaybackChatAdapter;
import com.renberia.gysh.bean.PlaybackChatItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * 录播聊天列表的滚动控制
 */
public final class ChatListScroller {
    public final RecyclerView recyclerView;
    public final LinearLayoutManager layoutManager;
    public final PlaybackChatAdapter adapter;

    public ChatListScroller(RecyclerView recyclerView, LinearLayoutManager layoutManager, PlaybackChatAdapter adapter) {
        Intrinsics.checkNotNullParameter(recyclerView, "rvChat");
        Intrinsics.checkNotNullParameter(layoutManager, "lm");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        this.recyclerView = recyclerView;
        this.layoutManager = layoutManager;
        this.adapter = adapter;
    }

    /**
     * 添加项
     *
     * @param items
     */
    public final void addItems(List<PlaybackChatItem> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        // 添加前列表是否停在最后一项
        boolean isCompletelyToBottom =
                layoutManager.findLastCompletelyVisibleItemPosition() == adapter.getData().size() - 1;

        // 消息达到 1000 条时裁剪到 900 条
        List<PlaybackChatItem> oldItems = adapter.getData();
        // The cap is checked before adding, so it applies to the old data only. With 1000 old
        // items, the first 100 are removed and the new batch lands on top of 900. With 999 old
        // items, nothing is removed, even if the batch pushes the total past 1000.
        if (oldItems.size() >= 1000) {
            while (oldItems.size() > 900) {
                oldItems.remove(0);
            }
            // Removing from the backing list does not notify the adapter by itself, so a full
            // refresh is issued after the front rows are gone.
            adapter.notifyDataSetChanged();
        }

        adapter.addData(items);

        // 添加前已在底部时，滚动至最新位置
        if (isCompletelyToBottom) {
            // On an empty list both sides of the earlier comparison are -1 (no visible position
            // against size 0 minus 1), so the first batch also scrolls to the end.
            recyclerView.scrollToPosition(adapter.getData().size() - 1);
        }
    }

    /**
     * 替换全部项并滚动至底部
     *
     * @param items
     */
    public final void addItemsAndScroll(List<PlaybackChatItem> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        adapter.setList(items);

        // 开始跳转
        recyclerView.scrollToPosition(adapter.getData().size() - 1);
    }

    /**
     * 只保留早于给定时间的消息
     *
     * @param time
     */
    public final void removeOlderThan(int time) {
        // 将值向下取5的整数倍
        int t = time / 5 * 5;
        // Only items strictly below the rounded cut-off are kept. For example, time 23 gives 20,
        // so an item at 19 stays and one at 20 is dropped. The result then replaces the list
        // through addItemsAndScroll.
        Collection<PlaybackChatItem> currentList = new ArrayList<>();
        for (PlaybackChatItem item : (List<PlaybackChatItem>) adapter.getData()) {
            if (item.getTime() < t) {
                currentList.add(item);
            }
        }
        addItemsAndScroll(CollectionsKt.toMutableList(currentList));
    }

}
