/*
 * Merges a batch of split chat messages into the view model's chat LiveData, then passes the same
 * batch to the tips layout's chat callback when both that layout and its callback exist. The
 * stored list is copied, capped and published as a new value rather than changed in place.
 */
package app.live.room.handler;

import t.a.a.a.h.b1.chat.ChatCallback;
import t.a.a.a.h.b1.chat.TipsCallback;
import app.course.points.viewmodel.RoomLiveViewModel;
import com.renberia.gysh.bean.RoomChatBean;
import com.renberia.gysh.ui.liveroom.LiveRoomActivity;
import com.renberia.gysh.ui.liveroom.RoomChatSplitter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * 更新聊天消息列表
 */
public final class ChatSplitCallback implements RoomChatSplitter.ChatSplitListener {
    public final LiveRoomActivity activity;

    public ChatSplitCallback(LiveRoomActivity liveRoomActivity) {
        this.activity = liveRoomActivity;
    }

    @Override
    public void onSplit(List<RoomChatBean> list) {
        Intrinsics.checkNotNullParameter(list, "chats");
        LiveRoomActivity activity = this.activity;
        RoomLiveViewModel uiEventViewModel = LiveRoomActivity.getUiEventViewModel(activity);
        Objects.requireNonNull(uiEventViewModel);
        Intrinsics.checkNotNullParameter(list, "items");
        List<RoomChatBean> value = uiEventViewModel.chatListLiveData.getValue();
        // A missing value starts an empty list.
        List<RoomChatBean> mutableList = value != null ? CollectionsKt.toMutableList(value) : new ArrayList<>();
        // Once the copy reaches 1000 items, the newest 900 are kept; for example, 1000 items give
        // subList(100, 1000). The batch is added after the cap, so the result can exceed 1000.
        if (mutableList.size() >= 1000) {
            mutableList = mutableList.subList(mutableList.size() - 900, mutableList.size());
        }
        mutableList.addAll(list);
        // LiveData.setValue must run on the main thread, so onSplit must be called there.
        uiEventViewModel.chatListLiveData.setValue(mutableList);
        TipsCallback tipsCallback = activity.roomTipsLayout;
        if (tipsCallback != null) {
            ChatCallback chatCallback = tipsCallback.chatCallback;
            if (chatCallback != null) {
                chatCallback.onChatLoaded(list);
            }
        }
    }
}
