/*
 * LiveData observer that shows the ban-chat button when the emitted list holds 1, 2 or 3 and hides
 * it otherwise.
 */
package app.room.chat;

import android.widget.ImageView;

import androidx.lifecycle.Observer;

import java.util.List;

public final class BanChatObserver implements Observer {
    public final RoomChatFragment fragment;

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object obj) {
        // Expects a non-null List, because a null value would throw on contains.
        List list = (List) obj;
        RoomChatFragment roomChatFragment = this.fragment;
        int initialState = RoomChatFragment.INITIAL_STATE;

        // The int literals are boxed to Integer, so only Integer elements can match. A Long 1, for
        // example, does not.
        boolean canBan = list.contains(1) || list.contains(2) || list.contains(3);

        if (canBan) {
            ImageView imageView = roomChatFragment.binding.btnBanChat;
            imageView.setVisibility(0);
            return;
        }
        ImageView hiddenView = roomChatFragment.binding.btnBanChat;
        hiddenView.setVisibility(8);
    }

    public BanChatObserver(RoomChatFragment roomChatFragment) {
        this.fragment = roomChatFragment;
    }
}
