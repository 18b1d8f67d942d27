package com.tencent.imsdk.v2;

/**
 * Stand-in for Tencent IM v2's value callback (com.tencent.imsdk.v2; the SDK is native).
 */
public interface V2TIMValueCallback<T> {
    void onSuccess(T t);

    void onError(int code, String desc);
}
