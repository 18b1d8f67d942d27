/*
 * Declares the callbacks a chat panel host implements: showing tips, replacing the chat list,
 * hiding input, playback start and end, refresh and clear.
 */
package app.live.status;

import com.renberia.gysh.bean.RoomChatBean;
import com.renberia.gysh.widget.RoomTipsLayout;

import java.util.List;

public interface ChatPanelCallback {
    void showTips(RoomTipsLayout.Tips tips);

    void setChatMessages(List<RoomChatBean> chatList);

    void hideInput();

    void onPlaybackStart();

    void onPlaybackEnd();

    void onRefresh();

    void onClear();
}
