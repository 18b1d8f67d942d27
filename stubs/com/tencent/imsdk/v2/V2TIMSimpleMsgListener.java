package com.tencent.imsdk.v2;

/**
 * Stand-in for Tencent IM v2's simple message listener (com.tencent.imsdk.v2; the SDK is native).
 */
public abstract class V2TIMSimpleMsgListener {
    public void onRecvGroupTextMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, String text) {
    }

    public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customData) {
    }
}
