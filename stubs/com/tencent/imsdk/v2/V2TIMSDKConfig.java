package com.tencent.imsdk.v2;

/**
 * Stand-in for Tencent IM v2's SDK configuration (com.tencent.imsdk.v2; the SDK is native):
 * the defaults.
 */
public class V2TIMSDKConfig {
}
