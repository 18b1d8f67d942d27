package com.tencent.imsdk.v2;

/**
 * Stand-in for Tencent IM v2's message (com.tencent.imsdk.v2; the SDK is native): sender,
 * receiver and custom data.
 */
public class V2TIMMessage {
    private final String sender;
    private final String userID;
    private final byte[] customData;

    V2TIMMessage(String sender, String userID, byte[] customData) {
        this.sender = sender;
        this.userID = userID;
        this.customData = customData;
    }
}
