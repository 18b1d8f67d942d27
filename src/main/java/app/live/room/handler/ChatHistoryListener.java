/*
 * Connects ChatHistoryManager to the live room screen. Newly dispatched playback chat items are
 * appended to the UI view model's playback chat list and passed to the tips layout's chat
 * callback. The map from page key to URL is read from the live plan view model's chat history.
 */
package app.live.room.handler;

import t.a.a.a.h.b1.chat.ChatCallback;
import t.a.a.a.h.b1.chat.TipsCallback;
import app.course.points.viewmodel.RoomLiveViewModel;
import com.renberia.gysh.bean.ChatHistoryResp;
import com.renberia.gysh.bean.PlaybackChatItem;
import com.renberia.gysh.ui.liveroom.LiveRoomActivity;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * 回放弹幕消息
 */
public final class ChatHistoryListener implements ChatHistoryManager.ChatHistoryCallback {
    public final LiveRoomActivity activity;

    public ChatHistoryListener(LiveRoomActivity activity) {
        this.activity = activity;
    }

    /**
     * Copies the current list with toMutableList before changing it, so the value held by the
     * LiveData is not edited in place. It then trims old entries, appends the new batch and
     * publishes the result; for example, 1000 held items plus 20 new ones gives 920.
     */
    @Override
    public void onItemsLoaded(List<PlaybackChatItem> items) {
        RoomLiveViewModel viewModel = LiveRoomActivity.getUiEventViewModel(this.activity);
        Objects.requireNonNull(viewModel);
        List<PlaybackChatItem> current = viewModel.playbackChatLiveData.getValue();
        List<PlaybackChatItem> merged;
        if (current != null) {
            merged = CollectionsKt.toMutableList(current);
        } else {
            merged = new ArrayList<>();
        }
        // 超过 1000 条时只保留最后 900 条
        if (merged.size() >= 1000) {
            merged = merged.subList(merged.size() - 900, merged.size());
        }
        merged.addAll(items);
        viewModel.playbackChatLiveData.setValue(merged);
        // Only the new batch, not the merged list, goes to the chat callback. Nothing is sent when
        // the tips layout or its callback is null.
        TipsCallback cb = this.activity.roomTipsLayout;
        if (cb != null) {
            ChatCallback chatCallback = cb.chatCallback;
            if (chatCallback != null) {
                chatCallback.onPlaybackLoaded(items);
            }
        }
    }

    /**
     * Returns an empty map when no history has loaded or it has no file list, so every URL lookup
     * then yields null and no page is fetched.
     */
    @Override
    public HashMap<String, String> getFileList() {
        HashMap<String, String> fileList;
        ChatHistoryResp historyResp = LiveRoomActivity.getLivePlanViewModel(this.activity).chatHistory.getValue();
        return (historyResp == null || (fileList = historyResp.getFileList()) == null) ? new HashMap<>() : fileList;
    }
}
