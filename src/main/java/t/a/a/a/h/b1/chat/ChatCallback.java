/*
 * Callback contract covering chat list loading, playback chat loading, progress values, refresh
 * requests and selection of a tip from the tips layout.
 */
package t.a.a.a.h.b1.chat;

import com.renberia.gysh.bean.PlaybackChatItem;
import com.renberia.gysh.bean.RoomChatBean;
import com.renberia.gysh.widget.RoomTipsLayout;

import java.util.List;

public interface ChatCallback {
    void onChatLoaded(List<RoomChatBean> list);

    void onPlaybackLoaded(List<PlaybackChatItem> list);

    void onProgress(int value);

    void onRefresh();

    void onTipSelected(RoomTipsLayout.Tips tips);
}
