/*
 * Captures the generic list type of playback chat items so Gson can parse a page file into a list.
 */
package app.live.room.handler;

import com.google.gson.reflect.TypeToken;
import com.renberia.gysh.bean.PlaybackChatItem;

import java.util.List;

public final class ChatItemListType extends TypeToken<List<? extends PlaybackChatItem>> {
    public ChatItemListType() {
    }
}
