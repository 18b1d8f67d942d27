/*
 * Dispatches clicks from a RoomChatFragment, with the id choosing the action. Ids 0 and 1 forward
 * to the parent fragment when it implements ChatPanelCallback, calling hideInput or onRefresh. Id
 * 2 calls sendSecondaryEvent on the fragment itself.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.live.status.ChatPanelCallback;
import app.liveroom.base.LiveRoomBaseFragment;
import app.room.chat.RoomChatFragment;

public final class ParentFragmentClickListener implements View.OnClickListener {
    // Selects which click action this shared listener performs.
    public final int id;
    public final Object target;

    public ParentFragmentClickListener(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.id;
        if (i == 0) {
            Fragment parentFragment = ((RoomChatFragment) this.target).getParentFragment();
            // A parent that is missing or does not implement ChatPanelCallback is treated as null,
            // so the click does nothing instead of failing the cast.
            if (!(parentFragment instanceof ChatPanelCallback)) {
                parentFragment = null;
            }
            ChatPanelCallback chatPanelCallback = (ChatPanelCallback) parentFragment;
            if (chatPanelCallback != null) {
                chatPanelCallback.hideInput();
            }
        } else if (i == 1) {
            Fragment parentFragment2 = ((RoomChatFragment) this.target).getParentFragment();
            if (!(parentFragment2 instanceof ChatPanelCallback)) {
                parentFragment2 = null;
            }
            ChatPanelCallback chatPanelCallback2 = (ChatPanelCallback) parentFragment2;
            if (chatPanelCallback2 != null) {
                chatPanelCallback2.onRefresh();
            }
        } else if (i == 2) {
            // The target is held through its LiveRoomBaseFragment supertype, and
            // sendSecondaryEvent is called through that type.
            LiveRoomBaseFragment roomChatFragment = (RoomChatFragment) this.target;
            int i2 = 0;
            roomChatFragment.sendSecondaryEvent();
        } else {
            throw null;
        }
    }
}
