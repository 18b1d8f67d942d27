package com.mobile.auth.gatewayauth;

/** Stand-in for the Aliyun one-click login SDK's pre-login (accelerate) callback. */
public interface PreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String ret);
}
