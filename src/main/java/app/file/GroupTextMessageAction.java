/*
 * Deferred delivery of a received group text message. Invoke passes the captured message id, group
 * id, sender and text to TencentImManager.msgListener, reading it when the action runs and doing
 * nothing if it is null.
 */
package app.file;

import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GroupTextMessageAction extends Lambda<Unit> implements Function0<Unit> {
    public final String msgID;
    public final String groupID;
    public final V2TIMGroupMemberInfo sender;
    public final String text;

    @Override
    public Unit invoke() {
        TencentImManager tencentImManager = TencentImManager.INSTANCE;
        V2TIMSimpleMsgListener v2TIMSimpleMsgListener = TencentImManager.msgListener;
        if (v2TIMSimpleMsgListener != null) {
            v2TIMSimpleMsgListener.onRecvGroupTextMessage(msgID, groupID, sender, text);
        }
        return Unit.INSTANCE;
    }

    /**
     * The argument order matches onRecvGroupTextMessage: message id, group id, sender info, then
     * text.
     */
    public GroupTextMessageAction(String str, String str2, V2TIMGroupMemberInfo v2TIMGroupMemberInfo, String str3) {
        super(0);
        this.msgID = str;
        this.groupID = str2;
        this.sender = v2TIMGroupMemberInfo;
        this.text = str3;
    }
}
