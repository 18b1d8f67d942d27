package com.tencent.imsdk.v2;

/**
 * Stand-in for Tencent IM v2's result callback (com.tencent.imsdk.v2; the SDK is native).
 */
public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
