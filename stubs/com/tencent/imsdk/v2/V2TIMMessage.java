package com.tencent.imsdk.v2;

/**
 * Stand-in for Tencent IM v2's message (com.tencent.imsdk.v2; the SDK is native): id, sender,
 * group or receiving user, and a text or custom data.
 */
public class V2TIMMessage {
    private final String msgID;
    private final V2TIMGroupMemberInfo senderInfo;
    private final String groupID;
    private final String userID;
    private final String text;
    private final byte[] customData;

    V2TIMMessage(String msgID, V2TIMGroupMemberInfo senderInfo, String groupID, String userID, String text, byte[] customData) {
        this.msgID = msgID;
        this.senderInfo = senderInfo;
        this.groupID = groupID;
        this.userID = userID;
        this.text = text;
        this.customData = customData;
    }

    public String getMsgID() {
        return msgID;
    }

    public String getSender() {
        return senderInfo == null ? null : senderInfo.getUserID();
    }

    V2TIMGroupMemberInfo getSenderInfo() {
        return senderInfo;
    }

    public String getGroupID() {
        return groupID;
    }

    public String getUserID() {
        return userID;
    }

    /**
     * Package-private here, where the SDK's message gives its text through getTextElem and its
     * custom data through getCustomElem.
     */
    String getText() {
        return text;
    }

    byte[] getCustomData() {
        return customData;
    }
}
