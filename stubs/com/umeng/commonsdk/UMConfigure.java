package com.umeng.commonsdk;

import android.content.Context;

/**
 * Stand-in for Umeng's UMConfigure (com.umeng.umsdk:common, whose classes fail bytecode
 * verification under Robolectric): keeps the pre-init and init state and the app key and channel.
 */
public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private static boolean preInitialized;
    private static boolean initialized;
    private static String appKey;
    private static String channel;

    /** Allowed before the user accepts the privacy policy; nothing is collected yet. */
    public static synchronized void preInit(Context context, String appkey, String channel) {
        UMConfigure.appKey = appkey;
        UMConfigure.channel = channel;
        preInitialized = true;
    }

    /** Starts collection (MobclickAgent reports from now on). */
    public static synchronized void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        UMConfigure.appKey = appkey;
        UMConfigure.channel = channel;
        initialized = true;
    }

    public static synchronized boolean getInitStatus() {
        return initialized;
    }
}
