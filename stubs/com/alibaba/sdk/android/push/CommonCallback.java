package com.alibaba.sdk.android.push;

/**
 * Stand-in for Aliyun push's CommonCallback (the push SDK is not served): result of a push call.
 */
public interface CommonCallback {
    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}
