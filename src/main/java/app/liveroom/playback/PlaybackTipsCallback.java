/*
 * Callbacks through which a playback screen receives replayed chat items, an unread count and
 * tips.
 */
package app.liveroom.playback;

import com.renberia.gysh.bean.PlaybackChatItem;
import com.renberia.gysh.widget.RoomTipsLayout;

import java.util.List;

public interface PlaybackTipsCallback {
    void appendChatItems(List<PlaybackChatItem> list);

    void setUnreadCount(int i);

    void showTips(RoomTipsLayout.Tips tips);
}
