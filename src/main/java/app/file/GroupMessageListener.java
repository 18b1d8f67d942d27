/*
 * Receives group text and custom messages from the SDK, logs each one, and wraps it in an action
 * for runIfCurrentGroup. That action reaches the app's message listener only when the group id
 * equals TencentImManager.currentGroupId; a message from any other group makes the app quit that
 * group instead.
 */
package app.file;

import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import app.util.ViewUtils;
import kotlin.text.Charsets;

public final class GroupMessageListener extends V2TIMSimpleMsgListener {

    @Override
    public void onRecvGroupCustomMessage(String str, String str2, V2TIMGroupMemberInfo v2TIMGroupMemberInfo, byte[] bArr) {
        super.onRecvGroupCustomMessage(str, str2, v2TIMGroupMemberInfo, bArr);
        TencentImManager tencentImManager = TencentImManager.INSTANCE;
        // The payload is decoded as UTF-8 only for this log line; the action forwards the raw
        // bytes.
        ViewUtils.log(tencentImManager, new StringBuilder().append("==> onGroupCustomMessage groupId : ").append(str2).append("  content : ").append(new String(bArr, Charsets.UTF_8)).toString(), "Tencent-IM", false, 4);
        tencentImManager.runIfCurrentGroup(str2, new GroupCustomMessageAction(str, str2, v2TIMGroupMemberInfo, bArr));
    }

    @Override
    public void onRecvGroupTextMessage(String str, String str2, V2TIMGroupMemberInfo v2TIMGroupMemberInfo, String str3) {
        super.onRecvGroupTextMessage(str, str2, v2TIMGroupMemberInfo, str3);
        TencentImManager tencentImManager = TencentImManager.INSTANCE;
        ViewUtils.log(tencentImManager, "==> onGroupTextMessage groupId : " + str2 + " text : " + str3, "Tencent-IM", false, 4);
        // As with custom messages, the second argument is the group id used for the current-group
        // check.
        tencentImManager.runIfCurrentGroup(str2, new GroupTextMessageAction(str, str2, v2TIMGroupMemberInfo, str3));
    }
}
