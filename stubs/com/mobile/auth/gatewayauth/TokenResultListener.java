package com.mobile.auth.gatewayauth;

/** Stand-in for the Aliyun one-click login SDK's result callback: results come as TokenRet JSON. */
public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
