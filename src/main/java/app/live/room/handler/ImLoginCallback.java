/*
 * Runs after IM login. With a non-empty group id, it stores the group id and the activity's group
 * and message listeners in the IM manager's static fields, asks the IM SDK to join the group and
 * marks the activity as joined. With an empty id, it shows an online status error toast.
 */
package app.live.room.handler;

import app.file.JoinGroupCallback;
import app.file.TencentImManager;
import app.text.util.StringHelper;
import com.renberia.gysh.ui.liveroom.LiveRoomActivity;
import com.tencent.imsdk.v2.V2TIMGroupListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * IM登录回调
 */
public final class ImLoginCallback extends Lambda implements Function0 {
    public final LiveRoomActivity $this_runCatching;
    public final String $groupId;

    public ImLoginCallback(LiveRoomActivity activity, String groupId) {
        super(0);
        this.$this_runCatching = activity;
        this.$groupId = groupId;
    }

    @Override
    public Object invoke() {
        this.$this_runCatching.showMessage("==> IM登录成功");
        if (this.$groupId.length() > 0) {
            TencentImManager tencentImManager = TencentImManager.INSTANCE;
            String groupId = this.$groupId;
            LiveRoomActivity activity = this.$this_runCatching;
            V2TIMGroupListener onGroupMemberListener = activity.getGroupListener();
            V2TIMSimpleMsgListener onSimpleMessageListener = activity.getMsgListener();
            TencentImManager.currentGroupId = groupId;
            TencentImManager.groupListener = onGroupMemberListener;
            TencentImManager.msgListener = onSimpleMessageListener;
            String groupId2 = this.$groupId;
            // The join message is empty, and JoinGroupCallback handles the join result.
            // isGroupJoined is set right away without waiting for that result.
            V2TIMManager.getInstance().joinGroup(groupId2, "", new JoinGroupCallback(groupId2));
            LiveRoomActivity activity2 = this.$this_runCatching;
            activity2.isGroupJoined = true;
            activity2.showMessage(StringHelper.newBuilder("==> IM加入群组 Group : ").append(this.$groupId).toString());
        } else {
            LiveRoomActivity activity3 = this.$this_runCatching;
            String string = activity3.getString(com.renberia.gysh.R.string.online_status_error);
            activity3.showToast(string);
        }
        // Returns Unit because the function has no result.
        return Unit.INSTANCE;
    }
}
