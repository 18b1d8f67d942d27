/*
 * Handles three clicks inside a RoomChatFragment, chosen by actionType. The first asks the hosting
 * LiveRoomActivity to reload. The second opens the mini program pushed into the product view. The
 * third tells a parent ChatPanelCallback that playback started. Each action does nothing when its
 * collaborator is absent.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.renberia.gysh.bean.PushProductBean;
import com.renberia.gysh.ui.liveroom.LiveRoomActivity;

import app.live.room.handler.ReloadCommand;
import app.live.status.ChatPanelCallback;
import app.room.chat.RoomChatFragment;

/**
 * target must be a RoomChatFragment for every action type, since each branch casts it.
 */
public final class LiveRoomClickListener implements View.OnClickListener {
    
    public final int actionType;
    public final Object target;

    /**
     * 构造函数，初始化点击类型和目标对象
     * @param actionType 点击类型标识
     * @param target 目标对象
     */
    public LiveRoomClickListener(int actionType, Object target) {
        this.actionType = actionType;
        this.target = target;
    }

    /**
     * 处理视图点击事件的核心方法
     * @param v 被点击的视图
     */
    @Override
    public final void onClick(View v) {
        switch (actionType) {
            case 0:
                // 处理重新加载事件
                RoomChatFragment roomChatFragment = (RoomChatFragment) target;
                // 获取直播间活动并发送重新加载指令
                LiveRoomActivity liveRoomActivity = roomChatFragment.getLiveRoomActivity();
                // When the fragment is not inside a LiveRoomActivity, the click is ignored.
                if (liveRoomActivity != null) {
                    liveRoomActivity.handleUiAction(ReloadCommand.INSTANCE);
                    return;
                }
                return;
            case 1:
                // 处理小程序点击事件
                RoomChatFragment roomChatFragmentForMini = (RoomChatFragment) target;
                // 获取当前绑定的小程序产品信息并发送打开小程序请求
                PushProductBean itemRoomMiniProgramBean = RoomChatFragment.getBinding(roomChatFragmentForMini).productView.getBean();
                // Without a bound product bean, nothing is sent and sendTertiaryEvent is skipped
                // as well.
                if (itemRoomMiniProgramBean != null) {
                    // 获取小程序的GH ID
                    String ghId = itemRoomMiniProgramBean.getGhId();
                    // A missing id or path is sent as "" rather than null, so sendOpenMiniProgram
                    // always gets two strings.
                    if (ghId == null) {
                        ghId = "";
                    }
                    // 获取小程序路径
                    String path = itemRoomMiniProgramBean.getPath();
                    if (path == null) {
                        path = "";
                    }
                    // 发送打开小程序请求并触发事件
                    ((RoomChatFragment) target).sendOpenMiniProgram(ghId, path);
                    ((RoomChatFragment) target).sendTertiaryEvent();
                }
                return;
            case 2:
                // 处理回放开始事件
                RoomChatFragment roomChatFragmentForReplay = (RoomChatFragment) target;
                // 获取父Fragment并检查是否实现了ChatPanelCallback接口
                Fragment parentFragment = roomChatFragmentForReplay.getParentFragment();
                // With no parent fragment, or a parent that does not implement ChatPanelCallback,
                // the click is a no-op.
                ChatPanelCallback chatPanelCallback = parentFragment instanceof ChatPanelCallback ? (ChatPanelCallback) parentFragment : null;
                if (chatPanelCallback != null) {
                    chatPanelCallback.onPlaybackStart();
                    return;
                }
                return;
            default:
                // 默认情况抛出异常（不应该发生）
                throw null;
        }
    }
}
