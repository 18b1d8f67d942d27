package com.tencent.liteav.basic.log;

import android.util.Log;

/**
 * Stand-in for the LiteAV SDK's logger (the SDK is native and is not run here): writes to logcat.
 */
public final class TXCLog {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
