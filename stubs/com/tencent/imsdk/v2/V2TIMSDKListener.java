package com.tencent.imsdk.v2;

/**
 * Stand-in for Tencent IM v2's SDK listener (com.tencent.imsdk.v2; the SDK is native):
 * connection and session events, all no-ops by default.
 */
public abstract class V2TIMSDKListener {
    public void onConnecting() {
    }

    public void onConnectSuccess() {
    }

    public void onConnectFailed(int code, String error) {
    }

    public void onKickedOffline() {
    }

    public void onUserSigExpired() {
    }
}
