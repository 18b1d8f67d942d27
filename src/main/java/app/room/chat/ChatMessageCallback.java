/*
 * Chat list listener for the room fragment. It routes a message tap by the viewer's role values
 * and the message's action, keeps the new-message badge in step with the pending count, and
 * supplies pending chats from the UI event view model. Role values come from the plan view model,
 * and navigation goes through the activity, the fragment or its parent.
 */
package app.room.chat;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.renberia.gysh.bean.Command;
import com.renberia.gysh.bean.GoCommentCommand;
import com.renberia.gysh.bean.RoomChatBean;
import com.renberia.gysh.ui.liveroom.LiveRoomActivity;

import java.util.ArrayList;
import java.util.List;

import app.live.room.handler.MuteUserCommand;
import app.liveroom.base.LiveRoomBaseFragment;
import app.live.status.ChatPanelCallback;

public final class ChatMessageCallback implements app.live.room.handler.ChatMessageList.ChatMessageListener {
    public final RoomChatFragment fragment;

    @Override // app.core.ui.page.liveroom.ChatListController.ChatMessageListener
    public void onChatClick(RoomChatBean roomChatBean) {
        RoomChatFragment roomChatFragment = this.fragment;
        int initialState = RoomChatFragment.INITIAL_STATE;

        // The LiveData may not hold a value yet, so a null is treated as an empty role list.
        List<Integer> roles = roomChatFragment.getPlanViewModel().userIds.getValue();
        if (roles == null) {
            roles = new ArrayList<>();
        }
        // Holding role 1, 2 or 3 takes priority over the message action: any tap opens the mute
        // flow for the sender. When the fragment has no LiveRoomActivity, the tap does nothing.
        if (roles.contains(1) || roles.contains(2) || roles.contains(3)) {
            String fromUserId = roomChatBean.getFromUserId();
            LiveRoomActivity activity = this.fragment.getLiveRoomActivity();
            if (activity != null) {
                activity.handleUiAction(new MuteUserCommand(fromUserId));
                return;
            }
            return;
        }
        // Action 4 refreshes the parent panel, 5 opens a mini program from the attached command, 6
        // opens purchase, and any other action is ignored.
        int action = roomChatBean.getAction();
        if (action != 4) {
            if (action != 5) {
                if (action == 6) {
                    this.fragment.openPurchase();
                }
                return;
            } else {
                Command command = roomChatBean.getCommand();
                // A command that is missing or of another type leaves the tap with no effect.
                GoCommentCommand goCommentCommand = command instanceof GoCommentCommand ?
                        (GoCommentCommand) command : null;
                if (goCommentCommand != null) {
                    String ghId = goCommentCommand.getGhId();
                    // A null ghId or page path becomes an empty string, so sendOpenMiniProgram
                    // never receives null.
                    String str = ghId != null ? ghId : "";
                    String pagePath = goCommentCommand.getPagePath();
                    this.fragment.sendOpenMiniProgram(str, pagePath != null ? pagePath : "");
                }
                return;
            }
        }
        Fragment fragment = this.fragment.getParentFragment();
        // Does nothing when there is no parent or the parent is not a ChatPanelCallback.
        ChatPanelCallback chatPanelCallback = fragment instanceof ChatPanelCallback ? (ChatPanelCallback) fragment : null;
        if (chatPanelCallback != null) {
            chatPanelCallback.onRefresh();
        }
    }

    @Override // app.core.ui.page.liveroom.ChatListController.ChatMessageListener
    public void onPendingCountChanged(int count) {
        RoomChatFragment roomChatFragment = this.fragment;
        String str;
        TextView textView;
        // INVISIBLE hides the badge but keeps its layout space.
        if (count == 0) {
            TextView hiddenView = roomChatFragment.binding.tvNewsChat;
            hiddenView.setVisibility(4);
            return;
        }
        TextView shownView = roomChatFragment.binding.tvNewsChat;
        shownView.setVisibility(0);
        // Caps the shown number: 150 shows as 99+ and 7 shows as 7, each followed by the same
        // fixed suffix.
        if (count > 99) {
            textView = roomChatFragment.binding.tvNewsChat;
            str = "99+条新消息";
        } else {
            textView = roomChatFragment.binding.tvNewsChat;
            str = count + "条新消息";
        }
        textView.setText(str);
    }

    @Override // app.core.ui.page.liveroom.ChatListController.ChatMessageListener
    public List<RoomChatBean> getPendingChats() {
        LiveRoomBaseFragment fragment = this.fragment;
        int initialState = RoomChatFragment.INITIAL_STATE;

        return fragment.getUiEventViewModel().getChatList();
    }

    public ChatMessageCallback(RoomChatFragment roomChatFragment) {
        this.fragment = roomChatFragment;
    }
}
