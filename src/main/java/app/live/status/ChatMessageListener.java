/*
 * Connects a ChatMessageList to the landscape live fragment. It routes taps on chat entries,
 * mirrors the pending chat count in the tvNewsChat badge, and supplies the pending chats from the
 * fragment's UI event view model. A tap first passes a role check on the plan view model's
 * userIds. When that list holds 1, 2 or 3, the tap becomes a mute request for the message's
 * sender. Only otherwise does the chat's action code choose between refresh, mini-program and
 * product-dialog handling.
 */
package app.live.status;

import android.widget.TextView;

import com.renberia.gysh.R;
import com.renberia.gysh.bean.Command;
import com.renberia.gysh.bean.GoCommentCommand;
import com.renberia.gysh.bean.RoomChatBean;
import com.renberia.gysh.ui.liveroom.LiveRoomActivity;

import java.util.ArrayList;
import java.util.List;

import app.live.room.handler.ChatMessageList;
import app.live.room.handler.MuteUserCommand;
import app.room.product.LandscapeProductDialog;
import app.util.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ChatMessageListener implements ChatMessageList.ChatMessageListener {
    public final LiveLandscapeFragment fragment;

    public ChatMessageListener(LiveLandscapeFragment liveLandscapeFragment) {
        this.fragment = liveLandscapeFragment;
    }

    @Override // app.live.room.handler.ChatMessageList.ChatMessageListener
    public void onChatClick(RoomChatBean roomChatBean) {
        Intrinsics.checkNotNullParameter(roomChatBean, "bean");
        LiveLandscapeFragment liveLandscapeFragment = this.fragment;
        liveLandscapeFragment.getClass();
        // A null role list is treated as an empty list, so a missing value just means the user is
        // not privileged.
        List<Integer> roles = liveLandscapeFragment.getPlanViewModel().userIds.getValue();
        int privileged = 0;
        if (roles == null) {
            roles = new ArrayList();
        }
        Intrinsics.checkNotNullParameter(roles, "list");
        // Any one of the ids 1, 2 or 3 is enough to mark the user privileged.
        if (roles.contains(Integer.valueOf(1)) || roles.contains(Integer.valueOf(2)) || roles.contains(Integer.valueOf(3))) {
            privileged = 1;
        }
        if (privileged != 0) {
            String fromUserId = roomChatBean.getFromUserId();
            Intrinsics.checkNotNullParameter(fromUserId, "userId");
            // The mute command goes through the hosting LiveRoomActivity. Without that activity
            // the tap is dropped. In both cases the action-code handling below is skipped for
            // privileged users.
            LiveRoomActivity liveRoomActivity = liveLandscapeFragment.getLiveRoomActivity();
            if (liveRoomActivity != null) {
                liveRoomActivity.handleUiAction(new MuteUserCommand(fromUserId));
                return;
            }
            return;
        }
        // Action 4 refreshes the fragment, 5 opens a mini program from the attached command, and 6
        // shows the product dialog in frame_layout_2. Any other code does nothing.
        int action = roomChatBean.getAction();
        if (action == 4) {
            liveLandscapeFragment.onRefresh();
        } else if (action != 5) {
            if (action == 6) {
                LandscapeProductDialog landscapeProductDialog = new LandscapeProductDialog();
                ViewUtils.showFragment(liveLandscapeFragment, landscapeProductDialog, R.id.frame_layout_2, null, 4);
            }
        } else {
            Command command = roomChatBean.getCommand();
            // The command is used only when it is a GoCommentCommand. Any other command type, or
            // null, makes action 5 do nothing.
            if (!(command instanceof GoCommentCommand)) {
                command = null;
            }
            GoCommentCommand goCommentCommand = (GoCommentCommand) command;
            if (goCommentCommand != null) {
                String ghId = goCommentCommand.getGhId();
                // A missing ghId or pagePath is sent as an empty string rather than null, so
                // sendOpenMiniProgram gets non-null arguments on this path.
                if (ghId == null) {
                    ghId = "";
                }
                String pagePath = goCommentCommand.getPagePath();
                if (pagePath == null) {
                    pagePath = "";
                }
                liveLandscapeFragment.sendOpenMiniProgram(ghId, pagePath);
            }
        }
    }

    @Override // app.live.room.handler.ChatMessageList.ChatMessageListener
    public void onPendingCountChanged(int count) {
        String str;
        // A count of 0 makes the badge INVISIBLE (4), which keeps its layout space. Any other
        // count makes it VISIBLE (0).
        if (count == 0) {
            TextView textView = this.fragment.binding.tvNewsChat;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvNewsChat");
            textView.setVisibility(4);
            return;
        }
        TextView textView2 = this.fragment.binding.tvNewsChat;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvNewsChat");
        textView2.setVisibility(0);
        TextView textView3;
        // Counts up to 99 are shown as the number, so 7 shows "7". Counts above 99 get a constant
        // label instead, so 150 does not show "150".
        if (count > 99) {
            textView3 = this.fragment.binding.tvNewsChat;
            Intrinsics.checkNotNullExpressionValue(textView3, "binding.tvNewsChat");
            str = "";
        } else {
            textView3 = this.fragment.binding.tvNewsChat;
            Intrinsics.checkNotNullExpressionValue(textView3, "binding.tvNewsChat");
            str = count + "";
        }
        textView3.setText(str);
    }

    @Override // app.live.room.handler.ChatMessageList.ChatMessageListener
    public List<RoomChatBean> getPendingChats() {
        // The list is fetched from the view model on each call, so the chat list sees what the
        // view model holds at that moment.
        return this.fragment.getUiEventViewModel().getChatList();
    }
}
